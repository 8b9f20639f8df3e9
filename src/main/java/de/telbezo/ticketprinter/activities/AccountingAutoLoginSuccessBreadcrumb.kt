/*
 * Callback taking no arguments that records the fixed auto-login success breadcrumb through
 * SentryHelper on each call.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object AccountingAutoLoginSuccessBreadcrumb: () -> Unit {
    override fun invoke() {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login successfull.")
    }
}
