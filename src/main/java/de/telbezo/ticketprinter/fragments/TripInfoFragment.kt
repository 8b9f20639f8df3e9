/*
 * Shows a trip's bookings as a filterable list of tickets, one row per booking uuid, and lets
 * staff check tickets in or out from a dialog or by scanning a code. The view models from
 * onCreateView feed onStart, which observes the trip's segments, rebuilds the grouped list, the
 * adapter and the seat counter on every change. A scan result left in
 * TripInfoViewModel.scannedUUID is handled in onResume: a match opens the customer dialog,
 * otherwise the full segment list decides between a rebook offer and an error. The camera is only
 * opened once the permission check passes.
 */
package de.telbezo.ticketprinter.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fenvevo.merchant.util.StringUtils

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.adapter.TripInfoAdapter
import de.telbezo.ticketprinter.database.entities.TripInfo
import de.telbezo.ticketprinter.databinding.DialogTicketInfoBinding
import de.telbezo.ticketprinter.databinding.FragmentTripInfoBinding
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel

import org.joda.time.DateTime

class TripInfoFragment : Fragment() {

    private lateinit var adapter: TripInfoAdapter
    private lateinit var mainViewModel: MainViewModel
    private lateinit var tripInfoViewModel: TripInfoViewModel
    /**
     * Rebuilt on each tripInfo emission; fillTripInfoViewModel and updateCheckedInCounter read it,
     * so they only work after the first emission.
     */
    private lateinit var groupedTripInfo: List<GroupedTripInfo>
    /**
     * Holds segments beyond the current trip list, so a scanned uuid that is not in the trip can
     * still be traced to an order ticket id for rebooking.
     */
    private lateinit var allTripInfo: List<TripInfo>

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("TripInfoFragment - onStart")
        // Removing the observers first keeps a repeated onStart from stacking duplicate observers
        // on the same LiveData.
        mainViewModel.tripInfo.removeObservers(this)
        mainViewModel.allTripInfo.removeObservers(this)

        mainViewModel.tripInfo.observe(
            this,
            androidx.lifecycle.Observer { originalTripInfo ->
                val groupedByUUID = originalTripInfo.groupBy { it.uuid }
                // groupBy keeps each uuid's first-occurrence order, so rows appear in the order
                // the uuids first arrive.
                val innerSorted = groupedByUUID.mapValues { (_, list) ->
                    list.sortedBy { it.ticket_type_id }
                }
                // sortedBy is stable, so the second sort by type keeps the ticket_type_id order
                // among equal types. For example, segments (type 2, id 1), (type 1, id 3), (type
                // 1, id 2) end up as (1,2), (1,3), (2,1).
                val groupedSorted = innerSorted.map { (uuid, segments) ->
                    val sorted = segments.sortedBy { it.type }
                    GroupedTripInfo(uuid, sorted)
                }
                groupedTripInfo = groupedSorted

                // Update the CheckedIn counter
                updateCheckedInCounter()

                // A new adapter is built on every emission, so any filter picked from the menu is
                // replaced by the initial filter below.
                adapter = TripInfoAdapter(
                    requireActivity(),
                    R.layout.fragment_trip_info_item,
                    2131427815,
                    groupedSorted
                )

                // Customer 16 starts with the results filtered to the current stop
                val currentCustomer = mainViewModel.currentCustomer.value
                val initialFilter = if (currentCustomer?.customer_id == 16) {
                    "current_location"
                } else {
                    ""
                }
                adapter.filter.filter(initialFilter)
                val tripInfoListView = requireView().findViewById<ListView>(R.id.trip_info_list_view)
                tripInfoListView.adapter = adapter

                // The position is resolved through the adapter, so the click still maps to the
                // right group while a filter is active.
                requireView().findViewById<ListView>(R.id.trip_info_list_view).setOnItemClickListener { _, _, position, _ ->
                    val uuid = adapter.getItem(position).uuid
                    fillTripInfoViewModel(uuid)
                    openCustomerDialog()
                }
            }
        )

        // Get all segment data to find order ticket ids if necessary
        mainViewModel.allTripInfo.observe(
            this,
            { tripInfos ->
                allTripInfo = tripInfos
            }
        )

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            checkIfCameraPermissionIsGranted()
        }
    }

    override fun onResume() {
        super.onResume()
        SentryHelper().recordDefaultBreadcrumb("TripInfoFragment - onStart")
        // A pending scanned value is handled once here. A uuid found in the current trip opens the
        // check-in dialog. Otherwise, a matching order ticket id offers a rebook, and anything
        // else shows the invalid-ticket message.
        tripInfoViewModel.scannedUUID?.let {
            // Check if the ticket is valid
            if (fillTripInfoViewModel(it)) {
                openCustomerDialog()
            } // Check if is rebookable
            else {
                val ticketId = checkTicketId(it)
                if (ticketId != null) {
                    openRebookDialog(ticketId)
                } else {
                    openErrorDialog()
                }
            }
        }
        // Reset scanned value
        tripInfoViewModel.scannedUUID = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("TripInfoFragment - onCreateView")

        setHasOptionsMenu(true)

        // Both view models are scoped to the activity, so they outlive this fragment and carry
        // scan and ticket state across navigation. They must exist before onStart uses them.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        tripInfoViewModel = ViewModelProvider(requireActivity()).get(TripInfoViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentTripInfoBinding>(
            inflater,
            R.layout.fragment_trip_info,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.tripInfoViewModel = tripInfoViewModel

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_trip_info_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_refresh -> {
                (activity as MainActivity).loadTripInfoData()
                return true
            }
            R.id.toolbar_show_checked_in -> {
                // The strings "true", "false", "current_location" and "" are passed to the
                // adapter's filter, which decides how each one narrows the rows.
                adapter.filter.filter("true")
                return true
            }
            R.id.toolbar_show_not_checked_in -> {
                adapter.filter.filter("false")
                return true
            }
            R.id.toolbar_show_current_stop -> {
                adapter.filter.filter("current_location")
                return true
            }
            R.id.toolbar_show_all -> {
                adapter.filter.filter("")
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Recounts from scratch by summing seat_count over every segment of every group. For example,
     * segments with 2 seats (checked in) and 3 seats (not checked in) give 5 booked and 2 checked
     * in. It needs the view, so call it only while the view exists.
     */
    private fun updateCheckedInCounter() {
        tripInfoViewModel.totalBookedSeats = 0
        tripInfoViewModel.totalCheckedIn = 0

        groupedTripInfo.forEach { groupedTripInfo ->
            groupedTripInfo.tripInfoList.forEach { tripInfo ->
                tripInfoViewModel.totalBookedSeats = tripInfoViewModel.totalBookedSeats + tripInfo.seat_count

                // Set total seats checked in
                if (tripInfo.checked_in) {
                    tripInfoViewModel.totalCheckedIn = tripInfoViewModel.totalCheckedIn + tripInfo.seat_count
                }
            }
        }

        val checkedInCounter = requireView().findViewById<TextView>(R.id.checked_in_counter)
        checkedInCounter.text = tripInfoViewModel.getCheckedInCounterText()
    }

    // fill content for view model customer name and ticket info
    private fun fillTripInfoViewModel(tuid: String): Boolean {
        var validated = false
        tripInfoViewModel.currentTicketUUID = tuid
        tripInfoViewModel.currentCustomerName = ""
        tripInfoViewModel.currentCustomerToLocation = null
        tripInfoViewModel.ticketsByType.clear()
        // check if uuid is included in the groupedtripinfo
        groupedTripInfo.forEach {
            if (StringUtils.containsIgnoreCase(tuid, it.uuid)) {
                // The stored uuid is replaced by the group's own uuid, so the check-in call later
                // uses the exact stored form rather than the scanned text.
                tripInfoViewModel.currentTicketUUID = it.uuid
                validated = true
                it.tripInfoList.forEach { tripInfo ->
                    tripInfoViewModel.currentCustomerToLocation = mainViewModel.getLocationName(tripInfo.end_location_id)
                    tripInfoViewModel.currentCustomerName = tripInfo.getFullName()
                    tripInfoViewModel.ticketsByType[tripInfo.name_localized] = tripInfo.ticket_count.toString()
                }
            }
        }
        return validated
    }

    private fun openCustomerDialog() {
        SentryHelper().recordUserBreadcrumb("Customer pressed.")
        val dialog = Dialog(requireContext(), R.style.Dialog)
        val inflater = LayoutInflater.from(dialog.context)

        // Binding dialog properties
        val binding = DataBindingUtil.inflate<DialogTicketInfoBinding>(
            inflater,
            R.layout.dialog_ticket_info,
            null,
            false
        )

        // Binding the dialog to the fragment's lifecycle lets the view model's fields fill the
        // dialog views.
        binding.lifecycleOwner = this
        // Set ViewModel
        binding.tripInfoViewModel = tripInfoViewModel
        val view = binding.root

        val builder = AlertDialog.Builder(context)
            .setView(view)
            .setTitle("Ticket")
        // Check-in and check-out both go through checkInUUID, which uses currentTicketUUID as set
        // by fillTripInfoViewModel before this dialog opened.
        builder.setPositiveButton("Einchecken") { _: DialogInterface, _: Int -> checkInUUID(true) }
        builder.setNegativeButton("Auschecken") { _: DialogInterface, _: Int -> checkInUUID(false) }
        builder.setNeutralButton("Abbrechen") { _: DialogInterface, _: Int ->
            SentryHelper().recordUserBreadcrumb("Ticket dialog closed.")
        }
        builder.show()
    }

    /**
     * Returns the order_ticket_id of the first segment in allTripInfo whose uuid matches, or null
     * when none does. A null result sends onResume to the error dialog.
     */
    private fun checkTicketId(uuid: String): String? {
        allTripInfo.forEach {
            if (StringUtils.containsIgnoreCase(uuid, it.uuid)) {
                return it.order_ticket_id
            }
        }
        return null
    }

    private fun openRebookDialog(ticketId: String) {
        val dialogHelper = DialogHelper()
        dialogHelper.createConfirmDialog(
                activity,
                "Ungültig",
                "Ticket ist nicht für diese Fahrt gültig. Soll versucht werden dieses Ticket umzubuchen?",
                {
                    (activity as MainActivity).rebookTicket(ticketId)
                },
                "Umbuchen"
        )
    }

    private fun openErrorDialog() {
        val dialogHelper = DialogHelper()
        dialogHelper.createInfoDialog(
            activity,
            "Ungültig",
            "Ticket ist nicht für diese Fahrt gültig. Bitte aktualisieren, falls Ticket vor kurzem gekauft wurde."
        )
    }

    private fun checkInUUID(status: Boolean) {
        // Only a check-in gets a timestamp of now; a check-out passes null.
        var currentDate: DateTime? = null
        if (status) {
            currentDate = DateTime()
        }

        mainViewModel.setTripInfoCheckedIn(tripInfoViewModel.currentTicketUUID!!, status, currentDate)
        // The counter is recounted right away from groupedTripInfo rather than waiting for the
        // next emission.
        mainViewModel.updateTripInfo()

        // update the CheckedInCounter text
        updateCheckedInCounter()
    }

    private fun checkCameraPermission() {
        try {
            val permissions = arrayOf(android.Manifest.permission.CAMERA)
            // Request code 0 is not checked in onRequestPermissionsResult, which just re-runs the
            // check. If the request throws IllegalArgumentException, the same check runs again.
            ActivityCompat.requestPermissions(requireActivity(), permissions, 0)
        } catch (e: IllegalArgumentException) {
            checkIfCameraPermissionIsGranted()
        }
    }

    private fun checkIfCameraPermissionIsGranted() {
        // The dialog can't be dismissed by a back press or an outside touch, so the only way out
        // is Ok, which requests the permission again. A denial brings this dialog back through
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            val alertDialog = AlertDialog.Builder(requireActivity())
                    .setTitle("Erlaubnis benötigt")
                    .setMessage("Diese Anwednung braucht die Erlaubnis um auf die Kamera zugreifen zu dürfen")
                    .setPositiveButton("Ok") { _, _ -> checkCameraPermission() }
                    .setCancelable(false)
                    .create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkIfCameraPermissionIsGranted()
    }

    private fun startCamera() {
        SentryHelper().recordUserBreadcrumb("QR Code FAB pressed.")
        val navController = Navigation.findNavController(requireView())
        SentryHelper().recordNavigationBreadcrumb("Navigation - To Barcode Scanner destination")
        // The scanner screen is reached through the generated navigation directions.
        navController.navigate(TripInfoFragmentDirections.actionDestinationBarcodeScanner())
    }
}
