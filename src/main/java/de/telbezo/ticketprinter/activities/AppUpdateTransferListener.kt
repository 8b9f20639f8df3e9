/*
 * Follows one S3 download of an update APK and drives the progress dialog the download was started
 * with. Each progress callback turns the byte counts into a whole percentage, which is shown in
 * both the dialog's version label and its progress bar. Every end state of the transfer closes the
 * dialog. Only a completed transfer hands the downloaded file to the system package installer. An
 * error closes the dialog and shows an error dialog on the main thread.
 */
package de.telbezo.ticketprinter.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.TextView

import androidx.core.content.FileProvider

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.utils.DialogHelper

import java.io.File

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class AppUpdateTransferListener(
    private val activity: MainActivity,
    private val dialog: AlertDialog,
    private val file: File
) :
    TransferListener {

    override fun onError(id: Int, e: Exception?) {
        Log.e(activity.logTag, "onError: $id", e)
        dialog.dismiss()

        // The error dialog is posted to the main dispatcher so that it is created on the UI
        // thread, whichever thread reports the error.
        GlobalScope.launch(Dispatchers.Main) {
            DialogHelper().createErrorDialog(activity, e?.message)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // This is the rounded share of bytes received, and a zero total gives 0 instead of
        // dividing by zero. For example, 512 of 2048 bytes gives 25.
        val percentage =
            if (bytesTotal == 0L) 0 else (bytesCurrent / bytesTotal.toFloat() * 100).roundToInt()
        Log.d(
            activity.logTag,
            String.format(
                "onProgressChanged: %d, total: %d, current: %d, percentage: %d",
                id,
                bytesTotal,
                bytesCurrent,
                percentage
            )
        )

        dialog.findViewById<TextView>(R.id.version_name).text =
            "${(activity.mainViewModel.newAppVersion.value?.version_name)} ($percentage%)"
        dialog.findViewById<MaterialProgressBar>(R.id.update_progress_bar).progress = percentage
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        Log.d(activity.logTag, "onStateChanged: $id, $state")

        // Completed, canceled and failed are end states, so the dialog closes on each of them.
        if (state == TransferState.COMPLETED ||
            state == TransferState.CANCELED ||
            state == TransferState.FAILED
        ) {
            dialog.dismiss()
        }

        if (state == TransferState.COMPLETED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file URI may not be passed to another app, so the installer
                // gets a FileProvider content URI with a read grant.
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    "de.telbezo.ticketprinter.provider",
                    file
                )

                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                intent.data = contentUri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                activity.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }
    }

}
