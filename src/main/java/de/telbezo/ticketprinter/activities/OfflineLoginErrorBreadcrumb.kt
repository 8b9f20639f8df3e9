package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object OfflineLoginErrorBreadcrumb : (String) -> Unit {
    override fun invoke(it: String) {
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error.")
    }
}
