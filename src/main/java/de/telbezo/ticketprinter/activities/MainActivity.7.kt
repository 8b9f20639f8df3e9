package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.google.android.material.navigation.NavigationView
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.TextToSpeechHandler
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {
    private var pinpointManager: PinpointManager? = null

    private lateinit var mainViewModel: MainViewModel

    lateinit var printerViewModel: PrinterViewModel

    private var textToSpeechHandler: TextToSpeechHandler? = null


    override fun onDestroy() {
        super.onDestroy()

        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - onDestroy")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onDestroy")
        // These uploads run in GlobalScope so they keep going after the activity is destroyed, and
        // each repository holds this activity as its context.
        GlobalScope.launch {
            val ticketSaleRepo = TicketSaleRepository(this@MainActivity)
            // mainViewModel must already be initialised here, or reading it throws. A null
            // username or password is passed on to upload unchanged.
            val username = mainViewModel.globalUsername.value?.value
            // The cast throws if the value is non-null and not a String.
            val password = mainViewModel.offlineLoginPassword.value as String?
            ticketSaleRepo.upload(username, password)

        }
        // A null customer or a null shop_enabled counts as false, so checked-in trips are not
        // uploaded.
        if (mainViewModel.currentCustomer.value?.shop_enabled == true) {
            GlobalScope.launch {
                val tripInfoRepo = TripInfoRepository(this@MainActivity)
                tripInfoRepo.uploadCheckedIn()
            }
        }


        // Nothing happens here if pinpointManager was never set.
        pinpointManager?.sessionClient?.stopSession()
        pinpointManager?.analyticsClient?.submitEvents()
        textToSpeechHandler?.shutdown()
        endPrinterConnection()
    }

    override fun onPause() {
        super.onPause()
        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - onPause")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onPause")

    }

    override fun onSupportNavigateUp(): Boolean {
        // The top-level set must match the one in initActionBarAndNavigation, so the Up button and
        // the drawer icon behave the same as the toolbar shows them.
        val builder =
            AppBarConfiguration.Builder((setOf(R.id.destination_splash, R.id.destination_login, R.id.destination_main)))
        val topLevelDestinations = builder
            .setDrawerLayout(findViewById(R.id.drawer_layout))
            .build()
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return NavigationUI.navigateUp(navController, topLevelDestinations)
    }

    private fun initActionBarAndNavigation() {
        setSupportActionBar(findViewById(R.id.toolbar))

        val navController = findNavController(R.id.nav_host_fragment)
        val builder =
            AppBarConfiguration.Builder((setOf(R.id.destination_splash, R.id.destination_login, R.id.destination_main)))
        val appBarConfiguration = builder
            .setDrawerLayout(findViewById(R.id.drawer_layout))
            .build()

        // NavController of main activity to fragments
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.nav_view), navController)

        // toolbar (in combination with app bar configuration),
        // to change title and show correct navigation icon
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        val localDrawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        localDrawer?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                try {
                    // Hides the soft keyboard when the drawer opens. Nothing is done if there is
                    // no input service or no focused view.
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    //Find the currently focused view, so we can grab the correct window token from it.
                    val view = currentFocus
                    if (imm != null && view != null) imm.hideSoftInputFromWindow(
                        view.applicationWindowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (exception: Exception) {
                }
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    fun startPrinterConnection() {
        SentryHelper().recordDefaultBreadcrumb("MainActivity - startPrinterConnection")
        // Drops any previous connection before subscribing again, so only one connection is
        // active.
        getPrinterAdapter().disconnect()
        // The callbacks are registered before connect is called, so early status changes such as
        // CONNECTING are not missed.
        getPrinterAdapter().subscribe(
            {  // success:
                printerViewModel.printerConnectionStatus = PrinterConnectionStatus.CONNECTED
            },
            {  // disconnect:
                // On disconnect the name is cleared and the disconnect is reported like a print
                // error.
                printerViewModel.printerConnectionStatus = PrinterConnectionStatus.DISCONNECTED
                printerViewModel.printerName = null
                executeAfterPrintError("disconnected")
            },
            { // finish
                executeAfterPrintSuccess()
            },
            { //startPrinting:
            },
            { name ->  // printerName
                printerViewModel.printerName = name
            },
            { // startPrinterConnection:
                printerViewModel.printerConnectionStatus = PrinterConnectionStatus.CONNECTING
            },
            { // error:
                executeAfterPrintError(it)
            },
            { // missingAuth:
                showMissingSecurityAuthDialog()
            }

        )

        getPrinterAdapter().connect(this)

     }

    private fun showMissingSecurityAuthDialog() {
        // Runs on the main thread because the missing-auth callback may come from another thread,
        // and dialogs must be built on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            val dialog = AlertDialog.Builder(this@MainActivity)
                .setView(R.layout.dialog_error)
            dialog.setTitle("Bluetooth Berechtigungen fehlen!")
            dialog.setNeutralButton("Schließen") { _: DialogInterface?, _: Int -> }
            dialog.setPositiveButton(
                "Berechtigungen"
            ) { _: DialogInterface?, _: Int ->
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                // Points the settings screen at this app's own details page.
                val uri = Uri.fromParts("package", this@MainActivity.packageName, null)
                intent.data = uri
                this@MainActivity.startActivity(intent)
            }
            val dialogBuild = dialog.create()
            // The dialog can't be dismissed by tapping outside it, so one of the two buttons must
            // be chosen.
            dialogBuild.setCancelable(false)
            dialogBuild.show()
            // The custom layout is only inflated once show() has run, so this lookup must come
            // after show().
            dialogBuild.findViewById<TextView>(R.id.error_msg)
                .setText("Bitte die Berechtigung \"Geräte in der Nähe\" deaktivieren und wieder aktivieren werden. Mit Klick auf \"Berechtigung\" werden sie dorthin weitergeleitet")
        }
    }

    private fun endPrinterConnection() {
        SentryHelper().recordDefaultBreadcrumb("MainActivity - endPrinterConnection")
        getPrinterAdapter().disconnect()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Menu items whose ids match a navigation destination navigate there. Other items go to
        // the default handling.
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item)
    }

}
