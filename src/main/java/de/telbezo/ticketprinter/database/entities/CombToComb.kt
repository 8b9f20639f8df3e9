/*
 * Room entity linking a from-comb to a to-comb through an alternative, with tariff data and a sort
 * field.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * The key excludes version_id, so the same triple from two versions collides.
 */
@Entity(primaryKeys = ["comb_from", "comb_to", "alternative_comb"])
data class CombToComb(
    var comb_from: String,
    var comb_to: String,
    var alternative_comb: String,
    var alternative_text: String,
    var tariff_id: Int,
    var tariff_zone_id: Int,
    var tariff_triangle_name: String,
    var version_id: Int,
    var sort_field: Int,
    var download_time: DateTime?
) {

    override fun toString(): String {
        // Shows only alternative_text.
        return alternative_text
    }
}
