/*
 * Shows trip groups in a list whose visible rows come only from `filtered`, which starts empty. No
 * row appears until getFilter().filter(...) has run and publishResults has swapped in a result. In
 * each group, the first tripInfoList entry supplies the check-in state, name, phone and locations,
 * while seats are summed over all entries. The filter picks groups by check-in state or by start
 * location, reading that location from the shared MainViewModel.
 */
package de.telbezo.ticketprinter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.fragments.GroupedTripInfo
import de.telbezo.ticketprinter.viewmodels.MainViewModel

class TripInfoAdapter(
    context: Context,
    private val layoutResource: Int,
    @IdRes textViewResourceId: Int,
    groupedTripInfo: List<GroupedTripInfo>
) : ArrayAdapter<GroupedTripInfo>(context, layoutResource, textViewResourceId, groupedTripInfo) {


    var filtered = ArrayList<GroupedTripInfo>()

    /**
     * The context must be a FragmentActivity, otherwise this cast throws; the ViewModel is scoped
     * to that activity.
     */
    val mainViewModel = ViewModelProvider(context as FragmentActivity).get(MainViewModel::class.java)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter fills the row through getItem, which is overridden below to read
        // `filtered`, so position indexes the filtered list.
        val view = super.getView(position, convertView, parent)
        val tripInfo = filtered[position]

        // Assumes every group has at least one entry; an empty tripInfoList throws here.
        if (tripInfo.tripInfoList[0].checked_in) {
            view.findViewById<ImageView>(R.id.checkbox_green).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.checkbox_red).visibility = View.INVISIBLE
        } else {
            view.findViewById<ImageView>(R.id.checkbox_red).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.checkbox_green).visibility = View.INVISIBLE
        }

        view.findViewById<TextView>(R.id.name_text).text =
            tripInfo.tripInfoList[0].getFullName()

        // For example, entries with 2 and 1 seats give 3, shown as "3 Personen"; exactly 1 gives
        // "Person".
        var seatCount = 0
        for (info in tripInfo.tripInfoList) {
            seatCount += info.seat_count
        }

        val seat_text = if (seatCount == 1) "Person" else "Personen"

        val phone = if (tripInfo.tripInfoList[0].phone != null) ", " + tripInfo.tripInfoList[0].phone + " " else ""

        val customer = mainViewModel.currentCustomer.value

        // The location name is appended only when the current customer's id equals 16; with no
        // customer set, nothing is added.
        val destination_text = if (customer != null && customer.customer_id == 16) ", " + mainViewModel.getLocationName(tripInfo.tripInfoList[0].end_location_id) else ""

        view.findViewById<TextView>(R.id.info_subtext).text = seatCount.toString() + " " + seat_text + phone + destination_text

        return view
    }

    override fun getCount(): Int {
        return filtered.size
    }

    override fun getItem(position: Int): GroupedTripInfo {
        return filtered[position]
    }

    override fun getFilter(): Filter {
        return filter
    }

    private val filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // "true" and "false" select checked-in or not-checked-in groups, CURRENT_LOCATION
            // selects by start location, and any other constraint keeps all groups.
            val filtered: List<GroupedTripInfo> = when (constraint) {
                "true" -> groupedTripInfo.filter { it.tripInfoList[0].checked_in }
                "false" -> groupedTripInfo.filter { !it.tripInfoList[0].checked_in }
                // fromLocation is read when the filter runs; if it has no location, no group
                // matches and the list becomes empty.
                CURRENT_LOCATION -> groupedTripInfo.filter {
                    val location = mainViewModel.fromLocation.value?.location
                    location != null && it.tripInfoList[0].start_location_id == location.location_id
                }
                else -> groupedTripInfo
            }
            // Set the Filtered result to return
            results.values = filtered
            results.count = filtered.size
            return results

        }

        // Filter calls this on the UI thread after performFiltering. It replaces the display list
        // and invalidates it so the ListView redraws.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filtered = results.values as ArrayList<GroupedTripInfo>
            notifyDataSetInvalidated()
        }
    }

    companion object {
        /**
         * Constraint string that selects groups starting at the ViewModel's current from-location.
         */
        const val CURRENT_LOCATION = "current_location"
    }


}
