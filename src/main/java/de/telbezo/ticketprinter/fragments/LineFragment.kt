/*
 * Shows the line directions held by the activity-wide MainViewModel as a searchable list, and
 * opens the trip screen once a direction is tapped. onCreateView gets the shared view model and
 * asks it to load the current directions. onStart then observes that data and fills the list. It
 * also stores each tapped direction in the view model before navigating. The toolbar's search box
 * filters the list's current adapter. Its on-demand button appears only for customers with
 * on-demand enabled, and pressing it hands over to MainActivity.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.activities.MainActivity
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.databinding.FragmentLineBinding
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel

class LineFragment : Fragment() {

    /**
     * Scoped to the activity, so the stored selection is shared with other fragments of the same
     * activity. It is assigned in onCreateView, which has to run before onStart and the menu
     * callbacks read it.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var optionsMenu: Menu

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("LineFragment - onStart")
        // Reset on every start, so the flag is false whenever this list is shown.
        mainViewModel.useOnDemandLines = false
        // Each emission installs a fresh ArrayAdapter, which drops any search filter applied to
        // the previous adapter.
        mainViewModel.currentLineDirections.observe(this, Observer { directions ->
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, directions)
            requireView().findViewById<ListView>(R.id.line_list_view).adapter = adapter
        })

        requireView().findViewById<ListView>(R.id.line_list_view).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = requireView().findViewById<ListView>(R.id.line_list_view).getItemAtPosition(position) as LineDirection
            mainViewModel.setLastSelectedLineDirection(item)
            SentryHelper().recordUserBreadcrumb("Line $item selected.")
            // Any exception from finding the controller or navigating is caught and ignored. The
            // user stays on this list, but the selection has already been stored.
            try {
                val navController = Navigation.findNavController(requireView())
                SentryHelper().recordNavigationBreadcrumb("Navigation - To action destination trip.")
                navController.navigate(LineFragmentDirections.actionDestinationTrip())
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        SentryHelper().recordDefaultBreadcrumb("LineFragment - onCreateView")
        setHasOptionsMenu(true)
        // Get the ViewModel.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Triggers loading before the layout exists, and the list is filled later, once onStart
        // observes currentLineDirections.
        mainViewModel.setCurrentLineDirections()
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentLineBinding>(
            inflater, R.layout.fragment_line, container, false
        )
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel

        setHasOptionsMenu(true)
        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_line_fragment, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
        // A null customer or a false on_demand_enabled hides the button.
        optionsMenu.findItem(R.id.toolbar_on_demand_disabled).isVisible = (mainViewModel.currentCustomer.value as Customer?)?.on_demand_enabled == true

        val searchItem: MenuItem? = optionsMenu.findItem(R.id.search)
        // A menu without the search item gets no text listener.
        if (searchItem != null) {
            val searchView = searchItem.actionView as SearchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Returning false leaves submit handling to the SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Assumes the adapter has already been set by the observer in onStart.
                    val adapter = requireView().findViewById<ListView>(R.id.line_list_view).adapter
                    (adapter as ArrayAdapter<*>).filter.filter(newText)
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toolbar_on_demand_disabled -> {
                SentryHelper().recordUserBreadcrumb("On Demand Bus button pressed.")
                // Hidden straight away so it cannot be pressed twice. The next
                // onPrepareOptionsMenu recomputes its visibility.
                item.isVisible = false
                activity?.let {
                    (it as MainActivity).loadOnDemandBusData(requireView())
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
