/*
 * Room access to the aws_ticket_sales table. getAllToUpload returns a row only once print_end_time
 * is set, which updatePrintEnd does, and only while uploaded is still 0. The update methods are
 * the only ones here that can change that flag.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import de.telbezo.ticketprinter.database.entities.AwsTicketSale

import org.joda.time.DateTime

@Dao
interface AwsTicketSaleDao {
    /**
     * With no conflict strategy, inserting a row whose key already exists fails instead of
     * overwriting the stored sale.
     */
    @Insert
    fun insert(sale: AwsTicketSale)

    @Update
    fun update(sale: AwsTicketSale)

    @Update
    fun update(sales: List<AwsTicketSale>)

    /**
     * Sets the end time, the cancellation flag and the message in one statement keyed by local_id,
     * leaving every other column untouched.
     */
    @Query("UPDATE aws_ticket_sales SET print_end_time = :print_end_time, is_cancellation = :cancel, print_message = :print_message WHERE local_id = :local_id")
    fun updatePrintEnd(local_id: Int, cancel: Boolean, print_end_time: DateTime, print_message: String?)

    @Query("SELECT * FROM aws_ticket_sales")
    fun getAll() : List<AwsTicketSale>

    @Query("SELECT * FROM aws_ticket_sales WHERE uploaded = 0 AND print_end_time IS NOT null")
    fun getAllToUpload() : List<AwsTicketSale>

    @Query("SELECT * FROM aws_ticket_sales ORDER BY table_id DESC LIMIT 1")
    fun getLastSale() : AwsTicketSale?

    // get data printed since from
    @Query("SELECT * FROM aws_ticket_sales WHERE print_end_time >= :from ORDER BY local_id DESC")
    fun getLast(from: DateTime): List<AwsTicketSale>

    // get history by user id (last 24 hours)
    @Query("SELECT * FROM aws_ticket_sales WHERE user_id = :userId AND print_end_time >= datetime('now', '-1 day') ORDER BY local_id DESC")
    fun getSaleHistory(userId: Int?) : List<AwsTicketSale>
}
