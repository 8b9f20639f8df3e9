package de.telbezo.ticketprinter.fragments

import de.telbezo.ticketprinter.database.entities.TripInfo

/**
 * Trip infos grouped by their uuid
 */
data class GroupedTripInfo(val uuid: String, val tripInfoList: List<TripInfo>)
