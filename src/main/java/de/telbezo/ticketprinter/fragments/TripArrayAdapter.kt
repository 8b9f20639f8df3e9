/*
 * Adapts a list of pairs holding either a Trip or a text label into coloured TextView rows.
 * getView gets a TextView from createViewFromResource, which reuses or inflates the row, then
 * colours it: nextTrip is highlighted, label rows use the primary colour and the rest are white.
 * bindData then sets the text from whichever half of the pair is present.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.Trip

import kotlin.Pair

class TripArrayAdapter (context: Context, private val layoutResource: Int, private val textViewResourceId: Int = 0, private val values: List<Pair<Trip?, String?>>, private val resources: Resources, private val nextTrip: Trip?) : ArrayAdapter<Pair<Trip?, String?>>(context, layoutResource, values) {
    /**
     * Reads straight from values, the same list given to the superclass.
     */
    override fun getItem(position: Int): Pair<Trip?, String?> {
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Because convertView is reused, each branch below sets both background and text colour,
        // so no colour carries over from an earlier row.
        val view = createViewFromResource(convertView, parent, layoutResource)
        when {
            // This branch comes first, so the next trip wins over a label. If nextTrip is null,
            // no entry takes this branch.
            nextTrip != null && getItem(position).first == nextTrip -> {
                view.setBackgroundColor(
                    resources.getColor(
                        R.color.colorSelected
                    )
                )
                view.setTextColor(Color.BLACK)
            }
            // A non-null second element marks a label row.
            getItem(position).second != null -> {
                view.setBackgroundColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                view.setTextColor(Color.WHITE)
            }
            else -> {
                view.setBackgroundColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                view.setTextColor(Color.BLACK)
            }
        }

        return bindData(getItem(position), view)
    }

    private fun createViewFromResource(
        convertView: View?, parent: ViewGroup, layout: Int
    ): TextView {
        val view: TextView
        val context = parent.context
        val itemView = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        try {
            // The default of 0 means the whole item layout must itself be a TextView.
            view = if (textViewResourceId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                itemView as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                itemView.findViewById(textViewResourceId)
                    ?: throw RuntimeException(
                        "Failed to find view with ID "
                                + context.resources.getResourceName(textViewResourceId)
                                + " in item layout"
                    )
            }
        } catch (ex: ClassCastException) {
            // A layout root that is not a TextView surfaces here as an IllegalStateException.
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
        }
        return view
    }

    private fun bindData(
        value: Pair<Trip?, String?>, view: TextView
    ): TextView {
        // The Trip's toString wins; Pair(null, "Morning") shows "Morning", and if both are null
        // the row shows "null".
        view.text = if (value.first != null) value.first.toString() else value.second.toString()
        return view
    }
}
