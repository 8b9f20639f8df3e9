/*
 * Builds AlertDialogs for confirmations, information, errors and payment results, and shows each
 * one before returning it. Every builder returns null without showing anything when the context is
 * null. Otherwise it returns the visible dialog so that callers can dismiss it. The ticket-sale
 * and card-payment dialogs reset MainViewModel flags through postValue when they close. The
 * success dialog also runs a Timer that counts down the label on its close button and closes the
 * dialog after five seconds.
 */
package de.telbezo.ticketprinter.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogHelper {

    /**
     * A single shared no-op used as the default for onRepeat. createErrorDialog compares against
     * this exact instance to tell whether the caller passed its own callback.
     */
    private val empty: () -> Unit = {}

    fun createConfirmDialog(
        context: Context?,
        title: String,
        msg: String,
        onConfirm: () -> Unit,
        confirmText: String
    ): AlertDialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)

        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(confirmText) { _, _ -> onConfirm() }
        builder.setNeutralButton("Abbrechen") { _, _ -> }

        val dialog = builder.create()
        // The back key and taps outside the dialog do nothing, so only the buttons dismiss it.
        dialog.setCancelable(false)

        dialog.show()

        return dialog
    }

    fun createInfoDialog(
        context: Context?,
        title: String,
        msg: String
    ): Dialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setNegativeButton("Schließen") { _, _ -> }

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    fun createErrorDialog(
        context: Context?,
        msg: String?,
        onRepeat: () -> Unit = empty
    ): Dialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)
            .setView(R.layout.dialog_error)

        builder.setTitle("Es ist ein Fehler aufgetreten.")
        builder.setNeutralButton("Schließen") { _, _ -> }

        // This is a reference comparison. Any lambda other than the shared default adds the retry
        // button, even an empty one written by the caller.
        if (onRepeat != empty) builder.setPositiveButton("Wiederholen") { _, _ -> onRepeat() }

        val dialog = builder.create()
        dialog.setCancelable(false)

        dialog.show()

        // The layout given to setView is inflated during show(), so the message view can only be
        // found after that call. A null msg leaves the text empty.
        dialog.findViewById<TextView>(R.id.error_msg).text = msg

        return dialog
    }

    fun createTicketsaleSuccessDialog(context: Context?, mainViewModel: MainViewModel, title: String?): Dialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)
            .setView(R.layout.dialog_success)

        builder.setTitle(title)
        builder.setNegativeButton("Schließen (5)") { _, _ ->
            mainViewModel.showTicketSaleSuccessMessage.postValue(false)
            mainViewModel.showSumupMultiPaymentSuccess.postValue(false)
        }

        val dialog = builder.create()
        dialog.show()

        // The timer fires every second, starting one second after show. The label reads 4, 3, 2, 1
        // and 0, and the fifth tick, about five seconds in, closes the dialog.
        var leftSeconds = 5
        val timer = Timer()

        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own background thread, so each UI change below is
                    // launched on Dispatchers.Main.
                    leftSeconds--

                    GlobalScope.launch(Dispatchers.Main) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text = "Schließen ($leftSeconds)"
                    }

                    if (leftSeconds <= 0) {
                        // Stops the timer and its thread so no further ticks run after the dialog closes.
                        timer.cancel()
                        GlobalScope.launch(Dispatchers.Main) {
                            // These are the same resets the close button performs, so the
                            // ViewModel ends in the same state whether the user taps or the
                            // countdown runs out.
                            mainViewModel.showTicketSaleSuccessMessage.postValue(false)
                            mainViewModel.showSumupMultiPaymentSuccess.postValue(false)
                            dialog.cancel()
                        }
                    }
                }
            }, 1000, 1000
        )

        return dialog
    }

    fun createSumupPaymentErrorDialog(context: Context?, mainViewModel: MainViewModel): Dialog? {
        if (context == null) return null

        val builder = AlertDialog.Builder(context)
            .setView(R.layout.dialog_sumup_error)

        builder.setTitle("Fehler bei der Kartenzahlung aufgetreten")
        // Only this button resets the error flag. The dialog stays cancelable, and closing it with
        // the back key does not run this callback.
        builder.setNegativeButton("Schließen") { _, _ ->
            mainViewModel.showSumupPaymentErrorMessage.postValue(false)
        }

        val dialog = builder.create()
        dialog.show()

        return dialog
    }
}
