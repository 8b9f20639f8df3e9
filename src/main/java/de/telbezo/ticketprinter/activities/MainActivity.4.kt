package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TimetableRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.databinding.DialogAccountingBinding
import de.telbezo.ticketprinter.fragments.MainFragmentDirections
import de.telbezo.ticketprinter.printing.PrintHelper
import de.telbezo.ticketprinter.printing.PrintManager
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Main screen activity that handles drawer menu actions and receives connectivity changes through
 * the receiver listener.
 */
class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

    /**
     * Must be assigned before any menu action or dialog runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        // Handle navigation view item clicks here.
        when (menuItem.itemId) {

            R.id.update -> {
                SentryHelper().recordUserBreadcrumb("Menu - Update main data pressed.")
                loadMainData()
            }

            R.id.accountingPrint -> {
                SentryHelper().recordUserBreadcrumb("Menu - Accounting print pressed.")
                openAccountingDialog()
            }

            R.id.upload_sale_data -> {
                SentryHelper().recordUserBreadcrumb("Menu - Upload sales data pressed.")
                Toast.makeText(this, "Ticketverkäufe werden hochgeladen.", Toast.LENGTH_SHORT).show()
                // Sales upload and the checked-in upload below run as separate coroutines with no
                // ordering between them.
                GlobalScope.launch {
                    TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
                }
                // A null customer or null shop_enabled counts as disabled.
                if (mainViewModel.currentCustomer.value?.shop_enabled == true){
                    GlobalScope.launch {
                        TripInfoRepository(this@MainActivity).uploadCheckedIn()
                    }
                }
            }

            // Unlike the other upload entry, this one passes no credentials.
            R.id.upload_all_sale_data -> {
                SentryHelper().recordUserBreadcrumb("Menu - Upload sales data pressed.")
                Toast.makeText(this, "Ticketverkäufe werden hochgeladen.", Toast.LENGTH_SHORT).show()
                GlobalScope.launch {
                    TicketSaleRepository(this@MainActivity).uploadAll()
                }
            }

            R.id.printLineTimetable -> {
                SentryHelper().recordUserBreadcrumb("Menu - Print line timetable pressed.")
                // The bitmaps are built on the calling thread; only the printing moves into the
                // coroutine.
                val lineTimetableBitmaps = PrintHelper().printLineTimetable(mainViewModel.currentTimetables.value, mainViewModel.currentTrip.value, mainViewModel.currentLineDirection.value)
                GlobalScope.launch {
                    printLineTimetableAsync(lineTimetableBitmaps,this@MainActivity)
                }
            }

            R.id.printStopTimetable -> {
                SentryHelper().recordUserBreadcrumb("Menu - Print stop timetable pressed.")
                val usedLocation = mainViewModel.fromLocation.value?.location
                val currentLineDirection = mainViewModel.currentLineDirection.value
                // The lookup runs on the calling thread, and missing direction or location values
                // are passed on as null.
                val tripsFromLocation = TimetableRepository(this).getByLocation(currentLineDirection?.line_id, currentLineDirection?.is_outward_direction, usedLocation?.location_id)
                val locationTimetableBitmaps = PrintHelper().printStopTimetable(tripsFromLocation, mainViewModel.fromLocation.value, currentLineDirection)
                GlobalScope.launch {
                    val generatedImages = PrintManager().generateImages(locationTimetableBitmaps, "${filesDir?.absolutePath}/", assets, false, mainViewModel.currentCustomer.value?.printer_width,null)
                    // Only the first generated image is printed; any others are dropped.
                    if (generatedImages.isNotEmpty()) {
                        executeBeforePrint()
                        getPrinterAdapter().printBitmap(generatedImages.first())
                    }
                    else GlobalScope.launch(Dispatchers.Main) {
                        notifyNoImagesAsync(this@MainActivity)
                    }
                }
            }

            R.id.app_update -> {
                SentryHelper().recordUserBreadcrumb("Menu - Update app pressed.")
                updateApp()
            }

            R.id.versionTest -> {
                SentryHelper().recordUserBreadcrumb("Version test pressed.")
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT)

                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(MainFragmentDirections.actionDestinationVersion())
            }
        }
        // Every branch falls through to false, so no menu item is ever reported as handled.
        return false
    }

    private fun updateApp(){
        val newVersion = mainViewModel.newAppVersion.value

        //Build
        val builder = AlertDialog.Builder(this)
        // Without cancel, the dialog closes only through its buttons.
        builder.setCancelable(false)
        builder.setView(R.layout.dialog_app_update)
        builder.setTitle("App Update verfügbar")
        builder.setNegativeButton("Schließen") { dialog, _ ->
            dialog.dismiss()
        }
        // The button gets no action of its own here.
        builder.setPositiveButton("Update") { _, _ -> }
        //Build Alert Dialog
        val updateDialog = builder.create()

        // newVersion is read before launching and may be null.
        GlobalScope.launch(Dispatchers.Main) {
            updateAppAsync(updateDialog,newVersion,this@MainActivity)
        }
    }

    internal fun downloadAppUpdate(newVersion: AppVersion, dialog: AlertDialog){
        // No dispatcher is given, so the download runs on Dispatchers.Default.
        GlobalScope.launch {
        downloadAppUpdateAsync(newVersion,this@MainActivity,dialog)
        }
    }

    private fun openAccountingDialog() {

        //Try to Login if already logged out
        val loggedIn = AwsCognitoHandler().isUserLoggedIn()
        if(!loggedIn){
            try{
                SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Try auto login.")
                // Missing credentials become empty strings. All three callbacks are empty, so the
                // sign-in result is ignored, and a thrown exception is only reported, so the
                // dialog opens either way.
                AwsCognitoHandler().signIn(
                    mainViewModel.globalUsername.value?.value ?: "",
                    mainViewModel.offlineLoginPassword.value ?: "",
                    {},
                    {},
                    {}
                )
            }catch(e : Exception){
                SentryHelper().capture(e)
            }
        }
        //Upload sales
        GlobalScope.launch {
            // This upload does not wait for any sign-in result and runs alongside the dialog.
            TicketSaleRepository(this@MainActivity).upload(mainViewModel.globalUsername.value?.value, mainViewModel.offlineLoginPassword.value)
        }

        //All Dialog stuff
        val dialog = Dialog(this, R.style.Dialog)
        // Scoped to the activity, so the same AccountingViewModel is reused each time the dialog
        // opens.
        val accountingViewModel = ViewModelProvider(this).get(AccountingViewModel::class.java)
        val accountingDialogBinding = DataBindingUtil.inflate<DialogAccountingBinding>(
            LayoutInflater.from(dialog.context),
            R.layout.dialog_accounting,
            null,
            false
        )
        // Needed so LiveData-bound views in the dialog refresh.
        accountingDialogBinding.lifecycleOwner = this
        accountingDialogBinding.accountingViewModel = accountingViewModel
        accountingDialogBinding.mainViewModel = mainViewModel
        val view: View = accountingDialogBinding.root

        val builder = AlertDialog.Builder(this)
            .setView(view)
            .setTitle("Abbrechnung drucken")

        builder.setNegativeButton(
            "Schließen"
        ) { dialog, _ ->
            dialog.cancel()
        }

        builder.setPositiveButton(
            "Drucken"
        ) { _, _ ->
            printAccountingAsync(accountingViewModel,mainViewModel,this)
        }

        val materialSpinner = view.findViewById<Spinner>(R.id.periodOptions)
        materialSpinner.onItemSelectedListener = periodSelectionListener(accountingViewModel, this)

        builder.show()
    }

}
