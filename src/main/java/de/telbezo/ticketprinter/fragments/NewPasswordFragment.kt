/*
 * Lets the user set a new password and sends it through AwsCognitoHandler.createNewPassword. On
 * success it navigates to the main destination with the setLoadMainData and setSumupLogin
 * arguments set to true; on failure it shows an error dialog with the returned message. Both
 * callbacks switch to the main thread before touching navigation or UI.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewPasswordFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_password, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The view exists here because onCreateView returned the inflated layout.
        view!!.findViewById<Button>(R.id.updatePasswordButton).setOnClickListener {
            handleUpdatePassword()
        }
    }

    private fun handleUpdatePassword() {
        // The controller is looked up now, before the asynchronous call, so the success callback
        // reuses it without finding the view again.
        val navController = Navigation.findNavController(requireView())
        // The submitted password is a fixed prefix followed by the typed text; empty input sends
        // only the prefix.
        AwsCognitoHandler().createNewPassword(
                "bconn${view!!.findViewById<EditText>(R.id.newPassword).text}",
                {
                    // Dispatchers.Main makes navigation run on the main thread, whichever thread
                    // invokes the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination main.")
                        navController.navigate(NewPasswordFragmentDirections.actionDestinationMain()
                                .setLoadMainData(true).setSumupLogin(true))
                    }

                },
                {
                    errorMsg ->
                    GlobalScope.launch(Dispatchers.Main) {
                        DialogHelper().createErrorDialog(context, errorMsg)
                    }
                })
    }
}
