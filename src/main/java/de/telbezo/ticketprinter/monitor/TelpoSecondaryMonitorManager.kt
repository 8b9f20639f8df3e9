package de.telbezo.ticketprinter.monitor

import android.app.Presentation
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import de.telbezo.ticketprinter.viewmodels.MainViewModel

/**
 * Shows the customer screens (SecondaryScreenWelcome, SecondaryScreenPresentation) on the first
 * secondary display that DisplayManager reports for presentations, as on a dual-screen Telpo
 * terminal. Without such a display nothing is shown.
 */
class TelpoSecondaryMonitorManager {

    fun showWelcome(activity: FragmentActivity) {
        val display = secondaryDisplay(activity) ?: return
        show(SecondaryScreenWelcome(activity, activity, display).also { dismissOnDestroy(activity, it) })
    }

    fun showTicketInfo(activity: FragmentActivity, mainViewModel: MainViewModel) {
        val display = secondaryDisplay(activity) ?: return
        show(SecondaryScreenPresentation(activity, mainViewModel, activity, display).also { dismissOnDestroy(activity, it) })
    }

    private fun secondaryDisplay(context: Context): Display? {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).firstOrNull()
    }

    private fun dismissOnDestroy(activity: FragmentActivity, presentation: Presentation) {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && shownPresentation === presentation) {
                presentation.dismiss()
                shownPresentation = null
            }
        })
    }

    private fun show(presentation: Presentation) {
        shownPresentation?.dismiss()
        shownPresentation = presentation
        presentation.show()
    }

    companion object {
        // A manager is created per call, so the screen currently shown is kept here and replaced
        // by the next one.
        private var shownPresentation: Presentation? = null
    }
}
