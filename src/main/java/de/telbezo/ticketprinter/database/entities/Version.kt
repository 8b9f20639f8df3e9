/*
 * Room entity for one data version of a customer. Equality and hashing use only version_id, so two
 * instances with the same id but different flags or dates compare equal.
 */
package de.telbezo.ticketprinter.database.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Entity
data class Version(
    @PrimaryKey
    var version_id: Int,

    @NonNull
    var customer_id: Int,

    @NonNull
    var stage: String,

    @NonNull
    var import_status: String,

    @NonNull
    var valid_from: Date,

    var is_downloaded: Boolean = false,

    var is_active: Boolean = false,

    var download_time: DateTime?
) {
    /**
     * Renders e.g. "12 (gültig ab 01.03.2020) AKTIV"; an inactive version ends with a trailing
     * space instead.
     */
    override fun toString(): String {
        val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        return "$version_id " +
                "(gültig ab ${DateTime(valid_from).toString(formatter)}) " +
                if(is_active) "AKTIV" else ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        return (other as Version).version_id == this.version_id
    }

    override fun hashCode(): Int {
        return version_id
    }
}
