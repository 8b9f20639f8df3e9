/*
 * Room access to ticket_type, joined with ticket_price to list tickets and their prices for a zone
 * and tariff. It also counts sold tickets by name, read from ticket_sale. The download stamp is
 * table-wide.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.TicketType
import de.telbezo.ticketprinter.database.relations.TicketTypeAggregation
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice

import org.joda.time.DateTime

@Dao
interface TicketTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tickets: List<TicketType>)

    @Insert
    fun insert(tickets: TicketType)

    /**
     * The inner join on ticket and customer id leaves out any ticket type without a matching price
     * row. Results follow sort_number.
     */
    @Query("SELECT * FROM ticket_type t INNER JOIN ticket_price tp ON t.ticket_id = tp.ticket_id AND t.customer_id = tp.customer_id WHERE t.tariffZone_id = :tariffZoneId AND tp.tariff_id = :tariffId ORDER BY t.sort_number")
    fun getAll(tariffZoneId: Int?, tariffId: Int?): List<TicketTypeWithPrice>

    /**
     * Counts every row of ticket_sale per ticket_name, cancellations included.
     */
    @Query("SELECT ticket_sale.ticket_name, count(*) AS anzahl FROM ticket_sale GROUP BY ticket_sale.ticket_name")
    fun getAllTicketNames(): List<TicketTypeAggregation>

    @Query("DELETE FROM ticket_type")
    fun deleteAll()

    /**
     * Runs the same statement as deleteAll.
     */
    @Query("DELETE FROM ticket_type")
    fun delete()

    // get last update
    @Query("SELECT last_update_time FROM ticket_type LIMIT 1")
    fun getLastDownloadTime(): DateTime?

    // update last update
    @Query("UPDATE ticket_type SET last_update_time = :downloadTime")
    fun updateDownloadTime(downloadTime: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<TicketType>)

    @Query("SELECT * FROM ticket_type")
    fun importGet(): List<TicketType>
}
