package de.telbezo.ticketprinter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.telbezo.ticketprinter.database.repositories.AppVersionRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The replacement server on a port of its own, which a test stops and starts again (the connection lost and back). */
class StoppableServer {
    val store: File = File(System.getProperty("java.io.tmpdir"), "ticketprinter-stoppable-" + ProcessHandle.current().pid())
    private val port = ServerSocket(0).use { it.localPort }
    private var process: Process? = null

    init {
        store.deleteRecursively()
        System.setProperty("ticketprinter.server", "http://127.0.0.1:$port")
        System.setProperty("ticketprinter.s3.dir", "stubs/server/data/s3")
    }

    fun start() {
        process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "$port", "--data", "stubs/server/data",
            "--store", store.path).redirectError(ProcessBuilder.Redirect.DISCARD).start()
            .also { it.inputStream.bufferedReader().readLine() }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
    }
}

/** The start: splash (app version check, sign-in client, customers) with its retry while the server is unreachable, then setup. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun splashRetriesOnceTheServerIsBackAndSetupStoresTheChosenCompany() {
        val server = StoppableServer()
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.idleUntil(15.0) { "Wiederholen" in AppDriver.screenTexts(activity) })
        assertEquals("destination_splash", AppDriver.destination(activity))
        try {
            server.start()
            AppDriver.clickText(activity, "Wiederholen")
            assertTrue(AppDriver.idleUntil(15.0) {
                AppDriver.destination(activity) == "destination_setup" && "Musterbus GmbH" in AppDriver.screenTexts(activity) })
            assertEquals(listOf(234), AppVersionRepository(context).all.map { it.version_code })

            AppDriver.tapText(activity, "Einrichten")
            AppDriver.idleUntil(0.5)
            AppDriver.clickText(activity, "Bestätigen")
            assertTrue(AppDriver.idleUntil(5.0) { AppDriver.destination(activity) == "destination_login" })
            assertEquals(1, SettingRepository(context).customerId)
        } finally {
            server.stop()
        }
    }
}
