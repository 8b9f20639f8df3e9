/*
 * Reads and writes Joda DateTime values as ISO-8601 text. Reading keeps the offset written in the
 * text, while writing always converts to UTC first.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * DateTime as an ISO-8601 text in UTC, e.g. "2024-05-01T06:30:00.000Z". A blank text reads as null.
 */
class DateTimeTypeAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateTime? {
        // Parsing keeps the offset in the text, so "2024-05-01T08:30:00+02:00" gives a DateTime at
        // +02:00 rather than at UTC. Text that is not ISO-8601 makes DateTime.parse throw
        // IllegalArgumentException.
        return json.asString.takeIf { it.isNotBlank() }?.let { DateTime.parse(it.trim()) }
    }

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Converting the zone changes only how the instant is written: 08:30 at +02:00 is written
        // as "2024-05-01T06:30:00.000Z".
        return JsonPrimitive(src.withZone(DateTimeZone.UTC).toString())
    }
}
