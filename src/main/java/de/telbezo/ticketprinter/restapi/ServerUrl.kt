package de.telbezo.ticketprinter.restapi

import java.net.URI

/**
 * The base URL a REST service uses. With the system property ticketprinter.server set (e.g.
 * http://127.0.0.1:8080), the url keeps its path and takes that server's scheme, host and port;
 * unset, the url stays as it is.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("ticketprinter.server")?.takeIf { it.isNotBlank() } ?: return url
    return URI(server.trim()).let { "${it.scheme}://${it.rawAuthority}" } + URI(url).rawPath
}
