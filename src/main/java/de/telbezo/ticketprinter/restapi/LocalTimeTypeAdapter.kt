/*
 * Reads a Joda LocalTime from trimmed text and yields null when the text is blank.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.joda.time.LocalTime

/**
 * LocalTime sent as "HH:mm:ss" text, e.g. "06:30:00". A blank text reads as null.
 */
class LocalTimeTypeAdapter : JsonDeserializer<LocalTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalTime? {
        // LocalTime.parse takes any ISO local time, so "06:30" and "06:30:00.250" parse as well as
        // "06:30:00".
        return json.asString.takeIf { it.isNotBlank() }?.let { LocalTime.parse(it.trim()) }
    }
}
