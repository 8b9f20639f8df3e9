/*
 * Refreshes the local database from the server inside one db.runInTransaction block, calling
 * DownloadHandler steps in a fixed order: users, devices, customer data, locations, roles and
 * permissions, calendars, timetable versions, tariff versions, tariff zones and data, then media
 * and documents. The calendars returned by one step feed the next two steps. The active timetable
 * and tariff version sets decide which stored rows are deleted and which are fetched again.
 * Progress is reported through onStatusUpdate. Any exception thrown by a step leaves the
 * transaction block and is turned into a message for onError.
 */
package de.telbezo.ticketprinter.restapi

import android.content.Context
import android.util.Log
import de.telbezo.ticketprinter.database.BconnDatabase
import de.telbezo.ticketprinter.database.dao.AdditionalLocationSaleDao
import de.telbezo.ticketprinter.database.dao.CombToCombDao
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDao
import de.telbezo.ticketprinter.database.dao.CompanyCalendarDayDao
import de.telbezo.ticketprinter.database.dao.CustomerSettingsDao
import de.telbezo.ticketprinter.database.dao.DayTypeDao
import de.telbezo.ticketprinter.database.dao.DirectTariffSaleDao
import de.telbezo.ticketprinter.database.dao.LineDao
import de.telbezo.ticketprinter.database.dao.LineDirectionDao
import de.telbezo.ticketprinter.database.dao.LineToTariffTriangleDao
import de.telbezo.ticketprinter.database.dao.LocationDao
import de.telbezo.ticketprinter.database.dao.PermissionDao
import de.telbezo.ticketprinter.database.dao.RoleDao
import de.telbezo.ticketprinter.database.dao.RoleToPermissionDao
import de.telbezo.ticketprinter.database.dao.TariffDao
import de.telbezo.ticketprinter.database.dao.TariffPriceDao
import de.telbezo.ticketprinter.database.dao.TariffTriangleDao
import de.telbezo.ticketprinter.database.dao.TariffVersionDao
import de.telbezo.ticketprinter.database.dao.TariffZoneDao
import de.telbezo.ticketprinter.database.dao.TicketTypeDao
import de.telbezo.ticketprinter.database.dao.TimetableDao
import de.telbezo.ticketprinter.database.dao.TripDao
import de.telbezo.ticketprinter.database.dao.VersionDao
import de.telbezo.ticketprinter.database.repositories.CustomerRepository
import de.telbezo.ticketprinter.database.repositories.DeviceRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository

fun downloadMainData(
    db: BconnDatabase,
    onError: (String) -> Unit,
    customerRepository: CustomerRepository,
    handler: DownloadHandler,
    onStatusUpdate: (String, Int) -> Unit,
    userRepository: UserRepository,
    devicesRepository: DeviceRepository,
    customerSettingsDao: CustomerSettingsDao,
    locationDao: LocationDao,
    roleDao: RoleDao,
    permissionDao: PermissionDao,
    roleToPermissionDao: RoleToPermissionDao,
    companyCalendarDao: CompanyCalendarDao,
    companyCalendarDayDao: CompanyCalendarDayDao,
    dayTypeDao: DayTypeDao,
    versionDao: VersionDao,
    lineDao: LineDao,
    lineDirectionDao: LineDirectionDao,
    tripDao: TripDao,
    timetableDao: TimetableDao,
    combToCombDao: CombToCombDao,
    additionalLocationSaleDao: AdditionalLocationSaleDao,
    directTariffSaleDao: DirectTariffSaleDao,
    tariffTriangleDao: TariffTriangleDao,
    lineToTariffTriangleDao: LineToTariffTriangleDao,
    tariffVersionDao: TariffVersionDao,
    tariffDao: TariffDao,
    tariffPriceDao: TariffPriceDao,
    ticketTypeDao: TicketTypeDao,
    tariffZoneDao: TariffZoneDao,
    context: Context,
    onSuccess: () -> Unit
) {
    try {
        // These log markers bracket the whole run so its duration can be measured.
        Log.d("PERFORMANCE", "START ALL")
        db.runInTransaction {
            // customerId falls back to -1 when no customer is stored, and that value is still
            // passed to the customer-scoped downloads below.
            val customerId = customerRepository.get()?.customer_id ?: -1
            val customerName = customerRepository.get()?.name

            handler.downloadUsers(onStatusUpdate, customerId, userRepository)
            handler.downloadDevices(onStatusUpdate, customerId, devicesRepository)
            handler.downloadCustomerDetails(customerId, customerRepository, onStatusUpdate)
            handler.downloadCustomerSettings(onStatusUpdate, customerSettingsDao)
            handler.downloadLocations(onStatusUpdate, locationDao, customerId)
            handler.downloadRoles(onStatusUpdate, roleDao)
            handler.downloadPermissions(onStatusUpdate, permissionDao)
            handler.downloadRoleToPermissions(onStatusUpdate, roleToPermissionDao)
            // The returned calendars are the input of the calendar-day and day-type steps, so this
            // call has to come first.
            val downloadedCompanyCalendars = handler.downloadCompanyCalendar(
                onStatusUpdate,
                companyCalendarDao,
                customerId
            )
            handler.downloadCompanyCalendarDay(
                onStatusUpdate,
                companyCalendarDayDao,
                downloadedCompanyCalendars
            )
            handler.downloadDayType(onStatusUpdate, dayTypeDao, downloadedCompanyCalendars)
            val downloadedVersions = handler.downloadVersions(customerId, versionDao, onStatusUpdate)
            val downloadedLocalVersions = versionDao.getAll()
            // Every active flag is cleared before determineRelevantVersions gets the local list,
            // so it starts from no active version.
            versionDao.resetActiveFlag()
            val currentDownloadedVersions = handler.determineRelevantVersions(downloadedLocalVersions, versionDao)
            // Stored versions outside the current set count as old; contains relies on Version
            // equality.
            val oldDownloadedVersions = downloadedLocalVersions.filterNot { currentDownloadedVersions.contains(it) }

            // Data of outdated versions is removed through all nine timetable-related DAOs.
            handler.deleteOldVersionsData(
                oldDownloadedVersions,
                lineDao,
                lineDirectionDao,
                tripDao,
                timetableDao,
                combToCombDao,
                additionalLocationSaleDao,
                directTariffSaleDao,
                tariffTriangleDao,
                lineToTariffTriangleDao
            )

            // Keeps the server's versions whose version_id matches a current one; for example,
            // server ids 3, 4 and 5 against current ids 4 and 5 give 4 and 5, taken from the
            // downloaded objects rather than the local rows.
            val currentLocalFilterVersion =
                downloadedVersions.filter { i -> currentDownloadedVersions.any { it.version_id == i.version_id } }

            // Current versions go through the same deletion, so their timetable rows come only
            // from the download that follows.
            handler.deleteOldVersionsData(
                currentLocalFilterVersion,
                lineDao,
                lineDirectionDao,
                tripDao,
                timetableDao,
                combToCombDao,
                additionalLocationSaleDao,
                directTariffSaleDao,
                tariffTriangleDao,
                lineToTariffTriangleDao
            )

            handler.downloadTimetableData(
                currentLocalFilterVersion,
                onStatusUpdate,
                lineDao,
                lineDirectionDao,
                tripDao,
                timetableDao,
                additionalLocationSaleDao,
                directTariffSaleDao,
                tariffTriangleDao,
                combToCombDao,
                lineToTariffTriangleDao,
                db
            )

            // Unlike the timetable path, the local tariff versions are read before the download,
            // so this list holds only what was stored earlier.
            val downloadedLocalTariffVersions = tariffVersionDao.getDownloadedVersions()
            val downloadedTariffVersions =
                handler.downloadTariffVersions(onStatusUpdate, customerId, tariffVersionDao)

            // As with timetable versions, the flags are cleared first, but
            // determineRelevantTariffVersions receives the downloaded list rather than the local
            // one.
            tariffVersionDao.resetActiveFlag()
            val currentTariffVersions =
                handler.determineRelevantTariffVersions(downloadedTariffVersions, tariffVersionDao)

            // Local tariff versions missing from the current set lose their tariffs, prices and
            // ticket types in the next call.
            val oldLocalDownloadedTariffVersions =
                downloadedLocalTariffVersions.filterNot { currentTariffVersions.contains(it) }

            handler.deleteOldTariffData(
                oldLocalDownloadedTariffVersions,
                tariffDao,
                tariffPriceDao,
                ticketTypeDao
            )

            handler.downloadTariffZones(onStatusUpdate, customerId, tariffZoneDao)
            // Tariff data is fetched for the current tariff versions together with the current
            // timetable versions computed above.
            handler.downloadTariffData(
                currentTariffVersions,
                currentLocalFilterVersion,
                onStatusUpdate,
                tariffDao,
                tariffPriceDao,
                ticketTypeDao
            )

            handler.downloadMediaData(onStatusUpdate, context, customerId)

            handler.downloadDocuments(onStatusUpdate, context, customerId)


            Log.d("PERFORMANCE", "END ALL")
            // onSuccess is called from inside the transaction block, after the last download step.
            onSuccess()
        }
    } catch (ex: Exception) {
        // An exception without a cause is reported by its message; otherwise message
        // and cause are shown.
        if (ex.cause == null) {
            onError(ex.message ?: ex.toString())
        } else {
            // A null message is concatenated as the text "null" before the cause.
            val errorMessage = ex.message + "\n" + ex.cause
            onError(errorMessage)
        }
    }
}
