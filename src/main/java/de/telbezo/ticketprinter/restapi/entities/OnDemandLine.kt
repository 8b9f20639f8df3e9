/*
 * Mutable record of one booked on-demand trip: passenger counts, departure and destination stops
 * with times and coordinates, optional ticket fields and a status, rendered by toString as a
 * one-line summary.
 */
package de.telbezo.ticketprinter.restapi.entities

import org.joda.time.format.DateTimeFormat
import java.util.Date

data class OnDemandLine (
    var Fahrer: String,
    var Linie: String,
    var Kurs: String,
    var Erwachsene: Int,
    var Kinder: Int,
    var Kleinkinder: Int,
    var Abfahrt_Uhrzeit: Date,
    var Abfahrt_Haltestelle: String,
    var Abfahrt_Haltestelle_Nr: String,
    var Abfahrt_Koordinaten: Coordinates,
    var Abfahrt_Wabe: String?,
    var Ziel_Uhrzeit: Date,
    var Ziel_Haltestelle: String,
    var Ziel_Haltestelle_Nr: String,
    var Ziel_Koordinaten: Coordinates,
    var Ziel_Wabe: String?,
    var Fahrkartenart: String?,
    var Fahrkartenpreis: String?,
    var Hinweis: String?,
    var Bemerkung: String?,
    var Kundenname: String?,
    var Status: Int
) {
    private fun getPeopleCountText() : String {
        val count = Erwachsene + Kinder + Kleinkinder
        // The singular is used only for exactly one person, so 2+1+0 gives "3 Personen" and 0
        // gives "0 Personen".
        return count.toString() + if (count == 1) " Person" else " Personen"
    }

    override fun toString(): String {
        // Joda-Time formats the departure time as HH:mm from its epoch milliseconds.
        return "$Linie ${Abfahrt_Uhrzeit?.let { DateTimeFormat.forPattern("HH:mm").print(it.time) }} $Abfahrt_Haltestelle - $Ziel_Haltestelle      ${getPeopleCountText()}"
    }

    companion object {
        const val ON_DEMAND_PREFIX = "99"
    }
}
