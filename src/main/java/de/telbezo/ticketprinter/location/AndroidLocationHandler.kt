/*
 * Wraps the platform LocationManager so a MainActivity receives position fixes through a callback.
 * connect checks both location permissions and either requests them or registers this object as
 * listener on the GPS provider (when the device lists it) and on the network provider. The manager
 * then calls onLocationChanged, which hands each fix to the supplied function and stores it as the
 * last one. disconnect removes this listener from whatever providers it was registered on.
 */
package de.telbezo.ticketprinter.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import androidx.core.app.ActivityCompat

import de.telbezo.ticketprinter.activities.MainActivity

class AndroidLocationHandler(private var activity: MainActivity, private val onLocationChanged: (location: Location) -> Unit) : LocationListener, iLocationHandler {
    private var locationManager: LocationManager? = null
    private var mLastLocation: Location? = null

    init {
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Runs for fixes from either provider; when no earlier fix exists the distance is measured
     * from latitude and longitude 0.0, and the callback runs while mLastLocation still holds the
     * previous fix because it is replaced only afterwards.
     */
    override fun onLocationChanged(location: Location) {
        val results = FloatArray(1)
        Location.distanceBetween(location!!.getLatitude(), location!!.getLongitude(), mLastLocation?.latitude ?: 0.0, mLastLocation?.longitude
                ?: 0.0, results)

        onLocationChanged.invoke(location)
        this.mLastLocation = location
    }

    override fun connect() {
        // If either permission is missing, both are requested with request code 234 and nothing is
        // registered in this call, so updates begin only on a later connect made after the grant.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 234)
        } else {
            val gpsAvailable = isGpsAvailable()
            val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            if (locationManager?.allProviders?.contains(LocationManager.GPS_PROVIDER) == true) {
                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        5000, // 5-second interval.
                        0.0f, // 0 meters.
                        this)
            }

            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, // 5-second interval.
                    0.0f, this)
        }
    }

    override fun disconnect() {
        locationManager?.removeUpdates(this)
    }

    private fun isGpsAvailable(): Boolean {
        return activity.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
    }
}
