package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.fenvevo.merchant.api.SumUpAPI
import com.fenvevo.merchant.api.SumUpLogin
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.printing.PrintHelper
import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.DialogHelper
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel
import de.telbezo.ticketprinter.viewmodels.TicketViewModel
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

	private lateinit var ticketViewModel: TicketViewModel

	private lateinit var printerViewModel: PrinterViewModel

	private lateinit var mainViewModel: MainViewModel

	private var printProcessDialog: AlertDialog? = null

	private var printSuccessDialog: AlertDialog? = null

	/**
	 * Gets the activity result passed by a sub intent.
	 * A SumUp result code of 1 means success.
	 */
	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)

		// Request codes: 1 is a login followed by checkout, 2 is a single payment, 3 is a login
		// alone and 4 is a multi-ticket payment. A null intent skips every branch. Missing extras
		// or a missing result code count as failure, because they are not equal to 1.
		if (requestCode == 1 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
			// The logged-in flag is cleared only when the SDK also reports no session, so a failed
			// result during an active session leaves it true.
			if (!SumUpAPI.isLoggedIn()) {
				mainViewModel.sumupLoggedIn.postValue(false)
			}
			SentryHelper().recordUserBreadcrumb("Sumup login failed.")
		} else if (requestCode == 1 && intent != null) {
			if (SumUpAPI.isLoggedIn()) {
				mainViewModel.sumupLoggedIn.postValue(true)
			}
			SentryHelper().recordUserBreadcrumb("Sumup login sucessfull.")
			val printHelper = PrintHelper()
			// Only code 1 goes on to checkout after login. Code 3 just updates the flag.
			printHelper.sumupCheckout(this, mainViewModel)
		}
		if (requestCode == 2 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
			SentryHelper().recordUserBreadcrumb("Sumup transaction failed.")
			Log.d("SUMUPPP", "ERROR")
			mainViewModel.showSumupPaymentErrorMessage.postValue(true)
		} else if (requestCode == 2 && intent != null) {
			SentryHelper().recordUserBreadcrumb("Sumup transaction sucessfull.")
			val txCode = intent.extras?.getString("smp-tx-code")
			kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
				// The print is started with a 3000 ms wait, which is handed to PrintCurrentTicket.
				printCurrentTicket(txCode, 3000)
			}
		}
		if (requestCode == 3 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
			if (!SumUpAPI.isLoggedIn()) {
				mainViewModel.sumupLoggedIn.postValue(false)
			}
			SentryHelper().recordUserBreadcrumb("Sumup login failed.")
			Log.d("SUMUPPP", (intent.extras?.getInt("smp-result-code") == 5).toString())
		} else if (requestCode == 3 && intent != null) {
			SentryHelper().recordUserBreadcrumb("Sumup login sucessfull.")
			if (SumUpAPI.isLoggedIn()) {
				mainViewModel.sumupLoggedIn.postValue(true)
			}
		}
		if (requestCode == 4 && intent != null && intent.extras?.getInt("smp-result-code") != 1) {
			SentryHelper().recordUserBreadcrumb("Sumup transaction failed.")
			Log.d("SUMUPPP", "ERROR")
			mainViewModel.showSumupPaymentErrorMessage.postValue(true)
		} else if (requestCode == 4 && intent != null) {
			SentryHelper().recordUserBreadcrumb("Sumup transaction sucessfull.")
			val globalUsername = mainViewModel.globalUsername.value?.value
			val txCode = intent.extras?.getString("smp-tx-code")
			// map changes the stored ticket objects in place and returns those same objects. Each
			// one gets the transaction code and has upload_time cleared.
			val ticketsToUpdate = mainViewModel.multiPaymentTickets.value?.map {
				it.sumup_transaction_code = txCode
				it.upload_time = null
				it
			}
			val repository = TicketSaleRepository(applicationContext)
			repository.update(
				ticketsToUpdate,
				globalUsername,
				mainViewModel.offlineLoginPassword.value
			)
			// The sale behind each ticket is loaded by sale_id and given the same code. A sale
			// shared by several tickets is written once per ticket.
			ticketsToUpdate?.forEach {
				val ticketSale = repository.get(it.sale_id)
				ticketSale.sumup_transaction_code = txCode
				repository.update(ticketSale)
			}
			mainViewModel.showSumupMultiPaymentSuccess.postValue(true)
		}

	}

	/**
	 * Marks the printer as running when a print is started.
	 */
	fun executeBeforePrint() {
		printerViewModel.setPrintRunning(true)
	}

	/**
	 * Marks the printer as no longer running when a print ended successful,
	 * shows the success dialog and stores the print result.
	 */
	private fun executeAfterPrintSuccess() {
		printerViewModel.setPrintRunning(false)
		openPrintingSuccessDialog()
		saveAdditionalPrintInfos("success")
	}

	/**
	 * If a print failed for the last ticket sale, an error message is shown and the error is stored.
	 */
	private fun executeAfterPrintError(string: String) {
		printerViewModel.setPrintRunning(false)

		// Without a pending ticket sale, the only effect is resetting the running flag. No dialog
		// is shown and nothing is stored.
		if (ticketViewModel.lastAwsTicketSale != null) {
			kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
				DialogHelper().createErrorDialog(this@MainActivity, string)
			}

			saveAdditionalPrintInfos(string)
		}
	}

	/**
	 * The last aws ticket sale is filled with the print end time and the print message, then cleared.
	 */
	private fun saveAdditionalPrintInfos(message: String? = null) {

		val lastTicket = ticketViewModel.lastAwsTicketSale
		if (lastTicket != null) {

			val saleRepository = TicketSaleRepository(applicationContext)
			saleRepository.updatePrintEnd(lastTicket.local_id, lastTicket.is_cancellation, DateTimeUtils().currentUtc(), message)

			// Clearing the ticket sale means the print end is written once. Later calls find null
			// and do nothing.
			ticketViewModel.lastAwsTicketSale = null
		}
	}

	/**
	 * Opens the printing progress dialog.
	 */
	private fun openPrintingProcessDialog() {
		val printDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_print_progress, null)

		printProcessDialog = AlertDialog.Builder(this)
			.setView(printDialogView)
			.setTitle("Druckvorgang läuft")
			.setNegativeButton("Schließen (4)") { dialog, wich -> }
			.setCancelable(false)
			.show()

		// The close button starts disabled. The counter of 4 matches the "(4)" in its label.
		printProcessDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.isEnabled = false

		var counter = 4
		val timer = Timer()
		timer.scheduleAtFixedRate(PrintProcessDialogTimerTask(counter, this), 1000, 1000)

		// Dismissing the dialog cancels its countdown timer.
		printProcessDialog?.setOnDismissListener {
			timer.cancel()
		}
	}

	/**
	 * Closes the printing process dialog.
	 */
	private fun closePrintingProcessDialog() {
		printProcessDialog?.cancel()
	}

	/**
	 * Opens a dialog that the print processes was successful.
	 */
	private fun openPrintingSuccessDialog() {
		kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
			val printDialogView =
				LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_print_success, null)
			printSuccessDialog = AlertDialog.Builder(this@MainActivity)
				.setView(printDialogView)
				.setTitle("Druckvorgang erfolgreich")
				.setNegativeButton("Schließen (5)") { dialog, wich -> }
				.setCancelable(false)
				.show()
			var counter = 5
			val timer = Timer()
			timer.scheduleAtFixedRate(
				PrintSuccessDialogTimerTask(counter, this@MainActivity),
				1000,
				1000
			)

		}
	}

	/**
	 * Closes the printing success dialog.
	 */
	private fun closePrintingSuccessDialog() {
		printSuccessDialog?.cancel()
	}

	/**
	 * Starts the printing process.
	 */
	fun printCurrentTicket(txCode: String? = null, waitTime: Long = 0) {
		// The running flag is set synchronously, before the print coroutine is launched.
		executeBeforePrint()
		kotlinx.coroutines.GlobalScope.launch(
			block = PrintCurrentTicket(
				waitTime,
				this,
				txCode
			)
		)
	}


	/**
	 * Opens the Sumup login with an access token fetched from the rest service.
	 */
	fun sumupLogin(resquestCode: Int) {
		kotlinx.coroutines.GlobalScope.launch {
			val accessTokenData = AwsWebRestService.getSumupAccessKey()

			// Both the current customer and its affiliate key must be non-null. Otherwise this
			// throws inside the coroutine.
			val sumupLogin = SumUpLogin.builder(mainViewModel.currentCustomer.value!!.sumup_affiliate_key!!)
				.accessToken(accessTokenData.data?.access_token).build()

			// The request code comes back in onActivityResult and selects the branch that runs
			// there.
			SumUpAPI.openLoginActivity(this@MainActivity, sumupLogin, resquestCode)
		}
	}
}
