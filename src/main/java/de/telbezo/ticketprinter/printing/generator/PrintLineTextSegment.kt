/*
 * Measures and draws one run of text with a paint; sizes come from the unscaled paint, and drawing
 * scales the text size by scaleFactor.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas
import android.graphics.Paint

class PrintLineTextSegment(val style: Paint, val text: String) : PrintLineSegment {
    override var scaleFactor: Float = 1.0f
    private val unscaledBaseline: Float
        get() = -style.ascent()
    private val baseline: Float
        get() = unscaledBaseline * scaleFactor
    override val unscaledWidth: Float
        get() = style.measureText(text)
    override val unscaledHeight: Float
        get() = unscaledBaseline + style.descent()

    override fun draw(canvas: Canvas, startX: Float, startY: Float) {
        // Copying keeps the shared style unscaled; with ascent -20 and scale 2, the text draws 40
        // below startY.
        val scaledPaint = Paint(style)
        scaledPaint.textSize *= scaleFactor
        canvas.drawText(text, startX, startY + baseline, scaledPaint)
    }
}
