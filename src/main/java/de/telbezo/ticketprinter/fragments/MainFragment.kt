/*
 * Runs the main sales screen: it binds the activity-scoped MainViewModel, PrinterViewModel and
 * TicketViewModel to buttons, location pickers, the timetable list and the bottom navigation, and
 * turns taps into ticket prints, cancellations and navigation. onCreate registers observers that
 * live as long as the fragment and starts background uploads. onStart wires click listeners and
 * view observers under a fresh StartedOwner that onStop or the next onStart destroys. Changes to
 * the from location are pushed through the Raspberry and IBIS connectors, while two Timer threads
 * repeat traffic-light updates every second and IBIS messages every 30 seconds. The options menu
 * is only stored in onPrepareOptionsMenu, and the icon refresh methods do nothing before that.
 */
package de.telbezo.ticketprinter.fragments

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextClock
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenvevo.merchant.api.SumUpAPI
import com.fenvevo.merchant.api.SumUpState

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.CombToComb
import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.database.repositories.TariffRepository
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository
import de.telbezo.ticketprinter.database.repositories.VersionRepository
import de.telbezo.ticketprinter.databinding.DialogAlternativesBinding
import de.telbezo.ticketprinter.databinding.DialogPrintBinding
import de.telbezo.ticketprinter.databinding.FragmentMainBinding
import de.telbezo.ticketprinter.enums.BottomNavState
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus
import de.telbezo.ticketprinter.ibis.IbisBluetoothConnector
import de.telbezo.ticketprinter.ibis.getDs09
import de.telbezo.ticketprinter.ibis.getDs10Next
import de.telbezo.ticketprinter.ibis.getDs21cPerlschnur
import de.telbezo.ticketprinter.ibis.getIbisAussenanzeigen
import de.telbezo.ticketprinter.ibis.getIbisLines
import de.telbezo.ticketprinter.ibis.ibisGetTime
import de.telbezo.ticketprinter.monitor.TelpoSecondaryMonitorManager
import de.telbezo.ticketprinter.printing.PrintHelper
import de.telbezo.ticketprinter.printing.PrintManager
import de.telbezo.ticketprinter.raspberry.RaspberryBluetoothConnector
import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.restapi.entities.DeviceInfoRequest
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.StorageUtils
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel
import de.telbezo.ticketprinter.viewmodels.TicketViewModel

import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import kotlin.math.max
import kotlin.math.min
import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Also serves as the bottom navigation listener: onStart registers it, and
 * onNavigationItemSelected maps each item id to a BottomNavState.
 */
class MainFragment: Fragment(), BottomNavigationView.OnNavigationItemSelectedListener{
    /**
     * Navigation arguments. onCreate reads loadMainData and sumupLogin from them to decide whether
     * to load main data or start the SumUp login.
     */
    private val args by navArgs<MainFragmentArgs>()

    /**
     * Set in onCreate from the activity's ViewModelProvider, so it is shared with the other
     * fragments of that activity. onCreateView hands it to the layout binding, so onCreate must
     * have set it first.
     */
    internal lateinit var mainViewModel: MainViewModel
    private lateinit var printerViewModel: PrinterViewModel
    private lateinit var ticketViewModel: TicketViewModel
    /**
     * Fires every second while the fragment is started. startTrafficLightTimer cancels any
     * previous instance before creating a new one, and onStop cancels it.
     */
    private var trafficLightTimer: Timer? = null
    /**
     * Created anew in onCreateView and replaced again by startIbisSenderTask in onStart, each time
     * after the previous Timer is cancelled.
     */
    private var ibisSenderTimer: Timer? = null
    /**
     * Kept so openAlternativeDialog can cancel an open route dialog before showing a new one, and
     * so the dialog's list click handler can close it.
     */
    private var alternativesDialog: AlertDialog? = null
    /**
     * Trip id for which the line and stop list were last sent to IBIS. The from location observer
     * compares against it, so those two messages go out once per trip change and not on every stop
     * change.
     */
    private var actuellTripId: BigInteger? = null
    /**
     * Captured in onPrepareOptionsMenu. refreshPrinterConnectionStatusIcon,
     * refreshSumupConnectionStatusIcon and toggleTTS return without effect while it is null.
     */
    private var optionsMenu: Menu? = null
    /**
     * The three message observers are kept in fields so onStop can remove them from their LiveData
     * by reference.
     */
    private var ticketSaleSuccessObserver: Observer<Boolean>? = null
    private var ticketSaleMultiSuccessObserver: Observer<Boolean>? = null
    private var ticketSaleErrorObserver: Observer<Boolean>? = null
    // Owns the observers that onStart registers. It ends at onStop or at the next onStart, so each
    // start registers them once.
    private var startedOwner: StartedOwner? = null

    /**
     * Lifecycle owner for the observers registered in onStart. LiveData delivers to it only while
     * its registry is STARTED or above, and it removes all of its observers once the state is set
     * to DESTROYED.
     */
    private class StartedOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun getLifecycle(): Lifecycle = registry
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(LogTag.LIFECYCLE.tag, "MainFragment - onCreateView")
        SentryHelper().recordDefaultBreadcrumb("MainFragment - onCreateView")

        // Without this call the fragment receives no onCreateOptionsMenu or onPrepareOptionsMenu
        // calls, and optionsMenu would stay null.
        setHasOptionsMenu(true)

        // Inflated through data binding. Setting lifecycleOwner lets the layout's LiveData
        // expressions update themselves, and the binding reads mainViewModel here.
        val binding: FragmentMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel
        // Any earlier Timer is cancelled before a new one replaces it, so re-creating the view
        // does not leave an old one running. No task is scheduled on it here.
        ibisSenderTimer?.cancel()
        ibisSenderTimer = Timer()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LogTag.LIFECYCLE.tag, "MainFragment - onCreate")
        SentryHelper().recordDefaultBreadcrumb("MainFragment - onCreate")

        // When checkLogin has navigated to the login screen, the rest of the setup is skipped.
        if (checkLogin()){
            return
        }

        // The three view models come from the activity, so their state outlives this fragment
        // being re-created.
        activity?.let {
            mainViewModel = ViewModelProvider(it).get(MainViewModel::class.java)
            printerViewModel = ViewModelProvider(it).get(PrinterViewModel::class.java)
            ticketViewModel = ViewModelProvider(it).get(TicketViewModel::class.java)

            // These observers use the fragment itself as owner, so they stay registered for the
            // fragment's whole life rather than for one start.
            printerViewModel.printerConnectionStatus.observe(this) { printerConnectionStatus: PrinterConnectionStatus ->
                refreshPrinterConnectionStatusIcon(printerConnectionStatus)
            }
            mainViewModel.sumupLoggedIn.observe(this) { sumupStatus ->
                refreshSumupConnectionStatusIcon(sumupStatus)
            }
            // The first zone reveals bottom navigation item 1 and titles it with the zone name,
            // and the second does the same for item 2. An empty list touches neither item.
            // Example: zones A, B and C show items 1 and 2 as A and B, and C gets no item.
            mainViewModel.directSaleTariffZones.observe(this) {
                it.getOrNull(0)?.let{
                    requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                            .menu.getItem(1).isVisible = true
                    requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                            .menu.getItem(1).title = it.name
                }
                it.getOrNull(1)?.let{
                    requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                            .menu.getItem(2).isVisible = true
                    requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                            .menu.getItem(2).title = it.name
                }
            }
        }

        // Show time table button, only if allowed
        mainViewModel.currentPermissions.observe(this) {
            // Menu item 3 is visible only while some permission in the list is named exactly
            // APP_TIMETABLE_TABBAR. An empty list hides it.
            requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                    .menu.getItem(3).isVisible = it.any {permission ->
                permission.name == "APP_TIMETABLE_TABBAR"
            }
        }

        // Upload saved tickets
        GlobalScope.launch {
            // Runs off the main thread in GlobalScope, so it is not cancelled together with the
            // fragment. The context is read when the coroutine runs, and if the fragment has been
            // detached by then the upload is skipped.
            context?.let {
                TicketSaleRepository(it).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
            }
        }

        // Sync Trip Info data
        val currentCustomer = mainViewModel.currentCustomer.value
        // Checked-in trip info is uploaded only when the customer has shop_enabled set. A null
        // customer counts as not enabled.
        if (currentCustomer?.shop_enabled == true){
            GlobalScope.launch {
                context?.let {
                    TripInfoRepository(it).uploadCheckedIn()
                }
            }
        }

        context?.let { context ->
            val userCount = UserRepository(requireContext()).getCount()
            // Main data is loaded only when args.loadMainData is set, and then only if there are
            // no users yet or the customer id is not 6. Example: with loadMainData true, 3 users
            // and customer 6, nothing is loaded. With customer 7 instead, it is loaded.
            if (userCount == 0 || (args.loadMainData && mainViewModel.currentCustomer.value?.customer_id != 6)) {
                activity?.let { lifecycleActivity ->
                    if (args.loadMainData) {
                        GlobalScope.launch(Dispatchers.Main) {
                                loadMainData(lifecycleActivity)
                        }
                    }
                }
            }

            // This never runs when the branch above loaded main data: it needs existing users, and
            // either loadMainData off or customer id 6. It also needs sumupLogin, enable_sumup on
            // both customer and device, and no active SumUpAPI session.
            if (args.sumupLogin && userCount != 0 && (!args.loadMainData || mainViewModel.currentCustomer.value?.customer_id == 6)) {
                mainViewModel.currentCustomer.value?.let { customer ->
                    if (customer.enable_sumup) {
                        mainViewModel.device.value?.let { device ->
                            if (device.enable_sumup && !SumUpAPI.isLoggedIn()) {
                                // SumUpState is initialised with the activity before the login
                                // call. The call casts the activity to MainActivity.
                                SumUpState.init(activity as Context)
                                (activity as MainActivity).sumupLogin(3)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the login check each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        SentryHelper().recordDefaultBreadcrumb("MainFragment - onResume")
        checkLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Log.d(LogTag.LIFECYCLE.tag, "MainFragment - onStart")
        SentryHelper().recordDefaultBreadcrumb("MainFragment - onStart")

        //Secondary Monitor
        val telpoManager = TelpoSecondaryMonitorManager()
        // The secondary monitor is reset to its welcome view on every start, even when checkLogin
        // then leaves the screen.
        telpoManager.showWelcome(requireActivity())

        if (checkLogin()){
            return
        }
        // Destroying the previous owner drops every observer that the last onStart registered.
        // This way, calling onStart again, as the next-trip button does, does not register them
        // twice. The new owner is kept in startedOwner for onStop.
        startedOwner?.registry?.currentState = Lifecycle.State.DESTROYED
        val owner = StartedOwner().also { startedOwner = it }

        // While the fragment is started, the soft keyboard stays hidden and the window pans
        // instead of resizing. onStop switches back to resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // postValue is applied later on the main thread, so observers see TICKETS only after
        // onStart has returned.
        mainViewModel.bottomNavState.postValue(BottomNavState.TICKETS)
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).findViewById<TextClock>(R.id.clock).visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.lineButton).setOnClickListener{
            selectLine()
        }


        requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                .setOnNavigationItemSelectedListener(this)

        // File.list returns null when the print directory does not exist, and that counts as no
        // documents. The observer below then hides menu item 4.
        mainViewModel.showDocumentsView.value = File(context?.filesDir?.absolutePath + "/print/").list()?.isNotEmpty() ?: false
        mainViewModel.showDocumentsView.observe(owner) {
            requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                    .menu.getItem(4).isVisible = it
            // Hiding the documents item also posts TICKETS as the bottom navigation state.
            if (!it){
                mainViewModel.bottomNavState.postValue(BottomNavState.TICKETS)
            }
        }

        requireView().findViewById<Button>(R.id.cancelTicket).setOnClickListener {
            SentryHelper().recordUserBreadcrumb("Cancel ticket button pressed.")
            onCancelTicketPressed()
        }

        requireView().findViewById<Button>(R.id.tripInfo).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("TripInfo button pressed.")
            openTripInfoDialog()
        }

        requireView().findViewById<Button>(R.id.stopInfo).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("StopInfo button pressed.")
            openStopInfoFragment()
        }

        requireView().findViewById<Button>(R.id.scan).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Scan button pressed.")
            openScanFragment()
        }

        requireView().findViewById<Button>(R.id.sum).setOnClickListener {
            SentryHelper().recordUserBreadcrumb("Sum button pressed.")
            mainViewModel.resetSumPrice()
        }

        requireView().findViewById<Button>(R.id.sumupPay).setOnClickListener {
            SentryHelper().recordUserBreadcrumb("Sumup Pay button pressed.")
            Navigation.findNavController(requireView()).apply {
                SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination de.telbezo.ticketprinter.sumup payment.")
                navigate(MainFragmentDirections.actionDestinationSumupPayment())
            }
        }

        // Acts only when a next trip exists. It makes that trip the current one and re-runs
        // onStart, which rebuilds every listener and observer under a new owner.
        requireView().findViewById<Button>(R.id.nextTripButton).setOnClickListener {
            mainViewModel.nextTrip.value?.let {
                mainViewModel.setCurrentTrip(mainViewModel.nextTrip.value)

                Toast.makeText(requireContext(), "Nächste Fahrt ausgewählt", Toast.LENGTH_SHORT).show()

                // called to refresh UI
                onStart()
            }
        }

        requireView().findViewById<ImageButton>(R.id.lockFromLocation).setOnClickListener {
            mainViewModel.toggleLockFromLocation()
        }

        // The icon shows a closed lock while the from location is locked, and an open lock
        // otherwise.
        mainViewModel.lockFromLocation.observe(owner){ lockFromLocation ->
            val button = requireView().findViewById<ImageButton>(R.id.lockFromLocation)
            if(lockFromLocation){
                button?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_lock_outline_black_24dp))
            } else {
                button?.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_lock_open_black_24dp))
            }
        }


        // Runs on every from location change, and first with the current value once the owner
        // reaches STARTED. It keeps the timetable entries whose order_nr is at least the from
        // entry's, reading a null order_nr on either side as 0. Example: from order 4 and entries
        // 2, 4 and 7 leave 4 and 7.
        mainViewModel.fromLocation.observe(owner) {

            val timeTablesToSend = mainViewModel.currentTimetables.value?.filter { x->
                val order = x.timetable?.order_nr ?: 0
                val fromOder = it?.timetable?.order_nr ?: 0
                order >= fromOder
            }

        // Nothing is sent unless the from entry has a location name. At most the first five
        // remaining entries go to the Raspberry connector, together with the line id, the
        // direction description and the delay (0 when unset).
        if (it != null && it.location?.name != null){
            //Raspberry Integration:
            RaspberryBluetoothConnector().sendToRaspberry(mainViewModel.currentLineDirection.value?.line_id.toString(), mainViewModel.currentLineDirection.value?.description ?: "", timeTablesToSend?.take(5) ?: listOf(),  mainViewModel.delay.value ?:0)


        //Ibis Integration:

            val connector = IbisBluetoothConnector(mainViewModel)

            // The let block runs even for a null trip id, so switching to no trip stores null and
            // sends nothing. Example: ids 10 and then 10 again send once, while 10 and then 11
            // send again and set ibisSendupdates.
            mainViewModel.currentTrip.value?.trip_id.let { tripId ->
                if (tripId != actuellTripId) {
                    actuellTripId =
                        mainViewModel.currentTrip.value?.trip_id
                    actuellTripId?.let{
                        mainViewModel.ibisSendupdates.value = true
                        // Once a trip id exists, both the current timetables and the current trip
                        // must be set, because they are read with !!.
                        val timetables = mainViewModel.currentTimetables.value!!
                        val lineID = mainViewModel.currentTrip.value!!.line_id
                        connector.sendToIbis(getIbisLines(lineID))
                        // The stop list is built from each timetable entry's location toString, in
                        // timetable order, together with the trip's line id.
                        connector.sendToIbis(getDs21cPerlschnur(timetables.map { it.location.toString() }, lineID))
                    }
                }
            }

            // DS09, carrying the from location's display name, goes out only while ibisSendupdates
            // is true.
            if (timeTablesToSend != null){
                if (mainViewModel.ibisSendupdates.value ==true){
                    connector.sendToIbis(getDs09(mainViewModel.fromLocation.value?.displayLocation.toString()))
                }
           }
            // DS10 carries the from entry's order_nr. The connection state after sending sets
            // ibisDeviceFound, which the observer in onPrepareOptionsMenu uses to show the IBIS
            // menu item.
            connector.sendToIbis(getDs10Next(it.timetable?.order_nr!!))
            mainViewModel.ibisDeviceFound.value = connector.isConnected()
        }


        }


        // Opens a Google Maps directions URL built from the to location's gps_latitude_to and
        // gps_longitude_to. startActivity throws when no app handles ACTION_VIEW for that URL, and
        // the catch then shows the toast.
        requireView().findViewById<ImageButton>(R.id.googleMapsButton).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Navigation button pressed.")
            if (mainViewModel.toLocation.value != null){
                try {
                    val lat = mainViewModel.toLocation.value?.gps_latitude_to
                    val lng = mainViewModel.toLocation.value?.gps_longitude_to
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/dir/?api=1&travelmode=driving&destination=$lat,$lng")))
                } catch (e: Exception){
                    Toast.makeText(context, "Keine passende Navigationsapp gefunden.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Keinen Zielort eingegeben.", Toast.LENGTH_SHORT).show()
            }
        }

        // A tap counts as the clear icon only on ACTION_UP inside the right compound padding
        // strip. Example: with width 600 px and compoundPaddingRight 80 px, x from 520 is
        // accepted. Returning true consumes the event, and other taps fall through to the view.
        requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= (requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).width - requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).compoundPaddingRight)) {
                    SentryHelper().recordUserBreadcrumb("From location clear button pressed.")
                    mainViewModel.setFromLocation(null)
                    requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setText("")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // Same clear-icon handling for the to field, which resets the to location in the view
        // model.
        requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= (requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).width - requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).compoundPaddingRight)) {
                    SentryHelper().recordUserBreadcrumb("To location clear button pressed.")
                    mainViewModel.setToLocation(null)
                    requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setText("")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // Shows the clear icon only while the field has text. Resource 0 leaves the right side
        // without a drawable.
        requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val clearButtonImage = if (s != null && s.length >0) R.drawable.ic_clear_black_24dp else 0
                requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setCompoundDrawablesWithIntrinsicBounds(0,0, clearButtonImage, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Mirrors the from field's clear-icon toggling for the to field.
        requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val clearButtonImage = if (s != null && s.length >0) R.drawable.ic_clear_black_24dp else 0
                requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setCompoundDrawablesWithIntrinsicBounds(0,0, clearButtonImage, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each timetable change rebuilds both the list adapter and the from field's suggestion
        // adapter from the same list. List rows and suggestions therefore hold the same
        // TimetableWithLocation objects, which the shared click listener below relies on.
        mainViewModel.currentTimetables.observe(owner){

            requireView().findViewById<ListView>(R.id.timetable_list_view).adapter =
                    TimetableListAdapter(it, this, requireContext())

            val adapter = ArrayAdapter<TimetableWithLocation>(requireContext(), android.R.layout.simple_list_item_1, it)
            requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setAdapter(adapter)
        }

        mainViewModel.toLocations.observe(owner) {
            val adapter = ArrayAdapter<Location>(requireContext(), android.R.layout.simple_list_item_1, it)
            requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setAdapter(adapter)
        }

        // A second observer on fromLocation, separate from the display one above. It writes the
        // entry's toString into the field, closes the suggestion list that setText can open, and
        // highlights the matching visible row.
        mainViewModel.fromLocation.observe(owner) {
            requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setText(it?.toString())
            requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).dismissDropDown()
            updateSelectedTimetableRow(it)
        }

        mainViewModel.toLocation.observe(owner) {
            requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setText(it?.toString())
            requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).dismissDropDown()
        }

        // Fills the 32 buttons named grid_direct_tariff_sales_1_button_1 to _32, looked up by name
        // at run time. Button i shows element i-1, and buttons past the end of the list are hidden
        // and blanked. Example: 5 tariffs show buttons 1 to 5 and hide 6 to 32.
        mainViewModel.directTariffSales1.observe(owner) {
            for (i: Int in 1..32) {
                val view =
                    requireActivity().findViewById<Button>(resources.getIdentifier("grid_direct_tariff_sales_1_button_$i", "id", requireContext().packageName))
                val tariff = it.getOrNull(i-1)
                if(tariff == null) {
                    view.visibility = View.GONE
                    view.text = ""
                }
                else {
                    view.visibility = View.VISIBLE
                    view.text = tariff.description
                }

                // Each button's listener captures its own tariff, so a tap sets that tariff as the
                // direct sale.
                view.setOnClickListener {
                    mainViewModel.setDirectTariffSale(tariff)
                }
            }
        }

        // Same filling for the second direct sale grid of 32 buttons.
        mainViewModel.directTariffSales2.observe(owner) {
            for (i: Int in 1..32) {
                val view =
                    requireActivity().findViewById<Button>(resources.getIdentifier("grid_direct_tariff_sales_2_button_$i", "id", requireContext().packageName))
                val tariff = it.getOrNull(i-1)
                if(tariff == null) {
                    view.visibility = View.GONE
                    view.text = ""
                }
                else {
                    view.visibility = View.VISIBLE
                    view.text = tariff.description
                }

                view.setOnClickListener {
                    mainViewModel.setDirectTariffSale(tariff)
                }
            }
        }

        // Selecting a direct tariff puts its description in the to field. It also sets the
        // selected bottom item to tickets, which calls onNavigationItemSelected.
        mainViewModel.directTariffSale.observe(owner) {
            requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setText(it?.description)
            requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
                    .selectedItemId = R.id.bottom_nav_tickets
        }

        // All 20 ticket buttons are hidden first and then filled in order. Skipped ticket types do
        // not use up a button, and types beyond the twentieth shown button are ignored.
        mainViewModel.getTicketTypes().observe(owner){
            for (i: Int in 1..20) {
                val view =
                    requireActivity().findViewById<Button>(resources.getIdentifier("ticket_sale_button_$i", "id", requireContext().packageName))
                view.visibility = View.GONE
            }

            var buttonCounter = 1;
            for(x: TicketTypeWithPrice in it) {
                // buttonCounter is the next free button, so reaching 21 means all 20 are in use.
                if (buttonCounter == 21) {
                    break
                }

                val view = requireActivity().findViewById<Button>(resources.getIdentifier("ticket_sale_button_$buttonCounter", "id", requireContext().packageName))

                // The price goes on a second line only when it is set and not equal to
                // BigDecimal.ZERO. A type without such a price is skipped unless it is counting
                // relevant.
                val price = if (x.price != null && x.price != BigDecimal.ZERO) "\n" + x.getFormattedPrice() else ""
                if (price == "" && !x.ticketType?.is_counting_relevant!!) {
                    continue
                }

                view.visibility = View.VISIBLE
                buttonCounter++

                var buttonColors = (x.ticketType?.button_color?.split(";") ?: listOf())
                val map = HashMap<Int, String>()
                buttonColors.forEach {
                    if (!it.isEmpty()) {
                        val split = it.split(",")
                        map[split[0].toInt()] = split[1]
                    }
                }
                val buttonColor = map[mainViewModel.currentCustomer.value?.customer_id]

                if (buttonColor != null) {
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(buttonColor))
                } else {
                    view.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                }

                // For customer id 6 this block overrides the colour chosen above. In tariff zone
                // 3, price grades 13, 14 and 20 share one tint, grade 12 gets another, and other
                // grades are white. In other zones the button is white.
                if (mainViewModel.currentCustomer.value != null){
                    if(mainViewModel.currentCustomer.value?.customer_id == 6 && x.ticketType?.tariff_zone_id == 3){
                        if (x.ticketType?.tariff_price_grade == 13) {
                            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B0EB8F"))
                        }
                        else if (x.ticketType?.tariff_price_grade == 14) {
                            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B0EB8F"))
                        }
                        else if (x.ticketType?.tariff_price_grade == 20) {
                            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B0EB8F"))
                        }
                        else if (x.ticketType?.tariff_price_grade == 12) {
                            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F999BF"))
                        }
                        else {
                            view.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                        }
                    }
                    else if(mainViewModel.currentCustomer.value?.customer_id == 6){
                        view.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    }

                }
                // A tap stores the ticket in the view model first and then opens the print dialog
                // for it.
                view.text = x.ticketType?.abbreviation + price
                view.setOnClickListener{
                    mainViewModel.setCurrentTicket(x)
                    openPrintDialog(x)
                }
            }
        }

        // Shared by the timetable list and the from field's suggestions, whose adapters both hold
        // TimetableWithLocation items. It sets the from location by order_nr rather than by the
        // item itself, shows the tickets view, and hides the keyboard if some view has focus.
        val listener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as TimetableWithLocation
            SentryHelper().recordUserBreadcrumb("Timetable entry [$item] selected.")
            mainViewModel.setFromLocationByOrderNr(item.timetable!!.order_nr)
            mainViewModel.bottomNavState.postValue(BottomNavState.TICKETS)
            val inputMethodManager =
                requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            activity?.currentFocus?.let { view ->
                inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 2)
            }
        }

        requireView().findViewById<ListView>(R.id.timetable_list_view).setOnItemClickListener (listener)
        requireView().findViewById<AutoCompleteTextView>(R.id.fromLocation).setOnItemClickListener(listener)
        // The to field's adapter holds Location items from toLocations, so this listener casts to
        // Location and sets the to location directly.
        requireView().findViewById<AutoCompleteTextView>(R.id.toLocation).setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as Location
            SentryHelper().recordUserBreadcrumb("To location [$item] selected.")
            mainViewModel.setToLocation(item)
            val inputMethodManager =
                requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.applicationWindowToken, 2)
        }

        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            onFromLocationBack()
        }

        requireView().findViewById<ImageButton>(R.id.forwardButton).setOnClickListener {
            onToLocationForward()
        }

        requireView().findViewById<Button>(R.id.allButton).setOnClickListener {
            SentryHelper().recordUserBreadcrumb("Show all locations button pressed.")
            // Flips the showAllLocations flag, which must already hold a value because of the !!.
            mainViewModel.setShowAllLocations(!mainViewModel.showAllLocations.value!!)
        }

        mainViewModel.setToLocation(mainViewModel.toLocation.value)

        // Each timer method cancels its earlier Timer before scheduling, so repeated starts leave
        // one running instance of each.
        startTrafficLightTimer()
        startIbisSenderTask()

        // The route dialog opens only when more than one alternative exists, since one or none
        // needs no choice. It is launched on the main dispatcher rather than shown inside the
        // observer call.
        mainViewModel.combs.observe(owner) { alternatives ->
            if (alternatives != null && alternatives.size > 1) {
                GlobalScope.launch(Dispatchers.Main) {
                    openAlternativeDialog(alternatives)
                }
            }
        }

        // Each of these three observers shows its dialog only for true. False and null are
        // ignored.
        ticketSaleSuccessObserver = Observer<Boolean> {
            if(it == true) {
                DialogHelper().createTicketsaleSuccessDialog(context, mainViewModel, "Ticketverkauf wurde erfolgreich gespeichert.")
            }
        }

        ticketSaleMultiSuccessObserver = Observer<Boolean> {
            if(it == true) {
                DialogHelper().createTicketsaleSuccessDialog(context, mainViewModel, "Tickets wurden erfolgreich über Sumup bezahlt.")
            }
        }

        ticketSaleErrorObserver = Observer<Boolean> {
            if(it == true) {
                DialogHelper().createSumupPaymentErrorDialog(context, mainViewModel)
            }
        }

        mainViewModel.showTicketSaleSuccessMessage.observe(owner, ticketSaleSuccessObserver!!)
        mainViewModel.showSumupPaymentErrorMessage.observe(owner, ticketSaleErrorObserver!!)
        mainViewModel.showSumupMultiPaymentSuccess.observe(owner, ticketSaleMultiSuccessObserver!!)

        // Device info is posted on every start.
        uploadDeviceInfos()
        // The scan button is shown only when the verification app's package is installed. Its
        // launch intent is started with the frombConnApp extra set to true, and a null intent does
        // nothing.
        if (eTicketScannerInstalled()) {
            requireView().findViewById<Button>(R.id.eticket_scan).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.eticket_scan).setOnClickListener{
                val ticketScaner = requireActivity().packageManager.getLaunchIntentForPackage("de.telbezo.eTicketVerification")
                ticketScaner?.let {
                    it.putExtra("frombConnApp", true)
                    startActivity(it)
                }
            }
        }
        GlobalScope.launch {
            logStripeToken()
        }
        // As with the fragment's own observers, these become active once onStart is done.
        owner.registry.currentState = Lifecycle.State.STARTED
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false. The initial false is always overwritten by the try expression.
     */
    private fun eTicketScannerInstalled(): Boolean {
        val pm = requireActivity().packageManager
        var appInstalled = false
        appInstalled = try {
            pm.getPackageInfo("de.telbezo.eTicketVerification", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) { false }
        return appInstalled
    }

    /**
     * Shows a bottom-aligned, undimmed list of route alternatives. Any dialog still open is
     * cancelled first, and the passenger number and name are cleared. Cancel clears the to
     * location, and choosing a row sets that comb and closes the dialog. The list is filled from
     * mainViewModel.combs, not from the combs argument.
     */
    internal fun openAlternativeDialog(combs: List<CombToComb>) {
        alternativesDialog?.cancel()

        val context = requireContext()
        // Inflating with the context of a Dialog built with R.style.Dialog gives the layout that
        // style's theme.
        val view: DialogAlternativesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(Dialog(context, R.style.Dialog).context),
            R.layout.dialog_alternatives, null, false
        )

        // clear passenger data on each opening
        mainViewModel.passnr.postValue(null)
        mainViewModel.passenger_name.postValue(null)

        view.lifecycleOwner = this
        view.mainViewModel = mainViewModel

        val builder = AlertDialog.Builder(context).setView(view.root).setTitle("Strecke wählen:")
        builder.setNegativeButton("Abbrechen") { _, _ ->
            mainViewModel.setToLocation(null)
        }
        alternativesDialog = builder.show()
        // Bottom gravity and a dim amount of 0 keep the screen above the dialog fully visible.
        alternativesDialog?.window?.setGravity(Gravity.BOTTOM)
        alternativesDialog?.window?.setDimAmount(0f)

        val dialogBackground = ColorDrawable(Color.WHITE)
        // The white background's bottom inset is the bottom navigation height plus 40 pixels, so
        // the dialog content stays above the bar. Example: a 168 px bar gives a 208 px inset.
        requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)?.let { bottomNavigationView ->
            val additionalHeight = bottomNavigationView.height + 40
            val inset = InsetDrawable(dialogBackground, 0, 0, 0, additionalHeight)
            alternativesDialog?.window?.setBackgroundDrawable(inset)
        }

        alternativesDialog?.findViewById<ListView>(R.id.comb_alternatives_list_view)?.adapter = ArrayAdapter<CombToComb>(
            requireContext(), android.R.layout.simple_list_item_1, mainViewModel.combs.value!!
        )
        alternativesDialog?.findViewById<ListView>(R.id.comb_alternatives_list_view)?.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as CombToComb
            mainViewModel.setComb(item)
            alternativesDialog?.cancel()
        }
    }

    /**
     * Schedules a TimerTask with no delay and a 1000 ms period. It reads the from entry's start
     * time on the Timer thread, hands updateTrafficLight to the main dispatcher, and does nothing
     * while no start time is set.
     */
    private fun startTrafficLightTimer() {
        with(trafficLightTimer) {
            this?.cancel()
            this?.purge()
        }
        trafficLightTimer = Timer()
        trafficLightTimer?.schedule(object: TimerTask() {
            override fun run() {
                mainViewModel.fromLocation.value?.timetable?.start?.let {
                    GlobalScope.launch(Dispatchers.Main){
                        this@MainFragment.updateTrafficLight(it)
                    }
                }
            }
        }, 0, 1000)
    }


    /**
     * Every 30000 ms, starting at once, a new IbisBluetoothConnector sends the time. The line,
     * DS09 and external display messages follow only while ibisSendupdates is true. The task runs
     * on the Timer thread and reads the LiveData values directly.
     */
    private fun startIbisSenderTask() {
        with(ibisSenderTimer) {
            this?.cancel()
            this?.purge()
        }
        ibisSenderTimer = Timer()
        ibisSenderTimer?.schedule(object: TimerTask() {
            override fun run() {
                val lineID = mainViewModel.currentLineDirection.value?.line_id
                val connector = IbisBluetoothConnector(mainViewModel)
                connector.sendToIbis(ibisGetTime())
                if (mainViewModel.ibisSendupdates.value ==true) {
                    connector.sendToIbis(getIbisLines(lineID))
                    connector.sendToIbis(getDs09(mainViewModel.fromLocation.value?.displayLocation.toString()))
                    val currentTrip = mainViewModel.currentTrip.value
                    // On a null trip, description.toString() yields the text "null", which is then
                    // sent as the display text.
                    connector.sendToIbis(getIbisAussenanzeigen(lineID, currentTrip?.description.toString()+ ""))
                }
            }
        }, 0, 30000)
    }

    /**
     * Returns true only after navigating to login. That happens when a view exists, the auth
     * handler reports no login, and the user LiveData holds a value. Callers stop their setup when
     * it returns true.
     */
    private fun checkLogin(): Boolean {
        if (view != null && !AwsCognitoHandler().isUserLoggedIn()) {
            val user = UserRepository(requireContext()).getLive().value
            if (user != null) {
                Navigation.findNavController(requireView()).apply {
                    SentryHelper().recordNavigationBreadcrumb("Navigation - To destination login.")
                    navigate(R.id.destination_login)
                }
                return true
            }
        }
        return false
    }

    /**
     * Only rows currently on screen are recoloured: child i belongs to adapter position
     * firstVisiblePosition + i. Example: with position 12 at the top, child 3 is entry 15. The
     * match is highlighted and scrolled to, and every other visible row turns white. A null
     * argument leaves the rows unchanged.
     */
    private fun updateSelectedTimetableRow(fromLocation: TimetableWithLocation?) {
        if (fromLocation == null) {
            return
        }
        val listView = requireView().findViewById<ListView>(R.id.timetable_list_view)
        for (i in 0..listView.childCount - 1) {
            val row = listView.getChildAt(i) as LinearLayout
            val timetableWithLocation = listView.getItemAtPosition(listView.firstVisiblePosition + i) as TimetableWithLocation
            if (fromLocation == timetableWithLocation) {
                row.let {
                    it.setBackgroundColor(resources.getColor(R.color.colorSelected))
                }
                listView.smoothScrollToPosition(listView.firstVisiblePosition + i)
            } else {
                row.let {
                    it.setBackgroundColor(resources.getColor(R.color.white))
                }
            }
        }
    }


    /**
     * Walks the timetable from the end, so once the current from entry has been passed, the next
     * entry met is the one before it in timetable order. Example: with orders 1, 2 and 3, from 3
     * moves to 2, and from 1 finds nothing and stays.
     */
    private fun onFromLocationBack() {
        SentryHelper().recordUserBreadcrumb("From location back button pressed.")
        val currentFromOrder = mainViewModel.fromLocation.value?.timetable?.order_nr
        var foundCurrentEntry = false
        val timetable: List<TimetableWithLocation> = mainViewModel.currentTimetables.value ?: listOf()
        for (entry in timetable.reversed()) {
            if (entry.timetable?.order_nr == currentFromOrder) {
                // current entry found
                foundCurrentEntry = true
            } else if (foundCurrentEntry) {
                // the entry after the current one becomes the new from location
                mainViewModel.setFromLocationByOrderNr(entry.timetable?.order_nr)
                break
            }
        }
    }

    /**
     * Moves the from location, not the to location, one entry forward. Example: with orders 1, 2
     * and 3, from 2 moves to 3. From 3, or from an entry not in the list, nothing changes.
     */
    private fun onToLocationForward() {
        SentryHelper().recordUserBreadcrumb("From location forward button pressed.")
        val currentFromOrder = mainViewModel.fromLocation.value?.timetable?.order_nr
        var foundCurrentEntry = false
        val timetable: List<TimetableWithLocation> = mainViewModel.currentTimetables.value ?: listOf()
        for (entry in timetable) {
            if (entry.timetable?.order_nr == currentFromOrder) {
                // current entry found
                foundCurrentEntry = true
            } else if (foundCurrentEntry) {
                // the entry after the current one becomes the new from location
                mainViewModel.setFromLocationByOrderNr(entry.timetable?.order_nr)
                break
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(LogTag.LIFECYCLE.tag, "MainFragment - onStop")
        SentryHelper().recordDefaultBreadcrumb("MainFragment - onStop")

        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).findViewById<TextClock>(R.id.clock).visibility = View.GONE
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Only the traffic light timer is cancelled here. The observers that onStart registered
        // end, and the three message observers are removed, so no dialogs are built while the
        // fragment is stopped.
        trafficLightTimer?.cancel()
        startedOwner?.registry?.currentState = Lifecycle.State.DESTROYED
        ticketSaleSuccessObserver?.let {
            mainViewModel.showTicketSaleSuccessMessage.removeObserver(it)
        }
        ticketSaleErrorObserver?.let {
            mainViewModel.showSumupPaymentErrorMessage.removeObserver(it)
        }
        ticketSaleMultiSuccessObserver?.let{
            mainViewModel.showSumupMultiPaymentSuccess.removeObserver(it)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar, menu)
    }

    /**
     * Runs each time the menu is prepared. It stores the menu and syncs the printer and SumUp
     * icons from their current values, both of which must be set because of the !!.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu

        // Set printer and sumup icons to right status
        refreshPrinterConnectionStatusIcon(printerViewModel.printerConnectionStatus.value!!)
        refreshSumupConnectionStatusIcon(mainViewModel.sumupLoggedIn.value!!)

        // Sumup not allowed when disabled on customer or on device
        mainViewModel.device.observe(this) { device ->
            optionsMenu!!.findItem(R.id.sumup_connection_status)?.isVisible = (mainViewModel.currentCustomer.value?.enable_sumup ?: true) && (device?.enable_sumup ?: true)
            requireView().findViewById<Button>(R.id.sumupPay)?.visibility = if ((mainViewModel.currentCustomer.value?.enable_sumup ?: true) && (device?.enable_sumup ?: true)) View.VISIBLE else View.GONE
        }

        // The IBIS menu item is shown only while ibisDeviceFound is true.
        mainViewModel.ibisDeviceFound.observe(this) {
            optionsMenu!!.findItem(R.id.ibis_menu)?.isVisible = mainViewModel.ibisDeviceFound.value == true
        }

        // Set TTS button to invisible if disabled
        if (mainViewModel.currentCustomer.value?.enable_tts == false) {
            optionsMenu!!.findItem(R.id.tts).isVisible = false
        }
        // Passing false does not flip the setting. It only sets the icon alpha from the stored
        // value.
        toggleTTS(false)
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size. It re-measures and lays the
     * view out at exactly that width and height, fills the canvas white, then draws. A view that
     * has not been laid out has size 0, which Bitmap.createBitmap rejects with an exception.
     */
    fun getViewBitmap(view: View): Bitmap {
        val width = view.width
        val height = view.height
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Fill the background white before drawing the view
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawPaint(paint)

        view.draw(canvas)
        return bitmap
    }

    /**
     * Items that return true are consumed here. sale_history and tts act and then fall through to
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.printer_connection_status -> {
                SentryHelper().recordUserBreadcrumb("Open printer status button pressed.")
                openPrinterStatusDialog()
                return true
            }
            R.id.sumup_connection_status -> {
                SentryHelper().recordUserBreadcrumb("Sumup status button pressed.")
                    (activity as MainActivity).sumupLogin(3)
                return true
            }
            R.id.toolbar_shutdown -> {
                SentryHelper().recordUserBreadcrumb("Open shutdown button pressed.")
                openShutdownDialog()
                return true
            }
            R.id.sale_history -> {
                SentryHelper().recordUserBreadcrumb("Sale history button pressed.")
                Navigation.findNavController(requireView()).apply {
                    SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination sale history.")
                    navigate(MainFragmentDirections.actionDestinationSaleHistory())
                }
            }
            R.id.ibis_menu -> {
                SentryHelper().recordUserBreadcrumb("Open IBIS button pressed.")
                openIBISDialog()
                return true
            }
            R.id.tts -> {
                toggleTTS(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the TTS setting, flips it only when toggle is true, and writes it back. The icon is
     * then shown at alpha 255 when the setting is on and 120 when it is off. Before
     * onPrepareOptionsMenu the method does nothing.
     */
    private fun toggleTTS(toggle: Boolean) {
        if (optionsMenu == null) return
        var tts = mainViewModel.settingRepository.tTS
        if (toggle) tts = !tts
        mainViewModel.settingRepository.tTS = tts
        optionsMenu!!.findItem(R.id.tts).also {
            if (tts) it.icon.alpha = 255 else it.icon.alpha = 120
        }
    }

    /**
     * Both exit buttons finish the task, finish every activity of the affinity, and then end the
     * process with code 0. The dialog cannot be cancelled by back or an outside tap, so one of its
     * three buttons must be chosen.
     */
    private fun openShutdownDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Beenden")
        builder.setMessage("Sind Sie sich sicher, das sie die Anwendung beenden wollen?")

        builder.setNegativeButton("Beenden") { _, _ ->
            activity?.finishAndRemoveTask()
            ActivityCompat.finishAffinity(requireActivity())
            exitProcess(0)
        }
        builder.setPositiveButton("Ausloggen & Beenden") { _, _ ->
            context?.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)?.edit()?.let{
                it.putBoolean("LOGOUT", true)
                it.commit()
            }
            activity?.finishAndRemoveTask()
            ActivityCompat.finishAffinity(requireActivity())
            exitProcess(0)
        }
        builder.setNeutralButton("Abbrechen") { _, _ ->
            // nothing to do
        }
        val dialog: AlertDialog = builder.create()
        // Set dialog not cancelable
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun openReportDialog() {
        val builder = AlertDialog.Builder(context)
                .setView(R.layout.dialog_report)
        builder.setTitle("Fehler melden:")
        builder.setMessage("Bitte geben Sie eine kurze Fehlerbeschreibung an.")
        builder.setNegativeButton("Abbrechen") { _, _ ->
            // nothing to do
        }
        builder.setPositiveButton("Senden") { _, _ ->
        }
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            SentryHelper().recordUserFeedback(dialog.findViewById<EditText>(R.id.dialog_error_msg)?.text.toString())
            dialog.cancel()
        }
    }

    /**
     * Needs both the last local sale and its AWS record, and returns without any message if either
     * is missing.
     */
    private fun onCancelTicketPressed() {
        requireContext().let {
            val ticketRepository = TicketSaleRepository(it)
            val lastTicketSale = ticketRepository.getLast() ?: return
            val lastAwsTicketSale = ticketRepository.getLastAwsSale() ?: return
            val maxCancelTimeMin = mainViewModel.currentCustomer.value?.max_cancel_time
            // Whole minutes from the sale time to now in UTC, truncated: a sale 9 min 59 s ago
            // counts as 9.
            val timeSinceLastTicketSaleMin = Minutes.minutesBetween(lastTicketSale.sale_time, DateTime(DateTimeZone.UTC)).minutes

            when {
                lastTicketSale.cancellation_time != null -> {
                    DialogHelper().createInfoDialog(it, "Bereits storniert", "Der letzte Ticketvertkauf wurde bereits erfolgreich storniert.")
                }
                // A max_cancel_time of null or 0 means no limit. Example: with a limit of 10, a
                // sale 11 minutes old is refused and one exactly 10 minutes old is allowed,
                // because the check is strictly greater than.
                maxCancelTimeMin != null && maxCancelTimeMin != 0 && timeSinceLastTicketSaleMin > maxCancelTimeMin -> {
                    DialogHelper().createInfoDialog(
                            it,
                            "Stornierung nicht möglich",
                            "Der letzte Ticketverkauf liegt bereits mehr als $maxCancelTimeMin Minuten zurück und darf daher nicht mehr storniert werden."
                    )
                }
                else -> {
                    // The confirm button is labelled Drucken and prints the cancellation for the
                    // two records read above.
                    val dialog = DialogHelper().createConfirmDialog(it, "Stornierung bestätigen", "Sind Sie sich sicher, dass Sie den letzten Ticketverkauf stornieren wollen?", {
                        printCancelTicket(lastAwsTicketSale, lastTicketSale)
                    }, "Drucken")
                    // The confirm dialog's print button is enabled only while the printer reports
                    // CONNECTED, and it follows later status changes.
                    printerViewModel.printerConnectionStatus.observe(this) {
                        dialog?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.isEnabled = it == PrinterConnectionStatus.CONNECTED
                    }
                }
            }
        }
    }

    /**
     * An IllegalArgumentException from navigate, which is thrown when the action is not valid from
     * the current destination, is swallowed.
     */
    private fun selectLine() {
        SentryHelper().recordUserBreadcrumb("Select line button pressed.")

        view?.let {
            Navigation.findNavController(it).apply {
                try {
                    SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination line.")
                    navigate(MainFragmentDirections.actionDesinationLine())
                } catch (e: IllegalArgumentException) {
                    // ignore
                }
            }
        }
    }

    /**
     * Shows the print dialog for the chosen ticket type and mirrors it on the secondary monitor.
     * The Bar button prints and the Karte button starts the SumUp checkout. Dismissing the dialog
     * restores the welcome view.
     */
    private fun openPrintDialog(ticket: TicketTypeWithPrice) {
        SentryHelper().recordUserBreadcrumb("Ticket [$ticket] pressed.")

        val view: DialogPrintBinding = DataBindingUtil.inflate(
            LayoutInflater.from(Dialog(requireContext(), R.style.Dialog).context),
            R.layout.dialog_print, null, false
        )

        view.lifecycleOwner = this
        view.mainViewModel = mainViewModel

        view.root.findViewById<Button>(R.id.personsMinus).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Person minus button pressed.")
            // Minus never goes below the type's min_passenger, with null read as 0. Example: count
            // 2 with minimum 1 gives 1, and count 1 stays 1.
            mainViewModel.setPassengerCount(max((mainViewModel.passengerCount.value ?: 0) - 1, ticket.ticketType?.min_passenger ?: 0))
        }
        view.root.findViewById<Button>(R.id.personsPlus).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Person plus button pressed.")
            // Plus never goes above max_passenger, with null read as 0, so a type without a
            // maximum sets the count to 0. Example: count 2 with maximum 3 gives 3, and count 3
            // stays 3.
            mainViewModel.setPassengerCount(min((mainViewModel.passengerCount.value ?: 0) + 1, ticket.ticketType?.max_passenger ?: 0))
        }
        view.root.findViewById<Button>(R.id.validDateMinus).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Valid date minus button pressed.")
            mainViewModel.setPreviousValidText()
        }
        view.root.findViewById<Button>(R.id.validDatePlus).setOnClickListener{
            SentryHelper().recordUserBreadcrumb("Valid date plus button pressed.")
            mainViewModel.setNextValidText()
        }


        val dialog = AlertDialog.Builder(context).setView(view.root).setTitle("Fahrschein drucken")
        // The builder gets empty handlers only so the buttons exist. The real listeners are set
        // after show, because getButton returns the buttons only then, and listeners set that way
        // stop the dialog from closing on its own.
        dialog.setPositiveButton("Bar") { _, _ -> }
        dialog.setNegativeButton("Karte")  { _, _ -> }
        dialog.setNeutralButton("Abbrechen") { _, _ ->
            SentryHelper().recordUserBreadcrumb("Ticket dialog closed.")
        }
        val alertDialog = dialog.show()
        // Every way of closing the dialog, whether Cancel, cancel() or back, puts the welcome view
        // back on the secondary monitor.
        alertDialog.setOnDismissListener {
            val telpoManager = TelpoSecondaryMonitorManager()
            telpoManager.showWelcome(requireActivity())
        }
        // Screen metrics come from the context's resources; the !! requires the fragment to be
        // attached.
        val displayMetrics: DisplayMetrics = context?.resources?.displayMetrics!!

        // Narrow screens get a full-width dialog, with width in dp taken as pixels divided by
        // density. Example: 720 px at density 2.0 is 360 dp, which is at most 480, so MATCH_PARENT
        // is used.
        if (displayMetrics.widthPixels / displayMetrics.density <= 480F) {
            alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Both pay buttons follow the printer status. The card button is also forced off unless a
        // device and a user are both set and neither is flagged as test.
        printerViewModel.printerConnectionStatus.observe(this) {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).isEnabled = it == PrinterConnectionStatus.CONNECTED
            alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).isEnabled = it == PrinterConnectionStatus.CONNECTED
            if (!(mainViewModel.device.value != null && mainViewModel.device.value?.is_test_device != true &&
                        (mainViewModel.user.value != null && mainViewModel.user.value?.is_test_user != true))) {
                alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).isEnabled = false
            }
        }

        // Card: starts the SumUp checkout through PrintHelper, then closes the dialog.
        alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            PrintHelper().sumupCheckout(activity, mainViewModel)
            alertDialog.cancel()
        }


        // Cash: closes the dialog first, then asks MainActivity to print the ticket stored by
        // setCurrentTicket.
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            alertDialog.cancel()
            (activity as MainActivity).printCurrentTicket()
        }

        // The info text shows the first toggle text rendered as HTML, or nothing when the list is
        // empty or null.
        mainViewModel.toggleButtonTexts.observe(this) {
            alertDialog.findViewById<TextView>(R.id.infoText)?.let{ infoText ->
                infoText.text = Html.fromHtml(it?.getOrNull(0) ?: "")
            }
        }

        val customer = mainViewModel.currentCustomer.value
        // The card button is shown only when both the customer and the device enable SumUp.
        // Otherwise it is hidden and the cash button is relabelled Drucken.
        if (customer != null && customer.enable_sumup) {
            val device = mainViewModel.device.value
            if (device != null && device.enable_sumup) {
                alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).visibility = View.VISIBLE
            } else {
                alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).visibility = View.GONE
                alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).text = "Drucken"
            }
        } else {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).visibility = View.GONE
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).text = "Drucken"
        }

        //Secondary Monitor
        val telpoManager = TelpoSecondaryMonitorManager()
        // Shows the selected ticket's details on the secondary monitor while the dialog is open.
        telpoManager.showTicketInfo(requireActivity(), mainViewModel)
    }

    private fun openPrinterStatusDialog() {
        Navigation.findNavController(requireView()).apply {
            SentryHelper().recordNavigationBreadcrumb("Navigation - To action printer.")
            navigate(MainFragmentDirections.actionDestinationPrinter())
        }
    }

    private fun openIBISDialog(){
        Navigation.findNavController(requireView()).apply {
            SentryHelper().recordNavigationBreadcrumb("Navigation - To IBIS.")
            navigate(MainFragmentDirections.actionDestinationIbis())
        }
    }

    private fun openTripInfoDialog(){
        SentryHelper().recordNavigationBreadcrumb("Navigation - To Trip Info")
        Navigation.findNavController(requireView()).navigate(MainFragmentDirections.actionDestinationTripInfo())
    }

    private fun openStopInfoFragment(){
        SentryHelper().recordNavigationBreadcrumb("Navigation - To Stop Info")
        Navigation.findNavController(requireView()).navigate(MainFragmentDirections.actionDestinationStopInfo())
    }

    private fun openScanFragment(){
        SentryHelper().recordNavigationBreadcrumb("Navigation - To Scan Fragment")
        Navigation.findNavController(requireView()).navigate(MainFragmentDirections.actionDestinationScan())
    }

    /**
     * Customer id 6 gets a green or red colour filter on the icon, and every other customer gets
     * full (255) or reduced (120) alpha. The item is looked up each time, and a missing item is
     * skipped.
     */
    private fun refreshPrinterConnectionStatusIcon(printerConnectionStatus: PrinterConnectionStatus ) {
        optionsMenu?.let { menu ->
            val item = menu.findItem(R.id.printer_connection_status) ?: return
            if (printerConnectionStatus == PrinterConnectionStatus.CONNECTED) {
                if(mainViewModel.currentCustomer.value?.customer_id  == 6){
                    item.icon.setColorFilter(PorterDuffColorFilter(Color.GREEN,PorterDuff.Mode.SRC_ATOP))
                } else {
                    item.icon.alpha = 255
                }

            } else {
                if(mainViewModel.currentCustomer.value?.customer_id  == 6) {
                    item.icon.setColorFilter(PorterDuffColorFilter(Color.RED,PorterDuff.Mode.SRC_ATOP))
                } else {
                    item.icon.alpha = 120
                }
            }
        }
    }

    private fun refreshSumupConnectionStatusIcon(sumupLoggedIn: Boolean) {
        optionsMenu?.let { menu ->
            val item = menu.findItem(R.id.sumup_connection_status) ?: return
            if (sumupLoggedIn) {
                item.icon.alpha = 255
            } else {
                item.icon.alpha = 120
            }
        }
    }

    /**
     * Returning true marks the item as selected, and the documents item also rebuilds its buttons.
     * Unknown ids return false, so the selection does not change.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bottom_nav_direct_tariff_button_1 -> {
                SentryHelper().recordUserBreadcrumb("Bottom Navigation - Direct tariff sale 1 selected.")
                mainViewModel.bottomNavState.postValue(BottomNavState.DIRECT_TARIFF_SALE_1)
                true
            }
            R.id.bottom_nav_direct_tariff_button_2 -> {
                SentryHelper().recordUserBreadcrumb("Bottom Navigation - Direct tariff sale 2 selected.")
                mainViewModel.bottomNavState.postValue(BottomNavState.DIRECT_TARIFF_SALE_2)
                true
            }
            R.id.bottom_nav_tickets -> {
                SentryHelper().recordUserBreadcrumb("Bottom Navigation - Tickets selected.")
                mainViewModel.bottomNavState.postValue(BottomNavState.TICKETS)
                true
            }
            R.id.bottom_nav_timetable -> {
                SentryHelper().recordUserBreadcrumb("Bottom Navigation - Timetable selected.")
                mainViewModel.bottomNavState.postValue(BottomNavState.TIMETABLE)
                true
            }
            R.id.bottom_nav_documents -> {
                SentryHelper().recordUserBreadcrumb("Bottom Navigation - Documents selected.")
                mainViewModel.bottomNavState.postValue(BottomNavState.DOCUMENTS)
                generateDocumentButtons()
                true
            }
            else -> false
        }
    }

    /**
     * walkTopDown yields the print directory itself first, then every file and subdirectory
     * beneath it. Index 0 is therefore skipped, buttons 1 to 9 show entries 1 to 9, and any
     * further entries get no button. A tap decodes the file to a bitmap and sends it to
     * MainActivity's printer adapter.
     */
    fun generateDocumentButtons() {
        val file = File(context?.filesDir?.absolutePath + "/print/")
        val documents = LinkedList<File>()
        file.walkTopDown().forEach {
            documents.add(it)
        }

        // Example: a directory holding a.png and b.png walks as the directory and then the two
        // files in file-system order, so buttons 1 and 2 show them and buttons 3 to 9 are hidden.
        for (i: Int in 1..9) {
            val document = documents.getOrNull(i)
            val view = requireActivity().findViewById<Button>(resources.getIdentifier("grid_documents_button_$i", "id", requireContext().packageName))
            if (document == null) {
                view.visibility = View.GONE
                view.text = ""
            }
            else {
                view.visibility = View.VISIBLE
                view.text = document.nameWithoutExtension
                view?.let {
                    view.setOnClickListener{
                        val bitmap = BitmapFactory.decodeFile(document.absolutePath)
                        (activity as MainActivity).printerAdapter.printBitmap(bitmap)
                    }
                }
            }
        }
    }

    /**
     * Turns the last sale into a cancellation and prints a STORNO receipt. executeBeforePrint is
     * called on the calling thread before the coroutine starts, and the rest runs in GlobalScope.
     */
    private fun printCancelTicket(lastAwsTicketSale: AwsTicketSale, lastTicketSale: TicketSale) {
        (activity as MainActivity).executeBeforePrint()

        GlobalScope.launch {
            val ticketRepository = TicketSaleRepository(requireContext())

            //Update sale in local DB
            lastTicketSale.cancellation_time = DateTime(DateTimeZone.UTC)
            lastTicketSale.cancellation_document = lastTicketSale.sale_id
            lastTicketSale.azure_upload_time = null
            ticketRepository.update(lastTicketSale)

            //Update sale in awsTicketSale
            lastAwsTicketSale.is_cancellation = true
            lastAwsTicketSale.upload_time = null
            lastAwsTicketSale.upload_id = null
            lastAwsTicketSale.print_start_time = DateTimeUtils().currentUtc()
            lastAwsTicketSale.print_end_time = null
            lastAwsTicketSale.print_message = null
            lastAwsTicketSale.price = lastAwsTicketSale.price.negate()
            lastAwsTicketSale.sale_time = DateTime(DateTimeZone.UTC)

            val printText = ArrayList<String>()
            // Times are printed in the Europe/Madrid zone as day.month.year hours:minutes:seconds.
            val dtf: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss")
            val saleTimeStr = dtf.print(lastAwsTicketSale.sale_time.withZone(DateTimeZone.forID("Europe/Madrid")))
            // Each line goes to PrintManager.generateImages with its leading tags unchanged. The
            // list ends with three empty lines and a CUT line.
            printText.add("<FB><SH2><SB2>STORNO\n")
            printText.add("<FB><SH1><SB1>${lastAwsTicketSale.ticket_name}")
            printText.add("<F>Von: ${lastAwsTicketSale.location_from_name}")
            printText.add("<F>Nach: ${lastAwsTicketSale.location_to_name}")
            printText.add("<F>EURO    " + "${lastAwsTicketSale.price} STORNO ")
            printText.add("<F>Linie " + "${lastAwsTicketSale.line_id}/${lastAwsTicketSale.tariff_zone_id} ${lastAwsTicketSale.printer_id} ${lastAwsTicketSale.username}")
            printText.add("")
            printText.add("<F>" + saleTimeStr)
            printText.add("<F><SH23>FS-NR:" + "${lastAwsTicketSale.sale_id}")
            printText.add("<F>Stornozeit: " + dtf.print(DateTime(DateTimeZone.UTC).withZone(DateTimeZone.forID("Europe/Madrid"))))
            printText.add("")
            printText.add("")
            printText.add("")
            printText.add("<CUT>")

            val printManager = PrintManager()
            val imagePath = requireContext().filesDir?.absolutePath + "/"
            val assetManager = requireContext().assets
            val bitmaps = printManager.generateImages(
                    lines = printText,
                    filePath =  imagePath,
                    assetManager = assetManager,
                    isTestPrint = lastAwsTicketSale.is_test_data,
                    printerWidth = mainViewModel.currentCustomer.value?.printer_width,
                    logoSuffix = null
            )

            // The sale is stored with both updated records, and the cancellation becomes
            // ticketViewModel's last AWS sale before the first generated image is printed.
            TicketSaleRepository(requireContext()).insert(lastTicketSale, lastAwsTicketSale, mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
            ticketViewModel.lastAwsTicketSale = lastAwsTicketSale
            (activity as MainActivity).printerAdapter.printBitmap(bitmaps.first())
        }
    }

    /**
     * Collects the app version ids, active tariff version ids, Android build fields, storage
     * totals and free space, RAM and display size. It logs them under the uploadDeviceInfos tag
     * and posts them in one DeviceInfoRequest.
     */
    private fun uploadDeviceInfos() {
        val versionId = VersionRepository(requireContext()).getCurrent()?.version_id
        // Tariff version ids are joined with commas; for example, 4 and 7 give 4,7.
        val tariffVersionIds = TariffRepository(requireContext()).current.map { it.tariff_version_id }.joinToString(",")
        val androidSdk = Build.VERSION.SDK_INT
        val androidRelease = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val model = Build.MODEL
        val internalStorageSize = StorageUtils().getTotalInternalMemorySize()
        val externalStorageSize = StorageUtils().getTotalExternalMemorySize()
        val internalStorageSizeAvailable = StorageUtils().getAvailableInternalMemorySize()
        val externalStorageSizeAvailable = StorageUtils().getAvailableExternalMemorySize()
        val totalRam = StorageUtils().getTotalRam(activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val displayMetrics = DisplayMetrics()
        // getMetrics fills the DisplayMetrics. Without an activity, its fields keep their default
        // values.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        val displayDensityDpi = displayMetrics.densityDpi
        Log.d(
            "uploadDeviceInfos",
            "versionCode: 233, versionName: 2.3.8, activeVersionId: $versionId, " +
                    "activeTariffVersionIds: $tariffVersionIds, androidSdk: $androidSdk, androidRelease: $androidRelease, " +
                    "internalStorage: $internalStorageSizeAvailable/$internalStorageSize, externalStorage: $externalStorageSizeAvailable/$externalStorageSize, " +
                    "totalRam: $totalRam, manufacturer: $manufacturer, brand: $brand, model: $model, displayDensityDpi: $displayDensityDpi, " +
                    "displayHeight: $displayHeight, displayWidth: $displayWidth"
        )
        AwsWebRestService.postDeviceInfo(
            DeviceInfoRequest(
                device_id = mainViewModel.device.value?.device_id,
                customer_id = mainViewModel.currentCustomer.value?.customer_id,
                version_code = 233,
                version_name = "2.3.8",
                active_version_id = versionId,
                active_tariff_versions_ids = tariffVersionIds,
                android_sdk = androidSdk,
                android_release = androidRelease,
                manufacturer = manufacturer,
                brand = brand,
                model = model,
                total_internal_storage = internalStorageSize,
                total_external_storage = externalStorageSize,
                free_internal_storage = internalStorageSizeAvailable,
                free_external_storage = externalStorageSizeAvailable,
                total_ram = totalRam,
                display_density_dpi = displayDensityDpi,
                display_height = displayHeight,
                display_width = displayWidth
            )
        )
    }
}
