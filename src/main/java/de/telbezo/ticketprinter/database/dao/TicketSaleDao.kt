/*
 * Room access to the local ticket_sale table, plus two reads of aws_ticket_sales. Sales are
 * inserted once, changed with update, and read back singly, in time windows or as per-group
 * totals. The four aggregation queries differ only in whether they count sales or cancellations
 * and whether they filter by user.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.database.relations.TicketSaleAggregation

import org.joda.time.DateTime

@Dao
interface TicketSaleDao {
    // insert ticket sale
    @Insert
    fun insert(sale: TicketSale)

    // get all ticket sale
    @Query("SELECT * FROM ticket_sale ORDER BY print_end_time DESC")
    fun getAll(): List<TicketSale>

    // get last ticket sale
    @Query("SELECT * FROM ticket_sale ORDER BY print_end_time DESC LIMIT 1")
    fun getLast(): TicketSale?

    @Query("SELECT MAX(integer_sale_id) FROM ticket_sale")
    fun getLastLocalId(): Int

    // update ticket sale in ticket_sale table
    @Update
    fun update(sale: TicketSale)

    /**
     * Both bounds are exclusive, so a sale whose print_end_time equals start or end is left out.
     * Rows come back highest integer_sale_id first.
     */
    @Query("SELECT * FROM ticket_sale WHERE print_end_time > :start AND print_end_time < :end ORDER BY integer_sale_id DESC")
    fun getBetween(start: DateTime, end: DateTime): List<TicketSale>

    /**
     * Looks up a sale by sale_id and returns null when no row has that id.
     */
    @Query("SELECT * FROM ticket_sale WHERE sale_id = :saleId")
    fun get(saleId: String): TicketSale?

    @Query("SELECT user_id, line_id, ticket_name, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) as summe, count(*) as anzahl FROM ticket_sale WHERE is_cancellation = 0 AND print_end_time > :start AND print_end_time < :end GROUP BY user_id, line_id, tariff_zone, ticket_name ORDER BY user_id, line_id, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) ASC")
    fun getBetweenSalesAggregation(start: DateTime, end: DateTime): List<TicketSaleAggregation>

    /**
     * Groups non-cancelled sales by user, line, zone and ticket name, summing paid_amount as a
     * number and counting the rows; a null userId matches no row. Example: three sales of one
     * ticket by one user on one line and zone, paid 2.50, 2.50 and 3.00, give a single row with
     * summe 8 and anzahl 3.
     */
    @Query("SELECT user_id, line_id, ticket_name, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) as summe, count(*) as anzahl FROM ticket_sale WHERE user_id = :userId AND is_cancellation = 0 AND print_end_time > :start AND print_end_time < :end GROUP BY user_id, line_id, tariff_zone, ticket_name ORDER BY user_id, line_id, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) ASC")
    fun getBetweenSalesAggregation(start: DateTime, end: DateTime, userId: Int?): List<TicketSaleAggregation>

    /**
     * Same grouping as the sales aggregation but over rows with is_cancellation = 1, so cancelled
     * amounts are totalled separately.
     */
    @Query("SELECT user_id, line_id, ticket_name, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) as summe, count(*) as anzahl FROM ticket_sale WHERE is_cancellation = 1 AND print_end_time > :start AND print_end_time < :end GROUP BY user_id, line_id, tariff_zone, ticket_name ORDER BY user_id, line_id, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) ASC")
    fun getBetweenCancellationsAggregation(start: DateTime, end: DateTime): List<TicketSaleAggregation>


    /**
     * User-scoped version of the cancellation totals; a null userId matches no row.
     */
    @Query("SELECT user_id, line_id, ticket_name, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) as summe, count(*) as anzahl FROM ticket_sale WHERE user_id = :userId AND is_cancellation = 1 AND print_end_time > :start AND print_end_time < :end GROUP BY user_id, line_id, tariff_zone, ticket_name ORDER BY user_id, line_id, tariff_zone, SUM(CAST(paid_amount AS DECIMAL)) ASC")
    fun getBetweenCancellationsAggregation(start: DateTime, end: DateTime, userId: Int?): List<TicketSaleAggregation>

    /**
     * Reads aws_ticket_sales, not ticket_sale, with the columns listed explicitly. Only
     * non-cancelled rows are emitted, and the LiveData re-emits on each change to that table.
     */
    @Query("SELECT table_id, user_id, line_id, line_name, line_number, ticket_name, tariffTriangle_name, tariffZone_name, tariffZone_short_name, departure_name, destination_name, direction_number, is_outward_direction, ticket_sale_type, start_time, end_time, from_location_id, to_location_id, is_cancellation, paid_amount, customer_id, uploaded, ticket_name_suffix, sale_id, integer_sale_id, tariffZone, print_message, zero_sale_time, is_return, validity, created_at, print_end_time FROM aws_ticket_sales WHERE is_cancellation = 0")
    fun getAllAzureUploadLive(): LiveData<List<AwsTicketSale>>

    /**
     * Same rows as getAllAzureUploadLive, but mapped into TicketSale instead of AwsTicketSale,
     * with Room filling TicketSale fields by matching column names.
     */
    @Query("SELECT table_id, user_id, line_id, line_name, line_number, ticket_name, tariffTriangle_name, tariffZone_name, tariffZone_short_name, departure_name, destination_name, direction_number, is_outward_direction, ticket_sale_type, start_time, end_time, from_location_id, to_location_id, is_cancellation, paid_amount, customer_id, uploaded, ticket_name_suffix, sale_id, integer_sale_id, tariffZone, print_message, zero_sale_time, is_return, validity, created_at, print_end_time FROM aws_ticket_sales WHERE is_cancellation = 0")
    fun getAllAzureUpload(): List<TicketSale>
}
