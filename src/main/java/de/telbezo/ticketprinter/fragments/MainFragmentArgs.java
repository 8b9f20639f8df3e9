/*
 * Moves the main destination's two boolean arguments, load_main_data and sumup_login, between a
 * Bundle or SavedStateHandle and typed getters. The receiving screen calls fromBundle or
 * fromSavedStateHandle, which put every key into the map and default absent keys to false, so the
 * getters find a value. toBundle and toSavedStateHandle write the same two keys back out. The
 * nested Builder copies an instance's map, lets callers overwrite flags, and builds a new instance
 * from the result. The key strings must match those written by the ActionDestinationMain
 * directions classes.
 */
package de.telbezo.ticketprinter.fragments;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
  /**
   * Maps each key string to a Boolean; the Builder copies this map in through its constructor and
   * hands its own map back through build.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  private MainFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so a Builder setter called later
    // does not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    // Points the Bundle at this class's loader before any key is read from it.
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    // A present key is read with getBoolean and a missing key falls back to false, so an empty
    // Bundle yields loadMainData=false and sumupLogin=false.
    if (bundle.containsKey("load_main_data")) {
      boolean loadMainData = bundle.getBoolean("load_main_data");
      __result.arguments.put("load_main_data", loadMainData);
    } else {
      __result.arguments.put("load_main_data", false);
    }
    if (bundle.containsKey("sumup_login")) {
      boolean sumupLogin = bundle.getBoolean("sumup_login");
      __result.arguments.put("sumup_login", sumupLogin);
    } else {
      __result.arguments.put("sumup_login", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static MainFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("load_main_data")) {
      // The stored value is cast and unboxed to boolean here, so the entry under this key has to
      // be a Boolean.
      boolean loadMainData = savedStateHandle.get("load_main_data");
      __result.arguments.put("load_main_data", loadMainData);
    } else {
      __result.arguments.put("load_main_data", false);
    }
    if (savedStateHandle.contains("sumup_login")) {
      boolean sumupLogin = savedStateHandle.get("sumup_login");
      __result.arguments.put("sumup_login", sumupLogin);
    } else {
      __result.arguments.put("sumup_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getLoadMainData() {
    return (boolean) arguments.get("load_main_data");
  }

  @SuppressWarnings("unchecked")
  public boolean getSumupLogin() {
    return (boolean) arguments.get("sumup_login");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Always emits both keys, so fromBundle(args.toBundle()) gives an instance equal to args.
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

  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a fresh SavedStateHandle, the form that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("load_main_data")) {
      boolean loadMainData = (boolean) arguments.get("load_main_data");
      __result.set("load_main_data", loadMainData);
    } else {
      __result.set("load_main_data", false);
    }
    if (arguments.containsKey("sumup_login")) {
      boolean sumupLogin = (boolean) arguments.get("sumup_login");
      __result.set("sumup_login", sumupLogin);
    } else {
      __result.set("sumup_login", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MainFragmentArgs that = (MainFragmentArgs) object;
    // Compares whether each key is present before comparing values; instances made by the from
    // factories always hold both keys, so for them only the values decide.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same 31-based fold as the directions classes but leaves out any action id: both
    // flags true gives 31*32+1 = 993, and both false gives 961.
    result = 31 * result + (getLoadMainData() ? 1 : 0);
    result = 31 * result + (getSumupLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs{"
        + "loadMainData=" + getLoadMainData()
        + ", sumupLogin=" + getSumupLogin()
        + "}";
  }

  /**
   * A mutable companion for deriving changed arguments: new
   * Builder(args).setSumupLogin(true).build() keeps loadMainData and changes only sumupLogin.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull MainFragmentArgs original) {
      // Copies the entries, so edits made through the Builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MainFragmentArgs build() {
      // The private constructor copies the map again, so one Builder can build several independent
      // instances.
      MainFragmentArgs result = new MainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLoadMainData(boolean loadMainData) {
      this.arguments.put("load_main_data", loadMainData);
      return this;
    }

    @NonNull
    public Builder setSumupLogin(boolean sumupLogin) {
      this.arguments.put("sumup_login", sumupLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getLoadMainData() {
      return (boolean) arguments.get("load_main_data");
    }

    @SuppressWarnings("unchecked")
    public boolean getSumupLogin() {
      return (boolean) arguments.get("sumup_login");
    }
  }
}
