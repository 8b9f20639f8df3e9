/*
 * Holds the state of the ticket sale screen as LiveData and walks the user from a line direction
 * to a trip, its stops, a start and a destination, the tariff combinations between them, the
 * ticket types of one combination, and finally a chosen ticket with its price and validity
 * options. Each step posts its results and then calls the next step, so a change at the top of the
 * chain recomputes everything below it. setLastSelectedLineDirection has to run before
 * setCurrentTrip, because trip setup reads that direction for tariff zones and direct sales.
 * setCurrentTrip also stores ticketTrip, whose line and direction drive every later tariff lookup.
 * The repositories are queried directly on the calling thread.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.CombToComb
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.Permission
import de.telbezo.ticketprinter.database.entities.Setting
import de.telbezo.ticketprinter.database.entities.StopInfo
import de.telbezo.ticketprinter.database.entities.Tariff
import de.telbezo.ticketprinter.database.entities.TariffZone
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.entities.TripInfo
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.database.repositories.AppVersionRepository
import de.telbezo.ticketprinter.database.repositories.CombToCombRepository
import de.telbezo.ticketprinter.database.repositories.CustomerRepository
import de.telbezo.ticketprinter.database.repositories.DeviceRepository
import de.telbezo.ticketprinter.database.repositories.LineDirectionRepository
import de.telbezo.ticketprinter.database.repositories.LineRepository
import de.telbezo.ticketprinter.database.repositories.LineToTariffTriangleRepository
import de.telbezo.ticketprinter.database.repositories.LocationRepository
import de.telbezo.ticketprinter.database.repositories.PermissionRepository
import de.telbezo.ticketprinter.database.repositories.SettingRepository
import de.telbezo.ticketprinter.database.repositories.StopInfoRepository
import de.telbezo.ticketprinter.database.repositories.TariffRepository
import de.telbezo.ticketprinter.database.repositories.TariffZoneRepository
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TicketTypeRepository
import de.telbezo.ticketprinter.database.repositories.TimetableRepository
import de.telbezo.ticketprinter.database.repositories.TripInfoRepository
import de.telbezo.ticketprinter.database.repositories.TripRepository
import de.telbezo.ticketprinter.database.repositories.UserRepository
import de.telbezo.ticketprinter.database.repositories.VersionRepository
import de.telbezo.ticketprinter.enums.BottomNavState

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import org.joda.time.DateTime

/**
 * Every setter publishes with postValue, so it can be called from a worker thread. A read of
 * .value later in the same call still returns the last dispatched value, not one posted earlier in
 * that call. Several posts to one LiveData before dispatch collapse, and only the last reaches
 * observers.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val customerRepository = CustomerRepository(application)
    private val lineDirectionRepository = LineDirectionRepository(application)
    private val lineRepository = LineRepository(application)
    private val tripRepository = TripRepository(application)
    private val tripInfoRepository = TripInfoRepository(application)
    private val timetableRepository = TimetableRepository(application)
    private val locationRepository = LocationRepository(application)
    private val tariffZoneRepository = TariffZoneRepository(application)
    private val tariffRepository = TariffRepository(application)
    private val combToCombRepository = CombToCombRepository(application)
    private val ticketTypeRepository = TicketTypeRepository(application)
    private val ticketSaleRepository = TicketSaleRepository(application)
    private val userRepository = UserRepository(application)
    private val deviceRepository = DeviceRepository(application)
    private val versionRepository = VersionRepository(application)
    private val appVersionRepository = AppVersionRepository(application)
    val settingRepository = SettingRepository(application)
    private val lineToTariffTriangleRepository = LineToTariffTriangleRepository(application)
    private val permissionRepository = PermissionRepository(application)
    private val stopInfoRepository = StopInfoRepository(application)
    

    val delay = MutableLiveData(0)

    val showDocumentsView = MutableLiveData(false)
    val toolbarProgressBarVisible = MutableLiveData(View.GONE)

    val currentVersion = versionRepository.getCurrentLive()

    //Linien
    val currentLineDirections =
        MutableLiveData(lineDirectionRepository.allByCurrentVersion)
    val currentTrips = MutableLiveData<List<Trip>>()
    private val lastSelectedLineDirection = MutableLiveData<LineDirection>()
    val currentLineDirection = MutableLiveData<LineDirection>()
    val currentTrip = MutableLiveData<Trip?>()
    val nextTrip = MutableLiveData<Trip?>()
    val tripInfo = MutableLiveData<List<TripInfo>>()
    val allTripInfo = MutableLiveData<List<TripInfo>>()

    //Haltestellen
    val currentTimetables = MutableLiveData<List<TimetableWithLocation>>()
    val fromLocation = MutableLiveData<TimetableWithLocation?>()
    val toLocation = MutableLiveData<Location?>()
    val toLocations = MutableLiveData<List<Location>>()
    val showAllLocations =
        MutableLiveData(customerRepository.get()?.customer_id == 16) //Kunde 16: alle Ziele anzeigen
    val directTariffSale = MutableLiveData<Tariff>()

    val stopInfos = MutableLiveData<List<StopInfo>>()
    val currentStopInfo = MutableLiveData<StopInfo>()

    //Kombinationstarife
    val directSaleTariffZones = MutableLiveData<List<TariffZone>>()
    val directTariffSales1 = MutableLiveData<List<Tariff>>()
    val directTariffSales2 = MutableLiveData<List<Tariff>>()
    val azureUploads = ticketSaleRepository.getAllAzureUploadLive()
    /**
     * Filled only by setComb and setDirectTariffSale; observers get it read-only through
     * getTicketTypes.
     */
    private val tickets = MutableLiveData<List<TicketTypeWithPrice>>()
    val combs = MutableLiveData<List<CombToComb>>()
    val currentComb = MutableLiveData<CombToComb?>()
    val buttonToggled = MutableLiveData<Boolean>()
    val toggleButtonTexts = MutableLiveData<List<String>>()

    //Fahrscheindetails
    val currentTicket = MutableLiveData<TicketTypeWithPrice?>()
    val passengerCount = MutableLiveData(0)
    val validText = MutableLiveData<String>()
    val validTextValues = MutableLiveData<List<String>>()
    val calculatedPriceString = MutableLiveData<String>()
    val calculatedPrice = MutableLiveData<BigDecimal>()
    /**
     * sumPriceString holding "---" marks the running total as switched off; see resetSumPrice and
     * addToSumPrice.
     */
    private val sumPrice = MutableLiveData(BigDecimal.ZERO)
    val sumPriceString = MutableLiveData("---")

    val passnr = MutableLiveData<String>()
    val passenger_name = MutableLiveData<String>()

    //Benutzer
    val user = userRepository.getLive()
    val device = deviceRepository.getLive()
    val currentCustomer = customerRepository.currentCustomer
    val currentPermissions = permissionRepository.getLive()

    //Sonstiges
    val bottomNavState = MutableLiveData(BottomNavState.TICKETS)
    val speed = MutableLiveData<Float?>()
    val longitude = MutableLiveData<Double?>()
    val latitude = MutableLiveData<Double?>()
    val distance = MutableLiveData<Double?>()

    var ibisDeviceFound = MutableLiveData(false)
    var ibisSendupdates = MutableLiveData(true)

    val newAppVersion = appVersionRepository.newVersion
    val downloadOrUploadIsRunning = MutableLiveData(false)

    //Settings
    val deviceId = settingRepository.deviceIdLive
    val globalUsername = settingRepository.globalUsernameLive

    //Offline Login
    val offlineLoginPassword = MutableLiveData<String?>(null)

    // Messages
    val showTicketSaleSuccessMessage = MutableLiveData(false)

    //sumup
    val showSumupPaymentErrorMessage = MutableLiveData(false)
    val showSumupMultiPaymentSuccess = MutableLiveData(false)
    val sumupLoggedIn = MutableLiveData(false)
    val multiPaymentTickets = MutableLiveData<List<AwsTicketSale>>()

    /**
     * Written only by GPS-sourced calls to setFromLocation, and used there to drop repeated GPS
     * hits on the same stop.
     */
    private var lastTimetableFromLocation: TimetableWithLocation? = null
    /**
     * Set only in setCurrentTrip; its line_id and is_outward_direction select the tariff triangles
     * and additional combs in calculateTickets, and both stay null until a trip is chosen.
     */
    private var ticketTrip: Trip? = null

    fun setToolbarProgressBarVisible(value: Int) {
        this.toolbarProgressBarVisible.postValue(value)
    }

    fun getCurrentLogoSuffix(): String? {
        return lineRepository.getCurrentLogoSuffix(currentLineDirection.value?.line_id)
    }

    fun setCurrentLineDirections() {
        currentLineDirections.postValue(lineDirectionRepository.allByCurrentVersion)
    }

    /**
     * Only records the direction; unlike the overload below, it does not reload currentTrips.
     */
    fun setLastSelectedLineDirection(lineId: Int?, isOutwardDirection: Boolean?) {
        val lineDirection = lineDirectionRepository.getFromTrip(lineId, isOutwardDirection)
        lastSelectedLineDirection.postValue(lineDirection)
    }

    /**
     * Besides recording the direction, replaces currentTrips with today's trips of that line and
     * direction.
     */
    fun setLastSelectedLineDirection(lineDirection: LineDirection) {
        lastSelectedLineDirection.postValue(lineDirection)
        currentTrips.postValue(
            tripRepository.getAllToday(
                lineDirection.line_id,
                lineDirection.is_outward_direction
            )
        )
    }

    fun setCompanyCalendarEnabled() {
        // With no direction selected, this falls back to line id 0 in the outward direction. The
        // enabled and disabled variants differ only in calling getAllToday or getAll.
        val lineId = lastSelectedLineDirection.value?.line_id ?: 0
        val isOutward = lastSelectedLineDirection.value?.is_outward_direction ?: true
        currentTrips.postValue(tripRepository.getAllToday(lineId, isOutward))
    }

    fun setCompanyCalendarDisabled() {
        val lineId = lastSelectedLineDirection.value?.line_id ?: 0
        val isOutward = lastSelectedLineDirection.value?.is_outward_direction ?: true
        currentTrips.postValue(tripRepository.getAll(lineId, isOutward))
    }

    /**
     * With ownTripsOnly, the user must already be loaded; a null user throws here. Returns the
     * posted trips, which currentTrips does not hold yet.
     */
    fun setOnDemandTrips(ownTripsOnly: Boolean): List<Trip> {
        val onDemandTrips =
            if (ownTripsOnly) {
                tripRepository.getOwnOnDemand(user.value!!.username)
            } else {
                tripRepository.getAllOnDemand()
            }
        currentTrips.postValue(onDemandTrips)
        return onDemandTrips
    }

    /**
     * Besides setting the trip, rebuilds every dependent list: stops, destinations, trip info,
     * direct-sale zones and tariffs, and the ticket combinations.
     */
    fun setCurrentTrip(trip: Trip?) {
        currentTrip.postValue(trip)
        // Stored before any calculateTickets call below, because those lookups read ticketTrip and
        // not currentTrip, whose posted value is not dispatched yet.
        ticketTrip = trip
        // Copies the direction chosen before the trip; this needs setLastSelectedLineDirection to
        // have run beforehand.
        currentLineDirection.postValue(lastSelectedLineDirection.value)

        val timetable = timetableRepository.getAll(trip?.trip_id)

        // Cleared first, so nextTrip stays null unless the search below finds a later own trip.
        nextTrip.postValue(null)
        if (useOnDemandLines && trip != null) {
            // This also replaces currentTrips with the user's own on-demand trips, and it needs
            // user.value to be loaded.
            for (trp in setOnDemandTrips(true)) {
                val isOwnTrip = trp.driver_name != null && trp.driver_name == user.value!!.username
                // Takes the first trip, in repository order, whose driver is the current user and
                // which starts after the selected trip; the break ignores any later matches.
                if (isOwnTrip && trp.start.isAfter(trip.start)) {
                    nextTrip.postValue(trp)
                    break
                }
            }
        }

        currentTimetables.postValue(timetable)
        // setToLocation, setFromLocation and the explicit call below each run calculateTickets and
        // post combs and tickets, and only the last post is dispatched.
        setToLocation(null)
        setFromLocation(timetable.firstOrNull())
        // Because setFromLocation reads toLocation.value, which can still hold the previous
        // destination, this final call makes the last posted combinations come from a null
        // destination.
        calculateTickets(null, timetable.firstOrNull()?.location)
        tripInfo.postValue(tripInfoRepository.getFromTrip(trip?.trip_id))
        allTripInfo.postValue(tripInfoRepository.getAll())

        //Kunde 16: alle Ziele, sonst nur die der Fahrt
        toLocations.postValue(
            if (customerRepository.get()?.customer_id == 16) {
                locationRepository.all
            } else {
                locationRepository.getAllByLine(trip?.trip_id)
            }
        )

        // Tariff zones of the selected line direction. Only the first two zones are used, for
        // directTariffSales1 and directTariffSales2, and a missing zone passes a null id.
        val dalliTariffZones = tariffZoneRepository.getAll(
            lastSelectedLineDirection.value?.line_id, lastSelectedLineDirection.value?.is_outward_direction
        )
        directSaleTariffZones.postValue(dalliTariffZones)
        directTariffSales1.postValue(
            tariffRepository.getDirectTariffSales1(
                dalliTariffZones.getOrNull(0)?.tariff_zone_id,
                lastSelectedLineDirection.value?.line_id,
                lastSelectedLineDirection.value?.is_outward_direction
            )
        )
        directTariffSales2.postValue(
            tariffRepository.getDirectTariffSales2(
                dalliTariffZones.getOrNull(1)?.tariff_zone_id,
                lastSelectedLineDirection.value?.line_id,
                lastSelectedLineDirection.value?.is_outward_direction
            )
        )
    }

    var useOnDemandLines = false
    fun updateTripInfo() {
        tripInfo.postValue(tripInfoRepository.getFromTrip(currentTrip.value?.trip_id))
        allTripInfo.postValue(tripInfoRepository.getAll())
    }

    /**
     * Only writes through the repository; tripInfo and allTripInfo show the change after
     * updateTripInfo.
     */
    fun setTripInfoCheckedIn(uuid: String, checkedIn: Boolean, checkedInTime: DateTime?) {
        tripInfoRepository.setCheckedInCounter(uuid, checkedIn, checkedInTime)
    }

    var lockFromLocation = MutableLiveData(false)

    fun toggleLockFromLocation() {
        // Negates the last dispatched value; while the value is null, null is posted again.
        lockFromLocation.postValue(lockFromLocation.value?.not())
    }

    /**
     * Direct sale by tariff skips the destination and combination path: it clears the destination
     * and the combinations and loads ticket types straight from the tariff's zone and id.
     */
    fun setDirectTariffSale(tariff: Tariff?) {
        toLocation.postValue(null)
        directTariffSale.postValue(tariff)
        combs.postValue(null)
        currentComb.postValue(null)
        tickets.postValue(ticketTypeRepository.getAll(tariff?.tariff_zone_id, tariff?.tariff_id))
    }

    /**
     * For a GPS source, the start is only reposted and tickets are only recomputed when the stop
     * differs from the last GPS one. A manual source always reposts. For example, two GPS fixes at
     * the same location and stop leave the second call refreshing stopInfos only.
     */
    fun setFromLocation(timetableWithLocation: TimetableWithLocation?, isGpsSource: Boolean = false) {
        // True only when both sides have a location and its location_id equals the last GPS-set
        // one; a null argument gives false.
        val sameLastLocationId = timetableWithLocation?.location?.let {
            it.location_id == this.lastTimetableFromLocation?.location?.location_id
        } ?: false

        // Needs the ids to match and also the stop field, so the same location with a different
        // stop still counts as new.
        val sameLastLocationStop = sameLastLocationId && timetableWithLocation?.location?.let {
            it.stop == this.lastTimetableFromLocation?.location?.stop
        } ?: false

        if ((!isGpsSource || !sameLastLocationStop)) {
            this.fromLocation.postValue(timetableWithLocation)
            calculateTickets(toLocation.value, timetableWithLocation?.location)
        }

        // Only GPS calls move the reference point, so a manual choice does not stop the next GPS
        // fix at that stop from applying.
        if (isGpsSource) {
            this.lastTimetableFromLocation = timetableWithLocation
        }

        // Stop infos are refreshed on every call, including the skipped GPS case, using the
        // timetable's trip and order number.
        this.stopInfos.postValue(
            stopInfoRepository.getStopInfos(
                timetableWithLocation?.timetable?.trip_id,
                timetableWithLocation?.timetable?.order_nr
            )
        )
    }

    /**
     * Resolves the stop by order number within currentTrip's last dispatched value; an unknown
     * number passes on whatever the repository returns.
     */
    fun setFromLocationByOrderNr(orderNr: Int?) {
        this.setFromLocation(
            this.timetableRepository.get(
                currentTrip.value?.trip_id,
                orderNr
            )
        )
    }

    fun setCurrentStopInfo(stopInfo: StopInfo?) {
        this.currentStopInfo.postValue(stopInfo)
    }

    /**
     * Choosing a destination clears any direct tariff sale, so the two ways of selling stay
     * exclusive.
     */
    fun setToLocation(location: Location?) {
        directTariffSale.postValue(null)
        toLocation.postValue(location)
        calculateTickets(location, fromLocation.value?.location)
    }

    fun getLocationName(locationId: Int?): String? {
        return locationRepository.getName(locationId)
    }

    /**
     * Finds tariff combinations between start and destination. Triangles of ticketTrip's line
     * direction are tried in repository order, and the first triangle that yields priced
     * combinations wins. Lookups try the direction from→to and then to→from. The result is posted
     * to combs, and when at most one combination remains it is selected at once.
     */
    private fun calculateTickets(toLocation: Location?, fromLocation: Location?) {
        var combToComb1 = emptyList<CombToComb>()

        val triangles = lineToTariffTriangleRepository.getAll(
            ticketTrip?.line_id,
            ticketTrip?.is_outward_direction
        )

        //Waben von Ziel- und Starthaltestelle
        val toComb = locationRepository.getComb(toLocation?.location_id)
            ?.replace("\\s".toRegex(), "")?.split(",") ?: emptyList()
        // Destination combs come from the location's comb string with whitespace removed and split
        // on commas. The additional comb is a separate single value per location, line and
        // direction.
        val toAdditionalComb = locationRepository.getAdditionalComb(
            toLocation?.location_id,
            ticketTrip?.line_id,
            ticketTrip?.is_outward_direction
        )
        // Parsed the same way, so a comb string "12, 13" gives the ids "12" and "13".
        val fromComb = locationRepository.getComb(fromLocation?.location_id)
            ?.replace("\\s".toRegex(), "")?.split(",") ?: emptyList()
        val fromAdditionalComb = locationRepository.getAdditionalComb(
            fromLocation?.location_id,
            ticketTrip?.line_id,
            ticketTrip?.is_outward_direction
        )

        // The comb label lets return@comb end the whole triangle loop, not just the current
        // forEach lambda.
        run comb@{
            triangles.forEach {
                // For this triangle only the pairwise comb lookups are used; every from/to pair
                // adds its matches.
                if (it.tariff_triangle_name == "wabe2wabe") {
                    for (toId in toComb) {
                        for (fromId in fromComb) {
                            var combToComb =
                                combToCombRepository.getAll(fromId, toId, it.tariff_triangle_name)
                            // A pair stored in the opposite order is still found: when from→to has
                            // no rows, to→from is tried.
                            if (combToComb.isEmpty())
                                combToComb =
                                    combToCombRepository.getAll(
                                        toId,
                                        fromId,
                                        it.tariff_triangle_name
                                    )
                            combToComb1 += combToComb
                        }
                    }
                } else {
                    // Other triangles first try the single additional combs of both stops, in both
                    // orders, and fall back to the pairwise comb lookup only when that finds
                    // nothing.
                    var combToComb =
                        combToCombRepository.getAll(
                            fromAdditionalComb,
                            toAdditionalComb,
                            it.tariff_triangle_name
                        )

                    if (combToComb.isEmpty())
                        combToComb = combToCombRepository.getAll(
                            toAdditionalComb,
                            fromAdditionalComb,
                            it.tariff_triangle_name
                        )

                    combToComb1 += combToComb

                    if (combToComb.isEmpty()) {
                        for (toId in toComb) {
                            for (fromId in fromComb) {
                                var combToComb =
                                    combToCombRepository.getAll(
                                        fromId,
                                        toId,
                                        it.tariff_triangle_name
                                    )
                                if (combToComb.isEmpty())
                                    combToComb =
                                        combToCombRepository.getAll(
                                            toId,
                                            fromId,
                                            it.tariff_triangle_name
                                        )
                                combToComb1 += combToComb
                            }
                        }
                    }
                }
                //Kombinationen ohne Tarif ausfiltern
                combToComb1 = combToComb1.filter { it.tariff_id != 0 }

                // After the filter that drops rows with tariff_id 0, the first triangle with any
                // remaining rows ends the search. Otherwise the loop goes on, and the rows
                // gathered so far are refiltered on the next pass.
                if (combToComb1.isNotEmpty()) return@comb
            }
        }
        // When either stop has several combs, the matches shrink to the single cheapest one. The
        // price compared is the first ticket type of price grade 1 in that combination.
        if ((toComb.size > 1 || fromComb.size > 1) && combToComb1.size > 0) {
            // Start value above any expected price; the first grade-1 price below it replaces it.
            var min = BigDecimal("99999.99")
            // If no combination has a grade-1 price, this first entry is the one kept.
            var combToCombMin = combToComb1[0]
            combToComb1.forEach {
                val ttwps = ticketTypeRepository.getAll(it.tariff_zone_id, it.tariff_id)
                val priceGrade1 = ttwps.filter { i ->
                    i.ticketType?.tariff_price_grade == 1
                }
                val grade1 = priceGrade1.getOrNull(0)?.price
                // Strictly smaller only, so of two combinations both priced 2.10 the earlier one
                // stays.
                if (grade1 != null && min > grade1) {
                    min = grade1
                    combToCombMin = it
                }
            }
            combToComb1 = listOf(combToCombMin)
        }
        // Observers get the combinations ordered by sort_field; the selection below uses the
        // unsorted list, which by then has at most one entry.
        combs.postValue(combToComb1.sortedBy { it.sort_field })

        // With zero or one match the combination is selected here, and zero selects null. With
        // more, currentComb is left alone until the user calls setComb.
        if (combToComb1.size <= 1)
            setComb(combToComb1.getOrNull(0))
    }

    /**
     * A null combination loads ticket types for null zone and tariff ids.
     */
    fun setComb(combToComb: CombToComb?) {
        currentComb.postValue(combToComb)
        tickets.postValue(
            ticketTypeRepository.getAll(
                combToComb?.tariff_zone_id,
                combToComb?.tariff_id
            )
        )
    }

    /**
     * Either switch clears the chosen destination. Off restores the destinations of currentTrip's
     * last dispatched value.
     */
    fun setShowAllLocations(showAllLocations: Boolean) {
        this.showAllLocations.postValue(showAllLocations)
        toLocation.postValue(null)
        if (showAllLocations) {
            toLocations.postValue(locationRepository.all)
        } else {
            toLocations.postValue(locationRepository.getAllByLine(currentTrip.value?.trip_id))
        }
    }

    fun getTicketTypes(): LiveData<List<TicketTypeWithPrice>> {
        return tickets
    }

    /**
     * Choosing a ticket resets validity options, passenger count, price and toggle texts in that
     * order of calls.
     */
    fun setCurrentTicket(ticket: TicketTypeWithPrice) {
        currentTicket.postValue(ticket)
        fillValidValues(ticket)
        // A min_passenger of 0 or null gives 1, and any other value is used as is, so a minimum of
        // 2 starts the count at 2.
        val passengerCount =
            if (ticket.ticketType?.min_passenger == 0) 1 else ticket.ticketType?.min_passenger ?: 1
        this.passengerCount.postValue(passengerCount)
        calulatePrice(ticket, passengerCount)
        calculateToggleTexts(ticket)
    }

    /**
     * Negative counts become 1; zero is passed on unchanged, and the price is recomputed for the
     * current ticket.
     */
    fun setPassengerCount(count: Int) {
        var c = count
        if (c < 0) {
            c = 1
        }
        passengerCount.postValue(c)
        calulatePrice(currentTicket.value, c)
    }

    private fun setValidTextValues(text: List<String>) {
        validTextValues.postValue(text)
    }

    private fun setValidText(text: String) {
        validText.postValue(text)
    }

    /**
     * indexOf gives -1 when the current text is not in the list, so this step lands on index 0.
     * Past the end the index is clamped, so with 4 values index 3 stays 3.
     */
    fun setNextValidText() {
        var i = validTextValues.value?.indexOf(validText.value?:"") ?: 0
        i = min(validTextValues.value?.size?.minus(1) ?: 0, ++i)
        this.validText.postValue(validTextValues.value?.getOrNull(i))
    }

    /**
     * Clamped at 0, so both the first entry and a text not in the list (-1 gives -2, then 0)
     * select the first value.
     */
    fun setPreviousValidText() {
        var i = validTextValues.value?.indexOf(validText.value?:"") ?: 0
        i = max(0, --i)
        this.validText.postValue(validTextValues.value?.getOrNull(i))
    }

    /**
     * The total always grows; the text only follows while the display is on. For example, 2.50
     * plus 1.255 gives 3.755, shown as "3.76€".
     */
    fun addToSumPrice(add: BigDecimal) {
        val new = sumPrice.value?.add(add) ?: BigDecimal.ZERO
        sumPrice.postValue(new)
        if (sumPriceString.value != "---") {
            sumPriceString.postValue(new.setScale(2, BigDecimal.ROUND_UP).toString() + "€")
        }
    }

    /**
     * Works as a toggle for the display. From "---" it shows "0.00€", and from any amount it goes
     * back to "---". The total itself is zeroed either way.
     */
    fun resetSumPrice() {
        sumPrice.postValue(BigDecimal.ZERO)
        if (sumPriceString.value == "---") {
            sumPriceString.postValue(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_UP).toString() + "€")
        } else {
            sumPriceString.postValue("---")
        }
    }

    /**
     * With a positive additional_price, the first passenger pays the ticket price and each further
     * one pays the whole-number surcharge, so 2.00 with surcharge 1 and 3 passengers gives 4.00.
     * Without a surcharge the price is multiplied, so 3 passengers give 6.00.
     */
    private fun calulatePrice(ticketType: TicketTypeWithPrice?, passengerCount: Int) {
        val minPrice = ticketType?.price ?: BigDecimal(0)
        val additionalPrice = ticketType?.ticketType?.additional_price ?: 0

        val price = if (additionalPrice > 0) {
            minPrice.add(BigDecimal((passengerCount - 1) * additionalPrice))
        } else {
            minPrice.times(BigDecimal(passengerCount))
        }

        calculatedPrice.postValue(price)

        // ROUND_UP rounds away from zero, so 2.341 becomes "2.35".
        val priceString = price.setScale(2, BigDecimal.ROUND_UP).toString()
        calculatedPriceString.postValue(priceString)
    }

    /**
     * Texts are split on "%" and blank parts dropped, so "A%B%%" gives A and B; a null toggle_text
     * posts null. The toggle state is reset to true with each new ticket.
     */
    private fun calculateToggleTexts(ticketType: TicketTypeWithPrice) {
        buttonToggled.postValue(true)
        val toggleTexts = ticketType.ticketType?.toggle_text
            ?.split("%")
            ?.filter { "" != it.trim() }
        toggleButtonTexts.postValue(toggleTexts)
    }

    /**
     * Builds the validity choices for a ticket from its type and valid_from, posts the list and
     * preselects index 0 or 1. Only one type branch can match a ticket, so each branch starts from
     * today in calendar. The valid_from days are appended after the type's entries.
     */
    private fun fillValidValues(ticketType: TicketTypeWithPrice) {
        var selected = 0
        // Returns without touching the old values when valid_from is null or not positive and type
        // is null or at most 1.
        if (ticketType.ticketType?.valid_from ?: 0 <= 0 && ticketType.ticketType?.type ?: 0 <= 1) {
            return
        }
        val validText = mutableListOf<String>()
        val calendar = Calendar.getInstance()

        //Monate bis Jahresende
        if (ticketType.ticketType != null && 3 == ticketType.ticketType?.type) {
            // The current month is listed first, as German month name and year.
            val formatted = String.format(Locale.GERMAN, "%1\$tB %1\$tY", calendar)
            validText.add(formatted)
            // In December only the following month, January of the next year, is added. Otherwise
            // months are added up to December, so from October the list reads October, November,
            // December.
            if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                calendar.add(Calendar.MONTH, 1)
                val formatted = String.format(Locale.GERMAN, "%1\$tB %1\$tY", calendar)
                validText.add(formatted)
            } else {
                while (calendar.get(Calendar.MONTH) < Calendar.DECEMBER) {
                    calendar.add(Calendar.MONTH, 1)
                    val formatted = String.format(Locale.GERMAN, "%1\$tB %1\$tY", calendar)
                    validText.add(formatted)
                }
            }
        }

        //Kalenderwochen bis Jahresende
        if (ticketType.ticketType != null && 2 == ticketType.ticketType?.type) {

            // The current week is always listed first.
            validText.add(weekLabel(calendar))
            // DAY_OF_WEEK counts Sunday as 1, so from Wednesday (4) to Saturday the next week is
            // preselected.
            if (calendar.get(Calendar.DAY_OF_WEEK) > 3) {
                selected = 1
            }

            val calMax = Calendar.getInstance()
            // The maximum week count of the current year. In the last week, or in a December week
            // that already counts as week 1, the first week after it is offered as well.
            val maxWeek = calMax.getActualMaximum(Calendar.WEEK_OF_YEAR)
            if (calendar.get(Calendar.WEEK_OF_YEAR) == maxWeek ||
                (calendar.get(Calendar.WEEK_OF_YEAR) == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER)) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                validText.add(weekLabel(calendar))
            } else {
                // Adds one label per week until the week number reaches maxWeek, so the list ends
                // with the year's last week.
                while (calendar.get(Calendar.WEEK_OF_YEAR) < maxWeek) {
                    calendar.add(Calendar.WEEK_OF_YEAR, 1)
                    validText.add(weekLabel(calendar))
                }
            }
        }

        //Sechs Wochenanfänge ab der aktuellen Woche
        if (ticketType.ticketType != null && 4 == ticketType.ticketType?.type) {
            // Thursday (5) to Saturday preselect the second start date.
            if (calendar.get(Calendar.DAY_OF_WEEK) > 4) {
                selected = 1
            }
            // Moves to the Monday of the current Sunday-first week. Wednesday (4) moves back 2
            // days, and Sunday (1) moves forward 1 day.
            calendar.add(Calendar.DAY_OF_WEEK, -calendar.get(Calendar.DAY_OF_WEEK) + 2)
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
            // Six Mondays, seven days apart, starting with this week's.
            for (i in 0..5) {
                validText.add(sdf.format(calendar.time))
                calendar.add(Calendar.DAY_OF_WEEK, 7)
            }
        }

        //Monatsanfänge bis Jahresende
        if (ticketType.ticketType != null && 5 == ticketType.ticketType?.type) {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
            // Moves back to the 1st of the month: on the 17th this adds -16 days.
            calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_MONTH) + 1)
            validText.add(sdf.format(calendar.time))
            // Like the month-name case: December adds the first of January, other months add
            // firsts up to the first of December.
            if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                calendar.add(Calendar.MONTH, 1)
                validText.add(sdf.format(calendar.time))
            } else {
                while (calendar.get(Calendar.MONTH) < Calendar.DECEMBER) {
                    calendar.add(Calendar.MONTH, 1)
                    validText.add(sdf.format(calendar.time))
                }
            }
        }

        //Sechs Tage ab heute
        if (ticketType.ticketType != null && 6 == ticketType.ticketType?.type) {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
            // Six consecutive days starting today, each as dd.MM.yyyy.
            val calNext = GregorianCalendar()
            for (i in 0..5) {
                validText.add(sdf.format(calNext.time))
                calNext.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        //Zeiträume von einem Jahr ab Monatsanfang
        if (ticketType.ticketType != null && 7 == ticketType.ticketType?.type) {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)

            // End markers run one year ahead; each period ends the day before the same start day
            // one year later.
            val calNextYear = Calendar.getInstance()
            calNextYear.add(Calendar.YEAR, 1)

            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // Up to the 10th, the current month still gets a period from its 1st. So on the 5th
            // three periods are offered, and on the 20th only the two starting next month and the
            // month after.
            if (dayOfMonth <= 10) {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calNextYear.set(Calendar.DAY_OF_MONTH, 1)
                calNextYear.add(Calendar.DAY_OF_YEAR, -1)
                validText.add(sdf.format(calendar.time) + " - " + sdf.format(calNextYear.time))
                // The day is added back so calNextYear sits on the 1st again before the loop moves
                // it on by a month.
                calNextYear.add(Calendar.DAY_OF_YEAR, 1)
            }

            // Two more periods, each starting on the 1st of the next month and ending one day
            // before that date a year later.
            for (i in 0..1) {
                calendar.add(Calendar.MONTH, 1)
                calNextYear.add(Calendar.MONTH, 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calNextYear.set(Calendar.DAY_OF_MONTH, 1)
                calNextYear.add(Calendar.DAY_OF_YEAR, -1)
                validText.add(sdf.format(calendar.time) + " - " + sdf.format(calNextYear.time))
                calNextYear.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        //valid_from: Tage von heute bis heute + valid_from zur Auswahl
        if ((ticketType.ticketType?.valid_from ?: 0) > 0) {
            val validFrom = ticketType.ticketType?.valid_from
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)

            val calNext = GregorianCalendar()
            if (validFrom != null && validFrom >= 0) {
                // The range is inclusive, so valid_from 2 gives three days: today, tomorrow and
                // the day after.
                for (i in 0..validFrom) {
                    validText.add(sdf.format(calNext.time))
                    calNext.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }
        setValidTextValues(validText)
        // selected is only set to 1 by the week-based types 2 and 4, whose lists then hold at
        // least two entries.
        setValidText(validText[selected])
    }

    /**
     * Week 1 shown in December belongs to the next year, so the year is raised by one; any other
     * week keeps the calendar year.
     */
    private fun weekLabel(calendar: Calendar): String {
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        var year = calendar.get(Calendar.YEAR)
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++
        }
        return "$week / $year"
    }
}
