/*
 * Holds state for an accounting screen: the selectable period options, a summary text and a sum in
 * LiveData, and a plain string to print. The LiveData setters use postValue, so they can be called
 * from background threads and observers are updated on the main thread.
 */
package de.telbezo.ticketprinter.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telbezo.ticketprinter.enums.AccountingPeriodOptions
import java.math.BigDecimal

class AccountingViewModel(application: Application) : AndroidViewModel(application) {

    private val sum = MutableLiveData(BigDecimal.ZERO)
    private val accountingSummary = MutableLiveData<String>()
    private var printText = ""

    /**
     * A new list is built on each read, in the order the options are offered.
     */
    val periodOptions: List<AccountingPeriodOptions>
        get() = listOf(AccountingPeriodOptions.Today,
                AccountingPeriodOptions.CurrentMonth,
                AccountingPeriodOptions.LastMonth, AccountingPeriodOptions.OverallUser,
                AccountingPeriodOptions.CurrentMonthOnline, AccountingPeriodOptions.LastMonthOnline)

    fun setAccountingSummary(summary: String) {
        this.accountingSummary.postValue(summary)
    }

    fun getAccountingSummary(): LiveData<String> {
        return accountingSummary
    }

    fun setSum(newSum: BigDecimal) {
        // setScale(2) without a rounding mode pads 3.5 to 3.50 but throws ArithmeticException for
        // a value such as 1.005 that needs rounding.
        this.sum.postValue(newSum.setScale(2))
    }

    fun setPrintText(text: String) {
        printText = text
    }

    fun getPrintText(): String {
        return printText
    }
}
