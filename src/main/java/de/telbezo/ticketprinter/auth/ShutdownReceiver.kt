/*
 * Flags the app for logout when the device reboots or shuts down. On either broadcast it sets
 * LOGOUT to true in the BCONN_PREFERENCES shared preferences, so the flag persists until the app
 * next reads it.
 */
package de.telbezo.ticketprinter.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

class ShutdownReceiver : BroadcastReceiver() {
    companion object {
        const val SCREEN_TOGGLE_TAG = "SCREEN_TOGGLE_TAG"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action

        // Every other broadcast action is ignored.
        if (Intent.ACTION_REBOOT == action || Intent.ACTION_SHUTDOWN == action) {

            Log.d(
                SCREEN_TOGGLE_TAG,
                "Screen is turn off."
            )

            val preferences: SharedPreferences = context.getSharedPreferences("BCONN_PREFERENCES", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putBoolean(
                "LOGOUT",
                true
            )
            // commit writes synchronously, unlike apply, so the flag reaches storage before the
            // device powers off.
            editor.commit()

            Log.d(
                SCREEN_TOGGLE_TAG,
                "LOGOUT set to true."
            )
        }
    }
}
