/*
 * Sends ticket sales to a second sales backend as URL-encoded form fields, and sends cancellation
 * updates as query parameters. A lazily built Retrofit service uses an OkHttp client with
 * 30-second timeouts. Its interceptor rebuilds every POST body so that encoded colons and spaces
 * become literal characters again. saveTicketSales and updateTicketSales move a TicketSale's times
 * into the Europe/Madrid zone and format them as the form expects. getResponse then runs the call
 * synchronously, blocking the caller, and wraps the outcome in a RestServiceResponse.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import de.telbezo.ticketprinter.database.entities.TicketSale
import de.telbezo.ticketprinter.restapi.entities.AzureFahrschein

import java.io.IOException
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import okio.Buffer

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AzureRestService
{
    companion object {
        private val azureRestService : AzureRestService by lazy {
            create()
        }
        
        private fun create() : AzureRestService
        {
            val client = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    // Send colons and spaces in form bodies unencoded
                    if(chain.request().method() == "POST"){
                        val newRequest = chain.request().newBuilder()
                        // Reads the already form-encoded body back as text, so a value 12:30 that
                        // was encoded as 12%3A30 is sent as 12:30; all other percent-escapes stay
                        // as they are.
                        val body = bodyToString(chain.request().body())
                            .replace("%3A", ":")
                            .replace("%20", " ")
                        // newBuilder keeps the original URL and headers, while the body is
                        // replaced by the rewritten text under an explicit form content type with
                        // UTF-8 charset.
                        chain.proceed(newRequest.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), body)).build())
                    }
                    else {
                        chain.proceed(chain.request())
                    }
                }
                .build()

            // Only the primitive boolean type is registered here; disableHtmlEscaping keeps
            // characters such as <, >, & and = literal in any JSON Gson writes.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .disableHtmlEscaping()
                .create()

            // Retrofit asks converter factories in order and Gson accepts every type, so the
            // scalars factory must come first to handle String bodies and responses as plain text.
            val retrofit =  Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(serverUrl("https://sales-api.example/api/"))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            return retrofit.create(AzureRestService::class.java)
        }

        /**
         * Writes the body into an in-memory buffer and decodes it as UTF-8. A null body gives an
         * empty string, and an IOException gives the fixed text in the catch, which the
         * interceptor then sends as the body.
         */
        private fun bodyToString(request: RequestBody?): String {
            return try {
                val buffer = Buffer()
                if (request != null)
                    request.writeTo(buffer)
                else
                    return ""
                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }

        }

        /**
         * Passes the 34 arguments positionally in the same order as saveTicketSaleService's
         * fields, so adding or reordering a field means changing both lists together.
         */
        fun saveTicketSales(sale: TicketSale) : RestServiceResponse<AzureFahrschein>
        {
            val zone = DateTimeZone.forID("Europe/Madrid")
            // Converting once here makes the date, hour, minute, month and year fields all
            // describe the same Madrid wall-clock time, one or two hours ahead of UTC depending on
            // daylight saving.
            val saleTime = sale.sale_time.withZone(zone)
            // The year field keeps the digits after the first two, so a year ending in 07 is sent
            // as 7, and the quantity is always 1. The price is rounded away from zero to two
            // decimals, so 3.141 becomes 3.15 and 2.5 becomes 2.50. The cancellation document is
            // cut to 10 characters, and a null valid_to falls back to the sale day as dd.MM.yyyy.
            // extra is the alternative prefixed with Über, or is empty. Null arguments are left
            // out of the form by Retrofit.
            return this.getResponse(getAzureRestService().saveTicketSaleService(
                sale.local_id,
                sale.customer_id,
                sale.sale_id,
                sale.line_id,
                sale.trip_nr,
                sale.location_from_id,
                sale.location_to_id,
                sale.outpost,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(saleTime),
                saleTime.hourOfDay,
                saleTime.minuteOfHour,
                DateTimeFormat.forPattern("MM").print(saleTime),
                saleTime.year.toString().substring(2).toInt(),
                1,
                sale.ticket_type_id,
                sale.tariff_zone_id,
                sale.price.setScale(2, BigDecimal.ROUND_UP).toString(),
                sale.cancellation_document?.let { if(it.length > 10) it.substring(0, 10) else it },
                sale.cancellation_time?.let { DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(it.withZone(zone)) },
                sale.printer_id,
                sale.username,
                sale.tariff_name,
                sale.ticket_name,
                sale.location_from_name,
                sale.location_to_name,
                sale.valid_to ?: DateTimeFormat.forPattern("dd.MM.yyyy").print(saleTime),
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(saleTime),
                sale.note,
                sale.comb_alternative?.let { "Über $it" } ?: "",
                sale.comb_alternative,
                sale.comb_to,
                sale.comb_from,
                sale.passnr,
                sale.user_id
            ))
        }

        /**
         * The cancellation time uses the same zone and dd.MM.yyyy HH:mm:ss pattern as
         * saveTicketSales; when it is null, the stornokz parameter is dropped from the URL.
         */
        fun updateTicketSales(sale: TicketSale) : RestServiceResponse<AzureFahrschein>
        {
            val zone = DateTimeZone.forID("Europe/Madrid")
            return  this.getResponse(getAzureRestService().updateTicketSaleService(
                sale.customer_id,
                sale.sale_id,
                sale.cancellation_time?.let {DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss").print(it.withZone(zone))}
            ))
        }

        /**
         * Any 2xx status counts as success because only the first digit is checked, so a 201 or
         * 204 succeeds and may carry a null result when the body is empty. Other codes return the
         * reason phrase, and thrown exceptions such as timeouts or parse errors come back inside
         * the response instead of propagating.
         */
        private fun <T> getResponse(call: Call<T>) : RestServiceResponse<T>
        {
            var result : T? = null
            var success = false
            var exception : Exception? = null
            var errorMessage : String? = null

            try
            {
                val response = call.execute()
                if(response.code().toString().startsWith("2"))
                {
                    result = response.body()
                    success = true
                }
                else
                {
                    errorMessage = response.message()
                }
            }
            catch(ex : Exception)
            {
                success = false
                errorMessage = ex.message
                exception = ex
            }

            return RestServiceResponse(result, errorMessage, success, exception)
        }

        /**
         * Every wrapper reaches the lazy instance through this accessor, so the first call
         * triggers create().
         */
        @JvmName("getAzureRestServiceInstance") // the lazy property above has a getter of the same JVM name
        private fun getAzureRestService() : AzureRestService
        {
            return azureRestService
        }
    }

    // FormUrlEncoded turns each Field into a name=value pair in the POST body, which the client's
    // interceptor rewrites before sending.
    @POST("druckerverkauf")
    @FormUrlEncoded
    fun saveTicketSaleService(
        @Field("lfdnr") lfdnr: Int?,
        @Field("mandant") mandant: Int?,
        @Field("verkaufsid") verkaufsid: String?,
        @Field("linie") linie: Int?,
        @Field("fahrt") fahrt: String?,
        @Field("einstieg") einstieg: Int?,
        @Field("ausstieg") ausstieg: Int?,
        @Field("aussenstel") aussenstel: String?,
        @Field("datum") datum: String?,
        @Field("stunde") stunde: Int?,
        @Field("minute") minute: Int?,
        @Field("abrechmona") abrechmona: String?,
        @Field("abrechjahr") abrechjahr: Int?,
        @Field("anzahlkart") anzahlkart: Int?,
        @Field("gattung") gattung: Int?,
        @Field("tarifgebie") tarifgebie: Int?,
        @Field("betrag") betrag: String?,
        @Field("stornobele") stornobele: String?,
        @Field("stornokz") stornokz: String?,
        @Field("druckernum") druckernum: Int?,
        @Field("fahrername") fahrername: String?,
        @Field("tarif") tarif: String?,
        @Field("kartenname") kartenname: String?,
        @Field("startort") startort: String?,
        @Field("zielort") zielort: String?,
        @Field("gueltig") gueltig: String?,
        @Field("vkdatzeit") vkdatzeit: String?,
        @Field("bemerkung") bemerkung: String?,
        @Field("extra") extra: String?,
        @Field("viawabe") viawabe : String?,
        @Field("nwabe") nwabe : String?,
        @Field("vwabe") vwabe : String?,
        @Field("passnr") passnr : Int?,
        @Field("fahrer") fahrer : Int?
    ) : Call<AzureFahrschein>

    // No body is sent and the method is PUT, so the client's POST interceptor passes this request
    // through unchanged.
    @PUT("druckerverkauf")
    fun updateTicketSaleService(
        @Query("mandant") mandant : Int?,
        @Query("verkaufsid") verkaufsid : String?,
        @Query("stornokz") stornokz : String?)
            : Call<AzureFahrschein>
}
