/*
 * Turns the sale state held in MainViewModel into two records for a single ticket: a TicketSale
 * and an AwsTicketSale that carry the same core values. constructTicketSaleObjects reads the
 * selected route, trip, user, device, tariff and price from the view model. It looks up the tariff
 * and tariff zone through repositories and takes the next local id from TicketSaleRepository. It
 * then builds the ticket code and calls the private calk helpers to derive end date, valid time
 * and valid timeframe strings. The passenger number and name are read and then cleared in the view
 * model, so each sale uses them only once.
 */
package de.telbezo.ticketprinter.ticket

import android.content.Context

import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice
import de.telbezo.ticketprinter.database.repositories.TariffRepository
import de.telbezo.ticketprinter.database.repositories.TariffZoneRepository
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.viewmodels.MainViewModel

import java.math.BigDecimal
import java.math.BigInteger
import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class TicketHelper {
    /**
     * Returns null only when ticket is null. Otherwise it returns the pair with the AWS record
     * first and the local record second.
     */
    fun constructTicketSaleObjects(ticket: TicketTypeWithPrice?, sumupTransactionCode: String?, context: Context, mainViewModel: MainViewModel): Pair<AwsTicketSale, TicketSale>? {
        if(ticket == null)
            return null
        var toLocation = mainViewModel.toLocation.value
        var tariff = mainViewModel.directTariffSale.value
        val current_comb = mainViewModel.currentComb.value

        // With a destination selected, the tariff comes from the current combination's zone and
        // tariff ids and replaces the direct-sale tariff; without one, directTariffSale is kept.
        if (toLocation != null) {
            val tariffRepo = TariffRepository(context)
            tariff = tariffRepo.getById(current_comb?.tariff_zone_id, current_comb?.tariff_id)
        }

        val selectedValidText = mainViewModel.validText.value
        // endDate is stored only in the AWS record.
        val endDate: String? = calkEndDate(ticket, selectedValidText, mainViewModel.validTextValues.value)
        val validTime: String? = calkValidTime(tariff?.tariff_id, mainViewModel.currentCustomer.value?.customer_id)
        val validTimeframe: String? = calkValidTimeframe(ticket, selectedValidText)

        val validTime_real = validTime ?: ""
        val validTimeframe_real = validTimeframe ?: ""

        val customerId = mainViewModel.currentCustomer.value?.customer_id ?: 0
        val user = mainViewModel.user.value
        // The sale counts as live only when a user and a device are both present and neither is
        // flagged as a test; any missing value keeps it a test sale.
        var ticket_is_test = true
        if (user != null && !user.is_test_user) {
            val device = mainViewModel.device.value
            if (device != null && !device.is_test_device)
                ticket_is_test = false
        }

         val lineDirection = mainViewModel.currentLineDirection.value
        val lineId = lineDirection?.line_id ?: 0
        val isOutwardDirection = lineDirection?.is_outward_direction ?: true
        val trip = mainViewModel.currentTrip.value
        val tripNr = trip?.trip_nr ?: ""
        val tripId = trip?.trip_id ?: BigInteger.ZERO
        val fromLocation = mainViewModel.fromLocation.value?.location
        val fromLocationId = fromLocation?.location_id ?: 0
        val fromLocationName = fromLocation?.name ?: ""
        var toLocationId = toLocation?.location_id
        val toLocationName = toLocation?.name
        val passengerCount = mainViewModel.passengerCount.value ?: 1
        val currentTicket = mainViewModel.currentTicket.value
        val ticketType = currentTicket?.ticketType
        val ticketTypeId = ticketType?.ticket_type_id ?: 0
        val ticketTypeName = ticketType?.name ?: ""
        val ticketTariffZoneId = ticketType?.tariff_zone_id ?: 0
        val tariffZoneRepo = TariffZoneRepository(context)
        val tariffZone = tariffZoneRepo.getById(ticketTariffZoneId)
        val tariffZoneName = tariffZone?.name ?: ""

        val tariffId = tariff?.tariff_id ?: 0
        val tariffName = tariff?.description ?: ""
        val calculatedPrice = mainViewModel.calculatedPrice.value ?: BigDecimal.ZERO

        val userId = user?.user_id ?: 0
        val userFullname = user?.fullname ?: ""
        val userName = user?.username ?: ""
        val device1 = mainViewModel.device.value
        val printerId = device1?.printer_id ?: 0
        // A single UTC instant feeds both the date part of the ticket code and the sale time
        // stored in both records.
        val currentDateTime = DateTime(DateTimeZone.UTC)

        // Zero-padded to two digits, so customer 7 gives "07" and the default 0 gives "00".
        val customerIdString = "%02d".format(customerId)
        val currentDateString = DateTimeFormat.forPattern("ddMMyy").print(currentDateTime)

        val ticketSaleRepo = TicketSaleRepository(context)
        // The next local id is the repository's last local id plus one, read at build time.
        var localId = ticketSaleRepo.lastLocalId + 1

        // ticket code: customer id, sale date, local id and printer id
        val localIdString = "%05d".format(localId)
        val printerIdString = "%05d".format(printerId)
        // Example: customer 7 gives "07", local id 42 gives "00042" and printer 3 gives "00003".
        // With the six-digit ddMMyy date, that makes an 18-character code. A part longer than its
        // width makes the code longer.
        var ticket_code = customerIdString + currentDateString + localIdString + printerIdString

        // test tickets get a zero code and local id
        var final_local_id = localId
        // Test sales get an 18-zero code and local id 0 in both records, so they never take a
        // number from the live sequence.
        if(ticket_is_test) {
            ticket_code = "000000000000000000"
            final_local_id = 0
        }

        // Only the first eight characters are used; toInt throws if they are not an integer.
        val passenger_nr = mainViewModel.passnr.value?.take(8)?.toInt()
        // postValue clears the field asynchronously after it is read, so the next sale starts
        // without a passenger number.
        mainViewModel.passnr.postValue(null)

        val passenger_name = mainViewModel.passenger_name.value
        mainViewModel.passenger_name.postValue(null)

        val ticket_local = TicketSale(
            final_local_id,
            ticket_is_test,
            customerId,
            ticket_code,

            lineId,
            isOutwardDirection,
            tripId,
            tripNr,

            fromLocationId,
            toLocationId,
            "0",
            passengerCount,

            ticketTypeId,
            ticketTariffZoneId,
            calculatedPrice,
            userId,

            printerId,
            userName,
            userFullname,
            tariffId,

            tariffName,
            ticketTypeName,
            fromLocationName,
            toLocationName ?: "$tariffZoneName $tariffName",

            selectedValidText,
            currentDateTime,
            "2.3.8",

            current_comb?.comb_from?.takeIf { it.trim() != "" },
            current_comb?.comb_to?.takeIf { it.trim() != "" },
            current_comb?.alternative_comb?.takeIf { it.trim() != "" },
            passenger_nr,
            passenger_name,
            null,
            null,
            null,
            null,
            null,
            null,
            sumupTransactionCode,
            current_comb?.alternative_text?.takeIf { it.trim() != "" }
        )

        val ticket_aws = AwsTicketSale(
            ticket_code,
            false,
            final_local_id,
            ticket_is_test,
            customerId,

            lineId,
            isOutwardDirection,
            tripId,
            tripNr,

            fromLocationId,
            toLocationId,
            "0",
            passengerCount,

            ticketTypeId,
            ticketTariffZoneId,
            calculatedPrice,
            userId,

            printerId,
            userName,
            userFullname,
            tariffId,

            tariffName,
            ticketTypeName,
            fromLocationName,
            toLocationName ?: "$tariffZoneName $tariffName",

            selectedValidText,
            currentDateTime,
            "android-v2.3.8",
            current_comb?.comb_from?.takeIf { it.trim() != "" },

            current_comb?.comb_to?.takeIf { it.trim() != "" },
            current_comb?.alternative_comb?.takeIf { it.trim() != "" },
            passenger_nr,
            passenger_name,

            null,
            null,
            mainViewModel.speed.value?.toDouble(),
            mainViewModel.longitude.value,
            mainViewModel.latitude.value,
            sumupTransactionCode,
            DateTimeUtils().currentUtc(),
            null,
            null,
            trip?.version_id,

            tariff?.tariff_version_id,
            endDate,
            validTime_real,
            validTimeframe_real,
            current_comb?.alternative_text?.takeIf { it.trim() != "" }
        )

        return Pair(ticket_aws, ticket_local)
    }

    /**
     * Builds the validity end text from the ticket type's type code. Types 2, 3 and 7, and any
     * date that does not parse, return the selected text unchanged. Types 4 to 6 add a fixed span
     * to a parsed start date. Any other type counts days from today.
     */
    private fun calkEndDate(
        selected_ticket: TicketTypeWithPrice,
        selectedValidText: String?,
        validTextValues: List<String?>?,
    ): String? {
        val ticketType = selected_ticket.ticketType
        // The elvis binds before the in check, so a missing type is treated as 0 and falls through
        // to the else branch.
        if (ticketType?.type ?: 0 in 2..3) {
            return selectedValidText
        } else {
            var endDate: String?
            val dateFormat = java.text.SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
            var calendar = GregorianCalendar()
            if (ticketType?.type == 4) {
                try {
                    calendar.time = dateFormat.parse(selectedValidText)
                } catch (e: ParseException) {
                    return selectedValidText
                }

                // Adding six days gives a seven-day span that includes the start, so a start on
                // the 1st ends on the 7th.
                calendar.add(Calendar.DAY_OF_YEAR, 6)

                endDate = dateFormat.format(calendar.time)
            } else if (ticketType?.type == 5) {
                try {
                    calendar.time = dateFormat.parse(selectedValidText)
                } catch (e: ParseException) {
                    return selectedValidText
                }

                // One year minus one day: a start on the 1st of a month ends on the last day of
                // the previous month a year later.
                calendar.add(Calendar.YEAR, 1)
                calendar.add(Calendar.DAY_OF_YEAR, -1)

                endDate = dateFormat.format(calendar.time)
            } else if (ticketType?.type == 6) {
                try {
                    calendar.time = dateFormat.parse(selectedValidText)
                } catch (e: ParseException) {
                    return selectedValidText
                }

                // One month minus one day: a start on the 15th ends on the 14th of the next month.
                // Calendar clamps month ends, so a start on 31 January first moves to the end of
                // February, then back one day.
                calendar.add(Calendar.MONTH, 1)
                calendar.add(Calendar.DAY_OF_YEAR, -1)

                endDate = dateFormat.format(calendar.time)
            } else if (ticketType?.type == 7) {
                /* valid_from && valid_to aren't used for this ticket type */
                endDate = selectedValidText
            } else {
                // Counts from the device's current local date, not from the selected text.
                calendar = GregorianCalendar()
                if (ticketType?.valid_to ?: 0 > 0) {
                    // valid_to counts the start day, so valid_to 3 adds two days.
                    calendar.add(Calendar.DAY_OF_YEAR, ticketType?.valid_to!! - 1)
                }

                // indexOf returns -1 for an unknown text, so only a listed entry after the first
                // adds an offset. Example: valid_from above 0, valid_to 3 and the selected text at
                // index 2 give today plus 4 days.
                val selectedOffsetId = validTextValues?.indexOf(selectedValidText) ?: 0
                if (ticketType?.valid_from ?: 0 > 0 && selectedOffsetId > 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, selectedOffsetId)
                }
                endDate = dateFormat.format(calendar.time)
            }

            return endDate
        }
    }

    /**
     * Only customers 7 to 14 and 19 get a value; every other customer, and a null one, gets null.
     */
    private fun calkValidTime(
        tariffId: Int?,
        customerId: Int?,
    ): String? {
        var validTime: String? = null
        val today = Calendar.getInstance()
        // The id is matched as a string against the listed numbers, so a null customer becomes
        // "null" and does not match.
        if ("7 8 9 10 11 12 13 14".split(" ").contains(customerId.toString())) {
            // Tariff ids above 3 get 150 minutes and all others, including a missing tariff, get
            // 90; the result is device local time with the date.
            today.add(Calendar.MINUTE, if ((tariffId ?: 0) > 3) 150 else 90)
            val dateFormat1 = java.text.SimpleDateFormat("dd.MM.yy HH:mm", Locale.GERMAN)
            validTime = dateFormat1.format(today.time)
        }
        if(customerId == 19) {
            // Customer 19 gets only a clock time, 61 minutes after the current German time and
            // without a date.
            val dateTime = DateTimeUtils().currentGermanTime().plusMinutes(61)
            validTime = dateTime.toString("HH:mm")
        }
        return validTime
    }

    private fun calkValidTimeframe(
        selected_ticket: TicketTypeWithPrice,
        selectedValidText: String?,
    ): String {
        val ticketType = selected_ticket.ticketType

        // Every ticket type except 3, and any type-3 text other than the three listed month
        // labels, returns this default.
        var validTimeframe = "ungültig"
        if (ticketType?.type == 3) {
            if (selectedValidText == "Juni 2022") {
                validTimeframe = "01.06.2022 - 30.06.2022"
            } else if (selectedValidText == "Juli 2022") {
                validTimeframe = "01.07.2022 - 31.07.2022"
            } else if (selectedValidText == "August 2022") {
                validTimeframe = "01.08.2022 - 31.08.2022"
            }
        }
        return validTimeframe
    }
}
