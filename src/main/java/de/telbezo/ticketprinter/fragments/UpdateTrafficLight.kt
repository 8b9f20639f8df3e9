/*
 * Compares today's planned start time with the current German time and turns the result into a
 * signed delay. The delay is posted to the view model in milliseconds. It is shown on the timer
 * button as "+"/"- HH:mm:ss" and picks the traffic light image: red before the start, green within
 * the first minute after it, yellow later.
 */
package de.telbezo.ticketprinter.fragments

import android.widget.Button
import android.widget.ImageButton

import de.telbezo.ticketprinter.R
import de.telbezo.ticketprinter.utils.DateTimeUtils

import kotlin.math.abs
import kotlin.math.sign

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

fun MainFragment.updateTrafficLight(startTime: LocalTime) {
    val timeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
    val currentTime = DateTimeUtils().currentGermanTime()
    // Puts startTime's time of day into a UTC DateTime, then copies today's date from currentTime.
    // Example: 08:15 becomes 08:15 UTC on today's date.
    val plannedTime = DateTime(DateTimeZone.UTC).withMillis(startTime.millisOfDay.toLong()).withYear(
        currentTime.year
    ).withMonthOfYear(currentTime.monthOfYear).withDayOfMonth(currentTime.dayOfMonth)
    // Printing and parsing without a zone keeps only the wall-clock fields to the second, so both
    // values compare local readings. Example: planned 08:15:00 and current 08:14:30 give a delay
    // of 30000.
    val currentTimeStamp = timeFormatter.parseDateTime(timeFormatter.print(currentTime))
    val plannedTimeStamp = timeFormatter.parseDateTime(timeFormatter.print(plannedTime))
    val delay: Long = plannedTimeStamp.millis - currentTimeStamp.millis
    mainViewModel.delay.postValue(delay.toInt())
    requireView().findViewById<Button>(R.id.trafficTimer)?.let {
        val signum = sign(delay.toDouble())
        var sig: String
        // A delay of exactly zero has signum 0.0 and therefore shows "- ".
        if (signum == 1.0) {
            sig = "+ "
        } else {
            sig = "- "
        }
        // The absolute delay is formatted as a UTC time of day, so 30000 shows as 00:00:30 and
        // spans over 24 hours wrap around.
        it.text = sig + DateTimeFormat.forPattern("HH:mm:ss").print(DateTime(DateTimeZone.UTC).withMillis(abs(delay)))
    }
    if (delay > 0) {
        requireView().findViewById<ImageButton>(R.id.trafficLight)?.let {
            it.setImageResource(R.drawable.ic_trafficlightred)
        }
        return
    } else if (delay > -60000) {
        requireView().findViewById<ImageButton>(R.id.trafficLight)?.let {
            it.setImageResource(R.drawable.ic_trafficlightgreen)
        }
        return
    } else {
        requireView().findViewById<ImageButton>(R.id.trafficLight)?.let {
            it.setImageResource(R.drawable.ic_trafficlightyellow)
        }
        return
    }
}
