/*
 * Wraps the AWSMobileClient singleton for the app's Cognito login flow. Initialization loads the
 * production configuration, builds a Pinpoint analytics manager once the client reports its user
 * state, and registers a listener that stores the current username whenever the user signs in or
 * out. Sign-in, new-password confirmation and logout report their outcome through caller-supplied
 * lambdas rather than return values, so results arrive asynchronously on SDK callback threads. All
 * methods share the singleton configured by initializeAwsMobileClient.
 */
package de.telbezo.ticketprinter.auth

import android.content.Context
import android.util.Log
import androidx.navigation.NavController
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.fenvevo.merchant.api.SumUpAPI
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.enums.LogTag
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AwsCognitoHandler {

    fun initializeAwsMobileClient(
        context: Context,
        onSuccess: (PinpointManager) -> Unit,
        onError: (String) -> Unit
    ) {
        // Finds the raw resource named awsconfiguration_prod at runtime rather than through a
        // compile-time R reference; getIdentifier returns 0 if no such resource exists.
        val providerConfig = context.resources.getIdentifier("awsconfiguration_prod", "raw", context.packageName)
        val configuration = AWSConfiguration(context, providerConfig)

        AWSMobileClient.getInstance()
            .initialize(context, configuration, object : Callback<UserStateDetails> {
                // Pinpoint is built only after initialization succeeds because it is given the
                // initialized client as its credentials provider; its session is started before
                // the manager is handed to the caller.
                override fun onResult(userStateDetails: UserStateDetails) {
                    val pinpointConfig =
                        PinpointConfiguration(
                            context,
                            AWSMobileClient.getInstance(),
                            configuration
                        )

                    val pinpointManager = PinpointManager(pinpointConfig)
                    pinpointManager.sessionClient.startSession()

                    onSuccess(pinpointManager)
                }

                override fun onError(e: Exception) {
                    onError(e.message!!)
                }
            })

        // Register a user state listener to handle user changes.
        AWSMobileClient.getInstance()
            .addUserStateListener { userStateDetails ->
                userStateHandler(
                    userStateDetails,
                    context
                )
            }

    }

    /**
     * Only SIGNED_IN and SIGNED_OUT refresh the stored username. Guest and token-invalid states
     * are only logged, and any other state is logged as an error with no further action.
     */
    private fun userStateHandler(
        userStateDetails: UserStateDetails,
        context: Context,
    ) {
        when (userStateDetails.userState) {
            UserState.GUEST -> Log.d(
                LogTag.AWS_COGNITO.tag,
                "user is in guest mode")
            UserState.SIGNED_OUT -> {
                Log.d(
                    LogTag.AWS_COGNITO.tag,
                    "user is signed out")
                updateUserData(context)
            }
            UserState.SIGNED_IN -> {
                Log.d(
                    LogTag.AWS_COGNITO.tag,
                    "user is signed in")
                updateUserData(context)
            }
            UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> Log.d(
                LogTag.AWS_COGNITO.tag,
                "need to login again"
            )
            UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID -> Log.d(
                LogTag.AWS_COGNITO.tag,
                "user logged in via federation, but currently needs new tokens"
            )
            else -> Log.e(
                LogTag.AWS_COGNITO.tag,
                "unsupported"
            )
        }
    }

    /**
     * Starts a username and password sign-in whose outcome arrives on the SDK callback. The result
     * branch is posted to the UI thread, so onLoginSuccess and onNewPassword run there, but
     * onLoginError is called directly on whatever thread delivers the error.
     */
    fun signIn(
        username: String,
        password: String,
        onLoginSuccess: () -> Unit,
        onLoginError: (String) -> Unit,
        onNewPassword: () -> Unit,
    ) {
        // handle sign in
        try {
            AWSMobileClient.getInstance().signIn(username, password, null, object : Callback<SignInResult> {
                override fun onResult(signInResult: SignInResult) {
                    ThreadUtils.runOnUiThread {
                        Log.d(
                            LogTag.AWS_COGNITO.tag,
                            "Sign-in callback state: " + signInResult.signInState
                        )
                        // SMS_MFA and any other unlisted state only log, so the caller receives no
                        // callback at all in those cases.
                        when (signInResult.signInState) {
                            SignInState.DONE -> {
                                Log.i(
                                    LogTag.AWS_COGNITO.tag,
                                    "Sign-in done."
                                )
                                onLoginSuccess()
                            }
                            SignInState.SMS_MFA -> Log.i(
                                LogTag.AWS_COGNITO.tag,
                                "Please confirm sign-in with SMS."
                            )
                            SignInState.NEW_PASSWORD_REQUIRED -> {
                                Log.i(
                                    LogTag.AWS_COGNITO.tag,
                                    "Please confirm sign-in with new password."
                                )
                                // This hands control back so the caller can collect a new password
                                // and pass it to createNewPassword, which completes the same
                                // pending sign-in.
                                onNewPassword()
                            }
                            else -> Log.i(
                                LogTag.AWS_COGNITO.tag,
                                "Unsupported sign-in confirmation: " + signInResult.signInState
                            )
                        }
                    }
                }

                override fun onError(e: Exception) {
                    Log.e(
                        LogTag.AWS_COGNITO.tag,
                        "Sign-in error",
                        e
                    )
                    onLoginError(e.message!!)
                }
            })
        }catch (e: NullPointerException){
            // This catches only a NullPointerException thrown synchronously while the sign-in
            // starts. Failures during the request itself arrive through the callback's onError
            // instead.
            Log.e(
                LogTag.AWS_COGNITO.tag,
                "Sign-in error",
                e
            )
            onLoginError(e.message!!)
        }
    }

    /**
     * Answers the new-password challenge left pending by signIn. Unlike signIn, these callbacks
     * are not moved to the UI thread, so onSuccess and onError run on the SDK's callback thread.
     * Any state other than DONE invokes neither lambda.
     */
    fun createNewPassword(
        password: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ){
        AWSMobileClient.getInstance().confirmSignIn(password, object : Callback<SignInResult> {
            override fun onResult(signInResult: SignInResult) {
                Log.d(
                    LogTag.AWS_COGNITO.tag,
                    "Sign-in callback state: " + signInResult.signInState
                )
                when (signInResult.signInState) {
                    SignInState.DONE -> {
                        onSuccess()
                    }
                    SignInState.SMS_MFA -> Log.i(
                        LogTag.AWS_COGNITO.tag,
                        "Please confirm sign-in with SMS."
                    )
                    else -> Log.i(
                        LogTag.AWS_COGNITO.tag,
                        "Unsupported sign-in confirmation: " + signInResult.signInState
                    )
                }
            }

            override fun onError(e: java.lang.Exception) {
                Log.e(
                    LogTag.AWS_COGNITO.tag,
                    "Sign-in error",
                    e
                )
                onError(e.message!!)
            }
        })
    }

    /**
     * Any exception thrown while querying the client is reported as not logged in.
     */
    fun isUserLoggedIn(): Boolean{
        return try{
            AWSMobileClient.getInstance().isSignedIn
        }catch (e: Exception){
            false
        }
    }

    /**
     * Clears the cached offline login password, logs out of SumUpAPI, and then signs out of
     * Cognito. Any exception from the Cognito sign-out is swallowed, so the navigation step below
     * still runs.
     */
    fun logout(
        mainViewModel: MainViewModel,
        navController: NavController? = null,
    ) {
        mainViewModel.offlineLoginPassword.postValue(null)

        SumUpAPI.logout()

        try {
            AWSMobileClient.getInstance().signOut()
        } catch (ignored: Exception){
        }

        if(navController != null){
            // Navigation runs 200 ms later on a Timer thread and is then switched to the main
            // dispatcher, because NavController must be used on the main thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    GlobalScope.launch(Dispatchers.Main) {
                        SentryHelper().recordNavigationBreadcrumb("Navigation - To destination login.")
                        navController.navigate(R.id.destination_login)
                    }
                }
            }, 200)
        }


    }

    /**
     * Called from the user state listener on sign-in and sign-out, so the globally stored username
     * follows whichever user the client currently reports.
     */
    private fun updateUserData(context: Context){
        val username = AWSMobileClient.getInstance().username

        @Suppress("DEPRECATION")
        (SettingRepository(context)).setGlobalUsername(username)
    }

}
