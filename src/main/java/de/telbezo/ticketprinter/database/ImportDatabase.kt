/*
 * Holds the app's local Room database file import.db and the chain of schema migrations that carry
 * an installed copy forward to version 35. Callers get the one shared instance through the
 * companion invoke operator, which builds the database once under a lock and then returns the
 * cached object. The DAO accessors on that instance are the entry points for queries. When an
 * older file is opened, Room looks up the registered Migration objects by their start and end
 * versions and runs them in ascending version order, each sending raw SQL through
 * SupportSQLiteDatabase. Most migrations either add nullable or defaulted columns, or rebuild a
 * table by creating a _tmp copy, copying rows, dropping the original and renaming the copy.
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
 * Room generates the concrete subclass, including the bodies of the abstract accessors. The table
 * definitions the migrations leave behind must match what Room expects for its entities. When the
 * file is opened after an upgrade, Room compares the resulting schema and throws if a column,
 * type, nullability or primary key differs. That is why every rebuild below spells out NOT NULL
 * and PRIMARY KEY exactly.
 */
abstract class ImportDatabase : RoomDatabase() {

    /**
     * Each accessor returns a DAO bound to this database. Callers reach them through the instance
     * from invoke, so all DAOs share one connection pool and the migrated schema.
     */
    abstract fun VersionDao(): VersionDao
    abstract fun LineDao(): LineDao
    abstract fun LineDirectionDao(): LineDirectionDao
    abstract fun LocationDao(): LocationDao
    abstract fun TripDao(): TripDao
    abstract fun CombToCombDao(): CombToCombDao
    abstract fun TicketTypeDao(): TicketTypeDao
    abstract fun TimetableDao(): TimetableDao
    abstract fun AdditionalLocationSaleDao(): AdditionalLocationSaleDao
    abstract fun TariffDao(): TariffDao
    abstract fun TariffPriceDao(): TariffPriceDao
    abstract fun TariffTriangleDao(): TariffTriangleDao
    abstract fun DirectTariffSaleDao(): DirectTariffSaleDao
    abstract fun TariffZoneDao() : TariffZoneDao
    abstract fun TicketSaleDao(): TicketSaleDao
    abstract fun UserDao(): UserDao
    /**
     * The accessor is named AppVersioNDao while its return type is AppVersionDao, so call sites
     * must use the accessor name exactly as written.
     */
    abstract fun AppVersioNDao(): AppVersionDao
    abstract fun CustomerDao(): CustomerDao
    abstract fun DeviceDao(): DeviceDao
    abstract fun CompanyCalendarDao(): CompanyCalendarDao
    abstract fun CompanyCalendarDayDao(): CompanyCalendarDayDao
    abstract fun DayTypeDao(): DayTypeDao
    abstract fun AwsTicketSaleDao(): AwsTicketSaleDao
    abstract fun LineToTariffTriangleDao(): LineToTariffTriangleDao
    abstract fun TariffVersionDao(): TariffVersionDao
    abstract fun SettingDao(): SettingDao
    abstract fun PermissionDao(): PermissionDao
    abstract fun RoleDao(): RoleDao
    abstract fun RoleToPermissionDao(): RoleToPermissionDao
    abstract fun CustomerSettingsDao(): CustomerSettingsDao
    abstract fun TripInfoDao(): TripInfoDao
    abstract fun StopInfoDao(): StopInfoDao


    companion object {

        @Volatile private var instance: ImportDatabase? = null
        /**
         * A private monitor for the synchronized block. Because it is private, only this companion
         * can lock on it.
         */
        private val LOCK = Any()

        /**
         * Double-checked lookup. The fast path returns the cached instance without locking. Only
         * when it is null does a caller enter the lock, check again and build. Two threads racing
         * on first use therefore cause one build, and the thread that waited returns the other
         * thread's object. Only the context of the call that actually builds is passed to Room;
         * later calls ignore their argument. Declaring it as operator invoke lets callers write
         * ImportDatabase(context).
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            // The second null check inside the lock prevents a second build when another thread
            // finished building while this one waited. The field is assigned before the lock is
            // released, so the next unlocked read finds it.
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * Gives location rows a customer_id and makes (location_id, customer_id) their primary
         * key. ALTER TABLE in SQLite cannot change a primary key, so the table is rebuilt in
         * steps: add the column, fill it, create location_tmp_table with the new key, copy, drop
         * the old table and rename the copy. ticket_type_table is rebuilt the same way afterwards.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is added as nullable first, because SQLite's ALTER TABLE ADD rejects
                // a NOT NULL column without a default. The tmp table created next is where NOT
                // NULL is enforced.
                database.execSQL("ALTER TABLE location_table ADD customer_id INTEGER")
                // A correlated subquery copies customer_id from the version row whose version_id
                // matches. Example: a location with version_id 3, where version_table row 3 has
                // customer_id 7, gets customer_id 7. A location whose version_id has no row in
                // version_table is left with NULL.
                database.execSQL("UPDATE location_table SET customer_id = (SELECT customer_id FROM version_table WHERE version_table.version_id = location_table.version_id);")

                database.execSQL("CREATE TABLE IF NOT EXISTS location_tmp_table (`location_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `global_id` TEXT, `comb_id` TEXT, `gps_longitude_to` REAL, `gps_latitude_to` REAL, `gps_latitude_from` REAL, `gps_longitude_from` REAL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`location_id`, `customer_id`))")
                // INSERT OR IGNORE skips rows that break a constraint of the new table instead of
                // aborting the migration. A location whose customer_id stayed NULL fails NOT NULL
                // and is left out. When two locations share both location_id and customer_id, only
                // one of them is kept.
                database.execSQL("INSERT OR IGNORE INTO location_tmp_table (customer_id, location_id, name, global_id, comb_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, gps_longitude_from, modification_time, creation_time, download_time) SELECT customer_id, location_id, name, global_id, comb_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, gps_longitude_from, modification_time, creation_time, download_time FROM location_table")
                database.execSQL("DROP TABLE location_table")
                // The rename has to follow the drop, since the copy takes over the original name
                // that the DAOs and later migrations refer to.
                database.execSQL("ALTER TABLE location_tmp_table RENAME TO location_table")

                // Ticket types go through the same rebuild. The new table fixes the key as
                // (tariff_zone_id, ticket_type_id) and declares NOT NULL on most columns. INSERT
                // OR IGNORE again drops rows that collide on that key or carry NULL in a NOT NULL
                // column.
                database.execSQL("CREATE TABLE IF NOT EXISTS ticket_type_tmp_table (`tariff_zone_id` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `tariff_price_grade` INTEGER NOT NULL, `print_definition` TEXT NOT NULL, `toggle_text` TEXT, `is_counting_relevant` INTEGER NOT NULL, `additional_price` INTEGER NOT NULL, `min_passenger` INTEGER NOT NULL, `max_passenger` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `passnr_length` INTEGER NOT NULL, `type` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))")
                database.execSQL("INSERT OR IGNORE INTO ticket_type_tmp_table (tariff_zone_id, ticket_type_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, type, modification_time, creation_time, download_time) SELECT tariff_zone_id, ticket_type_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, type, modification_time, creation_time, download_time FROM ticket_type_table")
                database.execSQL("DROP TABLE ticket_type_table")
                database.execSQL("ALTER TABLE ticket_type_tmp_table RENAME TO ticket_type_table")
            }
        }

        /**
         * Adds company calendar support: company_calendar_name on lines and trips, day_type on
         * trips, suffix on timetable entries, and three new tables for calendars, their days and
         * their day types. Every touched existing table also has download_time cleared on all
         * rows.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is added without a default, so every existing line has NULL
                // company_calendar_name after this step.
                database.execSQL("ALTER TABLE line_table ADD `company_calendar_name` TEXT")
                database.execSQL("UPDATE line_table SET download_time = NULL")

                database.execSQL("UPDATE trip_table SET download_time = NULL")
                database.execSQL("ALTER TABLE trip_table ADD `company_calendar_name` TEXT")
                // day_type on trips is nullable. Together with company_calendar_name it forms the
                // same pair of values that keys day_type_table below.
                database.execSQL("ALTER TABLE trip_table ADD `day_type` INTEGER")

                database.execSQL("UPDATE timetable_table SET download_time = NULL")
                database.execSQL("ALTER TABLE timetable_table ADD `suffix` TEXT")

                // IF NOT EXISTS lets the statement pass when the table is already present.
                // company_calendar_day_table is keyed on calendar name, day and day_type, so a
                // single day may appear once per day type.
                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_table` (`name` TEXT NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_day_table` (`company_calendar_name` TEXT NOT NULL, `day` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day`, `day_type`))")
                // day_type_table holds one row per calendar and day type number, with an optional
                // description.
                database.execSQL("CREATE TABLE IF NOT EXISTS `day_type_table` (`company_calendar_name` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `description` TEXT, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day_type`))")
            }
        }

        /**
         * Introduces a link table between lines and tariff triangles. It also adds
         * is_outward_direction to the primary keys of additional_location_sale_table and
         * direct_tariff_sale_table, copying their rows so each old entry exists for both
         * directions.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `line_to_tariff_triangle_table` (`tariff_triangle_name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`))")
                // Seeds the link table with a cross join. Every line direction is paired with
                // every tariff triangle of the same version_id, and name, priority and timestamps
                // are taken from the triangle. Example: version 5 with 2 line directions and 3
                // triangles yields 6 rows. download_time is not listed, so it starts as NULL.
                database.execSQL("INSERT INTO line_to_tariff_triangle_table (version_id, line_id, is_outward_direction, tariff_triangle_name, priority, modification_time, creation_time) SELECT line.version_id, line.line_id, line.is_outward_direction, triangle.name, triangle.priority, triangle.modification_time, triangle.creation_time FROM line_direction_table AS line, tariff_triangle_table AS triangle WHERE line.version_id = triangle.version_id")

                // Unlike the rebuilds in 1→2, these copies use plain INSERT. Any row that violates
                // the new key or a NOT NULL column aborts the whole migration.
                database.execSQL("CREATE TABLE IF NOT EXISTS additional_location_sale_table_tmp (`line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `comb_id` TEXT, `is_outward_direction` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `location_id`, `is_outward_direction`))")
                // Each old row is inserted twice, once with is_outward_direction 0 and once with
                // 1, so an entry that applied to a line now applies to both directions. Example: 4
                // old rows become 8. comb_id is not in the column list, so it is NULL in every
                // copied row.
                database.execSQL("INSERT INTO additional_location_sale_table_tmp (version_id, line_id, location_id, is_outward_direction, modification_time, creation_time, download_time) SELECT version_id, line_id, location_id, 0, modification_time, creation_time, download_time FROM additional_location_sale_table")
                database.execSQL("INSERT INTO additional_location_sale_table_tmp (version_id, line_id, location_id, is_outward_direction, modification_time, creation_time, download_time) SELECT version_id, line_id, location_id, 1, modification_time, creation_time, download_time FROM additional_location_sale_table")
                database.execSQL("DROP TABLE additional_location_sale_table")
                database.execSQL("ALTER TABLE additional_location_sale_table_tmp RENAME TO additional_location_sale_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS direct_tariff_sale_table_tmp (`line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `tariff_id`, `tariff_zone_id`, `is_outward_direction`))")
                // Direct tariff sales are doubled the same way: each old row is inserted for
                // direction 0 and again for direction 1, and is_outward_direction becomes part of
                // the primary key.
                database.execSQL("INSERT INTO direct_tariff_sale_table_tmp (line_id, version_id, tariff_id, tariff_zone_id, is_outward_direction, modification_time, creation_time, download_time) SELECT line_id, version_id, tariff_id, tariff_zone_id, 0, modification_time, creation_time, download_time FROM direct_tariff_sale_table")
                database.execSQL("INSERT INTO direct_tariff_sale_table_tmp (line_id, version_id, tariff_id, tariff_zone_id, is_outward_direction, modification_time, creation_time, download_time) SELECT line_id, version_id, tariff_id, tariff_zone_id, 1, modification_time, creation_time, download_time FROM direct_tariff_sale_table")
                database.execSQL("DROP TABLE direct_tariff_sale_table")
                database.execSQL("ALTER TABLE direct_tariff_sale_table_tmp RENAME TO direct_tariff_sale_table")
            }
        }

        /**
         * Rebuilds ticket_type_table to add order_nr as NOT NULL, filled with 0 for every existing
         * ticket type.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new definition is the 1→2 ticket type table plus the order_nr column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type_table_tmp` (`tariff_zone_id` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `tariff_price_grade` INTEGER NOT NULL, `print_definition` TEXT NOT NULL, `toggle_text` TEXT, `is_counting_relevant` INTEGER NOT NULL, `additional_price` INTEGER NOT NULL, `min_passenger` INTEGER NOT NULL, `max_passenger` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `passnr_length` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order_nr` INTEGER NOT NULL, `modification_time` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))")
                // The select list maps to the column list by position, not by name, which is why
                // the constant 0 sits last to line up with order_nr. download_time is left out of
                // both lists, so every copied ticket type has NULL there.
                database.execSQL("INSERT INTO ticket_type_table_tmp (tariff_zone_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, `type`, ticket_type_id, creation_time, modification_time, order_nr) SELECT tariff_zone_id, name, abbreviation, tariff_price_grade, print_definition, toggle_text, is_counting_relevant, additional_price, min_passenger, max_passenger, valid_from, valid_to, passnr_length, `type`, ticket_type_id, creation_time, modification_time, 0 FROM ticket_type_table")
                database.execSQL("DROP TABLE ticket_type_table")
                database.execSQL("ALTER TABLE ticket_type_table_tmp RENAME TO ticket_type_table")
            }
        }

        /**
         * Rebuilds comb_to_comb_table and location_table with only the listed columns. Any column
         * of the old tables that is not listed is dropped; for location_table these are
         * modification_time and creation_time. SQLite's ALTER TABLE cannot remove a column on many
         * Android SQLite builds, so the copy-and-rename route is used.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The key of comb_to_comb_table includes alternative_comb and alternative_text,
                // both NOT NULL, while tariff_id is stored but is not part of the key. An old row
                // with NULL in either alternative column makes the plain INSERT fail.
                database.execSQL("CREATE TABLE IF NOT EXISTS `comb_to_comb_table_tmp` (`comb_from` TEXT NOT NULL, `comb_to` TEXT NOT NULL, `alternative_comb` TEXT NOT NULL, `alternative_text` TEXT NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `tariff_triangle_name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`comb_from`, `comb_to`, `alternative_comb`, `alternative_text`, `tariff_zone_id`, `tariff_triangle_name`, `version_id`))")
                database.execSQL("INSERT INTO `comb_to_comb_table_tmp` (comb_from, comb_to, tariff_id, alternative_comb, alternative_text, version_id, tariff_triangle_name, tariff_zone_id, download_time) SELECT comb_from, comb_to, tariff_id, alternative_comb, alternative_text, version_id, tariff_triangle_name, tariff_zone_id, download_time FROM comb_to_comb_table")
                database.execSQL("DROP TABLE comb_to_comb_table")
                database.execSQL("ALTER TABLE comb_to_comb_table_tmp RENAME TO comb_to_comb_table")

                // location_table keeps the (location_id, customer_id) key from 1→2. Only the two
                // timestamp columns are absent from the new definition.
                database.execSQL("CREATE TABLE IF NOT EXISTS `location_table_tmp` (`location_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `global_id` TEXT, `comb_id` TEXT, `gps_longitude_to` REAL, `gps_latitude_to` REAL, `gps_latitude_from` REAL, `gps_longitude_from` REAL, `download_time` TEXT, PRIMARY KEY(`location_id`, `customer_id`))")
                database.execSQL("INSERT INTO `location_table_tmp` (location_id, name, global_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, comb_id, gps_longitude_from, customer_id, download_time) SELECT location_id, name, global_id, gps_longitude_to, gps_latitude_to, gps_latitude_from, comb_id, gps_longitude_from, customer_id, download_time FROM location_table")
                database.execSQL("DROP TABLE location_table")
                database.execSQL("ALTER TABLE location_table_tmp RENAME TO location_table")

            }
        }

        /**
         * A data-only step with no schema change. Sales without a cancellation_time keep whatever
         * azure_upload_time they had.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Reset the upload time so that cancelled sales are uploaded again
                database.execSQL("UPDATE ticket_sale_table SET azure_upload_time = NULL WHERE cancellation_time IS NOT NULL")
            }
        }

        /**
         * Rebuilds 21 tables with exactly the columns listed, which removes any column not listed,
         * such as the modification_time and creation_time columns that earlier steps created. Both
         * sides of each copy use identical column lists, so values keep their places.
         * ticket_sale_table is not rebuilt here.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {


                // additional_location_sale_table keeps the four-column key with
                // is_outward_direction from 3→4. comb_id is copied this time, so the NULLs written
                // by 3→4 stay NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `additional_location_sale_table_tmp` (`line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `comb_id` TEXT, `is_outward_direction` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `location_id`, `is_outward_direction`))")
                database.execSQL("INSERT INTO `additional_location_sale_table_tmp` (`line_id`, `version_id`, `location_id`, `comb_id`, `is_outward_direction`, `download_time`) SELECT `line_id`, `version_id`, `location_id`, `comb_id`, `is_outward_direction`, `download_time` FROM additional_location_sale_table")
                database.execSQL("DROP TABLE additional_location_sale_table")
                database.execSQL("ALTER TABLE additional_location_sale_table_tmp RENAME TO additional_location_sale_table")

                // app_version_table is keyed on version_code together with version_name. The
                // column is spelled fore_update in both the new table and the copy, so the old
                // table must already have a column with that exact name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `app_version_table_tmp` (`version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `version_description` TEXT NOT NULL, `fore_update` INTEGER NOT NULL, PRIMARY KEY(`version_code`, `version_name`))")
                database.execSQL("INSERT INTO `app_version_table_tmp` (`version_code`, `version_name`, `version_description`, `fore_update`) SELECT `version_code`, `version_name`, `version_description`, `fore_update` FROM app_version_table")
                database.execSQL("DROP TABLE app_version_table")
                database.execSQL("ALTER TABLE app_version_table_tmp RENAME TO app_version_table")

                // company_calendar_table shrinks to name and download_time and stays keyed on
                // name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_table_tmp` (`name` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))")
                database.execSQL("INSERT INTO `company_calendar_table_tmp` (`name`,  `download_time`) SELECT `name`,  `download_time` FROM company_calendar_table")
                database.execSQL("DROP TABLE company_calendar_table")
                database.execSQL("ALTER TABLE company_calendar_table_tmp RENAME TO company_calendar_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_day_table_tmp` (`company_calendar_name` TEXT NOT NULL, `day` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day`, `day_type`))")
                database.execSQL("INSERT INTO `company_calendar_day_table_tmp` (`company_calendar_name`, `day`, `day_type`, `download_time`) SELECT `company_calendar_name`, `day`, `day_type`, `download_time` FROM company_calendar_day_table")
                database.execSQL("DROP TABLE company_calendar_day_table")
                database.execSQL("ALTER TABLE company_calendar_day_table_tmp RENAME TO company_calendar_day_table")

                // enable_aws_upload is declared in the new customer table but is absent from both
                // column lists. It is therefore NULL for every existing customer after the copy,
                // while enable_azure_upload and enable_ftp_upload keep their old values.
                database.execSQL("CREATE TABLE IF NOT EXISTS `customer_table_tmp` (`customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `enable_gps` INTEGER, `start_day_per_month` INTEGER, `bluetooth_pin` TEXT, `outpost` TEXT, `enable_tts` INTEGER, `enable_cancel` INTEGER, `max_cancel_time` INTEGER, `enable_azure_upload` INTEGER, `enable_aws_upload` INTEGER, `enable_ftp_upload` INTEGER, `ftp_host` TEXT, `ftp_user` TEXT, `ftp_password` TEXT, `ftp_sales_path` TEXT, `ftp_sales_filename` TEXT, PRIMARY KEY(`customer_id`))")
                database.execSQL("INSERT INTO `customer_table_tmp` (`customer_id`, `name`, `enable_gps`, `start_day_per_month`, `bluetooth_pin`, `outpost`, `enable_tts`, `enable_cancel`, `max_cancel_time`, `enable_azure_upload`, `enable_ftp_upload`, `ftp_host`, `ftp_user`, `ftp_password`, `ftp_sales_path`, `ftp_sales_filename`) SELECT `customer_id`, `name`, `enable_gps`, `start_day_per_month`, `bluetooth_pin`, `outpost`, `enable_tts`, `enable_cancel`, `max_cancel_time`, `enable_azure_upload`, `enable_ftp_upload`, `ftp_host`, `ftp_user`, `ftp_password`, `ftp_sales_path`, `ftp_sales_filename` FROM customer_table")
                database.execSQL("DROP TABLE customer_table")
                database.execSQL("ALTER TABLE customer_table_tmp RENAME TO customer_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `day_type_table_tmp` (`company_calendar_name` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `description` TEXT, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day_type`))")
                database.execSQL("INSERT INTO `day_type_table_tmp` (`company_calendar_name`, `day_type`, `description`, `download_time`) SELECT `company_calendar_name`, `day_type`, `description`, `download_time` FROM day_type_table")
                database.execSQL("DROP TABLE day_type_table")
                database.execSQL("ALTER TABLE day_type_table_tmp RENAME TO day_type_table")

                // device_table is keyed on the text device_id alone; printer_id and customer_id
                // are copied unchanged.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_table_tmp` (`device_id` TEXT NOT NULL, `printer_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`device_id`))")
                database.execSQL("INSERT INTO `device_table_tmp` (`device_id`, `printer_id`, `customer_id`, `download_time`) SELECT `device_id`, `printer_id`, `customer_id`, `download_time` FROM device_table")
                database.execSQL("DROP TABLE device_table")
                database.execSQL("ALTER TABLE device_table_tmp RENAME TO device_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `direct_tariff_sale_table_tmp` (`line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `tariff_id`, `tariff_zone_id`, `is_outward_direction`))")
                database.execSQL("INSERT INTO `direct_tariff_sale_table_tmp` (`line_id`, `is_outward_direction`, `version_id`, `tariff_id`, `tariff_zone_id`, `download_time`) SELECT `line_id`, `is_outward_direction`, `version_id`, `tariff_id`, `tariff_zone_id`, `download_time` FROM direct_tariff_sale_table")
                database.execSQL("DROP TABLE direct_tariff_sale_table")
                database.execSQL("ALTER TABLE direct_tariff_sale_table_tmp RENAME TO direct_tariff_sale_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `line_table_tmp` (`line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `company_calendar_name` TEXT, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`))")
                database.execSQL("INSERT INTO `line_table_tmp` (`line_id`, `version_id`, `description`, `company_calendar_name`, `download_time`) SELECT `line_id`, `version_id`, `description`, `company_calendar_name`, `download_time` FROM line_table")
                database.execSQL("DROP TABLE line_table")
                database.execSQL("ALTER TABLE line_table_tmp RENAME TO line_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `line_direction_table_tmp` (`line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `is_outward_direction`, `version_id`))")
                database.execSQL("INSERT INTO `line_direction_table_tmp` (`line_id`, `is_outward_direction`, `version_id`, `description`, `download_time`) SELECT `line_id`, `is_outward_direction`, `version_id`, `description`, `download_time` FROM line_direction_table")
                database.execSQL("DROP TABLE line_direction_table")
                database.execSQL("ALTER TABLE line_direction_table_tmp RENAME TO line_direction_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `line_to_tariff_triangle_table_tmp` (`tariff_triangle_name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`))")
                database.execSQL("INSERT INTO `line_to_tariff_triangle_table_tmp` (`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`, `download_time`) SELECT `tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`, `download_time` FROM line_to_tariff_triangle_table")
                database.execSQL("DROP TABLE line_to_tariff_triangle_table")
                database.execSQL("ALTER TABLE line_to_tariff_triangle_table_tmp RENAME TO line_to_tariff_triangle_table")

                // Tariff rows are keyed on tariff_zone_id, tariff_id and tariff_version_id, so the
                // same tariff can exist in several tariff versions.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tariff_table_tmp` (`tariff_zone_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_version_id` INTEGER NOT NULL, `description` TEXT, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`))")
                database.execSQL("INSERT INTO `tariff_table_tmp` (`tariff_zone_id`, `tariff_id`, `tariff_version_id`, `description`, `download_time`) SELECT `tariff_zone_id`, `tariff_id`, `tariff_version_id`, `description`, `download_time` FROM tariff_table")
                database.execSQL("DROP TABLE tariff_table")
                database.execSQL("ALTER TABLE tariff_table_tmp RENAME TO tariff_table")

                // price is stored as TEXT, the same type the sale tables use. grade is part of the
                // key, so each tariff holds one price per grade.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tariff_price_table_tmp` (`tariff_zone_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_version_id` INTEGER NOT NULL, `grade` INTEGER NOT NULL, `price` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`, `grade`))")
                database.execSQL("INSERT INTO `tariff_price_table_tmp` (`tariff_zone_id`, `tariff_id`, `tariff_version_id`, `grade`, `price`, `download_time`) SELECT `tariff_zone_id`, `tariff_id`, `tariff_version_id`, `grade`, `price`, `download_time` FROM tariff_price_table")
                database.execSQL("DROP TABLE tariff_price_table")
                database.execSQL("ALTER TABLE tariff_price_table_tmp RENAME TO tariff_price_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `tariff_triangle_table_tmp` (`name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`, `version_id`))")
                database.execSQL("INSERT INTO `tariff_triangle_table_tmp` (`name`, `version_id`, `priority`, `download_time`) SELECT `name`, `version_id`, `priority`, `download_time` FROM tariff_triangle_table")
                database.execSQL("DROP TABLE tariff_triangle_table")
                database.execSQL("ALTER TABLE tariff_triangle_table_tmp RENAME TO tariff_triangle_table")

                // is_downloaded and is_active are NOT NULL integers, copied as they are.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tariff_version_table_tmp` (`tariff_version_id` INTEGER NOT NULL, `valid_from` TEXT NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `stage` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_version_id`))")
                database.execSQL("INSERT INTO `tariff_version_table_tmp` (`tariff_version_id`, `valid_from`, `tariff_zone_id`, `stage`, `is_downloaded`, `is_active`, `download_time`) SELECT `tariff_version_id`, `valid_from`, `tariff_zone_id`, `stage`, `is_downloaded`, `is_active`, `download_time` FROM tariff_version_table")
                database.execSQL("DROP TABLE tariff_version_table")
                database.execSQL("ALTER TABLE tariff_version_table_tmp RENAME TO tariff_version_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `tariff_zone_table_tmp` (`tariff_zone_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`))")
                database.execSQL("INSERT INTO `tariff_zone_table_tmp` (`tariff_zone_id`, `name`, `download_time`) SELECT `tariff_zone_id`, `name`, `download_time` FROM tariff_zone_table")
                database.execSQL("DROP TABLE tariff_zone_table")
                database.execSQL("ALTER TABLE tariff_zone_table_tmp RENAME TO tariff_zone_table")

                // ticket_type_table keeps order_nr from 4→5 and loses its two timestamp columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type_table_tmp` (`tariff_zone_id` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `tariff_price_grade` INTEGER NOT NULL, `print_definition` TEXT NOT NULL, `toggle_text` TEXT, `is_counting_relevant` INTEGER NOT NULL, `additional_price` INTEGER NOT NULL, `min_passenger` INTEGER NOT NULL, `max_passenger` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `passnr_length` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order_nr` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))")
                database.execSQL("INSERT INTO `ticket_type_table_tmp` (`tariff_zone_id`, `ticket_type_id`, `name`, `abbreviation`, `tariff_price_grade`, `print_definition`, `toggle_text`, `is_counting_relevant`, `additional_price`, `min_passenger`, `max_passenger`, `valid_from`, `valid_to`, `passnr_length`, `type`, `order_nr`, `download_time`) SELECT `tariff_zone_id`, `ticket_type_id`, `name`, `abbreviation`, `tariff_price_grade`, `print_definition`, `toggle_text`, `is_counting_relevant`, `additional_price`, `min_passenger`, `max_passenger`, `valid_from`, `valid_to`, `passnr_length`, `type`, `order_nr`, `download_time` FROM ticket_type_table")
                database.execSQL("DROP TABLE ticket_type_table")
                database.execSQL("ALTER TABLE ticket_type_table_tmp RENAME TO ticket_type_table")

                // timetable_table is keyed on (trip_id, order_nr, version_id), so a trip has at
                // most one timetable entry per position within a version.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timetable_table_tmp` (`trip_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `start` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `suffix` TEXT, `download_time` TEXT, PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))")
                // start is rewritten with substr(start, 12, 12), which keeps 12 characters
                // beginning at the twelfth. A stored value shaped like 'YYYY-MM-DDTHH:MM:SS.mmm'
                // becomes 'HH:MM:SS.mmm', so after this step start holds only a time of day. A
                // value shorter than 12 characters becomes an empty string, which still satisfies
                // NOT NULL.
                database.execSQL("INSERT INTO `timetable_table_tmp` (`trip_id`, `location_id`, `version_id`, `start`, `order_nr`, `suffix`, `download_time`) SELECT `trip_id`, `location_id`, `version_id`, substr(`start`,12, 12), `order_nr`, `suffix`, `download_time` FROM timetable_table")
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `trip_table_tmp` (`trip_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `trip_nr` TEXT, `description` TEXT NOT NULL, `start` TEXT NOT NULL, `is_outward_direction` INTEGER NOT NULL, `company_calendar_name` TEXT, `day_type` INTEGER, `download_time` TEXT, PRIMARY KEY(`trip_id`, `version_id`))")
                // Trip start times get the same substr(start, 12, 12) cut as timetable rows, so
                // both tables hold times of day in one format.
                database.execSQL("INSERT INTO `trip_table_tmp` (`trip_id`, `line_id`, `version_id`, `trip_nr`, `description`, `start`, `is_outward_direction`, `company_calendar_name`, `day_type`, `download_time`) SELECT `trip_id`, `line_id`, `version_id`, `trip_nr`, `description`, substr(`start`,12, 12), `is_outward_direction`, `company_calendar_name`, `day_type`, `download_time` FROM trip_table")
                database.execSQL("DROP TABLE trip_table")
                database.execSQL("ALTER TABLE trip_table_tmp RENAME TO trip_table")

                // user_table is keyed on user_id alone; customer_id is an ordinary column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_table_tmp` (`user_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `global_username` TEXT NOT NULL, `is_test_user` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`user_id`))")
                database.execSQL("INSERT INTO `user_table_tmp` (`user_id`, `customer_id`, `username`, `fullname`, `global_username`, `is_test_user`, `download_time`) SELECT `user_id`, `customer_id`, `username`, `fullname`, `global_username`, `is_test_user`, `download_time` FROM user_table")
                database.execSQL("DROP TABLE user_table")
                database.execSQL("ALTER TABLE user_table_tmp RENAME TO user_table")

                // version_table keeps customer_id, the column that 1→2 read to fill location rows.
                // Its key is version_id alone.
                database.execSQL("CREATE TABLE IF NOT EXISTS `version_table_tmp` (`version_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `stage` TEXT NOT NULL, `import_status` TEXT NOT NULL, `valid_from` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`version_id`))")
                database.execSQL("INSERT INTO `version_table_tmp` (`version_id`, `customer_id`, `stage`, `import_status`, `valid_from`, `is_downloaded`, `is_active`, `download_time`) SELECT `version_id`, `customer_id`, `stage`, `import_status`, `valid_from`, `is_downloaded`, `is_active`, `download_time` FROM version_table")
                database.execSQL("DROP TABLE version_table")
                database.execSQL("ALTER TABLE version_table_tmp RENAME TO version_table")

            }
        }

        /**
         * Adds a stop column to location_table and timetable_table, set to 0 for all existing
         * rows, and makes it part of the location key. One location_id can then exist once per
         * stop value within a customer. Also adds a nullable notusedby column to
         * ticket_type_table.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `location_table_tmp` (`location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `global_id` TEXT, `comb_id` TEXT, `gps_longitude_to` REAL, `gps_latitude_to` REAL, `gps_latitude_from` REAL, `gps_longitude_from` REAL, `download_time` TEXT, PRIMARY KEY(`location_id`, `customer_id`, `stop`))")
                // Every old location gets stop 0. Because (location_id, customer_id) was already
                // unique, the new three-part key cannot collide during this copy.
                database.execSQL("INSERT INTO `location_table_tmp` (`location_id`, `stop`, `customer_id`, `name`, `global_id`, `comb_id`, `gps_longitude_to`, `gps_latitude_to`, `gps_latitude_from`, `gps_longitude_from`, `download_time`) SELECT `location_id`, 0, `customer_id`, `name`, `global_id`, `comb_id`, `gps_longitude_to`, `gps_latitude_to`, `gps_latitude_from`, `gps_longitude_from`, `download_time` FROM location_table")
                database.execSQL("DROP TABLE location_table")
                database.execSQL("ALTER TABLE location_table_tmp RENAME TO location_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS `timetable_table_tmp` (`trip_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `start` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `suffix` TEXT, `download_time` TEXT, PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))")
                // Timetable rows also get stop 0, but stop is not part of this table's key, which
                // stays (trip_id, order_nr, version_id).
                database.execSQL("INSERT INTO `timetable_table_tmp` (`trip_id`, `location_id`, `stop`, `version_id`, `start`, `order_nr`, `suffix`, `download_time`) SELECT `trip_id`, `location_id`, 0, `version_id`, `start`, `order_nr`, `suffix`, `download_time` FROM timetable_table")
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                // notusedby is added without a default, so existing ticket types hold NULL there.
                database.execSQL(" ALTER TABLE ticket_type_table ADD COLUMN `notusedby` TEXT")

            }
        }

        /**
         * Adds nullable password and salt columns to users, so existing users have NULL in both,
         * and clears download_time on every user row.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //user_table
                database.execSQL("ALTER TABLE user_table ADD COLUMN `password` TEXT")
                database.execSQL("ALTER TABLE user_table ADD COLUMN `salt` TEXT")

                database.execSQL("UPDATE user_table SET download_time = NULL")
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts a NOT NULL column in ALTER TABLE ADD when a non-null default
                // is given. Every existing day type therefore receives order_nr 0.
                database.execSQL("ALTER TABLE day_type_table ADD COLUMN `order_nr` INTEGER NOT NULL DEFAULT 0")

                database.execSQL("UPDATE day_type_table SET download_time = NULL")
            }
        }

        /**
         * Adds flags to customers (offline_login), devices (active) and users (active), clears
         * device and user download times, and creates aws_ticket_sale_table filled from existing
         * ticket sales.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // DEFAULT 1 means every existing customer, device and user starts with the new
                // flag set to 1 rather than 0.
                database.execSQL("ALTER TABLE customer_table ADD COLUMN `offline_login` INTEGER NOT NULL DEFAULT 1")

                database.execSQL("ALTER TABLE device_table ADD COLUMN `active` INTEGER NOT NULL DEFAULT 1")

                database.execSQL("ALTER TABLE user_table ADD COLUMN `active` INTEGER NOT NULL DEFAULT 1")

                // Device and user download times are cleared after the new active columns are in
                // place.
                database.execSQL("UPDATE device_table SET download_time = NULL")
                database.execSQL("UPDATE user_table SET download_time = NULL")

                // Each row is keyed by sale_id plus is_cancellation, so a sale and its
                // cancellation can be stored as two rows that share one sale_id. upload_time,
                // upload_id, speed, longitude and latitude are not filled from ticket_sale_table
                // and start as NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `aws_ticket_sale_table` (`sale_id` TEXT NOT NULL, `is_cancellation` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `trip_id` INTEGER NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `upload_time` TEXT, `upload_id` INTEGER, `speed` REAL, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`sale_id`, `is_cancellation`))")
                // First pass: copies matching sales with is_cancellation 0 and maps
                // line_is_outward_direction to is_outward_direction. In SQLite, substr(sale_time,
                // 0, 5) yields the first four characters, because start position 0 lies before the
                // first character and uses up one of the five. A sale_time beginning 'ABCD-'
                // therefore compares as 'ABCD'. Only rows whose first four characters equal the
                // quoted literal are copied. The selected sale_id values must be distinct, since a
                // repeat would violate the new key and abort this plain INSERT.
                database.execSQL("INSERT INTO `aws_ticket_sale_table` (`sale_id`, `is_cancellation`, `local_id`, `is_test_data`, `customer_id`, `line_id`, `is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, `location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, `valid_to`, `sale_time`, `note`, `comb_from`, `comb_to`, `comb_alternative`, `passnr`) SELECT `sale_id`, 0, `local_id`, `is_test_data`, `customer_id`, `line_id`, `line_is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, `location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, `valid_to`, `sale_time`, `note`, `comb_from`, `comb_to`, `comb_alternative`, `passnr` FROM ticket_sale_table WHERE substr(sale_time, 0, 5) = '2020'")
                // Second pass: the same filter, narrowed to sales that have a cancellation_time,
                // inserted again with is_cancellation 1. Example: 10 matching sales, of which 2
                // were cancelled, give 12 rows.
                database.execSQL("INSERT INTO `aws_ticket_sale_table` (`sale_id`, `is_cancellation`, `local_id`, `is_test_data`, `customer_id`, `line_id`, `is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, `location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, `valid_to`, `sale_time`, `note`, `comb_from`, `comb_to`, `comb_alternative`, `passnr`) SELECT `sale_id`, 1, `local_id`, `is_test_data`, `customer_id`, `line_id`, `line_is_outward_direction`, `trip_id`, `trip_nr`, `location_from_id`, `location_to_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `tariff_id`, `tariff_name`, `ticket_name`, `location_from_name`, `location_to_name`, `valid_to`, `sale_time`, `note`, `comb_from`, `comb_to`, `comb_alternative`, `passnr` FROM ticket_sale_table WHERE substr(sale_time, 0, 5) = '2020' AND cancellation_time IS NOT NULL")
                // Negates cancellation prices by putting a minus sign in front of the text, so
                // '2.50' becomes '-2.50'. The comparison is on text, so only a price stored
                // exactly as '0' is skipped, while a value such as '0.00' would become '-0.00'.
                database.execSQL("UPDATE `aws_ticket_sale_table` SET price = '-' || price WHERE is_cancellation = 1 AND price != '0'")
            }
        }

        /**
         * Creates the role, permission and role-to-permission tables and adds a role column to
         * users. It assigns ADMIN to every existing user and seeds 4 roles, 36 permissions and 93
         * role-permission pairs. Every seeded row has deletion_flag 0 and download_time NULL.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // permission_table and role_table are both keyed on name. deletion_flag is a NOT
                // NULL integer.
                database.execSQL("CREATE TABLE IF NOT EXISTS `permission_table` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `role_table` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `customer_id` INTEGER, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `role_to_permission_table` (`role` TEXT NOT NULL, `permission` TEXT NOT NULL, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`role`, `permission`))")

                // role is nullable when added, and the following UPDATE fills it for every user.
                database.execSQL("ALTER TABLE user_table ADD COLUMN `role` TEXT")

                database.execSQL("UPDATE user_table SET download_time = NULL")
                // Every existing user, whatever its customer, gets ADMIN, one of the role names
                // seeded below.
                database.execSQL("UPDATE user_table SET `role` = 'ADMIN'")

                //ROLES
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('6_DRIVER', 'Fahrer (Musterreisen)', 6, 0)")
                // 6_DRIVER is the only seeded role with a customer_id (6); the other three have
                // NULL there. role_table is keyed on name alone, so a role name cannot repeat
                // across customers.
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('ADMIN', 'Administrator', NULL, 0)")
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('DRIVER', 'Fahrer', NULL, 0)")
                database.execSQL("INSERT INTO `role_table` (name, description, customer_id, deletion_flag) VALUES('MANAGER', 'Verwaltung', NULL, 0)")
                //PERMISSIONS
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
                //ROLE TO PERMISSION
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','APP_ACCOUNTING_DRAWER',0) ,('6_DRIVER','APP_PRINT_DRAWER',0) ,('6_DRIVER','APP_PRINT_LINE_DRAWER',0) ,('6_DRIVER','REST_PAYMENT_GET',0) ,('6_DRIVER','REST_PAYMENT_GET_OWN',0) ,('6_DRIVER','REST_SALDO_GET',0) ,('6_DRIVER','REST_SALDO_GET_OWN',0) ,('6_DRIVER','REST_SALE_GET',0) ,('6_DRIVER','REST_SALE_GET_OWN',0) ,('6_DRIVER','VIEW_ADMINISTRATION_MENU',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('6_DRIVER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('6_DRIVER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('6_DRIVER','VIEW_ANALYTICS__TRACK_MENU',0) ,('6_DRIVER','VIEW_ANALYTICS_MENU',0) ,('6_DRIVER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('6_DRIVER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('ADMIN','APP_ACCOUNTING_DRAWER',0) ,('ADMIN','APP_DOWNLOAD_DRAWER',0) ,('ADMIN','APP_PRINT_DRAWER',0) ")
                // ADMIN receives REST_PAYMENT_GET, REST_SALDO_GET and REST_SALE_GET but none of
                // their _OWN variants. 6_DRIVER and DRIVER receive both the plain and the _OWN
                // form of all three.
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','APP_PRINT_LINE_DRAWER',0) ,('ADMIN','APP_PRINT_STOP_DRAWER',0) ,('ADMIN','APP_TIMETABLE_TABBAR',0) ,('ADMIN','REST_PAYMENT_GET',0) ,('ADMIN','REST_PAYMENT_POST',0) ,('ADMIN','REST_PAYMENT_PUT',0) ,('ADMIN','REST_SALDO_GET',0) ,('ADMIN','REST_SALE_GET',0) ,('ADMIN','REST_USER_DELETE',0) ,('ADMIN','REST_USER_GET',0) ")
                // VIEW_ADMINISTRATION_TICKETSALE_CANCEL is granted here to ADMIN and to no other
                // seeded role.
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','REST_USER_POST',0) ,('ADMIN','REST_USER_PUT',0) ,('ADMIN','VIEW_ADMINISTRATION_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('ADMIN','VIEW_ADMINISTRATION_TICKETSALE_CANCEL',0) ,('ADMIN','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('ADMIN','VIEW_ANALYTICS__TRACK_MENU',0) ,('ADMIN','VIEW_ANALYTICS_LIVE_MENU',0) ,('ADMIN','VIEW_ANALYTICS_MENU',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('ADMIN','VIEW_MASTERDATA_DEVICE_MENU',0) ,('ADMIN','VIEW_MASTERDATA_LOCATION_MENU',0) ,('ADMIN','VIEW_MASTERDATA_MENU',0) ,('ADMIN','VIEW_MASTERDATA_USER_MENU',0) ,('ADMIN','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('ADMIN','VIEW_OVERVIEW_DEVICES_TILE',0) ,('ADMIN','VIEW_OVERVIEW_LIVETRACKING_TILE',0) ,('ADMIN','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('ADMIN','VIEW_OVERVIEW_USER_TILE',0) ,('DRIVER','APP_ACCOUNTING_DRAWER',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('DRIVER','APP_DOWNLOAD_DRAWER',0) ,('DRIVER','APP_PRINT_DRAWER',0) ,('DRIVER','APP_PRINT_LINE_DRAWER',0) ,('DRIVER','APP_PRINT_STOP_DRAWER',0) ,('DRIVER','APP_TIMETABLE_TABBAR',0) ,('DRIVER','REST_PAYMENT_GET',0) ,('DRIVER','REST_PAYMENT_GET_OWN',0) ,('DRIVER','REST_SALDO_GET',0) ,('DRIVER','REST_SALDO_GET_OWN',0) ,('DRIVER','REST_SALE_GET',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('DRIVER','REST_SALE_GET_OWN',0) ,('DRIVER','VIEW_ADMINISTRATION_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('DRIVER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('DRIVER','VIEW_ANALYTICS__TRACK_MENU',0) ,('DRIVER','VIEW_ANALYTICS_MENU',0) ,('DRIVER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('DRIVER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ,('MANAGER','APP_ACCOUNTING_DRAWER',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','APP_DOWNLOAD_DRAWER',0) ,('MANAGER','APP_PRINT_DRAWER',0) ,('MANAGER','APP_PRINT_LINE_DRAWER',0) ,('MANAGER','APP_PRINT_STOP_DRAWER',0) ,('MANAGER','APP_TIMETABLE_TABBAR',0) ,('MANAGER','REST_PAYMENT_GET',0) ,('MANAGER','REST_PAYMENT_GET_OWN',0) ,('MANAGER','REST_SALDO_GET',0) ,('MANAGER','REST_SALE_GET',0) ,('MANAGER','REST_USER_DELETE',0) ")
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','REST_USER_GET',0) ,('MANAGER','REST_USER_POST',0) ,('MANAGER','REST_USER_PUT',0) ,('MANAGER','VIEW_ADMINISTRATION_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_PAYMENT_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_SALDO_MENU',0) ,('MANAGER','VIEW_ADMINISTRATION_TICKETSALE_MENU',0) ,('MANAGER','VIEW_ANALYTICS__TRACK_MENU',0) ,('MANAGER','VIEW_ANALYTICS_LIVE_MENU',0) ,('MANAGER','VIEW_ANALYTICS_MENU',0) ")
                // The last batch holds the remaining three MANAGER grants. MANAGER gets
                // VIEW_OVERVIEW_LIVETRACKING_TILE but not VIEW_OVERVIEW_DEVICES_TILE or
                // VIEW_OVERVIEW_USER_TILE, which only ADMIN holds.
                database.execSQL("INSERT INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('MANAGER','VIEW_OVERIVEW_SALE_SUM_TILE',0) ,('MANAGER','VIEW_OVERVIEW_LIVETRACKING_TILE',0) ,('MANAGER','VIEW_OVERVIEW_SALE_COUNT_TILE',0) ")

            }
        }

        /**
         * Grants APP_TIMETABLE_TABBAR to 6_DRIVER. (role, permission) is the primary key, so OR
         * IGNORE turns the statement into a no-op when the pair already exists instead of aborting
         * the upgrade.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("INSERT OR IGNORE INTO role_to_permission_table (`role`,permission,deletion_flag) VALUES  ('6_DRIVER','APP_TIMETABLE_TABBAR',0) ")
            }
        }

        /**
         * A data-only step: clears download_time on every company calendar day, with no schema
         * change.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("UPDATE company_calendar_day_table SET download_time = NULL")
            }
        }

        /**
         * Changes trip_id from INTEGER to TEXT in trip_table, timetable_table, ticket_sale_table
         * and aws_ticket_sale_table by rebuilding each table with the new type and copying all
         * rows.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS trip_table_tmp (`trip_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `trip_nr` TEXT, `description` TEXT NOT NULL, `start` TEXT NOT NULL, `is_outward_direction` INTEGER NOT NULL, `company_calendar_name` TEXT, `day_type` INTEGER, `download_time` TEXT, PRIMARY KEY(`trip_id`, `version_id`))")
                // SELECT * copies by column position, so the new columns must appear in the same
                // order as in the current trip_table; here they match the order from the 7→8
                // rebuild. A different column count makes the INSERT fail. The TEXT affinity of
                // the new trip_id stores copied integers as text, so trip 42 becomes '42'.
                database.execSQL("INSERT INTO trip_table_tmp SELECT * FROM trip_table")
                database.execSQL("DROP TABLE trip_table")
                database.execSQL("ALTER TABLE trip_table_tmp RENAME TO trip_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS timetable_table_tmp (`trip_id` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `start` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `suffix` TEXT, `download_time` TEXT, PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))")
                // The column order matches the timetable table created in 8→9, with stop in third
                // place, which the positional copy relies on.
                database.execSQL("INSERT INTO timetable_table_tmp SELECT * FROM timetable_table")
                database.execSQL("DROP TABLE timetable_table")
                database.execSQL("ALTER TABLE timetable_table_tmp RENAME TO timetable_table")

                // ticket_sale_table's primary key spans nineteen columns including trip_id, so the
                // whole table is rebuilt to change that one type. The same positional SELECT *
                // rule applies.
                database.execSQL("CREATE TABLE IF NOT EXISTS ticket_sale_table_tmp (`local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `sale_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `line_is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `azure_upload_time` TEXT, `azure_upload_id` INTEGER, `aws_upload_time` TEXT, `aws_upload_id` INTEGER, `cancellation_document` TEXT, `cancellation_time` TEXT, PRIMARY KEY(`local_id`, `customer_id`, `sale_id`, `line_id`, `line_is_outward_direction`, `trip_id`, `location_from_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `ticket_name`, `location_from_name`, `sale_time`))")
                database.execSQL("INSERT INTO ticket_sale_table_tmp SELECT * FROM ticket_sale_table")
                database.execSQL("DROP TABLE ticket_sale_table")
                database.execSQL("ALTER TABLE ticket_sale_table_tmp RENAME TO ticket_sale_table")

                database.execSQL("CREATE TABLE IF NOT EXISTS aws_ticket_sale_table_tmp (`sale_id` TEXT NOT NULL, `is_cancellation` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `upload_time` TEXT, `upload_id` INTEGER, `speed` REAL, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`sale_id`, `is_cancellation`))")
                // aws_ticket_sale_table was created in 11→12 with this exact column order, which
                // the SELECT * copy depends on.
                database.execSQL("INSERT INTO aws_ticket_sale_table_tmp SELECT * FROM aws_ticket_sale_table")
                database.execSQL("DROP TABLE aws_ticket_sale_table")
                database.execSQL("ALTER TABLE aws_ticket_sale_table_tmp RENAME TO aws_ticket_sale_table")
            }
        }

        /**
         * Adds payment fields: a transaction code on both sale tables, enable_sumup (DEFAULT 0)
         * and sumup_affiliate_key on customers, and enable_sumup (DEFAULT 0) on devices. Device
         * download times are cleared afterwards.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // sumup_transaction_code is added to ticket_sale_table and aws_ticket_sale_table
                // alike and is nullable in both.
                database.execSQL("ALTER TABLE ticket_sale_table ADD sumup_transaction_code TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD sumup_transaction_code TEXT")
                database.execSQL("ALTER TABLE customer_table ADD enable_sumup INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE customer_table ADD sumup_affiliate_key TEXT")
                database.execSQL("ALTER TABLE device_table ADD enable_sumup INTEGER NOT NULL DEFAULT 0")
                database.execSQL("UPDATE device_table SET download_time = NULL")
            }
        }

        /**
         * Adds a nullable button_color to ticket types and clears their download_time.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ticket_type_table ADD button_color TEXT")
                database.execSQL("UPDATE ticket_type_table SET download_time = NULL")
            }
        }

        /**
         * is_test_device is NOT NULL DEFAULT 0, so existing devices read 0. Device download times
         * are cleared once more.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE device_table ADD is_test_device INTEGER NOT NULL DEFAULT 0")
                database.execSQL("UPDATE device_table SET download_time = NULL")
            }
        }

        /**
         * is_after_midnight is nullable with DEFAULT 0. Existing timetable rows receive 0, but a
         * later insert can still store NULL explicitly.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE timetable_table ADD is_after_midnight INTEGER DEFAULT 0")
                database.execSQL("UPDATE timetable_table SET download_time = NULL")
            }
        }

        /**
         * Adds five nullable columns to aws_ticket_sale_table, and existing rows get NULL in all
         * of them.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_start_time TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_end_time TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD print_message TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD version_id INTEGER")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD tariff_version_id INTEGER")
            }
        }

        /**
         * Adds two more nullable text columns to aws_ticket_sale_table, NULL for existing rows.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD end_date TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD valid_time TEXT")
            }
        }

        /**
         * Adds printer_width and printer_types to customers, both nullable.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD printer_width INTEGER")
                database.execSQL("ALTER TABLE customer_table ADD printer_types TEXT")
            }
        }

        /**
         * Adds a nullable cust_printname column, NULL for existing customers.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD cust_printname TEXT")
            }
        }

        /**
         * use_calendar is nullable with no default, so existing customers read NULL rather than 0.
         */
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD use_calendar INTEGER")
            }
        }

        /**
         * use_offline_gps is NOT NULL DEFAULT 0, so every existing customer reads 0.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD use_offline_gps INTEGER NOT NULL DEFAULT 0")
            }
        }


        /**
         * Adds is_on_demand_line flags. On line, trip and line-direction tables the flag is NOT
         * NULL DEFAULT 0. On location and timetable tables it is nullable without a default, so
         * existing locations and timetable rows read NULL rather than 0. Also creates
         * trip_info_table and stop_info_table.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD on_demand_rest_url TEXT")
                database.execSQL("ALTER TABLE line_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE trip_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE line_direction_table ADD is_on_demand_line INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE location_table ADD is_on_demand_line INTEGER")
                database.execSQL("ALTER TABLE timetable_table ADD is_on_demand_line INTEGER")
                // trip_info_table is keyed on uuid together with name_localized, so one uuid can
                // appear once per name_localized value.
                database.execSQL("CREATE TABLE IF NOT EXISTS trip_info_table (`order_ticket_id` TEXT, `uuid` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `start_location_id` INTEGER NOT NULL, `end_location_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `phone` TEXT, `name_localized` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `type` TEXT NOT NULL, `seat_count` INTEGER NOT NULL, `checked_in` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `name_localized`))")
                // stop_info_table uses an AUTOINCREMENT integer id as its only key. SQLite assigns
                // the ids and does not reuse a value even after rows are deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS stop_info_table ( `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `trip_id` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `destination` TEXT NOT NULL, `adult_count` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `baby_count` INTEGER NOT NULL, `traveler_name` TEXT, `comment` TEXT, `note` TEXT, `ticket_price` TEXT, `ticket_type` TEXT, `is_on_demand_line` INTEGER NOT NULL, `download_time` TEXT)")
            }
        }

        /**
         * Adds nullable on_demand_enabled and shop_enabled to customers, logo_suffix to lines,
         * passenger_name_length to ticket types, and passenger_name to both sale tables.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD on_demand_enabled INTEGER")
                database.execSQL("ALTER TABLE customer_table ADD shop_enabled INTEGER")
                database.execSQL("ALTER TABLE line_table ADD logo_suffix TEXT")
                // passenger_name_length is NOT NULL DEFAULT 0, so existing ticket types read 0.
                database.execSQL("ALTER TABLE ticket_type_table ADD passenger_name_length INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ticket_sale_table ADD passenger_name TEXT")
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD passenger_name TEXT")
            }
        }

        /**
         * Adds a nullable driver_name to trips, NULL for existing rows.
         */
        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE trip_table ADD driver_name TEXT")
            }
        }


        /**
         * Adds a nullable valid_timeframe to aws_ticket_sale_table.
         */
        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD valid_timeframe TEXT")
            }
        }

        /**
         * Stores text key/value pairs per customer, keyed on (customer_id, key), so each key
         * appears at most once per customer.
         */
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS customer_settings_table (`customer_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`customer_id`, `key`))")
            }
        }

        /**
         * Adds check-in and upload tracking to trip_info_table. ticket_type_id and
         * changed_since_upload default to 0, while checked_in_time and upload_time start as NULL.
         */
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE trip_info_table ADD checked_in_time TEXT")
                database.execSQL("ALTER TABLE trip_info_table ADD ticket_type_id INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE trip_info_table ADD upload_time TEXT")
                database.execSQL("ALTER TABLE trip_info_table ADD changed_since_upload INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * inactive defaults to 0 for every existing customer.
         */
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer_table ADD inactive INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Adds sort_field with DEFAULT 0 and then sets it to 0 on every row, so all existing
         * comb_to_comb entries end with sort_field 0.
         */
        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE comb_to_comb_table ADD sort_field INTEGER NOT NULL DEFAULT 0")
                database.execSQL("UPDATE comb_to_comb_table SET sort_field = 0")
            }
        }

        /**
         * comb_alternative_text is added to both sale tables in the same step and is nullable.
         */
        private val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE aws_ticket_sale_table ADD comb_alternative_text TEXT")
                database.execSQL("ALTER TABLE ticket_sale_table ADD comb_alternative_text TEXT")
            }
        }


        /**
         * Opens or creates import.db in the app's database directory. Room picks migrations by
         * their start and end versions, not by the order of the addMigrations calls. So 6→7 still
         * runs before 7→8, and an upgrade from version 5 runs 5→6, 6→7, 7→8 and onward in
         * sequence. With no destructive fallback configured, opening a file that has no migration
         * path to the expected version throws. allowMainThreadQueries turns off Room's check that
         * rejects queries on the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, ImportDatabase::class.java, "import.db")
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
    }
}
