/*
 * Lists the stop infos held by the activity-scoped MainViewModel and opens a passenger dialog for
 * a tapped entry. onCreateView must run first, because it assigns the lateinit mainViewModel and
 * inflates the layout. onStart then observes the stopInfos LiveData and rebuilds the ListView
 * adapter on each emission. A tapped item is written to the view model through setCurrentStopInfo.
 * openCustomerDialog then inflates a data-bound dialog layout bound to the same view model, so the
 * dialog can read that current entry.
 */
package de.telbezo.ticketprinter.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.adapter.StopInfoAdapter
import de.telbezo.ticketprinter.database.entities.StopInfo
import de.telbezo.ticketprinter.databinding.DialogStopInfoBinding
import de.telbezo.ticketprinter.databinding.FragmentStopInfoBinding
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel

class StopInfoFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel
    /**
     * Holds the most recent list delivered by the observer, and is written only there.
     */
    private lateinit var stopInfos: List<StopInfo>

    override fun onStart() {
        super.onStart()

        val sentryHelper = SentryHelper()
        sentryHelper.recordDefaultBreadcrumb("StopInfoFragment - onStart")

        // onStart can run many times; clearing this owner's observers first keeps one observer, so
        // each emission builds the adapter once.
        mainViewModel.stopInfos.removeObservers(this)
        mainViewModel.stopInfos.observe(this, Observer<List<StopInfo>> {
            stopInfos ->

            this.stopInfos = stopInfos

            // A fresh adapter is built for every emitted list instead of updating the old one.
            val adapter = StopInfoAdapter(
                requireContext(),
                R.layout.fragment_stop_info_item,
                R.id.tableNumber,
                stopInfos
            )

            view!!.findViewById<ListView>(R.id.stop_info_list_view).adapter = adapter
            // The lambda's view parameter shadows the fragment's view property inside this
            // listener.
            view!!.findViewById<ListView>(R.id.stop_info_list_view).setOnItemClickListener { adapterView, view, position, id ->
                mainViewModel.setCurrentStopInfo(adapter.getItem(position))
                openCustomerDialog()
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Init Sentry
        val sentryHelper = SentryHelper()
        sentryHelper.recordDefaultBreadcrumb("StopInfoFragment - onCreateView")

        // Enable ToolBar menu
        setHasOptionsMenu(true)

        // Init viewModel
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // Init databinding
        val binding = DataBindingUtil.inflate<FragmentStopInfoBinding>(
            inflater, R.layout.fragment_stop_info, container, false
        )

        binding.lifecycleOwner = this

        return binding.root
    }

    private fun openCustomerDialog() {
        val sentryHelper = SentryHelper()
        sentryHelper.recordUserBreadcrumb("Customer pressed.")

        // This Dialog only provides a context themed with R.style.Dialog for inflating the layout;
        // the dialog actually shown is the AlertDialog below.
        val themedDialog = Dialog(requireContext(), R.style.Dialog)
        val layoutInflaterAndroid = LayoutInflater.from(themedDialog.context)
        val binding = DataBindingUtil.inflate<DialogStopInfoBinding>(
            layoutInflaterAndroid,
            R.layout.dialog_stop_info,
            null,
            false
        )

        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel

        val customerView = binding.root

        val customerDialogBuilder = AlertDialog.Builder(context).setView(customerView).setTitle("Fahrgast")
        // An empty listener is enough to create the button; its real behaviour is set after
        // show(), since getButton returns the button only once the dialog is shown.
        customerDialogBuilder.setPositiveButton("OK") { _, _ -> }
        val customerDialog = customerDialogBuilder.show()

        //Fetch device metrics to work with various screen sizes
        val displayMetrics = context?.resources?.displayMetrics
        // Converts pixels to dp: 1080 px at density 3.0 gives 360 dp, which is at most 480, so the
        // dialog stretches to full width; 1600 px at density 2.0 gives 800 dp and keeps the
        // default width.
        val width = displayMetrics!!.widthPixels / displayMetrics.density

        if (width <= 480) {
            customerDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Replacing the listener means OK cancels the dialog rather than taking the default
        // dismiss path.
        customerDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
            customerDialog.cancel()
        }
    }
}
