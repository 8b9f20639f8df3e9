package de.telbezo.ticketprinter

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (tools/start, not part of `mvn test`): Robolectric is the app's host. Starts the app from its
 * launcher entry against the server that `ticketprinter.server` names, lets it run for
 * `ticketprinter.start.seconds`, then prints the current destination and the texts on screen and saves
 * target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        AppDriver.idleUntil(System.getProperty("ticketprinter.start.seconds", "15").toDouble())
        println("Destination: " + AppDriver.destination(activity))
        AppDriver.screenTexts(activity).forEach { println("  " + it) }
        val png = File("target/start/screen.png")
        try {
            AppDriver.savePng(activity, png)
            println("Screen: $png")
        } catch (e: Throwable) {
            println("No screen picture here: $e")
        }
    }
}
