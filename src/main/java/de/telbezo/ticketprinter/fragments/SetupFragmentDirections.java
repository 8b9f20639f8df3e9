/*
 * Supplies one static factory that wraps the action_login id in an argument-free
 * ActionOnlyNavDirections for leaving the setup screen.
 */
package de.telbezo.ticketprinter.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

public class SetupFragmentDirections {
  private SetupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLogin() {
    return new ActionOnlyNavDirections(R.id.action_login);
  }
}
