/*
 * Draws a bitmap stretched into a rectangle of its pixel size times the scale factor, at the given
 * top-left point; its pixel size is the unscaled size.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

class PrintLineImageSegment(val image: Bitmap) : PrintLineSegment {
    override val unscaledWidth get() = image.width.toFloat()
    override val unscaledHeight get() = image.height.toFloat()
    override var scaleFactor: Float = 1f

    override fun draw(canvas: Canvas, startX: Float, startY: Float) {
        canvas.drawBitmap(image, null, RectF(startX, startY, startX + unscaledWidth * scaleFactor, startY + unscaledHeight * scaleFactor), null)
    }
}
