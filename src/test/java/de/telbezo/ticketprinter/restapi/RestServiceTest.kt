/*
 * Checks the REST clients against a local HTTP server that records each request and replies with
 * canned JSON. The server lives in the companion object, so it starts once for the class. It
 * queues the URL-decoded path/query and the body of every request, then answers with the current
 * `answer` as JSON with status 200. Each test sets `answer` before its call and then takes the
 * recorded request from the queue. `take` blocks until a request has arrived.
 */
package de.telbezo.ticketprinter.restapi

import com.sun.net.httpserver.HttpServer
import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import java.math.BigDecimal
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestServiceTest {
    companion object {
        /** What the server was asked (path and query, body), and the JSON it answers next. */
        private val requests = LinkedBlockingQueue<Pair<String, String>>()
        private var answer = ""
        /**
         * Port 0 lets the system pick a free port on the loopback address.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(URLDecoder.decode(exchange.requestURI.toString(), "UTF-8") to exchange.requestBody.reader().readText())
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The exact byte length is sent as the content length.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
            // This is set after `start()`, so the real bound port is known. Writing `answer` first
            // initializes this companion, which sets the property before `AwsRestService.create()`
            // runs.
            System.setProperty("ticketprinter.server", "http://127.0.0.1:${address.port}")
        }
    }

    private val time = DateTime.parse("2024-05-01T06:30:00.000Z")

    @Test
    fun mainDataListsAreParsedIntoEntities() {
        // The types are mixed: `is_outward_direction` is 1, `is_on_demand_line` is the string
        // "false", and `start` is a bare time, yet all must parse into typed fields.
        answer = """[{"trip_id":5101,"line_id":5,"version_id":3,"trip_nr":"12","description":"Markt","start":"06:30:00",
            "is_outward_direction":1,"is_on_demand_line":"false","download_time":"2024-05-01T06:30:00.000Z"}]"""
        val trip = AwsRestService.create().getTripService(3, null).execute().body()!!.single()
        // The null second argument adds nothing to the query; only `version_id` is sent.
        assertEquals("/v2/trip?version_id=3", requests.take().first)
        assertEquals(listOf(BigInteger("5101"), LocalTime(6, 30), true, false, time),
            listOf(trip.trip_id, trip.start, trip.is_outward_direction, trip.is_on_demand_line, trip.download_time))

        answer = """[{"version_id":3,"customer_id":12,"stage":"PROD","import_status":"DONE",
            "valid_from":"2024-05-01T00:00:00.000Z","is_downloaded":"1","is_active":false,"download_time":""}]"""
        val version = AwsRestService.create().getVersionsService(12, time).execute().body()!!.single()
        // The `modified_since` time is sent in UTC ISO form with milliseconds and a Z suffix.
        assertEquals("/v2/version?customer_id=12&modified_since=2024-05-01T06:30:00.000Z", requests.take().first)
        assertEquals(listOf(Date(1714521600000), true, false, null),
            listOf(version.valid_from, version.is_downloaded, version.is_active, version.download_time))
    }

    @Test
    fun saleIsPostedWithItsTimesInUtcAndTheUploadIdReadBack() {
        answer = """{"upload_id":77}"""
        // The sale time is given in Berlin time (08:30 +02:00), the same instant as 06:30 UTC.
        val sale = AwsTicketSale("S-1", false, 1, false, 12, 5, true, BigInteger("5101"), null, 100, 200, "Nord", 1, 3, 2,
            BigDecimal("2.50"), 7, 901, "anna", "Anna A", 4, "Kurz", "Einzel", "Markt", "Bahnhof", null,
            time.withZone(DateTimeZone.forID("Europe/Berlin")), null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, 3, 8, null, null, null, null)
        val response = AwsWebRestService.postTicketSale(sale, 12)
        val (path, body) = requests.take()
        assertEquals("/v1/ticketsale?customer_id=12", path)
        // The body must carry that sale time converted to UTC, 06:30:00.000Z, not the Berlin
        // offset.
        assertTrue(body, body.contains(""""sale_time":"2024-05-01T06:30:00.000Z""""))
        // The `upload_id` from the reply is read back into `response.data`.
        assertEquals(77, response.data?.upload_id)
    }
}
