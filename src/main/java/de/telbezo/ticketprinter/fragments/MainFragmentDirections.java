/*
 * Offers the main screen's outgoing navigation actions as static factories. Each factory wraps one
 * action resource id in a new ActionOnlyNavDirections with no arguments. The actions lead to the
 * line, version, sale history, payment, trip info, stop info, printer, ibis and scan destinations.
 * A caller passes the returned object to a NavController to move there.
 */
package de.telbezo.ticketprinter.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.telbezo.ticketprinter.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDesinationLine() {
    // Each call builds a fresh object holding only the id, so the target receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_desination_line);
  }

  @NonNull
  public static NavDirections actionDestinationVersion() {
    return new ActionOnlyNavDirections(R.id.action_destination_version);
  }

  @NonNull
  public static NavDirections actionDestinationSaleHistory() {
    return new ActionOnlyNavDirections(R.id.action_destination_sale_history);
  }

  @NonNull
  public static NavDirections actionDestinationSumupPayment() {
    return new ActionOnlyNavDirections(R.id.action_destination_sumup_payment);
  }

  @NonNull
  public static NavDirections actionDestinationTripInfo() {
    return new ActionOnlyNavDirections(R.id.action_destination_trip_info);
  }

  @NonNull
  public static NavDirections actionDestinationStopInfo() {
    return new ActionOnlyNavDirections(R.id.action_destination_stop_info);
  }

  @NonNull
  public static NavDirections actionDestinationPrinter() {
    return new ActionOnlyNavDirections(R.id.action_destination_printer);
  }

  @NonNull
  public static NavDirections actionDestinationIbis() {
    return new ActionOnlyNavDirections(R.id.action_destination_ibis);
  }

  @NonNull
  public static NavDirections actionDestinationScan() {
    return new ActionOnlyNavDirections(R.id.action_destination_scan);
  }
}
