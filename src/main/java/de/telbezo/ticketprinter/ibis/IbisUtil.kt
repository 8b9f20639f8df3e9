package de.telbezo.ticketprinter.ibis

import android.text.format.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min

/**
 * Zero-padded to fixed width, and blanks when null. For 7 this gives "l007", "IC0007", "zL0007".
 * Longer numbers keep their last digits, so 12345 becomes "l345".
 */
fun getIbisLines(line: Int?): List<String> {
    return mutableListOf(
        "l" + if (line == null) "   " else ("000$line").takeLast(3),
        "IC" + if (line == null) "    " else ("0000$line").takeLast(4),
        "zL" + if (line == null) "    " else ("0000$line").takeLast(4)
    )
}

fun getIbisAussenanzeigen(line: Int?, description: String): List<String> {
    // amount of 16 char rows needed for the description
    var dirLength: Int = ceil((description.length.toDouble()) / 16).toInt()
    var via: String = ""

    // normal one target => long text is long target
    var longText = description

    // target via: use part before "->" as longText and part after it as via
    val arrowIndex = description.indexOf("->")
    if (arrowIndex != -1) {
        // At most 16 chars before "->" and 16 after. "Hbf->Markt" gives "Hbf" and "Markt", always
        // on 2 rows.
        longText = description.substring(0, min(arrowIndex, 16))
        via = description.substring(
            min(arrowIndex + 2, description.length),
            min(arrowIndex + 16 + 2, description.length)
        )

        dirLength = 2
    }

    val ret = mutableListOf(
        "aA1" + (if (line == null) 1 else dirLength) + "B0" +
                sexteenstring(if (line == null) "" else longText) +
                sexteenstring(if (line == null) "" else via),
        "aA2" + (if (line == null) "1A0" + sexteenstring("") else dirLength.toString() + "B0" +
                sexteenstring(if (line == null) "" else longText) +
                sexteenstring(if (line == null) "" else via)),
        "aA31" + "A0" + sexteenstring(if (line == null) "" else (line.toString()))
    )

    return ret
}

fun getDs02(line: Int?): String {
    return (if(line == null) "" else
        "k" + ("00${line.toLong()}").takeLast(2)
    )
}

fun getDs03(line: Int?): String {
    return (if(line == null) "" else
        "z" + ("000${line.toLong()}").takeLast(3)
    )
}

fun getDs21cPerlschnur(stops: List<String>, line: Int): List<String> {
    val ret = mutableListOf(
        "aX70<03>100<04>" + stops[0],
        "x2001",
        "aX" + 7 + "1<03>101<04>" +
                (if(stops[stops.size - 1] == null) stops[stops.size - 2] else stops[stops.size - 1]),
        "aX71<03>102<04>" + line,
    )

    for((index, stop) in stops.withIndex()) {
        // withIndex gives the position of each stop, also for repeated names.
        ret.add("aX71<03>" + index.threeString() + "<04>" + stop)
    }

    return ret
}

fun getDs09(stopText: String): String {
    // The literal text "null" is treated like empty.
    return "v" + (if(stopText != "null" && stopText != "") sexteenstring(stopText) else sexteenstring(""))
}

fun getDs10Next(stopNr: Int): String {
    if(stopNr == 0) return ""

    // The number sent is one above stopNr, so 4 gives "x2005". For 0 the result is empty.
    return "x2" + (stopNr + 1).threeString()
}

fun getDs21cNext(stopNr: Int): String {
    if(stopNr == 0) return ""

    return "xS" + (stopNr + 1).threeString()
}

fun ibisGetTime(): List<String> {
    val now = Date()
    // Uses local time on the device.
    val date = DateFormat.format("ddMMyy", now) as String
    val time = DateFormat.format("HHmm", now) as String

    return listOf("d$date", "u$time")
}

/**
 * take parameter to build up ds21 string
 *
 * @param adresse [1 char]
 * @param stop [2 digits]
 * @param text1 main information
 * @param text2 extra information
 */
private fun parseDs21String(adresse: String, stop: Int, text1: String, text2: String): String {
    // Master adresse
    val adresse = if (adresse.length == 1) adresse else "1"

    // sub string with stop, text1, text2 and their identifiers <03> <04> und <05>
    val substring =
        0x03.toChar() + parseStop(stop.toString()) +
                0x04.toChar() + text1 + 0x05.toChar() + text2

    // length of the sub string as 2 hex digits
    val dataSize = substring.length.toHexString(2)

    // For adresse "1", stop 3, "A", "B": the substring is 7 chars, giving "107" followed by the
    // substring.
    return "$adresse$dataSize$substring"
}

/**
 * parse stop to know if haltestellen nummer fits in just 2 Digits
 *
 * @param stopTxt max 2 char
 */
private fun parseStop(stopTxt: String): String {
    // parse to int and if it doesn't work print error in console
    var stop2Digits = try {
        // Non-numeric input becomes 0, which the next step turns into "01".
        stopTxt.toInt()
    } catch (e: NumberFormatException){
        println("Could not parse $e")
        0
    }.toString()

    // if too long or zero replace with "01"
    if (stop2Digits.toLong() > 99 || stop2Digits == "0") {
        stop2Digits = "01"
    }

    // if (still) just one char add zero to the left
    if (stop2Digits.length == 1) {
        stop2Digits = "0$stop2Digits"
    }

    return stop2Digits
}

private fun Int.threeString(): String {
    return ("00$this").takeLast(3)
}

private val String.fourstring: String
    get() {
        // pad to a multiple of 4 chars, prefixed with the block count in hex
        val neededFourDigits = length / 4
        val floorTowardPositiv = if (length % 4 > 0) 1 else 0

        val wantedDigits = neededFourDigits + floorTowardPositiv

        // "abcde" needs 2 blocks and gives "2abcde   ". The padding covers at most 3 missing
        // chars.
        return wantedDigits.toHexString(1) + "$this   ".substring(0, wantedDigits * 4)
    }

private fun sexteenstring(text1: String): String {
    val rasterSize = 16
    val neededRasterElements = ceil((text1.length.toDouble()) / rasterSize).toInt()
    val neededRows = rasterSize * neededRasterElements

    // Pads up to the next multiple of 16. "Markt" gives 16 chars, and "" gives "".
    val filled = "$text1                            "

    return filled.substring(0, neededRows)
}

private fun String.sexteenhexstring(): String {
    val rasterSize = 16
    val neededRasterElements = length / rasterSize
    val floorTowardPositiv = if (length % rasterSize > 0) 1 else 0
    val wantedElements = neededRasterElements + floorTowardPositiv
    val neededRows = rasterSize * wantedElements

    val filled = "$this                "

    return wantedElements.toHexString(1) + filled.substring(0, neededRows)
}

/**
 * transform int to upper case hex without pre- or suffixed bytes. Adds a single
 * leading zero if shorter than retLength
 *
 * @param retLength how long the return string should be
 */
private fun Int.toHexString(retLength: Int = 2): String {
    val hex = StringBuilder(Integer.toHexString(this))
    // Adds only one zero: 7 gives "07" and 26 gives "1A".
    if (hex.length < retLength) hex.insert(0, '0')

    return hex.toString().uppercase(Locale.getDefault())
}
