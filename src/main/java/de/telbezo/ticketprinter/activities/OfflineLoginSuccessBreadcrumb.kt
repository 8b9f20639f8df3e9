/*
 * Records a fixed breadcrumb marking a successful offline auto-login; it takes no arguments.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object OfflineLoginSuccessBreadcrumb : () -> Unit {
    override fun invoke() {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login successfull.")
    }
}
