/*
 * Hides the loading dialog, starts a SumUp login only when the customer and the device both enable
 * SumUp and no session exists yet, and then sets the documents-view flag.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.content.Context

import com.fenvevo.merchant.api.SumUpAPI

import java.io.File

suspend fun loadMainDataFinished(dialog: AlertDialog, activity: MainActivity, context: Context?) {
    dialog.hide()

    // If either the customer or the device is null, the login step is skipped.
    if (activity.mainViewModel.currentCustomer.value != null && activity.mainViewModel.currentCustomer.value!!.enable_sumup) {
        if (activity.mainViewModel.device.value != null && activity.mainViewModel.device.value!!.enable_sumup) {
            if (!SumUpAPI.isLoggedIn()) {
                activity.sumupLogin(3)
            }
        }
    }

    // Documents view is shown only when the print folder contains files
    activity.mainViewModel.showDocumentsView.value = (File(context?.filesDir?.absolutePath + "/print/").list())?.isNotEmpty() ?: false
}
