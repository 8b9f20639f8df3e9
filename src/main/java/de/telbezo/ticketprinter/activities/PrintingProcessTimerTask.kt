/*
 * Counts down the printing-process dialog. A shared IntRef holds the remaining seconds, and each
 * run decrements it and shows it on the dialog's negative button. When it reaches zero, the task
 * cancels itself, clears the ticket-sale and SumUp multi-payment success flags, and re-enables the
 * button with its plain label.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrintingProcessTimerTask(
    private val leftSeconds: Ref.IntRef,
    private val mainActivity: MainActivity
) : TimerTask() {
    override fun run() {
        // This runs on the timer thread, so UI changes are posted to the main dispatcher.
        leftSeconds.element -= 1

        GlobalScope.launch(Dispatchers.Main) {
            mainActivity.printProcessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.text =
                "Schließen (${leftSeconds.element})"
        }

        // With a start of 3, the runs show 2, 1 and 0, and the third run finishes the countdown.
        if (leftSeconds.element <= 0) {
            // Stops later runs of this task; the current run still completes.
            cancel()

            GlobalScope.launch(Dispatchers.Main) {
                // Reset the success flags once the timer has run out
                mainActivity.mainViewModel.showTicketSaleSuccessMessage.postValue(false)
                mainActivity.mainViewModel.showSumupMultiPaymentSuccess.postValue(false)

                mainActivity.printProcessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.text =
                    "Schließen"
                mainActivity.printProcessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled =
                    true
            }
        }
    }
}
