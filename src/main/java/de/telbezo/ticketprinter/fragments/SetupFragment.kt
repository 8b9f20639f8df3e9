/*
 * Shows a setup screen where the user picks a customer from a spinner and, after confirming,
 * stores that customer's id in settings and then moves to login. onCreateView inflates the
 * data-bound layout and binds the activity-scoped SetupViewModel to it. onStart hides the toolbar
 * back icon and wires the setup button. handleSetup reads the selection and opens a confirm dialog
 * whose callback saves the id and calls navigateToLogin. Each lifecycle step and user action
 * records a Sentry breadcrumb.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.databinding.BconnFragmentSetupBinding
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.SetupViewModel

class SetupFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Init Sentry
        val sentryHelper = SentryHelper()
        sentryHelper.recordDefaultBreadcrumb("SetupFragment - onCreateView")

        // Init viewModel
        val viewModel = ViewModelProvider(requireActivity()).get(SetupViewModel::class.java)

        // Init databinding
        val binding = DataBindingUtil.inflate<BconnFragmentSetupBinding>(
            inflater, R.layout.bconn_fragment_setup, container, false
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.setupViewModel = viewModel

        // Return view from binding.root
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val sentryHelper = SentryHelper()
        sentryHelper.recordDefaultBreadcrumb("SetupFragment - onStart")

        // Remove back button from toolbar
        requireActivity().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null

        // onStart runs after onCreateView, so the view exists here; setting the listener again on
        // each start replaces the earlier one rather than adding a second.
        view!!.findViewById<Button>(R.id.setupButton).setOnClickListener {
            handleSetup()
        }
    }

    private fun handleSetup() {
        // The cast requires the spinner's adapter to hold Customer items, and another type throws
        // ClassCastException.
        val selectedCustomer = view!!.findViewById<Spinner>(R.id.customer).selectedItem as Customer

        val sentryHelper = SentryHelper()
        sentryHelper.recordUserBreadcrumb("Setup customer ${selectedCustomer} selected.")

        // The customer id is written only once the dialog below is confirmed.
        val settingRepository = SettingRepository(requireContext())

        selectedCustomer.name

        DialogHelper().createConfirmDialog(
            context, "Firma Bestätigen", "Sind Sie sich sicher, dass Sie ${selectedCustomer.name} auf diesem Gerät dauerhaft einrichten wollen?",
            {
                // The id is stored before navigating, so it is already saved when the login screen
                // opens.
                settingRepository.setCustomerId(selectedCustomer.customer_id)
                navigateToLogin()
            }, "Bestätigen"
        )
    }

    private fun navigateToLogin() {
        try {
            // Any exception from requireView or navigate is caught and logged, and the fragment
            // stays where it is.
            val navController = Navigation.findNavController(requireView())

            // The directions class is generated by Navigation Safe Args from the navigation
            // graph's action.
            val action = SetupFragmentDirections.actionLogin()

            val sentryHelper = SentryHelper()
            sentryHelper.recordNavigationBreadcrumb("Navigation - To action login.")

            navController.navigate(action)
        } catch (exception: Exception) {
            Log.e("SetupFragment", "Navigation to login failed", exception)
        }
    }
}
