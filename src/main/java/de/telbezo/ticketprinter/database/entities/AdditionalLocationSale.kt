package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * version_id is not part of the key, so the same line, location, comb and direction from two
 * versions share one key.
 */
@Entity(primaryKeys = ["line_id", "location_id", "comb_id", "is_outward_direction"])
data class AdditionalLocationSale(
    var line_id: Int,
    var version_id: Int,
    var location_id: Int,
    var comb_id: String?,
    var is_outward_direction: Boolean,
    var download_time: DateTime?
) {

    override fun toString(): String {
        return "${line_id} - ${location_id}"
    }
}
