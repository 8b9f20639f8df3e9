/*
 * Shows the current user's ticket sales as a checkable list and pays the selected unpaid ones
 * together in one checkout. onCreateView inflates the layout, turns on the options menu and
 * fetches the activity-scoped MainViewModel, which onStart then needs to load the sale history.
 * Each row tap toggles the sale in selectedTickets, recomputes sum and writes it into the pay
 * item's title, so the menu must already exist. Pressing pay posts the selected sales to the view
 * model, starts the checkout with sum and leaves the screen.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.repositories.TicketSaleRepository
import de.telbezo.ticketprinter.databinding.FragmentSumupPaymentBinding
import de.telbezo.ticketprinter.printing.PrintHelper
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Minutes

class SumupPaymentFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel
    private lateinit var optionsMenu: Menu
    /**
     * Keyed by sale_id, so a sale is held at most once; the values are the sales handed to
     * checkout.
     */
    private val selectedTickets = HashMap<String, AwsTicketSale>()

    /**
     * Scale 2 makes the title show amounts such as "0.00" rather than "0".
     */
    private var sum = BigDecimal.ZERO.setScale(2)

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("SaleHistoryFragment - onStart")
        val saleHistoryRepository = TicketSaleRepository(requireContext())
        // If no User is set, a null id is passed on.
        val saleHistory =
            saleHistoryRepository.getSaleHistory((mainViewModel.user.value as User?)?.user_id)

        val arrayAdapter: ArrayAdapter<AwsTicketSale> =
            object : ArrayAdapter<AwsTicketSale>(
                requireContext(),
                R.layout.sumup_payment_list_item,
                R.id.sale_history_list_item_text,
                saleHistory
            ) {
                // Rows are recycled, so the checkbox state is restored from selectedTickets each
                // time rather than kept in the view.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    val linearLayout: LinearLayout = view as LinearLayout
                    // The child indices follow the order in sumup_payment_list_item: 0 checkbox, 1
                    // text, 2 cancellation icon, 3 unpaid icon, 4 tick.
                    val checkbox = linearLayout.getChildAt(0) as CheckBox
                    checkbox.isChecked = selectedTickets.containsKey(saleHistory[position].sale_id)
                    val text = linearLayout.getChildAt(1) as TextView
                    val txtIcon = linearLayout.getChildAt(3) as ImageView
                    val txtTick = linearLayout.getChildAt(4) as ImageView
                    val txtStorno = linearLayout.getChildAt(2) as ImageView

                    // An empty transaction code means unpaid: the unpaid icon shows and the row is
                    // enabled. Otherwise the tick shows and the row is disabled.
                    if (saleHistory[position].sumup_transaction_code.isNullOrEmpty()) {
                        txtIcon.visibility = View.VISIBLE
                        txtTick.visibility = View.GONE
                        checkbox.isEnabled = true
                        text.isEnabled = true
                    } else {
                        txtIcon.visibility = View.GONE
                        txtTick.visibility = View.VISIBLE
                        checkbox.isEnabled = false
                        text.isEnabled = false
                        txtTick.isEnabled = false
                    }
                    if (saleHistory[position].is_cancellation) {
                        txtStorno.visibility = View.VISIBLE
                    } else {
                        txtStorno.visibility = View.GONE
                    }
                    // Sales older than 15 minutes can no longer be paid here
                    val elapsedTime =
                        Minutes.minutesBetween(saleHistory[position].sale_time, DateTime(DateTimeZone.UTC))
                    // minutesBetween counts whole minutes, so a sale 15m59s old still gives 15 and
                    // stays enabled, which matches the <= 15 test in itemChecked.
                    if(elapsedTime.minutes > 15){
                        checkbox.isEnabled = false
                        text.isEnabled = false
                        txtIcon.isEnabled = false
                    }
                    return view
                }
            }

        // The adapter is rebuilt on every onStart, while selectedTickets keeps its entries, so
        // ticks survive a return to this screen.
        view!!.findViewById<ListView>(R.id.sale_history_list_view).adapter = arrayAdapter
        view!!.findViewById<ListView>(R.id.sale_history_list_view)
            .setOnItemClickListener { adapterView, view, i, l ->
                val linearLayout = view as LinearLayout
                val sale = adapterView.getItemAtPosition(i) as AwsTicketSale
                itemChecked(linearLayout, sale)
            }
    }

    /**
     * Disabling a row's children does not stop ListView item clicks, so the paid and age rules are
     * checked again here.
     */
    private fun itemChecked(linearLayout: LinearLayout, sale: AwsTicketSale) {
        val elapsedTime =
            Minutes.minutesBetween(sale.sale_time, DateTime(DateTimeZone.UTC))

        // Only unpaid sales from the last 15 minutes can be selected
        if (sale.sumup_transaction_code.isNullOrEmpty() && elapsedTime.minutes <= 15) {
            val checkbox = linearLayout.getChildAt(0) as CheckBox
            // The checkbox and the map are changed together, because getView later redraws the
            // tick from the map.
            checkbox.isChecked = !checkbox.isChecked

            if (checkbox.isChecked) {
                selectedTickets[sale.sale_id] = sale
            } else {
                selectedTickets.remove(sale.sale_id)
            }
            // The sum is rebuilt from all selected prices; for example, 2.50 and 3.00 give 5.50.
            // The empty case is handled on its own because reduce throws on an empty list.
            sum =
                if (selectedTickets.isNotEmpty()) {
                    selectedTickets.toList().map { it.second.price }
                        .reduce { acc, next -> acc.add(next) }.setScale(2)
                } else {
                    BigDecimal.ZERO.setScale(2)
                }

            // The title then reads, for example, "Bezahlen (5.50€)".
            optionsMenu.findItem(R.id.toolbar_sumup_pay).title = "Bezahlen (" + sum + "€)"
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // itemChecked needs this reference to update the pay title.
        optionsMenu = menu
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_sumup_payment_fragment, menu)
        optionsMenu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryHelper().recordDefaultBreadcrumb("SaleHistoryFragment - onCreateView")
        setHasOptionsMenu(true)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return DataBindingUtil.inflate<FragmentSumupPaymentBinding>(
            inflater, R.layout.fragment_sumup_payment, container, false
        ).apply {
            lifecycleOwner = this@SumupPaymentFragment
        }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toolbar_sumup_pay -> {
                // With nothing selected, the sum is 0.00 and the press does nothing, but it is
                // still reported as handled.
                if (sum > BigDecimal.ZERO) {
                    SentryHelper().recordUserBreadcrumb("Sumup multiple ticket sales pay pressed.")
                    // The same selection goes both to the view model and to the checkout call, and
                    // only then is the back stack popped.
                    mainViewModel.multiPaymentTickets.postValue(selectedTickets.toList().map{ it.second })
                    PrintHelper().sumupMultiCheckout(activity, sum, mainViewModel, selectedTickets.toList().map{ it.second })
                    androidx.navigation.Navigation.findNavController(requireView()).popBackStack()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
