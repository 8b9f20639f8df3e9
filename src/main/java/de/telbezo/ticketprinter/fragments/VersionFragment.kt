/*
 * Lists every stored Version and, on a tap, marks the tapped one active and pops back to the
 * previous screen. onCreateView binds the layout to the activity-scoped MainViewModel. onStart
 * observes the repository's getAll LiveData, rebuilding the adapter on each emission, and installs
 * the click listener. The handler clears every active flag, flags the chosen item and writes it
 * back through insert before navigating.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.database.repositories.VersionRepository
import de.telbezo.ticketprinter.databinding.FragmentVersionBinding
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel

class VersionFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel

    override fun onStart() {
        super.onStart()
        SentryHelper().recordDefaultBreadcrumb("VersionFragment - onStart")
        val versionRepository: VersionRepository = VersionRepository(requireContext())
        // The observer is tied to the fragment's lifecycle, not the view's. ArrayAdapter renders
        // each Version through its toString.
        versionRepository.getAll().observe(this) { versions ->
            val arrayAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                versions
            )
            requireView().findViewById<ListView>(R.id.line_list_view).adapter = arrayAdapter
        }

        requireView().findViewById<ListView>(R.id.line_list_view).setOnItemClickListener  { _, _, position, _ ->
            val item: Version =
                requireView().findViewById<ListView>(R.id.line_list_view).getItemAtPosition(position)
                        as Version
            // Flags are cleared before the chosen item is flagged and written back, so it ends up
            // the only active version.
            versionRepository.resetActiveFlag()
            item.is_active = true
            versionRepository.insert(item)
            // popBackStack returns to the previous destination; if finding the controller or
            // popping throws, the tap is ignored after the version has already been saved.
            try {
                val navController = Navigation.findNavController(requireView())
                SentryHelper().recordNavigationBreadcrumb("Navigation - To main Fragment.")
                navController.popBackStack()
            } catch (exception: Exception) {
                return@setOnItemClickListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        SentryHelper().recordDefaultBreadcrumb("VersionFragment - onCreateView")
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        val binding: FragmentVersionBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_version, container, false
        )
        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel

        return binding.root
    }
}
