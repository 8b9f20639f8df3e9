/*
 * Runs the app's host activity. It picks the printer and location back ends for the device, keeps
 * the printer connected, matches each GPS fix against the current timetable, and carries out
 * drawer actions such as downloads, uploads, accounting prints and SumUp payments. Shared state
 * lives in MainViewModel, PrinterViewModel and TicketViewModel, which initRemoteErrorTracking()
 * creates in onCreate before any observer reads them. onStart connects the printer, location
 * handlers and connectivity receiver; onStop and onDestroy release them. Print results come back
 * through the callbacks that startPrinterConnection registers, and SumUp results arrive in
 * onActivityResult keyed by request codes 1 to 4.
 */
package de.telbezo.ticketprinter.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.common.apiutil.util.SystemUtil
import com.google.common.collect.EvictingQueue
import com.fenvevo.merchant.api.SumUpState
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.ShutdownReceiverService
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.ImportDatabase
import de.telbezo.ticketprinter.databinding.ActivityMainBinding
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.location.AndroidLocationHandler
import de.telbezo.ticketprinter.location.GoogleLocationHandler
import de.telbezo.ticketprinter.location.iLocationHandler
import de.telbezo.ticketprinter.multicast.MulticastViewModel
import de.telbezo.ticketprinter.printer.BixolonNewAdapter
import de.telbezo.ticketprinter.printer.PrinterAdapter
import de.telbezo.ticketprinter.printer.SunmiAdapter
import de.telbezo.ticketprinter.restapi.entities.GpsRequest
import de.telbezo.ticketprinter.sunmi.SunmiDevice
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.TextToSpeechHandler
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel
import de.telbezo.ticketprinter.viewmodels.TicketViewModel

import io.sentry.android.core.SentryAndroid
import java.util.Queue
import java.util.Timer

import org.joda.time.DateTime

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import de.telbezo.ticketprinter.BuildConfig
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.database.entities.Tariff
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.databinding.NavigationDrawerHeaderBinding
import de.telbezo.ticketprinter.enums.Permission
import de.telbezo.ticketprinter.restapi.DownloadHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat
import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.Permission as PermissionEntity
import java.util.Date
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import android.app.Dialog
import android.view.View
import android.widget.Spinner
import de.telbezo.ticketprinter.database.repositories.TimetableRepository
import de.telbezo.ticketprinter.databinding.DialogAccountingBinding
import de.telbezo.ticketprinter.fragments.MainFragmentDirections
import de.telbezo.ticketprinter.printing.PrintHelper
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel
import kotlinx.coroutines.Dispatchers
import android.content.DialogInterface
import de.telbezo.ticketprinter.database.repositories.TicketTypeRepository
import de.telbezo.ticketprinter.enums.AccountingPeriodOptions
import de.telbezo.ticketprinter.utils.DateTimeUtils
import java.math.BigDecimal
import kotlin.math.abs
import org.joda.time.DateTimeZone
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.restapi.AwsRestService
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus
import de.telbezo.ticketprinter.fragments.LineFragmentDirections
import com.fenvevo.merchant.api.SumUpAPI
import com.fenvevo.merchant.api.SumUpLogin
import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.utils.DialogHelper

import unnamed.TelpoAdapter

/**
 * Hosts the navigation graph and drawer and handles the drawer's menu actions. It wires remote error
 * tags, update prompts and version restore on start, and reacts to connectivity changes through
 * NetworkConectivityReceiver.ConnectivityReceiverListener.
 *
 * Every load or upload method below follows one pattern. It sets downloadOrUploadIsRunning, shows
 * a progress dialog and ends the printer connection. When the handler finishes, it restarts the
 * printer connection and clears the flag on both the success and the failure path.
 */
class MainActivity : AppCompatActivity(),
    NetworkConectivityReceiver.ConnectivityReceiverListener {

    /**
     * Read only in onDestroy, which stops its session and submits pending analytics events when it
     * has been set; the safe calls there make a null value a no-op.
     */
    var pinpointManager: PinpointManager? = null
    /**
     * A new receiver is created and registered on each onStart, and onStop unregisters the one
     * held here, so every registration is paired with one unregistration.
     */
    private var ncr: NetworkConectivityReceiver? = null
    val logTag = this.javaClass.simpleName

    /**
     * Assigned once in onCreate from the device type. It must be set before the currentCustomer
     * observer there fires, because that observer passes the customer's printer types into it.
     */
    lateinit var printerAdapter: PrinterAdapter
    /**
     * Recreated on every onStart and shut down in onDestroy; onLocationChanged uses it to announce
     * the next stop.
     */
    var textToSpeechHandler: TextToSpeechHandler? = null

    /**
     * This field, mainViewModel, ticketViewModel and multicastViewModel are assigned in
     * initRemoteErrorTracking(). Reading any of them before that call in onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var printerViewModel: PrinterViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var ticketViewModel: TicketViewModel
    private lateinit var multicastViewModel: MulticastViewModel

    /**
     * onCreate sets exactly one of these two handlers and leaves the other null, so every use goes
     * through a safe call.
     */
    private var locationHandler: iLocationHandler? = null
    private var googleLocationHandler: GoogleLocationHandler? = null

    /**
     * rescheduleLogoutTask replaces this timer rather than reusing it, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private var logoutTimer: Timer = Timer()
    /**
     * Time of the last GPS post. It stays null until the first post, which makes the 20 s check in
     * onLocationChanged pass on the first fix that is not near a stop.
     */
    private var lastUpload: DateTime? = null
    /**
     * Holds GPS requests made while offline for customers with use_offline_gps. As an
     * EvictingQueue of capacity 100 it drops its oldest entry when a 101st is added, so at most
     * 100 deferred fixes are kept.
     */
    private val gpsQueue: Queue<GpsRequest> = EvictingQueue.create(100)
    /**
     * Reference coordinates for the 100 m movement test in onLocationChanged. A latitude of
     * exactly 0.0 is treated as meaning that no fix has been stored yet.
     */
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0
    /**
     * Set when a fix lands within 50 m of a stop and cleared once the next stop has been chosen,
     * so the switch to the next stop and its announcement happen once per stop passed.
     */
    private var setNextLocation: Boolean = false
    /**
     * Guards the observer block in onStart. onStart runs every time the activity returns to the
     * foreground, and without this flag the same observers would be added again on each return.
     */
    private var startObserversRegistered: Boolean = false

    /**
     * Held so that closePrintingProcessDialog can cancel it when printRunning turns false.
     */
    var printProcessDialog: AlertDialog? = null
    /**
     * Held so that closePrintingSuccessDialog can cancel it.
     */
    var printSuccessDialog: AlertDialog? = null

    /**
     * Binds the layout, sets up navigation, view models and tracking, and picks the location and
     * printer back ends for the device. It then registers observers for printer types, print
     * progress and multicast messages and starts the device search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - onCreate")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onCreate")

        // A non-null bundle means the activity is being recreated. Instead of restoring state,
        // triggerRestart launches a fresh activity and ends the process, so none of the setup
        // below runs in this instance.
        if (savedInstanceState != null) {
            triggerRestart(this@MainActivity)
        }

        // A ViewModelProvider scoped to this activity returns the same MainViewModel that
        // initRemoteErrorTracking later stores in mainViewModel, so the binding and the observers
        // share one instance.
        val main = ViewModelProvider(this)[MainViewModel::class.java]

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        )
        binding.lifecycleOwner = this
        binding.mainViewModel = main
        setContentView(binding.root)

        // Order matters here: initRemoteErrorTracking creates printerViewModel and
        // multicastViewModel, and the observers further down in onCreate use both.
        initActionBarAndNavigation()
        initRemoteErrorTracking()
        initShutdownService()

        // Sunmi devices and devices whose model is M10 get AndroidLocationHandler; all others get
        // GoogleLocationHandler. Both deliver each fix to onLocationChanged.
        if (SunmiDevice(this) != "" || Build.MODEL == "M10") {
            locationHandler = AndroidLocationHandler(this) { onLocationChanged(it) }
        } else {
            googleLocationHandler = GoogleLocationHandler(this) { onLocationChanged(it) }
        }

        SumUpState.init(this)

        // Printer choice: a Sunmi device gets SunmiAdapter; otherwise a device for which
        // SystemUtil reports an internal model gets TelpoAdapter; every other device gets
        // BixolonNewAdapter.
        if (SunmiDevice(this) != "") {
            printerAdapter = SunmiAdapter(this)
        } else if (SystemUtil.getInternalModel().isNotEmpty()) {
            printerAdapter = TelpoAdapter(this)
        } else {
            printerAdapter = BixolonNewAdapter(this)
        }
        // Splits the customer's printer_types on commas, so "a,b" becomes [a, b]. A null customer
        // or null printer_types passes null to setPrinterTypes.
        main.currentCustomer.observe(this) {
            printerAdapter.setPrinterTypes(it?.printer_types?.split(","))
        }

        // executeBeforePrint sets printRunning, and the print success and error paths clear it.
        // This observer turns those changes into opening and closing the progress dialog.
        printerViewModel.printRunning.observe(this) {
            if (it) {
                openPrintingProcessDialog()
            } else {
                closePrintingProcessDialog()
            }
        }

        // Shows each multicast message as a short toast. The device search starts only after this
        // observer is in place, so early messages are not missed by it.
        multicastViewModel.getReceivedMessage().observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        multicastViewModel.startDeviceSearch()
    }

    // Starts a new instance of the activity and terminates the current process.
    private fun triggerRestart(context: Activity) {
        val intent = Intent(context, MainActivity::class.java)
        // The activity is started in a new task before this one is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) {
            (context as? Activity?)?.finish()
        }
        // Ends the whole process with status 0; nothing after this call runs.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Copies every listed table from ImportDatabase into BconnDatabase. The package's
     * lastUpdateTime is compared with the stored last install time, and the import runs when none
     * is stored or the two differ, for example after an app update; otherwise only the log lines
     * run.
     */
    private fun importDatabase() {
        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - Start: importDatabase")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - Start: importDatabase")

        val database = BconnDatabase(applicationContext)

        val lastUpdateTime = applicationContext.packageManager.getPackageInfo(packageName, 0).lastUpdateTime
        val lastInstallTime = database.SettingDao().getLastInstallTime()?.value?.toLong()

        Log.d(LogTag.LIFECYCLE.tag, lastUpdateTime.toString())
        Log.d(LogTag.LIFECYCLE.tag, lastInstallTime.toString())

        if (lastInstallTime == null || lastUpdateTime != lastInstallTime) {
            Log.d(LogTag.LIFECYCLE.tag, "MainActivity - Do: importDatabase")
            SentryHelper().recordDefaultBreadcrumb("MainActivity - Do: importDatabase")

            applicationContext.deleteDatabase("import.db")

            val importDatabase = ImportDatabase(applicationContext)
            // Each pair reads all rows through importGet and writes them through importInsert. How
            // rows that already exist are handled depends on those DAO methods.
            database.AdditionalLocationSaleDao().importInsert(importDatabase.AdditionalLocationSaleDao().importGet())
            database.AppVersioNDao().importInsert(importDatabase.AppVersioNDao().importGet())
            database.CombToCombDao().importInsert(importDatabase.CombToCombDao().importGet())
            database.CompanyCalendarDao().importInsert(importDatabase.CompanyCalendarDao().importGet())
            database.CompanyCalendarDayDao().importInsert(importDatabase.CompanyCalendarDayDao().importGet())
            database.CustomerDao().importInsert(importDatabase.CustomerDao().importGet())
            database.DayTypeDao().importInsert(importDatabase.DayTypeDao().importGet())
            database.DeviceDao().importInsert(importDatabase.DeviceDao().importGet())
            database.DirectTariffSaleDao().importInsert(importDatabase.DirectTariffSaleDao().importGet())
            database.LineDao().importInsert(importDatabase.LineDao().importGet())
            database.LineDirectionDao().importInsert(importDatabase.LineDirectionDao().importGet())
            database.LineToTariffTriangleDao().importInsert(importDatabase.LineToTariffTriangleDao().importGet())
            database.LocationDao().importInsert(importDatabase.LocationDao().importGet())
            database.PermissionDao().importInsert(importDatabase.PermissionDao().importGet())
            database.RoleDao().importInsert(importDatabase.RoleDao().importGet())
            database.RoleToPermissionDao().importInsert(importDatabase.RoleToPermissionDao().importGet())
            database.SettingDao().importInsert(importDatabase.SettingDao().importGet())
            database.TariffDao().importInsert(importDatabase.TariffDao().importGet())
            database.TariffPriceDao().importInsert(importDatabase.TariffPriceDao().importGet())
            database.TariffTriangleDao().importInsert(importDatabase.TariffTriangleDao().importGet())
            database.TariffVersionDao().importInsert(importDatabase.TariffVersionDao().importGet())
            database.TariffZoneDao().importInsert(importDatabase.TariffZoneDao().importGet())
            database.TicketTypeDao().importInsert(importDatabase.TicketTypeDao().importGet())
            database.TimetableDao().importInsert(importDatabase.TimetableDao().importGet())
            database.TripDao().importInsert(importDatabase.TripDao().importGet())
            database.UserDao().importInsert(importDatabase.UserDao().importGet())
            database.VersionDao().importInsert(importDatabase.VersionDao().importGet())

            // Stored only after all inserts have succeeded. If one of them throws, no time is
            // saved and the import runs again on the next call.
            database.SettingDao().setLastInstallTime(lastUpdateTime)
        }

        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - End: importDatabase")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - End: importDatabase")
    }

    /**
     * Called from every onCreate. startService on a service that is already running delivers
     * another start command to it rather than creating a second instance.
     */
    private fun initShutdownService() {
        startService(
            Intent(
                applicationContext,
                ShutdownReceiverService::class.java
            )
        )
    }

    /**
     * Configures Sentry, creates the four activity-scoped view models, and subscribes each tracked
     * value to a handler that rewrites its Sentry tag. onCreate must call this before it touches
     * any view model field.
     */
    private fun initRemoteErrorTracking() {
        SentryAndroid.init(this) { options ->
            options.setRelease("2.3.8")
        }

        SentryHelper().addTag("stage", "prod")

        // These assignments are the only place the lateinit view model fields are set.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        printerViewModel = ViewModelProvider(this)[PrinterViewModel::class.java]
        ticketViewModel = ViewModelProvider(this)[TicketViewModel::class.java]
        multicastViewModel = ViewModelProvider(this)[MulticastViewModel::class.java]

        mainViewModel.currentVersion.observe(this) {
            SentryHelper().addTag("version.version_id", it?.version_id.toString())
        }

        mainViewModel.currentCustomer.observe(this) {
            SentryHelper().addTag("customer.customer_id", it?.customer_id.toString())
            SentryHelper().addTag("customer.name", it?.name.toString())
        }

        mainViewModel.user.observe(this, ::onUserChanged)

        mainViewModel.device.observe(this, ::onDeviceChanged)

        // Two observers watch the same status: the first tags the status name, the second the
        // printer name held at that moment.
        printerViewModel.printerConnectionStatus.observe(this, ::onPrinterStatusUpdated)
        printerViewModel.printerConnectionStatus.observe(this, ::onPrinterStatusTracked)

        mainViewModel.fromLocation.observe(this, ::onFromLocationChanged)

        mainViewModel.toLocation.observe(this, ::onToLocationChanged)

        mainViewModel.currentLineDirection.observe(this, ::onLineDirectionChanged)

        mainViewModel.currentTrip.observe(this, ::onTripChanged)

        mainViewModel.directTariffSale.observe(this, ::onDirectTariffSaleChanged)

        mainViewModel.currentTicket.observe(this, ::onTicketChanged)

        mainViewModel.latitude.observe(this, ::onLatitudeChanged)
        mainViewModel.longitude.observe(this, ::onLongitudeChanged)
        mainViewModel.speed.observe(this, ::onSpeedChanged)
    }

    //##############################################################################################
    //SENTRY
    //##############################################################################################
    private fun initRemoteErrorTracking(user: User?){
        SentryHelper().addTag("user.user_id", user?.user_id.toString())
        SentryHelper().addTag("user.username", user?.username.toString())
        SentryHelper().addTag("user.fullname", user?.fullname.toString())
    }

    // The handlers below are the observers that initRemoteErrorTracking() registers. Observers are
    // bound to this activity's lifecycle, so tags only update while it is at least started.
    private fun onUserChanged(it: User?) {
        SentryHelper().addTag("user.user_id", it?.user_id.toString())
        SentryHelper().addTag("user.username", it?.username.toString())
        SentryHelper().addTag("user.fullname", it?.fullname.toString())
    }
    private fun onDeviceChanged(it: Device?) {
        SentryHelper().addTag("device.printer_id", it?.printer_id.toString())
        SentryHelper().addTag("device.device_id", it?.device_id.toString())
    }
    private fun onPrinterStatusUpdated(it: PrinterConnectionStatus?) {
        SentryHelper().addTag("printer.connection_status", it?.name.toString())
    }
    // A status change tags the name of the printer it concerns.
    private fun onPrinterStatusTracked(status: PrinterConnectionStatus?) {
        val printerName = printerViewModel.printerName.value
        SentryHelper().addTag("printer.name", printerName?.toString())
    }
    private fun onFromLocationChanged(it: TimetableWithLocation?) {
        SentryHelper().addTag("location_from.name", it?.location?.name.toString())
        SentryHelper().addTag("location_from.location_id", it?.location?.location_id.toString())
    }
    private fun onToLocationChanged(it: de.telbezo.ticketprinter.database.entities.Location?) {
        SentryHelper().addTag("location_to.name", it?.name.toString())
        SentryHelper().addTag("location_to.location_id", it?.location_id.toString())
    }
    private fun onLineDirectionChanged(it: LineDirection?) {
        SentryHelper().addTag("line.line_id", it?.line_id.toString())
        SentryHelper().addTag("line.is_outward_direction", it?.is_outward_direction.toString())
        SentryHelper().addTag("line.description", it?.description.toString())
    }
    private fun onTripChanged(it: Trip?) {
        SentryHelper().addTag("trip.trip_nr", it?.trip_nr.toString())
        SentryHelper().addTag("trip.trip_id", it?.trip_id.toString())
        // Formats the trip start as hours and minutes, so a start at 7:05 is tagged as 07:05.
        SentryHelper().addTag("trip.start", DateTimeFormat.forPattern("HH:mm").print(it?.start))
        SentryHelper().addTag("trip.description", it?.description.toString())
    }
    private fun onDirectTariffSaleChanged(it: Tariff?) {
        SentryHelper().addTag("tariff_direct_sale.tariff_id", it?.tariff_id.toString())
        SentryHelper().addTag("tariff_direct_sale.tariff_zone_id", it?.tariff_zone_id.toString())
        SentryHelper().addTag("tariff_direct_sale.description", it?.description.toString())
    }
    private fun onTicketChanged(it: TicketTypeWithPrice?) {
        SentryHelper().addTag("ticket.name", it?.ticketType?.name.toString())
        // The price tag uses the ticket's formatted price rather than the raw number.
        SentryHelper().addTag("ticket.price", it?.getFormattedPrice().toString())
    }
    /**
     * it?.toString() stays null for a null value. This differs from the tags above, which turn
     * null into the text "null".
     */
    private fun onLatitudeChanged(it: Double?) {
        SentryHelper().addTag("gps.latitude", it?.toString())
    }
    private fun onLongitudeChanged(it: Double?) {
        SentryHelper().addTag("gps.longitude", it?.toString())
    }
    private fun onSpeedChanged(it: Float?) {
        SentryHelper().addTag("gps.speed", it?.toString())
    }

    //##############################################################################################
    //LIFECYCLE
    //##############################################################################################
    override fun onResume() {
        super.onResume()
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d(LogTag.LIFECYCLE.tag,"MainActivity - onStart")



        SentryHelper().recordDefaultBreadcrumb("MainActivity - onStart")

        // The static listener points at this activity, so connectivity broadcasts reach
        // onNetworkConnectionChanged while it is started.
        ncr = NetworkConectivityReceiver()
        registerReceiver(ncr, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        NetworkConectivityReceiver.connectivityReceiverListener = this

        // Reconnects the printer on every start. startPrinterConnection disconnects first, so any
        // connection left from an earlier start is replaced rather than kept alongside.
        startPrinterConnection()

        var navController = findNavController(R.id.nav_host_fragment)

        // A fresh TextToSpeechHandler is created on each start; the one from the previous start is
        // not shut down here.
        textToSpeechHandler = TextToSpeechHandler(this)


        // For customer id 6, every start logs the user out, resets LOGOUT to false and opens the
        // login screen. onStop sets LOGOUT to true for the same customer.
        val customer = mainViewModel.currentCustomer.value
        //Customer 6: log out and return to the login screen
        if(customer?.customer_id == 6) {
            val awsCognitoHandler = AwsCognitoHandler()
            awsCognitoHandler.logout(mainViewModel)

            val sp = this.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
            val editor = sp?.edit()
            editor?.putBoolean("LOGOUT", false)
            // commit writes synchronously, so the flag is stored before navigation continues.
            editor?.commit()

            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination login.")
            navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            SentryHelper().recordNavigationBreadcrumb("Navigation - To destination login.")
            navController.navigate(R.id.destination_login)
        }



        //SETUP NAVDRAWER
        var navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The header at index 0 is removed and replaced with a data-bound header whose views
        // follow mainViewModel. On later starts, index 0 is the header added by the previous
        // start, so exactly one header remains.
        var header = navigationView.getHeaderView(0)
        navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.removeHeaderView(header)

        //Inflate DrawerHeader
        var headerBinding = NavigationDrawerHeaderBinding.inflate(LayoutInflater.from(header.context))
        headerBinding.lifecycleOwner = this
        headerBinding.mainViewModel = mainViewModel
        //Inflate navDrawer header view
        navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.addHeaderView(headerBinding.root)

        // The logout button lives in the newly added header. It logs out with the navController
        // found at the start of onStart and then closes the drawer.
        findViewById<NavigationView>(R.id.nav_view).findViewById<Button>(R.id.logoutButton)
            .setOnClickListener {
                SentryHelper().recordUserBreadcrumb("Logout button pressed.")
                val awsCognitoHandler = AwsCognitoHandler()
                awsCognitoHandler.logout(mainViewModel, navController)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT)
            }
        findViewById<NavigationView>(R.id.nav_view).findViewById<TextView>(R.id.footer_version)
            .setText("v2.3.8")

        // Routes drawer taps to onNavigationItemSelected. This replaces the listener that
        // setupWithNavController installed in initActionBarAndNavigation.
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener{
            onNavigationItemSelected(it)
        }

        if (!startObserversRegistered) {
            startObserversRegistered = true
            mainViewModel.device.observe(this) { device ->
                // Runs on every device emission with the user value held at that moment.
                initRemoteErrorTracking(mainViewModel.user.value)
            }

            // This observer only turns items on and never hides one. An item stays as the menu left it
            // when the permission is absent.
            mainViewModel.currentPermissions.observe(this) { currentPermissions ->
                val permissions = Permission.values().filter { p -> currentPermissions.any { it.name == p.name } }
                //setup navdrawer
                if (permissions.contains(Permission.REPORT_CREATE)) {
                    // Only permission names that match a Permission enum constant count; names in
                    // currentPermissions with no such constant are ignored.
                    val navigationView = findViewById<NavigationView>(R.id.nav_view)
                    navigationView.menu.findItem(R.id.nav_report).isVisible = true
                }

                if (permissions.contains(Permission.CREATE_TEST_SALE)) {
                    val navigationView = findViewById<NavigationView>(R.id.nav_view)
                    navigationView.menu.findItem(R.id.nav_test_sale).isVisible = true
                }

                if (permissions.contains(Permission.LIVE_PRICE_REQUEST)) {
                    val navigationView = findViewById<NavigationView>(R.id.nav_view)
                    navigationView.menu.findItem(R.id.nav_live).isVisible = true
                }

                if (permissions.contains(Permission.TABLET_SHOP)) {
                    val navigationView = findViewById<NavigationView>(R.id.nav_view)
                    navigationView.menu.findItem(R.id.nav_order).isVisible = true
                }

                if (permissions.contains(Permission.EDIT_SETTINGS)) {
                    val navigationView = findViewById<NavigationView>(R.id.nav_view)
                    navigationView.menu.findItem(R.id.nav_settings).isVisible = true
                }
            }

            // Formats transmit_message with the number of entries, so three entries produce the
            // message with 3 filled in. An empty list shows nothing.
            mainViewModel.azureUploads.observe(this) { uploads ->
                if (uploads.size > 0){
                    Toast.makeText(
                        applicationContext, String.format(this.applicationContext.getString(R.string.transmit_message), uploads.size),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Prompts only when a version is offered and its version_name differs from the
            // installed BuildConfig.VERSION_NAME. A null value or an equal name shows nothing.
            mainViewModel.newAppVersion.observe(this){ newAppVersion ->
                if(newAppVersion != null && newAppVersion.version_name != BuildConfig.VERSION_NAME){
                    SentryHelper().recordUserBreadcrumb("New app version available")

                    // Building and showing a dialog needs a Looper on the current thread, so one
                    // is prepared when the thread has none.
                    if(Looper.myLooper() == null) {
                        Looper.prepare()
                    }

                    val updateAlertDialog = AppCompatAlertDialog.Builder(this)
                        .setTitle(this.getString(R.string.update_alert_title))
                        .setMessage(this.getString(R.string.update_alert_message))
                        .setPositiveButton(this.getString(R.string.update_alert_positive_button)) { dialog, which ->
                            updateApp()
                        }
                        .setNegativeButton(this.getString(R.string.update_alert_negative_button)) { dialog, which ->
                            if (newAppVersion.fore_update == false){
                                dialog.cancel()
                            }
                        }
                        .show()
                    // For a forced update, the negative button gets its own empty listener. That
                    // replaces the dialog's built-in dismiss-on-click, so the dialog cannot be
                    // closed with that button.
                    if (newAppVersion.fore_update == true) {
                        updateAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { }
                    }
                }
            }
        }

        //CONNECT LOCATION HANDLERS
        locationHandler?.connect()
        googleLocationHandler?.connect()

        //RESET ACTIVE FLAG AND RESTORE.
        val context = this
        // All versions are read before their active flags are reset, and that pre-reset list goes
        // to DownloadHandler, which decides which versions become relevant again.
        val versionDao = BconnDatabase(context).VersionDao()
        val inactiveVersions = versionDao.getAll()
        versionDao.resetActiveFlag()
        var downloadHandler = DownloadHandler()

        downloadHandler.determineRelevantVersions(inactiveVersions, versionDao)

        // The same restore is done for tariff versions, but only the versions that are not live
        // are read before the reset.
        val tariffVersionDao = BconnDatabase(context).TariffVersionDao()
        val inactiveTariffVersions = tariffVersionDao.getAllNotLive()
        tariffVersionDao.resetActiveFlag()
        downloadHandler = DownloadHandler()
        downloadHandler.determineRelevantTariffVersions(inactiveTariffVersions, tariffVersionDao)

        //CREATE LOGOUT TRIGGER JOB
        rescheduleLogoutTask()

    }


    //##############################################################################################
    //NAV DRAWER
    //##############################################################################################
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)


        //Zu Menüpunkten navigieren
        when (item.itemId) {
            R.id.nav_login -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_home")
                navController.navigate(R.id.nav_home)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_direct_sale -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_direct_sale")
                navController.navigate(R.id.nav_tariff_direct_sale)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_completed_trip -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_completed_trip")
                navController.navigate(R.id.nav_tariff_completed_trip)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_trip_restriction -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_trip_restriction")
                navController.navigate(R.id.nav_tariff_trip_restriction)
                drawerLayout.close()
                return true
            }
            R.id.nav_test_sale -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_test_sale")
                navController.navigate(R.id.nav_test_sale)
                drawerLayout.close()
                return true
            }
            R.id.nav_order -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_order")
                navController.navigate(R.id.nav_order)
                drawerLayout.close()
                return true
            }
            R.id.nav_live -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_live")
                navController.navigate(R.id.nav_live)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_event -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_event")
                navController.navigate(R.id.nav_tariff_event)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_roundtrip -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_roundtrip")
                navController.navigate(R.id.nav_tariff_roundtrip)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_week_ticket -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_week_ticket")
                navController.navigate(R.id.nav_tariff_week_ticket)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_scan_ticket -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_scan_ticket")
                navController.navigate(R.id.nav_tariff_scan_ticket)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_month_ticket -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_month_ticket")
                navController.navigate(R.id.nav_tariff_month_ticket)
                drawerLayout.close()
                return true
            }
            R.id.nav_tariff_livetickets -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_tariff_livetickets")
                navController.navigate(R.id.nav_tariff_livetickets)
                drawerLayout.close()
                return true
            }
            R.id.nav_settings -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_settings")
                navController.navigate(R.id.nav_settings)
                drawerLayout.close()
                return true
            }
            R.id.nav_logout_button -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_logout_button")
                navController.navigate(R.id.destination_settings)
                drawerLayout.close()
                return true
            }
            R.id.nav_report -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer destination_report")
                navController.navigate(R.id.destination_report)
                drawerLayout.close()
                return true
            }
            R.id.nav_print_test -> {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To abs navigiation drawer nav_print_test")
                navController.navigate(R.id.nav_print_test)
                drawerLayout.close()
                return true
            }


            R.id.update -> {
                SentryHelper().recordUserBreadcrumb("Menu - Update main data pressed.")
                // loadMainData shows its own progress and result dialogs and pauses the printer
                // connection while it runs.
                loadMainData()
            }

            R.id.accountingPrint -> {
                SentryHelper().recordUserBreadcrumb("Menu - Accounting print pressed.")
                openAccountingDialog()
            }

            R.id.upload_sale_data -> {
                SentryHelper().recordUserBreadcrumb("Menu - Upload sales data pressed.")
                Toast.makeText(this, "Ticketverkäufe werden hochgeladen.", Toast.LENGTH_SHORT).show()
                // Both uploads run in GlobalScope and are not awaited, so the toast appears before
                // either has finished. Trip info is uploaded only when the customer has
                // shop_enabled.
                GlobalScope.launch {
                    TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
                }
                if (mainViewModel.currentCustomer.value?.shop_enabled == true){
                    GlobalScope.launch {
                        TripInfoRepository(this@MainActivity).uploadCheckedIn()
                    }
                }
            }

            R.id.upload_all_sale_data -> {
                SentryHelper().recordUserBreadcrumb("Menu - Upload sales data pressed.")
                Toast.makeText(this, "Ticketverkäufe werden hochgeladen.", Toast.LENGTH_SHORT).show()
                GlobalScope.launch {
                    // Unlike upload above, uploadAll is called without username or password.
                    TicketSaleRepository(this@MainActivity).uploadAll()
                }
            }

            R.id.printLineTimetable -> {
                SentryHelper().recordUserBreadcrumb("Menu - Print line timetable pressed.")
                // The timetable bitmaps are built on the main thread; only the printing runs in a
                // background coroutine.
                val lineTimetableBitmaps = PrintHelper().printLineTimetable(mainViewModel.currentTimetables.value, mainViewModel.currentTrip.value, mainViewModel.currentLineDirection.value)
                GlobalScope.launch {
                    printTripLines(lineTimetableBitmaps)
                }
            }

            R.id.printStopTimetable -> {
                SentryHelper().recordUserBreadcrumb("Menu - Print stop timetable pressed.")
                val usedLocation = mainViewModel.fromLocation.value?.location
                val currentLineDirection = mainViewModel.currentLineDirection.value
                // Trips are looked up by line, direction and the current from-location. Null
                // values from the view model pass straight into the query.
                val tripsFromLocation = TimetableRepository(this).getByLocation(currentLineDirection?.line_id, currentLineDirection?.is_outward_direction, usedLocation?.location_id)
                val locationTimetableBitmaps = PrintHelper().printStopTimetable(tripsFromLocation, mainViewModel.fromLocation.value, currentLineDirection)
                GlobalScope.launch {
                    printTripLines(locationTimetableBitmaps)
                }
            }

            R.id.app_update -> {
                SentryHelper().recordUserBreadcrumb("Menu - Update app pressed.")
                updateApp()
            }

            R.id.versionTest -> {
                SentryHelper().recordUserBreadcrumb("Version test pressed.")
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT)

                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(MainFragmentDirections.actionDestinationVersion())
            }
        }
        // Ids without a navigation branch (the actions above, or none) return false, so the item is
        // not shown as selected.
        drawerLayout.close()
        return false
    }


    //##############################################################################################
    //NETWORK CHANGED INTERFACE
    //##############################################################################################
    override fun onNetworkConnectionChanged(isConnected: Boolean){
        Log.d("CONNECTIONSTATE", "isConnected: " + isConnected)
        if(isConnected && !AwsCognitoHandler().isUserLoggedIn()){
            try {
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                // Missing credentials become empty strings. Both failure callbacks are empty, so a
                // failed sign-in leaves only the breadcrumb above, and a thrown exception is sent
                // to Sentry.
                AwsCognitoHandler().signIn(
                    username = mainViewModel.globalUsername.value?.value ?: "",
                    password = mainViewModel.offlineLoginPassword.value ?: "",
                    {
                        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login successfull.")
                        GlobalScope.launch() {
                            TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
                        }
                        if(mainViewModel.currentCustomer.value?.shop_enabled == true){
                            GlobalScope.launch() { TripInfoRepository(this@MainActivity).uploadCheckedIn() }
                        }
                    },
                    { },
                    { }
                )
            } catch (e: Exception) {
                SentryHelper().capture(e)
            }
        }else if(isConnected && AwsCognitoHandler().isUserLoggedIn()){
            // Here the sale upload runs on the calling thread rather than in a coroutine; only the
            // trip info upload is launched.
            val ticketSaleRepository = TicketSaleRepository(this)
            ticketSaleRepository.upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)

            if(mainViewModel.currentCustomer.value?.shop_enabled == true){
                GlobalScope.launch() { TripInfoRepository(this@MainActivity).uploadCheckedIn() }
            }
        }
    }

    /*
     * Shows or hides the device dependent drawer items depending on whether a device is bound
     */
    private fun updateMenuForDevice(activity: MainActivity, device: Device?) {
        // Hides the five device-dependent items when device is null and shows the same five
        // otherwise.
        if (device == null) {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.accountingPrint).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = false
        } else {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.accountingPrint).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = true
        }
    }

    /*
     * Used to update the menu of the App to only show the relevant items the user has permissions for
     */
    private fun updatePermissionMenu(activity: MainActivity, list: List<PermissionEntity>) {
        // Each item is visible only if a permission with exactly that name is in the list, so an
        // empty list hides all six items.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_print).isVisible = list.any { it.name == "APP_PRINT_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_accounting).isVisible = list.any { it.name == "APP_ACCOUNTING_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_download).isVisible = list.any { it.name == "APP_DOWNLOAD_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = list.any { it.name == "APP_PRINT_LINE_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = list.any { it.name == "APP_PRINT_STOP_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = list.any { it.name == "APP_ADMIN_DRAWER" }
    }

    private fun updateUploadMenu(activity: MainActivity, list: List<Any>?) {
        val uploadMenuItem = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data)

        // A list of three entries gives the title "Verkäufe hochladen (3)". A null or empty list
        // keeps the plain title and disables the item.
        uploadMenuItem?.title = if (list.isNullOrEmpty()) {
            "Verkäufe hochladen"
        } else {
            "Verkäufe hochladen (${list.size})"
        }

        uploadMenuItem?.isEnabled = !(list.isNullOrEmpty())
    }

    private fun updateAppUpdateMenu(activity: MainActivity, item: AppVersion?) {
        val appUpdateItem = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.app_update)

        // A pending AppVersion shows the count 1 and enables the item; null keeps the plain title
        // and disables it.
        appUpdateItem?.title = if (item == null) {
            "App aktualisieren"
        } else {
            "App aktualisieren (1)"
        }

        appUpdateItem?.isEnabled = !(item == null)
    }

    /**
     * Reads the logout time in epoch milliseconds from LOGOUT_TIMER. When none is stored,
     * Long.MAX_VALUE places the task so far in the future that it does not fire in practice.
     */
    fun rescheduleLogoutTask() {
        val preferences = this.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
        val logoutTime = preferences?.getLong("LOGOUT_TIMER", Long.MAX_VALUE)
        // Cancelling drops any logout scheduled earlier, so only the latest stored time is active.
        logoutTimer.cancel()
        logoutTimer = Timer()
        val logoutTask = getLogoutTask()
        // java.util.Timer runs a task whose Date is already past immediately, so a stored time
        // before now logs the user out at once.
        logoutTimer.schedule(logoutTask, Date(logoutTime!!))
    }

    /**
     * The NavController is looked up when the task is created, on the calling thread. The task
     * itself runs on the Timer's thread, so only the preference reset happens there, and the
     * logout and drawer close are posted to the UI thread.
     */
    private fun getLogoutTask(): TimerTask {
        val navController = findNavController(R.id.nav_host_fragment)
        return object : TimerTask() {
            override fun run() {
                val preferencesEditor = this@MainActivity.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)?.edit()
                // Resets the stored time to Long.MAX_VALUE, so a later rescheduleLogoutTask does
                // not schedule this logout again.
                preferencesEditor?.putLong("LOGOUT_TIMER", Long.MAX_VALUE)
                preferencesEditor?.apply()
                val sentryHelper = SentryHelper()
                sentryHelper.recordUserBreadcrumb("Logout button pressed.")
                runOnUiThread {
                    val awsCognitoHandler = AwsCognitoHandler()
                    awsCognitoHandler.logout(mainViewModel, navController)
                    val drawer: androidx.drawerlayout.widget.DrawerLayout =
                        findViewById(R.id.drawer_layout)
                    drawer.closeDrawer(Gravity.LEFT)
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog from dialog_app_update whose positive button has an empty
     * listener. It then hands the dialog and the current newAppVersion value to
     * showUpdateAppDialog in a main-thread coroutine.
     */
    private fun updateApp(){
        val newVersion = mainViewModel.newAppVersion.value

        //Build
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.dialog_app_update)
        builder.setTitle("App Update verfügbar")
        builder.setNegativeButton("Schließen") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton("Update") { _, _ -> }
        //Build Alert Dialog
        val updateDialog = builder.create()

        GlobalScope.launch(Dispatchers.Main) {
            showUpdateAppDialog(updateDialog, newVersion)
        }
    }

    /**
     * Runs downloadAppUpdateAsync with the given version and dialog in a GlobalScope coroutine;
     * the call returns at once.
     */
    internal fun downloadAppUpdate(newVersion: AppVersion?, dialog: AlertDialog){
        GlobalScope.launch {
        downloadAppUpdateAsync(newVersion, dialog)
        }
    }

    /**
     * When signed out, first tries a silent sign-in with the stored offline credentials, then
     * launches a sale upload without waiting for it. After that it builds the accounting dialog,
     * bound to AccountingViewModel and mainViewModel, and hands spinner period changes to
     * AccountingPeriodSelectedListener.
     */
    private fun openAccountingDialog() {

        //Try to Login if already logged out
        val loggedIn = AwsCognitoHandler().isUserLoggedIn()
        if(!loggedIn){
            try{
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                AwsCognitoHandler().signIn(
                    mainViewModel.globalUsername.value?.value ?: "",
                    mainViewModel.offlineLoginPassword.value ?: "",
                    {},
                    {},
                    {}
                )
            }catch(e : Exception){
                SentryHelper().capture(e)
            }
        }
        //Upload sales
        GlobalScope.launch {
            TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
        }

        //All Dialog stuff
        val dialog = Dialog(this, R.style.Dialog)
        // Scoped to the activity, so the same AccountingViewModel, with its last summary and print
        // text, is reused each time the dialog opens.
        val accountingViewModel = ViewModelProvider(this).get(AccountingViewModel::class.java)
        val accountingDialogBinding = DataBindingUtil.inflate<DialogAccountingBinding>(
            LayoutInflater.from(dialog.context),
            R.layout.dialog_accounting,
            null,
            false
        )
        accountingDialogBinding.lifecycleOwner = this
        accountingDialogBinding.accountingViewModel = accountingViewModel
        accountingDialogBinding.mainViewModel = mainViewModel
        val view: View = accountingDialogBinding.root

        val builder = AlertDialog.Builder(this)
            .setView(view)
            .setTitle("Abbrechnung drucken")

        builder.setNegativeButton(
            "Schließen"
        ) { dialog, _ ->
            dialog.cancel()
        }

        // The print button passes this view model to onAccountingPrintClick, so the print uses
        // whatever summary it holds at that moment.
        builder.setPositiveButton(
            "Drucken"
        ) { dialog, which ->
            onAccountingPrintClick(accountingViewModel, dialog, which)
        }

        val materialSpinner = view.findViewById<Spinner>(R.id.periodOptions)
        materialSpinner.onItemSelectedListener = AccountingPeriodSelectedListener(accountingViewModel, this)

        builder.show()
    }

    private fun onAccountingDialogClosed(dialog: DialogInterface, which: Int) {
        SentryHelper().recordUserBreadcrumb("Accounting dialog closed.")
    }

    /**
     * executeBeforePrint sets printRunning, so the progress dialog opens before
     * AccountingPrintAction is invoked in a coroutine. For customer id 6 the user is logged out
     * and the drawer closed right after the print starts, without waiting for it to finish.
     */
    private fun onAccountingPrintClick(accountingViewModel: AccountingViewModel, dialog: DialogInterface, which: Int) {
        SentryHelper().recordUserBreadcrumb("Accounting print started.")

        this.executeBeforePrint()
        GlobalScope.launch { AccountingPrintAction(accountingViewModel, this@MainActivity)() }

        if(mainViewModel.currentCustomer.value?.customer_id == 6){
            //Navigate to Login.
            val cognito = AwsCognitoHandler()
            cognito.logout(mainViewModel, Navigation.findNavController(this, R.id.nav_host_fragment))

            //Close Drawer menu
            val drawerlayout = findViewById<DrawerLayout>(R.id.drawer_layout)
            drawerlayout.closeDrawer(Gravity.LEFT)
        }
    }

    /**
     * Builds the accounting text for the chosen period and stores both the marked-up print text
     * and a plain screen text in accountingViewModel. Offline periods aggregate local sales
     * synchronously; the two Online periods fetch sales from a service inside a coroutine, so
     * their result arrives later.
     */
    internal fun createAccountingSummary(accountingViewModel: AccountingViewModel, accountingPeriodOption: AccountingPeriodOptions) {
        val ticketSaleRepository = TicketSaleRepository(this)
        val printerId = mainViewModel.device.value?.printer_id ?: 0
        val customerId = mainViewModel.currentCustomer.value?.customer_id
        val currentUserId = mainViewModel.user.value?.user_id ?: 0
        val fullname = mainViewModel.user.value?.fullname
        val username = mainViewModel.user.value?.username ?: ""
        // The driver name falls back to the user id when fullname is null or blank: fullname "  "
        // with user id 42 prints "Fahrer: 42". Customer id 6 always uses the username instead.
        var fahrerName: String?
        if(fullname != null){
            fahrerName = fullname
            if(fahrerName.trim() == "")
                fahrerName = currentUserId.toString()
        } else {
            fahrerName = currentUserId.toString()
        }

        //Kunde 6 -> Zeige Username
        if( customerId == 6 ){
            fahrerName = username
        }

        var fahrerNameHeader = "Fahrer: $fahrerName"
        val printerHeader = "Drucker: $printerId"
        var accountingTimeString = "Abrechnung: ${DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(DateTimeUtils().currentGermanTime())}"
        var accountingPeriodString: String? = null
        var header: String?
        var startDateTime: DateTime?
        var endDateTime: DateTime
        var printText: String

        // Period bounds are computed from the current UTC time, while the dates printed in the
        // texts come from DateTimeUtils().currentGermanTime().
        val nowUtc = DateTime(DateTimeZone.UTC)
        val monthOfYear = nowUtc.monthOfYear
        val dayOfMonth = nowUtc.dayOfMonth()
        // The previous month wraps around the year: in month 1 it becomes 12, and lastMonthsYear
        // is then the year before.
        var lastMonthNumber = nowUtc.monthOfYear - 1
        lastMonthNumber = if (lastMonthNumber == 0) 12 else lastMonthNumber
        var lastMonthsYear = if (lastMonthNumber == 12) nowUtc.year - 1 else nowUtc.year
        // Number of days in the previous month, e.g. 29 when the previous month is February of a
        // leap year; it caps the end day of the LastMonth periods.
        val lastMonthsMaxDay = DateTime(lastMonthsYear, lastMonthNumber, 1, 0, 0 ,0).dayOfMonth().maximumValue

        // The summary is cleared first, so the screen shows nothing while an Online period is
        // still loading.
        accountingViewModel.setAccountingSummary("")

        // MM.yyyy text for the previous month. For month 12 the year is also stepped back, so in
        // month 1 the text shows 12 and the previous year.
        val lastMonthStr = if(lastMonthNumber == 12){
            DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime().withMonthOfYear(lastMonthNumber).withYear(DateTimeUtils().currentGermanTime().year - 1))
        }
        else{
            DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime().withMonthOfYear(lastMonthNumber))
        }

        when(accountingPeriodOption) {
            // Today covers 00:00:00.000 to 23:59:59.999 of the current UTC day.
            AccountingPeriodOptions.Today -> {
                header = "Tagesabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("dd.MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                startDateTime = nowUtc.withTime(0,0, 0, 0)
                endDateTime = nowUtc.withTime(23, 59, 59, 999)
            }
            AccountingPeriodOptions.CurrentMonth -> {
                header = "Monatsabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                // The whole calendar month, from day 1 to the month's last day.
                startDateTime = nowUtc.withTime(0,0, 0, 0).withDayOfMonth(1)
                endDateTime = nowUtc.withTime(23, 59, 59, 999).withDayOfMonth(dayOfMonth.maximumValue)
                // For customers whose month starts on day 15, the period runs from day 15 to day
                // 14. On day 10 of month 3 it runs from day 15 of month 2 to day 14 of month 3; on
                // day 20 of month 12 it runs from day 15 of month 12 to day 14 of month 1 of the
                // next year.
                if (mainViewModel.currentCustomer.value?.start_day_per_month == 15) {
                    //Wenn Tag bis 15. Tag ist, ist Start der 15 Tag des Vormonats und ende 14 Tag des aktuellen Monats.
                    if(dayOfMonth.get() < 15){
                        startDateTime = DateTime(lastMonthsYear, lastMonthNumber, 15, 0, 0 ,0)
                        endDateTime = DateTime(nowUtc.year, nowUtc.monthOfYear, 14, 23, 59, 59, 999)
                    }
                    else{
                        val accountingMonth = monthOfYear + 1
                        val correctAccountingMonth = if(accountingMonth == 13) 1 else accountingMonth
                        val correctAccountingMonthsYear = if(accountingMonth == 13) nowUtc.year + 1 else nowUtc.year
                        startDateTime = DateTime(nowUtc.year, nowUtc.monthOfYear, 15, 0, 0 ,0)
                        endDateTime = DateTime(correctAccountingMonthsYear, correctAccountingMonth, 14, 23, 59, 59, 999)
                    }

                }
            }
            AccountingPeriodOptions.LastMonth -> {
                header = "Monatsabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${lastMonthStr}"
                // The previous calendar month, from day 1 to lastMonthsMaxDay. When that month is
                // 12, the year of both bounds is moved back by one.
                startDateTime = nowUtc.withTime(0,0, 0, 0).withMonthOfYear(lastMonthNumber).withDayOfMonth(1)
                endDateTime = nowUtc.withTime(23, 59, 59, 999).withMonthOfYear(lastMonthNumber).withDayOfMonth(lastMonthsMaxDay)
                if(lastMonthNumber == 12) {
                    startDateTime = startDateTime.withYear(DateTimeUtils().currentGermanTime().year - 1)
                    endDateTime = endDateTime.withYear(DateTimeUtils().currentGermanTime().year - 1)
                }
                // With day-15 months the previous period moves one month back. On day 10 of month
                // 4 it runs from day 15 of month 2 to day 14 of month 3; on day 20 of month 4 it
                // runs from day 15 of month 3 to day 14 of month 4.
                if (mainViewModel.currentCustomer.value?.start_day_per_month == 15) {
                    //Wenn Tag bis 15. Tag ist, ist Start der 15 Tag des Vorvormonats und ende 14 Tag des Vormonats.
                    if(dayOfMonth.get() < 15){
                        val lastLastmonthOffset = monthOfYear - 2
                        // Two months back also wraps: month 2 gives offset 0, mapped to 12, and
                        // month 1 gives -1, mapped to 11. Both offsets use the prior year.
                        val lastLastmonthNumber = if (lastLastmonthOffset == 0) 12 else if (lastLastmonthOffset == -1) 11 else lastLastmonthOffset
                        val lastLastMonthsYear = if(lastLastmonthOffset > 0) nowUtc.year else nowUtc.year - 1

                        startDateTime = DateTime(lastLastMonthsYear, lastLastmonthNumber, 15, 0, 0 ,0)
                        endDateTime = DateTime(lastMonthsYear, lastMonthNumber, 14, 23, 59, 59, 999)
                    }
                    else{
                        startDateTime = DateTime(lastMonthsYear, lastMonthNumber, 15, 0, 0 ,0)
                        endDateTime = DateTime(nowUtc.year, nowUtc.monthOfYear, 14, 23, 59, 59, 999)
                    }

                }
            }
            AccountingPeriodOptions.OverallUser ->{
                header = "Gesamtabrechnung Fahrer"
                accountingPeriodString = ""
                // The bounds are the extreme millisecond values, so the period covers all stored
                // sales. The queries below receive null instead of the user id for this option.
                startDateTime = DateTime(Long.MIN_VALUE)
                endDateTime = DateTime(Long.MAX_VALUE)
            }
            // Uses the same calendar month bounds as CurrentMonth and LastMonth but without the
            // day-15 shift; only the month and year of startDateTime are used later.
            AccountingPeriodOptions.CurrentMonthOnline -> {
                header = "Monatsabrechnung (Online)"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                startDateTime = nowUtc.withTime(0,0, 0, 0).withDayOfMonth(1)
                endDateTime = nowUtc.withTime(23, 59, 59, 999).withDayOfMonth(dayOfMonth.maximumValue)
            }
            AccountingPeriodOptions.LastMonthOnline -> {
                header = "Monatsabrechnung (Online)"
                accountingPeriodString = "Abrechnungszeitraum: ${lastMonthStr}"
                startDateTime = nowUtc.withTime(0,0, 0, 0).withMonthOfYear(lastMonthNumber).withDayOfMonth(1)
                endDateTime = nowUtc.withTime(23, 59, 59, 999).withMonthOfYear(lastMonthNumber).withDayOfMonth(lastMonthsMaxDay)
                if(lastMonthNumber == 12) {
                    startDateTime = startDateTime.withYear(DateTimeUtils().currentGermanTime().year - 1)
                    endDateTime = endDateTime.withYear(DateTimeUtils().currentGermanTime().year - 1)
                }
            }
        }

        // Local aggregation of sales and cancellations in the period, filtered by the current user
        // for every option except OverallUser.
        if(accountingPeriodOption !in listOf(AccountingPeriodOptions.LastMonthOnline, AccountingPeriodOptions.CurrentMonthOnline)){
            val accountingSellings = ticketSaleRepository.getTodaysSalesAggregation(startDateTime, endDateTime, if(accountingPeriodOption !in listOf(AccountingPeriodOptions.OverallUser)) currentUserId  else null)
            // One line per aggregated ticket type with its price sum to two decimals and its
            // count; four tickets of a type summing to 10 print as "<type>: 10.00€ (4)".
            val sellingsStrings = accountingSellings.map { sale -> "<SH24> - ${sale.ticketType}: ${sale.priceSum.setScale(2)}€ (${sale.ticketCount})" }
            val sumOfSellings = accountingSellings.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.priceSum }
            val printSell = sellingsStrings.joinToString("\n")
            // The count in this header is accountingSellings.size, the number of aggregation rows,
            // i.e. one per line listed above.
            val sellHeader = "Verkäufe: ${sumOfSellings.setScale(2)}€ (${accountingSellings.size})"

            val accountingCancellations = ticketSaleRepository.getTodaysCancellationsAggregation(startDateTime, endDateTime, if(accountingPeriodOption !in listOf(AccountingPeriodOptions.OverallUser)) currentUserId else null)
            val cancelationsStrings = accountingCancellations.map { sale -> "<SH24> - ${sale.ticketType}: ${sale.priceSum.setScale(2)}€ (${sale.ticketCount})" }
            val sumOfCancellations = accountingCancellations.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.priceSum }
            val printCancellations = cancelationsStrings.joinToString("\n")
            val cancelationsHeader = "Stornierungen: ${sumOfCancellations.setScale(2)}€ (${accountingCancellations.size})"

            // The total is sales minus cancellations: 50.00 in sales and 5.00 in cancellations
            // print 45.00. setSum below receives the sales total alone.
            val summe = sumOfSellings.minus(sumOfCancellations)
            val summeHeader = "Summe: ${summe.setScale(2)}€"
            // The angle-bracket tags are print markup carried inside the print text; the sections
            // are separated by blank lines and end with the cut tag.
            printText = "<SH1><F><FIT>$header\n\n\n<SH26>$fahrerNameHeader\n<SH26>$printerHeader\n<SH20>$accountingTimeString\n<SH20>$accountingPeriodString" +

                    "\n\n\n<SH26><F>$sellHeader\n$printSell" +

                    "\n\n\n<SH26><F>$cancelationsHeader\n$printCancellations" +

                    "\n\n\n<SH26><F>$summeHeader" +

                    "\n\n\n<CUT>"

            printText = printText.replace(".", ".")

            accountingViewModel.setPrintText(printText)
            // The screen summary is the same text with each print tag stripped one after another.
            accountingViewModel.setAccountingSummary(printText.replace("<SH26>", "").replace("<SH20>", "").replace("<SH24>", "").replace("<SH30>", "").replace("<SH1>", "").replace("<CUT>", "").replace("<FIT>", "").replace("<F>", "").replace("<SH0>", ""))
            accountingViewModel.setSum(sumOfSellings)
        }
        else if(accountingPeriodOption in listOf(AccountingPeriodOptions.LastMonthOnline, AccountingPeriodOptions.CurrentMonthOnline)){

            // Runs in a background coroutine, and the results are set on accountingViewModel from
            // inside it.
            GlobalScope.launch() {
                val allTicketTypes = TicketTypeRepository(this@MainActivity).getAllTicketTypes()
                // Maps each (tariff_zone_id, ticket_type_id) pair to a ticket type name for the
                // line formatters. associate keeps the last type when two share a pair.
                val tariffZoneIdTickettypeIdTicketTypeMapping = allTicketTypes.associate{ ticketType -> Pair(ticketType.tariff_zone_id, ticketType.ticket_type_id) to ticketType.name}

                // Only the month and year of the period start go to the service, so a
                // LastMonthOnline period starting in month 12 of the prior year asks for month 12
                // of that year.
                val accountingMonth = DateTimeFormat.forPattern("MM").print(startDateTime).toInt()
                val accountingYear = DateTimeFormat.forPattern("YYYY").print(startDateTime).toInt()

                val username = mainViewModel.globalUsername.value?.value
                val password = mainViewModel.offlineLoginPassword.value

                // A null result means the sales could not be fetched, and the error text is shown
                // instead of a summary.
                val serviceSales = ticketSaleRepository.getSalesAccountingAggregationService(accountingMonth, accountingYear, username, password)

                if (serviceSales != null) {
                    // The complete sum adds every returned price, sales and cancellations alike.
                    val sumCompleteService = serviceSales.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.price }
                    val summeCompleteHeader = "<SH26><F>Summe komplett: ${sumCompleteService.setScale(2)}€"

                    //Groupsales by printers
                    val groupedSales = serviceSales.filter { x -> !x.is_cancellation }.sortedWith(TariffZoneComparator()).sortedWith(
                        TicketTypeComparator()
                    ).groupBy { x -> x.printer_id  }

                    //Create String for sales through printers
                    val salesPrinterStrings = groupedSales.map { group ->
                        val printerHeader = "<SH26><F>Verkäufe Drucker: ${group.key}\n"
                        // sortedWith is stable, so sorting by tariff zone and then by ticket type
                        // orders lines by ticket type with tariff zone as the tie-breaker; groupBy
                        // keeps that order within each printer group.
                        val salesPrinterString = group.value.joinToString("\n", transform = SalesLineFormatter(tariffZoneIdTickettypeIdTicketTypeMapping))
                        val salesPrinterSum = group.value.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.price }
                        // The printer count adds each row's count, so it counts tickets rather
                        // than rows.
                        val salesPrinterCount = group.value.sumBy { sale -> sale.count }
                        val printerSum = printerHeader + salesPrinterString + "\n" + "<SH26><F>Summe: ${salesPrinterSum.setScale(2)}€ ($salesPrinterCount)" + "\n\n"

                        return@map printerSum
                    }

                    val salesPrinterGroupedString = salesPrinterStrings.joinToString("\n")

                    //Groupcancellations by printers
                    val groupedCancellations = serviceSales.filter { x-> x.is_cancellation }.sortedWith(
                        TariffZoneSecondComparator()
                    ).sortedWith(TicketTypeSecondComparator()).groupBy { x -> x.printer_id }

                    //Create String for cancellations through printers
                    val cancellationsPrinterStrings = groupedCancellations.map { group ->
                        val printerCancellationHeader = "<SH26><F>Stornierungen Drucker: ${group.key}\n"
                        val cancellationPrinterString = group.value.joinToString("\n", transform = TicketLineFormatter(tariffZoneIdTickettypeIdTicketTypeMapping))
                        // Cancellation prices are summed by absolute value via Double, so -2.50
                        // counts as 2.50. The Double round trip can add binary fraction digits,
                        // which the HALF_DOWN rounding to two decimals below removes.
                        val cancellationPrinterSum = group.value.fold(BigDecimal.ZERO) { sum, c -> sum + BigDecimal(abs(c.price.toDouble())) }
                        val cancellationPrinterCount = group.value.sumBy { c -> c.count }
                        val printerSum = printerCancellationHeader + cancellationPrinterString + "\n" + "<SH26><F>Summe: ${cancellationPrinterSum.setScale(2, BigDecimal.ROUND_HALF_DOWN)}€ ($cancellationPrinterCount)" + "\n\n"

                        return@map printerSum
                    }

                    val cancellationsPrinterGroupedString = cancellationsPrinterStrings.joinToString("\n")

                    // The final text holds the header, driver name, period, the per-printer sales
                    // blocks followed by the cancellation blocks, the complete sum and the cut
                    // tag. Unlike the offline text, it has no printer or accounting-time line.
                    val printText = "<SH1><F><FIT>$header\n\n<SH26>$fahrerNameHeader\n<SH20>$accountingPeriodString\n\n${salesPrinterGroupedString + cancellationsPrinterGroupedString}\n<SH26><F>$summeCompleteHeader\n\n\n" +
                            "<CUT>"

                    accountingViewModel.setPrintText(printText)
                    accountingViewModel.setAccountingSummary(printText.replace("<SH26>", "").replace("<SH20>", "").replace("<SH24>", "").replace("<SH30>", "").replace("<SH1>", "").replace("<CUT>", "").replace("<FIT>", "").replace("<F>", "").replace("<SH0>", ""))
                }
                else{
                    accountingViewModel.setAccountingSummary("Verkaufdaten konnten nicht geladen werden.")
                }

            }

        }
    }

    /**
     * Matches each fix against the stops of the current timetables and publishes speed, position
     * and distance. It moves the from-location when the fix is near a stop and decides whether to
     * post the fix to the GPS service.
     */
    private fun onLocationChanged(location: Location) {
        var nearestTimetable: TimetableWithLocation? = null

        // Start at 5000 m so stops farther away are never picked; with none nearer, nearestTimetable
        // stays null and 5000 is posted as the distance.
        var distance = 5000.0F
        // Distance is measured to each location's gps_latitude_to and gps_longitude_to; entries
        // lacking either are skipped. The smallest distance wins, and a tie keeps the earlier
        // entry because the test is strictly less than.
        mainViewModel.currentTimetables.value?.forEach { t ->
            val lat = t.location?.gps_latitude_to
            val long = t.location?.gps_longitude_to

            if(lat != null && long != null) {
                val results = FloatArray(1)
                Location.distanceBetween(lat, long, location.latitude, location.longitude, results)

                if (results[0] < distance) {
                    distance = results[0]
                    nearestTimetable = t
                }
            }
        }
        // The values are posted, so observers receive them later on the main thread.
        mainViewModel.speed.postValue(location.speed)
        mainViewModel.longitude.postValue(location.longitude)
        mainViewModel.latitude.postValue(location.latitude)
        mainViewModel.distance.postValue(distance.toDouble())

        // Within 200 m the nearest stop becomes the from-location unless the user has locked it. A
        // null lockFromLocation counts as locked, because only false passes the check.
        if (distance <= 200) {
            nearestTimetable?.let {
                if(mainViewModel.lockFromLocation.value == false) {
                    mainViewModel.setFromLocation(it, true)
                }
            }
        }
        // above 10 km/h and the nearest location more than 50m away set the next location
        if (location.speed * 3.6 > 10 && distance > 50 && setNextLocation) {
            // The next order number is the nearest stop's plus one, capped at the last timetable
            // entry's order_nr: nearest 4 with last 9 gives 5, and nearest 9 gives 9. With no
            // nearest stop it is 0 and the trip id passed is null.
            val orderNr = nearestTimetable?.timetable?.order_nr?.plus(1) ?: 0
            val lastOrderNr = mainViewModel.currentTimetables.value?.last()?.timetable?.order_nr ?: 0
            val nextOrderNr = if (orderNr < lastOrderNr) orderNr else lastOrderNr

            val nextTimetable = TimetableRepository(this).get(nearestTimetable?.timetable?.trip_id, nextOrderNr)

            if(mainViewModel.lockFromLocation.value == false) {
                mainViewModel.setFromLocation(nextTimetable, true)
            }
            // Cleared so the switch happens once, until a later fix within 50 m sets it again.
            setNextLocation = false

            // The stop is announced only when both the customer's enable_tts and the local TTS
            // setting are on.
            nextTimetable?.location?.name?.let {
                if (mainViewModel.currentCustomer.value?.enable_tts == true) {
                    if (mainViewModel.settingRepository.tTS)
                        textToSpeechHandler?.speakOut("Nächste Haltestelle $it")
                }
            }
        }

        // The first fix only stores the reference coordinates and posts nothing.
        if(lastLatitude == 0.0){
            lastLatitude = location.latitude
            lastLongitude = location.longitude
        }
        else {
            // at the nearest location (within 50m)
            if (distance <= 50) {
                setNextLocation = true
                val waypoint = nearestTimetable?.location?.name ?: ""
                // Posts with the stop name as waypoint and the timetable entry, so a delay is
                // computed. The reference coordinates are not updated in this branch.
                uploadGps(location, waypoint, nearestTimetable)
            }
            // an upload after more than 100m or at least every 20 secs
            else {
                val results = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, lastLatitude, lastLongitude, results)
                val meters = results[0]
                // Milliseconds since the last successful post. With no post yet, the whole epoch
                // time counts, so the 20000 ms test passes.
                val time = DateTime().millis - (lastUpload?.millis ?: 0L)

                // For example, 120 m moved after 5 s posts, 30 m after 25 s also posts, and 30 m
                // after 5 s does not.
                if(meters > 100.0F || time >= 20000) {
                    lastLatitude = location.latitude
                    lastLongitude = location.longitude
                    uploadGps(location, "")
                }
            }
        }
    }

    /**
     * Posts a GpsRequest for the fix only when the customer has enable_gps; otherwise nothing
     * happens. Customers with use_offline_gps get queueing: offline fixes are stored, and later
     * sent in batches of up to five behind a live fix.
     */
    private fun uploadGps(location: Location, waypoint: String, timetableWithLocation: TimetableWithLocation? = null) {
        if(mainViewModel.currentCustomer.value?.enable_gps == true) {
            val plannedStart = timetableWithLocation?.timetable?.start
            // Delay in seconds against the planned HH:mm start, using the device clock's time of
            // day: at 8:05:30 against 08:00 it is 330, and running early gives 0. Without a
            // timetable entry the delay is null.
            val actualDelay = if(plannedStart != null) {
                val actualSeconds = Date().seconds + (Date().minutes * 60) + (Date().hours * 60 * 60)
                val timetableSecondMinutes =
                    DateTimeFormat.forPattern("HH:mm").print(plannedStart).split(":")
                val timetableSeconds = timetableSecondMinutes.first().toInt() * 60 * 60 + (timetableSecondMinutes.last().toInt() * 60)
                val diff = actualSeconds - timetableSeconds

                if (diff < 0) 0 else diff
            }
            else null

            //check connection
            val connectivityManager = applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, which counts as not connected.
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnected

            Log.d("BCONN-GPS", "${location.latitude}, ${location.longitude}, $isConnected")

            // Speed is converted from m/s to km/h, so 5 m/s is sent as 18.0. Line, trip, customer,
            // printer and user ids come from the view model at this moment and may be null.
            val gpsRequest = GpsRequest(
                line_id = mainViewModel.currentLineDirection.value?.line_id,
                is_outward_direction = mainViewModel.currentLineDirection.value?.is_outward_direction,
                trip_id = mainViewModel.currentTrip.value?.trip_id,
                speed = location.speed * 3.6,
                longitude = location.longitude,
                latitude = location.latitude,
                customer_id = mainViewModel.currentCustomer.value?.customer_id,
                location_id = timetableWithLocation?.timetable?.location_id,
                stop = timetableWithLocation?.timetable?.stop,
                order_nr = timetableWithLocation?.timetable?.order_nr,
                delay = actualDelay,
                printer_id = mainViewModel.device.value?.printer_id,
                user_id = mainViewModel.user.value?.user_id,
                accuracy = location.accuracy,
                altitude = location.altitude,
                bearing = location.bearing,
                provider = location.provider,
                live = true,
                time = DateTimeUtils().currentUtcSqlFormatted()
            )

            // A failed post is reported to Sentry and not rethrown. lastUpload is set only on
            // success, so the 20 s timer keeps firing while posts fail. With the offline queue
            // the request is posted (or queued) below, so it is not sent twice.
            try {
                if (mainViewModel.currentCustomer.value?.use_offline_gps != true) AwsRestService.postGps(gpsRequest)
                lastUpload = DateTime()
            }
            catch (e: Exception){
                SentryHelper().capture(e)
            }

            //save or sending gps data
            if (mainViewModel.currentCustomer.value?.use_offline_gps == true) {

                //enter deferred gps data into queue if system is not connected
                if (activeNetwork == null || !activeNetwork.isConnected) {
                    // Queued requests carry live = false, while the fix sent in the connected
                    // branch keeps live = true.
                    gpsRequest.live = false
                    gpsQueue.add(gpsRequest)

                    Log.d("BCONN-GPS", "Queue size: ${gpsQueue.size}")
                }
                //send the current data and up to five queued entries
                else {
                    // The current fix goes first, then up to five of the oldest queued ones. With
                    // 12 queued, 7 remain, and each later connected fix sends five more.
                    AwsRestService.postGps(gpsRequest)
                    lastUpload = DateTime()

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

    /**
     * Handles request code 234: if the first permission in the result was granted, location
     * updates start on whichever handler exists.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHandler?.connect()
                googleLocationHandler?.startLocationUpdates()
            }
        }
    }

    /**
     * Disconnects location updates, marks LOGOUT for customer id 6 so the next onStart logs out,
     * and unregisters the connectivity receiver. The printer stays connected until onDestroy.
     */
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
                myEditor?.commit()
            }
        }

        // ncr holds the receiver registered by the last onStart, so this call pairs with that
        // registration.
        ncr?.let { this.unregisterReceiver(it) }
    }

    /**
     * Launches a final sale upload, plus a trip info upload for shop customers, without waiting
     * for either. It then ends the analytics session, shuts down text-to-speech and disconnects
     * the printer.
     */
    override fun onDestroy() {
        super.onDestroy()

        Log.d(LogTag.LIFECYCLE.tag, "MainActivity - onDestroy")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onDestroy")
        GlobalScope.launch {
            val ticketSaleRepo = TicketSaleRepository(this@MainActivity)
            val username = mainViewModel.globalUsername.value?.value
            val password = mainViewModel.offlineLoginPassword.value
            ticketSaleRepo.upload(username, password)

        }
        if (mainViewModel.currentCustomer.value?.shop_enabled == true) {
            GlobalScope.launch {
                val tripInfoRepo = TripInfoRepository(this@MainActivity)
                tripInfoRepo.uploadCheckedIn()
            }
        }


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

    /**
     * Splash, login and main are top-level destinations; on them, navigating up opens the drawer
     * instead of going back.
     */
    override fun onSupportNavigateUp(): Boolean {
        val builder =
            AppBarConfiguration.Builder((setOf(R.id.destination_splash, R.id.destination_login, R.id.destination_main)))
        val topLevelDestinations = builder
            .setDrawerLayout(findViewById(R.id.drawer_layout))
            .build()
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return NavigationUI.navigateUp(navController, topLevelDestinations)
    }

    /**
     * Connects the toolbar and drawer to the nav controller with the same three top-level
     * destinations as onSupportNavigateUp, so the two sets must be changed together.
     */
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

            // Hides the soft keyboard when the drawer opens; any exception here is ignored.
            override fun onDrawerOpened(drawerView: View) {
                try {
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

    /**
     * Disconnects, subscribes eight callbacks that map printer events onto printerViewModel and
     * the print result handlers, then connects with this activity. It runs on each onStart and
     * after every download or upload, to restore the connection that endPrinterConnection ended.
     */
    fun startPrinterConnection() {
        SentryHelper().recordDefaultBreadcrumb("MainActivity - startPrinterConnection")
        printerAdapter.disconnect()
        printerAdapter.subscribe(
            {  // success:
                printerViewModel.setPrinterConnectionStatus(PrinterConnectionStatus.CONNECTED)
            },
            {  // disconnect:
                printerViewModel.setPrinterConnectionStatus(PrinterConnectionStatus.DISCONNECTED)
                printerViewModel.setPrinterName(null)
                // A disconnect also ends a running print as failed, with the message disconnected.
                executeAfterPrintError("disconnected")
            },
            { // finish
                // Finish marks the print as successful, shows the success dialog and saves the
                // result on the last sale.
                executeAfterPrintSuccess()
            },
            { //startPrinting:
            },
            { name ->  // printerName
                printerViewModel.setPrinterName(name)
            },
            { // startPrinterConnection:
                printerViewModel.setPrinterConnectionStatus(PrinterConnectionStatus.CONNECTING)
            },
            { // error:
                executeAfterPrintError(it)
            },
            { // missingAuth:
                // Missing Bluetooth authorization opens the dialog that points the user to the
                // app's settings.
                showMissingSecurityAuthDialog()
            }

        )

        printerAdapter.connect(this)

     }

    /**
     * Built in a main-thread coroutine. The dialog is not cancelable, so only its buttons close
     * it.
     */
    private fun showMissingSecurityAuthDialog() {
        GlobalScope.launch(Dispatchers.Main) {
            val dialog = AlertDialog.Builder(this@MainActivity)
                .setView(R.layout.dialog_error)
            dialog.setTitle("Bluetooth Berechtigungen fehlen!")
            dialog.setNeutralButton("Schließen") { _: DialogInterface?, _: Int -> }
            dialog.setPositiveButton(
                "Berechtigungen"
            ) { _: DialogInterface?, _: Int ->
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                // Opens this app's system settings page, where the user can turn the permission
                // off and on again.
                val uri = Uri.fromParts("package", this@MainActivity.packageName, null)
                intent.data = uri
                this@MainActivity.startActivity(intent)
            }
            val dialogBuild = dialog.create()
            dialogBuild.setCancelable(false)
            dialogBuild.show()
            // The error_msg view exists only after show(), so the text is set afterwards.
            dialogBuild.findViewById<TextView>(R.id.error_msg)
                .setText("Bitte die Berechtigung \"Geräte in der Nähe\" deaktivieren und wieder aktivieren werden. Mit Klick auf \"Berechtigung\" werden sie dorthin weitergeleitet")
        }
    }

    /**
     * Called before every download or upload and in onDestroy; startPrinterConnection restores the
     * connection.
     */
    private fun endPrinterConnection() {
        SentryHelper().recordDefaultBreadcrumb("MainActivity - endPrinterConnection")
        printerAdapter.disconnect()
    }

    /**
     * Items whose id matches a navigation destination navigate there; all others fall back to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item)
    }


    // Download the main data from the backend
    fun loadMainData() {

        // Make sure user is logged in
        if(!AwsCognitoHandler().isUserLoggedIn()) {
            try {
                // Try to login offline
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                AwsCognitoHandler().signIn(mainViewModel.globalUsername.value?.value ?: "", mainViewModel.offlineLoginPassword.value ?: "", {}, {
                    SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Failed auto login because of " + it)
                }, {})
            } catch (e: Exception) {
                SentryHelper().capture(e)
            }
        }

        mainViewModel.downloadOrUploadIsRunning.postValue(true)

        try {
            // Create progress dialog
            val alertDialogBuilderProgressBar = AlertDialog.Builder(this)
            alertDialogBuilderProgressBar.setCancelable(false)
            alertDialogBuilderProgressBar.setView(R.layout.dialog_progress_bar)
            alertDialogBuilderProgressBar.setTitle("Fahrplandaten werden aktualisiert")

            val alertDialogProgressBar = alertDialogBuilderProgressBar.create()

            // Shown through a main-thread coroutine, so when called on the main thread the dialog
            // appears after this method returns.
            GlobalScope.launch(Dispatchers.Main) {
                alertDialogProgressBar.show()
            }

            // Disable printer connection while we are fetching data
            endPrinterConnection()

            // The first lambda is the success path, the second the failure path, and the third
            // shows each status message in the progress dialog.
            DownloadHandler().downloadMainData({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                    // The progress dialog is dismissed before loadMainDataFinished runs, and then
                    // a success dialog follows.
                    loadMainDataFinished(alertDialogProgressBar, this@MainActivity, this@MainActivity)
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
            }, LoadMainDataStatusUpdater(alertDialogProgressBar), this)
        } catch (e: Exception) {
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
                // Switches the view model to on-demand lines and trips before navigating, so the
                // trip page opens with them.
                mainViewModel.useOnDemandLines = true
                mainViewModel.setOnDemandTrips(true)

                // Open the trip page
                runOnUiThread {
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
            }, OnDemandBusStatusUpdater(alertDialogProgressBar), this)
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

            // Runs synchronously here and finishes before the download starts.
            TripInfoRepository(this).uploadCheckedIn()

            DownloadHandler().downloadTripInfoData({
                // Enable printer connection
                startPrinterConnection()
                mainViewModel.downloadOrUploadIsRunning.postValue(false)

                GlobalScope.launch(Dispatchers.Main) {
                    alertDialogProgressBar.dismiss()
                }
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
            }, TripInfoStatusUpdater(alertDialogProgressBar), this)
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
                    alertDialogBuilderError.setMessage("Beim Umbuchen ist ein Fehler aufgetreten. Bitte scannen Sie das Ticket erneut. Wenn der Fehler bestehen bleibt, nehmen Sie den Barcode des Tickets auf und leiten Sie diesen an den Support weiter. Fehlermeldung: $it")
                    alertDialogBuilderError.setPositiveButton("Okay") { _: DialogInterface, _: Int ->
                    }
                    alertDialogBuilderError.show()
                }
            }, RebookTicketStatusCallback(alertDialogProgressBar), ticketId, mainViewModel.currentTrip.value?.trip_id)
        } catch (e: Exception) {
            mainViewModel.downloadOrUploadIsRunning.postValue(false)
        }

    }

    /**
     * A signed-in user goes back as usual; a signed-out user is sent to the login screen instead.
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


    /**
     * Gets the activity result passed by a sub intent.
     * A SumUp result code of 1 means success.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request code 1 is a SumUp login before a checkout. On failure, the login flag is cleared
        // only if SumUp also reports no login; on success, the checkout starts through
        // PrintHelper. A null intent skips every branch.
        if (requestCode == 1 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
            if (!SumUpAPI.isLoggedIn()) {
                mainViewModel.sumupLoggedIn.postValue(false)
            }
            SentryHelper().recordUserBreadcrumb("Sumup login failed.")
        } else if (requestCode == 1 && intent != null) {
            if (SumUpAPI.isLoggedIn()) {
                mainViewModel.sumupLoggedIn.postValue(true)
            }
            SentryHelper().recordUserBreadcrumb("Sumup login sucessfull.")
            val printHelper = PrintHelper()
            printHelper.sumupCheckout(this, mainViewModel)
        }
        // Request code 2 is a single checkout. Success prints the current ticket with the
        // transaction code after a 3000 ms wait.
        if (requestCode == 2 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
            SentryHelper().recordUserBreadcrumb("Sumup transaction failed.")
            Log.d("SUMUPPP", "ERROR")
            mainViewModel.showSumupPaymentErrorMessage.postValue(true)
        } else if (requestCode == 2 && intent != null) {
            SentryHelper().recordUserBreadcrumb("Sumup transaction sucessfull.")
            val txCode = intent.extras?.getString("smp-tx-code")
            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
                printCurrentTicket(txCode, 3000)
            }
        }
        // Request code 3 is a login without a checkout; it only updates the login flag.
        if (requestCode == 3 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
            if (!SumUpAPI.isLoggedIn()) {
                mainViewModel.sumupLoggedIn.postValue(false)
            }
            SentryHelper().recordUserBreadcrumb("Sumup login failed.")
            Log.d("SUMUPPP", (intent.extras?.getInt("smp-result-code") == 5).toString())
        } else if (requestCode == 3 && intent != null) {
            SentryHelper().recordUserBreadcrumb("Sumup login sucessfull.")
            if (SumUpAPI.isLoggedIn()) {
                mainViewModel.sumupLoggedIn.postValue(true)
            }
        }
        // Request code 4 pays several tickets at once, and success writes the one transaction code
        // onto all of them.
        if (requestCode == 4 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
            SentryHelper().recordUserBreadcrumb("Sumup transaction failed.")
            Log.d("SUMUPPP", "ERROR")
            mainViewModel.showSumupPaymentErrorMessage.postValue(true)
        } else if (requestCode == 4 && intent != null) {
            SentryHelper().recordUserBreadcrumb("Sumup transaction sucessfull.")
            val globalUsername = mainViewModel.globalUsername.value?.value
            val txCode = intent.extras?.getString("smp-tx-code")
            // map changes each ticket in place and returns it, so ticketsToUpdate holds the same
            // objects with the transaction code set and upload_time cleared.
            val ticketsToUpdate = mainViewModel.multiPaymentTickets.value?.map {
                it.sumup_transaction_code = txCode
                it.upload_time = null
                it
            }
            val repository = TicketSaleRepository(applicationContext)
            repository.update(
                ticketsToUpdate ?: listOf(),
                globalUsername,
                mainViewModel.offlineLoginPassword.value
            )
            // Each stored sale is then loaded by sale_id and updated with the code as well; ids
            // with no stored sale are skipped.
            ticketsToUpdate?.forEach {
                val ticketSale = repository.get(it.sale_id) ?: return@forEach
                ticketSale.sumup_transaction_code = txCode
                repository.update(ticketSale)
            }
            mainViewModel.showSumupMultiPaymentSuccess.postValue(true)
        }

    }

    /**
     * Marks the printer as running when a print is started.
     */
    fun executeBeforePrint() {
        printerViewModel.setPrintRunning(true)
    }

    /**
     * Marks the printer as no longer running when a print ended successful,
     * shows the success dialog and stores the print result.
     */
    fun executeAfterPrintSuccess() {
        // Called from the printer's finish callback and saves the message success on the last
        // sale.
        printerViewModel.setPrintRunning(false)
        openPrintingSuccessDialog()
        saveAdditionalPrintInfos("success")
    }

    /**
     * If a print failed for the last ticket sale, an error message is shown and the error is stored.
     */
    private fun executeAfterPrintError(string: String) {
        printerViewModel.setPrintRunning(false)

        // Without a pending last sale, nothing is shown or saved, so a disconnect while idle only
        // clears printRunning.
        if (ticketViewModel.lastAwsTicketSale != null) {
            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
                DialogHelper().createErrorDialog(this@MainActivity, string)
            }

            saveAdditionalPrintInfos(string)
        }
    }

    /**
     * The last aws ticket sale is filled with the print end time and the print message, then cleared.
     */
    private fun saveAdditionalPrintInfos(message: String? = null) {

        // Clearing lastAwsTicketSale after writing keeps a later success or error callback from
        // writing over this result.
        val lastTicket = ticketViewModel.lastAwsTicketSale
        if (lastTicket != null) {

            val saleRepository = TicketSaleRepository(applicationContext)
            saleRepository.updatePrintEnd(lastTicket.local_id, lastTicket.is_cancellation, DateTimeUtils().currentUtc(), message)

            ticketViewModel.lastAwsTicketSale = null
        }
    }

    /**
     * Opens the printing progress dialog.
     */
    private fun openPrintingProcessDialog() {
        // The close button starts disabled. PrintingProcessTimerTask gets a counter of 4 and this
        // activity and runs every 1000 ms after a 1000 ms delay, until dismissing the dialog
        // cancels the timer.
        val printDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_print_progress, null)

        printProcessDialog = AlertDialog.Builder(this)
            .setView(printDialogView)
            .setTitle("Druckvorgang läuft")
            .setNegativeButton("Schließen (4)") { dialog, wich -> }
            .setCancelable(false)
            .show()

        printProcessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = false

        var counter = 4
        val timer = Timer()
        timer.scheduleAtFixedRate(PrintingProcessTimerTask(Ref.IntRef().apply { element = counter }, this), 1000, 1000)

        printProcessDialog?.setOnDismissListener {
            timer.cancel()
        }
    }

    /**
     * Closes the printing process dialog.
     */
    private fun closePrintingProcessDialog() {
        printProcessDialog?.cancel()
    }

    /**
     * Opens a dialog that the print processes was successful.
     */
    private fun openPrintingSuccessDialog() {
        // Built in a main-thread coroutine. PrintingSuccessTimerTask gets a counter of 5 and this
        // activity and runs every 1000 ms after a 1000 ms delay.
        kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
            val printDialogView =
                LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_print_success, null)
            printSuccessDialog = AlertDialog.Builder(this@MainActivity)
                .setView(printDialogView)
                .setTitle("Druckvorgang erfolgreich")
                .setNegativeButton("Schließen (5)") { dialog, wich -> }
                .setCancelable(false)
                .show()
            var counter = 5
            val timer = Timer()
            timer.scheduleAtFixedRate(
                PrintingSuccessTimerTask(Ref.IntRef().apply { element = counter }, this@MainActivity),
                1000,
                1000
            )

        }
    }

    /**
     * Closes the printing success dialog.
     */
    fun closePrintingSuccessDialog() {
        printSuccessDialog?.cancel()
    }

    /**
     * Starts the printing process.
     */
    fun printCurrentTicket(txCode: String? = null, waitTime: Long = 0) {
        executeBeforePrint()
        kotlinx.coroutines.GlobalScope.launch {
            printCurrentTicket(wait = waitTime, txcode = txCode)
        }
    }


    /**
     * Opens the Sumup login with an access token fetched from the rest service.
     */
    fun sumupLogin(resquestCode: Int) {
        // Needs a current customer with a sumup_affiliate_key; if either is null, the coroutine
        // throws. The login result comes back to onActivityResult under the given request code.
        kotlinx.coroutines.GlobalScope.launch {
            val accessTokenData = AwsWebRestService.getSumupAccessKey()

            val sumupLogin = SumUpLogin.builder(mainViewModel.currentCustomer.value!!.sumup_affiliate_key!!)
                .accessToken(accessTokenData.data?.access_token).build()

            SumUpAPI.openLoginActivity(this@MainActivity, sumupLogin, resquestCode)
        }
    }
}
