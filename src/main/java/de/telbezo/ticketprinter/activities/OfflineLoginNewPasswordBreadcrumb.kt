/*
 * Records a fixed breadcrumb for an offline auto-login error that needs a new password.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object OfflineLoginNewPasswordBreadcrumb : () -> Unit {
    override fun invoke() {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error new password.")
    }
}
