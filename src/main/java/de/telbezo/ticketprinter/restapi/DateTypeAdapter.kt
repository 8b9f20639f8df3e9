/*
 * Deserializes JSON strings into Dates for Gson, choosing the pattern by string length and parsing
 * both forms in UTC; blank strings and strings of any other length yield null.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateTypeAdapter : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        // takeIf drops whitespace-only strings, but the untrimmed string is what gets measured and
        // parsed.
        return json.asString
            ?.takeIf { it.trim().toString() != "" }
            ?.run {
                when {
                    // For example "13:45:00" has 8 characters and parses to 13:45 UTC on the epoch
                    // day.
                    length == 8 -> { // time only
                        SimpleDateFormat("HH:mm:ss").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.parse(this)
                    }

                    // The quoted Z is matched literally, so the zone comes only from the UTC
                    // setting; a timestamp without milliseconds has 20 characters and falls to
                    // null.
                    length == 24 -> { // ISO 8601 timestamp with milliseconds
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.parse(this)
                    }

                    else -> null
                }
            }
    }
}
