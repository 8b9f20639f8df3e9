package de.telbezo.ticketprinter.activities

import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.Permission
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity(), NetworkConectivityReceiver.ConnectivityReceiverListener {

    lateinit var mainViewModel: MainViewModel

    /*
     * Shows or hides the device dependent drawer items depending on whether a device is bound
     */
    private fun updateMenuForDevice(activity: MainActivity, device: Device?) {
        // Both this and updatePermissionMenu set printLineTimetable, printStopTimetable and
        // drawer_admin, so whichever runs last decides their visibility.
        if (device == null) {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.accountingPrint).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data).isVisible = false
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = false
        } else {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.accountingPrint).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data).isVisible = true
            activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = true
        }
    }

    /*
     * Used to update the menu of the App to only show the relevant items the user has permissions for
     */
    private fun updatePermissionMenu(activity: MainActivity, list: List<Permission>) {
        // Each item needs an exact permission name match, so an empty list hides all six items.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_print).isVisible = list.any { it.name == "APP_PRINT_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_accounting).isVisible = list.any { it.name == "APP_ACCOUNTING_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_download).isVisible = list.any { it.name == "APP_DOWNLOAD_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printLineTimetable).isVisible = list.any { it.name == "APP_PRINT_LINE_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.printStopTimetable).isVisible = list.any { it.name == "APP_PRINT_STOP_DRAWER" }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.drawer_admin).isVisible = list.any { it.name == "APP_ADMIN_DRAWER" }
    }

    private fun updateUploadMenu(activity: MainActivity, list: List<Any>?) {
        val uploadMenuItem = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.upload_sale_data)

        // A null or empty list gives the plain title and disables the item; three pending entries
        // give "Verkäufe hochladen (3)".
        uploadMenuItem?.title = if (list.isNullOrEmpty()) {
            "Verkäufe hochladen"
        } else {
            "Verkäufe hochladen (${list.size})"
        }

        uploadMenuItem?.isEnabled = !(list.isNullOrEmpty())
    }

    private fun updateAppUpdateMenu(activity: MainActivity, item: AppVersion?) {
        val appUpdateItem = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.app_update)

        // The count is always 1 here, because only one version is ever offered.
        appUpdateItem?.title = if (item == null) {
            "App aktualisieren"
        } else {
            "App aktualisieren (1)"
        }

        appUpdateItem?.isEnabled = !(item == null)
    }

    private var logoutTimer = Timer()

    fun rescheduleLogoutTask() {
        val logoutTimerTimeStamp = this.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
        // When no timestamp is stored, Long.MAX_VALUE puts the logout so far in the future that it
        // never fires.
        val logoutTimerTimer = logoutTimerTimeStamp?.getLong("LOGOUT_TIMER", Long.MAX_VALUE)
        // A cancelled java.util.Timer cannot schedule again, so a new one replaces it, and the old
        // pending logout is dropped.
        logoutTimer.cancel()
        logoutTimer = Timer()
        val logoutTask = getLogoutTask()
        // A timestamp already in the past makes the task run at once.
        logoutTimer.schedule(logoutTask, Date(logoutTimerTimer!!))
    }

    private fun getLogoutTask(): TimerTask {
        // The nav controller is looked up when the task is built, not inside run(), which runs on
        // the timer's own thread.
        val navController = findNavController(R.id.nav_host_fragment)
        return object : TimerTask() {
            override fun run() {
                val preferencesEditor = this@MainActivity.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)?.edit()
                // Clears the stored time so a later reschedule does not log out again right away.
                preferencesEditor?.putLong("LOGOUT_TIMER", Long.MAX_VALUE)
                preferencesEditor?.apply()
                val sentryHelper = SentryHelper()
                sentryHelper.recordUserBreadcrumb("Logout button pressed.")
                val awsCognitoHandler = AwsCognitoHandler()
                awsCognitoHandler.logout(mainViewModel, navController)
                val drawer: androidx.drawerlayout.widget.DrawerLayout =
                    findViewById(R.id.drawer_layout)
                drawer.closeDrawer(Gravity.LEFT)
            }
        }
    }
}
