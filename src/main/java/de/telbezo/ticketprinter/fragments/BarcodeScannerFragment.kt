/*
 * Shows a back-camera preview and passes frames to a QR-code analyzer. A UUID handed back by the
 * analyzer is stored in the activity-scoped TripInfoViewModel, and the fragment then pops itself
 * off the navigation stack. Because the view model belongs to the activity, the scanned value is
 * still there for the fragment it returns to. onCreateView prepares the executor, view models and
 * binding before calling startCamera, which binds the camera to this fragment's lifecycle;
 * onDestroy shuts the executor down.
 */
package de.telbezo.ticketprinter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.databinding.FragmentBarcodeScannerBinding
import de.telbezo.ticketprinter.utils.QrCodeAnalyzer
import de.telbezo.ticketprinter.utils.SentryHelper
import de.telbezo.ticketprinter.viewmodels.MainViewModel
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fragment to scan Barcodes (QR-Codes) and set the UUID in TripInfoViewModel
 */
class BarcodeScannerFragment : Fragment() {
    private lateinit var binding: FragmentBarcodeScannerBinding
    /**
     * Activity-scoped, so scannedUUID written here can be read by other fragments after navigation
     * back.
     */
    lateinit var tripInfoViewModel: TripInfoViewModel
    /**
     * Single thread on which the analyzer processes frames, keeping analysis off the main thread
     * and one frame at a time.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SentryHelper().recordDefaultBreadcrumb("BarcodeScannerFragment - onCreateView")
        // Must exist before startCamera, because the analyzer is registered on this executor.
        cameraExecutor = Executors.newSingleThreadExecutor()
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        tripInfoViewModel = ViewModelProvider(requireActivity()).get(TripInfoViewModel::class.java)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_barcode_scanner,
                container,
                false
            )
        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel
        // Called only after the binding is inflated, since the camera listener reads
        // binding.previewView.
        startCamera()
        return binding.root
    }

    /**
     * Starts the Camera and thus opens a visual Barcodescanner
     */
    private fun startCamera() {
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireActivity())
        // The listener runs once the provider future has completed, so get() below returns without
        // blocking; it runs on the main executor, which is where the camera is bound.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            // Frames that arrive while the analyzer is busy are dropped and only the newest is
            // kept, so analysis never builds up a backlog.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(
                cameraExecutor,
                object : QrCodeAnalyzer {
                    override fun finishedScanning(uuid: String?) {
                        // Once a QR-Code UUID has been scanned, store it and navigate back
                        tripInfoViewModel.scannedUUID = uuid
                        val navController = Navigation.findNavController(requireView())
                        SentryHelper().recordNavigationBreadcrumb("Navigation - Out of the BarcodeScanner.")
                        navController.popBackStack()
                    }
                }
            )
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // The provider is shared across the process, so use cases bound earlier, for example
            // by a previous instance of this fragment, are released before the new ones are bound.
            cameraProvider.unbindAll()
            // Bound to the fragment itself, so the camera starts and stops with the fragment's
            // lifecycle.
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalysis
            )
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread once the fragment is destroyed.
        cameraExecutor.shutdown()
    }
}
