package de.telbezo.ticketprinter.restapi.entities

/**
 * A GPS position of an on-demand stop, read from a "latitude,longitude" text by CoordinatesTypeAdapter.
 */
data class Coordinates(var latitude: Double, var longitude: Double)
