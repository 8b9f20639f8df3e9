/*
 * Solid black bar whose height is the given thickness. With zero width it does not shift later
 * segments, and it spans the full canvas width from x 0.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas
import android.graphics.Paint

class PrintLineStrikeThroughSegment(private val lineWidth: Float) : PrintLineSegment {
    override val unscaledHeight get() = lineWidth
    override val unscaledWidth: Float = 0f
    override var scaleFactor: Float = 1f

    override fun draw(canvas: Canvas, startX: Float, startY: Float) {
        canvas.drawRect(0.0f, startY, canvas.width.toFloat(), startY + height, Paint())
    }

}
