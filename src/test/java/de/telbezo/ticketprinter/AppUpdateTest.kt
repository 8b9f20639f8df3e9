/*
 * Runs the update flow after login, starting from the prompt shown at start. The first download
 * uses an empty storage folder and must fail; the second, started from the drawer, uses the
 * example storage. The install intent is found among the activity's started intents, and the
 * downloaded file is compared byte by byte with the stored APK. Finally, a forced version is
 * inserted into the app's database, and its prompt must stay open after its negative button is
 * tapped.
 */
package de.telbezo.ticketprinter

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.repositories.AppVersionRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** App update: the server's newer version is offered, its APK comes from storage, the installer is started. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * Resets the server and storage properties before each test, because this test changes the
     * storage folder.
     */
    @Before
    fun server() = TestServer.use()

    @Test
    fun theNewerVersionIsOfferedDownloadedFromStorageAndHandedToTheInstaller() {
        val activity = AppDriver.loginToMain()
        // Offered since the start: the server knows version 234 (2.3.9), the app is 233.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.isShowing && "Neue App-Version" in AppDriver.texts(it.window!!.decorView) }

        // Storage without the APK: the download ends in an error.
        System.setProperty("ticketprinter.s3.dir", Files.createTempDirectory("s3").toString())
        // Accepting the prompt opens the update dialog, which shows the server's version name and
        // notes.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.screenTexts(activity).containsAll(listOf("App Update verfügbar", "2.3.9",
            "Neue Fahrplananzeige und Fehlerbehebungen")) })
        AppDriver.clickText(activity, "Update")
        // The error names the missing object, which shows the download read from the empty folder.
        assertTrue(AppDriver.idleUntil { AppDriver.screenTexts(activity).containsAll(listOf("Es ist ein Fehler aufgetreten.",
            "No such object: bconn-app-update-prod/234.apk")) })
        AppDriver.clickText(activity, "Schließen")

        // From the drawer again, with the storage that holds it.
        TestServer.use()
        // TestServer.use has just set the storage folder back to the example data for this second
        // attempt.
        AppDriver.tapDrawer(activity, "App aktualisieren")
        assertTrue(AppDriver.idleUntil { "App Update verfügbar" in AppDriver.screenTexts(activity) })
        AppDriver.clickText(activity, "Update")
        var install: Intent? = null
        // (Besides the storage permission requests.)
        assertTrue(AppDriver.idleUntil {
            // Drains the activity's started intents, skipping others, and keeps the first install
            // intent; the elvis stops later polls from draining once one is found.
            install = install ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_INSTALL_PACKAGE }
            install != null })
        // The APK reaches the installer through the app's content provider as a content URI, not
        // as a file path.
        assertEquals("content://de.telbezo.ticketprinter.provider/download/234.apk", install!!.data.toString())
        // Without this read grant, the installer could not open the content URI.
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Checks that the file saved in the external Download folder is identical to the APK in
        // storage.
        assertArrayEquals(File("stubs/server/data/s3/bconn-app-update-prod/234.apk").readBytes(),
            File(Environment.getExternalStorageDirectory(), "Download/234.apk").readBytes())

        // A forced update is not put off by its negative button.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Version 235 is newer than 234, and the prompt must appear without any further action
        // from the test, which only waits afterwards.
        AppVersionRepository(activity).insert(listOf(AppVersion(235, "2.4.0", "Pflichtupdate", true)))
        var forced: AlertDialog? = null
        assertTrue(AppDriver.idleUntil {
            // All earlier dialogs were dismissed, so a showing prompt here can only come from the
            // inserted version.
            forced = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.isShowing && "Neue App-Version" in AppDriver.texts(it.window!!.decorView) }
            forced != null })
        forced!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Gives the dialog time to close if the click were going to close it.
        AppDriver.idleUntil(0.5)
        assertTrue(forced!!.isShowing)
    }
}
