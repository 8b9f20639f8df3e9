/*
 * Lays out one row of segments side by side. Its height is the tallest segment, or emptyLineHeight
 * when there are none. draw gives every segment the line's scale, offsets x by alignment, and
 * centres each segment vertically within the line.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas

class PrintLine(
    val segments: List<PrintLineSegment>,
    val maxWidth: Float,
    val alignment: PrintAlign = PrintAlign.LEFT,
    val ignoreHeight: Boolean = false,
    private val emptyLineHeight: Float = 20f
) {
    private val unscaledWidth get() = segments.fold(0f) { acc, p -> acc + p.unscaledWidth }
    private val unscaledHeight get() = if (segments.isEmpty()) { emptyLineHeight } else { segments.maxOf { p -> p.unscaledHeight } }
    private val scaleFactor get() = when (alignment) {
        // E.g. segments 288 wide with maxWidth 576 give scale 2, doubling the height too; FIT also
        // shrinks rows wider than maxWidth.
        PrintAlign.FIT -> if (unscaledWidth > 0f) maxWidth / unscaledWidth else 1f
        else -> 1f
    }

    val width get() = unscaledWidth * scaleFactor
    val height get() = unscaledHeight * scaleFactor;

    fun draw(canvas: Canvas, startY: Float) {
        var xOffset = 0f
        when (alignment) {
            PrintAlign.LEFT, PrintAlign.FIT -> { /* do nothing */ }
            PrintAlign.CENTER -> xOffset = (canvas.width - width) / 2
            PrintAlign.RIGHT -> xOffset = canvas.width - width
        }

        segments.forEach {
            it.scaleFactor = scaleFactor
            it.draw(canvas, xOffset, (height - it.height) / 2 + startY)
            xOffset += it.width
        }
    }
}
