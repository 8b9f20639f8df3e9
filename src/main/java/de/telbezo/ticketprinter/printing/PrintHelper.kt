/*
 * Builds printable line lists for line and stop timetables, and starts SumUpAPI card payments for
 * one ticket or for several sales. The two timetable methods return plain string lists: a tagged
 * header, one entry per timetable row, then a closing "<CUT>" entry. Neither keeps any state. The
 * two checkout methods read the user, device, customer, ticket and price from MainViewModel. They
 * build the payment title from either a test text or real sale ids. If SumUpAPI reports no login,
 * they call sumupLogin on the activity instead of checking out.
 */
package de.telbezo.ticketprinter.printing

import android.app.Activity
import com.fenvevo.merchant.api.SumUpAPI
import com.fenvevo.merchant.api.SumUpPayment
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class PrintHelper {
    /**
     * The header shows lineDirection and trip through their toString, so whatever those print is
     * what lands on paper.
     */
    fun printLineTimetable(timetables: List<TimetableWithLocation>?, trip: Trip?, lineDirection: LineDirection?) : List<String>
    {
        // Null and empty inputs both give an empty list, so the caller gets no header and no
        // "<CUT>" for a timetable without rows.
        if(null == timetables || timetables.isEmpty())
            return emptyList()

        val printLines = ArrayList<String>()

        printLines.add("\n\n")
        printLines.add("<FIT><SH2>FAHRPLAN")
        printLines.add("\n")
        printLines.add("<SH35>Linie: $lineDirection")
        printLines.add("<SH25>$trip")
        printLines.add("\n")

        for(tt in timetables)
        {
            // Each timetable row becomes exactly one entry, rendered through its toString.
            printLines.add("<FM><SH19>$tt")
        }

        printLines.add("\n\n")
        printLines.add("<CUT>")

        return printLines
    }

    /**
     * Follows the same layout as printLineTimetable, but the trip line is replaced by the stop
     * name taken from locationFrom's location.
     */
    fun printStopTimetable(timetables: List<TimetableWithLocation>?, locationFrom : TimetableWithLocation?, lineDirection: LineDirection?) : List<String>
    {
        if(null == timetables || timetables.isEmpty())
            return emptyList()

        val printLines = ArrayList<String>()

        // local stop timetable
        printLines.add("\n\n")
        printLines.add("<FIT><SH2>HALTESTELLENFAHRPLAN")
        printLines.add("\n")
        printLines.add("<SH50>Linie: $lineDirection")
        printLines.add("<SH40>Haltestelle: ${locationFrom?.location}")
        printLines.add("\n")

        for(tt in timetables)
        {
            printLines.add("<FM><SH30>$tt")
        }

        printLines.add("\n\n")
        printLines.add("<CUT>")

        return printLines
    }

    /**
     * Either sends the user to sumupLogin on MainActivity, or starts one checkout for the current
     * ticket at the view model's calculated price; it never does both.
     */
    fun sumupCheckout(activity: Activity?, mainViewModel: MainViewModel) {

        SumUpAPI.prepareForCheckout()
        if (!SumUpAPI.isLoggedIn()) {
            (activity as MainActivity).sumupLogin(1)
        } else {
            var ticketName =
                (mainViewModel.currentTicket.value as TicketTypeWithPrice?)?.ticketType?.name
                    ?: ""
            // For a ticket named "Einzel" the title stays "Test (Einzel)" unless the real-user
            // branch below overwrites it; with no ticket it is "Test ()".
            var sale_id = "Test" + " (" + ticketName + ")"

            val user = mainViewModel.user.value as User?
            val device = mainViewModel.device.value as Device?
            // only real users on real devices get a real sale id
            if (user?.is_test_user == false && device?.is_test_device == false) {

                val customer = mainViewModel.currentCustomer.value as Customer?
                val DATE_FORMATTER = DateTimeFormat.forPattern("ddMMyy")
                val localDate = DateTime(DateTimeZone.UTC)
                // The id is the repository's last local id plus one; it is read here, not
                // reserved, so a sale stored in between would change it.
                val localId = TicketSaleRepository(activity!!.applicationContext).lastLocalId + 1

                // Customer 7, local id 42 and printer 3 give "07", then the UTC date as ddMMyy,
                // then "00042" and "00003", all joined without separators.
                sale_id = String.format("%02d", customer?.customer_id) +
                        DATE_FORMATTER.print(localDate) +
                        String.format("%05d", localId) +
                        String.format("%05d", device?.printer_id)
            }

            SumUpAPI.checkout(
                activity, SumUpPayment.builder()
                    // mandatory parameters
                    .total(mainViewModel.calculatedPrice.value ?: BigDecimal.ZERO)
                    .currency(SumUpPayment.Currency.EUR)
                    .title(sale_id)

                    // optional: Add metadata
                    .addAdditionalInfo("user_id", user?.user_id.toString())
                    .addAdditionalInfo("username", user?.username)
                    .addAdditionalInfo("fullname", user?.fullname)

                    // optional: skip the success screen
                    .skipSuccessScreen()
                    .build(), 2
            )
        }
    }

    /**
     * Unlike sumupCheckout, the total comes from the caller's price argument and the title lists
     * the given sales.
     */
    fun sumupMultiCheckout(
        activity: Activity?,
        price: BigDecimal,
        mainViewModel: MainViewModel,
        sales: List<AwsTicketSale>
    ) {

        if (!SumUpAPI.isLoggedIn()) {
            (activity as MainActivity).sumupLogin(1)
        } else {
            var sale_id = "Test (Mehrfachverkauf)"

            val user = mainViewModel.user.value as User?
            val device = mainViewModel.device.value as Device?
            // only real users on real devices get the real sale ids
            if (user?.is_test_user == false && device?.is_test_device == false) {
                // Two sales with ids "A1" and "A2" produce the title "A1, A2"; an empty list gives
                // an empty title.
                sale_id = sales.map {x -> x.sale_id}.joinToString(separator = ", "){it}
            }

            SumUpAPI.checkout(
                activity, SumUpPayment.builder()
                    // mandatory parameters
                    .total(price)
                    .currency(SumUpPayment.Currency.EUR)
                    .title(sale_id)

                    // optional: Add metadata
                    .addAdditionalInfo("user_id", user?.user_id.toString())
                    .addAdditionalInfo("username", user?.username)
                    .addAdditionalInfo("fullname", user?.fullname)

                    // optional: skip the success screen
                    .skipSuccessScreen()
                    .build(), 4
            )
        }
    }
}
