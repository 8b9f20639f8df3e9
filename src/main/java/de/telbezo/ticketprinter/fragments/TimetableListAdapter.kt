/*
 * Renders timetable entries in which the row matching the view model's fromLocation is highlighted
 * and scrolled into view. Each row view registers its own observer on fromLocation, bound to the
 * fragment's lifecycle. The observer shows an icon for rows whose text contains "Rufbus". It
 * colours the selected row and checks the list position one row above it. Recycled views carry
 * their last observer as a tag, and getView removes that observer before registering a new one.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Observer

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation

import kotlin.math.max

class TimetableListAdapter(private val locations: List<TimetableWithLocation>, private val fragment: MainFragment, context: Context): ArrayAdapter<TimetableWithLocation>(context, R.layout.timetable_list_item, R.id.timetable_list_item_text, locations) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val mainViewModel = fragment.mainViewModel
        val fromLocation = mainViewModel.fromLocation
        @Suppress("UNCHECKED_CAST")
        val oldObserver = view.getTag(R.id.timetable_list_view) as? Observer<Any?>
        oldObserver?.let { fromLocation.removeObserver(it) }
        val observer = Observer<Any?> { location ->
            val linearLayout = view as LinearLayout
            val textView = linearLayout.getChildAt(0) as TextView
            val imageView = linearLayout.getChildAt(1) as ImageView
            // Show the icon only for on-demand (Rufbus) entries
            if (textView.text.contains("Rufbus")) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }
            // Equality against this row's entry decides the highlight, so at most rows equal to
            // the selected location are coloured.
            if (location == locations[position]) {
                linearLayout.setBackgroundColor(fragment.resources.getColor(R.color.colorSelected))
                // Example: a match at position 5 checks and scrolls to 4, while position 0 stays
                // at 0 instead of going to -1.
                val scrollPosition = max(0, position - 1)
                fragment.requireView().findViewById<ListView>(R.id.timetable_list_view).setItemChecked(scrollPosition, true)
                fragment.requireView().findViewById<ListView>(R.id.timetable_list_view).setSelection(scrollPosition)
                fragment.requireView().findViewById<ListView>(R.id.timetable_list_view).smoothScrollToPosition(scrollPosition)
            } else {
                linearLayout.setBackgroundColor(fragment.resources.getColor(R.color.white))
            }
        }
        view.setTag(R.id.timetable_list_view, observer)
        // If the fragment is started and fromLocation already holds a value, the new observer
        // receives it, so the row is styled right away.
        fromLocation.observe(fragment, observer)
        return view
    }
}
