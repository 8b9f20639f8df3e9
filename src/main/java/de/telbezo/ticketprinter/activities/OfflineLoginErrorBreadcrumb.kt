/*
 * Callable singleton that takes a string and passes a fixed offline auto-login message to
 * SentryHelper.
 */
package de.telbezo.ticketprinter.activities

import de.telbezo.ticketprinter.utils.SentryHelper

object OfflineLoginErrorBreadcrumb : (String) -> Unit {
    override fun invoke(it: String) {
        // The string argument is ignored, and each call creates a new SentryHelper.
        SentryHelper().recordDefaultBreadcrumb("Offlinelogin - Auto login error.")
    }
}
