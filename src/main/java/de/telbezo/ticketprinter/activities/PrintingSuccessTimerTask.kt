/*
 * Counts down the printing-success dialog using a shared IntRef of remaining seconds. Each run
 * decrements the count and shows it on the dialog's negative button on the main thread. At zero,
 * the task cancels itself, clears both success flags and has MainActivity close the dialog.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrintingSuccessTimerTask(
    private val leftSeconds: Ref.IntRef,
    private val mainActivity: MainActivity
) : TimerTask() {
    override fun run() {
        leftSeconds.element -= 1
        GlobalScope.launch(Dispatchers.Main) {
            mainActivity.printSuccessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.text =
                "Schließen (${leftSeconds.element})"
        }

        // Unlike the process countdown, reaching zero closes the dialog instead of enabling its
        // button.
        if (leftSeconds.element <= 0) {
            cancel()

            GlobalScope.launch(Dispatchers.Main) {
                // Reset the success flags once the timer has run out
                mainActivity.mainViewModel.showTicketSaleSuccessMessage.postValue(false)
                mainActivity.mainViewModel.showSumupMultiPaymentSuccess.postValue(false)

                mainActivity.closePrintingSuccessDialog()
            }
        }
    }
}
