/*
 * Shows a data-bound welcome layout on a secondary Display through Android's Presentation, binding
 * no view model.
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
import de.telbezo.ticketprinter.databinding.SecondaryScreenWelcomeBinding

class SecondaryScreenWelcome(var activity: FragmentActivity, context: Context, display: Display) : Presentation(context, display) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated through the context of a Dialog themed with R.style.Dialog, and then given the
        // activity as lifecycle owner for any lifecycle-aware bindings in the layout.
        var binding = DataBindingUtil.inflate<SecondaryScreenWelcomeBinding>(
            LayoutInflater.from(Dialog(context, R.style.Dialog).context), R.layout.secondary_screen_welcome, null, false)

        binding.lifecycleOwner = activity
        setContentView(binding.root)
    }
}
