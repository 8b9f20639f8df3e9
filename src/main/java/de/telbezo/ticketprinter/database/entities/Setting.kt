package de.telbezo.ticketprinter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app setting (settings_table): a value stored as text under its key, one row per key.
 */
@Entity(tableName = "settings_table")
data class Setting(
    @PrimaryKey var key: String,
    var value: String
)
