/*
 * Pairs each log category with a tag string equal to its name.
 */
package de.telbezo.ticketprinter.enums

enum class LogTag(val tag: String) {
    AWS_COGNITO("AWS_COGNITO"),
    LIFECYCLE("LIFECYCLE")
}
