/*
 * Listens to a spinner of accounting periods, records the chosen period as a Sentry breadcrumb and
 * asks MainActivity to rebuild the accounting summary for it.
 */
package de.telbezo.ticketprinter.activities

import android.view.View
import android.widget.AdapterView
import de.telbezo.ticketprinter.enums.AccountingPeriodOptions
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel

class AccountingPeriodSelectedListener(
    private val accountingViewModel: AccountingViewModel,
    private val mainActivity: MainActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The position indexes periodOptions directly, so the spinner entries must follow that
        // list's order; a position past its end throws.
        val selectedOption: AccountingPeriodOptions = accountingViewModel.periodOptions[position]

        // Write breadcrumb to Sentry.
        SentryHelper().recordUserBreadcrumb(msg = "Accounting period $selectedOption selected.")
        mainActivity.createAccountingSummary(accountingViewModel, selectedOption)
    }

    /**
     * Clearing the selection leaves the current summary unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
