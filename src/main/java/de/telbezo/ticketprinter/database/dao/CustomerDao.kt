/*
 * Room access to the customer table, with LiveData views for observers and blocking reads for
 * background work. get and getCurrentCustomer both take the first row of an unordered query, so
 * with several customers stored, which one comes back is not fixed by the query.
 */
package de.telbezo.ticketprinter.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.telbezo.ticketprinter.database.entities.Customer

@Dao
interface CustomerDao {
    // get all active customers
    @Query("SELECT * FROM customer WHERE is_active = 1")
    fun getAllActive(): LiveData<List<Customer>>

    // get all customers
    @Query("SELECT * FROM customer")
    fun getAll(): LiveData<List<Customer>>

    // get current customer
    @Query("SELECT * FROM customer LIMIT 1")
    fun getCurrentCustomer(): LiveData<Customer>

    // get customer
    @Query("SELECT * FROM customer LIMIT 1")
    fun get(): Customer?

    // insert customers
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: List<Customer>)

    // insert customer
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(customer: Customer)

    /**
     * Empties the table, after which get and getCurrentCustomer yield null.
     */
    @Query("DELETE FROM customer")
    fun deleteAll()

    /**
     * Behaves like the list insert: rows whose key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun importInsert(versions: List<Customer>)

    @Query("SELECT * FROM customer")
    fun importGet(): List<Customer>
}
