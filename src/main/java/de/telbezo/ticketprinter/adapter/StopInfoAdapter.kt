/*
 * Binds each StopInfo to one list row. super.getView inflates the row from layoutResource or
 * reuses convertView, then the traveler name and a German subtext are written into it. The subtext
 * reads as "<traveler count> Personen nach <destination>".
 */
package de.telbezo.ticketprinter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.IdRes

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.StopInfo

class StopInfoAdapter(
    context: Context,
    private val layoutResource: Int,
    @IdRes textViewResourceId: Int,
    private val stopInfos: List<StopInfo>
) : ArrayAdapter<StopInfo>(context, layoutResource, textViewResourceId, stopInfos) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getView(position, convertView, parent)
        // Reads from the same list handed to ArrayAdapter, so position lines up with the adapter's
        // items.
        val stopInfo = stopInfos[position]

        view.findViewById<TextView>(R.id.traveler_name_text).text = stopInfo.traveler_name
        view.findViewById<TextView>(R.id.info_subtext).text =
            "${stopInfo.getTravelerCount()} Personen nach ${stopInfo.destination}"

        return view
    }

}
