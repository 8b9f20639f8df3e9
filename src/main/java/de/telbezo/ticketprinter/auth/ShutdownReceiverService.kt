package de.telbezo.ticketprinter.auth

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

/**
 * Started by MainActivity: keeps a ShutdownReceiver registered for shutdown and reboot while it
 * runs, so the LOGOUT flag is set when the device goes down.
 */
class ShutdownReceiverService : Service() {

    private val shutdownReceiver = ShutdownReceiver()

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(Intent.ACTION_SHUTDOWN)
        filter.addAction(Intent.ACTION_REBOOT)
        registerReceiver(shutdownReceiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(shutdownReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
