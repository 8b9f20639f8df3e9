/*
 * Converts JSON strings into java.util.Date for the Gson instances built by the REST services,
 * choosing the format by string length.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OnDemandDateTypeAdapter : JsonDeserializer<Date?> {

    // "HH:mm:ss" values are local times, 24-character ISO timestamps are UTC; anything else yields null
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        val date = json.asString
        return when {
            date == null -> {
                null
            }
            "" == date.trim() -> {
                null
            }
            // Eight characters, e.g. 12:30:45, parse in the default zone with no date part, so the
            // result lies on the epoch day.
            date.length == 8 -> {
                val timeZone = TimeZone.getDefault()
                val formatter = SimpleDateFormat("HH:mm:ss")
                formatter.timeZone = timeZone
                formatter.parse(date)
            }
            // 24 characters match the pattern exactly (4+1+2+1+2+1+2+1+2+1+2+1+3+1); a string of
            // that length in another shape throws ParseException.
            date.length == 24 -> {
                val timeZone = TimeZone.getTimeZone("UTC")
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                formatter.timeZone = timeZone
                formatter.parse(date)
            }
            else -> {
                null
            }
        }
    }
}
