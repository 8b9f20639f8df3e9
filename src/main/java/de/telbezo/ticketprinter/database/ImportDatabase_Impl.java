/*
 * Connects the ImportDatabase schema of 32 SQLite tables to Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, opens and validates the tables.
 * createInvalidationTracker registers the same table names for change observation, and
 * clearAllTables empties them in one transaction. Each of the 32 DAO getters builds one
 * implementation bound to this database on first use and caches it in a volatile field, guarded by
 * double-checked locking on the instance. Table names, column definitions and primary key
 * positions must agree across createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, because validation rejects any difference between
 * the expected and the live schema.
 */
package de.telbezo.ticketprinter.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.telbezo.ticketprinter.database.dao.AdditionalLocationSaleDao;
import de.telbezo.ticketprinter.database.dao.AdditionalLocationSaleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.AppVersionDao;
import de.telbezo.ticketprinter.database.dao.AppVersionDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.AwsTicketSaleDao;
import de.telbezo.ticketprinter.database.dao.AwsTicketSaleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.CombToCombDao;
import de.telbezo.ticketprinter.database.dao.CombToCombDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDao;
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDayDao;
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDayDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.CustomerDao;
import de.telbezo.ticketprinter.database.dao.CustomerDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.CustomerSettingsDao;
import de.telbezo.ticketprinter.database.dao.CustomerSettingsDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.DayTypeDao;
import de.telbezo.ticketprinter.database.dao.DayTypeDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.DeviceDao;
import de.telbezo.ticketprinter.database.dao.DeviceDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.DirectTariffSaleDao;
import de.telbezo.ticketprinter.database.dao.DirectTariffSaleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.LineDao;
import de.telbezo.ticketprinter.database.dao.LineDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.LineDirectionDao;
import de.telbezo.ticketprinter.database.dao.LineDirectionDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.LineToTariffTriangleDao;
import de.telbezo.ticketprinter.database.dao.LineToTariffTriangleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.LocationDao;
import de.telbezo.ticketprinter.database.dao.LocationDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.PermissionDao;
import de.telbezo.ticketprinter.database.dao.PermissionDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.RoleDao;
import de.telbezo.ticketprinter.database.dao.RoleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.RoleToPermissionDao;
import de.telbezo.ticketprinter.database.dao.RoleToPermissionDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.SettingDao;
import de.telbezo.ticketprinter.database.dao.SettingDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.StopInfoDao;
import de.telbezo.ticketprinter.database.dao.StopInfoDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TariffDao;
import de.telbezo.ticketprinter.database.dao.TariffDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TariffPriceDao;
import de.telbezo.ticketprinter.database.dao.TariffPriceDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TariffTriangleDao;
import de.telbezo.ticketprinter.database.dao.TariffTriangleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TariffVersionDao;
import de.telbezo.ticketprinter.database.dao.TariffVersionDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TariffZoneDao;
import de.telbezo.ticketprinter.database.dao.TariffZoneDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TicketSaleDao;
import de.telbezo.ticketprinter.database.dao.TicketSaleDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TicketTypeDao;
import de.telbezo.ticketprinter.database.dao.TicketTypeDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TimetableDao;
import de.telbezo.ticketprinter.database.dao.TimetableDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TripDao;
import de.telbezo.ticketprinter.database.dao.TripDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.TripInfoDao;
import de.telbezo.ticketprinter.database.dao.TripInfoDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.UserDao;
import de.telbezo.ticketprinter.database.dao.UserDao_ImportDatabase_Impl;
import de.telbezo.ticketprinter.database.dao.VersionDao;
import de.telbezo.ticketprinter.database.dao.VersionDao_ImportDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of ImportDatabase that supplies what Room needs at run time: the open helper with
 * its schema delegate, the invalidation tracker, table clearing, converter and auto-migration
 * requirements, and one getter per DAO. Unchecked and deprecation warnings are suppressed for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImportDatabase_Impl extends ImportDatabase {
  // Cached DAO instance, null until AppVersioNDao first runs. It is volatile so that a thread
  // reading a non-null value outside the lock also sees the object the creating thread fully
  // built.
  private volatile AppVersionDao _appVersionDao;

  // Like every DAO field here, this is written once inside the synchronized block of its getter
  // and never reset. Each database instance therefore owns at most one CustomerDao implementation
  // for its whole life.
  private volatile CustomerDao _customerDao;

  // Only CustomerSettingsDao reads or writes this field. It follows the same null-until-first-call
  // rule as the other cached DAO fields.
  private volatile CustomerSettingsDao _customerSettingsDao;

  private volatile VersionDao _versionDao;

  private volatile LineDao _lineDao;

  private volatile LineDirectionDao _lineDirectionDao;

  // Stays null for the life of the database if SettingDao is never called, so unused DAOs cost
  // nothing.
  private volatile SettingDao _settingDao;

  private volatile TripDao _tripDao;

  private volatile TripInfoDao _tripInfoDao;

  private volatile TimetableDao _timetableDao;

  private volatile LocationDao _locationDao;

  private volatile AdditionalLocationSaleDao _additionalLocationSaleDao;

  private volatile DirectTariffSaleDao _directTariffSaleDao;

  private volatile TariffVersionDao _tariffVersionDao;

  private volatile TariffZoneDao _tariffZoneDao;

  private volatile TariffDao _tariffDao;

  private volatile TariffTriangleDao _tariffTriangleDao;

  private volatile CombToCombDao _combToCombDao;

  private volatile TariffPriceDao _tariffPriceDao;

  private volatile TicketTypeDao _ticketTypeDao;

  private volatile DeviceDao _deviceDao;

  private volatile UserDao _userDao;

  // Holds the TicketSaleDao implementation once it has been created. Because the field is
  // volatile, later readers skip the lock entirely.
  private volatile TicketSaleDao _ticketSaleDao;

  private volatile CompanyCalendarDao _companyCalendarDao;

  private volatile CompanyCalendarDayDao _companyCalendarDayDao;

  private volatile DayTypeDao _dayTypeDao;

  private volatile LineToTariffTriangleDao _lineToTariffTriangleDao;

  // Filled by AwsTicketSaleDao. Its declaration position among the fields has no effect on when it
  // is created.
  private volatile AwsTicketSaleDao _awsTicketSaleDao;

  private volatile RoleDao _roleDao;

  private volatile PermissionDao _permissionDao;

  private volatile RoleToPermissionDao _roleToPermissionDao;

  // Last of the 32 cached DAO fields, one for each abstract getter this class overrides.
  private volatile StopInfoDao _stopInfoDao;

  // Room calls this while the database initializes, passing the builder's configuration. The
  // method wraps the schema delegate in a RoomOpenHelper callback and hands it to the configured
  // factory, so the factory decides how the SQLite file is actually opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 35. RoomOpenHelper compares the first string
    // passed after the delegate with the value stored in room_master_table. That string is exactly
    // what createAllTables inserts, so changing one without the other makes an existing database
    // fail its identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Runs on a new database, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so a table that already exists is skipped rather than
      // raising an error. Column order, types, NOT NULL flags and key order must match the
      // expectations built in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (version_code, version_name) lets one version_code appear under
        // several names. The column fore_update has this spelling both here and in validation, so
        // a rename has to change both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_version_table` (`version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `version_description` TEXT NOT NULL, `fore_update` INTEGER NOT NULL, PRIMARY KEY(`version_code`, `version_name`))");
        // This table has 29 columns and is keyed by customer_id alone. Only customer_id, name,
        // offline_login, enable_sumup, use_offline_gps and inactive are NOT NULL, so SQLite
        // accepts a row that leaves any of the other columns empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_table` (`customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `enable_gps` INTEGER, `start_day_per_month` INTEGER, `bluetooth_pin` TEXT, `outpost` TEXT, `enable_tts` INTEGER, `enable_cancel` INTEGER, `max_cancel_time` INTEGER, `enable_azure_upload` INTEGER, `enable_aws_upload` INTEGER, `enable_ftp_upload` INTEGER, `ftp_host` TEXT, `ftp_user` TEXT, `ftp_password` TEXT, `ftp_sales_path` TEXT, `ftp_sales_filename` TEXT, `offline_login` INTEGER NOT NULL, `enable_sumup` INTEGER NOT NULL, `sumup_affiliate_key` TEXT, `printer_width` INTEGER, `printer_types` TEXT, `cust_printname` TEXT, `use_calendar` INTEGER, `use_offline_gps` INTEGER NOT NULL, `on_demand_rest_url` TEXT, `shop_enabled` INTEGER, `on_demand_enabled` INTEGER, `inactive` INTEGER NOT NULL, PRIMARY KEY(`customer_id`))");
        // The key (customer_id, key) allows one value per key for each customer. Storing the same
        // pair a second time breaks the key, and the insert statement's conflict clause decides
        // the result.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_settings_table` (`customer_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`customer_id`, `key`))");
        // Keyed by version_id alone, so customer_id is an ordinary column and a given version_id
        // can belong to only one customer row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_table` (`version_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `stage` TEXT NOT NULL, `import_status` TEXT NOT NULL, `valid_from` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`version_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_table` (`line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `company_calendar_name` TEXT, `is_on_demand_line` INTEGER NOT NULL, `logo_suffix` TEXT, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`))");
        // The three-part key allows at most one row per direction flag for each line and version,
        // so a line in one version has at most two rows here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_direction_table` (`line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `is_on_demand_line` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `is_outward_direction`, `version_id`))");
        // The single-column key on key gives one value per setting name, and the table has no
        // customer column at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Keyed by (trip_id, version_id). line_id and is_outward_direction are stored but are not
        // part of the key, so a trip_id is unique within a version whatever line it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_table` (`trip_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `trip_nr` TEXT, `description` TEXT NOT NULL, `start` TEXT NOT NULL, `is_outward_direction` INTEGER NOT NULL, `company_calendar_name` TEXT, `day_type` INTEGER, `is_on_demand_line` INTEGER NOT NULL, `driver_name` TEXT, `download_time` TEXT, PRIMARY KEY(`trip_id`, `version_id`))");
        // Keyed by (uuid, name_localized) rather than by uuid alone, so one uuid can appear once
        // for each name_localized value. order_ticket_id is nullable and outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_info_table` (`order_ticket_id` TEXT, `uuid` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `start_location_id` INTEGER NOT NULL, `end_location_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `phone` TEXT, `name_localized` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `seat_count` INTEGER NOT NULL, `checked_in` INTEGER NOT NULL, `checked_in_time` TEXT, `upload_time` TEXT, `changed_since_upload` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `name_localized`))");
        // The key lists trip_id, order_nr and version_id in that order, even though version_id is
        // declared before order_nr. Validation must therefore expect version_id at key position 3,
        // not 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_table` (`trip_id` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `start` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `suffix` TEXT, `download_time` TEXT, `is_on_demand_line` INTEGER, `is_after_midnight` INTEGER, PRIMARY KEY(`trip_id`, `order_nr`, `version_id`))");
        // The key order is location_id, customer_id, stop, while the declaration order is
        // location_id, stop, customer_id. The four GPS columns are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_table` (`location_id` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `global_id` TEXT, `comb_id` TEXT, `gps_longitude_to` REAL, `gps_latitude_to` REAL, `gps_latitude_from` REAL, `gps_longitude_from` REAL, `is_on_demand_line` INTEGER, `download_time` TEXT, PRIMARY KEY(`location_id`, `customer_id`, `stop`))");
        // Four-column key: a location is listed once per line, version and direction, and comb_id
        // is an optional extra value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `additional_location_sale_table` (`line_id` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `location_id` INTEGER NOT NULL, `comb_id` TEXT, `is_outward_direction` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `location_id`, `is_outward_direction`))");
        // is_outward_direction is declared second but comes last in the five-part key, so its key
        // position is 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `direct_tariff_sale_table` (`line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`line_id`, `version_id`, `tariff_id`, `tariff_zone_id`, `is_outward_direction`))");
        // Keyed by (name, version_id). priority is a required value that is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_triangle_table` (`name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`, `version_id`))");
        // Seven of the ten columns form the key. tariff_id and sort_field lie outside it, so two
        // rows that differ only in tariff_id break the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comb_to_comb_table` (`comb_from` TEXT NOT NULL, `comb_to` TEXT NOT NULL, `alternative_comb` TEXT NOT NULL, `alternative_text` TEXT NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `tariff_triangle_name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `sort_field` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`comb_from`, `comb_to`, `alternative_comb`, `alternative_text`, `tariff_zone_id`, `tariff_triangle_name`, `version_id`))");
        // Keyed by tariff_version_id alone. tariff_zone_id is an ordinary required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_version_table` (`tariff_version_id` INTEGER NOT NULL, `valid_from` TEXT NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `stage` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_version_id`))");
        // Three columns keyed by tariff_zone_id, with a required name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_zone_table` (`tariff_zone_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`))");
        // Key (tariff_zone_id, tariff_id, tariff_version_id). A tariff is identified only by all
        // three together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_table` (`tariff_zone_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_version_id` INTEGER NOT NULL, `description` TEXT, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`))");
        // Adds grade as the fourth key column, so each tariff in a version can have one price per
        // grade. price is stored as TEXT, not as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_price_table` (`tariff_zone_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `tariff_version_id` INTEGER NOT NULL, `grade` INTEGER NOT NULL, `price` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_zone_id`, `tariff_id`, `tariff_version_id`, `grade`))");
        // The key (tariff_zone_id, ticket_type_id) makes ticket_type_id unique only within a zone.
        // valid_from and valid_to are INTEGER here, while the valid columns of other tables are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type_table` (`tariff_zone_id` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `tariff_price_grade` INTEGER NOT NULL, `print_definition` TEXT NOT NULL, `toggle_text` TEXT, `is_counting_relevant` INTEGER NOT NULL, `additional_price` INTEGER NOT NULL, `min_passenger` INTEGER NOT NULL, `max_passenger` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `passnr_length` INTEGER NOT NULL, `passenger_name_length` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order_nr` INTEGER NOT NULL, `notusedby` TEXT, `download_time` TEXT, `button_color` TEXT, PRIMARY KEY(`tariff_zone_id`, `ticket_type_id`))");
        // Keyed by the TEXT column device_id. printer_id and customer_id are required but not part
        // of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_table` (`device_id` TEXT NOT NULL, `printer_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `download_time` TEXT, `active` INTEGER NOT NULL, `enable_sumup` INTEGER NOT NULL, `is_test_device` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
        // Keyed by user_id. password, salt and role are nullable, while global_username is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `password` TEXT, `salt` TEXT, `global_username` TEXT NOT NULL, `is_test_user` INTEGER NOT NULL, `download_time` TEXT, `active` INTEGER NOT NULL, `role` TEXT, PRIMARY KEY(`user_id`))");
        // 19 of the 40 columns form the primary key, and all of them are NOT NULL. Two rows break
        // the key only when all 19 values match, so rows that share local_id but differ in, say,
        // price are stored separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_sale_table` (`local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `sale_id` TEXT NOT NULL, `line_id` INTEGER NOT NULL, `line_is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `passenger_name` TEXT, `azure_upload_time` TEXT, `azure_upload_id` INTEGER, `aws_upload_time` TEXT, `aws_upload_id` INTEGER, `cancellation_document` TEXT, `cancellation_time` TEXT, `sumup_transaction_code` TEXT, `comb_alternative_text` TEXT, PRIMARY KEY(`local_id`, `customer_id`, `sale_id`, `line_id`, `line_is_outward_direction`, `trip_id`, `location_from_id`, `outpost`, `ticket_count`, `ticket_type_id`, `tariff_zone_id`, `price`, `user_id`, `printer_id`, `username`, `fullname`, `ticket_name`, `location_from_name`, `sale_time`))");
        // Only two columns, keyed by the calendar name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_table` (`name` TEXT NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))");
        // The key includes day_type, so a calendar can hold the same day under several day types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_calendar_day_table` (`company_calendar_name` TEXT NOT NULL, `day` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day`, `day_type`))");
        // Keyed by (company_calendar_name, day_type). order_nr is required but not part of the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `day_type_table` (`company_calendar_name` TEXT NOT NULL, `day_type` INTEGER NOT NULL, `order_nr` INTEGER NOT NULL, `description` TEXT, `download_time` TEXT, PRIMARY KEY(`company_calendar_name`, `day_type`))");
        // priority is part of the five-column key, so the same triangle, version, line and
        // direction can appear again with a different priority.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_to_tariff_triangle_table` (`tariff_triangle_name` TEXT NOT NULL, `version_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`tariff_triangle_name`, `version_id`, `line_id`, `is_outward_direction`, `priority`))");
        // The key (sale_id, is_cancellation) lets one sale_id be stored twice, once for each
        // is_cancellation value. The other 46 columns, local_id among them, lie outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aws_ticket_sale_table` (`sale_id` TEXT NOT NULL, `is_cancellation` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `is_test_data` INTEGER NOT NULL, `customer_id` INTEGER NOT NULL, `line_id` INTEGER NOT NULL, `is_outward_direction` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `trip_nr` TEXT, `location_from_id` INTEGER NOT NULL, `location_to_id` INTEGER, `outpost` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL, `ticket_type_id` INTEGER NOT NULL, `tariff_zone_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `printer_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullname` TEXT NOT NULL, `tariff_id` INTEGER, `tariff_name` TEXT, `ticket_name` TEXT NOT NULL, `location_from_name` TEXT NOT NULL, `location_to_name` TEXT, `valid_to` TEXT, `sale_time` TEXT NOT NULL, `note` TEXT, `comb_from` TEXT, `comb_to` TEXT, `comb_alternative` TEXT, `passnr` INTEGER, `passenger_name` TEXT, `upload_time` TEXT, `upload_id` INTEGER, `speed` REAL, `longitude` REAL, `latitude` REAL, `sumup_transaction_code` TEXT, `print_start_time` TEXT, `print_end_time` TEXT, `print_message` TEXT, `version_id` INTEGER, `tariff_version_id` INTEGER, `end_date` TEXT, `valid_time` TEXT, `valid_timeframe` TEXT, `comb_alternative_text` TEXT, PRIMARY KEY(`sale_id`, `is_cancellation`))");
        // Keyed by name. customer_id is nullable, and deletion_flag is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role_table` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `customer_id` INTEGER, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))");
        // Keyed by name, with a required type and an optional description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission_table` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`name`))");
        // Keyed by the (role, permission) pair, so each pair occurs at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role_to_permission_table` (`role` TEXT NOT NULL, `permission` TEXT NOT NULL, `deletion_flag` INTEGER NOT NULL, `download_time` TEXT, PRIMARY KEY(`role`, `permission`))");
        // The only table with an AUTOINCREMENT key. SQLite hands out ids that are never reused and
        // records the highest id issued in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stop_info_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_id` TEXT NOT NULL, `order_nr` INTEGER NOT NULL, `version_id` INTEGER NOT NULL, `destination` TEXT NOT NULL, `adult_count` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `baby_count` INTEGER NOT NULL, `traveler_name` TEXT, `comment` TEXT, `note` TEXT, `ticket_price` TEXT, `ticket_type` TEXT, `is_on_demand_line` INTEGER NOT NULL, `download_time` TEXT)");
        // Holds the identity row that RoomOpenHelper reads on open. This table is not listed in
        // dropAllTables, clearAllTables or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE is used because room_master_table survives dropAllTables, and
        // createAllTables runs again after that drop. A plain INSERT would then fail on the
        // existing row. The string must equal the first one passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8ccdf927ed7e8c23b26c6944edbde97')");
      }

      // Drops the 32 entity tables, then passes the same database handle to each registered
      // callback's onDestructiveMigration. No foreign keys are declared, so the drop order carries
      // no constraint.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop go ahead on a file that lacks some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `app_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_settings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_direction_table`");
        _db.execSQL("DROP TABLE IF EXISTS `settings_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `timetable_table`");
        _db.execSQL("DROP TABLE IF EXISTS `location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `additional_location_sale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `direct_tariff_sale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_triangle_table`");
        _db.execSQL("DROP TABLE IF EXISTS `comb_to_comb_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_zone_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_price_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `device_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_sale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `company_calendar_table`");
        _db.execSQL("DROP TABLE IF EXISTS `company_calendar_day_table`");
        _db.execSQL("DROP TABLE IF EXISTS `day_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_to_tariff_triangle_table`");
        _db.execSQL("DROP TABLE IF EXISTS `aws_ticket_sale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `role_table`");
        _db.execSQL("DROP TABLE IF EXISTS `permission_table`");
        _db.execSQL("DROP TABLE IF EXISTS `role_to_permission_table`");
        _db.execSQL("DROP TABLE IF EXISTS `stop_info_table`");
        // mCallbacks is null when no callbacks were registered. The size is read once, before the
        // loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database. It forwards to the registered callbacks in
      // list order so they can seed data into the tables just created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The same null guard and single size read as in dropAllTables, applied to onCreate
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is stored first, and the invalidation tracker is set up on
      // this handle before any callback runs, so a callback that queries through a DAO already
      // sees a tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker on this
        // connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops the sync triggers Room keeps for FTS tables. This schema
      // declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each of the 32 tables, in creation order, and compares
      // it with what TableInfo.read finds in the open database. The first mismatch ends the check
      // with a false result naming the table, and later tables are not examined. Only when every
      // table matches does it return a true result.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, type affinity, NOT NULL flag, 1-based primary key position
        // (0 for columns outside the key), default value and origin. Here version_code has
        // position 1 and version_name position 2, matching PRIMARY KEY(version_code,
        // version_name).
        final HashMap<String, TableInfo.Column> _columnsAppVersionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAppVersionTable.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppVersionTable.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppVersionTable.put("version_description", new TableInfo.Column("version_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppVersionTable.put("fore_update", new TableInfo.Column("fore_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets declare that the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppVersionTable = new TableInfo("app_version_table", _columnsAppVersionTable, _foreignKeysAppVersionTable, _indicesAppVersionTable);
        // Reads the live table's columns, foreign keys and indices from the open database. A
        // missing table cannot match, because the expected map is never empty.
        final TableInfo _existingAppVersionTable = TableInfo.read(_db, "app_version_table");
        // Comparing the expected description with the one read from the database covers the name,
        // the columns and their flags, the foreign keys and the indices.
        if (! _infoAppVersionTable.equals(_existingAppVersionTable)) {
          // The message gives the table, the entity class in parentheses, and then the Expected
          // and Found descriptions, so a log shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "app_version_table(de.telbezo.ticketprinter.database.entities.AppVersion).\n"
                  + " Expected:\n" + _infoAppVersionTable + "\n"
                  + " Found:\n" + _existingAppVersionTable);
        }
        // The capacity of 29 equals the number of columns put below. Only customer_id has key
        // position 1. Nullable columns such as enable_gps pass false as the NOT NULL flag,
        // mirroring their CREATE TABLE definitions.
        final HashMap<String, TableInfo.Column> _columnsCustomerTable = new HashMap<String, TableInfo.Column>(29);
        _columnsCustomerTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_gps", new TableInfo.Column("enable_gps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("start_day_per_month", new TableInfo.Column("start_day_per_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("bluetooth_pin", new TableInfo.Column("bluetooth_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("outpost", new TableInfo.Column("outpost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_tts", new TableInfo.Column("enable_tts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_cancel", new TableInfo.Column("enable_cancel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("max_cancel_time", new TableInfo.Column("max_cancel_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_azure_upload", new TableInfo.Column("enable_azure_upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_aws_upload", new TableInfo.Column("enable_aws_upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_ftp_upload", new TableInfo.Column("enable_ftp_upload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("ftp_host", new TableInfo.Column("ftp_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("ftp_user", new TableInfo.Column("ftp_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("ftp_password", new TableInfo.Column("ftp_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("ftp_sales_path", new TableInfo.Column("ftp_sales_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("ftp_sales_filename", new TableInfo.Column("ftp_sales_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // offline_login is the first required column after the optional FTP settings. Setting its
        // flag to false here would fail against a table created with NOT NULL.
        _columnsCustomerTable.put("offline_login", new TableInfo.Column("offline_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("enable_sumup", new TableInfo.Column("enable_sumup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("sumup_affiliate_key", new TableInfo.Column("sumup_affiliate_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("printer_width", new TableInfo.Column("printer_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("printer_types", new TableInfo.Column("printer_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("cust_printname", new TableInfo.Column("cust_printname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("use_calendar", new TableInfo.Column("use_calendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("use_offline_gps", new TableInfo.Column("use_offline_gps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("on_demand_rest_url", new TableInfo.Column("on_demand_rest_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("shop_enabled", new TableInfo.Column("shop_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("on_demand_enabled", new TableInfo.Column("on_demand_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerTable = new TableInfo("customer_table", _columnsCustomerTable, _foreignKeysCustomerTable, _indicesCustomerTable);
        final TableInfo _existingCustomerTable = TableInfo.read(_db, "customer_table");
        if (! _infoCustomerTable.equals(_existingCustomerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_table(de.telbezo.ticketprinter.database.entities.Customer).\n"
                  + " Expected:\n" + _infoCustomerTable + "\n"
                  + " Found:\n" + _existingCustomerTable);
        }
        // customer_id gets key position 1 and key gets 2. Swapping them would no longer match
        // PRIMARY KEY(customer_id, key).
        final HashMap<String, TableInfo.Column> _columnsCustomerSettingsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomerSettingsTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTable.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerSettingsTable.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerSettingsTable = new TableInfo("customer_settings_table", _columnsCustomerSettingsTable, _foreignKeysCustomerSettingsTable, _indicesCustomerSettingsTable);
        final TableInfo _existingCustomerSettingsTable = TableInfo.read(_db, "customer_settings_table");
        if (! _infoCustomerSettingsTable.equals(_existingCustomerSettingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_settings_table(de.telbezo.ticketprinter.database.entities.CustomerSettings).\n"
                  + " Expected:\n" + _infoCustomerSettingsTable + "\n"
                  + " Found:\n" + _existingCustomerSettingsTable);
        }
        // Only version_id has a non-zero key position. download_time is the one optional column of
        // the eight.
        final HashMap<String, TableInfo.Column> _columnsVersionTable = new HashMap<String, TableInfo.Column>(8);
        _columnsVersionTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("import_status", new TableInfo.Column("import_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionTable = new TableInfo("version_table", _columnsVersionTable, _foreignKeysVersionTable, _indicesVersionTable);
        final TableInfo _existingVersionTable = TableInfo.read(_db, "version_table");
        if (! _infoVersionTable.equals(_existingVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "version_table(de.telbezo.ticketprinter.database.entities.Version).\n"
                  + " Expected:\n" + _infoVersionTable + "\n"
                  + " Found:\n" + _existingVersionTable);
        }
        // line_id is key position 1 and version_id 2. description and is_on_demand_line are
        // required, and the other three columns are optional.
        final HashMap<String, TableInfo.Column> _columnsLineTable = new HashMap<String, TableInfo.Column>(7);
        _columnsLineTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("company_calendar_name", new TableInfo.Column("company_calendar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("logo_suffix", new TableInfo.Column("logo_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineTable = new TableInfo("line_table", _columnsLineTable, _foreignKeysLineTable, _indicesLineTable);
        final TableInfo _existingLineTable = TableInfo.read(_db, "line_table");
        if (! _infoLineTable.equals(_existingLineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_table(de.telbezo.ticketprinter.database.entities.Line).\n"
                  + " Expected:\n" + _infoLineTable + "\n"
                  + " Found:\n" + _existingLineTable);
        }
        // The positions 1, 2 and 3 follow the declaration order here, which matches the PRIMARY
        // KEY order in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLineDirectionTable = new HashMap<String, TableInfo.Column>(6);
        _columnsLineDirectionTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineDirectionTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineDirectionTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineDirectionTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineDirectionTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineDirectionTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineDirectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineDirectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineDirectionTable = new TableInfo("line_direction_table", _columnsLineDirectionTable, _foreignKeysLineDirectionTable, _indicesLineDirectionTable);
        final TableInfo _existingLineDirectionTable = TableInfo.read(_db, "line_direction_table");
        if (! _infoLineDirectionTable.equals(_existingLineDirectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_direction_table(de.telbezo.ticketprinter.database.entities.LineDirection).\n"
                  + " Expected:\n" + _infoLineDirectionTable + "\n"
                  + " Found:\n" + _existingLineDirectionTable);
        }
        // The smallest table: key gets position 1 and value is required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsSettingsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSettingsTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsTable = new TableInfo("settings_table", _columnsSettingsTable, _foreignKeysSettingsTable, _indicesSettingsTable);
        final TableInfo _existingSettingsTable = TableInfo.read(_db, "settings_table");
        if (! _infoSettingsTable.equals(_existingSettingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_table(de.telbezo.ticketprinter.database.entities.Setting).\n"
                  + " Expected:\n" + _infoSettingsTable + "\n"
                  + " Found:\n" + _existingSettingsTable);
        }
        // trip_id is position 1 and version_id position 2, while line_id gets 0 although it is
        // declared between them. Key positions follow the PRIMARY KEY clause, not the order of the
        // columns.
        final HashMap<String, TableInfo.Column> _columnsTripTable = new HashMap<String, TableInfo.Column>(12);
        _columnsTripTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("trip_nr", new TableInfo.Column("trip_nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("company_calendar_name", new TableInfo.Column("company_calendar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("day_type", new TableInfo.Column("day_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripTable = new TableInfo("trip_table", _columnsTripTable, _foreignKeysTripTable, _indicesTripTable);
        final TableInfo _existingTripTable = TableInfo.read(_db, "trip_table");
        if (! _infoTripTable.equals(_existingTripTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_table(de.telbezo.ticketprinter.database.entities.Trip).\n"
                  + " Expected:\n" + _infoTripTable + "\n"
                  + " Found:\n" + _existingTripTable);
        }
        // uuid is position 1 and name_localized position 2, even though name_localized is the
        // ninth column declared. The first column, order_ticket_id, is optional and not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsTripInfoTable = new HashMap<String, TableInfo.Column>(17);
        _columnsTripInfoTable.put("order_ticket_id", new TableInfo.Column("order_ticket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("start_location_id", new TableInfo.Column("start_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("end_location_id", new TableInfo.Column("end_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("name_localized", new TableInfo.Column("name_localized", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("ticket_count", new TableInfo.Column("ticket_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("seat_count", new TableInfo.Column("seat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("checked_in", new TableInfo.Column("checked_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("checked_in_time", new TableInfo.Column("checked_in_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("upload_time", new TableInfo.Column("upload_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripInfoTable.put("changed_since_upload", new TableInfo.Column("changed_since_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripInfoTable = new TableInfo("trip_info_table", _columnsTripInfoTable, _foreignKeysTripInfoTable, _indicesTripInfoTable);
        final TableInfo _existingTripInfoTable = TableInfo.read(_db, "trip_info_table");
        if (! _infoTripInfoTable.equals(_existingTripInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_info_table(de.telbezo.ticketprinter.database.entities.TripInfo).\n"
                  + " Expected:\n" + _infoTripInfoTable + "\n"
                  + " Found:\n" + _existingTripInfoTable);
        }
        // Worked example of key positions differing from declaration order: trip_id is 1, order_nr
        // (declared sixth) is 2, and version_id (declared fourth) is 3, matching PRIMARY
        // KEY(trip_id, order_nr, version_id).
        final HashMap<String, TableInfo.Column> _columnsTimetableTable = new HashMap<String, TableInfo.Column>(10);
        _columnsTimetableTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("stop", new TableInfo.Column("stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("order_nr", new TableInfo.Column("order_nr", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("is_after_midnight", new TableInfo.Column("is_after_midnight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetableTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimetableTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimetableTable = new TableInfo("timetable_table", _columnsTimetableTable, _foreignKeysTimetableTable, _indicesTimetableTable);
        final TableInfo _existingTimetableTable = TableInfo.read(_db, "timetable_table");
        if (! _infoTimetableTable.equals(_existingTimetableTable)) {
          return new RoomOpenHelper.ValidationResult(false, "timetable_table(de.telbezo.ticketprinter.database.entities.Timetable).\n"
                  + " Expected:\n" + _infoTimetableTable + "\n"
                  + " Found:\n" + _existingTimetableTable);
        }
        // Declared as location_id, stop, customer_id, but the positions are 1, 3 and 2 because the
        // key order is (location_id, customer_id, stop).
        final HashMap<String, TableInfo.Column> _columnsLocationTable = new HashMap<String, TableInfo.Column>(12);
        _columnsLocationTable.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("stop", new TableInfo.Column("stop", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("global_id", new TableInfo.Column("global_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("comb_id", new TableInfo.Column("comb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The GPS columns use REAL affinity and are optional. A table created with them as INTEGER
        // would fail validation on the type.
        _columnsLocationTable.put("gps_longitude_to", new TableInfo.Column("gps_longitude_to", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("gps_latitude_to", new TableInfo.Column("gps_latitude_to", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("gps_latitude_from", new TableInfo.Column("gps_latitude_from", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("gps_longitude_from", new TableInfo.Column("gps_longitude_from", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTable = new TableInfo("location_table", _columnsLocationTable, _foreignKeysLocationTable, _indicesLocationTable);
        final TableInfo _existingLocationTable = TableInfo.read(_db, "location_table");
        if (! _infoLocationTable.equals(_existingLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "location_table(de.telbezo.ticketprinter.database.entities.Location).\n"
                  + " Expected:\n" + _infoLocationTable + "\n"
                  + " Found:\n" + _existingLocationTable);
        }
        // line_id, version_id, location_id and is_outward_direction get positions 1 to 4. comb_id,
        // declared between them, is 0 and nullable.
        final HashMap<String, TableInfo.Column> _columnsAdditionalLocationSaleTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAdditionalLocationSaleTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalLocationSaleTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalLocationSaleTable.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalLocationSaleTable.put("comb_id", new TableInfo.Column("comb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalLocationSaleTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalLocationSaleTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalLocationSaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdditionalLocationSaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdditionalLocationSaleTable = new TableInfo("additional_location_sale_table", _columnsAdditionalLocationSaleTable, _foreignKeysAdditionalLocationSaleTable, _indicesAdditionalLocationSaleTable);
        final TableInfo _existingAdditionalLocationSaleTable = TableInfo.read(_db, "additional_location_sale_table");
        if (! _infoAdditionalLocationSaleTable.equals(_existingAdditionalLocationSaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "additional_location_sale_table(de.telbezo.ticketprinter.database.entities.AdditionalLocationSale).\n"
                  + " Expected:\n" + _infoAdditionalLocationSaleTable + "\n"
                  + " Found:\n" + _existingAdditionalLocationSaleTable);
        }
        // is_outward_direction is declared second but takes key position 5, while line_id,
        // version_id, tariff_id and tariff_zone_id take 1 to 4.
        final HashMap<String, TableInfo.Column> _columnsDirectTariffSaleTable = new HashMap<String, TableInfo.Column>(6);
        _columnsDirectTariffSaleTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectTariffSaleTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectTariffSaleTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectTariffSaleTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectTariffSaleTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectTariffSaleTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectTariffSaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectTariffSaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectTariffSaleTable = new TableInfo("direct_tariff_sale_table", _columnsDirectTariffSaleTable, _foreignKeysDirectTariffSaleTable, _indicesDirectTariffSaleTable);
        final TableInfo _existingDirectTariffSaleTable = TableInfo.read(_db, "direct_tariff_sale_table");
        if (! _infoDirectTariffSaleTable.equals(_existingDirectTariffSaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "direct_tariff_sale_table(de.telbezo.ticketprinter.database.entities.DirectTariffSale).\n"
                  + " Expected:\n" + _infoDirectTariffSaleTable + "\n"
                  + " Found:\n" + _existingDirectTariffSaleTable);
        }
        // name has position 1 and version_id position 2. priority is required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsTariffTriangleTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTariffTriangleTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTriangleTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTriangleTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTriangleTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTriangleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffTriangleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffTriangleTable = new TableInfo("tariff_triangle_table", _columnsTariffTriangleTable, _foreignKeysTariffTriangleTable, _indicesTariffTriangleTable);
        final TableInfo _existingTariffTriangleTable = TableInfo.read(_db, "tariff_triangle_table");
        if (! _infoTariffTriangleTable.equals(_existingTariffTriangleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_triangle_table(de.telbezo.ticketprinter.database.entities.TariffTriangle).\n"
                  + " Expected:\n" + _infoTariffTriangleTable + "\n"
                  + " Found:\n" + _existingTariffTriangleTable);
        }
        // Positions 1 to 7 go to comb_from, comb_to, alternative_comb, alternative_text,
        // tariff_zone_id, tariff_triangle_name and version_id. tariff_id and sort_field get 0 even
        // though they are required.
        final HashMap<String, TableInfo.Column> _columnsCombToCombTable = new HashMap<String, TableInfo.Column>(10);
        _columnsCombToCombTable.put("comb_from", new TableInfo.Column("comb_from", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("comb_to", new TableInfo.Column("comb_to", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("alternative_comb", new TableInfo.Column("alternative_comb", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("alternative_text", new TableInfo.Column("alternative_text", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("tariff_triangle_name", new TableInfo.Column("tariff_triangle_name", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("sort_field", new TableInfo.Column("sort_field", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombToCombTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCombToCombTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCombToCombTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCombToCombTable = new TableInfo("comb_to_comb_table", _columnsCombToCombTable, _foreignKeysCombToCombTable, _indicesCombToCombTable);
        final TableInfo _existingCombToCombTable = TableInfo.read(_db, "comb_to_comb_table");
        if (! _infoCombToCombTable.equals(_existingCombToCombTable)) {
          return new RoomOpenHelper.ValidationResult(false, "comb_to_comb_table(de.telbezo.ticketprinter.database.entities.CombToComb).\n"
                  + " Expected:\n" + _infoCombToCombTable + "\n"
                  + " Found:\n" + _existingCombToCombTable);
        }
        // Only tariff_version_id is part of the key. valid_from and stage are required TEXT
        // columns, and is_downloaded and is_active are required INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsTariffVersionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffVersionTable.put("tariff_version_id", new TableInfo.Column("tariff_version_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffVersionTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffVersionTable = new TableInfo("tariff_version_table", _columnsTariffVersionTable, _foreignKeysTariffVersionTable, _indicesTariffVersionTable);
        final TableInfo _existingTariffVersionTable = TableInfo.read(_db, "tariff_version_table");
        if (! _infoTariffVersionTable.equals(_existingTariffVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_version_table(de.telbezo.ticketprinter.database.entities.TariffVersion).\n"
                  + " Expected:\n" + _infoTariffVersionTable + "\n"
                  + " Found:\n" + _existingTariffVersionTable);
        }
        // The capacity of 3 matches the three columns put below.
        final HashMap<String, TableInfo.Column> _columnsTariffZoneTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTariffZoneTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffZoneTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffZoneTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffZoneTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffZoneTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffZoneTable = new TableInfo("tariff_zone_table", _columnsTariffZoneTable, _foreignKeysTariffZoneTable, _indicesTariffZoneTable);
        final TableInfo _existingTariffZoneTable = TableInfo.read(_db, "tariff_zone_table");
        if (! _infoTariffZoneTable.equals(_existingTariffZoneTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_zone_table(de.telbezo.ticketprinter.database.entities.TariffZone).\n"
                  + " Expected:\n" + _infoTariffZoneTable + "\n"
                  + " Found:\n" + _existingTariffZoneTable);
        }
        // The three ID columns take positions 1 to 3 in declaration order. description and
        // download_time are optional.
        final HashMap<String, TableInfo.Column> _columnsTariffTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTariffTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("tariff_version_id", new TableInfo.Column("tariff_version_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffTable = new TableInfo("tariff_table", _columnsTariffTable, _foreignKeysTariffTable, _indicesTariffTable);
        final TableInfo _existingTariffTable = TableInfo.read(_db, "tariff_table");
        if (! _infoTariffTable.equals(_existingTariffTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_table(de.telbezo.ticketprinter.database.entities.Tariff).\n"
                  + " Expected:\n" + _infoTariffTable + "\n"
                  + " Found:\n" + _existingTariffTable);
        }
        // grade takes key position 4 after the three tariff IDs. price is required TEXT outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsTariffPriceTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTariffPriceTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffPriceTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffPriceTable.put("tariff_version_id", new TableInfo.Column("tariff_version_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffPriceTable.put("grade", new TableInfo.Column("grade", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffPriceTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffPriceTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffPriceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffPriceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffPriceTable = new TableInfo("tariff_price_table", _columnsTariffPriceTable, _foreignKeysTariffPriceTable, _indicesTariffPriceTable);
        final TableInfo _existingTariffPriceTable = TableInfo.read(_db, "tariff_price_table");
        if (! _infoTariffPriceTable.equals(_existingTariffPriceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_price_table(de.telbezo.ticketprinter.database.entities.TariffPrice).\n"
                  + " Expected:\n" + _infoTariffPriceTable + "\n"
                  + " Found:\n" + _existingTariffPriceTable);
        }
        // 20 columns, with tariff_zone_id and ticket_type_id at key positions 1 and 2.
        // toggle_text, notusedby, download_time and button_color are the only optional columns.
        final HashMap<String, TableInfo.Column> _columnsTicketTypeTable = new HashMap<String, TableInfo.Column>(20);
        _columnsTicketTypeTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("tariff_price_grade", new TableInfo.Column("tariff_price_grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("print_definition", new TableInfo.Column("print_definition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("toggle_text", new TableInfo.Column("toggle_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("is_counting_relevant", new TableInfo.Column("is_counting_relevant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("additional_price", new TableInfo.Column("additional_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("min_passenger", new TableInfo.Column("min_passenger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("max_passenger", new TableInfo.Column("max_passenger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("valid_to", new TableInfo.Column("valid_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("passnr_length", new TableInfo.Column("passnr_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("passenger_name_length", new TableInfo.Column("passenger_name_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("order_nr", new TableInfo.Column("order_nr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("notusedby", new TableInfo.Column("notusedby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeTable.put("button_color", new TableInfo.Column("button_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTypeTable = new TableInfo("ticket_type_table", _columnsTicketTypeTable, _foreignKeysTicketTypeTable, _indicesTicketTypeTable);
        final TableInfo _existingTicketTypeTable = TableInfo.read(_db, "ticket_type_table");
        if (! _infoTicketTypeTable.equals(_existingTicketTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_type_table(de.telbezo.ticketprinter.database.entities.TicketType).\n"
                  + " Expected:\n" + _infoTicketTypeTable + "\n"
                  + " Found:\n" + _existingTicketTypeTable);
        }
        // device_id is the TEXT key. active, enable_sumup and is_test_device are required INTEGER
        // columns.
        final HashMap<String, TableInfo.Column> _columnsDeviceTable = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceTable.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("printer_id", new TableInfo.Column("printer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("enable_sumup", new TableInfo.Column("enable_sumup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("is_test_device", new TableInfo.Column("is_test_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable = new TableInfo("device_table", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final TableInfo _existingDeviceTable = TableInfo.read(_db, "device_table");
        if (! _infoDeviceTable.equals(_existingDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "device_table(de.telbezo.ticketprinter.database.entities.Device).\n"
                  + " Expected:\n" + _infoDeviceTable + "\n"
                  + " Found:\n" + _existingDeviceTable);
        }
        // user_id is the only key column. password, salt, download_time and role are the optional
        // columns.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(11);
        _columnsUserTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("global_username", new TableInfo.Column("global_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("is_test_user", new TableInfo.Column("is_test_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(de.telbezo.ticketprinter.database.entities.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // 40 entries. Key positions run from 1 to 19 over the key columns in declaration order,
        // skipping non-key ones such as is_test_data, trip_nr and location_to_id, so
        // location_from_id is 7 and outpost 8. Changing the PRIMARY KEY in createAllTables means
        // renumbering these.
        final HashMap<String, TableInfo.Column> _columnsTicketSaleTable = new HashMap<String, TableInfo.Column>(40);
        _columnsTicketSaleTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("is_test_data", new TableInfo.Column("is_test_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("line_is_outward_direction", new TableInfo.Column("line_is_outward_direction", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("trip_nr", new TableInfo.Column("trip_nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("location_from_id", new TableInfo.Column("location_from_id", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("location_to_id", new TableInfo.Column("location_to_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("outpost", new TableInfo.Column("outpost", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("ticket_count", new TableInfo.Column("ticket_count", "INTEGER", true, 9, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 10, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 11, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("price", new TableInfo.Column("price", "TEXT", true, 12, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 13, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("printer_id", new TableInfo.Column("printer_id", "INTEGER", true, 14, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("username", new TableInfo.Column("username", "TEXT", true, 15, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 16, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("tariff_name", new TableInfo.Column("tariff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("ticket_name", new TableInfo.Column("ticket_name", "TEXT", true, 17, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("location_from_name", new TableInfo.Column("location_from_name", "TEXT", true, 18, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("location_to_name", new TableInfo.Column("location_to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sale_time is the last key column, at position 19. Every column after it is optional and
        // outside the key.
        _columnsTicketSaleTable.put("sale_time", new TableInfo.Column("sale_time", "TEXT", true, 19, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("comb_from", new TableInfo.Column("comb_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("comb_to", new TableInfo.Column("comb_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("comb_alternative", new TableInfo.Column("comb_alternative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("passnr", new TableInfo.Column("passnr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("azure_upload_time", new TableInfo.Column("azure_upload_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("azure_upload_id", new TableInfo.Column("azure_upload_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("aws_upload_time", new TableInfo.Column("aws_upload_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("aws_upload_id", new TableInfo.Column("aws_upload_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("cancellation_document", new TableInfo.Column("cancellation_document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("cancellation_time", new TableInfo.Column("cancellation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("sumup_transaction_code", new TableInfo.Column("sumup_transaction_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSaleTable.put("comb_alternative_text", new TableInfo.Column("comb_alternative_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSaleTable = new TableInfo("ticket_sale_table", _columnsTicketSaleTable, _foreignKeysTicketSaleTable, _indicesTicketSaleTable);
        final TableInfo _existingTicketSaleTable = TableInfo.read(_db, "ticket_sale_table");
        if (! _infoTicketSaleTable.equals(_existingTicketSaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_sale_table(de.telbezo.ticketprinter.database.entities.TicketSale).\n"
                  + " Expected:\n" + _infoTicketSaleTable + "\n"
                  + " Found:\n" + _existingTicketSaleTable);
        }
        // Two columns: name as the key and an optional download_time.
        final HashMap<String, TableInfo.Column> _columnsCompanyCalendarTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCompanyCalendarTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCalendarTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyCalendarTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyCalendarTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyCalendarTable = new TableInfo("company_calendar_table", _columnsCompanyCalendarTable, _foreignKeysCompanyCalendarTable, _indicesCompanyCalendarTable);
        final TableInfo _existingCompanyCalendarTable = TableInfo.read(_db, "company_calendar_table");
        if (! _infoCompanyCalendarTable.equals(_existingCompanyCalendarTable)) {
          return new RoomOpenHelper.ValidationResult(false, "company_calendar_table(de.telbezo.ticketprinter.database.entities.CompanyCalendar).\n"
                  + " Expected:\n" + _infoCompanyCalendarTable + "\n"
                  + " Found:\n" + _existingCompanyCalendarTable);
        }
        // company_calendar_name, day and day_type take positions 1 to 3, so a calendar day can be
        // stored once for each day type.
        final HashMap<String, TableInfo.Column> _columnsCompanyCalendarDayTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCompanyCalendarDayTable.put("company_calendar_name", new TableInfo.Column("company_calendar_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCalendarDayTable.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCalendarDayTable.put("day_type", new TableInfo.Column("day_type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCalendarDayTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyCalendarDayTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyCalendarDayTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyCalendarDayTable = new TableInfo("company_calendar_day_table", _columnsCompanyCalendarDayTable, _foreignKeysCompanyCalendarDayTable, _indicesCompanyCalendarDayTable);
        final TableInfo _existingCompanyCalendarDayTable = TableInfo.read(_db, "company_calendar_day_table");
        if (! _infoCompanyCalendarDayTable.equals(_existingCompanyCalendarDayTable)) {
          return new RoomOpenHelper.ValidationResult(false, "company_calendar_day_table(de.telbezo.ticketprinter.database.entities.CompanyCalendarDay).\n"
                  + " Expected:\n" + _infoCompanyCalendarDayTable + "\n"
                  + " Found:\n" + _existingCompanyCalendarDayTable);
        }
        // company_calendar_name and day_type form the key. order_nr is required and description is
        // optional.
        final HashMap<String, TableInfo.Column> _columnsDayTypeTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDayTypeTable.put("company_calendar_name", new TableInfo.Column("company_calendar_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayTypeTable.put("day_type", new TableInfo.Column("day_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayTypeTable.put("order_nr", new TableInfo.Column("order_nr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayTypeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayTypeTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDayTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDayTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDayTypeTable = new TableInfo("day_type_table", _columnsDayTypeTable, _foreignKeysDayTypeTable, _indicesDayTypeTable);
        final TableInfo _existingDayTypeTable = TableInfo.read(_db, "day_type_table");
        if (! _infoDayTypeTable.equals(_existingDayTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "day_type_table(de.telbezo.ticketprinter.database.entities.DayType).\n"
                  + " Expected:\n" + _infoDayTypeTable + "\n"
                  + " Found:\n" + _existingDayTypeTable);
        }
        // All five columns except download_time belong to the key, in declaration order, with
        // priority last at position 5.
        final HashMap<String, TableInfo.Column> _columnsLineToTariffTriangleTable = new HashMap<String, TableInfo.Column>(6);
        _columnsLineToTariffTriangleTable.put("tariff_triangle_name", new TableInfo.Column("tariff_triangle_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineToTariffTriangleTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineToTariffTriangleTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineToTariffTriangleTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineToTariffTriangleTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineToTariffTriangleTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineToTariffTriangleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineToTariffTriangleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineToTariffTriangleTable = new TableInfo("line_to_tariff_triangle_table", _columnsLineToTariffTriangleTable, _foreignKeysLineToTariffTriangleTable, _indicesLineToTariffTriangleTable);
        final TableInfo _existingLineToTariffTriangleTable = TableInfo.read(_db, "line_to_tariff_triangle_table");
        if (! _infoLineToTariffTriangleTable.equals(_existingLineToTariffTriangleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_to_tariff_triangle_table(de.telbezo.ticketprinter.database.entities.LineToTariffTriangle).\n"
                  + " Expected:\n" + _infoLineToTariffTriangleTable + "\n"
                  + " Found:\n" + _existingLineToTariffTriangleTable);
        }
        // 48 entries, and only sale_id (1) and is_cancellation (2) have non-zero key positions.
        // All other required columns, local_id included, are plain columns.
        final HashMap<String, TableInfo.Column> _columnsAwsTicketSaleTable = new HashMap<String, TableInfo.Column>(48);
        _columnsAwsTicketSaleTable.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("is_cancellation", new TableInfo.Column("is_cancellation", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("is_test_data", new TableInfo.Column("is_test_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("line_id", new TableInfo.Column("line_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("is_outward_direction", new TableInfo.Column("is_outward_direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("trip_nr", new TableInfo.Column("trip_nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("location_from_id", new TableInfo.Column("location_from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("location_to_id", new TableInfo.Column("location_to_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("outpost", new TableInfo.Column("outpost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("ticket_count", new TableInfo.Column("ticket_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("tariff_zone_id", new TableInfo.Column("tariff_zone_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("printer_id", new TableInfo.Column("printer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("tariff_name", new TableInfo.Column("tariff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("ticket_name", new TableInfo.Column("ticket_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("location_from_name", new TableInfo.Column("location_from_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("location_to_name", new TableInfo.Column("location_to_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("sale_time", new TableInfo.Column("sale_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("comb_from", new TableInfo.Column("comb_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("comb_to", new TableInfo.Column("comb_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("comb_alternative", new TableInfo.Column("comb_alternative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("passnr", new TableInfo.Column("passnr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("passenger_name", new TableInfo.Column("passenger_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("upload_time", new TableInfo.Column("upload_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("upload_id", new TableInfo.Column("upload_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // speed, longitude and latitude use REAL affinity and are optional, like the GPS columns
        // of location_table.
        _columnsAwsTicketSaleTable.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("sumup_transaction_code", new TableInfo.Column("sumup_transaction_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("print_start_time", new TableInfo.Column("print_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("print_end_time", new TableInfo.Column("print_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("print_message", new TableInfo.Column("print_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("tariff_version_id", new TableInfo.Column("tariff_version_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("valid_time", new TableInfo.Column("valid_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("valid_timeframe", new TableInfo.Column("valid_timeframe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwsTicketSaleTable.put("comb_alternative_text", new TableInfo.Column("comb_alternative_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwsTicketSaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwsTicketSaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAwsTicketSaleTable = new TableInfo("aws_ticket_sale_table", _columnsAwsTicketSaleTable, _foreignKeysAwsTicketSaleTable, _indicesAwsTicketSaleTable);
        final TableInfo _existingAwsTicketSaleTable = TableInfo.read(_db, "aws_ticket_sale_table");
        if (! _infoAwsTicketSaleTable.equals(_existingAwsTicketSaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "aws_ticket_sale_table(de.telbezo.ticketprinter.database.entities.AwsTicketSale).\n"
                  + " Expected:\n" + _infoAwsTicketSaleTable + "\n"
                  + " Found:\n" + _existingAwsTicketSaleTable);
        }
        // name is the key. customer_id is the one optional INTEGER, and deletion_flag is required.
        final HashMap<String, TableInfo.Column> _columnsRoleTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRoleTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTable.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTable.put("deletion_flag", new TableInfo.Column("deletion_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleTable = new TableInfo("role_table", _columnsRoleTable, _foreignKeysRoleTable, _indicesRoleTable);
        final TableInfo _existingRoleTable = TableInfo.read(_db, "role_table");
        if (! _infoRoleTable.equals(_existingRoleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "role_table(de.telbezo.ticketprinter.database.entities.Role).\n"
                  + " Expected:\n" + _infoRoleTable + "\n"
                  + " Found:\n" + _existingRoleTable);
        }
        // name is the key, type is required, and description is optional.
        final HashMap<String, TableInfo.Column> _columnsPermissionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPermissionTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("deletion_flag", new TableInfo.Column("deletion_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionTable = new TableInfo("permission_table", _columnsPermissionTable, _foreignKeysPermissionTable, _indicesPermissionTable);
        final TableInfo _existingPermissionTable = TableInfo.read(_db, "permission_table");
        if (! _infoPermissionTable.equals(_existingPermissionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_table(de.telbezo.ticketprinter.database.entities.Permission).\n"
                  + " Expected:\n" + _infoPermissionTable + "\n"
                  + " Found:\n" + _existingPermissionTable);
        }
        // role and permission take key positions 1 and 2. deletion_flag is required.
        final HashMap<String, TableInfo.Column> _columnsRoleToPermissionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsRoleToPermissionTable.put("role", new TableInfo.Column("role", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleToPermissionTable.put("permission", new TableInfo.Column("permission", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleToPermissionTable.put("deletion_flag", new TableInfo.Column("deletion_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleToPermissionTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleToPermissionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleToPermissionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleToPermissionTable = new TableInfo("role_to_permission_table", _columnsRoleToPermissionTable, _foreignKeysRoleToPermissionTable, _indicesRoleToPermissionTable);
        final TableInfo _existingRoleToPermissionTable = TableInfo.read(_db, "role_to_permission_table");
        if (! _infoRoleToPermissionTable.equals(_existingRoleToPermissionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "role_to_permission_table(de.telbezo.ticketprinter.database.entities.RoleToPermission).\n"
                  + " Expected:\n" + _infoRoleToPermissionTable + "\n"
                  + " Found:\n" + _existingRoleToPermissionTable);
        }
        // id is the key at position 1. The expected description has no field for AUTOINCREMENT, so
        // only the id column's INTEGER type, NOT NULL flag and key position are compared.
        final HashMap<String, TableInfo.Column> _columnsStopInfoTable = new HashMap<String, TableInfo.Column>(15);
        _columnsStopInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("order_nr", new TableInfo.Column("order_nr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("version_id", new TableInfo.Column("version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("adult_count", new TableInfo.Column("adult_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("child_count", new TableInfo.Column("child_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("baby_count", new TableInfo.Column("baby_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("traveler_name", new TableInfo.Column("traveler_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("ticket_price", new TableInfo.Column("ticket_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("ticket_type", new TableInfo.Column("ticket_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("is_on_demand_line", new TableInfo.Column("is_on_demand_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopInfoTable.put("download_time", new TableInfo.Column("download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopInfoTable = new TableInfo("stop_info_table", _columnsStopInfoTable, _foreignKeysStopInfoTable, _indicesStopInfoTable);
        final TableInfo _existingStopInfoTable = TableInfo.read(_db, "stop_info_table");
        if (! _infoStopInfoTable.equals(_existingStopInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_info_table(de.telbezo.ticketprinter.database.entities.StopInfo).\n"
                  + " Expected:\n" + _infoStopInfoTable + "\n"
                  + " Found:\n" + _existingStopInfoTable);
        }
        // Reached only when all 32 tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Does nothing after migrations. The schema describes no FTS tables whose triggers would
      // need to be rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e8ccdf927ed7e8c23b26c6944edbde97", "7ce0f6c3acbc66b377f432fc775870e8");
    // The builder's context and database name go into the helper configuration. A null name, as an
    // in-memory builder supplies, gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper that the builder's factory produces is returned as it is. The callback above is
    // the only way schema creation and validation reach it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the 32 table names listed. Both maps are empty because the schema has no
  // FTS shadow tables and no views. Observers cannot be registered on a table that is missing from
  // this list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_version_table","customer_table","customer_settings_table","version_table","line_table","line_direction_table","settings_table","trip_table","trip_info_table","timetable_table","location_table","additional_location_sale_table","direct_tariff_sale_table","tariff_triangle_table","comb_to_comb_table","tariff_version_table","tariff_zone_table","tariff_table","tariff_price_table","ticket_type_table","device_table","user_table","ticket_sale_table","company_calendar_table","company_calendar_day_table","day_type_table","line_to_tariff_triangle_table","aws_ticket_sale_table","role_table","permission_table","role_to_permission_table","stop_info_table");
  }

  // Deletes every row of the 32 entity tables in one transaction, then checkpoints and compacts
  // the file. room_master_table is not touched, so the identity row survives and the next open
  // still matches.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes plus VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database may first run creation, migration and validation through the
    // delegate if the database was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on _db directly, so the
      // invalidation tracker syncs before the writes and refreshes observers once the transaction
      // ends.
      super.beginTransaction();
      // A DELETE without WHERE removes all rows. The order of the deletes has no constraint
      // effect, because no foreign keys are declared.
      _db.execSQL("DELETE FROM `app_version_table`");
      _db.execSQL("DELETE FROM `customer_table`");
      _db.execSQL("DELETE FROM `customer_settings_table`");
      _db.execSQL("DELETE FROM `version_table`");
      _db.execSQL("DELETE FROM `line_table`");
      _db.execSQL("DELETE FROM `line_direction_table`");
      _db.execSQL("DELETE FROM `settings_table`");
      _db.execSQL("DELETE FROM `trip_table`");
      _db.execSQL("DELETE FROM `trip_info_table`");
      _db.execSQL("DELETE FROM `timetable_table`");
      _db.execSQL("DELETE FROM `location_table`");
      _db.execSQL("DELETE FROM `additional_location_sale_table`");
      _db.execSQL("DELETE FROM `direct_tariff_sale_table`");
      _db.execSQL("DELETE FROM `tariff_triangle_table`");
      _db.execSQL("DELETE FROM `comb_to_comb_table`");
      _db.execSQL("DELETE FROM `tariff_version_table`");
      _db.execSQL("DELETE FROM `tariff_zone_table`");
      _db.execSQL("DELETE FROM `tariff_table`");
      _db.execSQL("DELETE FROM `tariff_price_table`");
      _db.execSQL("DELETE FROM `ticket_type_table`");
      _db.execSQL("DELETE FROM `device_table`");
      _db.execSQL("DELETE FROM `user_table`");
      // Clears the locally kept sales together with everything else. Nothing here keeps rows that
      // have not been uploaded.
      _db.execSQL("DELETE FROM `ticket_sale_table`");
      _db.execSQL("DELETE FROM `company_calendar_table`");
      _db.execSQL("DELETE FROM `company_calendar_day_table`");
      _db.execSQL("DELETE FROM `day_type_table`");
      _db.execSQL("DELETE FROM `line_to_tariff_triangle_table`");
      _db.execSQL("DELETE FROM `aws_ticket_sale_table`");
      _db.execSQL("DELETE FROM `role_table`");
      _db.execSQL("DELETE FROM `permission_table`");
      _db.execSQL("DELETE FROM `role_to_permission_table`");
      // Deleting rows does not reset the AUTOINCREMENT counter. If the last id was 57, the next
      // stop_info row inserted after clearing still gets 58.
      _db.execSQL("DELETE FROM `stop_info_table`");
      // Marks success only after all 32 deletes. If any delete throws, this step is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed; the exception then propagates after the cleanup below has
      // run.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file before
      // compaction. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when a caller's outer transaction is
      // still open, for example when clearAllTables is called from within runInTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space the deletes freed.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 32 DAO interfaces to the converter classes its implementation reports
  // needing, and Room checks these against the converters given to the builder. Every list comes
  // from the implementation class, so this map adds no converter of its own.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers cannot change a shared instance.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the DAO interface and the value is the list its implementation class returns. A
    // DAO added to ImportDatabase needs an entry here too.
    _typeConvertersMap.put(AppVersionDao.class, AppVersionDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerSettingsDao.class, CustomerSettingsDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineDao.class, LineDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineDirectionDao.class, LineDirectionDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDao.class, TripDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripInfoDao.class, TripInfoDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimetableDao.class, TimetableDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdditionalLocationSaleDao.class, AdditionalLocationSaleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirectTariffSaleDao.class, DirectTariffSaleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffVersionDao.class, TariffVersionDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffZoneDao.class, TariffZoneDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffDao.class, TariffDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffTriangleDao.class, TariffTriangleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CombToCombDao.class, CombToCombDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffPriceDao.class, TariffPriceDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketTypeDao.class, TicketTypeDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketSaleDao.class, TicketSaleDao_ImportDatabase_Impl.getRequiredConverters());
    // AwsTicketSaleDao is entered before the calendar DAOs. Since the container is a HashMap, the
    // order of the puts has no effect.
    _typeConvertersMap.put(AwsTicketSaleDao.class, AwsTicketSaleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyCalendarDao.class, CompanyCalendarDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyCalendarDayDao.class, CompanyCalendarDayDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(DayTypeDao.class, DayTypeDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineToTariffTriangleDao.class, LineToTariffTriangleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_ImportDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleToPermissionDao.class, RoleToPermissionDao_ImportDatabase_Impl.getRequiredConverters());
    // Last of the 32 entries, matching the 32 DAO getters below.
    _typeConvertersMap.put(StopInfoDao.class, StopInfoDao_ImportDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database needs no AutoMigrationSpec classes, so none have to be
  // supplied to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room adds no automatic migrations. Upgrading an older file to
  // version 35 depends on what the configuration provides.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives a fixed-size empty list. Adding to the returned list
    // throws UnsupportedOperationException.
    return Arrays.asList();
  }

  // Double-checked lazy creation. After the first call, the unlocked read returns the cached
  // instance, and only a null field leads into the lock.
  @Override
  public AppVersionDao AppVersioNDao() {
    // Fast path without locking. It is correct because the field is volatile and is assigned only
    // after the object is built.
    if (_appVersionDao != null) {
      return _appVersionDao;
    } else {
      // Locks the database object itself, the same monitor every DAO getter here uses. First-time
      // creation of different DAOs is therefore serialized.
      synchronized(this) {
        // Second check: another thread may have created the DAO between the unlocked read and
        // taking the lock. Without this check, two instances could be created and earlier callers
        // would hold a different object from later ones.
        if(_appVersionDao == null) {
          // The implementation receives this database, through which its statements run and its
          // table changes reach the invalidation tracker.
          _appVersionDao = new AppVersionDao_ImportDatabase_Impl(this);
        }
        // Returns while still holding the lock, so the value returned is the one this block saw.
        return _appVersionDao;
      }
    }
  }

  // Follows the AppVersioNDao pattern for _customerDao. Concurrent first callers block on the
  // monitor, and the second one in finds the field set.
  @Override
  public CustomerDao CustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_ImportDatabase_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Returns the cached CustomerSettingsDao. The first call builds
  // CustomerSettingsDao_ImportDatabase_Impl under the database lock.
  @Override
  public CustomerSettingsDao CustomerSettingsDao() {
    if (_customerSettingsDao != null) {
      return _customerSettingsDao;
    } else {
      synchronized(this) {
        if(_customerSettingsDao == null) {
          _customerSettingsDao = new CustomerSettingsDao_ImportDatabase_Impl(this);
        }
        return _customerSettingsDao;
      }
    }
  }

  // Lazily creates VersionDao_ImportDatabase_Impl once per database. A caller already holding the
  // monitor re-enters without deadlock, since Java monitors are reentrant.
  @Override
  public VersionDao VersionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_ImportDatabase_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  // Same locked lazy creation for LineDao. The instance lives as long as this database object.
  @Override
  public LineDao LineDao() {
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new LineDao_ImportDatabase_Impl(this);
        }
        return _lineDao;
      }
    }
  }

  // Returns one shared LineDirectionDao. Because the field is never cleared, closing the database
  // does not reset it.
  @Override
  public LineDirectionDao LineDirectionDao() {
    if (_lineDirectionDao != null) {
      return _lineDirectionDao;
    } else {
      synchronized(this) {
        if(_lineDirectionDao == null) {
          _lineDirectionDao = new LineDirectionDao_ImportDatabase_Impl(this);
        }
        return _lineDirectionDao;
      }
    }
  }

  // Builds SettingDao_ImportDatabase_Impl on first use and returns the same object to all later
  // callers.
  @Override
  public SettingDao SettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_ImportDatabase_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // After its first call, TripDao returns the volatile _tripDao without locking.
  @Override
  public TripDao TripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_ImportDatabase_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  // Two threads calling TripInfoDao at once both reach the synchronized block, and only the first
  // constructs the implementation.
  @Override
  public TripInfoDao TripInfoDao() {
    if (_tripInfoDao != null) {
      return _tripInfoDao;
    } else {
      synchronized(this) {
        if(_tripInfoDao == null) {
          _tripInfoDao = new TripInfoDao_ImportDatabase_Impl(this);
        }
        return _tripInfoDao;
      }
    }
  }

  // Caches TimetableDao_ImportDatabase_Impl in _timetableDao using the double-checked pattern.
  @Override
  public TimetableDao TimetableDao() {
    if (_timetableDao != null) {
      return _timetableDao;
    } else {
      synchronized(this) {
        if(_timetableDao == null) {
          _timetableDao = new TimetableDao_ImportDatabase_Impl(this);
        }
        return _timetableDao;
      }
    }
  }

  // The LocationDao getter holds the database monitor only while _locationDao is still null.
  @Override
  public LocationDao LocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_ImportDatabase_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Lazily creates AdditionalLocationSaleDao_ImportDatabase_Impl, passing this database, and
  // caches it.
  @Override
  public AdditionalLocationSaleDao AdditionalLocationSaleDao() {
    if (_additionalLocationSaleDao != null) {
      return _additionalLocationSaleDao;
    } else {
      synchronized(this) {
        if(_additionalLocationSaleDao == null) {
          _additionalLocationSaleDao = new AdditionalLocationSaleDao_ImportDatabase_Impl(this);
        }
        return _additionalLocationSaleDao;
      }
    }
  }

  // Returns the single DirectTariffSaleDao. Creation is guarded by the shared database monitor.
  @Override
  public DirectTariffSaleDao DirectTariffSaleDao() {
    if (_directTariffSaleDao != null) {
      return _directTariffSaleDao;
    } else {
      synchronized(this) {
        if(_directTariffSaleDao == null) {
          _directTariffSaleDao = new DirectTariffSaleDao_ImportDatabase_Impl(this);
        }
        return _directTariffSaleDao;
      }
    }
  }

  // First call builds the TariffVersionDao implementation, and every later call reads the volatile
  // field.
  @Override
  public TariffVersionDao TariffVersionDao() {
    if (_tariffVersionDao != null) {
      return _tariffVersionDao;
    } else {
      synchronized(this) {
        if(_tariffVersionDao == null) {
          _tariffVersionDao = new TariffVersionDao_ImportDatabase_Impl(this);
        }
        return _tariffVersionDao;
      }
    }
  }

  // TariffZoneDao applies the same check, lock and recheck sequence to _tariffZoneDao.
  @Override
  public TariffZoneDao TariffZoneDao() {
    if (_tariffZoneDao != null) {
      return _tariffZoneDao;
    } else {
      synchronized(this) {
        if(_tariffZoneDao == null) {
          _tariffZoneDao = new TariffZoneDao_ImportDatabase_Impl(this);
        }
        return _tariffZoneDao;
      }
    }
  }

  // Cached TariffDao. The constructor call happens at most once per database instance.
  @Override
  public TariffDao TariffDao() {
    if (_tariffDao != null) {
      return _tariffDao;
    } else {
      synchronized(this) {
        if(_tariffDao == null) {
          _tariffDao = new TariffDao_ImportDatabase_Impl(this);
        }
        return _tariffDao;
      }
    }
  }

  // The TariffTriangleDao implementation is created inside the lock and published through the
  // volatile field.
  @Override
  public TariffTriangleDao TariffTriangleDao() {
    if (_tariffTriangleDao != null) {
      return _tariffTriangleDao;
    } else {
      synchronized(this) {
        if(_tariffTriangleDao == null) {
          _tariffTriangleDao = new TariffTriangleDao_ImportDatabase_Impl(this);
        }
        return _tariffTriangleDao;
      }
    }
  }

  // Returns the shared CombToCombDao, constructing it on first use under the database monitor.
  @Override
  public CombToCombDao CombToCombDao() {
    if (_combToCombDao != null) {
      return _combToCombDao;
    } else {
      synchronized(this) {
        if(_combToCombDao == null) {
          _combToCombDao = new CombToCombDao_ImportDatabase_Impl(this);
        }
        return _combToCombDao;
      }
    }
  }

  // Lazily created TariffPriceDao. The unlocked read covers every call after initialization.
  @Override
  public TariffPriceDao TariffPriceDao() {
    if (_tariffPriceDao != null) {
      return _tariffPriceDao;
    } else {
      synchronized(this) {
        if(_tariffPriceDao == null) {
          _tariffPriceDao = new TariffPriceDao_ImportDatabase_Impl(this);
        }
        return _tariffPriceDao;
      }
    }
  }

  // TicketTypeDao follows the same pattern, so repeated calls return an identical object.
  @Override
  public TicketTypeDao TicketTypeDao() {
    if (_ticketTypeDao != null) {
      return _ticketTypeDao;
    } else {
      synchronized(this) {
        if(_ticketTypeDao == null) {
          _ticketTypeDao = new TicketTypeDao_ImportDatabase_Impl(this);
        }
        return _ticketTypeDao;
      }
    }
  }

  // DeviceDao is built once with a reference to this database and reused afterwards.
  @Override
  public DeviceDao DeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_ImportDatabase_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Lazy UserDao creation. The inner null check stops a second construction after a race.
  @Override
  public UserDao UserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_ImportDatabase_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // The TicketSaleDao implementation is created once, and all callers share it through
  // _ticketSaleDao.
  @Override
  public TicketSaleDao TicketSaleDao() {
    if (_ticketSaleDao != null) {
      return _ticketSaleDao;
    } else {
      synchronized(this) {
        if(_ticketSaleDao == null) {
          _ticketSaleDao = new TicketSaleDao_ImportDatabase_Impl(this);
        }
        return _ticketSaleDao;
      }
    }
  }

  // Returns the cached AwsTicketSaleDao, constructing AwsTicketSaleDao_ImportDatabase_Impl on the
  // first call.
  @Override
  public AwsTicketSaleDao AwsTicketSaleDao() {
    if (_awsTicketSaleDao != null) {
      return _awsTicketSaleDao;
    } else {
      synchronized(this) {
        if(_awsTicketSaleDao == null) {
          _awsTicketSaleDao = new AwsTicketSaleDao_ImportDatabase_Impl(this);
        }
        return _awsTicketSaleDao;
      }
    }
  }

  // CompanyCalendarDao uses the same monitor as the other getters, so its first creation waits if
  // another DAO is being built.
  @Override
  public CompanyCalendarDao CompanyCalendarDao() {
    if (_companyCalendarDao != null) {
      return _companyCalendarDao;
    } else {
      synchronized(this) {
        if(_companyCalendarDao == null) {
          _companyCalendarDao = new CompanyCalendarDao_ImportDatabase_Impl(this);
        }
        return _companyCalendarDao;
      }
    }
  }

  // Lazily initialized CompanyCalendarDayDao, stored in a volatile field for lock-free reads
  // afterwards.
  @Override
  public CompanyCalendarDayDao CompanyCalendarDayDao() {
    if (_companyCalendarDayDao != null) {
      return _companyCalendarDayDao;
    } else {
      synchronized(this) {
        if(_companyCalendarDayDao == null) {
          _companyCalendarDayDao = new CompanyCalendarDayDao_ImportDatabase_Impl(this);
        }
        return _companyCalendarDayDao;
      }
    }
  }

  // DayTypeDao is created at most once. Its only constructor argument is this database.
  @Override
  public DayTypeDao DayTypeDao() {
    if (_dayTypeDao != null) {
      return _dayTypeDao;
    } else {
      synchronized(this) {
        if(_dayTypeDao == null) {
          _dayTypeDao = new DayTypeDao_ImportDatabase_Impl(this);
        }
        return _dayTypeDao;
      }
    }
  }

  // Returns the single LineToTariffTriangleDao and builds it under the lock on first use.
  @Override
  public LineToTariffTriangleDao LineToTariffTriangleDao() {
    if (_lineToTariffTriangleDao != null) {
      return _lineToTariffTriangleDao;
    } else {
      synchronized(this) {
        if(_lineToTariffTriangleDao == null) {
          _lineToTariffTriangleDao = new LineToTariffTriangleDao_ImportDatabase_Impl(this);
        }
        return _lineToTariffTriangleDao;
      }
    }
  }

  // RoleDao follows the double-checked pattern, and the cached instance is never replaced.
  @Override
  public RoleDao RoleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_ImportDatabase_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  // PermissionDao is constructed on first request and served from _permissionDao afterwards.
  @Override
  public PermissionDao PermissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_ImportDatabase_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // Lazily creates RoleToPermissionDao_ImportDatabase_Impl and returns it to every later caller.
  @Override
  public RoleToPermissionDao RoleToPermissionDao() {
    if (_roleToPermissionDao != null) {
      return _roleToPermissionDao;
    } else {
      synchronized(this) {
        if(_roleToPermissionDao == null) {
          _roleToPermissionDao = new RoleToPermissionDao_ImportDatabase_Impl(this);
        }
        return _roleToPermissionDao;
      }
    }
  }

  // Last DAO getter. It caches StopInfoDao_ImportDatabase_Impl with the same volatile field and
  // monitor check as the other 31.
  @Override
  public StopInfoDao StopInfoDao() {
    if (_stopInfoDao != null) {
      return _stopInfoDao;
    } else {
      synchronized(this) {
        if(_stopInfoDao == null) {
          _stopInfoDao = new StopInfoDao_ImportDatabase_Impl(this);
        }
        return _stopInfoDao;
      }
    }
  }
}
