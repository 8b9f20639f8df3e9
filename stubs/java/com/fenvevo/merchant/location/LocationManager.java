/* Stand-in for the card-payment SDK's location service interface, which GoogleLocationServicesManager implements. */
package com.fenvevo.merchant.location;

import android.app.Activity;
import android.location.Location;

public interface LocationManager {
    void areLocationServicesEnabled(LocationStatusListener listener, Activity activity);

    boolean hasRecentLocation();

    Location getLatestLocation();

    void startLocationScanning();

    void requestLocationUpdates();

    void endLocationScanning();
}
