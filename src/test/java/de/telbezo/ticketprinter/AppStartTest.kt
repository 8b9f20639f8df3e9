/*
 * Starts the app from its launcher entry against the shared replacement server and checks that it
 * reaches setup with the server's company listed. A second test navigates to every destination of
 * the navigation graph except the start one. For each, it requires the shown fragment's view to
 * have a data binding.
 */
package de.telbezo.ticketprinter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Points the app at the shared server before each test.
     */
    @Before
    fun server() = TestServer.use()

    @Test
    fun launcherEntryStartsTheAppAndSplashGoesOnToSetupWithTheServersCompanies() {
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_setup" &&
            "Musterbus GmbH" in AppDriver.texts(activity.window.decorView) })
    }

    @Test
    fun everyDestinationOfTheGraphOpensWithItsBindingBound() {
        // Registers a back camera before launch, so destinations that use the camera can open.
        AppDriver.addBackCamera()
        val activity = AppDriver.launch().get() as FragmentActivity
        AppDriver.idleUntil { AppDriver.destination(activity) == "destination_setup" }
        val navController = AppDriver.navController(activity)
        // The start destination (splash) opened at launch and went on by itself.
        for (destination in navController.graph.filter { it.id != navController.graph.startDestination }) {
            // Navigates by destination id from wherever the previous step left off, not from a
            // fixed starting screen.
            navController.navigate(destination.id)
            AppDriver.idleUntil(0.5)
            val name = activity.resources.getResourceEntryName(destination.id)
            assertEquals(name, AppDriver.destination(activity))
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The primary navigation fragment is the one the host currently shows; its view has a
            // binding only if it was inflated through data binding.
            val view = host.childFragmentManager.primaryNavigationFragment?.view
            assertNotNull(name, view?.let { DataBindingUtil.findBinding<ViewDataBinding>(it) })
        }
    }
}
