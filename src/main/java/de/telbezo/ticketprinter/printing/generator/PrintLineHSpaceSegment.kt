/*
 * Invisible segment that only adds horizontal width, with zero height so it never enlarges the
 * line.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas

class PrintLineHSpaceSegment(override val unscaledWidth: Float) : PrintLineSegment {
    override val unscaledHeight: Float = 0f
    override var scaleFactor: Float = 1f

    override fun draw(canvas: Canvas, startX: Float, startY: Float) {
        // do nothing
    }
}
