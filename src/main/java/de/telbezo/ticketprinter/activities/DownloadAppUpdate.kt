/*
 * Starts the download of the update APK, named by the new version code, from an S3 bucket in the
 * EU central region into the public Download folder. The download uses the shared mobile client
 * for credentials. The attached transfer listener gets the same dialog and output file and handles
 * progress, completion and installing. If building or starting the transfer throws, the dialog is
 * closed and the error message is shown on the main thread.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.os.Environment

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.utils.DialogHelper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun MainActivity.downloadAppUpdateAsync(newVersion: AppVersion?, dialog: AlertDialog) {
    try {
        val outputFile =
            File("${Environment.getExternalStorageDirectory()}/Download/${newVersion?.version_code}.apk")

        val s3Client = AmazonS3Client(
            AWSMobileClient.getInstance(),
            Region.getRegion(Regions.EU_CENTRAL_1)
        )

        TransferUtility.builder()
            .s3Client(s3Client)
            .context(applicationContext)
            .build()
            .download("bconn-app-update-prod", "${newVersion?.version_code}.apk", outputFile)
            .setTransferListener(AppUpdateTransferListener(this, dialog, outputFile))
    } catch (e: Exception) {
        dialog.dismiss()

        GlobalScope.launch(Dispatchers.Main) {
            DialogHelper().createErrorDialog(this@downloadAppUpdateAsync, e.message)
        }
    }
}
