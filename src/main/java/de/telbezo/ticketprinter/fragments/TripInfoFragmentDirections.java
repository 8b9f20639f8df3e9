/*
 * Supplies one static factory that wraps the action_destination_barcode_scanner id in an
 * argument-free ActionOnlyNavDirections for leaving the trip info screen.
 */
package de.telbezo.ticketprinter.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

public class TripInfoFragmentDirections {
  private TripInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDestinationBarcodeScanner() {
    return new ActionOnlyNavDirections(R.id.action_destination_barcode_scanner);
  }
}
