/*
 * Builds the navigation action that leads from the trip screen back to the main destination,
 * carrying the two boolean flags the main screen reads. The factory returns an
 * ActionDestinationMain that starts with no flags. Chained setters record the chosen values, and
 * getArguments turns them into a Bundle in which unset flags are false. Navigation uses that
 * Bundle together with getActionId.
 */
package de.telbezo.ticketprinter.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

import java.util.HashMap;

public class TripFragmentDirections {
  private TripFragmentDirections() {
  }

  @NonNull
  public static ActionDestinationMain actionDestinationMain() {
    return new ActionDestinationMain();
  }

  public static class ActionDestinationMain implements NavDirections {
    /**
     * Keys here are the same load_main_data and sumup_login strings that MainFragmentArgs expects,
     * and each maps to a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestinationMain() {
    }

    @NonNull
    public ActionDestinationMain setLoadMainData(boolean loadMainData) {
      // Stores the flag boxed as a Boolean and returns this for chaining.
      this.arguments.put("load_main_data", loadMainData);
      return this;
    }

    @NonNull
    public ActionDestinationMain setSumupLogin(boolean sumupLogin) {
      this.arguments.put("sumup_login", sumupLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every call builds a new Bundle that includes both keys, so the main screen never sees a
      // missing flag; unset flags become false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("load_main_data")) {
        boolean loadMainData = (boolean) arguments.get("load_main_data");
        __result.putBoolean("load_main_data", loadMainData);
      } else {
        __result.putBoolean("load_main_data", false);
      }
      if (arguments.containsKey("sumup_login")) {
        boolean sumupLogin = (boolean) arguments.get("sumup_login");
        __result.putBoolean("sumup_login", sumupLogin);
      } else {
        __result.putBoolean("sumup_login", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_destination_main;
    }

    @SuppressWarnings("unchecked")
    public boolean getLoadMainData() {
      return (boolean) arguments.get("load_main_data");
    }

    @SuppressWarnings("unchecked")
    public boolean getSumupLogin() {
      return (boolean) arguments.get("sumup_login");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestinationMain that = (ActionDestinationMain) object;
      // Equality needs the same set keys, equal values and equal action ids; an instance is always
      // equal to itself through the identity check above.
      if (arguments.containsKey("load_main_data") != that.arguments.containsKey("load_main_data")) {
        return false;
      }
      if (getLoadMainData() != that.getLoadMainData()) {
        return false;
      }
      if (arguments.containsKey("sumup_login") != that.arguments.containsKey("sumup_login")) {
        return false;
      }
      if (getSumupLogin() != that.getSumupLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and multiplies by 31 before adding each part: both flags false gives
      // 31*31*31+id = 29791+id.
      result = 31 * result + (getLoadMainData() ? 1 : 0);
      result = 31 * result + (getSumupLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestinationMain(actionId=" + getActionId() + "){"
          + "loadMainData=" + getLoadMainData()
          + ", sumupLogin=" + getSumupLogin()
          + "}";
    }
  }
}
