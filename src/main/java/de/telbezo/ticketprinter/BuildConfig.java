package de.telbezo.ticketprinter;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.telbezo.ticketprinter";

  public static final String BUILD_TYPE = "release";

  public static final String STAGE = "prod";

  public static final String AWS_REST_API_URL = "https://api.ticketing.example/v2/";

  public static final String AWS_WEB_REST_API_URL = "https://web-api.ticketing.example/v1/";

  public static final String SCHWARZER_REST_API_URL = "https://api.transit-partner.example/v1/";

  public static final String SUMUP_REST_API_URL = "https://api.sumup-gateway.example/";

  public static final int VERSION_CODE = 233;

  public static final String VERSION_NAME = "2.3.8";
}
