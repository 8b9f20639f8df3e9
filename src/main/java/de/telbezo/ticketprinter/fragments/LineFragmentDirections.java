/*
 * Supplies one static factory that wraps the action_destination_trip id in an
 * ActionOnlyNavDirections with no arguments, for a NavController to follow.
 */
package de.telbezo.ticketprinter.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

public class LineFragmentDirections {
  private LineFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDestinationTrip() {
    return new ActionOnlyNavDirections(R.id.action_destination_trip);
  }
}
