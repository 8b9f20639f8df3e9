/*
 * Callback taking no arguments that records the new-password auto-login error breadcrumb through
 * SentryHelper whenever it is invoked.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object OfflineLoginNewPasswordErrorBreadcrumb: () -> Unit {
    override fun invoke() {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error new password.")
    }
}
