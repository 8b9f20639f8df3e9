package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.fragments.LineFragmentDirections
import de.telbezo.ticketprinter.restapi.DownloadHandler
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every load or upload method below follows one pattern. It sets downloadOrUploadIsRunning, shows
 * a progress dialog and ends the printer connection. When the handler finishes, it restarts the
 * printer connection and clears the flag on both the success and the failure path.
 */
class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

    private lateinit var mainViewModel: MainViewModel

    // Download the main data from the backend
    fun loadMainData() {

        // Make sure user is logged in
        if(!AwsCognitoHandler().isUserLoggedIn()) {
            try {
                // Try to login offline
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                // Null username or password falls back to an empty string. A failed sign-in is
                // only recorded as a breadcrumb, and the download below starts whether or not this
                // sign-in succeeded.
                AwsCognitoHandler().signIn(mainViewModel.globalUsername.value?.value ?: "", mainViewModel.offlineLoginPassword.value ?: "", {}, {
                    SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Failed auto login because of " + it)
                }, {})
            } catch (e: Exception) {
                // An exception from the sign-in attempt is reported and swallowed, so the download
                // still runs.
                SentryHelper().capture(e)
            }
        }

        // postValue rather than setValue, because the same flag is cleared from handler callbacks
        // that may run off the main thread.
        mainViewModel.downloadOrUploadIsRunning.postValue(true)

        try {
            // Create progress dialog
            val alertDialogBuilderProgressBar = AlertDialog.Builder(this)
            // The dialog cannot be dismissed by the user. Only the handler callbacks close it, so
            // it stays up for the whole transfer.
            alertDialogBuilderProgressBar.setCancelable(false)
            alertDialogBuilderProgressBar.setView(R.layout.dialog_progress_bar)
            alertDialogBuilderProgressBar.setTitle("Fahrplandaten werden aktualisiert")

            val alertDialogProgressBar = alertDialogBuilderProgressBar.create()

            // Both show() and the dismiss() calls in the callbacks go through Dispatchers.Main. A
            // dismiss launched later is queued behind this show, so a fast callback does not leave
            // the dialog open.
            GlobalScope.launch(Dispatchers.Main) {
                alertDialogProgressBar.show()
            }

            // Disable printer connection while we are fetching data
            endPrinterConnection()

            // The first lambda is the success path, the second the failure path, and the third
            // receives two ignored arguments and only closes the progress dialog.
            DownloadHandler().downloadMainData({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    // Create success dialog
                    val alertDialogBuilderSuccess = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilderSuccess.setCancelable(false)
                    alertDialogBuilderSuccess.setMessage("Die Fahrplanänderungen wurden vollständig geladen.")
                    alertDialogBuilderSuccess.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                    }
                    alertDialogBuilderSuccess.show()
                }
            }, {
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    val alertDialogBuilder = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setMessage("Beim Laden der Fahrplandaten ist ein Fehler aufgetreten.: " + it)
                    alertDialogBuilder.setPositiveButton("Okay") { _: DialogInterface, _: Int -> }
                    alertDialogBuilder.show()
                }
            }, { _, _ ->
                alertDialogProgressBar.dismiss()
            }, this)
        } catch (e: Exception) {
            // Clears the running flag when setup or the handler call throws, so the UI is not left
            // waiting for a transfer that never started.
            mainViewModel.downloadOrUploadIsRunning.postValue(false)
        }
    }

    // Download the on demand bus data from the backend and opens directly the trip page
    fun loadOnDemandBusData(view: View) {
        mainViewModel.downloadOrUploadIsRunning.postValue(true)

        try {
            // Create progress dialog
            val alertDialogBuilderProgressBar = AlertDialog.Builder(this)
            alertDialogBuilderProgressBar.setCancelable(false)
            alertDialogBuilderProgressBar.setView(R.layout.dialog_progress_bar)
            alertDialogBuilderProgressBar.setTitle("Rufbuslinien werden aktualisiert")

            val alertDialogProgressBar = alertDialogBuilderProgressBar.create()

            GlobalScope.launch(Dispatchers.Main) {
                alertDialogProgressBar.show()
            }

            // Disable printer connection while we are fetching data
            endPrinterConnection()

            DownloadHandler().downloadOnDemandData({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                }
                // Both flags are set before navigating, so the trip page opens in on-demand mode.
                mainViewModel.useOnDemandLines = true
                mainViewModel.onDemandTrips = true

                // Open the trip page
                runOnUiThread {
                    // Navigation must happen on the UI thread, and the success callback may not
                    // run there.
                    Navigation.findNavController(view).apply {
                        SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination trip.")
                        navigate(LineFragmentDirections.actionDestinationTrip())
                    }
                }
            }, {
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    val alertDialogBuilder = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setMessage("Beim Laden der Rufbuslinien ist ein Fehler aufgetreten.: " + it)
                    alertDialogBuilder.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                        // Do nothing
                    }
                    alertDialogBuilder.show()
                }
            }, { _, _ ->
                alertDialogProgressBar.dismiss()
            }, this)
        } catch (e: Exception) {
            mainViewModel.downloadOrUploadIsRunning.postValue(false)
        }
    }

    // Download the TripInfo data from the backend
    fun loadTripInfoData() {

        mainViewModel.downloadOrUploadIsRunning.postValue(true)

        try {
            // Create progress dialog
            val alertDialogBuilderProgressBar = AlertDialog.Builder(this)
            alertDialogBuilderProgressBar.setCancelable(false)
            alertDialogBuilderProgressBar.setView(R.layout.dialog_progress_bar)
            alertDialogBuilderProgressBar.setTitle("TripInfos werden aktualisiert")

            val alertDialogProgressBar = alertDialogBuilderProgressBar.create()

            GlobalScope.launch(Dispatchers.Main) {
                alertDialogProgressBar.show()
            }

            // Disable printer connection while we are fetching data
            endPrinterConnection()

            // Locally checked-in data is uploaded before the TripInfo download is started.
            TripInfoRepository(this).uploadCheckedIn()

            DownloadHandler().downloadTripInfoData({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                }
                // Refreshes the view model from the freshly downloaded TripInfo data once the
                // transfer has succeeded.
                mainViewModel.updateTripInfo()
            }, {
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    val alertDialogBuilder = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setMessage("Beim Laden der TripInfo-Daten ist ein Fehler aufgetreten.: " + it)
                    alertDialogBuilder.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                        // Do nothing
                    }
                    alertDialogBuilder.show()
                }
            }, { _, _ ->
                alertDialogProgressBar.dismiss()
            }, this)
        } catch (e: Exception) {
            mainViewModel.downloadOrUploadIsRunning.postValue(false)
        }
    }

    // Send the barcode data to the backend
    fun rebookTicket(ticketId: String) {
        mainViewModel.downloadOrUploadIsRunning.postValue(true)

        try {
            // Create progress dialog
            val alertDialogBuilderProgressBar = AlertDialog.Builder(this)
            alertDialogBuilderProgressBar.setCancelable(false)
            alertDialogBuilderProgressBar.setView(R.layout.dialog_progress_bar)
            alertDialogBuilderProgressBar.setTitle("Ticket wird umgebucht")

            val alertDialogProgressBar = alertDialogBuilderProgressBar.create()

            GlobalScope.launch(Dispatchers.Main) {
                alertDialogProgressBar.show()
            }

            // Disable printer connection
            endPrinterConnection()

            // The current trip id is passed as null when no trip is selected.
            TripInfoRepository(this).uploadRebook({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    // Create success dialog
                    val alertDialogBuilderSuccess = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilderSuccess.setCancelable(false)
                    alertDialogBuilderSuccess.setMessage("Das Ticket wurde erfolgreich umgebucht.")
                    alertDialogBuilderSuccess.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                    }
                    alertDialogBuilderSuccess.show()
                }
            }, {
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    // Create error dialog
                    val alertDialogBuilderError = AlertDialog.Builder(this@MainActivity)
                    alertDialogBuilderError.setCancelable(false)
                    // The failure message from the handler is appended so the user can forward it
                    // to support along with the barcode.
                    alertDialogBuilderError.setMessage("Beim Umbuchen ist ein Fehler aufgetreten. Bitte scannen Sie das Ticket erneut. Wenn der Fehler bestehen bleibt, nehmen Sie den Barcode des Tickets auf und leiten Sie diesen an den Support weiter. Fehlermeldung: $it")
                    alertDialogBuilderError.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                    }
                    alertDialogBuilderError.show()
                }
            }, { _, _ ->
                alertDialogProgressBar.dismiss()
            }, ticketId, mainViewModel.currentTrip.value?.trip_id)
        } catch (e: Exception) {
            mainViewModel.downloadOrUploadIsRunning.postValue(false)
        }

    }

    /**
     * Back navigation works normally only while a user is logged in. Otherwise the back press goes
     * to the login destination instead of popping the stack.
     */
    override fun onBackPressed() {
        SentryHelper().recordUserBreadcrumb("Back button pressed.")
        // Check if user is still logged and stay on current page or send him back to the login page
        if(AwsCognitoHandler().isUserLoggedIn()) {
            super.onBackPressed()
        } else {
            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination login.")
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.destination_login)
        }
    }
}
