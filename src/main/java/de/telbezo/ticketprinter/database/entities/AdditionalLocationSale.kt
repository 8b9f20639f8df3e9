package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * The key holds version_id, so two versions keep their own rows; the nullable comb_id is not
 * part of it.
 */
@Entity(primaryKeys = ["line_id", "version_id", "location_id", "is_outward_direction"])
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
