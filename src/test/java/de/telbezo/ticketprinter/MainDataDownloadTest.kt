/*
 * Checks an online login's main data download and the version screen that changes the active data
 * version. After the login it polls until the completion message appears, and collects each
 * distinct progress text on the way. It then compares every table named in `tables` with its
 * example JSON file by one key column, and the downloaded files byte for byte. Last it picks
 * version 2 on the version screen and checks that `is_active` moved from version 1 to version 2.
 */
package de.telbezo.ticketprinter

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.telbezo.ticketprinter.database.BconnDatabase
import java.io.File
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main data download after an online login, and the version screen that switches the active data version. */
@RunWith(RobolectricTestRunner::class)
class MainDataDownloadTest {
    /**
     * The test reads the app's database and its `filesDir` through this application context.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Each table the download fills, with the example data file it comes from and a column that tells its rows apart. */
    private val tables = mapOf(
        "customer_table" to ("customer" to "customer_id"), "customer_settings_table" to ("customersetting" to "key"),
        "user_table" to ("user" to "username"), "device_table" to ("device" to "device_id"),
        "location_table" to ("location" to "location_id"), "role_table" to ("role" to "name"),
        "permission_table" to ("permission" to "name"), "role_to_permission_table" to ("roletopermission" to "permission"),
        "company_calendar_table" to ("companycalendar" to "name"), "company_calendar_day_table" to ("companycalendarday" to "day_type"),
        "day_type_table" to ("daytype" to "day_type"), "version_table" to ("version" to "version_id"),
        "line_table" to ("line" to "line_id"), "line_direction_table" to ("linedirection" to "description"),
        "trip_table" to ("trip" to "trip_id"), "timetable_table" to ("timetable" to "location_id"),
        "comb_to_comb_table" to ("combtocomb" to "comb_to"), "additional_location_sale_table" to ("additionallocationsale" to "location_id"),
        "direct_tariff_sale_table" to ("directtariffsale" to "tariff_id"), "tariff_triangle_table" to ("tarifftriangle" to "name"),
        "line_to_tariff_triangle_table" to ("linetotarifftriangle" to "tariff_triangle_name"),
        "tariff_version_table" to ("tariffversion" to "tariff_version_id"), "tariff_zone_table" to ("tariffzone" to "tariff_zone_id"),
        "tariff_table" to ("tariff" to "tariff_id"), "tariff_price_table" to ("tariffprice" to "grade"),
        "ticket_type_table" to ("tickettype" to "ticket_type_id"))

    @Test
    fun onlineLoginStoresEveryTableFromTheServerWithProgressAndTheVersionScreenSwitchesTheActiveVersion() {
        // The comparisons below read the same example data under stubs/server/data.
        TestServer.use()
        val activity = AppDriver.toLogin()
        AppDriver.enterLogin(activity, "fahrer", "fahrer123")
        val progress = mutableSetOf<String>()
        // This polls for up to 60 s. Each poll adds the latest dialog's `status_msg` text to a
        // set, so a message seen on several polls counts once.
        assertTrue(AppDriver.idleUntil(60.0) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.status_msg)?.let { progress += it.text.toString() }
            "Die Fahrplanänderungen wurden vollständig geladen." in AppDriver.screenTexts(activity)
        })
        // The download must show at least three different progress texts. A single repeated
        // message fails, and the set is the failure message.
        assertTrue(progress.toString(), progress.size >= 3)
        AppDriver.clickText(activity, "Okay")

        // This opens the database the app wrote and queries it with raw SQL.
        val db = BconnDatabase(context).openHelper.readableDatabase
        for ((table, source) in tables) {
            val rows = JSONArray(File("stubs/server/data/${source.first}.json").readText())
            // Both sides become sorted strings, so row order does not matter. A JSON key 101 and a
            // stored 101 read by `getString` both compare as "101". A key that repeats must repeat
            // equally often on both sides.
            val expected = (0 until rows.length()).map { rows.getJSONObject(it).get(source.second).toString() }.sorted()
            // The cursor is closed by `use` after `generateSequence` has read column 0 of every
            // row.
            val stored = db.query("SELECT ${source.second} FROM $table").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }.sorted()
            // A mismatch names the table as its message.
            assertEquals(table, expected, stored)
        }
        // Each pair maps a file under the s3 stub directory to the path relative to `filesDir`
        // where the app must store the same bytes.
        for (file in listOf("example-media-prod/1/logo.png" to "logo.png", "example-customer-documents-prod/1/print/Tarifinfo.png" to "print/Tarifinfo.png"))
            assertArrayEquals(file.second, File("stubs/server/data/s3/" + file.first).readBytes(), File(context.filesDir, file.second).readBytes())

        // Version 1 is valid now and active; version 2, valid from next month, is stored beside it.
        fun active() = db.query("SELECT version_id FROM version_table WHERE is_active = 1").use { it.moveToFirst(); it.getInt(0) }
        // Right after the download, version 1 is the only active version.
        assertEquals(1, active())
        AppDriver.tapDrawer(activity, "Datenversion wählen")
        // `check` throws `IllegalStateException` rather than a JUnit failure if the version screen
        // does not open within 2 s.
        check(AppDriver.idleUntil(2.0) { AppDriver.destination(activity) == "destination_version" })
        // This takes the first screen text starting with "2 (", which is the row for version 2.
        // With no such row, `first` throws `NoSuchElementException`.
        val version2 = AppDriver.screenTexts(activity).first { it.startsWith("2 (") }
        AppDriver.tapText(activity, version2)
        // Choosing a version returns to the main screen, and after that the active flag has moved
        // to version 2.
        assertTrue(AppDriver.idleUntil(2.0) { AppDriver.destination(activity) == "destination_main" })
        assertEquals(2, active())
    }
}
