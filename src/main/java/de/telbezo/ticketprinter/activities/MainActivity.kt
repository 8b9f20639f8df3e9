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

import unnamed.TelpoAdapter

class MainActivity : AppCompatActivity(),
    NetworkConectivityReceiver.ConnectivityReceiverListener {

    var pinpointManager: PinpointManager? = null
    private var ncr: NetworkConectivityReceiver? = null
    val logTag = this.javaClass.simpleName

    lateinit var printerAdapter: PrinterAdapter
    var textToSpeechHandler: TextToSpeechHandler? = null

    lateinit var printerViewModel: PrinterViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var ticketViewModel: TicketViewModel
    private lateinit var multicastViewModel: MulticastViewModel

    private var locationHandler: iLocationHandler? = null
    private var googleLocationHandler: GoogleLocationHandler? = null

    private var logoutTimer: Timer = Timer()
    private var lastUpload: DateTime? = null
    /**
     * Holds at most 100 requests; adding the 101st silently drops the oldest.
     */
    private val gpsQueue: Queue<GpsRequest> = EvictingQueue.create(100)
    /**
     * Stay 0.0 until the first location fix arrives.
     */
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0
    private var setNextLocation: Boolean = false

    var printProcessDialog: AlertDialog? = null
    var printSuccessDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LogTag.LIFECYCLE.getTag(), "MainActivity - onCreate")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - onCreate")

        // Any recreation with saved state (configuration change or restore after process death)
        // restarts the whole process instead of rebuilding the screen from the bundle.
        if (savedInstanceState != null) {
            triggerRestart(this@MainActivity)
        }

        // ViewModelProvider scoped to this activity returns the same MainViewModel instance that
        // initRemoteErrorTracking stores in mainViewModel.
        val main = ViewModelProvider(this)[MainViewModel::class.java]

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        )
        binding.lifecycleOwner = this
        binding.mainViewModel = main
        setContentView(binding.root)

        initActionBarAndNavigation()
        // Must run before the observers below, because it assigns the lateinit printerViewModel
        // and multicastViewModel they read.
        initRemoteErrorTracking()
        initShutdownService()

        // Only one of locationHandler and googleLocationHandler is set; the other stays null for
        // the life of the activity.
        if (SunmiDevice(this) != "" || Build.MODEL == "M10") {
            locationHandler = AndroidLocationHandler(this) { onLocationChanged(it) }
        } else {
            googleLocationHandler = GoogleLocationHandler(this) { onLocationChanged(it) }
        }

        SumUpState.init(this)

        // Order matters: a Sunmi device takes SunmiAdapter even if SystemUtil also reports an
        // internal model; BixolonNewAdapter is the fallback when neither check matches.
        if (SunmiDevice(this) != "") {
            printerAdapter = SunmiAdapter(this)
        } else if (SystemUtil.getInternalModel().isNotEmpty()) {
            printerAdapter = TelpoAdapter(this)
        } else {
            printerAdapter = BixolonNewAdapter(this)
        }
        main.currentCustomer.observe(this) {
            // A null customer or null printer_types passes null rather than an empty list; "a,b"
            // becomes ["a", "b"].
            printerAdapter.setPrinterTypes(it?.printer_types?.split(","))
        }

        printerViewModel.printRunning.observe(this) {
            if (it) {
                openPrintingProcessDialog()
            } else {
                closePrintingProcessDialog()
            }
        }

        multicastViewModel.receivedMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Started after the receivedMessage observer is attached, so messages received from then
        // on are shown as toasts.
        multicastViewModel.startDeviceSearch()
    }

    // Starts a new instance of the activity and terminates the current process.
    private fun triggerRestart(context: Activity) {
        val intent = Intent(context, MainActivity::class.java)
        // Needed because the new start is issued just before this process is terminated.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) {
            (context as? Activity?)?.finish()
        }
        // Ends the process so view models and other in-memory state start fresh in the new
        // instance.
        Runtime.getRuntime().exit(0)
    }

    private fun importDatabase() {
        Log.d(LogTag.LIFECYCLE.getTag(), "MainActivity - Start: importDatabase")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - Start: importDatabase")

        val database = BconnDatabase(applicationContext)

        val lastUpdateTime = applicationContext.packageManager.getPackageInfo(packageName, 0).lastUpdateTime
        // Null when no install time has been stored yet, which forces the import on first run.
        val lastInstallTime = database.SettingDao().getLastInstallTime()?.value?.toLong()

        Log.d(LogTag.LIFECYCLE.getTag(), lastUpdateTime.toString())
        Log.d(LogTag.LIFECYCLE.getTag(), lastInstallTime.toString())

        // Runs on first start and whenever the package's lastUpdateTime differs from the stored
        // one, e.g. after an app update.
        if (lastInstallTime == null || lastUpdateTime != lastInstallTime) {
            Log.d(LogTag.LIFECYCLE.getTag(), "MainActivity - Do: importDatabase")
            SentryHelper().recordDefaultBreadcrumb("MainActivity - Do: importDatabase")

            // Removes any import.db left from an earlier run before ImportDatabase opens it.
            applicationContext.deleteDatabase("import.db")

            val importDatabase = ImportDatabase(applicationContext)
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

            // Written only after every table is copied, so an import interrupted part-way is
            // repeated on the next call.
            database.SettingDao().setLastInstallTime(lastUpdateTime)
        }

        Log.d(LogTag.LIFECYCLE.getTag(), "MainActivity - End: importDatabase")
        SentryHelper().recordDefaultBreadcrumb("MainActivity - End: importDatabase")
    }

    private fun initShutdownService() {
        startService(
            Intent(
                applicationContext,
                ShutdownReceiverService::class.java
            )
        )
    }

    private fun initRemoteErrorTracking() {
        SentryAndroid.init(this) { options ->
            options.setRelease("2.3.8")
        }

        SentryHelper().addTag("stage", "prod")

        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        printerViewModel = ViewModelProvider(this)[PrinterViewModel::class.java]
        ticketViewModel = ViewModelProvider(this)[TicketViewModel::class.java]
        multicastViewModel = ViewModelProvider(this)[MulticastViewModel::class.java]

        mainViewModel.currentVersion.observe(this) {
            // Kotlin's toString on a null value gives the text "null", so a missing version is
            // tagged as "null", not left unset.
            SentryHelper().addTag("version.version_id", it?.version_id.toString())
        }

        mainViewModel.currentCustomer.observe(this) {
            // Same as above: a null customer tags both keys with "null".
            SentryHelper().addTag("customer.customer_id", it?.customer_id.toString())
            SentryHelper().addTag("customer.name", it?.name.toString())
        }

        mainViewModel.user.observe(this, ::onUserChanged)

        mainViewModel.device.observe(this, ::onDeviceChanged)

        // Both observers receive every connection status change.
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

}
