/*
 * Contract for one piece of a printed line; PrintLine sets scaleFactor before draw, and width and
 * height follow from it.
 */
package de.telbezo.ticketprinter.printing.generator

import android.graphics.Canvas

interface PrintLineSegment {
    val unscaledWidth: Float
    val unscaledHeight: Float
    var scaleFactor: Float
    val width: Float get() = unscaledWidth * scaleFactor
    val height: Float get() = unscaledHeight * scaleFactor

    fun draw(canvas: Canvas, startX: Float, startY: Float)
}
