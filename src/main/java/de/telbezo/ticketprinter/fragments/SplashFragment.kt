/*
 * Runs the app's startup sequence as a chain of SplashStatus values held in a SplashViewModel
 * shared with the activity. onStart observes the status and posts START, and each value that
 * reaches the observer launches the next step on a background coroutine. The steps run in order:
 * fetch app versions, initialize the AWS mobile client, then either load customers and go to setup
 * or go to the main or login screen. Each step posts its own STARTED, FINISHED or ERROR value. Any
 * ERROR value shows a dialog whose confirmation posts START again, which restarts the chain from
 * the beginning.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.repositories.AppVersionRepository
import de.telbezo.ticketprinter.database.repositories.CustomerRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.databinding.FragmentSplashBinding
import de.telbezo.ticketprinter.enums.SplashStatus
import de.telbezo.ticketprinter.restapi.AwsRestService
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.utils.getSerialNumber
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    private lateinit var splashViewModel: SplashViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Kept in a field so every onStart passes the same instance, and LiveData ignores a second
     * registration of the same observer for the same owner.
     */
    private val statusObserver = Observer<SplashStatus> { handleStatusUpdate(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SentryHelper().recordDefaultBreadcrumb("SplashFragment - onCreateView")

        hideSystemUI()
        // Both view models are scoped to the activity, so the status, message and error values
        // outlive this fragment's view and are shared with the activity.
        splashViewModel = ViewModelProvider(requireActivity()).get(SplashViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        val binding: FragmentSplashBinding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )

        // Needed so the LiveData values bound in the layout, such as the status message, update
        // the views.
        binding.lifecycleOwner = this
        binding.splashViewModel = splashViewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        SentryHelper().recordDefaultBreadcrumb("SplashFragment - onStart")
        // Delivery happens on the main thread, and only while this fragment is started; several
        // postValue calls made before delivery collapse into the last one.
        splashViewModel.currentStatus.observe(
            this,
            statusObserver)
        // Posting START runs initAppVersions through the observer, so every onStart restarts the
        // whole startup chain.
        splashViewModel.currentStatus.postValue(SplashStatus.START)
        Build.BRAND

        val settingRepository = SettingRepository(requireContext())
        // Uses the serial number when present, then the ANDROID_ID setting, then a fixed literal.
        // Since postValue only schedules delivery, this is stored before the START handler runs.
        val usedDeviceId = getSerialNumber()
            ?: Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            ?: "defaultFallbackValue"
        settingRepository.setDeviceId(usedDeviceId)
    }

    /**
     * Called on the main thread by the observer; the work moves to a GlobalScope coroutine off the
     * main thread, so the network and database calls in the steps do not block the UI. STARTED
     * values fall into the empty else branch.
     */
    private fun handleStatusUpdate(status: SplashStatus) {
        GlobalScope.launch {
            when (status) {
                SplashStatus.START -> {
                    initAppVersions()
                }
                SplashStatus.APPVERSIONS_FINISHED -> {
                    initAWS()
                }
                SplashStatus.AWS_FINISHED -> {
                    // A null result means no customers are stored yet, so customers are fetched
                    // and the flow later goes to setup instead of main or login.
                    val customers = CustomerRepository(requireContext()).get()
                    // Asked here: AWS_FINISHED, posted after isUserLoggedIn, can be dispatched
                    // first when it replaces a still pending AWS_STARTED.
                    val isUserLoggedIn = AwsCognitoHandler().isUserLoggedIn()
                    val sharedPref: SharedPreferences? = context?.getSharedPreferences(
                        "BCONN_PREFERENCES",
                        Context.MODE_PRIVATE
                    )

                    // Null when the fragment has no context; the check below uses != true, so null
                    // counts as no pending logout.
                    val logoutCheck: Boolean? = sharedPref?.getBoolean("LOGOUT", false)
                    Log.d("SCREEN_TOGGLE_TAG", "LOGOUT is ${logoutCheck}.")

                    if (customers == null) {
                        initCustomers()
                    } else {
                        // Goes to main only when the user is logged in and no logout was
                        // requested; otherwise logs out, clears the flag, and goes to login.
                        if (isUserLoggedIn && logoutCheck != true) {
                            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination main.")
                            val action =
                                SplashFragmentDirections.actionDestinationMain().setSumupLogin(true)
                            navigateTo(action)
                        } else {
                            // Logout process.
                            AwsCognitoHandler().logout(mainViewModel)

                            // Reset the "LOGOUT" shared preference flag.
                            val editor: SharedPreferences.Editor? = sharedPref?.edit()
                            editor?.putBoolean("LOGOUT", false)
                            // commit writes synchronously, which is acceptable here because this
                            // runs on a background coroutine.
                            editor?.commit()

                            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination login.")
                            val action = SplashFragmentDirections.actionDestinationLogin()
                            navigateTo(action)
                        }
                    }

                }
                SplashStatus.CUSTOMERS_FINISHED -> {
                    SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination setup.")
                    val action = SplashFragmentDirections.actionDestinationSetup()
                    navigateTo(action)
                }
                // The dialog is built on the main dispatcher because it touches UI; confirming it
                // posts START, so a retry repeats every step, including the app version fetch.
                SplashStatus.AWS_ERROR, SplashStatus.CUSTOMERS_ERROR, SplashStatus.APPVERSIONS_ERROR -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        DialogHelper().createErrorDialog(
                            context,
                            "Bitte stellen Sie sicher, dass Sie mit dem Internet verbunden sind."
                        )
                        {
                            splashViewModel.currentStatus.postValue(SplashStatus.START)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns nothing; the result is reported only through posted statuses. A failed request still
     * counts as finished when app versions are already stored. For example, offline with one
     * stored version gives APPVERSIONS_FINISHED, and offline with none gives APPVERSIONS_ERROR
     * with the response's error message.
     */
    private fun initAppVersions() {
        splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_STARTED)
        splashViewModel.message.postValue("Suche App Updates ...")

        try {
            if (context != null) {
                val customerId = SettingRepository(requireContext()).customerId
                Log.d("SplashFragment", "initAppVersions() - customer_id: ${customerId}")

                val response = AwsRestService.getAppVersion(customerId, 233)
                val appVersionRepository = AppVersionRepository(requireContext())
                // Read before the response is checked so that stored versions can serve as the
                // fallback when the request fails.
                val all = appVersionRepository.all
                if (response.isSuccessfull) {
                    // Add the fetched "App Version" to the database.
                    response.data?.let { appVersionRepository.insert(it) }
                    splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_FINISHED)
                } else if (all.isNotEmpty()) {
                    splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_FINISHED)
                } else {
                    splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_ERROR)
                    splashViewModel.errorMessage.postValue(response.errorMsg)
                }
            } else {
                // Context is null once the fragment is detached; the error status then leads to
                // the retry dialog.
                splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_ERROR)
            }
        } catch (e: Exception) {
            // Capture the exception into Sentry.
            SentryHelper().capture(e)

            // Any exception from the request or the database becomes an error status carrying the
            // exception message.
            splashViewModel.currentStatus.postValue(SplashStatus.APPVERSIONS_ERROR)
            splashViewModel.errorMessage.postValue(e.message)
        }
    }

    /**
     * Completion arrives through the callbacks, so AWS_FINISHED or AWS_ERROR is posted only after
     * initializeAwsMobileClient reports back.
     */
    private fun initAWS() {
        splashViewModel.currentStatus.postValue(SplashStatus.AWS_STARTED)
        splashViewModel.message.postValue("Anwendung wird gestartet ...")

        if (context != null) {
            val cognitoHandler = AwsCognitoHandler()
            cognitoHandler.initializeAwsMobileClient(
                requireContext().applicationContext,
                { pinpointManagerCopy ->
                    splashViewModel.currentStatus.postValue(SplashStatus.AWS_FINISHED)

                    // Hand the pinpoint manager over to the main activity.
                    (activity as MainActivity).pinpointManager = pinpointManagerCopy
                },
                { errorMsg ->
                    splashViewModel.errorMessage.postValue(errorMsg)
                    // The error text is posted before the status; the observer then reacts only to
                    // the status.
                    splashViewModel.currentStatus.postValue(SplashStatus.AWS_ERROR)
                }
            )
        } else {
            // Without a context the client cannot be initialized, so this falls straight to the
            // error path.
            splashViewModel.currentStatus.postValue(SplashStatus.AWS_ERROR)
        }
    }

    /**
     * The fetched customers are stored before CUSTOMERS_FINISHED is posted, and that status then
     * navigates to setup.
     */
    private fun initCustomers() {
        splashViewModel.currentStatus.postValue(SplashStatus.CUSTOMERS_STARTED)
        splashViewModel.message.postValue("Aktualisiere Kundendaten ...")

        AwsRestService.getCustomers(
            { customers ->
                CustomerRepository(requireContext()).insert(customers)
                splashViewModel.currentStatus.postValue(SplashStatus.CUSTOMERS_FINISHED)
            },
            { errorMsg ->
                splashViewModel.errorMessage.postValue(errorMsg)
                splashViewModel.currentStatus.postValue(SplashStatus.CUSTOMERS_ERROR)
            }
        )
    }

    /**
     * Navigation runs on the main dispatcher because it is requested from background coroutines.
     * Any exception, such as requireView failing once the view is gone, is swallowed and the
     * navigation is silently dropped.
     */
    private fun navigateTo(action: NavDirections) {
        GlobalScope.launch(Dispatchers.Main)
        {
            try {
                val navController = Navigation.findNavController(requireView())
                // Restores the toolbar that onCreateView hid, so the destination screen shows it.
                showSystemUI()
                navController.navigate(action)
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Hides the activity's toolbar while the splash screen is shown; this does nothing when the
     * fragment is detached or no toolbar is found.
     */
    private fun hideSystemUI() {
        activity
            ?.findViewById<Toolbar>(R.id.toolbar)
            ?.visibility = View.GONE
    }

    private fun showSystemUI() {
        activity
            ?.findViewById<Toolbar>(R.id.toolbar)
            ?.visibility = View.VISIBLE
    }
}
