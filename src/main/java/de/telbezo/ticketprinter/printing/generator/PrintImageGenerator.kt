/*
 * Turns tagged text into one white ARGB bitmap per ticket. generateTickets splits the input at
 * <CUT> lines, and generateTicket turns each text line into a PrintLine via toPrintLine, sums
 * their heights to size the bitmap and draws them top to bottom. toPrintLine parses inline tags
 * with one regex into text, image, space and bar segments. The read* helpers scan the raw tag
 * strings for style, font, size and alignment. Logo images are looked up under logoFilePath and,
 * when absent, are first copied there from the media asset folder.
 */
package de.telbezo.ticketprinter.printing.generator

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlin.math.ceil

class PrintImageGenerator(private val logoFilePath: String, private val assetManager: AssetManager, private var logoSuffix: String?) {

    /**
     * A line containing <CUT> anywhere ends the current ticket and is itself dropped, along with
     * any other text on it. Tickets whose strings total zero characters are removed, so a leading
     * <CUT> or two cuts in a row make no blank bitmap; e.g. [A, <CUT>, <CUT>, B] gives two
     * bitmaps.
     */
    fun generateTickets(lines: List<String>, printWidth: Int, isTestPrint: Boolean, indentation: Int): MutableList<Bitmap> {
        val res = mutableListOf<Bitmap>()

        // Split lines into tickets/sections and remove empty tickets
        val tickets = mutableListOf(mutableListOf<String>())
        lines.forEach {
            if (it.contains("<CUT>")) {
                tickets.add(mutableListOf())
            } else {
                tickets.last().add(it)
            }
        }
        tickets.removeAll { t -> t.sumOf {  it.length } == 0 }

        tickets.forEach {
            res.add(generateTicket(it, printWidth, isTestPrint, indentation))
        }

        return res
    }

    /**
     * Each input string may hold several \n-separated lines, and each of those becomes its own
     * PrintLine.
     */
    private fun generateTicket(lines: List<String>, printWidth: Int, isTestPrint: Boolean, indentation: Int): Bitmap {
        val printLines = mutableListOf<PrintLine>()
        lines.forEach { line ->
            line.split("\n").forEach { s ->
                printLines.add(toPrintLine(s, printWidth.toFloat(), indentation.toFloat()))
            }
        }

        val totalHeight = printLines.fold(0f) { acc, l -> acc + l.height }

        val bitmap = Bitmap.createBitmap(printWidth, ceil(totalHeight).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        var y = 0f
        printLines.forEach {
            // A line with negative height is not drawn but still moves y, so it pulls the
            // following lines upward.
            if (it.height >= 0) {
                it.draw(canvas, y)
            }
            // <NNL> lines are drawn at the current y without advancing it, so the next line prints
            // over them.
            if (!it.ignoreHeight) {
                y += it.height
            }
        }
        if (isTestPrint) {
            crossOut(canvas, 8f)
        }

        return bitmap
    }

    /**
     * Draws both diagonals with the default black paint across the whole ticket.
     */
    private fun crossOut(canvas: Canvas, lineWidth: Float) {
        val paint = Paint()
        paint.strokeWidth = lineWidth
        canvas.drawLine(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        canvas.drawLine(0f, canvas.height.toFloat(), canvas.width.toFloat(), 0f, paint)
    }

    private fun toPrintLine(line: String, maxWidth: Float, indentation: Float): PrintLine {
        val segments = mutableListOf<PrintLineSegment>()

        // Indentation becomes a zero-height leading space, so it shifts the content right without
        // changing the line height; under FIT it is scaled with the rest.
        if (indentation > 0) {
            segments.add(PrintLineHSpaceSegment(indentation))
        }

        // Parse relevant tags to PrintLineSegments
        val matchedTags = Pattern.compile("(?:<SP([-]?[0-9]+)>[^<>]*)|(?:<L([0-9]+)>[^<>]*)|(?:<IT([0-9]+)>[^<>]*)|(?:<LOGO:([^:]+):([0-9]+):?([lrzLRZ]?)>)|((?:<[A-Za-z0-9]*>)*)([^<>]+)").matcher(line)
        // Each find consumes one tag plus any plain text after it; for <SP>, <L> and <IT> that
        // trailing text is matched but discarded. The last alternative takes a run of simple tags
        // and the text they style, e.g. "<F><SH1>Total" gives tags "<F><SH1>" and text "Total".
        // Tags with no following text produce no segment here but still count for alignment below.
        while(matchedTags.find()) {
            if (matchedTags.group(1) != null) {
                // <SP(\d+)> - insert \d vertical space
                segments.add(PrintLineVSpaceSegment(matchedTags.group(1)!!.toFloat()))
            } else if (matchedTags.group(2) != null) {
                // <L(\d+)> - full-width strike-through bar of height \d
                segments.add(PrintLineStrikeThroughSegment(matchedTags.group(2)!!.toFloat()))
            } else if (matchedTags.group(3) != null) {
                // <IT(\d+)> is recognized but produces no segment
            } else if (matchedTags.group(4) != null) {
                // <LOGO:filename:size> - load image and scale it to the line width
                var filename = matchedTags.group(4)!!
                val width = maxWidth.toInt()

                // Insert suffix before the extension (e.g. logo.png -> logosmall.png)
                filename = filename.reversed().replaceFirst(".", ".${logoSuffix?.lowercase()?.reversed()}").reversed()

                // Lookup order is the suffixed name, then the plain name; if the suffixed file is
                // missing, filename falls back to the plain name, which the asset copy below also
                // uses.
                var imgFile = File("${logoFilePath}${filename}")
                if (!imgFile.exists()) {
                    // use original filename instead
                    imgFile = File("${logoFilePath}${matchedTags.group(4)!!}")
                    filename = matchedTags.group(4)!!
                }

                if (!imgFile.exists()) {
                    // Copy image from assets to local storage
                    try {
                        // A missing asset is ignored; decodeFile then yields null and no image
                        // segment is added.
                        FileOutputStream("${logoFilePath}${filename}").use { fileOut ->
                            assetManager.open("media/${filename}").use { assetIn ->
                                assetIn.copyTo(fileOut)
                            }
                        }
                    } catch (_: FileNotFoundException) {
                        // ignored
                    }
                }

                val img = BitmapFactory.decodeFile("${logoFilePath}${filename}")
                img?.apply {
                    // The logo keeps its aspect ratio at full line width, e.g. width 576 and a
                    // 288x100 image give scale 2 and a 576x200 bitmap.
                    val scale = width.toFloat() / this.width.toFloat()
                    val height = (scale * this.height).toInt()
                    segments.add(PrintLineImageSegment(Bitmap.createScaledBitmap(this, width, height, true)))
                }

            } else if (matchedTags.group(7) != null) {
                // any tags (group 7) combined with any text (group 8)
                val tags = matchedTags.group(7)!!
                // &gt (without semicolon) is turned into >, since a literal > cannot appear inside
                // the regex text run.
                val text = matchedTags.group(8)!!.replace("&gt", ">")

                val fontStyle = readTextStyle(tags)
                segments.add(PrintLineTextSegment(fontStyle, text))
            }
        }

        // Alignment and <NNL> are read from the whole raw line, not per segment, so they apply to
        // every segment of it.
        val alignment = readLineAlignment(line)
        val ignoreLineHeight = readIgnoreLineHeight(line)
        return PrintLine(segments, maxWidth, alignment, ignoreLineHeight)
    }

    /**
     * Checks run in order, so FIT beats CENTER beats RIGHT. Any tag ending in Z> counts as
     * centred, e.g. <Z> or <LOGO:a.png:50:Z>.
     */
    private fun readLineAlignment(line: String): PrintAlign {
        if (line.contains("<FIT>")) {
            return PrintAlign.FIT
        }

        if (line.contains("Z>")) {
            return PrintAlign.CENTER
        }

        if (line.contains("<R>")) {
            return PrintAlign.RIGHT
        }

        return PrintAlign.LEFT
    }

    private fun readIgnoreLineHeight(line: String): Boolean {
        return line.contains("<NNL>")
    }

    /**
     * Receives only the tag run before one text piece, so each text segment gets its own paint.
     * <F> plus <I> sums to 3, which is BOLD_ITALIC; <FB> does not contain <F>.
     */
    private fun readTextStyle(line: String): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var style = if (line.contains("<F>")) Typeface.BOLD else Typeface.NORMAL
        if (line.contains("<I>")) {
            style += Typeface.ITALIC
        }
        if (line.contains("<U>")) {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        val font = readFont(line)
        val fontSize = readTextSize(line)

        paint.textSize = fontSize
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = Typeface.create(font, style)
        return paint
    }

    /**
     * The first matching tag wins when several font tags are present.
     */
    private fun readFont(line: String): Typeface {
        // Font
        return when {
            // FB = Font Bold
            line.contains("<FB>") -> Typeface.create("sans-serif-condensed", Typeface.NORMAL)
            // FC = Font Condensed
            line.contains("<FC>") -> Typeface.createFromAsset(assetManager, "opensanscondensedbold.ttf")
            // FM = Font Monospace
            line.contains("<FM>") -> Typeface.create("monospace", Typeface.NORMAL)
            // FR = Font Roboto
            line.contains("<FR>") -> Typeface.create("roboto", Typeface.NORMAL)
            else -> Typeface.create("sans-serif", Typeface.NORMAL)
        }
    }

    private fun readTextSize(line: String): Float {
        // <SHn>: 0-4 select preset sizes, other values are used as-is
        val heightMatcher = Pattern.compile("""<SH([0-9]+)>""").matcher(line)
        // E.g. <SH2> gives 60, <SH15> gives 15, and no tag or <SH0> gives 20; only the first <SH>
        // tag counts.
        val sizeCode = if (heightMatcher.find()) { heightMatcher.group(1)!!.toInt() } else { 0 }
        return when (sizeCode) {
            0 -> 20f
            1 -> 40f
            2 -> 60f
            3 -> 80f
            4 -> 100f
            else -> sizeCode.toFloat()
        }
    }
}
