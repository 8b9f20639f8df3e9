package de.telbezo.ticketprinter.activities

import android.content.DialogInterface
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.auth.AwsCognitoHandler
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.database.repositories.TicketTypeRepository
import de.telbezo.ticketprinter.enums.AccountingPeriodOptions
import de.telbezo.ticketprinter.utils.DateTimeUtils
import de.telbezo.ticketprinter.utils.NetworkConectivityReceiver
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Listens for connectivity changes through
 * NetworkConectivityReceiver.ConnectivityReceiverListener.
 */
class MainActivity : AppCompatActivity(),
    NetworkConectivityReceiver.ConnectivityReceiverListener {

    private lateinit var mainViewModel: MainViewModel

    private fun onAccountingDialogClosed(dialog: DialogInterface, which: Int) {
        SentryHelper().recordUserBreadcrumb("Accounting dialog closed.")
    }

    /**
     * executeBeforePrint runs before the print job is launched. The job runs in GlobalScope, so
     * the logout below does not wait for it and does not cancel it.
     */
    private fun onAccountingPrintClick(accountingViewModel: AccountingViewModel, dialog: DialogInterface, which: Int) {
        SentryHelper().recordUserBreadcrumb("Accounting print started.")

        this.executeBeforePrint()
        GlobalScope.launch(block = accountingPrintJob(accountingViewModel, this))

        // For customer 6 the session ends after every accounting print: the user is logged out and
        // the drawer is closed.
        if(mainViewModel.currentCustomer.value?.customer_id == 6){
            //Navigate to Login.
            val cognito = AwsCognitoHandler()
            cognito.logout(mainViewModel, Navigation.findNavController(this, R.id.nav_host_fragment))

            //Close Drawer menu
            val drawerlayout = findViewById<DrawerLayout>(R.id.drawer_layout)
            drawerlayout.closeDrawer(Gravity.LEFT)
        }
    }

    /**
     * Offline options fill accountingSummary before returning. Online options fill it later from a
     * coroutine, so callers first see the empty string set below.
     */
    internal fun createAccountingSummary(accountingViewModel: AccountingViewModel, accountingPeriodOption: AccountingPeriodOptions) {
        val ticketSaleRepository = TicketSaleRepository(this)
        val printerId = mainViewModel.device.value?.printer_id ?: 0
        val customerId = mainViewModel.currentCustomer.value?.customer_id
        val currentUserId = mainViewModel.user.value?.user_id ?: 0
        val fullname = mainViewModel.user.value?.fullname
        val username = mainViewModel.user.value?.username ?: ""
        // A null or blank fullname falls back to the user id, e.g. "  " with id 42 prints "42".
        // With no user at all it prints "0".
        var fahrerName: String?
        if(fullname != null){
            fahrerName = fullname
            if(fahrerName.trim() == "")
                fahrerName = currentUserId.toString()
        } else {
            fahrerName = currentUserId.toString()
        }

        //Kunde 6 -> Zeige Username
        if( customerId == 6 ){
            fahrerName = username
        }

        var fahrerNameHeader = "Fahrer: $fahrerName"
        val printerHeader = "Drucker: $printerId"
        var accountingTimeString = "Abrechnung: ${DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(DateTimeUtils().currentGermanTime())}"
        var accountingPeriodString: String? = null
        var header: String?
        var startDateTimeInMs: DateTime?
        var endDateTimeInMs: DateTime
        var printText: String

        // Period bounds are computed in UTC, while the printed dates use currentGermanTime.
        val nowLinuxMilis = DateTime(DateTimeZone.UTC)
        val monthOfYear = nowLinuxMilis.monthOfYear
        val dayOfMonth = nowLinuxMilis.dayOfMonth()
        // January wraps to month 12, and lastMonthsYear becomes the previous year.
        var lastMonthNumber = nowLinuxMilis.monthOfYear - 1
        lastMonthNumber = if (lastMonthNumber == 0) 12 else lastMonthNumber
        var lastMonthsYear = if (lastMonthNumber == 12) nowLinuxMilis.year - 1 else nowLinuxMilis.year
        // Number of days in last month, e.g. 28 or 29 for February depending on the year.
        val lastMonthsMaxDay = DateTime(lastMonthsYear, lastMonthNumber, 1, 0, 0 ,0).dayOfMonth().maximumValue

        accountingViewModel.accountingSummary = ""

        // In January the label shows December of the previous year.
        val lastMonthStr = if(lastMonthNumber == 12){
            DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime().withMonthOfYear(lastMonthNumber).withYear(DateTimeUtils().currentGermanTime().year - 1))
        }
        else{
            DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime().withMonthOfYear(lastMonthNumber))
        }

        when(accountingPeriodOption) {
            AccountingPeriodOptions.Today -> {
                header = "Tagesabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("dd.MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                startDateTimeInMs = nowLinuxMilis.withTime(0,0, 0, 0)
                endDateTimeInMs = nowLinuxMilis.withTime(23, 59, 59, 999)
            }
            AccountingPeriodOptions.CurrentMonth -> {
                header = "Monatsabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                startDateTimeInMs = nowLinuxMilis.withTime(0,0, 0, 0).withDayOfMonth(1)
                endDateTimeInMs = nowLinuxMilis.withTime(23, 59, 59, 999).withDayOfMonth(dayOfMonth.maximumValue)
                if (mainViewModel.currentCustomer.value?.start_day_per_month == 15) {
                    //Wenn Tag bis 15. Tag ist, ist Start der 15 Tag des Vormonats und ende 14 Tag des aktuellen Monats.
                    if(dayOfMonth.get() < 15){
                        startDateTimeInMs = DateTime(lastMonthsYear, lastMonthNumber, 15, 0, 0 ,0)
                        endDateTimeInMs = DateTime(nowLinuxMilis.year, nowLinuxMilis.monthOfYear, 14, 0, 0 ,0)
                    }
                    else{
                        // From the 15th on, the period runs to the 14th of the next month. In
                        // December, month 13 wraps to January of the following year.
                        val accountingMonth = monthOfYear + 1
                        val correctAccountingMonth = if(accountingMonth == 13) 1 else accountingMonth
                        val correctAccountingMonthsYear = if(accountingMonth == 13) nowLinuxMilis.year + 1 else nowLinuxMilis.year
                        startDateTimeInMs = DateTime(nowLinuxMilis.year, nowLinuxMilis.monthOfYear, 15, 0, 0 ,0)
                        endDateTimeInMs = DateTime(correctAccountingMonthsYear, correctAccountingMonth, 14, 0, 0 ,0)
                    }

                }
            }
            AccountingPeriodOptions.LastMonth -> {
                header = "Monatsabrechnung"
                accountingPeriodString = "Abrechnungszeitraum: ${lastMonthStr}"
                // withMonthOfYear clamps the day to the length of the target month, e.g. the 31st
                // becomes the 30th. The following withDayOfMonth then sets the intended day.
                startDateTimeInMs = nowLinuxMilis.withTime(0,0, 0, 0).withMonthOfYear(lastMonthNumber).withDayOfMonth(1)
                endDateTimeInMs = nowLinuxMilis.withTime(23, 59, 59, 999).withMonthOfYear(lastMonthNumber).withDayOfMonth(lastMonthsMaxDay)
                // The bounds were built with the current year, so December needs the previous
                // year.
                if(lastMonthNumber == 12) {
                    startDateTimeInMs = startDateTimeInMs.withYear(DateTimeUtils().currentGermanTime().year - 1)
                    endDateTimeInMs = endDateTimeInMs.withYear(DateTimeUtils().currentGermanTime().year - 1)
                }
                if (mainViewModel.currentCustomer.value?.start_day_per_month == 15) {
                    //Wenn Tag bis 15. Tag ist, ist Start der 15 Tag des Vorvormonats und ende 14 Tag des Vormonats.
                    if(dayOfMonth.get() < 15){
                        // Two months back: March gives 1, February gives 12 and January gives 11.
                        // Both of the last two fall in the previous year.
                        val lastLastmonthOffset = monthOfYear - 2
                        val lastLastmonthNumber = if (lastLastmonthOffset == 0) 12 else if (lastLastmonthOffset == -1) 11 else lastLastmonthOffset
                        val lastLastMonthsYear = if(lastLastmonthOffset > 0) nowLinuxMilis.year else nowLinuxMilis.year - 1

                        startDateTimeInMs = DateTime(lastLastMonthsYear, lastLastmonthNumber, 15, 0, 0 ,0)
                        endDateTimeInMs = DateTime(lastMonthsYear, lastMonthNumber, 14, 0, 0 ,0)
                    }
                    else{
                        startDateTimeInMs = DateTime(lastMonthsYear, lastMonthNumber, 15, 0, 0 ,0)
                        endDateTimeInMs = DateTime(nowLinuxMilis.year, nowLinuxMilis.monthOfYear, 14, 0, 0 ,0)
                    }

                }
            }
            AccountingPeriodOptions.OverallUser ->{
                header = "Gesamtabrechnung Fahrer"
                accountingPeriodString = ""
                // These bounds cover every stored sale. A null user id below removes the user
                // filter, so all users are included.
                startDateTimeInMs = DateTime(Long.MIN_VALUE)
                endDateTimeInMs = DateTime(Long.MAX_VALUE)
            }
            AccountingPeriodOptions.CurrentMonthOnline -> {
                header = "Monatsabrechnung (Online)"
                accountingPeriodString = "Abrechnungszeitraum: ${DateTimeFormat.forPattern("MM.yyyy").print(DateTimeUtils().currentGermanTime())}"
                startDateTimeInMs = nowLinuxMilis.withTime(0,0, 0, 0).withDayOfMonth(1)
                endDateTimeInMs = nowLinuxMilis.withTime(23, 59, 59, 999).withDayOfMonth(dayOfMonth.maximumValue)
            }
            AccountingPeriodOptions.LastMonthOnline -> {
                header = "Monatsabrechnung (Online)"
                accountingPeriodString = "Abrechnungszeitraum: ${lastMonthStr}"
                startDateTimeInMs = nowLinuxMilis.withTime(0,0, 0, 0).withMonthOfYear(lastMonthNumber).withDayOfMonth(1)
                endDateTimeInMs = nowLinuxMilis.withTime(23, 59, 59, 999).withMonthOfYear(lastMonthNumber).withDayOfMonth(lastMonthsMaxDay)
                if(lastMonthNumber == 12) {
                    startDateTimeInMs = startDateTimeInMs.withYear(DateTimeUtils().currentGermanTime().year - 1)
                    endDateTimeInMs = endDateTimeInMs.withYear(DateTimeUtils().currentGermanTime().year - 1)
                }
            }
        }

        // These options aggregate local sales only for the current user, except OverallUser.
        if(accountingPeriodOption !in listOf(AccountingPeriodOptions.LastMonthOnline, AccountingPeriodOptions.CurrentMonthOnline)){
            val accountingSellings = ticketSaleRepository.getTodaysSalesAggregation(startDateTimeInMs, endDateTimeInMs, if(accountingPeriodOption !in listOf(AccountingPeriodOptions.OverallUser)) currentUserId  else null)
            // setScale(2) without a rounding mode throws ArithmeticException if a priceSum has
            // more than two decimals.
            val sellingsStrings = accountingSellings.map { sale -> "<SH24> - ${sale.ticketType}: ${sale.priceSum.setScale(2)}€ (${sale.ticketCount})" }
            val sumOfSellings = accountingSellings.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.priceSum }
            val printSell = sellingsStrings.joinToString("\n")
            // The count in brackets is the number of aggregated rows, while each line shows its
            // own ticketCount.
            val sellHeader = "Verkäufe: ${sumOfSellings.setScale(2)}€ (${accountingSellings.size})"

            val accountingCancellations = ticketSaleRepository.getTodaysCancellationsAggregation(startDateTimeInMs, endDateTimeInMs, if(accountingPeriodOption !in listOf(AccountingPeriodOptions.OverallUser)) currentUserId else null)
            val cancelationsStrings = accountingCancellations.map { sale -> "<SH24> - ${sale.ticketType}: ${sale.priceSum.setScale(2)}€ (${sale.ticketCount})" }
            val sumOfCancellations = accountingCancellations.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.priceSum }
            val printCancellations = cancelationsStrings.joinToString("\n")
            val cancelationsHeader = "Stornierungen: ${sumOfCancellations.setScale(2)}€ (${accountingCancellations.size})"

            // The printed total is net of cancellations, but accountingViewModel.sum below stores
            // gross sales.
            val summe = sumOfSellings.minus(sumOfCancellations)
            val summeHeader = "Summe: ${summe.setScale(2)}€"
            printText = "<SH1><F><FIT>$header\n\n\n<SH26>$fahrerNameHeader\n<SH26>$printerHeader\n<SH20>$accountingTimeString\n<SH20>$accountingPeriodString" +

                    "\n\n\n<SH26><F>$sellHeader\n$printSell" +

                    "\n\n\n<SH26><F>$cancelationsHeader\n$printCancellations" +

                    "\n\n\n<SH26><F>$summeHeader" +

                    "\n\n\n<CUT>"

            printText = printText.replace(".", ".")

            accountingViewModel.printText = printText
            // Strips printer markup for on-screen display. Any new tag used in printText must be
            // removed here as well.
            accountingViewModel.accountingSummary = printText.replace("<SH26>", "").replace("<SH20>", "").replace("<SH24>", "").replace("<SH30>", "").replace("<SH1>", "").replace("<CUT>", "").replace("<FIT>", "").replace("<F>", "").replace("<SH0>", "")
            accountingViewModel.sum = sumOfSellings
        }
        else if(accountingPeriodOption in listOf(AccountingPeriodOptions.LastMonthOnline, AccountingPeriodOptions.CurrentMonthOnline)){

            // Runs outside the activity lifecycle and writes into accountingViewModel when done.
            // The service is queried with the logged-in username and the offline login password.
            GlobalScope.launch() {
                val allTicketTypes = TicketTypeRepository(this@MainActivity).allTicketTypes
                val tariffZoneIdTickettypeIdTicketTypeMapping = allTicketTypes.associate{ ticketType -> Pair(ticketType.tariff_zone_id, ticketType.ticket_type_id) to ticketType.name}

                // The online options always start on day 1, so this gives the calendar month and
                // year being accounted.
                val accountingMonth = DateTimeFormat.forPattern("MM").print(startDateTimeInMs).toInt()
                val accountingYear = DateTimeFormat.forPattern("YYYY").print(startDateTimeInMs).toInt()

                val username = mainViewModel.globalUsername.value?.value
                val password = mainViewModel.offlineLoginPassword.value

                val serviceSales = ticketSaleRepository.getSalesAccountingAggregationService(accountingMonth, accountingYear, username, password)

                // On a null response only the summary shows the error text, and printText keeps
                // its previous value.
                if (serviceSales != null) {
                    // Sums every record, cancellations included, using the price each record
                    // carries.
                    val sumCompleteService = serviceSales.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.price }
                    val summeCompleteHeader = "<SH26><F>Summe komplett: ${sumCompleteService.setScale(2)}€"

                    //Groupsales by printers
                    val groupedSales = serviceSales.filter { x -> !x.is_cancellation }.sortedWith(SalesComparatorPrimary()).sortedWith(
                        SalesComparatorSecondary()
                    ).groupBy { x -> x.printer_id  }

                    //Create String for sales through printers
                    val salesPrinterStrings = groupedSales.map { group ->
                        val printerHeader = "<SH26><F>Verkäufe Drucker: ${group.key}\n"
                        val salesPrinterString = group.value.joinToString("\n", transform = salesStringLines(tariffZoneIdTickettypeIdTicketTypeMapping))
                        val salesPrinterSum = group.value.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.price }
                        val salesPrinterCount = group.value.sumBy { sale -> sale.count }
                        val printerSum = printerHeader + salesPrinterString + "\n" + "<SH26><F>Summe: ${salesPrinterSum.setScale(2)}€ ($salesPrinterCount)" + "\n\n"

                        return@map printerSum
                    }

                    val salesPrinterGroupedString = salesPrinterStrings.joinToString("\n")

                    //Groupcancellations by printers
                    val groupedCancellations = serviceSales.filter { x-> x.is_cancellation }.sortedWith(
                        CancellationComparatorPrimary()
                    ).sortedWith(CancellationComparatorSecondary()).groupBy { x -> x.printer_id }

                    //Create String for cancellations through printers
                    val cancellationsPrinterStrings = groupedCancellations.map { group ->
                        val printerCancellationHeader = "<SH26><F>Stornierungen Drucker: ${group.key}\n"
                        val cancellationPrinterString = group.value.joinToString("\n", transform = cancellationStringLines(tariffZoneIdTickettypeIdTicketTypeMapping))
                        // Going through Double gives a long binary expansion, e.g. 2.1 becomes
                        // 2.1000000000000000888…, so the setScale below needs a rounding mode.
                        val cancellationPrinterSum = group.value.fold(BigDecimal.ZERO) { sum, c -> sum + BigDecimal(abs(c.price.toDouble())) }
                        val cancellationPrinterCount = group.value.sumBy { c -> c.count }
                        val printerSum = printerCancellationHeader + cancellationPrinterString + "\n" + "<SH26><F>Summe: ${cancellationPrinterSum.setScale(2, BigDecimal.ROUND_HALF_DOWN)}€ ($cancellationPrinterCount)" + "\n\n"

                        return@map printerSum
                    }

                    val cancellationsPrinterGroupedString = cancellationsPrinterStrings.joinToString("\n")

                    // Every printer block already ends with blank lines, so the cancellation
                    // blocks follow the sales blocks directly.
                    val printText = "<SH1><F><FIT>$header\n\n<SH26>$fahrerNameHeader\n<SH20>$accountingPeriodString\n\n${salesPrinterGroupedString + cancellationsPrinterGroupedString}\n<SH26><F>$summeCompleteHeader\n\n\n" +
                            "<CUT>"

                    accountingViewModel.printText = printText
                    accountingViewModel.accountingSummary = printText.replace("<SH26>", "").replace("<SH20>", "").replace("<SH24>", "").replace("<SH30>", "").replace("<SH1>", "").replace("<CUT>", "").replace("<FIT>", "").replace("<F>", "").replace("<SH0>", "")
                }
                else{
                    accountingViewModel.accountingSummary = "Verkaufdaten konnten nicht geladen werden."
                }

            }

        }
    }
}
