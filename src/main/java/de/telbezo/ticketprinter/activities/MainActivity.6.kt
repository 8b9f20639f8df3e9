package de.telbezo.ticketprinter.activities

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.database.repositories.TimetableRepository
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.location.GoogleLocationHandler
import de.telbezo.ticketprinter.location.iLocationHandler
import de.telbezo.ticketprinter.restapi.AwsRestService
import de.telbezo.ticketprinter.restapi.entities.GpsRequest
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.TextToSpeechHandler
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

    lateinit var mainViewModel: MainViewModel
    //location
    private var locationHandler: iLocationHandler? = null
    private var googleLocationHandler: GoogleLocationHandler? = null
    private var setNextLocation = false

    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0
    private var lastUpload: DateTime? = null

    //tts
    private var textToSpeechHandler: TextToSpeechHandler? = null

    //network connectivity
    private var ncr: NetworkConectivityReceiver? = null

    //gps queue
    private val gpsQueue: Queue<GpsRequest> = LinkedList<GpsRequest>()


    private fun onLocationChanged(location: Location) {
        var lastTimetable: TimetableWithLocation? = null

        // Start at 5000 m so stops farther away are never picked; with none nearer, lastTimetable
        // stays null and 5000 is posted as the distance.
        var distance = 5000.0F
        mainViewModel.currentTimetables.value?.forEach { t ->
            val lat = t.location?.gps_latitude_to
            val long = t.location?.gps_longitude_to

            if(lat != null && long != null) {
                val results = FloatArray(1)
                Location.distanceBetween(lat, long, location.latitude, location.longitude, results)

                // The strict comparison keeps the first timetable in list order when two are
                // equally close.
                if (results[0] < distance) {
                    distance = results[0]
                    lastTimetable = t
                }
            }
        }
        mainViewModel.speed.postValue(location.speed)
        mainViewModel.longitude.postValue(location.longitude)
        mainViewModel.latitude.postValue(location.latitude)
        mainViewModel.distance.postValue(distance.toDouble())

        // Within 200 m the nearest stop becomes the from-location, unless the user has locked it.
        if (distance <= 200) {
            lastTimetable?.let {
                if(mainViewModel.lockFromLocation.value == false) {
                    mainViewModel.setFromLocation(it, true)
                }
            }
        }
        // above 10 km/h and the nearest location more than 50m away set the next location
        if (location.speed * 3.6 > 10 && distance > 50 && setNextLocation) {
            // The next stop is the nearest stop's order_nr + 1, or 0 when there is no nearest
            // stop. For example, 7 gives 8; with the last order_nr at 8, a nearest stop of 8 gives
            // 9, which is clamped back to 8.
            val orderNr = lastTimetable?.timetable?.order_nr?.plus(1) ?: 0
            val maxOut = mainViewModel.currentTimetables.value?.last()?.timetable?.order_nr ?: 0
            val lowerOrderNr = if (orderNr < maxOut) orderNr else maxOut

            // location.speed is in m/s; * 3.6 gives km/h, so 3 m/s (10.8 km/h) passes the check.
            val tmpTimetable = TimetableRepository(this).get(lastTimetable?.timetable?.trip_id, lowerOrderNr)

            if(mainViewModel.lockFromLocation.value == false) {
                mainViewModel.setFromLocation(tmpTimetable, true)
            }
            // Disarm so the next stop is set and announced once; the flag is armed again only on
            // coming within 50 m of a stop.
            setNextLocation = false

            tmpTimetable?.location?.name?.let {
                if (mainViewModel.currentCustomer.value?.enable_tts == true) {
                    if (mainViewModel.settingRepository.TTS)
                        textToSpeechHandler?.speakOut("Nächste Haltestelle $it")
                }
            }
        }

        // A latitude of 0.0 marks "no fix yet": the first fix only seeds the reference point and
        // uploads nothing.
        if(lastLatitude == 0.0){
            lastLatitude = location.latitude
            lastLongitude = location.longitude
        }
        else {
            // at the nearest location (within 50m)
            if (distance <= 50) {
                setNextLocation = true
                val waypoint = lastTimetable?.location?.name ?: ""
                // Stop uploads leave lastLatitude/lastLongitude unchanged, so the 100 m is
                // measured from the last periodic upload.
                uploadGps(location, waypoint, lastTimetable)
            }
            // an upload after more than 100m or at least every 20 secs
            else {
                val results = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, lastLatitude, lastLongitude, results)
                val meters = results[0]
                // With no successful upload yet, lastUpload is null and the elapsed time counts
                // from the epoch, so the 20 s check passes at once.
                val time = DateTime().millis - (lastUpload?.millis ?: 0L)

                if(meters > 100.0F || time >= 20000) {
                    lastLatitude = location.latitude
                    lastLongitude = location.longitude
                    uploadGps(location, "")
                }
            }
        }
    }

    private fun uploadGps(location: Location, waypoint: String, timetableWithLocation: TimetableWithLocation? = null) {
        if(mainViewModel.currentCustomer.value?.enable_gps == true) {
            val timetable = timetableWithLocation?.timetable?.start
            val actualDelay = if(timetable != null) {
                // Seconds since local midnight, for example 14:05:30 gives 50730.
                val actualSeconds = Date().seconds + (Date().minutes * 60) + (Date().hours * 60 * 60)
                val timetableSecondMinutes =
                    DateTimeFormat.forPattern("HH:mm").print(timetable).split(":")
                // The start time is reduced to whole minutes, so 14:00 gives 50400 and the delay
                // above is 330 s. Early arrival and times across midnight give a negative
                // difference, which is reported as 0.
                val timetableSeconds = timetableSecondMinutes.first().toInt() * 60 * 60 + (timetableSecondMinutes.last().toInt() * 60)
                val diff = actualSeconds - timetableSeconds

                if (diff < 0) 0 else diff
            }
            else null

            //check connection
            val connectivityManager = applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnected

            Log.d("BCONN-GPS", "${location.latitude}, ${location.longitude}, $isConnected")

            val gpsRequest = GpsRequest(
                lineId = mainViewModel.currentLineDirection.value?.line_id,
                isOut = mainViewModel.currentLineDirection.value?.is_outward_direction,
                tripId = mainViewModel.currentTrip.value?.trip_id,
                speed = location.speed * 3.6,
                longitude = location.longitude,
                latitude = location.latitude,
                customerId = mainViewModel.currentCustomer.value?.customer_id,
                locationId = timetableWithLocation?.timetable?.location_id,
                stopName = timetableWithLocation?.timetable?.stop,
                stopNr = timetableWithLocation?.timetable?.order_nr,
                nextStopDelay = actualDelay,
                printerId = mainViewModel.device.value?.printer_id,
                userId = mainViewModel.user.value?.user_id,
                accuracy = location.accuracy,
                altitude = location.altitude,
                bearing = location.bearing,
                locationProvider = location.provider,
                live = true,
                timestamp = DateTimeUtils().currentUtcSqlFormatted()
            )

            // A failed post is reported to Sentry and not rethrown. lastUpload is set only on
            // success, so the 20 s timer keeps firing while posts fail.
            try {
                AwsRestService.postGps(gpsRequest)
                lastUpload = DateTime()
            }
            catch (e: Exception){
                SentryHelper().capture(e)
            }

            //save or sending gps data
            if (mainViewModel.currentCustomer.value?.use_offline_gps == true) {

                //enter deferred gps data into queue if system is not connected
                if (activeNetwork == null || !activeNetwork.isConnected) {
                    // Queued requests are marked as not live, to set them apart from real-time
                    // positions.
                    gpsRequest.live = false
                    gpsQueue.add(gpsRequest)

                    Log.d("BCONN-GPS", "Queue size: ${gpsQueue.size}")
                }
                //send the current data and up to five queued entries
                else {
                    AwsRestService.postGps(gpsRequest)
                    lastUpload = DateTime()

                    // At most five queued entries are sent per connected upload. poll returns null
                    // on an empty queue, so the loop then posts nothing.
                    for (i in 0 until 5) {
                        val gpsEntry = gpsQueue.poll()
                        gpsEntry?.let {
                            AwsRestService.postGps(it)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 234 must match the request code used when location permission was requested. Only the
        // first grant result is checked.
        if (requestCode == 234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHandler?.connect()
                googleLocationHandler?.startLocationUpdates()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - onStop")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onStop")

        locationHandler?.disconnect()
        googleLocationHandler?.disconnect()

        val customerId = mainViewModel.currentCustomer.value?.customer_id
        if (customerId != null) {
            if (customerId == 6) {
                val myAppSharedPreferences = this.applicationContext?.getSharedPreferences(
                    "BCONN_PREFERENCES", MODE_PRIVATE
                )
                val myEditor = myAppSharedPreferences?.edit()

                myEditor?.putBoolean("LOGOUT", true)
                // commit writes synchronously, so the flag is stored before the activity goes
                // further.
                myEditor?.commit()
            }
        }

        ncr?.let { this.unregisterReceiver(it) }
    }
}
