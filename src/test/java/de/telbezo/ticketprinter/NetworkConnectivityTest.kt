/*
 * Checks that a user who logged in offline is signed in, and pending data uploaded, once the
 * server and network come back. The test first logs in online, logs out, then stops the server and
 * reports no network before logging in again offline. It writes a sale, its AWS copy and a
 * check-in straight into the database, each in its not-yet-uploaded state. It then starts the
 * server, reports the network back and waits until every row carries its upload marker. Last it
 * checks the AWS user name and the server's upload files.
 */
package de.telbezo.ticketprinter

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import de.telbezo.ticketprinter.database.BconnDatabase
import java.io.File
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When the connection returns, the user who logged in offline is signed in and what waited is uploaded. */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * `AppDriver.network` sets the connection state. The `CONNECTIVITY_ACTION` broadcast then
     * tells receivers registered for that action that it changed.
     */
    private fun network(connected: Boolean) {
        AppDriver.network(connected)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun connectionBackSignsInTheOfflineUserAndUploadsPendingSalesAndCheckIns() {
        // `finally` stops the server even when an assertion fails, and a second `stop` follows the
        // one below.
        val server = StoppableServer()
        server.start()
        try {
            val activity = AppDriver.loginToMain()
            AppDriver.tapDrawer(activity, "Abmelden")
            check(AppDriver.idleUntil(2.0) { AppDriver.destination(activity) == "destination_login" })
            // The server is stopped before the network is cut, so the next login cannot reach it.
            server.stop()
            network(false)
            AppDriver.enterLogin(activity, "fahrer", "fahrer123")
            // The offline login must still reach the main screen within 5 s.
            check(AppDriver.idleUntil(5.0) { AppDriver.destination(activity) == "destination_main" })

            // A sale and a check-in made offline wait in the database.
            val db = BconnDatabase(context).openHelper.writableDatabase
            // Joda's `toString` gives an ISO-8601 time. The same value is used as the sale time,
            // the print start and end times, and the check-in time.
            val now = DateTime.now().toString()
            val columns = "sale_id, local_id, is_test_data, customer_id, line_id, trip_id, location_from_id, outpost, ticket_count, " +
                "ticket_type_id, tariff_zone_id, price, user_id, printer_id, username, fullname, ticket_name, location_from_name, sale_time"
            // There are 19 values for the 19 names in `columns`, in the same order. `"?,
            // ".repeat(19)` makes 19 placeholders, and the literal 1 after them is
            // `line_is_outward_direction`.
            val sale = arrayOf<Any>("1-7-offline", 1, 0, 1, 10, "1001", 101, "0", 1, 1, 1, "2.40", 1, 7, "fahrer", "Max Fahrer",
                "Erwachsener", "Hauptbahnhof", now)
            db.execSQL("INSERT INTO ticket_sale_table ($columns, line_is_outward_direction) VALUES (${"?, ".repeat(19)}1)", sale)
            // The 19 placeholders take the sale values. The literals 0 and 1 set `is_cancellation`
            // and `is_outward_direction`, and the last two placeholders take `now` twice, for 21
            // bound values in all.
            db.execSQL("INSERT INTO aws_ticket_sale_table ($columns, is_cancellation, is_outward_direction, print_start_time, " +
                "print_end_time) VALUES (${"?, ".repeat(19)}0, 1, ?, ?)", sale + now + now)
            // `changed_since_upload` = 1 marks the check-in as pending, and the wait below expects
            // it back at 0.
            db.execSQL("INSERT INTO trip_info_table (order_ticket_id, uuid, trip_id, start_location_id, end_location_id, name_localized, " +
                "ticket_count, ticket_type_id, type, seat_count, checked_in, checked_in_time, changed_since_upload) " +
                "VALUES (?, ?, ?, 101, 104, ?, 2, 1, 'SHOP', 2, 1, ?, 1)",
                arrayOf("OT-5001", "7d1c2a90-0001-4a6e-9b1e-5f0c3a1d0001", "1001", "Erwachsener", now))
            AppDriver.idleUntil(1.0)
            // While offline, the offline login has not signed in to `AWSMobileClient`.
            assertFalse(AWSMobileClient.getInstance().isSignedIn)

            // The server starts before the network is reported back, so the uploads that follow
            // can reach it.
            server.start()
            network(true)
            // Each query looks at its table's first row only, which here is the one row inserted
            // above. A null `upload_id` or `azure_upload_id`, or `changed_since_upload` still 1,
            // keeps the wait going for up to 10 s.
            assertTrue(AppDriver.idleUntil(10.0) {
                db.query("SELECT upload_id FROM aws_ticket_sale_table").use { it.moveToFirst() && !it.isNull(0) } &&
                db.query("SELECT azure_upload_id FROM ticket_sale_table").use { it.moveToFirst() && !it.isNull(0) } &&
                db.query("SELECT changed_since_upload FROM trip_info_table").use { it.moveToFirst() && it.getInt(0) == 0 } })
            assertEquals("1_fahrer", AWSMobileClient.getInstance().username)
            // The server appends each upload to a .jsonl file in its store per kind. The offline
            // sale id must appear in both sale files, and the order ticket in the shop ticket
            // file.
            assertTrue(File(server.store, "ticketsale.jsonl").readText().contains("1-7-offline"))
            assertTrue(File(server.store, "druckerverkauf.jsonl").readText().contains("1-7-offline"))
            assertTrue(File(server.store, "shopticket.jsonl").readText().contains("\"OT-5001\""))
        } finally {
            server.stop()
        }
    }
}
