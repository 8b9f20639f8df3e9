/*
 * Walks the trip info screen against the test server. It loads the day's passengers, checks a
 * booking in and out, and tries the four list filters. It scans codes, rebooks a ticket from
 * another trip, and tries a rebooking the server refuses. Scans use no real frames: the helpers
 * find the QrCodeAnalyzer among CameraX's bound use cases by reflection and call finishedScanning
 * with the code. Server effects are read from the stored shopticket uploads, which grow through
 * the whole test, so checks look for any matching row rather than the last one.
 */
package de.telbezo.ticketprinter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import de.telbezo.ticketprinter.utils.QrCodeAnalyzer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.callInstanceMethod
import org.robolectric.util.ReflectionHelpers.getField

/** Trip info: the day's passengers from the server, check-in/out, filters, scanned tickets and rebooking. */
@RunWith(RobolectricTestRunner::class)
class TripInfoTest {
    @Before
    fun server() = TestServer.use()

    /** The analyzer the scanner bound to the camera, once it is bound. */
    private fun boundAnalyzer(activity: Activity): QrCodeAnalyzer? {
        // Returns null until the camera provider future has completed, so callers poll it instead
        // of blocking on get.
        val provider = ProcessCameraProvider.getInstance(activity).takeIf { it.isDone }?.get() ?: return null
        // Reads private CameraX fields by name to reach the cameras bound to lifecycles; these
        // names must match the CameraX library in use.
        val cameras = callInstanceMethod<Collection<LifecycleCamera>>(
            getField<Any>(getField<Any>(provider, "lifecycleCameraProvider"), "lifecycleCameraRepository"), "getLifecycleCameras")
        val analysis = cameras.flatMap { it.useCases }.filterIsInstance<ImageAnalysis>().firstOrNull() ?: return null
        // The app's analyzer is held inside the ImageAnalysis wrapper; the nullable cast covers
        // the time before one is subscribed.
        return getField<Any>(getField<Any>(analysis, "mImageAnalysisAbstractAnalyzer"), "mSubscribedAnalyzer") as QrCodeAnalyzer?
    }

    /** Taps the scan button; the camera "sees" [code]: the scanner's analyzer hands it on as from a frame. */
    private fun scan(activity: Activity, code: String) {
        activity.findViewById<View>(R.id.fab).performClick()
        // Assigned inside the wait's predicate, so the same poll that sees the analyzer bound also
        // keeps it for the call below.
        var analyzer: QrCodeAnalyzer? = null
        check(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_barcode_scanner" &&
            boundAnalyzer(activity).also { analyzer = it } != null })
        // Hands the code on as if a frame had held it; the wait that follows expects the app back
        // on trip info with the ticket dialog open.
        analyzer!!.finishedScanning(code)
        check(AppDriver.idleUntil { AppDriver.destination(activity) == "destination_trip_info" && "[dialog]" in AppDriver.screenTexts(activity) })
    }

    /**
     * Returns whether every given text appeared before the wait ended; callers assert on the
     * result.
     */
    private fun shows(activity: Activity, vararg texts: String) =
        AppDriver.idleUntil { AppDriver.screenTexts(activity).containsAll(texts.toList()) }

    /** The shop-ticket actions the server received. */
    private fun shopTickets() = SaleDriver.uploads("shopticket").map { it["shopticket"].asJsonObject }

    /**
     * True once any stored row has the action and holds every given id; extra ids in that row
     * still match.
     */
    private fun received(action: String, vararg ticketIds: String) = AppDriver.idleUntil {
        shopTickets().any { it["action"].asString == action && it["ticket_ids"].asJsonArray.map { id -> id.asString }.containsAll(ticketIds.toList()) } }

    @Test
    fun passengersOfTheDayCheckInOutFiltersScannedTicketsAndRebooking() {
        AppDriver.addBackCamera()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppDriver.loginToMain()
        AppDriver.selectTrip(activity)
        activity.findViewById<View>(R.id.tripInfo).performClick()
        // Before the refresh nothing is loaded, so both counts are 0.
        assertTrue(shows(activity, "0 von 0 eingecheckt"))
        AppDriver.clickText(activity, "Aktualisieren")
        // Four passengers in all; one booking is for three persons, which is why checking it in
        // below gives 3 von 4.
        assertTrue(shows(activity, "0 von 4 eingecheckt", "Anna Schmidt", "3 Personen, +49 170 0000001 ", "Mobilverkauf", "1 Person"))

        // Check-in and check-out go to the server.
        AppDriver.tapText(activity, "Anna Schmidt")
        assertTrue(shows(activity, "[dialog]", "Klinikum"))
        AppDriver.clickText(activity, "Einchecken")
        assertTrue(shows(activity, "3 von 4 eingecheckt"))
        // Both ticket ids of that three-person booking must appear together in one CHECKIN row.
        assertTrue(received("CHECKIN", "OT-5001", "OT-5002"))

        // A lambda, so each poll reads the list again after a filter changes it.
        val list = { AppDriver.texts(activity.findViewById(R.id.trip_info_list_view)) }
        shadowOf(activity).clickMenuItem(R.id.toolbar_show_checked_in)
        assertTrue(AppDriver.idleUntil { "Anna Schmidt" in list() && "Mobilverkauf" !in list() })
        shadowOf(activity).clickMenuItem(R.id.toolbar_show_not_checked_in)
        assertTrue(AppDriver.idleUntil { "Anna Schmidt" !in list() && "Mobilverkauf" in list() })
        // Anna boards at the current stop (the first), the other passenger later.
        shadowOf(activity).clickMenuItem(R.id.toolbar_show_current_stop)
        assertTrue(AppDriver.idleUntil { "Anna Schmidt" in list() && "Mobilverkauf" !in list() })
        shadowOf(activity).clickMenuItem(R.id.toolbar_show_all)
        assertTrue(AppDriver.idleUntil { "Anna Schmidt" in list() && "Mobilverkauf" in list() })

        // Opens the same booking again, now checked in, so its dialog offers Auschecken.
        AppDriver.tapText(activity, "Anna Schmidt")
        assertTrue(shows(activity, "[dialog]"))
        AppDriver.clickText(activity, "Auschecken")
        assertTrue(shows(activity, "0 von 4 eingecheckt"))
        assertTrue(received("CHECKOUT", "OT-5001", "OT-5002"))

        // A scanned ticket of this trip opens its dialog (the code holds the ticket's uuid).
        scan(activity, "https://shop.example/t/7d1c2a90-0002-4a6e-9b1e-5f0c3a1d0002")
        assertTrue(shows(activity, "Ticket", "Rathaus"))
        AppDriver.clickText(activity, "Einchecken")
        // 1 von 4: only this single-person ticket counts as checked in, because the earlier
        // booking was checked out.
        assertTrue(shows(activity, "1 von 4 eingecheckt"))
        assertTrue(received("CHECKIN", "OT-5003"))

        // A ticket of another trip is rebooked onto this one through the server.
        scan(activity, "7d1c2a90-0003-4a6e-9b1e-5f0c3a1d0003")
        // This ticket belongs to another trip, so the dialog marks it invalid and offers rebooking
        // onto the current one.
        assertTrue(shows(activity, "Ungültig", "Umbuchen"))
        AppDriver.clickText(activity, "Umbuchen")
        assertTrue(shows(activity, "Das Ticket wurde erfolgreich umgebucht."))
        // The REBOOK row names the single ticket and the current trip's id, 1001.
        assertTrue(shopTickets().any { it["action"].asString == "REBOOK" && it["ticket_id"].asString == "OT-5004" && it["trip_id"].asInt == 1001 })
        AppDriver.clickText(activity, "Okay")
        AppDriver.clickText(activity, "Aktualisieren")
        // After the refresh the rebooked passenger joins the list, so the total grows to 5 while
        // the check-in count stays 1.
        assertTrue(shows(activity, "1 von 5 eingecheckt", "Jonas Weber"))

        // An unknown code is no ticket of the day.
        scan(activity, "no-ticket")
        assertTrue(shows(activity, "Ungültig", "Ticket ist nicht für diese Fahrt gültig. Bitte aktualisieren, falls Ticket vor kurzem gekauft wurde."))
        AppDriver.clickText(activity, "Schließen")

        // The server refuses to rebook onto a trip it does not know (an on-demand ride).
        activity.onBackPressed()
        AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" }
        AppDriver.openOnDemandLines(activity)
        assertTrue(AppDriver.idleUntil { "09:15 1 Marktplatz [fahrer]" in AppDriver.screenTexts(activity) })
        AppDriver.tapText(activity, "09:15 1 Marktplatz [fahrer]")
        AppDriver.idleUntil { AppDriver.destination(activity) == "destination_main" }
        activity.findViewById<View>(R.id.tripInfo).performClick()
        assertTrue(shows(activity, "0 von 0 eingecheckt"))
        scan(activity, "7d1c2a90-0001-4a6e-9b1e-5f0c3a1d0001")
        AppDriver.clickText(activity, "Umbuchen")
        assertTrue(AppDriver.idleUntil { AppDriver.screenTexts(activity).any { it.startsWith("Beim Umbuchen ist ein Fehler aufgetreten.") } })
        // No REBOOK row was stored for this ticket, so the refusal left the server's records
        // unchanged.
        assertFalse(shopTickets().any { it["action"].asString == "REBOOK" && it["ticket_id"].asString == "OT-5001" })
    }
}
