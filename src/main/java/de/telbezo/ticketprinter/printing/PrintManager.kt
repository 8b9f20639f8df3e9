/*
 * Turns one ticket sale into printable bitmaps by filling a text template and handing the lines to
 * PrintImageGenerator. The template is split on "@" into lines. Each "#word" placeholder in a line
 * is then replaced with a value taken from the sale, the customer name or the current date and
 * time. generateImages picks an image width from the device model and the printer width. It reads
 * an optional indentation from an "<IT…>" tag and returns the generator's bitmaps. The class holds
 * no fields, so calls are independent.
 */
package de.telbezo.ticketprinter.printing

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Build
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.printing.generator.PrintImageGenerator
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min

class PrintManager {
    /**
     * Data flows from the sale fields to replacePlaceholder and then to generateImages; toggle is
     * passed on as the flag that decides whether #filldatum prints the current date and time.
     */
    fun generateTicketPrintImage(awsTicketSale: AwsTicketSale?, filePath: String, printDefinition: String?, assetManager: AssetManager, customerName: String?, toggle: Boolean?, printerWidth: Int?, logoSuffix: String?): List<Bitmap> {

        // A null sale yields no images at all, without touching the template.
        if(awsTicketSale == null) return emptyList()

        val templateLines = splitTemplate(printDefinition)

        val testData = awsTicketSale.is_test_data
        // The price is rounded away from zero to two places, so 2.341 prints as "2.35" and 2
        // prints as "2.00".
        val price : String = awsTicketSale.price.setScale(2, RoundingMode.UP).toString()
        val fromLocation : String? = awsTicketSale.location_from_name
        val toLocation : String? = awsTicketSale.location_to_name
        val line : String? = awsTicketSale.line_id.toString()
        // A null trip_nr falls back to the trip id's text.
        val trip : String? = awsTicketSale.trip_nr ?: awsTicketSale.trip_id.toString()
        val username = awsTicketSale.username
        val ticketNr : String? = awsTicketSale.sale_id
        val passengerCount = awsTicketSale.ticket_count
        val companyName = customerName
        val singlePrice : String? = null
        val endDate = awsTicketSale.end_date
        // The #gueltig placeholder receives valid_to here, while #gueltigbis receives end_date.
        val startDate= awsTicketSale.valid_to
        val validTime = awsTicketSale.valid_time
        val validTimeframe = awsTicketSale.valid_timeframe
        val tariff = awsTicketSale.tariff_id
        val passnr = awsTicketSale.passnr
        val passengerName = awsTicketSale.passenger_name
        val combFrom = awsTicketSale.comb_from
        val combTo = awsTicketSale.comb_to
        val combAlt = awsTicketSale.comb_alternative
        val tariffDesc = awsTicketSale.tariff_name
        val printerId = awsTicketSale.printer_id
        val userId = awsTicketSale.user_id
        val localId = awsTicketSale.local_id
        val customerId = awsTicketSale.customer_id
        // The outward direction prints as "H"; every other case prints as "R".
        val direction = if(awsTicketSale.is_outward_direction) "H" else "R"
        val ticketType = awsTicketSale.ticket_type_id
        val alternativeText = awsTicketSale.comb_alternative_text

        val substitutedLines = replacePlaceholder(testData, templateLines, price, logoSuffix, fromLocation, toLocation, line, trip, username, ticketNr, passengerCount, companyName, singlePrice, endDate, startDate, validTime, validTimeframe, tariff, passnr, passengerName, combFrom, combTo, combAlt, tariffDesc, toggle, printerId, userId, localId, customerId, direction, ticketType, alternativeText)

        return generateImages(substitutedLines, filePath, assetManager, awsTicketSale.is_test_data, printerWidth, logoSuffix)
    }

    private fun splitTemplate(template : String?): List<String> {
        if(template != null)
            return template.split("@")
        else
            return mutableListOf<String>()
    }

    private fun replacePlaceholder(testData: Boolean?, printLines: List<String>, price: String?, logoSuffix: String?, fromLocation: String?, toLocation: String?, line: String?, trip: String?, username: String?, ticketNr: String?, passengerCount: Int?, companyName: String?, singlePrice: String?, endDate: String?, startDate: String?, validTime: String?, validTimeframe: String?, tariff: Int?, passnr: Int?, passengerName: String?, combFrom: String?, combTo: String?, combAlt: String?, tariffDesc: String?, filldate: Boolean?, printerId: Int?, userId: Int?, localId: Int?, customerId: Int?, direction: String?, ticketType: Int, alternativeText: String?): List<String> {

        // The match is greedy over letters only, so "#preis€" matches "#preis" and stops at the
        // "€".
        val pattern = Pattern.compile("#[A-Za-z]+")

        val newPrintLines = ArrayList<String>(printLines.size);

        for (templateLine in printLines) {
            var printLine = templateLine
            // The matcher scans the unchanged template line, while the replacements are applied to
            // printLine; inserted values are never re-scanned as placeholders here.
            val matcher = pattern.matcher(printLine)
            while(matcher.find()) {
                val placeholder = matcher.group(0)
                val value = findVarValue(placeholder, price, logoSuffix, fromLocation, toLocation, line, trip, username, ticketNr, passengerCount, companyName, singlePrice, endDate, startDate, validTime, validTimeframe, tariff, passnr, passengerName, combFrom, combTo, combAlt, tariffDesc, filldate, printerId, userId, localId, customerId, direction, ticketType, alternativeText)
                // Each found placeholder replaces its first case-insensitive occurrence, so two
                // "#datum" in one line are filled one after the other.
                printLine = printLine.replaceFirst(placeholder, value, true)
            }
            // This runs once per line, so only lines holding a placeholder get the test marker
            // after their € sign.
            if(testData == true && pattern.matcher(templateLine).find())
                printLine = printLine.replace("€", "€\n<F><Z>ungültiger Testdruck", ignoreCase = false)
            newPrintLines.add(printLine)
        }
        return newPrintLines
    }

    /**
     * Lowercasing the placeholder makes the lookup case-insensitive, so "#Preis" and "#PREIS" both
     * resolve to the price.
     */
    private fun findVarValue(placeholder: String, price: String?, logoSuffix: String?, fromLocation: String?, toLocation: String?, line: String?, trip: String?, username: String?, ticketNr: String?, passengerCount: Int?, companyName: String?, singlePrice: String?, endDate: String?, startDate: String?, validTime: String?, validTimeframe: String?, tariff: Int?, passnr: Int?, passengerName: String?, combFrom: String?, combTo: String?, combAlt: String?, tariffDesc: String?, filldate: Boolean?, printerId: Int?, userId: Int?, localId: Int?, customerId: Int?, direction: String?, ticketType: Int, alternativeText: String?): String {

        val dateFormatter = SimpleDateFormat("dd.MM.yy", Locale.GERMAN)
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.GERMAN)
        val dateTimeFormatter = SimpleDateFormat("dd.MM.yy HH:mm", Locale.GERMAN)
        // Date and time are taken fresh on every call in the device's default time zone, so
        // placeholders in one ticket are read at slightly different moments.
        val date = dateFormatter.format(Date())
        val datetime = dateTimeFormatter.format(Date())
        val time = timeFormatter.format(Date())

        // unknown placeholders and missing values are printed as "?name"
        return when(placeholder.lowercase(Locale.getDefault())) {
            "#tickettype" -> ticketType.toString()
            "#alternativetext" -> alternativeText.toString()
            "#tarifnr" -> tariff.toString()
            "#tarifbez" -> tariffDesc
            "#druckernr" -> printerId.toString()
            "#fahrernr" -> if(customerId != 6) userId.toString() else username
            "#laufnr" -> localId.toString()
            "#fahrername" -> username
            "#datum" -> date
            "#zeit" -> time
            "#fahrscheinnummer" -> ticketNr
            "#relation" -> combAlt ?: ""
            "#extra" -> if(combAlt != null) "Über $combAlt" else ""
            "#linie" -> "$line/$trip"
            "#vonwabe" -> combFrom
            "#nachwabe" -> combTo
            "#anzahlpers" -> passengerCount.toString()
            "#startort" -> fromLocation
            "#zielort" -> toLocation
            "#richtung" -> direction
            "#passengername" -> passengerName
            "#firmenname" -> companyName
            "#einzellpreis" -> singlePrice
            "#passnr" -> passnr?.toString() ?: "________________"
            "#gueltigvonbis" -> validTimeframe
            "#gueltigzeit" -> validTime
            "#preis" -> price
            "#gueltig" -> startDate ?: date
            "#gueltigbis" -> endDate ?: date
            "#logosuffix" -> logoSuffix
            "#filldatum" -> if(filldate == true) datetime else "_____________"
            "#unterschriften" -> {
                // A null passenger count is treated as one signer; a count of 0 gives an empty
                // string, which is not null and so is printed as nothing.
                val passengers = passengerCount ?: 1
                StringBuilder().run {
                    // With 3 passengers this appends three tagged lines numbered "1 ", "2 " and "3
                    // ", each followed by an underscore line and a newline.
                    for(i in 1..passengers)
                    {
                        append("<FB><SH1><SB1>")
                        append("$i ")
                        append("________________\n")
                    }
                    toString()
                }
        }
            else -> null
        } ?: ("?" + placeholder.substring(1))
    }

    /**
     * The usable width is the smaller of width and height; the model checks can override the given
     * printerWidth.
     */
    fun generateImages(lines: List<String>, filePath: String, assetManager: AssetManager, isTestPrint: Boolean = false, printerWidth: Int?, logoSuffix: String?): List<Bitmap> {

        // With no model match and no printer width, both sides are 550, which gives a 550 image
        // width.
        var printWidth = printerWidth ?: 550
        var printHeight = 550

        // On "M8" and "M1K", and on models starting with "V2", both sides are forced to 384,
        // whatever printerWidth says.
        if(Build.MODEL == "M8" || Build.MODEL == "M1K") {
            printWidth = 384
            printHeight = 384
        } else if(Build.MODEL == "M10") {
            printHeight = 576
        } else if(Build.MODEL.startsWith("V3_M")) {
            printHeight = 576
        } else if(Build.MODEL.startsWith("V2")) {
            printWidth = 384
            printHeight = 384
        }
        // An "M10" with printerWidth 600 gets a height of 576, which gives an image width of 576;
        // with printerWidth 500 it gets 500.
        val imageWidth = min(printWidth, printHeight)
        // Only the first line containing "<IT" is used, even if later lines carry other values.
        val indentationLine = lines.find { x -> x.contains("<IT") } //check if line contains <IT...>
        var indentation = 0;
        if(indentationLine != null && !indentationLine.isNullOrBlank()){
            // Takes the number in the first "<IT...>" tag, e.g. "<IT2>" gives 2. Anything
            // non-numeric there throws NumberFormatException, and without such a line the
            // indentation is 0.
            indentation = indentationLine.substringAfter("<IT").substringBefore(">").toInt()
        }
        // A new generator is built for each call with the file path, assets and logo suffix, and
        // it receives the substituted lines unchanged.
        return PrintImageGenerator(filePath, assetManager, logoSuffix).generateTickets(lines, imageWidth, isTestPrint, indentation)
    }
}
