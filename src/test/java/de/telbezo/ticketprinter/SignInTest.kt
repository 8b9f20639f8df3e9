package de.telbezo.ticketprinter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import de.telbezo.ticketprinter.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in from the start: online (with the new-password challenge), at a restart, logout, timed logout, shutdown flag, offline. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = context.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)

    @After
    fun noNewPassword() {
        System.clearProperty("ticketprinter.signin.newpassword")
    }

    private fun signedIn() = AWSMobileClient.getInstance().isSignedIn

    private fun startTo(destination: String) = AppDriver.launch().get().also {
        assertTrue(AppDriver.screenTexts(it).toString(), AppDriver.idleUntil(15.0) { AppDriver.destination(it) == destination })
    }

    @Test
    fun signInAtTheStartLogoutsAndOfflineLogin() {
        TestServer.use()
        // Online sign-in through the new-password challenge and its screen, on to main and its data download.
        System.setProperty("ticketprinter.signin.newpassword", "1_fahrer")
        val first = AppDriver.toLogin()
        AppDriver.enterLogin(first, "fahrer", "fahrer123")
        assertTrue(AppDriver.idleUntil(10.0) { AppDriver.destination(first) == "destination_new_password" })
        first.findViewById<TextView>(R.id.newPassword).text = "fahrer456"
        first.findViewById<View>(R.id.updatePasswordButton).performClick()
        AppDriver.awaitMainData(first)
        assertEquals("destination_main", AppDriver.destination(first))
        assertEquals("1_fahrer", AWSMobileClient.getInstance().username)

        // Shutdown sets LOGOUT: the next start logs out and shows login, clearing the flag.
        context.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        AppDriver.idleUntil(0.5)
        assertTrue(preferences.getBoolean("LOGOUT", false))
        val login = startTo("destination_login")
        assertFalse(signedIn() || preferences.getBoolean("LOGOUT", false))

        AppDriver.enterLogin(login, "fahrer", "fahrer123")
        AppDriver.awaitMainData(login)
        // A start with a signed-in user goes to main.
        val activity = startTo("destination_main") as MainActivity

        // Timed auto-logout (customer 3's trip choice writes the time, then reschedules).
        preferences.edit().putLong("LOGOUT_TIMER", System.currentTimeMillis() + 500).commit()
        activity.rescheduleLogoutTask()
        assertTrue(AppDriver.idleUntil(5.0) { AppDriver.destination(activity) == "destination_login" && !signedIn() })

        // No network: the offline login checks the stored user's salted SHA-512.
        AppDriver.network(false)
        AppDriver.enterLogin(activity, "fahrer", "fahrer12")
        assertTrue(AppDriver.idleUntil(2.0) { "Falscher Benutzername oder Passwort." in AppDriver.screenTexts(activity) })
        AppDriver.clickText(activity, "Schließen")
        AppDriver.enterLogin(activity, "fahrer", "fahrer123")
        assertTrue(AppDriver.idleUntil(5.0) { AppDriver.destination(activity) == "destination_main" })
        assertFalse(signedIn() || "Fahrplandaten werden aktualisiert" in AppDriver.screenTexts(activity))

        // Logout from the drawer returns to login.
        AppDriver.tapDrawer(activity, "Abmelden")
        assertTrue(AppDriver.idleUntil(2.0) { AppDriver.destination(activity) == "destination_login" })
    }
}
