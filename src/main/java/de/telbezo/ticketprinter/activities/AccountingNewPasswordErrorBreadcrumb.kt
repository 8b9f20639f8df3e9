/*
 * Callback taking no arguments that records the fixed new-password auto-login error breadcrumb
 * through SentryHelper on each call.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object AccountingNewPasswordErrorBreadcrumb: () -> Unit {
    override fun invoke() {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error new password.")
    }
}
