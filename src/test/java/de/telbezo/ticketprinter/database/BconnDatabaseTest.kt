/*
 * Checks the `bconn.db` Room database and the repositories built on it: the schema migration from
 * version 34, one setting value per key, current user/device/customer lookups taken from the
 * settings, and the stops of a trip. After each test, `close` shuts the per-process instance
 * through `closeBconnDatabase` and deletes the file, so every test starts on an empty database.
 * That helper reads and clears the private static `instance` field by reflection.
 */
package de.telbezo.ticketprinter.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.telbezo.ticketprinter.database.entities.CustomerSettings
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.database.entities.Timetable
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.database.repositories.CustomerSettingsRepository
import de.telbezo.ticketprinter.database.repositories.DeviceRepository
import de.telbezo.ticketprinter.database.repositories.LocationRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BconnDatabase keeps one instance per process: close it, so that the next call opens bconn.db anew. */
fun closeBconnDatabase() {
    // `getDeclaredField` throws `NoSuchFieldException` if `instance` is renamed, so this helper
    // must follow that field's name.
    val field = BconnDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as BconnDatabase?)?.close()
    // Clearing the field after closing it means the next `BconnDatabase(context)` cannot hand back
    // the closed instance.
    field.set(null, null)
}

@RunWith(RobolectricTestRunner::class)
class BconnDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val time = DateTime.parse("2024-05-01T06:30:00.000Z")

    @After
    fun close() {
        closeBconnDatabase()
        // The file is deleted only after the database is closed; otherwise the open instance would
        // keep using it.
        context.deleteDatabase("bconn.db")
    }

    @Test
    fun bconnDbMigratesFromVersion34AndKeepsTheStoredSale() {
        // A sale with local id 1, price 2.50 and the fixed sale time. Its fields must survive the
        // migration below.
        BconnDatabase(context).TicketSaleDao().insert(TicketSale(1, false, 12, "S-1", 5, true, BigInteger("5101"), null, 100, 200,
            "Nord", 1, 3, 2, BigDecimal("2.50"), 7, 901, "anna", "Anna A", 4, "Kurz", "Einzel", "Markt", "Bahnhof", null, time,
            null, null, null, null, null, null, null, null, null, null, null, null, null, "via Mitte"))
        assertTrue(context.getDatabasePath("bconn.db").exists())
        // back to version 34: MIGRATION_34_35 adds these two columns again
        BconnDatabase(context).openHelper.writableDatabase.apply {
            execSQL("ALTER TABLE ticket_sale_table DROP COLUMN comb_alternative_text")
            execSQL("ALTER TABLE aws_ticket_sale_table DROP COLUMN comb_alternative_text")
            version = 34
        }
        // Closing is required; otherwise the next call reuses the already-open version-35 instance
        // and no migration runs.
        closeBconnDatabase()

        val sale = BconnDatabase(context).TicketSaleDao().get("S-1")!!
        assertEquals(35, BconnDatabase(context).openHelper.readableDatabase.version)
        // After the migration the other columns keep their values. `comb_alternative_text` is
        // null, because the dropped column comes back empty.
        assertEquals(listOf(BigDecimal("2.50"), time, "Anna A", null), listOf(sale.price, sale.sale_time, sale.fullname, sale.comb_alternative_text))
        // A last local id of 1 shows the single row survived the migration, with no copy and no
        // loss.
        assertEquals(1, BconnDatabase(context).TicketSaleDao().getLastLocalId())
    }

    @Test
    fun settingsKeepOneValuePerKey() {
        val settings = SettingRepository(context)
        assertNull(settings.customerId)
        settings.setCustomerId(12)
        // The second call overwrites the first. `importGet` then lists exactly three rows, one per
        // key, sorted here for a stable comparison.
        settings.setCustomerId(13)
        settings.tTS = true
        settings.setDeviceId("T-1")
        assertEquals(13, settings.customerId)
        assertTrue(settings.tTS)
        assertEquals(listOf("CUSTOMER_ID=13", "DEVICE_ID=T-1", "TTS=true"),
            BconnDatabase(context).SettingDao().importGet().map { "${it.key}=${it.value}" }.sorted())
    }

    /**
     * The global user name is built as `"<customer>_<name>"`, matching the form set in the
     * settings.
     */
    private fun user(id: Int, name: String, fullname: String) =
        User(id, 12, name, fullname, "HASH", "salt", "12_$name", false, null, true, null)

    @Test
    fun currentUserDeviceAndCustomerSettingFollowTheSettings() {
        // These settings choose the current customer (12), device (T-2) and global user name
        // ("12_ben"), which the lookups below follow.
        SettingRepository(context).apply { setCustomerId(12); setDeviceId("T-2"); setGlobalUsername("12_ben") }
        val users = UserRepository(context)
        users.insert(listOf(user(1, "anna", "Anna A"), user(2, "ben", "Ben")))
        // Inserting the same `user_id` again replaces the row, so the count stays 2 and the name
        // becomes "Ben B".
        users.insert(listOf(user(2, "ben", "Ben B"))) // a repeated download replaces the row
        assertEquals(2, users.getCount())
        assertEquals("Ben B", users.get().fullname)
        assertEquals(1, users.get("anna").user_id)
        users.updateDownloadTime(12, time)
        assertEquals(time, users.getLastDownloadTime(12))
        // Download times are kept per customer; customer 13 has none, so null comes back.
        assertNull(users.getLastDownloadTime(13))

        val devices = DeviceRepository(context)
        devices.insert(listOf(Device("T-1", 901, 12, null, true), Device("T-2", 902, 12, null, true), Device("T-3", 903, 12, null, true)))
        // The current device is the one whose id matches the `DEVICE_ID` setting, T-2, so its
        // printer id is 902.
        assertEquals(902, devices.get()?.printer_id)

        BconnDatabase(context).CustomerSettingsDao().insert(
            listOf(CustomerSettings(3, "logout_timer", "5", null), CustomerSettings(12, "logout_timer", "30", null)))
        // The same key exists for customers 3 and 12; only the value for the current customer 12
        // is returned. An unknown key gives null.
        assertEquals("30", CustomerSettingsRepository(context)["logout_timer"])
        assertNull(CustomerSettingsRepository(context)["other"])
    }

    @Test
    fun stopsOfATripAreThoseOfTheActiveVersionInTimetableOrder() {
        val db = BconnDatabase(context)
        // The two versions differ only in their last boolean before the null; by the test's name,
        // version 2 is the active one.
        db.VersionDao().insert(listOf(Version(1, 12, "PROD", "DONE", Date(), true, false, null),
            Version(2, 12, "PROD", "DONE", Date(), true, true, null)))
        fun stop(location: Int, version: Int, start: String, order: Int) =
            Timetable(BigInteger("5101"), location, 1, version, LocalTime.parse(start), order, null, null, false, false)
        // Stop 30 belongs only to version 1, so it is dropped. Version 2's rows are inserted with
        // order 2 before order 1, so the result's order comes from the stop order, not insertion.
        db.TimetableDao().insert(listOf(stop(30, 1, "06:00:00", 1), stop(20, 2, "06:40:00", 2), stop(10, 2, "06:30:00", 1)))
        fun location(id: Int, stop: Int, name: String) = Location(id, stop, 12, name, null, null, null, null, null, null, false, null)
        // Location 10 has rows for stop 0 and stop 1; only "Markt Steig 1" is expected, matching
        // the 1 that `stop` puts in each timetable row.
        db.LocationDao().insert(listOf(location(10, 0, "Markt"), location(10, 1, "Markt Steig 1"),
            location(20, 1, "Bahnhof Steig 1"), location(30, 1, "Alt")))
        assertEquals(listOf("Markt Steig 1", "Bahnhof Steig 1"), LocationRepository(context).getAllByLine(BigInteger("5101")).map { it.name })
    }
}
