package de.telbezo.ticketprinter.fragments

import android.util.Log

import de.telbezo.ticketprinter.restapi.AwsWebRestService
import de.telbezo.ticketprinter.restapi.entities.StripeConnectionToken

fun MainFragment.logStripeToken() {
    val token: StripeConnectionToken? = AwsWebRestService.getStripeConnectionToken().data

    // The token secret itself is never written to the log
    val message = if (token?.secret != null) "Token received" else "No Token"

    Log.d("STRIPE", message)
}
