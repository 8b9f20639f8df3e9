/*
 * Builds the single navigation action out of the new-password screen, which leads to the main
 * destination with two optional boolean flags. The static factory returns an
 * ActionDestinationMain. Callers set flags on it through chained setters, and navigation then asks
 * it for the action id and a Bundle. Flags that were never set reach the main screen as false,
 * under the keys that MainFragmentArgs reads.
 */
package de.telbezo.ticketprinter.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

import java.util.HashMap;

public class NewPasswordFragmentDirections {
  private NewPasswordFragmentDirections() {
  }

  @NonNull
  public static ActionDestinationMain actionDestinationMain() {
    return new ActionDestinationMain();
  }

  public static class ActionDestinationMain implements NavDirections {
    /**
     * Records only the flags a caller assigned; getArguments fills in the rest.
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
      // Puts both keys into a new Bundle on each call, using the stored value when a flag was set
      // and false otherwise; with no setters called, both flags arrive as false.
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
      // The presence of each key must agree before values are compared, then the action ids must
      // match too.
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
      // Uses the same fold as MainFragmentArgs plus the action id; loadMainData true with
      // sumupLogin false gives 31*(31*32+0)+id = 30752+id.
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
