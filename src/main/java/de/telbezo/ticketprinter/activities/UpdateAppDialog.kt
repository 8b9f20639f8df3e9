/*
 * Shows the update dialog filled with the new version's name and description, makes its update
 * button start the download while keeping the dialog open, and requests external storage write
 * permission when it is not granted yet.
 */
package de.telbezo.ticketprinter.activities

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.database.entities.AppVersion
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

fun MainActivity.showUpdateAppDialog(dialog: AlertDialog, newVersion: AppVersion?) {
    // The dialog is shown first because its views and buttons exist only after it has been shown,
    // and the lookups below depend on them.
    dialog.show()
    // Set update message
    dialog.findViewById<TextView>(R.id.version_name).text = newVersion?.version_name
    dialog.findViewById<TextView>(R.id.version_description).text =
        newVersion?.version_description

    // Override update button listener of alert dialog to prevent hiding dialog on button click
    val btnUpdate = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    // Both buttons are disabled and the progress bar is shown before the download starts, so
    // neither button can be pressed again while it runs.
    btnUpdate.setOnClickListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = false
        dialog.findViewById<MaterialProgressBar>(R.id.update_progress_bar).visibility =
            View.VISIBLE
        this.downloadAppUpdate(newVersion, dialog)
    }

    // No permissions to write in external storage (SD card) --> request it
    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            9999
        )
    }
}
