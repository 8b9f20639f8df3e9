/*
 * Tracks the device location through the fused location provider and keeps the newest fix in
 * mLatestLocation, which both the update callback and the on-demand lookups write. The settings
 * check and the periodic updates use the same low-power request built by buildRequest. The
 * settings result goes to a listener, and a resolution dialog is started when possible. Starting
 * and ending a scan register and remove a single callback, guarded by mIsUpdating, so repeated
 * starts never register twice. Reads of the latest location use the cached fix, or look at
 * provider tasks that have already completed.
 */
package com.fenvevo.merchant.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenvevo.android.logging.Log;

import javax.inject.Inject;

public class GoogleLocationServicesManager implements LocationManager {

    /**
     * 120 * 1000 ms is two minutes, used as the update interval.
     */
    private static final long LOCATION_SCAN_INTERVAL = 120 * 1000;

    private FusedLocationProviderClient mFusedLocationProviderClient;
    private SettingsClient mSettingsClient;
    private LocationCallback mLocationCallback;

    /**
     * True from registration until removal, which makes a repeated start a no-op and makes
     * stopping a no-op when nothing is registered.
     */
    private boolean mIsUpdating;

    /**
     * Starts null. Stopping updates never clears it, so it may hold an old fix.
     */
    private Location mLatestLocation;

    @Inject
    public GoogleLocationServicesManager(SettingsClient settingsClient, FusedLocationProviderClient locationProviderClient) {
        mSettingsClient = settingsClient;
        mFusedLocationProviderClient = locationProviderClient;
        // The callback must exist before any registration. Registering and removing both pass this
        // same instance.
        setLocationCallback();
    }

    @Override
    public void areLocationServicesEnabled(final LocationStatusListener listener, final Activity activity) {
        final LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(buildRequest()).build();
        Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(request);
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // The second flag is false here. On failure it is true only when no resolution
                // dialog could be offered.
                listener.onStatus(locationSettingsResponse.getLocationSettingsStates().isLocationUsable(), false);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A resolution dialog needs a host activity, so a null activity or a failure that
                // cannot be resolved takes the else branch.
                if (activity != null && e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's choice comes back to the activity under request code 10. The
                        // listener still gets false at once, because the outcome is not known yet.
                        resolvable.startResolutionForResult(activity, 10);
                    } catch (IntentSender.SendIntentException e1) {
                        Log.e("Could not show dialog " + e1.getMessage());
                        listener.onStatus(false, true);
                        return;
                    } catch (RuntimeException | Error e1) {
                        listener.onStatus(false, false);
                        throw e1;
                    }
                    listener.onStatus(false, false);
                } else {
                    listener.onStatus(false, true);
                }
            }
        });
    }

    @Override
    public boolean hasRecentLocation() {
        // Refreshes first. The result is true if this refresh or any earlier fix left a location
        // cached.
        updateLatestLocation();
        return mLatestLocation != null;
    }

    @Override
    public Location getLatestLocation() {
        // A cached fix is returned without refreshing, so the value may be stale. A refresh is
        // tried only while nothing is cached.
        if (mLatestLocation != null) {
            return mLatestLocation;
        } else {
            return updateLatestLocation();
        }
    }

    @Override
    public void startLocationScanning() {
        requestLocationUpdates();
    }

    @Override
    public void requestLocationUpdates() {
        if (mIsUpdating) {
            return;
        }
        mIsUpdating = true;
        LocationRequest request = buildRequest();
        // A null looper makes the provider deliver callbacks on the calling thread's looper.
        mFusedLocationProviderClient.requestLocationUpdates(request, mLocationCallback, null);
    }

    @Override
    public void endLocationScanning() {
        stopLocationUpdates();
    }

    private LocationRequest buildRequest() {
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        request.setInterval(LOCATION_SCAN_INTERVAL);
        return request;
    }

    private void stopLocationUpdates() {
        if (mIsUpdating) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            mIsUpdating = false;
        }
    }

    private Location updateLatestLocation() {
        Task<LocationAvailability> locationAvailabilityTask = mFusedLocationProviderClient.getLocationAvailability();
        // The tasks are read straight away rather than awaited. A task that is still pending is
        // not successful, so the cache keeps its old value, which may be null. getResult runs only
        // after the success check.
        if (locationAvailabilityTask.isSuccessful() && locationAvailabilityTask.getResult().isLocationAvailable()) {
            Task<Location> locationTask = mFusedLocationProviderClient.getLastLocation();
            if (locationTask.isSuccessful()) {
                mLatestLocation = locationTask.getResult();
            }
        }
        return mLatestLocation;
    }

    private void setLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    mLatestLocation = locationResult.getLastLocation();
                }
            }
        };

    }

    /**
     * Package-private, so code in the same package can reach the registered callback and drive it
     * directly.
     */
    LocationCallback getLocationCallback() {
        return mLocationCallback;
    }
}
