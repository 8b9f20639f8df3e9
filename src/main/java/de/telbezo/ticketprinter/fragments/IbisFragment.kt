/*
 * Shows a five-row list of display actions and sends the chosen text through
 * IbisBluetoothConnector. Row 1 toggles MainViewModel.ibisSendupdates: turning it off sends with
 * an empty text, while turning it on only sets the flag. Every other row sends a fixed or
 * customer-derived text and also turns updates off. listTexts is shared by the adapter and the
 * click handlers, so changing an entry and calling notifyDataSetChanged redraws that row.
 * onCreateView must run before onStart, because onStart reads mainViewModel and the inflated view.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.databinding.FragmentIbisBinding
import de.telbezo.ticketprinter.ibis.IbisBluetoothConnector
import de.telbezo.ticketprinter.ibis.getDs09
import de.telbezo.ticketprinter.ibis.getIbisAussenanzeigen
import de.telbezo.ticketprinter.ibis.getIbisLines
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel

/**
 * Fragment to control Ibis functions
 */
class IbisFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel
    /**
     * Indexed by list position, in parallel with listIcons and the click positions; entry 1 is the
     * toggle label and is rewritten whenever the update state changes.
     */
    private var listTexts = arrayOf(
        "Status: verbunden",
        "Anzeigen ausschalten",
        "Dienstfahrt",
        "Schulbus",
        "Firmenname"
    )
    /**
     * Five icons, one for each entry in listTexts, picked by position in getView.
     */
    private val listIcons = arrayOf(
        R.drawable.ic_baseline_info_24,
        R.drawable.ic_remove_24,
        R.drawable.ic_gps_fixed_black_24dp,
        R.drawable.ic_directions_bus_black_24dp,
        R.drawable.ic_gps_fixed_black_24dp
    )
    /**
     * Created in onStart and refreshed by sendToIbis and toggleIbis after they change listTexts.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("IbisFragment - onStart")
        // Only an explicit false switches the label; a null value leaves the "ausschalten" text in
        // place.
        if (mainViewModel.ibisSendupdates.value == false) {
            listTexts[1] = "Anzeigen einschalten"
        }
        val context: Context = requireContext()
        // Built over the same listTexts array, so later edits to it show up after
        // notifyDataSetChanged.
        adapter = object : ArrayAdapter<String>(
            context,
            R.layout.list_item_image_text,
            R.id.text1,
            listTexts
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val imageView: ImageView = view.findViewById(R.id.icon)
                val textView: TextView = view.findViewById(R.id.text1)
                imageView.setImageDrawable(context.resources.getDrawable(listIcons[position]))
                // Texts of the form "label: value" are shown with a bold label
                val split = listTexts[position].split(":")
                // Text with no colon is shown as is; for "Status: verbunden" the label "Status"
                // becomes bold and the rest follows after ": ".
                if (split.size == 1) {
                    textView.text = listTexts[position]
                } else {
                    textView.text = Html.fromHtml("<b>" + split[0] + "</b>" + ": " + split[1])
                }
                return view
            }
        }
        // The view exists here because onStart runs after onCreateView has returned it.
        val listView: ListView = view!!.findViewById(R.id.ibis_list_view)
        listView.adapter = adapter
        view!!.findViewById<ListView>(R.id.ibis_list_view)
            .setOnItemClickListener { _, _, position, _ ->
                if (position == 1) {
                    toggleIbis()
                } else {
                    sendToIbis(position)
                }
            }
    }

    private fun sendToIbis(position: Int) {
        // send to ibis
        val ibisBtConnector = IbisBluetoothConnector(mainViewModel)
        // Positions 0 and 1 match no case, so they send with this empty text.
        var text = ""
        when (position) {
            2 -> {
                // A customer printname "X" gives "Dienstfahrt     X"; with no customer only the
                // prefix and its spaces remain.
                text = "Dienstfahrt     " + (mainViewModel.currentCustomer.value?.cust_printname ?: "")
            }
            3 -> {
                text = "Schulbus"
            }
            4 -> {
                text = mainViewModel.currentCustomer.value?.cust_printname?.toString() ?: ""
            }
        }
        // Three messages go out in this order: line data built from null, the text through
        // getDs09, then the text through getIbisAussenanzeigen with 0.
        val lineArray = getIbisLines(null)
        ibisBtConnector.sendToIbis(lineArray)
        ibisBtConnector.sendToIbis(getDs09(text))
        ibisBtConnector.sendToIbis(getIbisAussenanzeigen(0, text))
        // Any send turns updates off and relabels row 1, so the next tap on row 1 turns them back
        // on.
        mainViewModel.ibisSendupdates.value = false
        listTexts[1] = "Anzeigen einschalten"
        adapter.notifyDataSetChanged()
    }

    private fun toggleIbis() {
        // When updates are on, sending through position 1 uses the empty text and clears the flag;
        // when the flag is false or null, it is switched on.
        if (mainViewModel.ibisSendupdates.value == true) {
            sendToIbis(1)
        } else {
            // Turning updates on only changes the flag and the label; nothing is sent here.
            mainViewModel.ibisSendupdates.value = true
            listTexts[1] = "Anzeigen ausschalten"
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("IbisFragment - onCreateView")
        // Activity-scoped and assigned here, before onStart reads it.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        val binding =
            DataBindingUtil.inflate<FragmentIbisBinding>(
                inflater, R.layout.fragment_ibis,
                container, false
            )

        // Specify the fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        return binding.root
    }
}
