/*
 * Adds an HTTP Basic Authorization header to each request passing through an OkHttp chain. The
 * header value is built once in init from the id and password, then reused for every request.
 */
package de.telbezo.ticketprinter.restapi

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor to add the Basic-Auth Credentials to all requests.
 */
class BasicAuthInterceptor(id: String, password: String) :
    Interceptor {
    var credentials: String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // header() replaces any Authorization value already on the request instead of adding a
        // second one.
        val requestWithCred = request.newBuilder()
            .header("Authorization", credentials)
            .build()

        val response: Response = chain.proceed(requestWithCred)

        return response
    }

    init {
        this.credentials = Credentials.basic(id, password)
    }
}
