/*
 * Inflates the printer screen's data-bound layout and gives it the PrinterViewModel held by the
 * host activity, so this screen shows the same instance that other parts of the activity update.
 * The binding takes this fragment as its lifecycle owner, which lets it observe lifecycle-aware
 * values only while the fragment is active.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.databinding.FragmentPrinterBinding
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel

/**
 * Printer screen (destination_printer, opened from the toolbar's printer status item): shows the
 * connection status and name from the activity's PrinterViewModel.
 */
class PrinterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("PrinterFragment - onCreateView")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentPrinterBinding>(
            inflater, R.layout.fragment_printer, container, false
        )
        binding.lifecycleOwner = this
        // Scoping the provider to the activity rather than the fragment returns the activity's
        // existing PrinterViewModel, so the status is not reset each time this screen is opened.
        binding.printerViewModel = ViewModelProvider(requireActivity()).get(PrinterViewModel::class.java)
        return binding.root
    }
}
