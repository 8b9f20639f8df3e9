/*
 * Gives CameraX analyzers a ready-made analyze method. It scans each frame for QR and Aztec codes
 * with ML Kit and passes each decoded raw value to finishedScanning, which the implementer
 * supplies.
 */
package de.telbezo.ticketprinter.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

interface QrCodeAnalyzer : ImageAnalysis.Analyzer {

    fun finishedScanning(value: String?)

    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image

        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)

            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE,
                    Barcode.FORMAT_AZTEC
                )
                .build()

            // A new scanner client is created for each frame and closed once that frame's
            // processing completes.
            val scanner = BarcodeScanning.getClient(options)

            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        for (barcode in barcodes) {
                            // Called once per detected code, so one frame can produce several
                            // calls; rawValue may be null.
                            finishedScanning(barcode.rawValue)
                        }
                    }
                }
                .addOnFailureListener {

                }
                .addOnCompleteListener {
                    scanner.close()
                    // The complete listener runs after both success and failure, so the frame is
                    // always released. CameraX delivers no further frames until the current
                    // ImageProxy is closed.
                    image.close()
                }
        } else {
            // Frames without a media image are released unprocessed so that analysis keeps
            // receiving new ones.
            image.close()
        }
    }
}
