package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import de.telbezo.ticketprinter.restapi.entities.Coordinates
import java.lang.reflect.Type

/**
 * TypeAdapter to convert the Coordinates string received over the REST-API into a Coordinates object.
 */
class CoordinatesTypeAdapter : JsonDeserializer<Coordinates> {
    /**
     * TypeAdapter to convert the Coordinates string received over the REST-API into a Coordinates object.
     *
     * @param json    The Coordinates String.
     * @param typeOfT ignored
     * @param context ignored
     * @return The Coordinates object.
     * @throws JsonParseException ignored
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Coordinates {
        val coordinateString = json.asString
        // Example: "48.1,11.5" gives [48.1, 11.5]. A part that is not a number throws
        // NumberFormatException.
        val coordinates = coordinateString.split(",").map { it.toDouble() }
        // Only the first two values are used; fewer than two throws IndexOutOfBoundsException.
        return Coordinates(coordinates[0], coordinates[1])
    }
}
