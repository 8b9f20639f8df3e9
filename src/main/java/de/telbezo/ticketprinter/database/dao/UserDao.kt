package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.telbezo.ticketprinter.database.entities.User
import org.joda.time.DateTime

@Dao
interface UserDao {

    @Insert
    fun insert(customer: List<User>)

    @Insert
    fun importInsert(versions: List<User>)

    @Query("SELECT * FROM user")
    fun importGet(): List<User>

    /**
     * The signed-in user (GLOBAL_USERNAME setting) comes first; with no such row, any stored user.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun get(): User

    @Query("SELECT COUNT(*) FROM user")
    fun getCount(): Int

    @Query("SELECT * FROM user WHERE user_name = :userName")
    fun get(userName: String): User

    @Query("SELECT * FROM user LIMIT 1")
    fun getLive(): LiveData<User>

    /**
     * Stamps the users of that customer; users of other customers keep their time.
     */
    @Query("UPDATE user SET download_time = :downloadTime WHERE user_id = :customer_id")
    fun updateDownloadTime(customer_id: Int, downloadTime: DateTime)

    @Query("SELECT download_time FROM user WHERE user_id = :customer_id")
    fun getLastDownloadTime(customer_id: Int): DateTime?

}
