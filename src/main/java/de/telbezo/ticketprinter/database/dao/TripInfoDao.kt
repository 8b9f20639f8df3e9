package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.telbezo.ticketprinter.database.entities.TripInfo
import java.math.BigInteger
import org.joda.time.DateTime

@Dao
interface TripInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTripInfo(tripInfo: TripInfo)

    /**
     * Only rows that are the same uuid and name_localized, on the same trip, and have
     * changed_since_upload set are skipped, so local check-ins not yet uploaded are kept. New
     * rows, and rows whose trip_id differs, are always inserted.
     */
    fun insert(tripInfoList: List<TripInfo>) {

        for (tripInfo in tripInfoList) {
            // find trip_info
            val existingTripInfo = getTripInfoById(tripInfo.uuid, tripInfo.name_localized)

            // insert trip_info as usual if no existing trip_info found
            if (existingTripInfo == null) {
                insertTripInfo(tripInfo)
            } else if (tripInfo.trip_id != existingTripInfo.trip_id) {
                // if the trip changed then insert new trip-info
                insertTripInfo(tripInfo)
            } else {
                // else check if an existing trip_info changed since last upload
                if (!existingTripInfo.changed_since_upload) {
                    // if not, just overwrite it
                    insertTripInfo(tripInfo)
                }
            }

        }

    }

    @Query("SELECT * FROM trip_info WHERE uuid = :uuid AND name_localized = :name_localized")
    fun getTripInfoById(uuid: String, name_localized: String): TripInfo?

    @Query("SELECT * FROM trip_info")
    fun getAll(): List<TripInfo>

    @Query("SELECT * FROM trip_info WHERE trip_id = :tripId")
    fun getFromTrip(tripId: BigInteger?): List<TripInfo>

    /**
     * Sets changed_since_upload so the row is listed by getAllCheckedIn or getAllCheckedOut and is
     * kept when insert is run again.
     */
    @Query("UPDATE trip_info SET checked_in = :checkedIn, checked_in_time = :checkedInTime, changed_since_upload = 1 WHERE uuid = :uuid")
    fun setCheckedIn(uuid: String, checkedIn: Boolean, checkedInTime: DateTime?)

    /**
     * Clears the flag only for rows with the given checked_in value, so check-ins and check-outs
     * can be confirmed separately after each upload.
     */
    @Query("UPDATE trip_info SET changed_since_upload = 0 WHERE checked_in = :checkedIn")
    fun uploadSuccess(checkedIn: Boolean)

    // uuids checked out since last upload
    @Query("SELECT uuid FROM trip_info WHERE changed_since_upload = 1 AND checked_in = 0")
    fun getAllCheckedOut(): List<String>

    // uuids checked in since last upload
    @Query("SELECT uuid FROM trip_info WHERE changed_since_upload = 1 AND checked_in = 1")
    fun getAllCheckedIn(): List<String>


}
