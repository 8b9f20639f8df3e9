/*
 * Wraps a list of OnDemandLine entries, which is empty unless a list is given.
 */
package de.telbezo.ticketprinter.restapi.entities

import java.util.ArrayList

data class Fahrten(var Fahrten: List<OnDemandLine> = ArrayList())
