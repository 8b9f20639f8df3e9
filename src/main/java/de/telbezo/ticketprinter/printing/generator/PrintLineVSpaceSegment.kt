/*
 * A blank segment that adds only vertical height, has zero width and draws nothing.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas

class PrintLineVSpaceSegment(override val unscaledHeight: Float) : PrintLineSegment {
    override var scaleFactor: Float = 1.0f

    override val unscaledWidth: Float = 0f

    override fun draw(canvas: Canvas, startX: Float, startY: Float) {
        return
    }
}
