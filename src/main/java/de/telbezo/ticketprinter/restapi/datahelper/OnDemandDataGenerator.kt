/*
 * Builds database entities for an on-demand bus ride from caller-supplied ids, versions and
 * request data, and stamps each one with the current UTC time from a new Joda DateTime. The class
 * holds no state, so its methods can be called in any order. getTrip, getTimeTable and getStopInfo
 * each take a tripId, and getLine, getLineDirection and getTrip each take a lineId, so any link
 * between the returned objects comes only from the values the caller passes.
 */
package de.telbezo.ticketprinter.restapi.datahelper

import de.telbezo.ticketprinter.database.entities.Line
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.StopInfo
import de.telbezo.ticketprinter.database.entities.Timetable
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.restapi.entities.OnDemandLine
import java.math.BigInteger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class OnDemandDataGenerator {

    fun getLine(lineId: Int, version: Int, startLocation: String): Line {
        // The name is "Rufbus von " plus startLocation, so startLocation "Bahnhof" gives "Rufbus
        // von Bahnhof"; getLineDirection builds the same text.
        return Line(lineId, version, "Rufbus von $startLocation", null, true, null, DateTime(DateTimeZone.UTC))
    }

    fun getLineDirection(lineId: Int, isOutwardDirection: Boolean, version: Int, startLocation: String): LineDirection {
        return LineDirection(lineId, isOutwardDirection, version, "Rufbus von $startLocation", true, DateTime(DateTimeZone.UTC))
    }

    fun getTrip(tripId: BigInteger, lineId: Int, tripNr: String?, startLocation: String, start: LocalTime, isOutwardDirection: Boolean, driver: String, version: Int): Trip {
        return Trip(tripId, lineId, version, tripNr, startLocation, start, isOutwardDirection, null, null, true, driver, DateTime(DateTimeZone.UTC))
    }

    fun getTimeTable(tripId: BigInteger, locationId: Int, versionId: Int, start: LocalTime, orderNr: Int): Timetable {
        // tripId, locationId, versionId, start and orderNr are passed through, while the other
        // arguments are the same fixed values for every row.
        return Timetable(tripId, locationId, 0, versionId, start, orderNr, "R", DateTime(DateTimeZone.UTC), true, false)
    }

    // Returns a placeholder location; the arguments are not used
    fun getLocation(locationId: Int, customerId: Int, name: String): Location {
        return Location(0, 0, 0, "1", null, "combId", null, null, 0.0, 0.0, true, DateTime(DateTimeZone.UTC))
    }

    fun getStopInfo(tripId: BigInteger, orderNr: Int, versionId: Int, onDemandLine: OnDemandLine): StopInfo {
        // tripId, orderNr and versionId come from the caller and the booking fields come unchanged
        // from onDemandLine, while the leading 0 is the same for every stop.
        return StopInfo(0, tripId, orderNr, versionId, onDemandLine.Ziel_Haltestelle, onDemandLine.Erwachsene,
                onDemandLine.Kinder, onDemandLine.Kleinkinder, onDemandLine.Kundenname, onDemandLine.Bemerkung,
                onDemandLine.Hinweis, onDemandLine.Fahrkartenpreis, onDemandLine.Fahrkartenart, true, DateTime(DateTimeZone.UTC))
    }

}
