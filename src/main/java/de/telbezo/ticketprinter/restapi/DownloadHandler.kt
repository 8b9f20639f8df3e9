/*
 * Pulls customer, timetable, tariff, on-demand and file data from REST services and S3 into the
 * local database and app storage. Each public entry point creates its DAOs on the calling thread.
 * It then runs its steps one after another inside a GlobalScope coroutine and reports a text and a
 * progress number through onStatusUpdate. Every step either stores its result or throws, and the
 * entry point passes the first exception's message to onError while earlier steps stay written.
 * Most steps read a stored last download time, take a new UTC timestamp before the request, and
 * save that timestamp only after the insert succeeded.
 */
package de.telbezo.ticketprinter.restapi

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GetObjectRequest
import com.amazonaws.services.s3.model.ListObjectsRequest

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
import de.telbezo.ticketprinter.database.dao.StopInfoDao
import de.telbezo.ticketprinter.database.dao.TariffDao
import de.telbezo.ticketprinter.database.dao.TariffPriceDao
import de.telbezo.ticketprinter.database.dao.TariffTriangleDao
import de.telbezo.ticketprinter.database.dao.TariffVersionDao
import de.telbezo.ticketprinter.database.dao.TariffZoneDao
import de.telbezo.ticketprinter.database.dao.TicketTypeDao
import de.telbezo.ticketprinter.database.dao.TimetableDao
import de.telbezo.ticketprinter.database.dao.TripDao
import de.telbezo.ticketprinter.database.dao.TripInfoDao
import de.telbezo.ticketprinter.database.dao.VersionDao
import de.telbezo.ticketprinter.database.entities.CompanyCalendar
import de.telbezo.ticketprinter.database.entities.Line
import de.telbezo.ticketprinter.database.entities.TariffVersion
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.database.repositories.CustomerRepository
import de.telbezo.ticketprinter.database.repositories.DeviceRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository
import de.telbezo.ticketprinter.enums.VersionStage
import de.telbezo.ticketprinter.restapi.datahelper.OnDemandDataGenerator
import de.telbezo.ticketprinter.restapi.entities.Fahrten

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Holds no state of its own: every DAO, repository and context comes in as a parameter. One
 * instance can therefore start several downloads, but parallel runs write into the same tables.
 */
class DownloadHandler {

    /**
     * Start download normal data (planned lines and tariffs)
     */
    fun downloadMainData(
        onSuccess: () -> Unit,
        onError: (message: String?) -> Unit,
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        context: Context
    ) {
        //get necessary data access objects and members
        val bconnDatabase = BconnDatabase(context)
        // All repositories and DAOs are built before the coroutine starts, so the launched block
        // only captures them. The DAOs come from the one BconnDatabase created above, while the
        // repositories receive the context directly.
        val customerRepository = CustomerRepository(context)
        val customerSettingsDao = bconnDatabase.CustomerSettingsDao()
        val userRepository = UserRepository(context)
        val deviceRepository = DeviceRepository(context)
        val versionDao = bconnDatabase.VersionDao()
        val lineDao = bconnDatabase.LineDao()
        val lineDirectionDao = bconnDatabase.LineDirectionDao()
        val tripDao = bconnDatabase.TripDao()
        val timetableDao = bconnDatabase.TimetableDao()
        val locationDao = bconnDatabase.LocationDao()
        val additionalLocationSaleDao = bconnDatabase.AdditionalLocationSaleDao()
        val directTariffSaleDao = bconnDatabase.DirectTariffSaleDao()
        val tariffVersionDao = bconnDatabase.TariffVersionDao()
        val tariffZoneDao = bconnDatabase.TariffZoneDao()
        val tariffDao = bconnDatabase.TariffDao()
        val tariffTriangleDao = bconnDatabase.TariffTriangleDao()
        val combToCombDao = bconnDatabase.CombToCombDao()
        val tariffPriceDao = bconnDatabase.TariffPriceDao()
        val ticketTypeDao = bconnDatabase.TicketTypeDao()
        val companyCalendarDao = bconnDatabase.CompanyCalendarDao()
        val companyCalendarDayDao = bconnDatabase.CompanyCalendarDayDao()
        val dayTypeDao = bconnDatabase.DayTypeDao()
        val lineToTariffTriangleDao = bconnDatabase.LineToTariffTriangleDao()
        val roleDao = bconnDatabase.RoleDao()
        val permissionDao = bconnDatabase.PermissionDao()
        val roleToPermissionDao = bconnDatabase.RoleToPermissionDao()

        //download stuff
        GlobalScope.launch {
            // The order matters because later steps use earlier results. The calendars feed the
            // calendar days and day types, the version list feeds the relevance check, the
            // deletion and the timetable download, and the tariff versions feed the tariff data.
            // GlobalScope.launch runs on Dispatchers.Default, so all three callbacks are invoked
            // off the main thread.
            try {
                //customer data
                val customerId = customerRepository.get()?.customer_id ?: -1
                // customerId is -1 when there is no stored customer or it has no id, and that
                // value is still sent to every customer-scoped request below.
                downloadCustomerDetails(customerId, customerRepository, onStatusUpdate)
                downloadCustomerSettings(onStatusUpdate, customerSettingsDao)
                downloadUsers(onStatusUpdate, customerId, userRepository)
                downloadDevices(onStatusUpdate, customerId, deviceRepository)
                downloadLocations(onStatusUpdate, locationDao, customerId)
                downloadRoles(onStatusUpdate, roleDao)
                downloadPermissions(onStatusUpdate, permissionDao)
                downloadRoleToPermissions(onStatusUpdate, roleToPermissionDao)
                // The returned list holds only the calendars delivered by this request, not every
                // stored calendar, so the next two calls fetch days and day types for those names
                // alone.
                val calendars = downloadCompanyCalendar(onStatusUpdate, companyCalendarDao, customerId)
                downloadCompanyCalendarDay(onStatusUpdate, companyCalendarDayDao, calendars)
                downloadDayType(onStatusUpdate, dayTypeDao, calendars)

                //timetable data
                val versions = downloadVersions(customerId, versionDao, onStatusUpdate)
                // Relevance is judged only among the versions this run received. The rest of that
                // same list goes to deleteOldVersionsData, so rows of versions that are no longer
                // relevant are removed before any new timetable rows are fetched.
                val relevantVersions = determineRelevantVersions(versions, versionDao)
                deleteOldVersionsData(
                    versions.filter { it !in relevantVersions },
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
                // Only relevant versions get timetable data. An empty list skips the per-version
                // loop and just reports 10 and then 50.
                downloadTimetableData(
                    relevantVersions,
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
                    bconnDatabase
                )

                //tariff data
                val tariffVersions = downloadTariffVersions(onStatusUpdate, customerId, tariffVersionDao)
                // Tariff versions are judged per tariff zone, so each zone keeps its own future
                // and current versions, and every other received tariff version loses its tariff
                // and price rows.
                val relevantTariffVersions = determineRelevantTariffVersions(tariffVersions, tariffVersionDao)
                deleteOldTariffData(
                    tariffVersions.filter { it !in relevantTariffVersions },
                    tariffDao,
                    tariffPriceDao,
                    ticketTypeDao
                )
                // Zones are fetched after the old tariff data is deleted and before the
                // per-version tariff download, and they report progress 55 to 60.
                downloadTariffZones(onStatusUpdate, customerId, tariffZoneDao)
                downloadTariffData(
                    relevantTariffVersions,
                    relevantVersions,
                    onStatusUpdate,
                    tariffDao,
                    tariffPriceDao,
                    ticketTypeDao
                )

                //media data and documents
                downloadMediaData(onStatusUpdate, context, customerId)
                // Media files and documents both start at progress 95 and end at 100, so the bar
                // jumps back from 100 to 95 between them.
                downloadDocuments(onStatusUpdate, context, customerId)

                // Reached only if every step above returned without throwing.
                onSuccess()
            } catch (ex: Exception) {
                // Any exception ends the run here, including failed results, null-assertion
                // failures and S3 or file errors. Rows written by earlier steps are not rolled
                // back, and only the message string, which may be null, reaches the caller.
                onError(ex.message)
            }
        }
    }

    /**
     * Download on demand data (on demand lines)
     */
    fun downloadOnDemandData(
        onSuccess: () -> Unit,
        onError: (message: String?) -> Unit,
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        context: AppCompatActivity
    ) {
        //get necessary data access objects and members
        val bconnDatabase = BconnDatabase(context)
        // Only the DAOs the on-demand step uses are created. The activity serves only to open the
        // database.
        val versionDao = bconnDatabase.VersionDao()
        val lineDao = bconnDatabase.LineDao()
        val lineDirectionDao = bconnDatabase.LineDirectionDao()
        val tripDao = bconnDatabase.TripDao()
        val timetableDao = bconnDatabase.TimetableDao()
        val locationDao = bconnDatabase.LocationDao()
        val stopInfoDao = bconnDatabase.StopInfoDao()

        //download stuff
        GlobalScope.launch {
            try {
                //download data
                Log.d("PERFORMANCE", "START ALL")
                // One call deletes and rebuilds all on-demand rows. The PERFORMANCE log marks only
                // its start.
                downloadAndStoreOnDemandLines(
                    onStatusUpdate,
                    lineDao,
                    lineDirectionDao,
                    tripDao,
                    timetableDao,
                    locationDao,
                    stopInfoDao,
                    versionDao
                )
                onSuccess()
            } catch (ex: Exception) {
                onError(ex.message)
            }
        }
    }

    /**
     * Download TripInfos
     */
    fun downloadTripInfoData(
        onSuccess: () -> Unit,
        onError: (message: String?) -> Unit,
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        context: AppCompatActivity
    ) {
        // Trip infos need only one DAO, and no customer id is read for this download.
        val tripInfoDao = BconnDatabase(context).TripInfoDao()
        //download stuff
        GlobalScope.launch {
            try {
                //download data
                Log.d("PERFORMANCE", "START ALL")
                // Shares the launch and error pattern of the two entry points above: onSuccess
                // after a clean return, onError with the exception message otherwise.
                downloadTripInfo(
                    onStatusUpdate,
                    tripInfoDao
                )
                onSuccess()
            } catch (ex: Exception) {
                onError(ex.message)
            }
        }
    }

    /**
     * For each given tariff version, deletes the tariff and tariff price rows stored under its
     * tariff_version_id. The tariff version rows themselves stay, and an empty list changes
     * nothing.
     */
    fun deleteOldTariffData(
        tariffVersionsToDelete: List<TariffVersion>,
        tariffDao: TariffDao,
        tariffPriceDao: TariffPriceDao,
        ticketTypeDao: TicketTypeDao
    ) {
        //delete old tariff version
        for (tariffVersion in tariffVersionsToDelete) {
            tariffDao.delete(tariffVersion.tariff_version_id)
            tariffPriceDao.delete(tariffVersion.tariff_version_id)
        }

    }

    /**
     * Fetches the customer's tariff versions, stores them as received and then calls
     * resetActiveFlag. determineRelevantTariffVersions later sets is_active on the chosen versions
     * and inserts them again, so the reset has to come first or its effect would overwrite those
     * flags. Unlike most steps here, no last download time is sent.
     */
    fun downloadTariffVersions(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        customerId: Int,
        tariffVersionDao: TariffVersionDao
    ): List<TariffVersion> {
        //get the tariff versions
        onStatusUpdate("Neue Tarifdaten werden ermittelt.", 50)
        val tariffVersionResult = AwsRestService.getTariffVersion(customerId)

        //proceed with download
        if (tariffVersionResult.isSuccessfull) {
            // A successful result with null data makes this assertion throw a
            // NullPointerException, which the entry point reports through onError.
            val tariffVersionResultData = tariffVersionResult.data!!
            tariffVersionDao.insert(tariffVersionResultData)
            tariffVersionDao.resetActiveFlag()
            onStatusUpdate("Neue Tarifdaten erfolgreich ermittelt.", 55)
            return tariffVersionResultData
        } else {
            // The result's own exception becomes the cause, so the underlying failure stays in the
            // chain while onError receives only this outer message.
            throw Exception(
                "Neuen Tarifdaten konnten nicht ermittelt werden.",
                tariffVersionResult.exception
            )
        }
    }

    /**
     * For each version id, runs one delete on each of the nine per-version tables, that is lines,
     * directions, trips, timetables, comb to comb, both sale tables and both triangle tables. The
     * version rows stay, and so does any download time kept by the DAOs, unless their delete calls
     * also remove it.
     */
    fun deleteOldVersionsData(
        versionsToDelete: List<Version>,
        lineDao: LineDao,
        lineDirectionDao: LineDirectionDao,
        tripDao: TripDao,
        timetableDao: TimetableDao,
        combToCombDao: CombToCombDao,
        additionalLocationSaleDao: AdditionalLocationSaleDao,
        directTariffSaleDao: DirectTariffSaleDao,
        tariffTriangleDao: TariffTriangleDao,
        lineToTariffTriangleDao: LineToTariffTriangleDao
    ) {
        //delete old versions
        for (version in versionsToDelete) {
            lineDao.delete(version.version_id)
            lineDirectionDao.delete(version.version_id)
            tripDao.delete(version.version_id)
            timetableDao.delete(version.version_id)
            combToCombDao.delete(version.version_id)
            additionalLocationSaleDao.delete(version.version_id)
            directTariffSaleDao.delete(version.version_id)
            tariffTriangleDao.delete(version.version_id)
            lineToTariffTriangleDao.delete(version.version_id)
        }
    }

    /**
     * Sorts newest valid_from first and walks down the PROD versions. Each one that starts in the
     * future is kept as downloaded but inactive, and the first one that has already started is
     * kept as the single active version before the scan stops. Example: PROD versions valid from 5
     * days ahead, 10 days ago and 30 days ago give the future version (inactive) and the
     * 10-days-ago version (active). The 30-days-ago version is not returned.
     */
    fun determineRelevantVersions(versions: List<Version>, versionDao: VersionDao): List<Version> {
        //get relevant versions
        val sortedVersions = versions.sortedByDescending { it.valid_from }
        val currentDate = Date()
        val relevantVersions = mutableListOf<Version>()
        for (i in sortedVersions.indices) {
            // Versions whose stage is not PROD are skipped whatever their dates, so they are never
            // relevant and their data is deleted by the caller.
            if (sortedVersions[i].stage == VersionStage.PROD.name) {
                //future version found
                if (sortedVersions[i].valid_from > currentDate) {
                    sortedVersions[i].is_downloaded = true
                    sortedVersions[i].is_active = false
                    relevantVersions.add(sortedVersions[i])
                }
                //current version found -> save current version and delete all others
                else if (sortedVersions[i].valid_from <= currentDate) {
                    sortedVersions[i].is_downloaded = true
                    sortedVersions[i].is_active = true
                    relevantVersions.add(sortedVersions[i])
                    // Leaving the loop here drops every older version, PROD or not, because the
                    // list is sorted newest first.
                    break
                }
            }
        }
        // Inserting writes the changed is_downloaded and is_active flags back. If no PROD version
        // was received, the list is empty, nothing is written, and the caller treats every
        // received version as old.
        versionDao.insert(relevantVersions)
        return relevantVersions
    }

    /**
     * Applies the same choice as determineRelevantVersions, but separately for each tariff zone.
     */
    fun determineRelevantTariffVersions(
        tariffVersions: List<TariffVersion>,
        tariffVersionDao: TariffVersionDao
    ): List<TariffVersion> {
        //get relevant versions
        val sortedTariffVersions = tariffVersions.sortedByDescending { it.valid_from }
        val currentDate = Date()
        val relevantTariffVersions = mutableListOf<TariffVersion>()
        // groupBy keeps the descending order inside each group. So, for example, zone 1 may keep
        // one future and one current version while zone 2 keeps only its current one.
        val groupedTariffVersions = sortedTariffVersions.groupBy { it.tariff_zone_id }
        for (versions in groupedTariffVersions) {
            for (i in versions.value.indices) {
                if (versions.value[i].stage == VersionStage.PROD.name) {
                    //future tariff version found
                    if (versions.value[i].valid_from > currentDate) {
                        versions.value[i].is_downloaded = true
                        versions.value[i].is_active = false
                        relevantTariffVersions.add(versions.value[i])
                    }
                    //current tariff version found -> save current version and delete all others
                    else if (versions.value[i].valid_from <= currentDate) {
                        versions.value[i].is_downloaded = true
                        versions.value[i].is_active = true
                        relevantTariffVersions.add(versions.value[i])
                        // The break leaves only the inner loop, so scanning carries on with the
                        // next zone.
                        break
                    }
                }
            }
        }
        // The flags set above are stored here, after downloadTariffVersions has already run
        // resetActiveFlag.
        tariffVersionDao.insert(relevantTariffVersions)
        return relevantTariffVersions
    }

    /**
     * For each relevant tariff version, fetches tariffs and tariff prices by tariff_version_id and
     * ticket types by tariff_zone_id. Each insert is followed by its download time update. The
     * first failed request throws, and later tariff versions are not processed.
     */
    fun downloadTariffData(
        tariffVersions: List<TariffVersion>,
        versions: List<Version>,
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        tariffDao: TariffDao,
        tariffPriceDao: TariffPriceDao,
        ticketTypeDao: TicketTypeDao
    ) {
        //tariffs
        onStatusUpdate("Tarifdaten werden heruntergeladen.", 60)
        // The ticket type times are taken once for the whole loop. Every tariff version therefore
        // requests ticket types with the same last download time, and two versions of one zone
        // send identical requests.
        val lastTicketTypeDownloadTime = ticketTypeDao.getLastDownloadTime()
        val newTicketTypeDownloadTime = DateTime(DateTimeZone.UTC)
        for (tariffVersion in tariffVersions) {
            // Per-version messages pass 0 as progress, so only the 60 at the start of this step
            // moves the bar forward.
            onStatusUpdate(
                "Tarife für Tarifversion ${tariffVersion.tariff_version_id} werden heruntergeladen.",
                0
            )
            // Tariff and price times are kept per tariff version id, so a new tariff version
            // starts from whatever getLastDownloadTime returns when nothing has been stored for it
            // yet.
            val lastTariffDownloadTime = tariffDao.getLastDownloadTime(tariffVersion.tariff_version_id)
            val newTariffDownloadTime = DateTime(DateTimeZone.UTC)
            val tariffResult = AwsRestService.getTariff(
                tariffVersion.tariff_version_id,
                lastTariffDownloadTime
            )
            // The tariff rows are stored and their time advanced before the price request is made,
            // so a later price failure still leaves the tariffs of this version updated.
            if (tariffResult.isSuccessfull) {
                tariffDao.insert(tariffResult.data!!)
                tariffDao.updateDownloadTime(
                    tariffVersion.tariff_version_id,
                    newTariffDownloadTime
                )
                onStatusUpdate(
                    "Tarife für Tarifversion ${tariffVersion.tariff_version_id} erfolgreich heruntergeladen.",
                    0
                )
            } else {
                throw Exception(
                    "Tarife für Tarifversion ${tariffVersion.tariff_version_id} konnten nicht heruntergeladen werden.",
                    tariffResult.exception
                )
            }

            //tariff price
            onStatusUpdate(
                "Tarif Preise für Tarifversion ${tariffVersion.tariff_version_id} werden heruntergeladen.",
                0
            )
            val lastTariffPriceDownloadTime =
                tariffPriceDao.getLastDownloadTime(tariffVersion.tariff_version_id)
            val newTariffPriceDownloadTime = DateTime(DateTimeZone.UTC)
            // Same per-version time handling as the tariffs above, against the price endpoint.
            val tariffPriceResult = AwsRestService.getTariffPirce(
                tariffVersion.tariff_version_id,
                lastTariffPriceDownloadTime
            )
            if (tariffPriceResult.isSuccessfull) {
                tariffPriceDao.insert(tariffPriceResult.data!!)
                tariffPriceDao.updateDownloadTime(
                    tariffVersion.tariff_version_id,
                    newTariffPriceDownloadTime
                )
                onStatusUpdate(
                    "Tarif Preise für Tarifversion ${tariffVersion.tariff_version_id} erfolgreich heruntergeladen.",
                    0
                )
            } else {
                throw Exception(
                    "Tarif Preise für Tarifversion ${tariffVersion.tariff_version_id} konnten nicht heruntergeladen werden.",
                    tariffPriceResult.exception
                )
            }

            //ticket types
            onStatusUpdate(
                "Kartenarten für Tarifversion ${tariffVersion.tariff_version_id} werden heruntergeladen.",
                0
            )
            // Keyed by tariff zone rather than by tariff version, with the time read before the
            // loop.
            val ticketTypeResult = AwsRestService.getTicketType(
                tariffVersion.tariff_zone_id,
                lastTicketTypeDownloadTime
            )
            if (ticketTypeResult.isSuccessfull) {
                ticketTypeDao.insert(ticketTypeResult.data!!)
                // The same new time, taken before the loop, is written after each tariff version,
                // so it never lies after the first ticket type request of this run.
                ticketTypeDao.updateDownloadTime(newTicketTypeDownloadTime)
                onStatusUpdate(
                    "Kartenarten für Tarifversion ${tariffVersion.tariff_version_id} erfolgreich heruntergeladen.",
                    0
                )
            } else {
                throw Exception(
                    "Kartenarten für Tarifversion ${tariffVersion.tariff_version_id} konten nicht heruntergeladen werden.",
                    ticketTypeResult.exception
                )
            }
        }
        // Reports 0, so the next progress value comes from the media step at 95.
        onStatusUpdate("Tarifdaten erfolgreich heruntergeladen.", 0)
    }

    /**
     * Fetches all tariff zones of the customer without a download time and inserts them, moving
     * progress from 55 to 60. A failed result throws and stops the main run before any tariff data
     * is fetched.
     */
    fun downloadTariffZones(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        customerId: Int,
        tariffZoneDao: TariffZoneDao
    ) {

        onStatusUpdate("Tarifzonen werden heruntergeladen.", 55)
        //get the tariff zones
        val tariffZoneResult = AwsRestService.getTariffZone(customerId)

        //proceed with download
        if (tariffZoneResult.isSuccessfull) {
            tariffZoneDao.insert(tariffZoneResult.data!!)
            onStatusUpdate("Tarifzonen erfolgreich heruntergeladen.", 60)
        } else {
            throw Exception(
                "Tarifzonen konnten nicht heruntergeladen werden.",
                tariffZoneResult.exception
            )

        }
    }

    /**
     * Spreads progress from 10 to 50 over the versions with integer division. With two versions,
     * each gets 40 / 2 = 20 points and each sub-step gets 20 / 9 = 2, so version index 1 reports
     * lines from 30 to 32 and directions from 32 to 34. With five or more versions, 40 / size / 9
     * is 0 and all sub-steps of a version report the same value. The size is divided only inside
     * the loop, so an empty list never divides by zero.
     */
    fun downloadTimetableData(
        versions: List<Version>,
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        lineDao: LineDao,
        lineDirectionDao: LineDirectionDao,
        tripDao: TripDao,
        timetableDao: TimetableDao,
        additionalLocationSaleDao: AdditionalLocationSaleDao,
        directTariffSaleDao: DirectTariffSaleDao,
        tariffTriangleDao: TariffTriangleDao,
        combToCombDao: CombToCombDao,
        lineToTariffTriangleDao: LineToTariffTriangleDao,
        bconnDatabase: BconnDatabase
    ) {
        //lines, line directions, trips, timetable, comb to comb, additional location sale
        onStatusUpdate("Neue Fahrplandaten werden heruntergeladen.", 10)
        // version is an index into versions, not a Version object, so each sub-step reads
        // versions[version].version_id.
        for (version in versions.indices) {
            //lines
            downloadLines(
                onStatusUpdate,
                versions[version].version_id,
                lineDao,
                ((40 / versions.size) * version) + 10,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 1
            )
            //line directions
            downloadLineDirections(
                onStatusUpdate,
                versions[version].version_id,
                lineDirectionDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 1,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 2
            )
            //trips
            downloadTrips(
                onStatusUpdate,
                versions[version].version_id,
                tripDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 2,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 3
            )
            //timetables
            downloadTimetables(
                onStatusUpdate,
                versions[version].version_id,
                timetableDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 3,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 4
            )
            //additional location sales
            downloadAdditionalLocationSales(
                onStatusUpdate,
                versions[version].version_id,
                additionalLocationSaleDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 5,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 6
            )
            //direct tariff sales
            downloadDirectTariffSales(
                onStatusUpdate,
                versions[version].version_id,
                directTariffSaleDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 6,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 7
            )
            //tariff triangles
            downloadTariffTriangles(
                onStatusUpdate,
                versions[version].version_id,
                tariffTriangleDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 7,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 8
            )
            //comb to comb
            downloadCombToComb(
                onStatusUpdate,
                versions[version].version_id,
                combToCombDao,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 8,
                ((40 / versions.size) * version) + 10 + (40 / versions.size / 9) * 9,
                bconnDatabase
            )
            //line to tariff triangle
            downloadLineToTariffTriangle(
                onStatusUpdate,
                versions[version].version_id,
                lineToTariffTriangleDao
            )
        }
        // Every per-version download for all relevant versions has succeeded once this line runs.
        // Any failure would have thrown earlier.
        onStatusUpdate("Neue Fahrplandaten erfolgreich heruntergeladen", 50)
    }

    /**
     * Shows the incremental pattern that most steps share. Read the stored time, take a new UTC
     * time, request with the old time, insert, and only then store the new time. Progress moves
     * from 0 to 3.
     */
    fun downloadUsers(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        customerId: Int,
        userRepository: UserRepository
    ) {

        val startProgress = 0

        //user
        onStatusUpdate("Benutzereinstellungen werden heruntergeladen.", startProgress)
        val lastUserDownloadTime = userRepository.getLastDownloadTime(customerId)
        // Taken before the request, so the stored time never lies after the moment this request
        // was started.
        val newUserDownloadTime = DateTime(DateTimeZone.UTC)
        val userResult = AwsRestService.getUser(customerId, lastUserDownloadTime)
        if (userResult.isSuccessfull) {
            userRepository.insert(userResult.data!!)
            // Written only after the insert succeeds. If the insert throws, the old time stays and
            // the next run requests again from the same point.
            userRepository.updateDownloadTime(customerId, newUserDownloadTime)
            onStatusUpdate(
                "Benutzereinstellungen erfolgreich heruntergeladen.",
                startProgress + 3
            )
        } else {
            throw Exception(
                "Benutzereinstellungen konnten nicht heruntergeladen werden.",
                userResult.exception
            )
        }

    }

    /**
     * Same flow as downloadUsers, with the time scoped to the customer id and progress moving from
     * 3 to 5.
     */
    fun downloadDevices(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        customerId: Int,
        deviceRepository: DeviceRepository
    ) {

        val startProgress = 3

        //devices
        onStatusUpdate("Geräteeinstellungen werden heruntergeladen.", startProgress)
        val lastDeviceDownloadTime = deviceRepository.getLastDownloadTime(customerId)
        val newDeviceDownloadTime = DateTime(DateTimeZone.UTC)
        val devicesResult = AwsRestService.getDevice(customerId, lastDeviceDownloadTime)
        if (devicesResult.isSuccessfull) {
            deviceRepository.insert(devicesResult.data!!)
            deviceRepository.updateDownloadTime(customerId, newDeviceDownloadTime)
            onStatusUpdate(
                "Geräteeinstellungen erfolgreich heruntergeladen.",
                startProgress + 2
            )
        } else {
            throw Exception(
                "Geräteeinstellungen konnten nicht heruntergeladen werden.",
                devicesResult.exception
            )
        }

    }

    /**
     * Requests go to AwsWebRestService, and the download time has no customer key, so one stored
     * time serves all roles. Progress moves from 3 to 5.
     */
    fun downloadRoles(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        roleDao: RoleDao
    ) {

        val startProgress = 3

        //roles
        onStatusUpdate("Rollen werden heruntergeladen.", startProgress)
        val lastRoleDownloadTime = roleDao.getLastDownloadTime()
        val newRoleDownloadTime = DateTime(DateTimeZone.UTC)
        val roleResult = AwsWebRestService.getRole(lastRoleDownloadTime)
        if (roleResult.isSuccessfull) {
            roleDao.insert(roleResult.data!!)
            roleDao.updateDownloadTime(newRoleDownloadTime)
            onStatusUpdate("Rollen erfolgreich heruntergeladen.", startProgress + 2)
        } else {
            throw Exception(
                "Rollen konnten nicht heruntergeladen werden.",
                roleResult.exception
            )
        }

    }

    /**
     * Same flow as downloadRoles, against the permission endpoint with its own single stored time.
     */
    fun downloadPermissions(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        permissionDao: PermissionDao
    ) {

        val startProgress = 3

        //permissions
        onStatusUpdate(
            "Berechtigungen werden heruntergeladen.",
            startProgress
        )
        val lastPermissionDownloadTime = permissionDao.getLastDownloadTime()
        val newPermissionDownloadTime = DateTime(DateTimeZone.UTC)
        val permissionResult = AwsWebRestService.getPermission(lastPermissionDownloadTime)
        if (permissionResult.isSuccessfull) {
            permissionDao.insert(permissionResult.data!!)
            permissionDao.updateDownloadTime(newPermissionDownloadTime)
            onStatusUpdate(
                "Berechtigungen erfolgreich heruntergeladen.",
                startProgress + 2
            )
        } else {
            throw Exception(
                "Berechtigungen konnten nicht heruntergeladen werden.",
                permissionResult.exception
            )
        }

    }

    /**
     * Sends no download time and stores none, so each call repeats the same request for the
     * current day and inserts whatever comes back.
     */
    private fun downloadTripInfo(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        tripInfoDao: TripInfoDao
    ) {

        val startProgress = 3

        //trip infos
        onStatusUpdate(
            "TripInfos werden heruntergeladen.",
            startProgress
        )
        // The date comes from System.currentTimeMillis wrapped in a java.sql.Date, which carries
        // the device's current instant. It is sent together with the fixed string "de".
        val tripInfoResult = AwsWebRestService.getTripInformationService(
            java.sql.Date(System.currentTimeMillis()),
            "de"
        )
        if (tripInfoResult.isSuccessfull) {
            tripInfoDao.insert(tripInfoResult.data!!)
            onStatusUpdate(
                "TripInfos erfolgreich heruntergeladen.",
                startProgress + 2
            )
        } else {
            throw Exception(
                "TripInfos konnten nicht heruntergeladen werden.",
                tripInfoResult.exception
            )
        }

    }

    /**
     * Same flow as downloadRoles for the mapping between roles and permissions, which
     * downloadMainData fetches after both roles and permissions.
     */
    fun downloadRoleToPermissions(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        roleToPermissionDao: RoleToPermissionDao
    ) {

        val startProgress = 3

        //role to permission mapping
        onStatusUpdate(
            "Role-Berechtigungen werden heruntergeladen.",
            startProgress
        )
        val lastRoleToPermissionDownloadTime = roleToPermissionDao.getLastDownloadTime()
        val newRoleToPermissionDownloadTime = DateTime(DateTimeZone.UTC)
        val roleToPermissionResult =
            AwsWebRestService.getRoleToPermission(lastRoleToPermissionDownloadTime)
        if (roleToPermissionResult.isSuccessfull) {
            roleToPermissionDao.insert(roleToPermissionResult.data!!)
            roleToPermissionDao.updateDownloadTime(newRoleToPermissionDownloadTime)
            onStatusUpdate(
                "Role-Berechtigungen erfolgreich heruntergeladen.",
                startProgress + 2
            )
        } else {
            throw Exception(
                "Role-Berechtigungen konnten nicht heruntergeladen werden.",
                roleToPermissionResult.exception
            )
        }

    }

    /**
     * Fetches the customer record by id and inserts it, with no download time and progress 0
     * before and after. With customerId -1 the request still goes out, and the outcome depends on
     * the service.
     */
    fun downloadCustomerDetails(
        customerId: Int,
        customerRepository: CustomerRepository,
        onStatusUpdate: (message: String, progress: Int) -> Unit
    ) {
        val startProgress = 0

        //customer details
        onStatusUpdate("Firmendaten werden heruntergeladen.", startProgress)
        val customerResult = AwsRestService.getCustomer(customerId)
        if (customerResult.isSuccessfull) {
            customerRepository.insert(customerResult.data!!)
            onStatusUpdate(
                "Firmendaten erfofolgreich heruntergeladen.",
                startProgress
            )
        } else {
            throw Exception(
                "Firmendaten konnten nicht heruntergeladen werden.",
                customerResult.exception
            )
        }
    }

    /**
     * Fetches settings from AwsWebRestService without a customer id or download time and inserts
     * them. Progress stays at 0.
     */
    fun downloadCustomerSettings(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        customerSettingsDao: CustomerSettingsDao
    ) {
        val startProgress = 0

        //customer settings
        onStatusUpdate("Firmeneinstellungen werden heruntergeladen.", startProgress)
        val customerSettingsResult = AwsWebRestService.getCustomerSettings()
        if (customerSettingsResult.isSuccessfull) {
            customerSettingsDao.insert(customerSettingsResult.data!!)
            onStatusUpdate(
                "Firmeneinstellungen erfofolgreich heruntergeladen.",
                startProgress
            )
        } else {
            throw Exception(
                "Firmeneinstellungen konnten nicht heruntergeladen werden.",
                customerSettingsResult.exception
            )
        }
    }

    /**
     * Requests versions changed since the stored time, stores them, advances the time and then
     * calls resetActiveFlag. determineRelevantVersions runs afterwards and writes is_active for
     * the chosen versions, so its flags are the ones that remain on those rows. Progress moves
     * from 5 to 10.
     */
    fun downloadVersions(
        customerId: Int,
        versionDao: VersionDao,
        onStatusUpdate: (message: String, progress: Int) -> Unit
    ): List<Version> {
        onStatusUpdate("Neue Fahrplandaten werden ermittelt.", 5)

        val lastVersionDownloadTime = versionDao.getLastDownloadTime()
        val newVersionDownloadTime = DateTime(DateTimeZone.UTC)
        val versionResult = AwsRestService.getVersions(customerId, lastVersionDownloadTime)
        if (versionResult.isSuccessfull) {
            val versionResultData = versionResult.data!!
            versionDao.insert(versionResultData)
            versionDao.updateDownloadTime(newVersionDownloadTime)
            versionDao.resetActiveFlag()
            onStatusUpdate("Neue Fahrplandaten erfolgreich ermittelt.", 10)
            return versionResultData
        } else {
            throw Exception(
                "Neue Fahrplandaten konnten nicht ermittelt werden.",
                versionResult.exception
            )
        }
    }

    /**
     * The per-version steps share this shape. The download time is keyed by versionId, the
     * caller's progress range is reported at start and end, and a failed result throws with the
     * result's exception as cause.
     */
    private fun downloadLines(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        lineDao: LineDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //lines

        onStatusUpdate("Linien für Version $versionId werden heruntergeladen.", startProgress)
        val lastLineDownloadTime = lineDao.getLastDownloadTime(versionId)
        val newLineDownloadTime = DateTime(DateTimeZone.UTC)
        val linesResult = AwsRestService.getLines(versionId, lastLineDownloadTime)
        if (linesResult.isSuccessfull) {
            lineDao.insert(linesResult.data!!)
            lineDao.updateDownloadTime(versionId, newLineDownloadTime)
            onStatusUpdate(
                "Linien für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Linien für Version $versionId konnten nicht heruntergeladen werden.",
                linesResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, for line directions.
     */
    private fun downloadLineDirections(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        lineDirectionDao: LineDirectionDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //line directions
        onStatusUpdate(
            "Linien Richtungen für Version $versionId werden heruntergeladen.",
            startProgress
        )
        val lastLineDirectionDownloadTime = lineDirectionDao.getLastDownloadTime(versionId)
        val newLineDirectionDownloadTime = DateTime(DateTimeZone.UTC)
        val lineDirectionsResult =
            AwsRestService.getLineDirections(versionId, lastLineDirectionDownloadTime)
        if (lineDirectionsResult.isSuccessfull) {
            lineDirectionDao.insert(lineDirectionsResult.data!!)
            lineDirectionDao.updateDownloadTime(versionId, newLineDirectionDownloadTime)
            onStatusUpdate(
                "Linien Richtungen für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Linien Richtungen für Version $versionId konnten nicht heruntergeladen werden.",
                lineDirectionsResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, for trips.
     */
    private fun downloadTrips(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        tripDao: TripDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //trips
        onStatusUpdate("Fahrten für Version $versionId werden heruntergeladen.", startProgress)
        val lastTripDownloadTime = tripDao.getLastDownloadTime(versionId)
        val newTripDownloadTime = DateTime(DateTimeZone.UTC)
        val tripsResult = AwsRestService.getTrip(versionId, lastTripDownloadTime)
        if (tripsResult.isSuccessfull) {
            tripDao.insert(tripsResult.data!!)
            tripDao.updateDownloadTime(versionId, newTripDownloadTime)
            onStatusUpdate(
                "Fahrten für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Fahrten für Version $versionId konnten nicht heruntergeladen werden.",
                tripsResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, for timetables.
     */
    private fun downloadTimetables(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        timetableDao: TimetableDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //timetables
        onStatusUpdate("Fahrpläne für Version $versionId werden heruntergeladen.", startProgress)
        val lastTimetableDownloadTime = timetableDao.getLastDownloadTime(versionId)
        val newTimetableDownloadTime = DateTime(DateTimeZone.UTC)
        val timetablesResult = AwsRestService.getTimetable(versionId, lastTimetableDownloadTime)
        if (timetablesResult.isSuccessfull) {
            timetableDao.insert(timetablesResult.data!!)
            timetableDao.updateDownloadTime(versionId, newTimetableDownloadTime)
            onStatusUpdate(
                "Fahrpläne für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Fahrpläne für Version $versionId konnten nicht heruntergeladen werden.",
                timetablesResult.exception
            )
        }
    }

    /**
     * The request is scoped to the customer, but the download time has no key, so one stored time
     * covers every location. Progress stays at 0.
     */
    fun downloadLocations(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        locationDao: LocationDao,
        customerId: Int
    ) {
        val startProgress = 0

        //locations
        onStatusUpdate("Orte werden heruntergeladen.", startProgress)
        val lastLocationDownloadTime = locationDao.getLastDownloadTime()
        val newLocationDownloadTime = DateTime(DateTimeZone.UTC)
        val locationResult = AwsRestService.getLocation(customerId, lastLocationDownloadTime)
        if (locationResult.isSuccessfull) {
            locationDao.insert(locationResult.data!!)
            locationDao.updateDownloadTime(newLocationDownloadTime)
            onStatusUpdate("Orte erfolgreich heruntergeladen.", startProgress)
        } else {
            throw Exception(
                "Orte für  konnten nicht heruntergeladen werden.",
                locationResult.exception
            )
        }
    }

    /**
     * Inserts the received calendars, advances one global calendar time and returns only the
     * received list. An empty response therefore makes both following calendar steps do nothing.
     */
    fun downloadCompanyCalendar(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        companyCalendarDao: CompanyCalendarDao,
        customerId: Int
    ): List<CompanyCalendar> {
        val startProgress = 0

        //company calendars
        onStatusUpdate("Firmenkalender wird heruntergeladen.", startProgress)
        val lastCompanyCalendarDownloadTime = companyCalendarDao.getLastDownloadTime()
        val newCompanyCalendarDownloadTime = DateTime(DateTimeZone.UTC)
        val companyCalendarResult =
            AwsRestService.getCompanyCalendar(customerId, lastCompanyCalendarDownloadTime)
        if (companyCalendarResult.isSuccessfull) {
            val companyCalendarResultData = companyCalendarResult.data!!
            companyCalendarDao.insert(companyCalendarResultData)
            companyCalendarDao.updateDownloadTime(newCompanyCalendarDownloadTime)
            onStatusUpdate("Firmenkalender erfolgreich heruntergeladen.", startProgress)
            return companyCalendarResultData
        } else {
            throw Exception(
                "Firmenkalender konnte nicht heruntergeladen werden.",
                companyCalendarResult.exception
            )
        }
    }

    /**
     * For each calendar, fetches the days changed since that calendar's own stored time, looked up
     * by calendar name.
     */
    fun downloadCompanyCalendarDay(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        companyCalendarDayDao: CompanyCalendarDayDao,
        calendars: List<CompanyCalendar>
    ) {
        val startProgress = 0

        //company calendar days
        for (calendar in calendars) {
            onStatusUpdate(
                "Firmenkalender Tage (${calendar.name}) werden heruntergeladen.",
                startProgress
            )
            val lastCompanyCalendarDayDownloadTime =
                companyCalendarDayDao.getLastDownloadTime(calendar.name)
            val newCompanyCalendarDayDownloadTime = DateTime(DateTimeZone.UTC)
            val companyCalendarDayResult = AwsRestService.getCompanyCalendarDay(
                calendar.name,
                lastCompanyCalendarDayDownloadTime
            )
            if (companyCalendarDayResult.isSuccessfull) {
                val companyCalendarDayList =
                    companyCalendarDayResult.data!!
                // A non-empty response replaces all stored days of that calendar by deleting them
                // first and then inserting the new list. An empty response keeps the old days and
                // leaves the calendar's time as it was, so the next run asks again from the same
                // point.
                if (companyCalendarDayList.isNotEmpty()) {
                    companyCalendarDayDao.delete(calendar.name)
                    companyCalendarDayDao.insert(companyCalendarDayList)
                    companyCalendarDayDao.updateDownloadTime(
                        newCompanyCalendarDayDownloadTime,
                        calendar.name
                    )
                }
                onStatusUpdate(
                    "Firmenkalender Tage (${calendar.name}) erfolgreich heruntergeladen.",
                    startProgress
                )
            } else {
                throw Exception(
                    "Firmenkalender Tage (${calendar.name}) konnten nicht heruntergeladen werden.",
                    companyCalendarDayResult.exception
                )
            }
        }
    }

    /**
     * Fetches day types per calendar name. The last times for all calendars are read before the
     * first request.
     */
    fun downloadDayType(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        dayTypeDao: DayTypeDao,
        calendars: List<CompanyCalendar>
    ) {
        val startProgress = 0

        //day type
        val lastDayTypeDownloadTimes =
            calendars.associate { it.name to dayTypeDao.getLastDownloadTime(it.name) }
        // One new time serves all calendars, taken before any day type request.
        val newDayTypeDownloadTime = DateTime(DateTimeZone.UTC)
        for (calendar in calendars) {
            onStatusUpdate("Tagesarten (${calendar.name}) werden heruntergeladen.", startProgress)
            // getValue cannot miss here because the map was built from this same list of
            // calendars.
            val lastDayTypeDownloadTime = lastDayTypeDownloadTimes.getValue(calendar.name)
            val dayTypeResult =
                AwsRestService.getDayType(calendar.name, lastDayTypeDownloadTime)
            if (dayTypeResult.isSuccessfull) {
                dayTypeDao.insert(dayTypeResult.data!!)
                dayTypeDao.updateDownloadTime(newDayTypeDownloadTime)
                onStatusUpdate(
                    "Tagesarten (${calendar.name}) erfolgreich heruntergeladen.",
                    startProgress
                )
            } else {
                throw Exception(
                    "Tagesarten (${calendar.name}) konnten nicht heruntergeladen werden.",
                    dayTypeResult.exception
                )
            }
        }
    }


    /**
     * Same per-version flow as downloadLines, for additional location sales.
     */
    private fun downloadAdditionalLocationSales(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        additionalLocationSaleDao: AdditionalLocationSaleDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //additional location sales
        onStatusUpdate(
            "Zusatzorte für Version $versionId werden heruntergeladen.",
            startProgress
        )
        val lastAdditionalLocationSaleDownloadTime =
            additionalLocationSaleDao.getLastDownloadTime(versionId)
        val newAdditionalLocationSaleDownloadTime = DateTime(DateTimeZone.UTC)
        val additionalLocationSaleResult =
            AwsRestService.getAdditionalLocationSale(
                versionId,
                lastAdditionalLocationSaleDownloadTime
            )
        if (additionalLocationSaleResult.isSuccessfull) {
            additionalLocationSaleDao.insert(additionalLocationSaleResult.data!!)
            additionalLocationSaleDao.updateDownloadTime(
                versionId,
                newAdditionalLocationSaleDownloadTime
            )
            onStatusUpdate(
                "Zusatzorte für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Zusatzorte für Version $versionId konnten nicht heruntergeladen werden.",
                additionalLocationSaleResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, for direct tariff sales.
     */
    private fun downloadDirectTariffSales(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        directTariffSaleDao: DirectTariffSaleDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //direct tariff sales
        onStatusUpdate(
            "Direkte Tariffverkäufe für Version $versionId werden heruntergeladen.",
            startProgress
        )
        val lastDirectTariffSaleDownloadTime = directTariffSaleDao.getLastDownloadTime(versionId)
        val newDirectTariffSaleDownloadTime = DateTime(DateTimeZone.UTC)
        val directTariffSaleResult =
            AwsRestService.getDirectTariffSale(versionId, lastDirectTariffSaleDownloadTime)
        if (directTariffSaleResult.isSuccessfull) {
            directTariffSaleDao.insert(directTariffSaleResult.data!!)
            directTariffSaleDao.updateDownloadTime(versionId, newDirectTariffSaleDownloadTime)
            onStatusUpdate(
                "Direkte Tariffverkäufe für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Direkte Tariffverkäufe für Version $versionId konnten nicht heruntergeladen werden.",
                directTariffSaleResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, for tariff triangles.
     */
    private fun downloadTariffTriangles(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        tariffTriangleDao: TariffTriangleDao,
        startProgress: Int,
        endProgress: Int
    ) {
        //tariff triangles
        onStatusUpdate(
            "Tarifdreiecke für Version $versionId werden heruntergeladen.",
            startProgress
        )
        val lastTariffTriangleDownloadTime = tariffTriangleDao.getLastDownloadTime(versionId)
        val newTariffTriangleDownloadTime = DateTime(DateTimeZone.UTC)
        val tariffTriangleResult =
            AwsRestService.getTariffTriangle(versionId, lastTariffTriangleDownloadTime)
        if (tariffTriangleResult.isSuccessfull) {
            tariffTriangleDao.insert(tariffTriangleResult.data!!)
            tariffTriangleDao.updateDownloadTime(versionId, newTariffTriangleDownloadTime)
            onStatusUpdate(
                "Tarifdreiecke für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Tarifdreiecke für Version $versionId konnten nicht heruntergeladen werden.",
                tariffTriangleResult.exception
            )
        }
    }

    /**
     * Receives comb-to-comb data as semicolon-separated text with a header row, parses it into
     * rows of nine strings and bulk-inserts them through one compiled SQL statement instead of the
     * DAO. The download time is still advanced through combToCombDao.
     */
    private fun downloadCombToComb(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        combToCombDao: CombToCombDao,
        startProgress: Int,
        endProgress: Int,
        bconnDatabase: BconnDatabase
    ) {
        //comb to comb
        onStatusUpdate("Wabe zu Wabe für Version $versionId werden heruntergeladen.", startProgress)
        val lastCombToCombDownloadTime = combToCombDao.getLastDownloadTime(versionId)
        val newCombToCombDownloadTime = DateTime(DateTimeZone.UTC)
        // The writable database is opened before the request, so it is obtained even when the
        // request then fails.
        val sql = bconnDatabase.openHelper.writableDatabase
        val combToCombResult = AwsRestService.getCombToComb(versionId, lastCombToCombDownloadTime)
        if (combToCombResult.isSuccessfull) {
            //convert to list and remove illegal characters
            val combToCombList =
                combToCombResult.data?.replace("\"", "")?.split("\n")?.filter { it.isNotBlank() }
                    ?: mutableListOf()
            // Every double quote is stripped from the whole text, including quotes inside values,
            // before it is split into lines. Blank lines drop out. A null body becomes an empty
            // list, which skips the insert but still advances the download time below.
            if (combToCombList.isNotEmpty()) {
                //get keys
                val keys = combToCombList.first().split(";")
                //assign index to keys and remove first row
                val keyValues = keys.mapIndexed { index: Int, key: String -> key to index }.toMap()
                //create loop list
                val loopList = combToCombList.drop(1).map { listElement ->
                    //split list element
                    val splitElement = listElement.split(";")

                    //get values, they are bound as statement parameters
                    val combFrom = splitElement[keyValues["comb_from"]!!]
                    // Columns are looked up by header name, so their order in the text may vary. A
                    // header missing any of the nine names makes !! throw, and a row with too few
                    // fields throws IndexOutOfBoundsException. Either way the run stops before any
                    // row is inserted, because map parses every row first.
                    val combTo = splitElement[keyValues["comb_to"]!!]
                    val tariffId = splitElement[keyValues["tariff_id"]!!]
                    val alternativeComb = splitElement[keyValues["alternative_comb"]!!]
                    val alternativeText = splitElement[keyValues["alternative_text"]!!]
                    // This versionId is the text from the row. It shadows the Int parameter only
                    // inside this lambda, so updateDownloadTime below still receives the
                    // parameter.
                    val versionId = splitElement[keyValues["version_id"]!!]
                    val tariffTriangleName = splitElement[keyValues["tariff_triangle_name"]!!]
                    val tariffZoneId = splitElement[keyValues["tariff_zone_id"]!!]
                    // The nine values are returned in the same order as the INSERT column list,
                    // which the binding loop relies on.
                    val sortField = splitElement[keyValues["sort_field"]!!]

                    //return element
                    listOf(
                        combFrom,
                        combTo,
                        tariffId,
                        alternativeComb,
                        alternativeText,
                        versionId,
                        tariffTriangleName,
                        tariffZoneId,
                        sortField
                    )
                }
                //create chunks
                if (loopList.isNotEmpty()) {
                    // Rows are committed in chunks of 100,000.
                    val chunkSize = 100 * 1000
                    // Ceiling division: 250,000 rows give (250,000 + 99,999) / 100,000 = 3 chunks
                    // covering rows 0 to 99,999, 100,000 to 199,999 and 200,000 to 249,999.
                    val chunkCount = (loopList.size + chunkSize - 1) / chunkSize

                    //enter all entries
                    sql.compileStatement("INSERT INTO comb_to_comb_table (comb_from, comb_to, tariff_id, alternative_comb, alternative_text, version_id, tariff_triangle_name, tariff_zone_id,sort_field) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)").use { statement ->
                        for (index in 0 until chunkCount) {
                            // min keeps the last chunk's end at the list size. subList returns a
                            // view, so no rows are copied.
                            val chunk = loopList.subList(
                                index * chunkSize,
                                min((index + 1) * chunkSize, loopList.size)
                            )

                            //execute sql
                            sql.beginTransaction()
                            // Each chunk has its own transaction. A failure rolls back only the
                            // current chunk, chunks committed before it stay, and the exception
                            // still propagates after finally closes the transaction.
                            try {
                                for (row in chunk) {
                                    // The one compiled statement is reused for every row, so the
                                    // bindings of the previous row are cleared first.
                                    statement.clearBindings()
                                    // SQLite parameters are numbered from 1, so list index 0 binds
                                    // to parameter 1. Every value is bound as text.
                                    row.forEachIndexed { column, value ->
                                        statement.bindString(column + 1, value)
                                    }
                                    statement.executeInsert()
                                }
                                // Without this mark, endTransaction would roll back the whole
                                // chunk.
                                sql.setTransactionSuccessful()
                            } finally {
                                // Runs on success and on failure, so no transaction is left open
                                // when an insert throws.
                                sql.endTransaction()
                            }
                        }
                    }
                }
            }

            //update download time
            combToCombDao.updateDownloadTime(versionId, newCombToCombDownloadTime)

            // Reports the end of this version's range as given by downloadTimetableData.
            onStatusUpdate(
                "Wabe zu Wabe für Version $versionId erfolgreich heruntergeladen.",
                endProgress
            )
        } else {
            throw Exception(
                "Wabe zu Wabe für Version $versionId konnten nicht heruntergeladen werden.",
                combToCombResult.exception
            )
        }
    }

    /**
     * Same per-version flow as downloadLines, but it receives no progress range and reports 0
     * before and after.
     */
    private fun downloadLineToTariffTriangle(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        versionId: Int,
        lineToTariffTriangleDao: LineToTariffTriangleDao
    ) {
        //line to tariff triangle
        onStatusUpdate(
            "Line zu Tariffdreieck Mapping für Version $versionId wird heruntergeladen.",
            0
        )
        val lastLineToTariffTriangleDownloadTime =
            lineToTariffTriangleDao.getLastDownloadTime(versionId)
        val newLineToTariffTriangleDownloadTime = DateTime(DateTimeZone.UTC)
        val lineToTariffTriangleResult =
            AwsRestService.getLineToTariffTriangle(versionId, lastLineToTariffTriangleDownloadTime)
        if (lineToTariffTriangleResult.isSuccessfull) {
            lineToTariffTriangleDao.insert(lineToTariffTriangleResult.data!!)
            lineToTariffTriangleDao.updateDownloadTime(
                versionId,
                newLineToTariffTriangleDownloadTime
            )
            onStatusUpdate(
                "Line zu Tariffdreieck Mapping für Version $versionId erfolgreich heruntergeladen.",
                0
            )
        } else {
            throw Exception(
                "Line zu Tariffdreieck Mapping für Version $versionId konnte nicht heruntergeladen werden.",
                lineToTariffTriangleResult.exception
            )
        }
    }

    /**
     * Starts the download the media data for a customer
     */
    fun downloadMediaData(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        context: Context,
        customerId: Int
    ) {
        val mediaBucketName = "example-media-prod"
        // Shared with downloadDocuments, so both file steps start at 95.
        val startProgress = 95

        //start download
        println("FILE: START DOWNLOAD MEDIA DATA")
        // Lists the customer's objects in the media bucket and downloads those that are missing
        // locally or newer than the local copy, flat into filesDir.
        onStatusUpdate("Firmenlogos werden heruntergeladen ...", startProgress)

        //get all files from s3
        val s3Client = AmazonS3Client(
            AWSMobileClient.getInstance(),
            Region.getRegion(Regions.EU_CENTRAL_1)
        )
        // Uppercasing leaves an Int's digits and minus sign unchanged, so the prefix is, for
        // example, "42/", and "-1/" when there is no customer.
        val customerIdUppercase = "$customerId/".uppercase()
        val objectListing = s3Client
            .listObjects(
                ListObjectsRequest(mediaBucketName, customerIdUppercase, null, null, null)
                    .withEncodingType("url")
            )

        //download each file
        for (file in objectListing.objectSummaries) {
            //dont download the directory
            if (file.key == customerIdUppercase) {
                // An object whose key equals the prefix is the folder entry itself and holds no
                // file to save.
                continue
            }

            //create a file object from the local file
            val localFileName = file.key.substringAfterLast("/")
            // Only the last path segment is kept, so objects in deeper sub-paths land directly in
            // filesDir, and equal names overwrite each other.
            val localFile = File(
                context.filesDir.absolutePath + "/" + localFileName
            )

            //get the date time from the local file
            val localFileDateTime = if (localFile.exists()) {
                // The local modification time is the moment the previous copy was written, which
                // is what the remote time is compared against.
                DateTime(localFile.lastModified())
            } else {
                null
            }

            //get the date time from the s3 file
            val remoteFileDateTime = DateTime(file.lastModified)

            //download the file
            if (!localFile.exists() || remoteFileDateTime.isAfter(localFileDateTime)) {
                // Downloads when the file is absent or when the remote last-modified time is
                // strictly later than the local one. A remote object unchanged since the last
                // write is not fetched again.
                val s3Object =
                    s3Client.getObject(
                        GetObjectRequest(
                            mediaBucketName,
                            file.key
                        )
                    )
                // Opening the stream truncates any existing local file before the copy starts.
                val fos = FileOutputStream(
                    context.filesDir.absolutePath + "/" + file.key.substringAfterLast(
                        "/"
                    )
                )
                // use closes both the S3 stream and the file stream, whether the copy succeeds or
                // throws.
                s3Object.objectContent.use { input ->
                    fos.use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }

        // Progress 100 is reported here, and downloadDocuments then starts again at 95.
        onStatusUpdate("Firmenlogos erfolgreich heruntergeladen.", 100)

    }

    /**
     * Starts the download the documents for a customer
     */
    fun downloadDocuments(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        context: Context,
        customerId: Int
    ) {
        // Mirrors the customer's print documents into filesDir/print. Local files with no matching
        // remote name are deleted, and missing or newer files are downloaded.
        val customerDocumentsBucketName = "example-customer-documents-prod"
        val startProgress = 95

        //start download
        println("FILE: START DOWNLOAD DOCUMENTS")
        onStatusUpdate("Dokumente werden heruntergeladen ...", startProgress)

        //get all files from s3
        val s3Client = AmazonS3Client(
            AWSMobileClient.getInstance(),
            Region.getRegion(Regions.EU_CENTRAL_1)
        )
        // Unlike the media prefix, this one is not uppercased. It includes the print sub-path, for
        // example "42/print/".
        val customerIdUppercase = "$customerId/print/"
        val objectListing = s3Client
            .listObjects(
                ListObjectsRequest(
                    customerDocumentsBucketName,
                    customerIdUppercase,
                    null,
                    null,
                    null
                )
                    .withEncodingType("url")
            )

        //create the local print folder
        val localFolder = File(context.filesDir.absolutePath, "print")
        // mkdir returns false when the folder already exists. The result is ignored, so existing
        // files are kept.
        localFolder.mkdir()

        //get all remote file names and local files, delete local files missing remotely
        val remoteFileNames = mutableListOf<String>()
        // Remote and local files are matched by their last name segment only.
        val localFiles = mutableListOf<File>()
        // The first pass only collects names, so deletion can finish before any download starts.
        for (file in objectListing.objectSummaries) {
            //dont download the directory
            if (file.key == customerIdUppercase) {
                continue
            } else {
                remoteFileNames.add(file.key.substringAfterLast("/"))
            }
        }
        // walkTopDown also yields the print folder itself and any nested entries. Leaving out
        // every entry named "print" keeps the root from the delete list.
        for (file in File(context.filesDir.absolutePath + "/print/").walkTopDown()) {
            if ("print" != file.name) {
                localFiles.add(file)
            }
        }
        for (file in localFiles) {
            // A local file whose name is not among the remote names is deleted. For a non-empty
            // directory, delete returns false and the entry stays.
            if (!remoteFileNames.contains(file.name)) {
                file.delete()
            }
        }

        // Second pass over the same listing, with the same skip, naming and time comparison as in
        // downloadMediaData, but writing into the print folder.
        for (file in objectListing.objectSummaries) {
            //dont download the directory
            if (file.key == customerIdUppercase) {
                continue
            }

            //create a file object from the local file
            val localFileName = file.key.substringAfterLast("/")
            val localFile = File(
                context.filesDir.absolutePath + "/print/" + localFileName
            )

            //get the date time from the local file
            val localFileDateTime = if (localFile.exists()) {
                DateTime(localFile.lastModified())
            } else {
                null
            }

            //get the date time from the s3 file
            val remoteFileDateTime = DateTime(file.lastModified)

            //download the file
            if (!localFile.exists() || remoteFileDateTime.isAfter(localFileDateTime)) {
                val s3Object =
                    s3Client.getObject(
                        GetObjectRequest(
                            customerDocumentsBucketName,
                            file.key
                        )
                    )
                val fos = FileOutputStream(
                    context.filesDir.absolutePath + "/print/" + file.key.substringAfterLast(
                        "/"
                    )
                )
                s3Object.objectContent.use { input ->
                    fos.use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }

        // Writes every path under filesDir to standard output. Files in print appear here and
        // again in the next loop.
        for (file in File(context.filesDir.absolutePath).walkTopDown()) {
            println(file)
        }
        for (file in File(context.filesDir.absolutePath + "/print/").walkTopDown()) {
            println(file)
        }

        // Progress 100 is reported here, after which downloadMainData calls onSuccess.
        onStatusUpdate("Dokumente erfolgreich heruntergeladen.", 100)

    }

    /***************************
     * ON DEMAND SERVICE
     *****************************/
    private fun downloadAndStoreOnDemandLines(
        onStatusUpdate: (message: String, progress: Int) -> Unit,
        lineDao: LineDao,
        lineDirectionDao: LineDirectionDao,
        tripDao: TripDao,
        timetableDao: TimetableDao,
        locationDao: LocationDao,
        stopInfoDao: StopInfoDao,
        versionDao: VersionDao
    ) {
        //lines, line directions, trips, timetables and stop infos of the on demand lines

        //get all fahrten from api
        onStatusUpdate("Rufbuslinien werden heruntergeladen.", 0)
        // Fetches all on-demand trips in one request. Each entry in Fahrten becomes a line, a
        // direction, a trip, two timetable stops and one stop info, all stored under the current
        // version.
        val fahrtenResult = OnCallBusRestService.getFahrten()

        //get current version
        val currentVersion = versionDao.getCurrent()
        // With no current version, this assertion throws before the result is checked and before
        // anything is deleted.
        val currentVersionId = currentVersion!!.version_id
        if (fahrtenResult.isSuccessfull) {
            //interpret result data
            val fahrtenEntity = fahrtenResult!!.data
            val fahrten = fahrtenEntity?.Fahrten
            // The six deletes that follow run only after a successful response and before any
            // insert. A null Fahrten list therefore leaves no on-demand rows, and an exception in
            // the loop leaves only the entries inserted up to that point.
            val onDemandDataGenerator = OnDemandDataGenerator()

            //delete old data
            lineDao.deleteOnDemandLines()
            lineDirectionDao.deleteOnDemandLines()
            tripDao.deleteOnDemandLines()
            timetableDao.deleteOnDemandLines()
            locationDao.deleteOnDemandLines()
            stopInfoDao.deleteOnDemandLines()

            //create data for on demand lines
            if (fahrten != null) {
                // An entry whose stop numbers do not parse as Int throws inside the loop, after
                // the old on-demand rows are already gone.
                for (fahrt in fahrten) {
                    //Params
                    val lineId = fahrt.Linie.filter { it.isDigit() }.toInt()
                    // The direction comes from the last character alone, compared
                    // case-insensitively: "12H" gives true, "12R" gives false.
                    val hin = fahrt.Linie.last().toString().equals("H", true)
                    val tripId = "${lineId}${fahrt.Kurs.filter { it.isDigit() }}".toBigInteger()
                    val departureTime = LocalTime.fromDateFields(fahrt.Abfahrt_Uhrzeit)
                    val arrivalTime = LocalTime.fromDateFields(fahrt.Ziel_Uhrzeit)
                    // The time in milliseconds of the day plus the entry's index keeps ids of
                    // equal times apart. An 08:00 departure at index 2 gives 28,800,000 + 2 =
                    // 28,800,002. indexOf returns the first equal entry, so two equal entries get
                    // the same offset. The arrival stop uses the same offset.
                    val departureArrivalTimeId = departureTime.millisOfDay + fahrten.indexOf(fahrt)

                    //Line
                    lineDao.insert(onDemandDataGenerator.getLine(lineId, currentVersionId, fahrt.Abfahrt_Haltestelle))

                    //Info
                    lineDirectionDao.insert(onDemandDataGenerator.getLineDirection(lineId, hin, currentVersionId, fahrt.Abfahrt_Haltestelle))

                    //Trip
                    tripDao.insert(onDemandDataGenerator.getTrip(tripId, lineId, fahrt.Kurs.filter { it.isDigit() }, fahrt.Abfahrt_Haltestelle, departureTime, hin, fahrt.Fahrer, currentVersionId))

                    //Start Departure
                    timetableDao.insert(onDemandDataGenerator.getTimeTable(tripId, fahrt.Abfahrt_Haltestelle_Nr.toInt(), currentVersionId, departureTime, departureArrivalTimeId))

                    //Destination Arrival
                    timetableDao.insert(onDemandDataGenerator.getTimeTable(tripId, fahrt.Ziel_Haltestelle_Nr.toInt(), currentVersionId, arrivalTime, arrivalTime.millisOfDay + fahrten.indexOf(fahrt)))

                    //stop info
                    stopInfoDao.insert(onDemandDataGenerator.getStopInfo(tripId, departureArrivalTimeId, currentVersionId, fahrt))
                }
            }

            //return success
            onStatusUpdate("Rufbuslinien erfofolgreich heruntergeladen.", 0)

        } else {
            // Reached when the on-demand request failed. Nothing has been deleted at that point,
            // so the previous on-demand rows stay.
            throw Exception(
                "Rufbuslinien konnten nicht heruntergeladen werden.",
                fahrtenResult.exception
            )
        }
    }

}
