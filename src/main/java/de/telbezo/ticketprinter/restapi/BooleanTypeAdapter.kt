/*
 * Turns a JSON primitive into a Boolean, checking it as a JSON boolean first, then as a number,
 * and only then as trimmed, lower-cased text. Blank text yields null, and text outside the four
 * accepted words fails the parse.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a Boolean sent as JSON true/false, as the number 1/0 or as the text "true"/"false"/"1"/"0".
 */
class BooleanTypeAdapter : JsonDeserializer<Boolean> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean? {
        val primitive = json.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            // Any nonzero number counts as true, so 2 and -1 both read as true and only 0 reads as
            // false.
            primitive.isNumber -> primitive.asInt != 0
            else -> when (primitive.asString.trim().lowercase()) {
                "true", "1" -> true
                "false", "0" -> false
                "" -> null
                else -> throw JsonParseException("Not a boolean: $primitive")
            }
        }
    }
}
