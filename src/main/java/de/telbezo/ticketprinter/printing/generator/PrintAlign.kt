/*
 * Horizontal placement of a printed line; FIT scales it to width.
 */
package de.telbezo.ticketprinter.printing.generator

enum class PrintAlign {
    LEFT,
    CENTER,
    RIGHT,
    FIT
}
