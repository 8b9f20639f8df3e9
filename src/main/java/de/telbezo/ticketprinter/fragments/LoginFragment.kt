/*
 * Runs the login screen, which shares its LoginViewModel and MainViewModel with the rest of the
 * activity. On each start it clears the fields, prefills the last username, ends any existing
 * Cognito session and sets up the tap that shows or hides the password. The login button first
 * tries an online Cognito sign-in. If that succeeds, it resets and re-determines the active
 * versions and tariff versions, then navigates to the main screen. If it fails, and the customer
 * allows offline login, it checks a salted SHA-512 hash against the locally stored user and takes
 * the same path without loading main data. Otherwise it shows an error dialog.
 */
package de.telbezo.ticketprinter.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.fenvevo.merchant.api.SumUpAPI
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.entities.TariffVersion
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.database.repositories.CustomerRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository
import de.telbezo.ticketprinter.databinding.FragmentLoginBinding
import de.telbezo.ticketprinter.restapi.DownloadHandler
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.HashUtils
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.LoginViewModel
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginFragment : Fragment() {

    /**
     * Both are activity-scoped and set in onCreateView, so onStart and handleLogin depend on
     * onCreateView having run first.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var mainViewModel: MainViewModel

    /**
     * True while the password is shown in clear text. onStart does not reset it, so the toggle
     * state carries over when the fragment restarts.
     */
    private var showPassword = false

    companion object {
        private val TAG = LoginFragment::class.java.simpleName
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SentryHelper().recordDefaultBreadcrumb("LoginFragment - onCreateView")

        // Using requireActivity() as the owner returns the same instances every fragment of this
        // activity sees, not fragment-local copies.
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentLoginBinding>(
            inflater, R.layout.fragment_login, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        binding.loginViewModel = loginViewModel
        binding.mainViewModel = mainViewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        SentryHelper().recordDefaultBreadcrumb("LoginFragment - onStart")

        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        toolbar?.navigationIcon = null

        // Both fields are emptied on every start, so a password typed earlier is never shown again
        // when the user returns here.
        requireView().findViewById<EditText>(R.id.username)?.text?.clear()
        requireView().findViewById<EditText>(R.id.password)?.text?.clear()

        context?.let { ctx ->
            val globalCustomer = CustomerRepository(ctx).get()
            // The username is prefilled only when a customer is stored and its id is not 6.
            if (globalCustomer != null && globalCustomer.customer_id != 6) {
                val sharedPref = ctx.getSharedPreferences(
                    "BCONN_PREFERENCES",
                    Context.MODE_PRIVATE)

                // handleLogin writes this key on each login attempt.
                sharedPref?.getString("LAST_LOGGED_IN_USER", null)?.let {
                    requireView().findViewById<EditText>(R.id.username)?.setText(it)
                }
            }
        }


        val loginButton = requireView().findViewById<Button>(R.id.loginButton)
        loginButton.setOnClickListener { handleLogin() }


        // If a Cognito session already exists, this logs out through MainViewModel and then
        // triggers back navigation.
        if (AwsCognitoHandler().isUserLoggedIn()) {
            val cognitoHandler = AwsCognitoHandler()
            cognitoHandler.logout(mainViewModel)
            activity?.onBackPressed()
        }

        // Only the false case is posted. Nothing here sets the flag to true.
        if (!SumUpAPI.isLoggedIn()) {
            mainViewModel.sumupLoggedIn.postValue(false)
        }


        // Tapping the trailing drawable toggles password visibility
        val passwordTextView: EditText = requireView().findViewById(R.id.password)
        passwordTextView.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Only a release inside the right-hand area counts as a tap on the drawable,
                // meaning the width minus the compound padding. For example, with a width of 600
                // and compoundPaddingRight of 72, a touch at x ≥ 528 toggles.
                if (event.x >= passwordTextView.width - passwordTextView.compoundPaddingRight) {
                    showPassword = !showPassword

                    if (showPassword) {
                        passwordTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_visibility_off_black_24dp, 0)

                        // TYPE_CLASS_TEXT alone shows the characters, while adding
                        // TYPE_TEXT_VARIATION_PASSWORD in the other branch masks them again.
                        passwordTextView.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        passwordTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_visibility_black_24dp, 0)

                        passwordTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }

                    // Returning true consumes only this release on the icon. Every other touch
                    // returns false so normal cursor and focus handling still runs.
                    return@OnTouchListener true
                }
            }
            return@OnTouchListener false
        })

    }

    /**
     * Reads the credentials, locks the inputs while the request runs, and hands three callbacks to
     * AwsCognitoHandler.signIn. Each callback hides the progress bar and unlocks the inputs again
     * before doing anything else.
     */
    private fun handleLogin() {
        SentryHelper().recordUserBreadcrumb("Login button pressed.")

        val username = requireView().findViewById<EditText>(R.id.username)
        val password = requireView().findViewById<EditText>(R.id.password)

        Log.d(TAG, "handleLogin - username = ${username.text}")

        val sharedPref = context?.getSharedPreferences(
            "BCONN_PREFERENCES", Context.MODE_PRIVATE)
        // The username is stored before the sign-in result is known, so even a failed attempt is
        // prefilled next time. apply() writes in the background.
        with(sharedPref?.edit()) {
            this?.putString("LAST_LOGGED_IN_USER", username.text.toString())
            this?.apply()
        }

        val applicationContext = requireActivity().applicationContext

        val customerRepository = CustomerRepository(applicationContext)

        // If no customer is stored, customerId is null and the string template below yields a
        // username such as "null_kasse1".
        val customer = customerRepository.get()
        val customerId = customer?.customer_id
        val navController = Navigation.findNavController(requireView())

        mainViewModel.setToolbarProgressBarVisible(View.VISIBLE)
        // If a new path is added, it must reverse these two calls, just as every existing callback
        // does.
        loginViewModel.setLockInputs(value = true)

        val versionDao = BconnDatabase(applicationContext).VersionDao()
        val tariffVersionDao = BconnDatabase(applicationContext).TariffVersionDao()

        val user: User?
        val userRepository = UserRepository(applicationContext)
        // The local user may be null. It is used only in the offline branch of onLoginError.
        user = userRepository.get(username.text.toString())

        val settingRepository = SettingRepository(applicationContext)

        // The Cognito username combines the customer id with the typed name, for example customer
        // 12 and "kasse1" give "12_kasse1". The password gets the fixed "bconn" prefix.
        AwsCognitoHandler().signIn(
            username = "${customerId}_${username.text}",
            password = "bconn${password.text}",
            onLoginSuccess = {
                mainViewModel.offlineLoginPassword.postValue(null)
                mainViewModel.setToolbarProgressBarVisible(View.GONE)
                loginViewModel.setLockInputs(value = false)

                GlobalScope.launch(Dispatchers.Main) {
                    // Active flags are cleared before DownloadHandler re-determines which versions
                    // count. Only tariff versions that are not live are passed on.
                    val allVersions: List<Version> = versionDao.getAll()
                    versionDao.resetActiveFlag()
                    DownloadHandler().determineRelevantVersions(allVersions, versionDao)

                    val allTariffVersions: List<TariffVersion> = tariffVersionDao.getAllNotLive()
                    tariffVersionDao.resetActiveFlag()
                    DownloadHandler().determineRelevantTariffVersions(allTariffVersions, tariffVersionDao)

                    SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination main.")
                    // The online path asks the main screen to load its data. The offline path
                    // below passes false.
                    navController.navigate(
                        LoginFragmentDirections.actionDestinationMain()
                            .setLoadMainData(true).setSumupLogin(true))
                }
            },
            onLoginError = {
                mainViewModel.setToolbarProgressBarVisible(View.GONE)
                loginViewModel.setLockInputs(value = false)

                val saltedPassword = "bconn${password.text}${user?.salt}"
                val encryptedPassword = HashUtils.sha512(saltedPassword)

                if (customer?.offline_login == true) {
                    // Both hashes are upper-cased, so the comparison ignores hex case. If the user
                    // is null, the left side is null and the comparison fails, which leads to the
                    // error dialog.
                    if (user?.password?.uppercase(Locale.GERMAN) ==
                        encryptedPassword.uppercase(Locale.GERMAN)) {

                        // Stores the prefixed password for offline use. The online success path
                        // posts null here instead.
                        mainViewModel.offlineLoginPassword.postValue("bconn${password.text}")
                        settingRepository.setGlobalUsername(user!!.global_username)

                        GlobalScope.launch(Dispatchers.Main) {
                            SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination main.")

                            settingRepository.setGlobalUsername(user!!.global_username)

                            val allVersions: List<Version> = versionDao.getAll()
                            versionDao.resetActiveFlag()
                            DownloadHandler().determineRelevantVersions(allVersions, versionDao)

                            val allTariffVersions: List<TariffVersion> = tariffVersionDao.getAllNotLive()
                            tariffVersionDao.resetActiveFlag()
                            DownloadHandler().determineRelevantTariffVersions(allTariffVersions, tariffVersionDao)

                            // A failed navigation is caught here and shown as a generic login
                            // error dialog instead of propagating.
                            try {
                                navController.navigate(
                                    LoginFragmentDirections.actionDestinationMain()
                                        .setLoadMainData(false).setSumupLogin(true))
                            }
                            catch (e: Exception) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    DialogHelper().createErrorDialog(context, "Fehler beim Login.")
                                }
                            }
                        }
                        // Leaving the callback here skips the wrong-credentials dialog below,
                        // which is shown only when offline login is disabled or the hash does not
                        // match.
                        return@signIn
                    }
                }

                GlobalScope.launch(Dispatchers.Main) {
                    DialogHelper().createErrorDialog(context, "Falscher Benutzername oder Passwort.")
                }
            },
            onNewPassword = {
                mainViewModel.setToolbarProgressBarVisible(View.GONE)
                loginViewModel.setLockInputs(value = false)

                SentryHelper().recordNavigationBreadcrumb("Navigation - To action new password.")
                navController.navigate(LoginFragmentDirections.actionNewPassword())
            }
        )

    }

}
