/*
 * Returns the Android build model on devices whose brand lowercases to sunmi, otherwise an empty
 * string.
 */
package de.telbezo.ticketprinter.sunmi

import android.content.Context

fun SunmiDevice(context: Context): String{
    val sunmiModel = if (android.os.Build.BRAND.lowercase() == "sunmi") android.os.Build.MODEL else ""

    return sunmiModel
}
