/*
 * Shows the fixed select-line notice as a long toast on the application context; callers switch to
 * the main thread first.
 */
package de.telbezo.ticketprinter.activities

import android.widget.Toast

suspend fun MainActivity.showSelectLineMessage() {
    Toast.makeText(
        this.applicationContext,
        "Bitte zuerst Linie und Fahrt auswählen.",
        Toast.LENGTH_LONG
    ).show()
}
