/*
 * Builds the navigation directions that leave the login screen. One action goes to the
 * new-password destination without arguments. The other goes to the main destination and carries
 * two boolean flags. A caller gets an ActionDestinationMain from the static factory, chains its
 * setters, and hands it to navigation, which reads getActionId and getArguments. The flags travel
 * under the keys load_main_data and sumup_login, which MainFragmentArgs reads back on the
 * receiving side.
 */
package de.telbezo.ticketprinter.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionDestinationMain actionDestinationMain() {
    return new ActionDestinationMain();
  }

  @NonNull
  public static NavDirections actionNewPassword() {
    // The returned object holds only the action id, so the new-password destination receives an
    // empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_new_password);
  }

  public static class ActionDestinationMain implements NavDirections {
    /**
     * Holds only the flags the caller actually set, keyed by the same strings the Bundle uses, so
     * an absent key means the setter was never called.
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
      // Writes both keys on every call and uses false for any flag that was never set, so the
      // receiver always finds both; after only setSumupLogin(true) the Bundle holds
      // load_main_data=false and sumup_login=true.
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
      // Two instances are equal only when each flag was set on both or on neither, the values then
      // match, and the action ids agree.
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
      // Folds the flags and the action id into the hash with the multiply-by-31 scheme: both flags
      // true gives 31*(31*32+1)+id = 30783+id, and both false gives 29791+id.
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
