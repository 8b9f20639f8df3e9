/*
 * Hands loading of the main data to the hosting MainActivity, which must be its type.
 */
package de.telbezo.ticketprinter.fragments

import androidx.fragment.app.FragmentActivity

import de.telbezo.ticketprinter.activities.MainActivity

fun loadMainData(activity: FragmentActivity) {
    (activity as MainActivity).loadMainData()
}
