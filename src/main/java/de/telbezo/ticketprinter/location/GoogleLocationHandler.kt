/*
 * Obtains fused location fixes from Google Play services and forwards each one to a callback. The
 * constructor builds a GoogleApiClient with this object as its connection and failure listener,
 * and connect starts that client. Once onConnected fires, the handler checks permissions, fetches
 * the last known fix and requests updates every 5 seconds at high accuracy. Results arrive in
 * locationCallback, which passes each location on, and disconnect removes those updates before
 * disconnecting the client.
 */
package de.telbezo.ticketprinter.location

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import de.telbezo.ticketprinter.activities.MainActivity

class GoogleLocationHandler(private var activity: MainActivity, onLocationChanged: (location: Location) -> Unit) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private val googleApiClient: GoogleApiClient?
    private var mLastLocation: Location? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient?
    private val locationCallback: LocationCallback = object : LocationCallback() {
        // A single LocationResult can carry several fixes; each is forwarded in list order, so the
        // callback may run more than once per delivery.
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                onLocationChanged.invoke(location)
            }
        }
    }

    init {
        googleApiClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    override fun onConnectionSuspended(i: Int) {}

    /**
     * Shows the raw ConnectionResult in a toast, then opens Play services' own error dialog
     * (request code 0) when the failure has no resolution, or else launches the resolution
     * activity with request code 1, whose result goes to the activity rather than to this class.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {

        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
         Toast.makeText(activity, "Fehler:GoogleApiClient connection failed: $connectionResult", Toast.LENGTH_LONG).show()

        if (!connectionResult.hasResolution()) {
            // Show a localized error dialog.
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                    activity, connectionResult.getErrorCode(), 0)
            dialog.show()
            return
        }

        // The failure has a resolution. Resolve it.
        try {
            connectionResult.startResolutionForResult(activity, 1)
        } catch (e: IntentSender.SendIntentException) {
            Log.e("onConnectionFailed", "Exception while starting resolution activity", e)
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Permission is requested only when both fine and coarse are missing; execution continues
        // either way, and startLocationUpdates returns early until at least one of them is
        // granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 234)
            } else {
                Toast.makeText(activity, "Ortungsservice ist deaktiviert (GPS) ", Toast.LENGTH_LONG).show()
            }
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

        // The last known fix arrives asynchronously and may be null, in which case mLastLocation
        // keeps its earlier value.
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(activity) { location ->
            if (location != null) {
                mLastLocation = location
            }
        }

        startLocationUpdates()
    }

    fun connect() {
        if (googleApiClient != null) {
            googleApiClient!!.connect()
        }
    }

    fun disconnect() {
        // Fused updates are removed first, and the client is disconnected only while it reports
        // being connected, so calling this before connect or twice skips that step.
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            googleApiClient!!.disconnect()
        }
    }

    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Asks for a fix about every 5000 ms at high accuracy, reusing the same locationCallback
        // so disconnect can remove exactly this request.
        var locationRequest = LocationRequest()
        locationRequest.setInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        fusedLocationProviderClient!!.requestLocationUpdates(locationRequest, locationCallback, null)
    }

}
