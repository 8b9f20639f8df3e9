/*
 * Records one fixed breadcrumb through SentryHelper each time it is invoked; the String argument
 * is never read.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object AccountingAutoLoginErrorBreadcrumb: (String) -> Unit {
    override fun invoke(it: String) {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error.")
    }
}
