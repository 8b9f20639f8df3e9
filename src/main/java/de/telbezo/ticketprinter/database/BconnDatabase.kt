/*
 * Keeps one Room database for the ticket printer app and carries an existing database file forward
 * through schema versions 1 to 35. Callers get the database through BconnDatabase(context), which
 * builds it once under a lock and returns the same instance afterwards. Each abstract accessor
 * then yields a DAO bound to that instance. When Room opens a file written at an older version, it
 * runs the registered Migration objects step by step with raw SQL. Each step either adds nullable
 * or defaulted columns with ALTER TABLE, or rebuilds a table by copying it into a _tmp table,
 * dropping the old table and renaming the copy.
 */
package de.telbezo.ticketprinter.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.telbezo.ticketprinter.database.dao.AdditionalLocationSaleDao
import de.telbezo.ticketprinter.database.dao.AppVersionDao
import de.telbezo.ticketprinter.database.dao.AwsTicketSaleDao
import de.telbezo.ticketprinter.database.dao.CombToCombDao
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDao
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDayDao
import de.telbezo.ticketprinter.database.dao.CustomerDao
import de.telbezo.ticketprinter.database.dao.CustomerSettingsDao
import de.telbezo.ticketprinter.database.dao.DayTypeDao
import de.telbezo.ticketprinter.database.dao.DeviceDao
import de.telbezo.ticketprinter.database.dao.DirectTariffSaleDao
import de.telbezo.ticketprinter.database.dao.LineDao
import de.telbezo.ticketprinter.database.dao.LineDirectionDao
import de.telbezo.ticketprinter.database.dao.LineToTariffTriangleDao
import de.telbezo.ticketprinter.database.dao.LocationDao
import de.telbezo.ticketprinter.database.dao.PermissionDao
import de.telbezo.ticketprinter.database.dao.RoleDao
import de.telbezo.ticketprinter.database.dao.RoleToPermissionDao
import de.telbezo.ticketprinter.database.dao.SettingDao
import de.telbezo.ticketprinter.database.dao.StopInfoDao
import de.telbezo.ticketprinter.database.dao.TariffDao
import de.telbezo.ticketprinter.database.dao.TariffPriceDao
import de.telbezo.ticketprinter.database.dao.TariffTriangleDao
import de.telbezo.ticketprinter.database.dao.TariffVersionDao
import de.telbezo.ticketprinter.database.dao.TariffZoneDao
import de.telbezo.ticketprinter.database.dao.TicketSaleDao
import de.telbezo.ticketprinter.database.dao.TicketTypeDao
import de.telbezo.ticketprinter.database.dao.TimetableDao
import de.telbezo.ticketprinter.database.dao.TripDao
import de.telbezo.ticketprinter.database.dao.TripInfoDao
import de.telbezo.ticketprinter.database.dao.UserDao
import de.telbezo.ticketprinter.database.dao.VersionDao

/**
 * Room implements this abstract class and its accessors. Application code never constructs it
 * directly; it goes through the companion's invoke operator, so every caller in the process shares
 * the single instance kept in the companion.
 */
abstract class BconnDatabase : RoomDatabase() {

    /**
     * Each accessor returns the DAO for one table or group of tables. Every DAO obtained from the
     * same instance works on the same SQLite file, so rows written through one DAO are visible to
     * queries made through another.
     */
    abstract fun AppVersioNDao(): AppVersionDao
    abstract fun VersionDao(): VersionDao
    abstract fun CustomerDao(): CustomerDao
    abstract fun LocationDao(): LocationDao
    abstract fun DeviceDao(): DeviceDao
    abstract fun TicketTypeDao(): TicketTypeDao
    abstract fun TariffZoneDao(): TariffZoneDao
    abstract fun LineDao(): LineDao
    abstract fun LineDirectionDao(): LineDirectionDao
    abstract fun LineToTariffTriangleDao(): LineToTariffTriangleDao
    abstract fun TimetableDao(): TimetableDao
    abstract fun TariffTriangleDao(): TariffTriangleDao
    abstract fun CombToCombDao(): CombToCombDao
    abstract fun DirectTariffSaleDao(): DirectTariffSaleDao
    abstract fun AdditionalLocationSaleDao(): AdditionalLocationSaleDao
    abstract fun TariffDao(): TariffDao
    abstract fun TripDao(): TripDao
    abstract fun TariffVersionDao(): TariffVersionDao
    abstract fun TariffPriceDao(): TariffPriceDao
    abstract fun UserDao(): UserDao
    abstract fun RoleDao(): RoleDao
    abstract fun PermissionDao(): PermissionDao
    abstract fun RoleToPermissionDao(): RoleToPermissionDao
    abstract fun TicketSaleDao(): TicketSaleDao
    abstract fun AwsTicketSaleDao(): AwsTicketSaleDao
    abstract fun CompanyCalendarDao(): CompanyCalendarDao
    abstract fun CompanyCalendarDayDao(): CompanyCalendarDayDao
    abstract fun DayTypeDao(): DayTypeDao
    abstract fun StopInfoDao(): StopInfoDao
    abstract fun CustomerSettingsDao(): CustomerSettingsDao
    abstract fun TripInfoDao(): TripInfoDao
    abstract fun SettingDao(): SettingDao

    /**
     * Holds the shared instance, the builder and every schema migration. Only invoke is reachable
     * from outside; the migrations are private values that only buildDatabase passes to Room.
     */
    companion object {
        @Volatile
        private var instance: BconnDatabase? = null
        /**
         * Private monitor used only by invoke. Because no outside code can reach it, nothing else
         * can lock on it and hold up database creation.
         */
        private val LOCK = Any()

        // returns the shared database, building it on first use
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            // Second check inside the lock. Two threads can both see null in the unlocked check
            // and then wait on LOCK. The one that enters second finds the instance already set by
            // the first and returns it instead of calling buildDatabase a second time. The also
            // block stores the new database in instance before synchronized hands it back to the
            // caller.
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Creates the Room database backed by the file named bconn.db. Room picks migrations by
         * their start and end versions, not by the order of the addMigrations calls, so listing
         * MIGRATION_7_8 before MIGRATION_6_7 changes nothing: a file at version 6 still goes 6→7
         * and then 7→8. No destructive fallback is configured, so a file whose version has no
         * chain of migrations to the current version makes Room throw rather than drop data.
         * allowMainThreadQueries turns off Room's check that otherwise throws when a query runs on
         * the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, BconnDatabase::class.java, "bconn.db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_19)
                .addMigrations(MIGRATION_19_20)
                .addMigrations(MIGRATION_20_21)
                .addMigrations(MIGRATION_21_22)
                .addMigrations(MIGRATION_22_23)
                .addMigrations(MIGRATION_23_24)
                .addMigrations(MIGRATION_24_25)
                .addMigrations(MIGRATION_25_26)
                .addMigrations(MIGRATION_26_27)
                .addMigrations(MIGRATION_27_28)
                .addMigrations(MIGRATION_28_29)
                .addMigrations(MIGRATION_29_30)
                .addMigrations(MIGRATION_30_31)
                .addMigrations(MIGRATION_31_32)
                .addMigrations(MIGRATION_32_33)
                .addMigrations(MIGRATION_33_34)
                .addMigrations(MIGRATION_34_35)
                .allowMainThreadQueries()
                .build()

        /**
         * Moves location_table and ticket_type_table to composite primary keys. SQLite's ALTER
         * TABLE cannot change a primary key, so both tables are rebuilt in four steps: create the
         * new table, copy the rows, drop the old table, rename the new one. The Android open
         * helper runs an upgrade inside one transaction, so if any statement here throws, every
         * change of the step is rolled back and the file stays at version 1.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // extend table location_table by customer_id serve the primary key
                database.execSQL("ALTER TABLE location_table ADD customer_id INTEGER")
                // Fills the new customer_id column with a correlated subquery that looks up each
                // row's version_id in version_table. A location whose version_id matches no
                // version row gets NULL here. Because customer_id is NOT NULL in
                // location_tmp_table, the INSERT OR IGNORE below skips such rows, so they are not
                // carried into the new table. If several version rows shared one version_id, the
                // scalar subquery would use the first row it returns.
                database.execSQL("UPDATE location_table SET customer_id = (SELECT customer_id FROM version_table WHERE version_table.version_id = location_table.version_id);")
                // The new layout keys locations by (location_id, customer_id), so one location_id
                // can exist once per customer. The column order here need not match the old table,
                // because the copy below names its columns on both sides.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS location_tmp_table (" +
                            "`location_id` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`global_id` TEXT, " +
                            "`comb_id` TEXT, " +
                            "`gps_longitude_to` REAL, " +
                            "`gps_latitude_to` REAL, " +
                            "`gps_latitude_from` REAL, " +
                            "`gps_longitude_from` REAL, " +
                            "`modification_time` TEXT NOT NULL, " +

                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`location_id`" +
                            ", `customer_id`))"
                )

                // copy from old table
                database.execSQL(
                    "INSERT OR IGNORE INTO location_tmp_table (" +
                            "customer_id, location_id, name, global_id, comb_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, gps_longitude_from, modification_time, creation_time, download_time" +
                            ") SELECT " +
                            "customer_id, location_id, name, global_id, comb_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, gps_longitude_from, modification_time, creation_time, download_time FROM location_table"
                )

                // remove old table
                database.execSQL("DROP TABLE location_table")

                // rename location_tmp_table to location_table
                database.execSQL("ALTER TABLE location_tmp_table RENAME TO location_table")

                // rebuild ticket_type_table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ticket_type_tmp_table (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`ticket_type_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`abbreviation` TEXT NOT NULL, " +
                            "`tariff_price_grade` INTEGER NOT NULL, " +
                            "`print_definition` TEXT NOT NULL, " +
                            "`toggle_text` TEXT, " +

                            "`is_counting_relevant` INTEGER NOT NULL, " +
                            "`additional_price` INTEGER NOT NULL, " +
                            "`min_passenger` INTEGER NOT NULL, " +
                            "`max_passenger` INTEGER NOT NULL, " +
                            "`valid_from` INTEGER NOT NULL, " +
                            "`valid_to` INTEGER NOT NULL, " +
                            "`passnr_length` INTEGER NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`modification_time` TEXT NOT NULL, " +

                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))"
                )
                // INSERT OR IGNORE skips any row that would break a NOT NULL column or repeat a
                // (tariff_zone_id, ticket_type_id) pair. When two old rows share a pair, the one
                // SQLite reads first is kept and the other is dropped without raising an error.
                // The same rule applies to the location copy above, where rows are matched on
                // (location_id, customer_id).
                database.execSQL(
                    "INSERT OR IGNORE INTO ticket_type_tmp_table (" +
                            "tariff_zone_id, ticket_type_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, " +
                            "is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, type, modification_time, creation_time, download_time" +
                            ") SELECT " +
                            "tariff_zone_id, ticket_type_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, " +
                            "is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, type, modification_time, creation_time, download_time FROM ticket_type_table"
                )
                // The old table has to be dropped before the rename, because RENAME TO fails while
                // a table called ticket_type_table still exists. Dropping a table also removes its
                // indexes, so afterwards only what the CREATE above declares remains.
                database.execSQL("DROP TABLE ticket_type_table")
                // After this statement the rebuilt table carries the original name again, so
                // queries against ticket_type_table reach the new layout.
                database.execSQL("ALTER TABLE ticket_type_tmp_table RENAME TO ticket_type_table")
            }
        }

        /**
         * Adds calendar support. Lines and trips gain company_calendar_name, trips gain day_type,
         * timetable rows gain suffix, and three calendar tables are created. The new columns are
         * nullable, so ALTER TABLE can add them without a default and every existing row reads
         * NULL in them.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE line_table ADD `company_calendar_name` TEXT")
                // Clears download_time on every line row. Together with the trip and timetable
                // updates below, no row in the three tables whose columns change in this step
                // keeps a stored download time.
                database.execSQL("UPDATE line_table SET download_time = NULL")
                database.execSQL("UPDATE trip_table SET download_time = NULL")
                database.execSQL("ALTER TABLE trip_table ADD `company_calendar_name` TEXT")
                database.execSQL("ALTER TABLE trip_table ADD `day_type` INTEGER")
                database.execSQL("UPDATE timetable_table SET download_time = NULL")
                // Added after download_time is cleared on timetable_table. Both statements touch
                // every row, so their order has no effect on the result.
                database.execSQL("ALTER TABLE timetable_table ADD `suffix` TEXT")

                // Keyed by name alone, so each calendar name appears once. IF NOT EXISTS lets the
                // statement succeed when a table of that name already exists, without comparing
                // its columns to this definition.
                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_table` (`name` TEXT NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))")
                // One row per calendar name, day and day type. Because day_type is part of the
                // key, the same day in the same calendar can carry several day types.
                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_day_table` (`company_calendar_name` TEXT NOT NULL, `day` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day`, `day_type`))")
                // Day types are numbered within a calendar. The key (company_calendar_name,
                // day_type) allows the same day_type number in different calendars, but only once
                // within one calendar.
                database.execSQL("CREATE TABLE IF NOT EXISTS `day_type_table` (`company_calendar_name` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `description` TEXT, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day_type`))")
            }
        }

        /**
         * Introduces per-direction data. A new line_to_tariff_triangle_table is filled from
         * existing line directions and tariff triangles. The additional location sale table and
         * the direct tariff sale table are rebuilt with is_outward_direction in their keys, and
         * each old row is copied once for each of the two direction values.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // update line to tariff triangle table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `line_to_tariff_triangle_table` (" +
                            "`tariff_triangle_name` TEXT NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +

                            "`modification_time` TEXT NOT NULL, " +
                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`))"
                )
                // Pairs every line direction with every tariff triangle that has the same
                // version_id, through an implicit join on version_id. For example, a version with
                // 2 direction rows and 3 triangles yields 2 × 3 = 6 rows. Triangle name, priority
                // and both timestamps come from the triangle row. download_time is not listed, so
                // it is NULL. This is a plain INSERT, so a key collision would raise an error and
                // roll back the whole step.
                database.execSQL(
                    "INSERT INTO line_to_tariff_triangle_table (version_id, line_id, is_outward_direction, tariff_triangle_name, priority, " +
                            "modification_time, creation_time) " +
                            "SELECT line.version_id, line.line_id, line.is_outward_direction, triangle.name, triangle.priority, " +
                            "triangle.modification_time, triangle.creation_time " +
                            "FROM line_direction_table AS line, tariff_triangle_table AS triangle " +
                            "WHERE line.version_id = triangle.version_id"
                )

                // rebuild additional location sale table, copying each row once per direction
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS additional_location_sale_table_tmp (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`location_id` INTEGER NOT NULL, " +
                            "`comb_id` TEXT, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +

                            "`modification_time` TEXT NOT NULL, " +
                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `version_id`, `location_id`, `is_outward_direction`))"
                )
                // The first copy marks every old row with is_outward_direction 0, and the next
                // statement copies the same rows again with 1. An old table with 5 rows therefore
                // ends with 10. comb_id is not in either column list, so it is NULL in every
                // migrated row.
                database.execSQL(
                    "INSERT INTO additional_location_sale_table_tmp (version_id, line_id, location_id, is_outward_direction, " +
                            "modification_time, creation_time, download_time) " +
                            "SELECT version_id, line_id, location_id, 0, modification_time, creation_time, download_time " +
                            "FROM additional_location_sale_table"
                )
                // Second pass, with is_outward_direction 1. Rows from the two passes never collide
                // with each other, because they differ in a key column. A repeated (line_id,
                // version_id, location_id) in the old table would collide within one pass, and the
                // plain INSERT would fail.
                database.execSQL(
                    "INSERT INTO additional_location_sale_table_tmp (version_id, line_id, location_id, is_outward_direction, " +
                            "modification_time, creation_time, download_time) " +
                            "SELECT version_id, line_id, location_id, 1, modification_time, creation_time, download_time " +
                            "FROM additional_location_sale_table"
                )
                // Drop first, then rename, so the rebuilt table can take over the original name.
                // The old rows are already in the _tmp table, twice each, at this point.
                database.execSQL("DROP TABLE additional_location_sale_table")
                database.execSQL("ALTER TABLE additional_location_sale_table_tmp RENAME TO additional_location_sale_table")

                // rebuild direct tariff sale table, copying each row once per direction
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS direct_tariff_sale_table_tmp (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`tariff_id` INTEGER NOT NULL, " +
                            "`tariff_zone_id` INTEGER NOT NULL, " +

                            "`modification_time` TEXT NOT NULL, " +
                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `version_id`, `tariff_id`, `tariff_zone_id`, `is_outward_direction`))"
                )
                // Same doubling for direct tariff sales: each old row is written here with
                // direction 0, and in the next statement with direction 1. The column list and the
                // SELECT list line up position by position, so the literal 0 lands in
                // is_outward_direction.
                database.execSQL(
                    "INSERT INTO direct_tariff_sale_table_tmp (line_id, version_id, tariff_id, tariff_zone_id, " +
                            "is_outward_direction, modification_time, creation_time, download_time) " +
                            "SELECT line_id, version_id, tariff_id, tariff_zone_id, 0, modification_time, creation_time, download_time " +
                            "FROM direct_tariff_sale_table"
                )
                // Second pass with direction 1. With 4 old rows, the rebuilt table holds 8: four
                // rows per direction, each with the same line_id, version_id, tariff_id and
                // tariff_zone_id as its source.
                database.execSQL(
                    "INSERT INTO direct_tariff_sale_table_tmp (line_id, version_id, tariff_id, tariff_zone_id, " +
                            "is_outward_direction, modification_time, creation_time, download_time) " +
                            "SELECT line_id, version_id, tariff_id, tariff_zone_id, 1, modification_time, creation_time, download_time " +
                            "FROM direct_tariff_sale_table"
                )
                // The old direct tariff sale table is dropped only after both copies have run.
                // Dropping it earlier would leave the second SELECT with no source table.
                database.execSQL("DROP TABLE direct_tariff_sale_table")
                database.execSQL("ALTER TABLE direct_tariff_sale_table_tmp RENAME TO direct_tariff_sale_table")
            }
        }

        /**
         * Rebuilds ticket_type_table to add order_nr as a NOT NULL column. The literal 0 in the
         * SELECT gives every migrated ticket type order_nr 0. download_time is not in the column
         * list, so it is NULL in every row afterwards. The INSERT column list is in a different
         * order from the CREATE, but it matches the SELECT position by position, which is all
         * SQLite needs to place values correctly.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // update ticket_type table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticket_type_table_tmp` (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`ticket_type_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`abbreviation` TEXT NOT NULL, " +
                            "`tariff_price_grade` INTEGER NOT NULL, " +
                            "`print_definition` TEXT NOT NULL, " +
                            "`toggle_text` TEXT, " +

                            "`is_counting_relevant` INTEGER NOT NULL, " +
                            "`additional_price` INTEGER NOT NULL, " +
                            "`min_passenger` INTEGER NOT NULL, " +
                            "`max_passenger` INTEGER NOT NULL, " +
                            "`valid_from` INTEGER NOT NULL, " +
                            "`valid_to` INTEGER NOT NULL, " +
                            "`passnr_length` INTEGER NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`order_nr` INTEGER NOT NULL, " +
                            "`modification_time` TEXT NOT NULL, " +

                            "`creation_time` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))"
                )

                // copy from old table
                database.execSQL(
                    "INSERT INTO ticket_type_table_tmp (" +
                            "tariff_zone_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, " +
                            "is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, " +
                            "passnr_length, `type`, ticket_type_id, creation_time, modification_time, order_nr" +
                            ") SELECT " +
                            "tariff_zone_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, " +
                            "is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, " +
                            "passnr_length, `type`, ticket_type_id, creation_time, modification_time, 0 " +
                            "FROM ticket_type_table"
                )

                // remove old table
                database.execSQL("DROP TABLE ticket_type_table")

                // rename ticket_type_table_tmp to ticket_type_table
                database.execSQL("ALTER TABLE ticket_type_table_tmp RENAME TO ticket_type_table")
            }
        }

        /**
         * Rebuilds comb_to_comb_table and location_table without modification_time and
         * creation_time, keeping download_time. The new comb_to_comb key spans comb_from, comb_to,
         * alternative_comb, alternative_text, tariff_zone_id, tariff_triangle_name and version_id.
         * tariff_id is stored but is not part of the key, so two old rows that differ only in
         * tariff_id would collide, and the plain INSERT would fail and roll back the step.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // update comb_to_comb table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `comb_to_comb_table_tmp` (" +
                            "`comb_from` TEXT NOT NULL, " +
                            "`comb_to` TEXT NOT NULL, " +
                            "`alternative_comb` TEXT NOT NULL, " +
                            "`alternative_text` TEXT NOT NULL, " +
                            "`tariff_id` INTEGER NOT NULL, " +

                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`tariff_triangle_name` TEXT NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`comb_from`, `comb_to`, `alternative_comb`, " +
                            "`alternative_text`, `tariff_zone_id`, `tariff_triangle_name`, " +
                            "`version_id`))"
                )

                // copy from old table
                database.execSQL(
                    "INSERT INTO `comb_to_comb_table_tmp` (comb_from, comb_to, tariff_id, alternative_comb, alternative_text, " +
                            "version_id, tariff_triangle_name, tariff_zone_id, download_time" +
                            ") SELECT " +
                            "comb_from, comb_to, tariff_id, alternative_comb, alternative_text, " +
                            "version_id, tariff_triangle_name, tariff_zone_id, download_time " +
                            "FROM comb_to_comb_table"
                )

                // remove old table
                database.execSQL("DROP TABLE comb_to_comb_table")

                // rename comb_to_comb_table_tmp to comb_to_comb_table
                database.execSQL("ALTER TABLE comb_to_comb_table_tmp RENAME TO comb_to_comb_table")

                // remove modification_time and creation_time from location table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `location_table_tmp` (" +
                            "`location_id` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`global_id` TEXT, " +
                            "`comb_id` TEXT, " +
                            "`gps_longitude_to` REAL, " +
                            "`gps_latitude_to` REAL, " +

                            "`gps_latitude_from` REAL, " +
                            "`gps_longitude_from` REAL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`location_id`, `customer_id`))"
                )
                // Copies locations into the layout without timestamps. The column names are listed
                // in a different order from the CREATE, but both lists match position by position.
                // customer_id is still NOT NULL here, so a NULL customer_id in the old table would
                // make this plain INSERT fail rather than skip the row.
                database.execSQL(
                    "INSERT INTO `location_table_tmp` (location_id, name, global_id, gps_longitude_to, gps_latitude_to, " +
                            "gps_latitude_from, comb_id, gps_longitude_from, customer_id, download_time" +
                            ") SELECT " +
                            "location_id, name, global_id, gps_longitude_to, gps_latitude_to, " +
                            "gps_latitude_from, comb_id, gps_longitude_from, customer_id, download_time " +
                            "FROM location_table"
                )

                // remove old table
                database.execSQL("DROP TABLE location_table")

                // rename location_table_tmp to location_table
                database.execSQL("ALTER TABLE location_table_tmp RENAME TO location_table")
            }
        }

        /**
         * Sets azure_upload_time back to NULL on every sale that has a cancellation_time. Sales
         * without a cancellation keep whatever upload time they had.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // reset the azure upload time of cancelled sales
                database.execSQL(
                    "UPDATE ticket_sale_table SET azure_upload_time = NULL WHERE cancellation_time IS NOT NULL"
                )
            }
        }

        /**
         * Rebuilds most tables to remove modification_time and creation_time, keeping the other
         * columns and the primary keys declared here. Each block follows the same sequence: create
         * the _tmp table, copy named columns, drop the old table, rename the copy. Two copies also
         * change data: timetable and trip start values are cut down with substr, and the customer
         * copy leaves the new enable_aws_upload column NULL. The blocks are independent, so their
         * order inside this step does not matter.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // additional location sale table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `additional_location_sale_table_tmp` (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`location_id` INTEGER NOT NULL, " +

                            "`comb_id` TEXT, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `version_id`, `location_id`, `is_outward_direction`))"
                )
                // Copies comb_id along with the key columns. Rows created by the doubling in
                // MIGRATION_3_4 had NULL there, and they keep NULL. The key (line_id, version_id,
                // location_id, is_outward_direction) is the same as before.
                database.execSQL(
                    "INSERT INTO `additional_location_sale_table_tmp` (" +
                            "`line_id`, `version_id`, `location_id`, `comb_id`, `is_outward_direction`, `download_time`" +
                            ") SELECT " +
                            "`line_id`, `version_id`, `location_id`, `comb_id`, `is_outward_direction`, `download_time`" +
                            " FROM additional_location_sale_table"
                )
                // Same drop-then-rename swap as in every block of this step. Each block renames
                // its _tmp table before the next block starts, so no two _tmp tables ever need to
                // exist at once.
                database.execSQL("DROP TABLE additional_location_sale_table")
                database.execSQL("ALTER TABLE additional_location_sale_table_tmp RENAME TO additional_location_sale_table")

                // app version table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `app_version_table_tmp` (" +
                            "`version_code` INTEGER NOT NULL, " +
                            "`version_name` TEXT NOT NULL, " +
                            "`version_description` TEXT NOT NULL, " +
                            "`fore_update` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`version_code`, `version_name`))"
                )
                // app_version_table is keyed by (version_code, version_name), so one version code
                // may appear with several names. The fore_update column is copied under that exact
                // name; the rebuilt table uses the same spelling.
                database.execSQL(
                    "INSERT INTO `app_version_table_tmp` (" +
                            "`version_code`, `version_name`, `version_description`, `fore_update`" +
                            ") SELECT " +
                            "`version_code`, `version_name`, `version_description`, `fore_update`" +
                            " FROM app_version_table"
                )
                database.execSQL("DROP TABLE app_version_table")
                database.execSQL("ALTER TABLE app_version_table_tmp RENAME TO app_version_table")

                // company Calendar
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `company_calendar_table_tmp` (" +
                            "`name` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`name`))"
                )
                // After this copy, a calendar row holds only its name and download_time. Both
                // timestamp columns are gone.
                database.execSQL(
                    "INSERT INTO `company_calendar_table_tmp` (" +
                            "`name`, " +
                            " `download_time`" +
                            ") SELECT " +
                            "`name`, " +
                            " `download_time`" +
                            " FROM company_calendar_table"
                )
                database.execSQL("DROP TABLE company_calendar_table")
                database.execSQL("ALTER TABLE company_calendar_table_tmp RENAME TO company_calendar_table")

                // company Calendar Day
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `company_calendar_day_table_tmp` (" +
                            "`company_calendar_name` TEXT NOT NULL, " +
                            "`day` TEXT NOT NULL, " +
                            "`day_type` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`company_calendar_name`, `day`, `day_type`))"
                )
                // Calendar days keep their three-column key, so a day can still carry several day
                // types within one calendar.
                database.execSQL(
                    "INSERT INTO `company_calendar_day_table_tmp` (" +
                            "`company_calendar_name`, " +
                            " `day`, " +
                            " `day_type`, `download_time`" +
                            ") SELECT " +
                            "`company_calendar_name`, " +
                            " `day`, " +
                            " `day_type`, `download_time`" +
                            " FROM company_calendar_day_table"
                )
                database.execSQL("DROP TABLE company_calendar_day_table")
                database.execSQL("ALTER TABLE company_calendar_day_table_tmp RENAME TO company_calendar_day_table")

                // customer
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `customer_table_tmp` (" +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`enable_gps` INTEGER, " +
                            "`start_day_per_month` INTEGER, " +
                            "`bluetooth_pin` TEXT, " +
                            "`outpost` TEXT, " +
                            "`enable_tts` INTEGER, " +
                            "`enable_cancel` INTEGER, " +
                            "`max_cancel_time` INTEGER, " +
                            "`enable_azure_upload` INTEGER, " +
                            "`enable_aws_upload` INTEGER, " +
                            "`enable_ftp_upload` INTEGER, " +
                            "`ftp_host` TEXT, " +
                            "`ftp_user` TEXT, " +

                            "`ftp_password` TEXT, " +
                            "`ftp_sales_path` TEXT, " +
                            "`ftp_sales_filename` TEXT, " +
                            "PRIMARY KEY(`customer_id`))"
                )
                // enable_aws_upload exists in the new table but is missing from both lists, so
                // every migrated customer gets NULL there. All other settings, including the ftp_*
                // columns, are copied unchanged. Because enable_aws_upload is nullable, leaving it
                // out does not make the insert fail.
                database.execSQL(
                    "INSERT INTO `customer_table_tmp` (" +
                            "`customer_id`, " +
                            " `name`, " +
                            "`enable_gps`, " +
                            "`start_day_per_month`, " +
                            "`bluetooth_pin`, " +
                            "`outpost`, " +
                            "`enable_tts`, " +
                            "`enable_cancel`, " +
                            "`max_cancel_time`, " +
                            "`enable_azure_upload`, " +
                            "`enable_ftp_upload`, " +
                            "`ftp_host`, " +
                            "`ftp_user`, " +
                            "`ftp_password`, " +
                            "`ftp_sales_path`, " +
                            "`ftp_sales_filename`" +
                            ") SELECT " +
                            "`customer_id`, " +
                            " `name`, " +
                            "`enable_gps`, " +
                            "`start_day_per_month`, " +
                            "`bluetooth_pin`, " +
                            "`outpost`, " +
                            "`enable_tts`, " +
                            "`enable_cancel`, " +
                            "`max_cancel_time`, " +
                            "`enable_azure_upload`, " +
                            "`enable_ftp_upload`, " +
                            "`ftp_host`, " +
                            "`ftp_user`, " +
                            "`ftp_password`, " +
                            "`ftp_sales_path`, " +
                            "`ftp_sales_filename`" +
                            " FROM customer_table"
                )
                // Dropping customer_table here only removes the old copy. All listed customer
                // columns are already in customer_table_tmp at this point.
                database.execSQL("DROP TABLE customer_table")
                database.execSQL("ALTER TABLE customer_table_tmp RENAME TO customer_table")

                // day type
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `day_type_table_tmp` (" +
                            "`company_calendar_name` TEXT NOT NULL, " +
                            "`day_type` INTEGER NOT NULL, " +
                            "`description` TEXT, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`company_calendar_name`, `day_type`))"
                )
                // Day types keep their description, which may be NULL. order_nr is not added until
                // MIGRATION_10_11.
                database.execSQL(
                    "INSERT INTO `day_type_table_tmp` (" +
                            "`company_calendar_name`, " +
                            " `day_type`, " +
                            "`description`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`company_calendar_name`, " +
                            " `day_type`, " +
                            "`description`, " +
                            "`download_time`" +
                            " FROM day_type_table"
                )
                database.execSQL("DROP TABLE day_type_table")
                database.execSQL("ALTER TABLE day_type_table_tmp RENAME TO day_type_table")

                // device
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `device_table_tmp` (" +
                            "`device_id` TEXT NOT NULL, " +
                            "`printer_id` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`device_id`))"
                )
                // Devices are keyed by device_id alone (TEXT). printer_id and customer_id are NOT
                // NULL, so an old row with NULL in either would make this insert fail.
                database.execSQL(
                    "INSERT INTO `device_table_tmp` (" +
                            "`device_id`, " +
                            " `printer_id`, " +
                            "`customer_id`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`device_id`, " +
                            " `printer_id`, " +
                            "`customer_id`, " +
                            "`download_time`" +
                            " FROM device_table"
                )
                database.execSQL("DROP TABLE device_table")
                database.execSQL("ALTER TABLE device_table_tmp RENAME TO device_table")

                // direct tariff sale
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `direct_tariff_sale_table_tmp` (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`tariff_id` INTEGER NOT NULL, " +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `version_id`, `tariff_id`, `tariff_zone_id`, `is_outward_direction`))"
                )
                // The five key columns are copied unchanged, including the direction values
                // written by MIGRATION_3_4. Only download_time is carried along with them.
                database.execSQL(
                    "INSERT INTO `direct_tariff_sale_table_tmp` (" +
                            "`line_id`, " +
                            "`is_outward_direction`, " +
                            "`version_id`, " +
                            "`tariff_id`, " +
                            "`tariff_zone_id`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`line_id`, " +
                            "`is_outward_direction`, " +
                            "`version_id`, " +
                            "`tariff_id`, " +
                            "`tariff_zone_id`, " +
                            "`download_time`" +
                            " FROM direct_tariff_sale_table"
                )
                database.execSQL("DROP TABLE direct_tariff_sale_table")
                database.execSQL("ALTER TABLE direct_tariff_sale_table_tmp RENAME TO direct_tariff_sale_table")

                // line
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `line_table_tmp` (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`company_calendar_name` TEXT, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `version_id`))"
                )
                // Lines keep company_calendar_name from MIGRATION_2_3. The key is (line_id,
                // version_id), so one line_id can exist in several versions.
                database.execSQL(
                    "INSERT INTO `line_table_tmp` (" +
                            "`line_id`, " +
                            "`version_id`, " +
                            "`description`, " +
                            "`company_calendar_name`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`line_id`, " +
                            "`version_id`, " +
                            "`description`, " +
                            "`company_calendar_name`, " +
                            "`download_time` " +
                            "FROM line_table"
                )
                database.execSQL("DROP TABLE line_table")
                database.execSQL("ALTER TABLE line_table_tmp RENAME TO line_table")

                // line direction
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `line_direction_table_tmp` (" +
                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`line_id`, `is_outward_direction`, `version_id`))"
                )
                // Line directions are keyed by (line_id, is_outward_direction, version_id), so
                // each line has at most one row per direction and version.
                database.execSQL(
                    "INSERT INTO `line_direction_table_tmp` (" +
                            "`line_id`, `is_outward_direction`, `version_id`, `description`, `download_time`" +
                            ") SELECT " +
                            "`line_id`, `is_outward_direction`, `version_id`, `description`, `download_time`" +
                            " FROM line_direction_table"
                )
                database.execSQL("DROP TABLE line_direction_table")
                database.execSQL("ALTER TABLE line_direction_table_tmp RENAME TO line_direction_table")

                // line to tariff triangle
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `line_to_tariff_triangle_table_tmp` (" +
                            "`tariff_triangle_name` TEXT NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`))"
                )
                // Keeps the rows built by the cross join in MIGRATION_3_4, minus their timestamps.
                // download_time was never set there, so it is copied as NULL.
                database.execSQL(
                    "INSERT INTO `line_to_tariff_triangle_table_tmp` (" +
                            "`tariff_triangle_name`, " +
                            "`version_id`, " +
                            "`line_id`, " +
                            "`is_outward_direction`, " +
                            "`priority`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_triangle_name`, " +
                            "`version_id`, " +
                            "`line_id`, " +
                            "`is_outward_direction`, " +
                            "`priority`, " +
                            "`download_time` " +
                            "FROM line_to_tariff_triangle_table"
                )
                database.execSQL("DROP TABLE line_to_tariff_triangle_table")
                database.execSQL("ALTER TABLE line_to_tariff_triangle_table_tmp RENAME TO line_to_tariff_triangle_table")

                // tariff
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tariff_table_tmp` (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`tariff_id` INTEGER NOT NULL, " +
                            "`tariff_version_id` INTEGER NOT NULL, " +
                            "`description` TEXT, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`))"
                )
                // Tariffs are keyed by (tariff_zone_id, tariff_id, tariff_version_id). The same
                // tariff_id can therefore exist once per zone and tariff version.
                database.execSQL(
                    "INSERT INTO `tariff_table_tmp` (" +
                            "`tariff_zone_id`, " +
                            "`tariff_id`, " +
                            "`tariff_version_id`, " +
                            "`description`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_zone_id`, " +
                            "`tariff_id`, " +
                            "`tariff_version_id`, " +
                            "`description`, " +
                            "`download_time` " +
                            "FROM tariff_table"
                )
                database.execSQL("DROP TABLE tariff_table")
                database.execSQL("ALTER TABLE tariff_table_tmp RENAME TO tariff_table")

                // tariff price
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tariff_price_table_tmp` (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`tariff_id` INTEGER NOT NULL, " +
                            "`tariff_version_id` INTEGER NOT NULL, " +
                            "`grade` INTEGER NOT NULL, " +
                            "`price` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`, `grade`))"
                )
                // Prices are stored as TEXT and keyed with grade. For example, zone 1, tariff 2,
                // version 3 can hold one price row per grade.
                database.execSQL(
                    "INSERT INTO `tariff_price_table_tmp` (" +
                            "`tariff_zone_id`, " +
                            "`tariff_id`, " +
                            "`tariff_version_id`, " +
                            "`grade`, " +
                            "`price`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_zone_id`, " +
                            "`tariff_id`, " +
                            "`tariff_version_id`, " +
                            "`grade`, " +
                            "`price`, " +
                            "`download_time` " +
                            "FROM tariff_price_table"
                )
                database.execSQL("DROP TABLE tariff_price_table")
                database.execSQL("ALTER TABLE tariff_price_table_tmp RENAME TO tariff_price_table")

                // tariff triangle
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tariff_triangle_table_tmp` (" +
                            "`name` TEXT NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`priority` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`name`, `version_id`))"
                )
                // Triangles are keyed by (name, version_id). priority is copied as is, so the
                // values copied into line_to_tariff_triangle_table in MIGRATION_3_4 came from
                // these same rows.
                database.execSQL(
                    "INSERT INTO `tariff_triangle_table_tmp` (" +
                            "`name`, " +
                            "`version_id`, " +
                            "`priority`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`name`, " +
                            "`version_id`, " +
                            "`priority`, " +
                            "`download_time` " +
                            "FROM tariff_triangle_table"
                )
                database.execSQL("DROP TABLE tariff_triangle_table")
                database.execSQL("ALTER TABLE tariff_triangle_table_tmp RENAME TO tariff_triangle_table")

                // tariff version
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tariff_version_table_tmp` (" +
                            "`tariff_version_id` INTEGER NOT NULL, " +
                            "`valid_from` TEXT NOT NULL, " +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`stage` TEXT NOT NULL, " +
                            "`is_downloaded` INTEGER NOT NULL, " +
                            "`is_active` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_version_id`))"
                )
                // Tariff versions are keyed by tariff_version_id alone. valid_from stays TEXT, and
                // the is_downloaded and is_active flags are copied unchanged.
                database.execSQL(
                    "INSERT INTO `tariff_version_table_tmp` (" +
                            "`tariff_version_id`, " +
                            "`valid_from`, " +
                            "`tariff_zone_id`, " +
                            "`stage`, " +
                            "`is_downloaded`, " +
                            "`is_active`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_version_id`, " +
                            "`valid_from`, " +
                            "`tariff_zone_id`, " +
                            "`stage`, " +
                            "`is_downloaded`, " +
                            "`is_active`, " +
                            "`download_time` " +
                            "FROM tariff_version_table"
                )
                database.execSQL("DROP TABLE tariff_version_table")
                database.execSQL("ALTER TABLE tariff_version_table_tmp RENAME TO tariff_version_table")

                // tariff zone
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tariff_zone_table_tmp` (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`))"
                )
                // Tariff zones are reduced to id, name and download_time.
                database.execSQL(
                    "INSERT INTO `tariff_zone_table_tmp` (" +
                            "`tariff_zone_id`, " +
                            "`name`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_zone_id`, " +
                            "`name`, " +
                            "`download_time` " +
                            "FROM tariff_zone_table"
                )
                database.execSQL("DROP TABLE tariff_zone_table")
                database.execSQL("ALTER TABLE tariff_zone_table_tmp RENAME TO tariff_zone_table")

                // ticket type
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticket_type_table_tmp` (" +
                            "`tariff_zone_id` INTEGER NOT NULL, " +
                            "`ticket_type_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`abbreviation` TEXT NOT NULL, " +
                            "`tariff_price_grade` INTEGER NOT NULL, " +
                            "`print_definition` TEXT NOT NULL, " +
                            "`toggle_text` TEXT, " +
                            "`is_counting_relevant` INTEGER NOT NULL, " +
                            "`additional_price` INTEGER NOT NULL, " +
                            "`min_passenger` INTEGER NOT NULL, " +
                            "`max_passenger` INTEGER NOT NULL, " +
                            "`valid_from` INTEGER NOT NULL, " +
                            "`valid_to` INTEGER NOT NULL, " +
                            "`passnr_length` INTEGER NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`order_nr` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))"
                )
                // order_nr, set to 0 in MIGRATION_4_5, is copied along with every other ticket
                // type column except the two timestamps.
                database.execSQL(
                    "INSERT INTO `ticket_type_table_tmp` (" +
                            "`tariff_zone_id`, " +
                            "`ticket_type_id`, " +
                            "`name`, " +
                            "`abbreviation`, " +
                            "`tariff_price_grade`, " +
                            "`print_definition`, " +
                            "`toggle_text`, " +
                            "`is_counting_relevant`, " +
                            "`additional_price`, " +
                            "`min_passenger`, " +
                            "`max_passenger`, " +
                            "`valid_from`, " +
                            "`valid_to`, " +
                            "`passnr_length`, " +
                            "`type`, " +
                            "`order_nr`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`tariff_zone_id`, " +
                            "`ticket_type_id`, " +
                            "`name`, " +
                            "`abbreviation`, " +
                            "`tariff_price_grade`, " +
                            "`print_definition`, " +
                            "`toggle_text`, " +
                            "`is_counting_relevant`, " +
                            "`additional_price`, " +
                            "`min_passenger`, " +
                            "`max_passenger`, " +
                            "`valid_from`, " +
                            "`valid_to`, " +
                            "`passnr_length`, " +
                            "`type`, " +
                            "`order_nr`, " +
                            "`download_time` " +
                            "FROM ticket_type_table"
                )
                database.execSQL("DROP TABLE ticket_type_table")
                database.execSQL("ALTER TABLE ticket_type_table_tmp RENAME TO ticket_type_table")

                // timetable
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `timetable_table_tmp` (" +
                            "`trip_id` INTEGER NOT NULL, " +
                            "`location_id` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`start` TEXT NOT NULL, " +
                            "`order_nr` INTEGER NOT NULL, " +
                            "`suffix` TEXT, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))"
                )
                // substr(`start`, 12, 12) keeps at most 12 characters starting at the 12th; SQLite
                // counts from 1. If start held a 23-character value shaped
                // yyyy-MM-ddTHH:mm:ss.SSS, characters 12 to 23 are HH:mm:ss.SSS, so only the time
                // of day remains. A value shorter than 12 characters becomes an empty string,
                // which the NOT NULL start column still accepts.
                database.execSQL(
                    "INSERT INTO `timetable_table_tmp` (" +
                            "`trip_id`, " +
                            "`location_id`, " +
                            "`version_id`, " +
                            "`start`, " +
                            "`order_nr`, " +
                            "`suffix`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`trip_id`, " +
                            "`location_id`, " +
                            "`version_id`, " +
                            "substr(`start`,12, 12), " +
                            "`order_nr`, " +
                            "`suffix`, " +
                            "`download_time` " +
                            "FROM timetable_table"
                )
                // After this rename, timetable start values hold only the part cut out by substr.
                // Running that cut a second time would shift the value again, so it must happen
                // once, in this step only.
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                // trip table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `trip_table_tmp` (" +
                            "`trip_id` INTEGER NOT NULL, " +
                            "`line_id` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`trip_nr` TEXT, " +
                            "`description` TEXT NOT NULL, " +
                            "`start` TEXT NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`company_calendar_name` TEXT, " +
                            "`day_type` INTEGER, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`trip_id`, `version_id`))"
                )
                // Trip start values get the same cut as the timetable rows above: 12 characters
                // from position 12. company_calendar_name and day_type from MIGRATION_2_3 are
                // carried over.
                database.execSQL(
                    "INSERT INTO `trip_table_tmp` (" +
                            "`trip_id`, " +
                            "`line_id`, " +
                            "`version_id`, " +
                            "`trip_nr`, " +
                            "`description`, " +
                            "`start`, " +
                            "`is_outward_direction`, " +
                            "`company_calendar_name`, " +
                            "`day_type`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`trip_id`, " +
                            "`line_id`, " +
                            "`version_id`, " +
                            "`trip_nr`, " +
                            "`description`, " +
                            "substr(`start`,12, 12), " +
                            "`is_outward_direction`, " +
                            "`company_calendar_name`, " +
                            "`day_type`, " +
                            "`download_time` " +
                            "FROM trip_table"
                )
                database.execSQL("DROP TABLE trip_table")
                database.execSQL("ALTER TABLE trip_table_tmp RENAME TO trip_table")

                // user
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_table_tmp` (" +
                            "`user_id` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`username` TEXT NOT NULL, " +
                            "`fullname` TEXT NOT NULL, " +
                            "`global_username` TEXT NOT NULL, " +
                            "`is_test_user` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`user_id`))"
                )
                // Users are keyed by user_id alone. username, fullname and global_username are NOT
                // NULL, so an old row with NULL in any of them would make the insert fail.
                database.execSQL(
                    "INSERT INTO `user_table_tmp` (" +
                            "`user_id`, " +
                            "`customer_id`, " +
                            "`username`, " +
                            "`fullname`, " +
                            "`global_username`, " +
                            "`is_test_user`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`user_id`, " +
                            "`customer_id`, " +
                            "`username`, " +
                            "`fullname`, " +
                            "`global_username`, " +
                            "`is_test_user`, " +
                            "`download_time` " +
                            "FROM user_table"
                )
                database.execSQL("DROP TABLE user_table")
                database.execSQL("ALTER TABLE user_table_tmp RENAME TO user_table")

                // version table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `version_table_tmp` (" +
                            "`version_id` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`stage` TEXT NOT NULL, " +
                            "`import_status` TEXT NOT NULL, " +
                            "`valid_from` TEXT NOT NULL, " +
                            "`is_downloaded` INTEGER NOT NULL, " +
                            "`is_active` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`version_id`))"
                )
                // Versions keep stage, import_status and valid_from as TEXT, and is_downloaded and
                // is_active as integers. Only the two timestamp columns are dropped.
                database.execSQL(
                    "INSERT INTO `version_table_tmp` (" +
                            "`version_id`, " +
                            "`customer_id`, " +
                            "`stage`, " +
                            "`import_status`, " +
                            "`valid_from`, " +
                            "`is_downloaded`, " +
                            "`is_active`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`version_id`, " +
                            "`customer_id`, " +
                            "`stage`, " +
                            "`import_status`, " +
                            "`valid_from`, " +
                            "`is_downloaded`, " +
                            "`is_active`, " +
                            "`download_time` " +
                            "FROM version_table"
                )
                database.execSQL("DROP TABLE version_table")
                database.execSQL("ALTER TABLE version_table_tmp RENAME TO version_table")
            }
        }

        /**
         * Adds a stop column to locations and timetable rows and a nullable notusedby column to
         * ticket types. In location_table, stop becomes part of the primary key (location_id,
         * customer_id, stop). In timetable_table, stop is only a data column, and the key stays
         * (trip_id, order_nr, version_id).
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // location table modification
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `location_table_tmp` (" +
                            "`location_id` INTEGER NOT NULL, " +
                            "`stop` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`global_id` TEXT, " +
                            "`comb_id` TEXT, " +
                            "`gps_longitude_to` REAL, " +
                            "`gps_latitude_to` REAL, " +
                            "`gps_latitude_from` REAL, " +
                            "`gps_longitude_from` REAL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`location_id`, `customer_id`, `stop`))"
                )
                // Every existing location gets stop 0 from the literal in the SELECT. Because stop
                // is in the key, the same (location_id, customer_id) may afterwards exist once
                // with stop 0 and once with another stop value.
                database.execSQL(
                    "INSERT INTO `location_table_tmp` (" +
                            "`location_id`, " +
                            "`stop`, " +
                            "`customer_id`, " +
                            "`name`, " +
                            "`global_id`, " +
                            "`comb_id`, " +
                            "`gps_longitude_to`, " +
                            "`gps_latitude_to`, " +
                            "`gps_latitude_from`, " +
                            "`gps_longitude_from`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`location_id`, " +
                            "0, " +
                            "`customer_id`, " +
                            "`name`, " +
                            "`global_id`, " +
                            "`comb_id`, " +
                            "`gps_longitude_to`, " +
                            "`gps_latitude_to`, " +
                            "`gps_latitude_from`, " +
                            "`gps_longitude_from`, " +
                            "`download_time` " +
                            "FROM location_table"
                )
                database.execSQL("DROP TABLE location_table")
                database.execSQL("ALTER TABLE location_table_tmp RENAME TO location_table")

                // time table modification
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `timetable_table_tmp` (" +
                            "`trip_id` INTEGER NOT NULL, " +
                            "`location_id` INTEGER NOT NULL, " +
                            "`stop` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, " +
                            "`start` TEXT NOT NULL, " +
                            "`order_nr` INTEGER NOT NULL, " +
                            "`suffix` TEXT, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))"
                )
                // Timetable rows also get stop 0. The copy cannot collide, because the key columns
                // are copied unchanged from a table with the same key.
                database.execSQL(
                    "INSERT INTO `timetable_table_tmp` (" +
                            "`trip_id`, " +
                            "`location_id`, " +
                            "`stop`, " +
                            "`version_id`, " +
                            "`start`, " +
                            "`order_nr`, " +
                            "`suffix`, " +
                            "`download_time`" +
                            ") SELECT " +
                            "`trip_id`, " +
                            "`location_id`, " +
                            "0, " +
                            "`version_id`, " +
                            "`start`, " +
                            "`order_nr`, " +
                            "`suffix`, " +
                            "`download_time` " +
                            "FROM timetable_table"
                )
                // The drop-and-rename completes the timetable rebuild before notusedby is added to
                // ticket_type_table. The two changes touch different tables, so their order does
                // not matter.
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                // ticket_type
                database.execSQL(" ALTER TABLE ticket_type_table ADD COLUMN `notusedby` TEXT" )
            }
        }

        /**
         * Adds nullable password and salt columns to users. Every existing user reads NULL in both
         * until a row is written with values.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_table ADD COLUMN `password` TEXT")
                database.execSQL("ALTER TABLE user_table ADD COLUMN `salt` TEXT")
                // Clears download_time on every user row after the new columns are added.
                database.execSQL("UPDATE user_table SET download_time = NULL")
            }
        }
        /**
         * Adds order_nr to day types and clears their download_time.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given.
                // DEFAULT 0 satisfies that and gives every existing day type order_nr 0.
                database.execSQL("ALTER TABLE day_type_table ADD COLUMN `order_nr` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("UPDATE day_type_table SET download_time = NULL")
            }
        }

        /**
         * Adds offline_login and active flags with default 1, so existing customers, devices and
         * users read 1. It also creates aws_ticket_sale_table and fills it from ticket_sale_table.
         * After the copies, every cancellation row whose price is not the exact text '0' gets a
         * '-' prefixed to its price, so '2.50' becomes '-2.50'. Because price is TEXT, the test
         * compares strings: only '0' is left as is, and '0.00' would become '-0.00'.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer
                database.execSQL("ALTER TABLE customer_table ADD COLUMN `offline_login` INTEGER NOT NULL DEFAULT 1")
                // device
                database.execSQL("ALTER TABLE device_table ADD COLUMN `active` INTEGER NOT NULL DEFAULT 1")
                // user
                database.execSQL("ALTER TABLE user_table ADD COLUMN `active` INTEGER NOT NULL DEFAULT 1")
                // Clears download_time on devices and, on the next line, on users, after their
                // active columns are added.
                database.execSQL("UPDATE device_table SET download_time = NULL")
                database.execSQL("UPDATE user_table SET download_time = NULL")

                // Creates aws_ticket_sale_table keyed by (sale_id, is_cancellation). The first
                // copy takes every ticket_sale_table row whose first four sale_time characters
                // equal the year literal in its filter; substr from position 0 with length 5
                // yields those four characters. It writes is_cancellation 0. The second copy takes
                // the cancelled subset of those rows and writes is_cancellation 1, still using
                // sale_time. So a cancelled sale yields two rows with the same sale_id.
                // line_is_outward_direction maps to is_outward_direction. The upload_*, speed,
                // longitude and latitude columns are left NULL.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `aws_ticket_sale_table` (" +
                            "`sale_id` TEXT NOT NULL, " +
                            "`is_cancellation` INTEGER NOT NULL, " +
                            "`local_id` INTEGER NOT NULL, " +
                            "`is_test_data` INTEGER NOT NULL, " +
                            "`customer_id` INTEGER NOT NULL, " +

                            "`line_id` INTEGER NOT NULL, " +
                            "`is_outward_direction` INTEGER NOT NULL, " +
                            "`trip_id` INTEGER NOT NULL, " +
                            "`trip_nr` TEXT, " +
                            "`location_from_id` INTEGER NOT NULL, " +

                            "`location_to_id` INTEGER, " +
                            "`outpost` TEXT NOT NULL, " +
                            "`ticket_count` INTEGER NOT NULL, " +
                            "`ticket_type_id` INTEGER NOT NULL, " +
                            "`tariff_zone_id` INTEGER NOT NULL, " +

                            "`price` TEXT NOT NULL, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`printer_id` INTEGER NOT NULL, " +
                            "`username` TEXT NOT NULL, " +
                            "`fullname` TEXT NOT NULL, " +

                            "`tariff_id` INTEGER, " +
                            "`tariff_name` TEXT, " +
                            "`ticket_name` TEXT NOT NULL, " +
                            "`location_from_name` TEXT NOT NULL, " +
                            "`location_to_name` TEXT, " +

                            "`valid_to` TEXT, " +
                            "`sale_time` TEXT NOT NULL, " +
                            "`note` TEXT, " +
                            "`comb_from` TEXT, " +
                            "`comb_to` TEXT, " +

                            "`comb_alternative` TEXT, " +
                            "`passnr` INTEGER, " +
                            "`upload_time` TEXT, " +
                            "`upload_id` INTEGER, " +
                            "`speed` REAL, " +

                            "`longitude` REAL, " +
                            "`latitude` REAL, " +
                            "PRIMARY KEY(`sale_id`, `is_cancellation`))"
                )

                // sales from 2020
                database.execSQL(
                    "INSERT INTO `aws_ticket_sale_table` (" +
                            "`sale_id`, `is_cancellation`, `local_id`, `is_test_data`, `customer_id`, " +
                            "`line_id`, `is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, " +
                            "`location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, " +
                            "`price`, `user_id`, `printer_id`, `username`, `fullname`, " +
                            "`tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, " +

                            "`valid_to`,  `sale_time`,  `note`,  `comb_from`,  `comb_to`, " +
                            "`comb_alternative`, `passnr`" +
                            ") SELECT " +
                            "`sale_id`, 0, `local_id`, `is_test_data`, `customer_id`, " +
                            "`line_id`, `line_is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, " +
                            "`location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, " +
                            "`price`, `user_id`, `printer_id`, `username`, `fullname`, " +
                            "`tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, " +

                            "`valid_to`,  `sale_time`,  `note`,  `comb_from`,  `comb_to`, " +
                            "`comb_alternative`, `passnr` " +
                            "FROM ticket_sale_table " +
                            "WHERE substr(sale_time, 0, 5) = '2020'"
                )

                // cancellation from 2020
                database.execSQL(
                    "INSERT INTO `aws_ticket_sale_table` (" +
                            "`sale_id`, `is_cancellation`, `local_id`, `is_test_data`, `customer_id`, " +
                            "`line_id`, `is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, " +
                            "`location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, " +
                            "`price`, `user_id`, `printer_id`, `username`, `fullname`, " +
                            "`tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, " +

                            "`valid_to`,  `sale_time`,  `note`,  `comb_from`,  `comb_to`, " +
                            "`comb_alternative`, `passnr`" +
                            ") SELECT " +
                            "`sale_id`, 1, `local_id`, `is_test_data`, `customer_id`, " +
                            "`line_id`, `line_is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, " +
                            "`location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, " +
                            "`price`, `user_id`, `printer_id`, `username`, `fullname`, " +
                            "`tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, " +
                            "`valid_to`,  `sale_time`,  `note`,  `comb_from`,  `comb_to`, " +
                            "`comb_alternative`, `passnr` " +
                            "FROM ticket_sale_table " +
                            "WHERE substr(sale_time, 0, 5) = '2020' AND cancellation_time IS NOT NULL"
                )

                // negate the price of cancellations
                database.execSQL(
                    "UPDATE `aws_ticket_sale_table` " +
                            "SET price = '-' || price " +
                            "WHERE is_cancellation = 1 " +
                            "AND price != '0' "
                )
            }
        }

        /**
         * Creates permission, role and role-to-permission tables and seeds them with fixed rows.
         * Every user gets a new role column. No foreign keys are declared, so the links between
         * the tables exist only through matching name strings. A role or permission name in
         * role_to_permission_table must equal the inserted name character for character, including
         * VIEW_OVERIVEW_SALE_SUM_TILE and VIEW_ANALYTICS__TRACK_MENU as spelled.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // create Permission table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `permission_table` (" +
                            "`name` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`description` TEXT, " +
                            "`deletion_flag` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`name`))"
                )
                // create Role table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `role_table` (" +
                            "`name` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`customer_id` INTEGER, " +

                            "`deletion_flag` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`name`))"
                )
                // create RoleToPermission table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `role_to_permission_table` (" +
                            "`role` TEXT NOT NULL, " +
                            "`permission` TEXT NOT NULL, " +

                            "`deletion_flag` INTEGER NOT NULL, " +
                            "`download_time` TEXT, " +
                            "PRIMARY KEY(`role`, `permission`))"
                )
                // update User table
                database.execSQL("ALTER TABLE user_table ADD COLUMN `role` TEXT")
                // Clears download_time on every user row after the role column is added.
                database.execSQL("UPDATE user_table SET download_time = NULL")
                // Gives every existing user the role 'ADMIN', which matches the ADMIN row inserted
                // into role_table below. No user is left with a NULL role.
                database.execSQL("UPDATE user_table SET `role` = 'ADMIN'")


                // fill new tables with data
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('6_DRIVER', 'Fahrer (Musterreisen)', 6, 0)")
                // ADMIN, DRIVER and MANAGER have NULL customer_id, unlike 6_DRIVER above, which
                // carries a customer_id. role_table is keyed by name alone, so each role name can
                // be inserted only once.
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('ADMIN', 'Administrator', NULL, 0)")
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('DRIVER', 'Fahrer', NULL, 0)")
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('MANAGER', 'Verwaltung', NULL, 0)")

                // Permissions are keyed by name. type holds one of the prefixes APP, REST or VIEW,
                // and each name starts with its type. Every description is NULL and every
                // deletion_flag 0. A second insert of any name here would fail on the key.
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_ACCOUNTING_DRAWER', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_DOWNLOAD_DRAWER', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_PRINT_DRAWER', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_PRINT_LINE_DRAWER', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_PRINT_STOP_DRAWER', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('APP_TIMETABLE_TABBAR', 'APP', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_PAYMENT_DELETE', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_PAYMENT_GET', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_PAYMENT_GET_OWN', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_PAYMENT_POST', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_PAYMENT_PUT', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_SALDO_GET', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_SALDO_GET_OWN', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_SALE_GET', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_SALE_GET_OWN', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_USER_DELETE', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_USER_GET', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_USER_POST', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('REST_USER_PUT', 'REST', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ADMINISTRATION_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ADMINISTRATION_PAYMENT_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ADMINISTRATION_SALDO_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ADMINISTRATION_TICKETSALE_CANCEL', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ADMINISTRATION_TICKETSALE_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ANALYTICS__TRACK_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ANALYTICS_LIVE_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_ANALYTICS_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_MASTERDATA_DEVICE_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_MASTERDATA_LOCATION_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_MASTERDATA_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_MASTERDATA_USER_MENU', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_OVERIVEW_SALE_SUM_TILE', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_OVERVIEW_DEVICES_TILE', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_OVERVIEW_LIVETRACKING_TILE', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_OVERVIEW_SALE_COUNT_TILE', 'VIEW', NULL, 0)")
                database.execSQL("INSERT INTO `permission_table` (name, type, description, deletion_flag) VALUES('VIEW_OVERVIEW_USER_TILE', 'VIEW', NULL, 0)")

                // Role-to-permission pairs are inserted as multi-row VALUES lists of at most ten
                // tuples per statement. The key is (role, permission), so a repeated pair anywhere
                // in these statements would make its statement fail and roll back the step.
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','APP_ACCOUNTING_DRAWER',0) ,('6_DRIVER','APP_PRINT_DRAWER',0) ,('6_DRIVER','APP_PRINT_LINE_DRAWER',0) ,('6_DRIVER','REST_PAYMENT_GET',0) ,('6_DRIVER','REST_PAYMENT_GET_OWN',0) ,('6_DRIVER','REST_SALDO_GET',0) ,('6_DRIVER','REST_SALDO_GET_OWN',0) ,('6_DRIVER','REST_SALE_GET',0) ,('6_DRIVER','REST_SALE_GET_OWN',0) ,('6_DRIVER','VIEW_ADMINISTRATION_MENU',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('6_DRIVER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('6_DRIVER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('6_DRIVER','VIEW_ANALYTICS__TRACK_MENU',0) ,('6_DRIVER','VIEW_ANALYTICS_MENU',0) ,('6_DRIVER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('6_DRIVER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('ADMIN','APP_ACCOUNTING_DRAWER',0) ,('ADMIN','APP_DOWNLOAD_DRAWER',0) ,('ADMIN','APP_PRINT_DRAWER',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','APP_PRINT_LINE_DRAWER',0) ,('ADMIN','APP_PRINT_STOP_DRAWER',0) ,('ADMIN','APP_TIMETABLE_TABBAR',0) ,('ADMIN','REST_PAYMENT_GET',0) ,('ADMIN','REST_PAYMENT_POST',0) ,('ADMIN','REST_PAYMENT_PUT',0) ,('ADMIN','REST_SALDO_GET',0) ,('ADMIN','REST_SALE_GET',0) ,('ADMIN','REST_USER_DELETE',0) ,('ADMIN','REST_USER_GET',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','REST_USER_POST',0) ,('ADMIN','REST_USER_PUT',0) ,('ADMIN','VIEW_ADMINISTRATION_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_TICKETSALE_CANCEL',0) ,('ADMIN','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('ADMIN','VIEW_ANALYTICS__TRACK_MENU',0) ,('ADMIN','VIEW_ANALYTICS_LIVE_MENU',0) ,('ADMIN','VIEW_ANALYTICS_MENU',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','VIEW_MASTERDATA_DEVICE_MENU',0) ,('ADMIN','VIEW_MASTERDATA_LOCATION_MENU',0) ,('ADMIN','VIEW_MASTERDATA_MENU',0) ,('ADMIN','VIEW_MASTERDATA_USER_MENU',0) ,('ADMIN','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('ADMIN','VIEW_OVERVIEW_DEVICES_TILE',0) ,('ADMIN','VIEW_OVERVIEW_LIVETRACKING_TILE',0) ,('ADMIN','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('ADMIN','VIEW_OVERVIEW_USER_TILE',0) ,('DRIVER','APP_ACCOUNTING_DRAWER',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('DRIVER','APP_DOWNLOAD_DRAWER',0) ,('DRIVER','APP_PRINT_DRAWER',0) ,('DRIVER','APP_PRINT_LINE_DRAWER',0) ,('DRIVER','APP_PRINT_STOP_DRAWER',0) ,('DRIVER','APP_TIMETABLE_TABBAR',0) ,('DRIVER','REST_PAYMENT_GET',0) ,('DRIVER','REST_PAYMENT_GET_OWN',0) ,('DRIVER','REST_SALDO_GET',0) ,('DRIVER','REST_SALDO_GET_OWN',0) ,('DRIVER','REST_SALE_GET',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('DRIVER','REST_SALE_GET_OWN',0) ,('DRIVER','VIEW_ADMINISTRATION_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('DRIVER','VIEW_ANALYTICS__TRACK_MENU',0) ,('DRIVER','VIEW_ANALYTICS_MENU',0) ,('DRIVER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('DRIVER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('MANAGER','APP_ACCOUNTING_DRAWER',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','APP_DOWNLOAD_DRAWER',0) ,('MANAGER','APP_PRINT_DRAWER',0) ,('MANAGER','APP_PRINT_LINE_DRAWER',0) ,('MANAGER','APP_PRINT_STOP_DRAWER',0) ,('MANAGER','APP_TIMETABLE_TABBAR',0) ,('MANAGER','REST_PAYMENT_GET',0) ,('MANAGER','REST_PAYMENT_GET_OWN',0) ,('MANAGER','REST_SALDO_GET',0) ,('MANAGER','REST_SALE_GET',0) ,('MANAGER','REST_USER_DELETE',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','REST_USER_GET',0) ,('MANAGER','REST_USER_POST',0) ,('MANAGER','REST_USER_PUT',0) ,('MANAGER','VIEW_ADMINISTRATION_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('MANAGER','VIEW_ANALYTICS__TRACK_MENU',0) ,('MANAGER','VIEW_ANALYTICS_LIVE_MENU',0) ,('MANAGER','VIEW_ANALYTICS_MENU',0) ")
                // The last batch finishes the MANAGER pairs. Among the seeded roles, only ADMIN
                // and MANAGER receive REST_USER_* permissions.
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('MANAGER','VIEW_OVERVIEW_LIVETRACKING_TILE',0) ,('MANAGER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ")

            }
        }
        /**
         * Adds one more permission pair to 6_DRIVER.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // INSERT OR IGNORE turns a pair already present under the (role, permission) key
                // into a no-op instead of an error.
                database.execSQL("INSERT OR IGNORE INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','APP_TIMETABLE_TABBAR',0) ")
            }
        }

        /**
         * Clears download_time on every calendar day row. No other table or column changes in this
         * step.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("UPDATE company_calendar_day_table SET download_time = NULL")
            }
        }

        /**
         * Changes trip_id from INTEGER to TEXT in trip, timetable, ticket sale and aws ticket sale
         * tables. Each table is rebuilt, because SQLite cannot change a column's type in place.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // change the type of trip_id to TEXT
                database.execSQL("CREATE TABLE IF NOT EXISTS trip_table_tmp (`trip_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `trip_nr` TEXT, `description` TEXT NOT NULL, `start` TEXT NOT NULL, `is_outward_direction` INTEGER NOT NULL, `company_calendar_name` TEXT, `day_type` INTEGER, `download_time` TEXT, PRIMARY KEY(`trip_id`, `version_id`))")
                // INSERT ... SELECT * maps columns by position, so the old trip_table must have
                // exactly these ten columns in this order. A different count makes the insert
                // fail, and a different order would put values in the wrong columns. Integer
                // trip_id values stored into a TEXT-affinity column are converted to text, so 42
                // becomes '42'.
                database.execSQL("INSERT INTO trip_table_tmp SELECT * FROM trip_table")
                database.execSQL("DROP TABLE trip_table")
                database.execSQL("ALTER TABLE trip_table_tmp RENAME TO trip_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS timetable_table_tmp (`trip_id` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `start` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `suffix` TEXT, `download_time` TEXT, PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))")
                // Same positional copy for timetable rows. The old table needs the eight columns
                // trip_id, location_id, stop, version_id, start, order_nr, suffix and
                // download_time in that order, as MIGRATION_8_9 created them.
                database.execSQL("INSERT INTO timetable_table_tmp SELECT * FROM timetable_table")
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                // The rebuilt ticket_sale_table has a wide composite key over most of its NOT NULL
                // columns, with trip_id now TEXT. The upload, cancellation and sumup-free columns
                // stay nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS ticket_sale_table_tmp (`local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `sale_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `line_is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `azure_upload_time` TEXT, `azure_upload_id` INTEGER, `aws_upload_time` TEXT, `aws_upload_id` INTEGER, `cancellation_document` TEXT, `cancellation_time` TEXT, PRIMARY KEY(`local_id`, `customer_id`, `sale_id`, `line_id`, `line_is_outward_direction`, `trip_id`, `location_from_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `ticket_name`, `location_from_name`, `sale_time`))")
                // SELECT * requires the old ticket_sale_table to list the same columns in the same
                // order as this CREATE. line_is_outward_direction keeps that name here, unlike in
                // the aws table.
                database.execSQL("INSERT INTO ticket_sale_table_tmp SELECT * FROM ticket_sale_table")
                database.execSQL("DROP TABLE ticket_sale_table")
                database.execSQL("ALTER TABLE ticket_sale_table_tmp RENAME TO ticket_sale_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS aws_ticket_sale_table_tmp (`sale_id` TEXT NOT NULL, `is_cancellation` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `upload_time` TEXT, `upload_id` INTEGER, `speed` REAL, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`sale_id`, `is_cancellation`))")
                // The old aws_ticket_sale_table must still have the column order from
                // MIGRATION_11_12, which matches this CREATE column for column apart from
                // trip_id's type.
                database.execSQL("INSERT INTO aws_ticket_sale_table_tmp SELECT * FROM aws_ticket_sale_table")
                database.execSQL("DROP TABLE aws_ticket_sale_table")
                database.execSQL("ALTER TABLE aws_ticket_sale_table_tmp RENAME TO aws_ticket_sale_table")
            }
        }

        /**
         * Adds sumup_transaction_code to both sale tables and sumup-related columns to customers
         * and devices. enable_sumup is NOT NULL DEFAULT 0, so every existing customer and device
         * reads 0.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ticket sale table
                database.execSQL("ALTER TABLE ticket_sale_table ADD sumup_transaction_code TEXT")
                // aws ticket sale table
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD sumup_transaction_code TEXT")

                // customer
                database.execSQL("ALTER TABLE customer_table ADD enable_sumup INTEGER NOT NULL DEFAULT 0")
                // sumup_affiliate_key is nullable and has no default, so existing customers read
                // NULL.
                database.execSQL("ALTER TABLE customer_table ADD sumup_affiliate_key TEXT")

                // device
                database.execSQL("ALTER TABLE device_table ADD enable_sumup INTEGER NOT NULL DEFAULT 0")
                // Clears download_time on every device row after enable_sumup is added.
                database.execSQL("UPDATE device_table SET download_time = NULL")
            }
        }

        /**
         * Adds a nullable button_color to ticket types.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ticket type table
                database.execSQL("ALTER TABLE ticket_type_table ADD button_color TEXT")
                // Clears download_time on every ticket type row after button_color is added.
                database.execSQL("UPDATE ticket_type_table SET download_time = NULL")
            }
        }

        /**
         * Adds is_test_device to devices.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // device table
                database.execSQL("ALTER TABLE device_table ADD is_test_device INTEGER NOT NULL DEFAULT 0")
                // With NOT NULL DEFAULT 0 on the added column, every existing device reads 0 when
                // download_time is cleared here.
                database.execSQL("UPDATE device_table SET download_time = NULL")
            }
        }

        /**
         * Adds is_after_midnight to timetable rows.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // timetable table
                database.execSQL("ALTER TABLE timetable_table ADD is_after_midnight INTEGER DEFAULT 0")
                // is_after_midnight has DEFAULT 0 but no NOT NULL, so existing rows read 0 while
                // later inserts may still store NULL. download_time is cleared on every timetable
                // row.
                database.execSQL("UPDATE timetable_table SET download_time = NULL")
            }
        }

        /**
         * Adds five nullable columns to aws_ticket_sale_table: print timing, print message,
         * version_id and tariff_version_id. All existing rows read NULL in them.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // aws ticket sale table
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_start_time TEXT")
                // Each ADD runs as its own statement, because SQLite's ALTER TABLE adds one column
                // per statement.
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_end_time TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_message TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD version_id INTEGER")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD tariff_version_id INTEGER")
            }
        }

        /**
         * Adds two nullable columns, end_date and valid_time, to aws_ticket_sale_table.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // aws ticket sale table
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD end_date TEXT")
                // No defaults are given, so rows copied in MIGRATION_11_12 keep NULL in both new
                // columns.
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD valid_time TEXT")
            }
        }

        /**
         * Adds printer_width and printer_types to customers.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer table
                database.execSQL("ALTER TABLE customer_table ADD printer_width INTEGER")
                // Both new printer columns are nullable, so existing customers read NULL until a
                // row is written with values.
                database.execSQL("ALTER TABLE customer_table ADD printer_types TEXT")
            }
        }
        /**
         * Adds a nullable cust_printname column to customers.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer table
                database.execSQL("ALTER TABLE customer_table ADD cust_printname TEXT")
            }
        }
        /**
         * Adds use_calendar to customers. It is nullable without a default, so existing customers
         * read NULL, not 0.
         */
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer table
                database.execSQL("ALTER TABLE customer_table ADD use_calendar INTEGER")
            }
        }

        /**
         * Adds use_offline_gps to customers. NOT NULL requires the DEFAULT 0, which every existing
         * customer then reads.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer table
                database.execSQL("ALTER TABLE customer_table ADD use_offline_gps INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Adds on-demand columns to several tables and creates trip_info_table and
         * stop_info_table. is_on_demand_line is NOT NULL DEFAULT 0 on lines, trips and line
         * directions, but nullable with no default on locations and timetable rows, where existing
         * rows read NULL. trip_info_table is keyed by (uuid, name_localized). stop_info_table
         * takes an AUTOINCREMENT id, so SQLite assigns increasing ids and does not reuse the id of
         * a deleted row.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // customer table
                database.execSQL("ALTER TABLE customer_table ADD on_demand_rest_url TEXT")
                // line table
                database.execSQL("ALTER TABLE line_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                // trip table
                database.execSQL("ALTER TABLE trip_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                // line_direction table
                database.execSQL("ALTER TABLE line_direction_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                // location table
                database.execSQL("ALTER TABLE location_table ADD is_on_demand_line INTEGER")
                // timetable table
                database.execSQL("ALTER TABLE timetable_table ADD is_on_demand_line INTEGER")

                // trip_info_table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS trip_info_table (`order_ticket_id` TEXT, " +
                            "`uuid` TEXT NOT NULL, `trip_id` TEXT NOT NULL, " +
                            "`start_location_id` INTEGER NOT NULL, `end_location_id` INTEGER NOT NULL, " +
                            "`first_name` TEXT, `last_name` TEXT, `phone` TEXT, `name_localized` TEXT NOT NULL, " +
                            "`ticket_count` INTEGER NOT NULL, " +
                            "`type` TEXT NOT NULL, `seat_count` INTEGER NOT NULL, " +
                            "`checked_in` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `name_localized`))"
                )

                // stop_info_table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS stop_info_table ( `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                            "`trip_id` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, " +
                            "`version_id` INTEGER NOT NULL, `destination` TEXT NOT NULL, " +
                            "`adult_count` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, " +
                            "`baby_count` INTEGER NOT NULL, `traveler_name` TEXT, " +
                            "`comment` TEXT, `note` TEXT, `ticket_price` TEXT, `ticket_type` TEXT, " +
                            "`is_on_demand_line` INTEGER NOT NULL, " +
                            "`download_time` TEXT)"
                )
            }
        }

        /**
         * Adds customer flags, a line logo suffix, a passenger name length and passenger_name on
         * both sale tables.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // on_demand_enabled and shop_enabled are nullable without defaults, so existing
                // customers read NULL for both.
                database.execSQL("ALTER TABLE customer_table ADD on_demand_enabled INTEGER")
                database.execSQL("ALTER TABLE customer_table ADD shop_enabled INTEGER")
                // logo_suffix is a nullable TEXT column, so existing lines read NULL.
                database.execSQL("ALTER TABLE line_table ADD logo_suffix TEXT")
                // passenger_name_length is NOT NULL DEFAULT 0, so every existing ticket type reads
                // 0.
                database.execSQL("ALTER TABLE ticket_type_table ADD passenger_name_length INTEGER NOT NULL DEFAULT 0")
                // ticket_sale_table
                database.execSQL("ALTER TABLE ticket_sale_table ADD passenger_name TEXT")
                // aws ticket sale table
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD passenger_name TEXT")
            }
        }

        /**
         * Adds a nullable driver_name column to trips.
         */
        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing trips read NULL in driver_name until a row is written with a value.
                database.execSQL("ALTER TABLE trip_table ADD driver_name TEXT")
            }
        }

        /**
         * Adds valid_timeframe to aws_ticket_sale_table.
         */
        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, so every existing aws sale row reads NULL there.
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD valid_timeframe TEXT")
            }
        }

        /**
         * Creates customer_settings_table.
         */
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Settings are stored as key/value text pairs, one row per (customer_id, key).
                // Writing the same key twice for a customer would collide on the primary key.
                // label may be NULL, but value may not.
                database.execSQL("CREATE TABLE IF NOT EXISTS customer_settings_table (`customer_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`customer_id`, `key`))")
            }
        }

        /**
         * Extends trip_info_table with check-in time, ticket type and upload tracking columns.
         */
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // checked_in_time and upload_time are nullable, so existing rows read NULL in
                // both.
                database.execSQL("ALTER TABLE trip_info_table ADD checked_in_time TEXT")
                // ticket_type_id is NOT NULL DEFAULT 0, so existing trip info rows read 0.
                database.execSQL("ALTER TABLE trip_info_table ADD ticket_type_id INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE trip_info_table ADD upload_time TEXT")
                // changed_since_upload is NOT NULL DEFAULT 0, so every existing row starts out at
                // 0.
                database.execSQL("ALTER TABLE trip_info_table ADD changed_since_upload INTEGER NOT NULL DEFAULT 0")
            }
        }


        /**
         * Adds an inactive flag to customers.
         */
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL DEFAULT 0 gives every existing customer inactive = 0.
                database.execSQL("ALTER TABLE customer_table ADD inactive INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds sort_field to comb_to_comb_table.
         */
        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL DEFAULT 0 column already reads 0 on every existing row once it is
                // added.
                database.execSQL("ALTER TABLE comb_to_comb_table ADD sort_field INTEGER NOT NULL DEFAULT 0")
                // Writes 0 into sort_field on every row, so each row ends the step with sort_field
                // 0.
                database.execSQL("UPDATE comb_to_comb_table SET sort_field = 0")
            }
        }

        /**
         * Adds a nullable comb_alternative_text column to both aws_ticket_sale_table and
         * ticket_sale_table. This step ends the migration chain at version 35.
         */
        private val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // aws ticket sale table
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD comb_alternative_text TEXT")
                // ticket sale table
                database.execSQL("ALTER TABLE ticket_sale_table ADD comb_alternative_text TEXT")
            }
        }

    }
}
