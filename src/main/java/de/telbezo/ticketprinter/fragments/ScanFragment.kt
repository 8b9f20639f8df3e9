/*
 * Inflates the scan screen's data-bound layout with this fragment as the binding's lifecycle owner
 * and records a breadcrumb each time the view is created.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.databinding.FragmentScanBinding
import de.telbezo.ticketprinter.utils.SentryHelper

/**
 * Scan screen (destination_scan, opened by MainFragment's scan button for customer 17): shows the
 * fragment_scan layout, which has no variables.
 */
class ScanFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("ScanFragment - onCreateView")
        // The layout is not attached here; the fragment manager places the returned root in the
        // container.
        val binding = DataBindingUtil.inflate<FragmentScanBinding>(
            inflater, R.layout.fragment_scan, container, false
        )
        // Nothing is bound yet, but an owner set now lets variables added to the layout later
        // observe lifecycle-aware values.
        binding.lifecycleOwner = this
        return binding.root
    }
}
