/*
 * Shows the current trips from the activity-scoped MainViewModel in a list, scrolls to the first
 * trip after the current time, and hands a tapped trip to the view model before navigating to the
 * main destination. onCreateView binds the layout and fetches the view model, and onStart relies
 * on that and on the view existing: it sets the calendar mode, observes currentTrips and installs
 * the click listener. With the company calendar on, trips are grouped under day-type header rows;
 * otherwise they are sorted by start time. The options menu toggles calendar mode or on-demand
 * trip scope through the menu kept in onPrepareOptionsMenu.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.database.entities.DayType
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.repositories.CustomerSettingsRepository
import de.telbezo.ticketprinter.database.repositories.DayTypeRepository
import de.telbezo.ticketprinter.databinding.FragmentTripBinding
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import org.joda.time.format.DateTimeFormat

class TripFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel
    /**
     * Kept in a field so the listener can remove itself from the view tree observer on its first
     * call.
     */
    private lateinit var onDrawListener: ViewTreeObserver.OnPreDrawListener
    /**
     * Grouping mode for the list: defaults to true, is reset from the customer in onStart unless
     * on-demand lines are used, and is flipped by the calendar menu items.
     */
    private var companyCalendarEnabled: Boolean = true
    /**
     * Set in onPrepareOptionsMenu; onOptionsItemSelected reads it to show the counterpart item, so
     * the menu must have been prepared first.
     */
    private lateinit var optionsMenu: Menu

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("TripFragment - onCreateView")
        this.setHasOptionsMenu(true)
        // Scoped to the activity, so this fragment shares one MainViewModel instance with the
        // activity's other fragments.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        val tripBinding: FragmentTripBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_trip, container, false
        )
        // Needed so LiveData bound in the layout updates while the fragment is alive.
        tripBinding.lifecycleOwner = this
        tripBinding.mainViewModel = mainViewModel
        return tripBinding.root
    }

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("TripFragment - onStart")

        // In on-demand mode the calendar setting in the view model is left as it is.
        if(!mainViewModel.useOnDemandLines) {
            // A missing customer or a null use_calendar both count as enabled.
            companyCalendarEnabled = mainViewModel.currentCustomer.value?.use_calendar ?: true
            if (companyCalendarEnabled)
                mainViewModel.setCompanyCalendarEnabled()
            else
                mainViewModel.setCompanyCalendarDisabled()
        }

        // Clears observers from an earlier onStart so that returning to the screen does not add a
        // second observer that rebuilds the list twice.
        mainViewModel.currentTrips.removeObservers(viewLifecycleOwner)
        mainViewModel.currentTrips.observe(viewLifecycleOwner) { trips ->
            val sortedTrips: MutableList<Pair<Trip?, String?>> = mutableListOf()
            var currentTrip: Trip? = null

            // A header is added each time day_type changes from the previous trip, so the trips
            // are expected to arrive grouped; day types 1, 1, 2, 1 would give three headers.
            if (companyCalendarEnabled) {
                var currentDayType: Int? = null
                for (trip in trips) {
                    if (currentDayType != trip.day_type) {
                        // A day type that is not found still yields a header, with a null
                        // description.
                        val dayType: DayType? = DayTypeRepository(requireContext())
                            .get(trip.day_type, trip.company_calendar_name)
                        sortedTrips.add(Pair(null, dayType?.description))
                        currentDayType = trip.day_type
                    }
                    sortedTrips.add(Pair(trip, null))
                }
            } else {
                // Without the calendar no headers are added, and the trips are ordered by start.
                sortedTrips.addAll(trips.sortedBy { t -> t.start }.map { trip -> Pair(trip, null) })
            }

            // Scroll to the first trip starting after the current time
            var scrollPosition = 0
            // Compares zero-padded 24-hour "HH:mm" strings, so text order matches time order
            // ("09:05" < "10:00") and the date is ignored. The test is strictly greater, so a trip
            // in the current minute is passed over. If no trip is later, scrollPosition stays 0,
            // currentTrip stays null and no scroll listener is added.
            for ((index, tripItem) in sortedTrips.withIndex()) {
                if (tripItem.first != null) {
                    val tripTime: String =
                        DateTimeFormat.forPattern("HH:mm").print(tripItem.first!!.start)
                    if (tripTime.compareTo(DateTimeFormat.forPattern("HH:mm").print(DateTimeUtils().currentGermanTime())) > 0) {
                        scrollPosition = index
                        currentTrip = tripItem.first
                        // The listener removes itself on its first call, so the scroll runs once.
                        // It returns true so the frame is still drawn. A list posted while the
                        // screen is left (an on-demand trip picked) gets its pre-draw after the
                        // view is gone, so it then does nothing.
                        onDrawListener = ViewTreeObserver.OnPreDrawListener {
                            if (this::onDrawListener.isInitialized)
                                view?.findViewById<ListView>(R.id.trip_list_view)
                                    ?.viewTreeObserver?.removeOnPreDrawListener(onDrawListener)
                            view?.findViewById<ListView>(R.id.trip_list_view)
                                ?.smoothScrollToPosition(scrollPosition)
                            true
                        }
                        // Only the first later trip gets a listener, because the loop breaks right
                        // after.
                        requireView().findViewById<ListView>(R.id.trip_list_view)
                            .viewTreeObserver?.addOnPreDrawListener(onDrawListener)
                        break
                    }
                }
            }

            // A new adapter is built on every emission; the trip chosen by the search is passed as
            // nextTrip.
            val tripArrayAdapter = TripArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                values = sortedTrips,
                resources = resources,
                nextTrip = currentTrip
            )

            requireView().findViewById<ListView>(R.id.trip_list_view).adapter = tripArrayAdapter
        }

        // The list's click listener is set on each onStart, replacing the one set before.
        requireView().findViewById<ListView>(R.id.trip_list_view).setOnItemClickListener { _, _, position, _ ->
            if (requireView().findViewById<ListView>(R.id.trip_list_view) != null) {
                // The cast is unchecked. Header rows have a null first and fall through the next
                // check.
                val item = requireView().findViewById<ListView>(R.id.trip_list_view).getItemAtPosition(position) as Pair<Trip?, String?>
                if (item.first != null) {
                    val trip: Trip = item.first!!
                    mainViewModel.setCurrentTrip(trip)
                    // Stores the trip's line and direction as the last one selected.
                    mainViewModel.setLastSelectedLineDirection(trip.line_id, trip.is_outward_direction)

                    // The logout timer is only set for the customer whose id is 3.
                    if (mainViewModel.currentCustomer.value?.customer_id == 3) {
                        val context = activity
                        context?.let {
                                val logoutTimerMinutes = CustomerSettingsRepository(
                                    requireContext()
                                ).get("logout_timer")?.toIntOrNull()

                                // toIntOrNull skips a missing or non-numeric setting, and 0 turns
                                // the timer off; a value of 15 sets the logout time to now plus
                                // 900000 ms.
                                if (logoutTimerMinutes != null && logoutTimerMinutes != 0) {
                                    val logoutTime =
                                        System.currentTimeMillis() + logoutTimerMinutes * 60 * 1000
                                    // commit writes synchronously, so the time is stored before
                                    // rescheduleLogoutTask is called.
                                    val preferences = it.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
                                            ?.edit()
                                    preferences
                                        ?.putLong("LOGOUT_TIMER", logoutTime)
                                        ?.commit()
                                    (it as MainActivity).rescheduleLogoutTask()
                                }
                        }
                    }

                    SentryHelper().recordUserBreadcrumb("Trip $item selected.")
                    // Any navigation exception just ends the handler; the view model updates above
                    // have already been made.
                    try {
                        val navController = Navigation.findNavController(requireView())
                        SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination main.")
                        navController.navigate(
                            TripFragmentDirections.actionDestinationMain()
                        )
                    } catch (error: java.lang.Exception) {
                        return@setOnItemClickListener
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_trip_fragment, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu

        // Calendar items are hidden in on-demand mode, and of the scope pair only "show all" is
        // shown.
        if (mainViewModel.useOnDemandLines) {
            menu.findItem(R.id.toolbar_calendar_enabled).isVisible = false
            menu.findItem(R.id.toolbar_calendar_disabled).isVisible = false
            menu.findItem(R.id.toolbar_on_demand_show_own).isVisible = false
            menu.findItem(R.id.toolbar_on_demand_show_all).isVisible = true
        }
        else {
            // A customer without the calendar gets neither calendar toggle; otherwise the menu's
            // own visibility stands.
            if (mainViewModel.currentCustomer.value?.use_calendar == false) {
                menu.findItem(R.id.toolbar_calendar_enabled).isVisible = false
                menu.findItem(R.id.toolbar_calendar_disabled).isVisible = false
            }
        }
    }

    /**
     * Each item in a pair hides itself and shows its counterpart, so only one of each pair is
     * visible. The visible item reflects the current state, and pressing it switches to the other.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toolbar_calendar_disabled -> {
                companyCalendarEnabled = true
                SentryHelper().recordUserBreadcrumb("Show only today trips button pressed.")
                item.isVisible = false
                mainViewModel.setCompanyCalendarEnabled()
                optionsMenu.findItem(R.id.toolbar_calendar_enabled).isVisible = true
                true
            }
            R.id.toolbar_calendar_enabled -> {
                companyCalendarEnabled = false
                SentryHelper().recordUserBreadcrumb("Show all trips button pressed.")
                mainViewModel.setCompanyCalendarDisabled()
                item.isVisible = false
                optionsMenu.findItem(R.id.toolbar_calendar_disabled).isVisible = true
                true
            }
            R.id.toolbar_on_demand_show_all -> {
                item.isVisible = false
                SentryHelper().recordUserBreadcrumb("Show all on Demand trips button pressed.")
                // "Show all" passes false to setOnDemandTrips and "show own" passes true.
                mainViewModel.setOnDemandTrips(false)
                optionsMenu.findItem(R.id.toolbar_on_demand_show_own).isVisible = true
                true
            }
            R.id.toolbar_on_demand_show_own -> {
                item.isVisible = false
                SentryHelper().recordUserBreadcrumb("Show only own on Demand trips button pressed.")
                mainViewModel.setOnDemandTrips(true)
                optionsMenu.findItem(R.id.toolbar_on_demand_show_all).isVisible = true
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
