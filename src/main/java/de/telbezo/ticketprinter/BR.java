/*
 * Holds int ids 0 to 7 for bindable view model names, and DataBinderMapperImpl maps these same
 * numbers back to the names.
 */
package de.telbezo.ticketprinter;

public class BR {
  public static final int _all = 0;

  public static final int accounting_view_model = 1;

  public static final int login_view_model = 2;

  public static final int main_view_model = 3;

  public static final int printer_view_model = 4;

  public static final int setup_view_model = 5;

  public static final int splash_view_model = 6;

  public static final int trip_info_view_model = 7;
}
