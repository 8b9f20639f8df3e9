/*
 * Reads the device serial number, choosing the source by Build.BRAND, Build.MODEL and SDK level.
 * getSerialNumber is the only public entry point. It hands off to a Sunmi reader or a Telpo
 * reader, and both read Android system properties through reflection on the hidden
 * SystemProperties class. Every other brand or model gets null.
 */
package de.telbezo.ticketprinter.utils

import android.os.Build
import com.common.apiutil.util.SystemUtil

fun getSerialNumber(): String? {
    var serialNumber: String? = null

    if (Build.BRAND == "SUNMI") {
        serialNumber = getSunmiSN()
    } else if (Build.BRAND == "Telpo" || Build.BRAND == "qti" || Build.MODEL == "T10" || Build.MODEL == "T20") {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            serialNumber = getTelpoSerialNumber()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val serial = Build.SERIAL
            // Fall back to the system property when the build serial is not available
            if ("unknown" == serial) {
                serialNumber = getTelpoSerialNumber()
            } else {
                serialNumber = serial
            }
        } else {
            serialNumber = getTelpoSerialNumber()
        }
    }
    return serialNumber
}

/**
 * Returns null when reading the property throws. The reflective lookup of SystemProperties.get
 * sits outside the try blocks, so a failure there reaches the caller of getSerialNumber.
 */
private fun getSunmiSN(): String? {
    var snNo: String? = null
    val c = Class.forName("android.os.SystemProperties")
    val get = c.getMethod("get", String::class.java)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
            snNo = get.invoke(c, "ro.sunmi.serial") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        snNo = Build.getSerial()
    } else {
        try {
            snNo = get.invoke(c, "ro.serialno") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return snNo
}

/**
 * Never returns null: if reflection throws, the result stays empty.
 */
private fun getTelpoSerialNumber(): String {
    var serialNumber = ""
    try {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        serialNumber = get.invoke(c, "ro.serialno").toString()

        // For the three internal model names matched here, a model-specific property replaces the
        // ro.serialno value; all other models keep ro.serialno.
        if ("M1G" == SystemUtil.getInternalModel()) {
            serialNumber = get.invoke(c, "persist.sys.serialno").toString()
        } else if ("TPX910L" == SystemUtil.getInternalModel()) {
            serialNumber = get.invoke(c, "ro.telpo.serialno").toString()
        } else if ("TPS530Q" == SystemUtil.getInternalModel()) {
            serialNumber = get.invoke(c, "getprop ro.mediatek.platform").toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return serialNumber
}
