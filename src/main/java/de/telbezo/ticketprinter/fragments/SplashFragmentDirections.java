/*
 * Builds the navigation actions that leave the splash screen. Two of them, to login and to setup,
 * carry no arguments. The third goes to the main destination and carries the load_main_data and
 * sumup_login flags. A caller takes an ActionDestinationMain from its factory and optionally sets
 * either flag. Navigation then reads the id and a Bundle in which any unset flag is false. This
 * Bundle is what MainFragmentArgs.fromBundle parses on arrival.
 */
package de.telbezo.ticketprinter.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDestinationLogin() {
    return new ActionOnlyNavDirections(R.id.action_destination_login);
  }

  @NonNull
  public static NavDirections actionDestinationSetup() {
    return new ActionOnlyNavDirections(R.id.action_destination_setup);
  }

  @NonNull
  public static ActionDestinationMain actionDestinationMain() {
    return new ActionDestinationMain();
  }

  public static class ActionDestinationMain implements NavDirections {
    /**
     * Starts empty on every factory call; only the setters add entries, one per key.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestinationMain() {
    }

    @NonNull
    public ActionDestinationMain setLoadMainData(boolean loadMainData) {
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
      // Produces a new Bundle with both keys always present, copying a set value and using false
      // for an unset one; calling only setLoadMainData(true) yields load_main_data=true and
      // sumup_login=false.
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
      // Matching requires that the same keys were set on both instances, that their values agree,
      // and that the action ids are identical.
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
      // Hashes the flags and the action id in that order: with sumupLogin true and loadMainData
      // false the result is 31*(31*31+1)+id = 29822+id.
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
