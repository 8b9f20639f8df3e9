/*
 * Exposes the active customers from CustomerRepository as LiveData. The repository is created and
 * its allActive query is read once, when the view model is built, and getAll returns that same
 * LiveData instance every time.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.repositories.CustomerRepository

class SetupViewModel(application: Application) : AndroidViewModel(application){
    private val customerRepository = CustomerRepository(application)
    private val customers: LiveData<List<Customer>> = customerRepository.allActive

    fun getAll() : LiveData<List<Customer>>{
        return customers
    }
}
