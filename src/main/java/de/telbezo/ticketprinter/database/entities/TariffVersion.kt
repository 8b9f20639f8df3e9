/*
 * Room entity for one version of a tariff zone, keyed by version id and zone id together, so the
 * same version number can appear under different zones.
 */
package de.telbezo.ticketprinter.database.entities

import java.util.Date

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import org.joda.time.DateTime

/**
 * Deleting or renumbering the parent TariffZone row cascades to its versions, and both key columns
 * carry their own index.
 */
@Entity(
        foreignKeys = [ForeignKey(entity = TariffZone::class,
                parentColumns = arrayOf("tariff_zone_id"),
                childColumns = arrayOf("tariff_zone_id"),
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)] , primaryKeys = ["tariff_version_id","tariff_zone_id"]
) // Tarif-Version
/**
 * is_downloaded and is_active default to false when not given.
 */
data class TariffVersion(@ColumnInfo(index = true) var tariff_version_id : Int, var valid_from : Date, @ColumnInfo(index = true) var tariff_zone_id : Int, var stage : String, var is_downloaded : Boolean = false, var is_active : Boolean = false, var download_time : DateTime?) {
        override fun toString(): String {
                return "$tariff_version_id - $valid_from"
        }
}
