/*
 * Uploads ticket sales through a new TicketSaleRepository, passing the view model's current
 * username and offline-login password, either of which may be null.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository

suspend fun MainActivity.uploadOfflineLogin() {
    TicketSaleRepository(this).upload(
        this.mainViewModel.globalUsername.value?.value,
        this.mainViewModel.offlineLoginPassword.value
    )
}
