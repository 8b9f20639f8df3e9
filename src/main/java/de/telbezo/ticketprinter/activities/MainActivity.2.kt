package de.telbezo.ticketprinter.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import de.telbezo.ticketprinter.BuildConfig
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.databinding.NavigationDrawerHeaderBinding
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.enums.Permission
import de.telbezo.ticketprinter.location.GoogleLocationHandler
import de.telbezo.ticketprinter.location.iLocationHandler
import de.telbezo.ticketprinter.restapi.DownloadHandler
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.TextToSpeechHandler
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

/**
 * Hosts the navigation graph and drawer. It wires remote error tags, update prompts and version
 * restore on start, and reacts to connectivity changes.
 */
class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

    lateinit var mainViewModel: MainViewModel

    private var ncr: NetworkConectivityReceiver? = null
    private var locationHandler: iLocationHandler? = null
    private var googleLocationHandler: GoogleLocationHandler? = null
    private var textToSpeechHandler: TextToSpeechHandler? = null

    //##############################################################################################
    //SENTRY
    //##############################################################################################
    private fun initRemoteErrorTracking(user: User?){
        // Tags start from the user snapshot; the observers below overwrite them as values change.
        // A null field or object is stored as the text "null", not left out.
        SentryHelper().addTag("user.user_id", user?.user_id.toString())
        SentryHelper().addTag("user.username", user?.username.toString())
        SentryHelper().addTag("user.fullname", user?.fullname.toString())

        // Observers are bound to this activity's lifecycle, so tags only update while it is at
        // least started.
        mainViewModel.user.observe(this){
            SentryHelper().addTag("user.user_id", it?.user_id.toString())
            SentryHelper().addTag("user.username", it?.username.toString())
            SentryHelper().addTag("user.fullname", it?.fullname.toString())
        }
        // Device tags carry the printer and device ids that match what is shown in the drawer.
        mainViewModel.device.observe(this){
            SentryHelper().addTag("device.printer_id", it?.printer_id.toString())
            SentryHelper().addTag("device.device_id", it?.device_id.toString())
        }
        mainViewModel.printerConnectionStatus.observe(this){
            SentryHelper().addTag("printer.connection_status", it?.name.toString())
        }
        mainViewModel.printerName.observe(this){
            SentryHelper().addTag("printer.name", it?.toString())
        }
        mainViewModel.locationTo.observe(this){
            SentryHelper().addTag("location_from.name", it?.location?.name.toString())
            SentryHelper().addTag("location_from.location_id", it?.location?.location_id.toString())
        }
        mainViewModel.locationFrom.observe(this){
            SentryHelper().addTag("location_to.name", it?.name.toString())
            SentryHelper().addTag("location_to.location_id", it?.location_id.toString())
        }
        mainViewModel.activeLine.observe(this){
            SentryHelper().addTag("line.line_id", it?.line_id.toString())
            SentryHelper().addTag("line.is_outward_direction", it?.is_outward_direction.toString())
            SentryHelper().addTag("line.description", it?.description.toString())
        }
        mainViewModel.activeTrip.observe(this){
            SentryHelper().addTag("trip.trip_nr", it?.trip_nr.toString())
            SentryHelper().addTag("trip.trip_id", it?.trip_id.toString())
            SentryHelper().addTag("trip.start", DateTimeFormat.forPattern("HH:mm").print(it?.start))
            SentryHelper().addTag("trip.description", it?.description.toString())
        }
        mainViewModel.tariffDirectSale.observe(this){
            SentryHelper().addTag("tariff_direct_sale.tariff_id", it?.tariff_id.toString())
            SentryHelper().addTag("tariff_direct_sale.tariff_zone_id", it?.tariff_zone_id.toString())
            SentryHelper().addTag("tariff_direct_sale.description", it?.description.toString())
        }
        // The price tag uses the formatted price string, not a numeric value.
        mainViewModel.selectedTicketTypeWithPrice.observe(this){
            SentryHelper().addTag("ticket.name", it?.ticketType?.name.toString())
            SentryHelper().addTag("ticket.price", it?.formattedPrice.toString())
        }
        mainViewModel.latitude.observe(this){
            SentryHelper().addTag("gps.latitude", it?.toString())
        }
        mainViewModel.longitude.observe(this){
            SentryHelper().addTag("gps.longitude", it?.toString())
        }
        mainViewModel.speed.observe(this){
            SentryHelper().addTag("gps.speed", it?.toString())
        }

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

        // A new receiver is registered on every onStart.
        ncr = NetworkConectivityReceiver()
        registerReceiver(ncr, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        // The listener is a static field, so only the most recently started activity gets
        // connectivity callbacks.
        NetworkConectivityReceiver.connectivityReceiverListener = this

        startPrinterConnection()

        // The logout click listener captures this controller. In the customer 6 branch it is
        // swapped for the one found through Navigation.
        var navController = findNavController(R.id.nav_host_fragment)

        textToSpeechHandler = TextToSpeechHandler(this)


        // Uses the current value only. If the customer has not loaded yet it is null, and the
        // forced logout is skipped.
        val customer = mainViewModel.currentCustomer.value
        //Customer 6: log out and return to the login screen
        if(customer?.customer_id == 6) {
            val awsCognitoHandler = AwsCognitoHandler()
            awsCognitoHandler.logout(mainViewModel)

            // The LOGOUT flag is written with commit, so it is on disk before the navigation to
            // login.
            val sp = this.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
            val editor = sp?.edit()
            editor?.putBoolean("LOGOUT", false)
            editor?.commit()

            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination login.")
            navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            SentryHelper().recordNavigationBreadcrumb("Navigation - To destination login.")
            navController.navigate(R.id.destination_login)
        }



        //SETUP NAVDRAWER
        var navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The old header is fetched first because its context inflates the replacement, and it has
        // to be removed before the new one is added.
        var header = navigationView.getHeaderView(0)
        navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.removeHeaderView(header)

        //Inflate DrawerHeader
        var headerBinding = NavigationDrawerHeaderBinding.inflate(LayoutInflater.from(header.context))
        // Without a lifecycle owner, the LiveData bindings in the header would not update.
        headerBinding.lifecycleOwner = this
        headerBinding.mainViewModel = mainViewModel
        //Inflate navDrawer header view
        navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.addHeaderView(headerBinding.root)

        // The logout button sits inside the navigation view's layout, so it is looked up through
        // that view.
        findViewById<NavigationView>(R.id.nav_view).findViewById<Button>(R.id.logoutButton)
            .setOnClickListener {
                SentryHelper().recordUserBreadcrumb("Logout button pressed.")
                val awsCognitoHandler = AwsCognitoHandler()
                awsCognitoHandler.logout(mainViewModel, navController)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT)
            }
        // The shown version is a literal and does not follow BuildConfig.VERSION_NAME, which the
        // update check compares against.
        findViewById<NavigationView>(R.id.nav_view).findViewById<TextView>(R.id.footer_version)
            .setText("v2.3.8")

        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener{
            onNavigationItemSelected(it)
        }

        // Device flags only ever hide the live and order items. Permissions below only ever show
        // them. So an item's final visibility depends on which LiveData emits last.
        mainViewModel.device.observe(this) { device ->
            //setup navdrawer
            if (device?.local_shop_enabled == false) {
                val navigationView = findViewById<NavigationView>(R.id.nav_view)
                navigationView.menu.findItem(R.id.nav_live).isVisible = false
            }
            if (device?.tablet_shop_enabled == false) {
                val navigationView = findViewById<NavigationView>(R.id.nav_view)
                navigationView.menu.findItem(R.id.nav_order).isVisible = false
            }
            // Runs on every device emission with the user value held at that moment, and registers
            // the tag observers from there.
            initRemoteErrorTracking(mainViewModel.user.value)
        }

        // This observer only turns items on and never hides one. An item stays as the menu or the
        // device observer left it when the permission is absent.
        mainViewModel.currentPermissions.observe(this) { permissions ->
            //setup navdrawer
            if (permissions.contains(Permission.REPORT_CREATE)) {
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

        mainViewModel.azureUploads.observe(this) { uploads ->
            if (uploads.size > 0){
                Toast.makeText(
                    applicationContext, String.format(this.applicationContext.getString(R.string.transmit_message), uploads.size),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        mainViewModel.newAppVersion.observe(this){ newAppVersion ->
            if(newAppVersion?.aktuelleVersion != BuildConfig.VERSION_NAME){
                SentryHelper().recordInfoUserBreadcrumb("New app version available")

                // Prepares a looper only when the current thread has none.
                if(Looper.myLooper() == null) {
                    Looper.prepare()
                }

                AlertDialog.Builder(this)
                    .setTitle(this.getString(R.string.update_alert_title))
                    .setMessage(this.getString(R.string.update_alert_message))
                    .setPositiveButton(this.getString(R.string.update_alert_positive_button)) { dialog, which ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newAppVersion.link))
                        // Opens the link from the version info in whatever app handles ACTION_VIEW
                        // for that URI.
                        startActivity(intent)
                    }
                    .setNegativeButton(this.getString(R.string.update_alert_negative_button)) { dialog, which ->
                        if (newAppVersion != null) {
                            if (newAppVersion.force_update == false){
                                dialog.cancel()
                            }
                        }
                    }
                    .show()
            }
        }

        //CONNECT LOCATION HANDLERS
        locationHandler?.connect()
        googleLocationHandler?.connect()

        //RESET ACTIVE FLAG AND RESTORE.
        val context = this
        // Read all versions before clearing the active flag. determineRelevantVersions then works
        // from the state the flags had before the reset.
        val versionDao = BconnDatabase(context).VersionDao()
        val inactiveVersions = versionDao.getAll()
        versionDao.resetActiveFlag()
        var downloadHandler = DownloadHandler()

        downloadHandler.determineRelevantVersions(inactiveVersions, versionDao)

        val tariffVersionDao = BconnDatabase(context).TariffVersionDao()
        // Same order as for versions: only non-live tariff versions are read, then the flag is
        // reset, then the relevant ones are chosen from that snapshot.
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
        // The drawer closes on every selection, including ids with no branch.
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
                navController.navigate(R.id.nav_tariff_month_ticket)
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

        }
        // For ids with no branch, return false so the item is not shown as selected.
        drawerLayout.close()
        return false
    }


    //##############################################################################################
    //NETWORK CHANGED INTERFACE
    //##############################################################################################
    override fun onNetworkConnectionChanged(isConnected: Boolean){
        Log.d("CONNECTIONSTATE", "isConnected: " + isConnected)
        // When the connection returns and there is no Cognito session, sign in again with the
        // stored offline credentials.
        if(isConnected && !AwsCognitoHandler().isUserLoggedIn()){
            try {
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                AwsCognitoHandler().signIn(
                    email = mainViewModel.globalUsername.value?.value ?: "",
                    password = mainViewModel.offlineLoginPassword.value ?: "",
                    {
                        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login successfull.")
                        // Uploads run in GlobalScope, so they are not cancelled when this activity
                        // stops or is destroyed.
                        GlobalScope.launch() {
                            TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
                        }
                        // Trip check-ins are uploaded only when the current customer's
                        // shop_enabled is true. A null customer counts as not enabled.
                        if(mainViewModel.currentCustomer.value?.shop_enabled == true){
                            GlobalScope.launch() { TripInfoRepository(this@MainActivity).uploadCheckedIn() }
                        }
                    },
                    { },
                    { }
                )
            } catch (e: Exception) {
                // Only exceptions thrown directly by signIn land here. The two further callbacks
                // do nothing.
                SentryHelper().capture(e)
            }
        }else if(isConnected && AwsCognitoHandler().isUserLoggedIn()){
            val ticketSaleRepository = TicketSaleRepository(this)
            // Unlike the sign-in branch, this upload is called on the calling thread, not in a
            // coroutine.
            ticketSaleRepository.upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)

            if(mainViewModel.currentCustomer.value?.shop_enabled == true){
                GlobalScope.launch() { TripInfoRepository(this@MainActivity).uploadCheckedIn() }
            }
        }
    }

}
