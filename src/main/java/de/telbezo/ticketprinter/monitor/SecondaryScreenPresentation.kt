/*
 * Shows a data-bound layout backed by MainViewModel on a secondary Display through Android's
 * Presentation.
 */
package de.telbezo.ticketprinter.monitor

import android.app.Dialog
import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.databinding.SecondaryScreenPresentationBinding
import de.telbezo.ticketprinter.viewmodels.MainViewModel

class SecondaryScreenPresentation(var activity: FragmentActivity, var mainViewModel: MainViewModel, context: Context, display: Display) : Presentation(context, display) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inflater comes from a Dialog built with R.style.Dialog, so the layout is inflated
        // under that theme rather than the Presentation's own context theme.
        var binding = DataBindingUtil.inflate<SecondaryScreenPresentationBinding>(
            LayoutInflater.from(Dialog(context, R.style.Dialog).context), R.layout.secondary_screen_presentation, null, false)

        // With the activity as lifecycle owner, LiveData used in the bindings is observed under
        // the activity's lifecycle.
        binding.lifecycleOwner = activity
        binding.mainViewModel = mainViewModel
        setContentView(binding.root)
    }
}
