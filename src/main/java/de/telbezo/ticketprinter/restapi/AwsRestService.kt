/*
 * Declares the HTTP endpoints of a REST server with Retrofit and wraps them in companion functions
 * that the rest of the app calls. Most GET endpoints take an owner key (customer, version, tariff
 * version, tariff zone or calendar name) plus an optional modified_since time, and return a list
 * of entities parsed from JSON. The combtocomb endpoint instead returns CSV text as one raw
 * string. The companion builds one shared Retrofit client lazily, and each wrapper hands its Call
 * to getResponse, which runs it on the caller's thread and folds the outcome into a
 * RestServiceResponse. getCustomers is the only callback-based wrapper, and postGps sends from a
 * coroutine without waiting.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import de.telbezo.ticketprinter.database.entities.AdditionalLocationSale
import de.telbezo.ticketprinter.database.entities.AppVersion
import de.telbezo.ticketprinter.database.entities.CompanyCalendar
import de.telbezo.ticketprinter.database.entities.CompanyCalendarDay
import de.telbezo.ticketprinter.database.entities.Customer
import de.telbezo.ticketprinter.database.entities.DayType
import de.telbezo.ticketprinter.database.entities.Device
import de.telbezo.ticketprinter.database.entities.DirectTariffSale
import de.telbezo.ticketprinter.database.entities.Line
import de.telbezo.ticketprinter.database.entities.LineDirection
import de.telbezo.ticketprinter.database.entities.LineToTariffTriangle
import de.telbezo.ticketprinter.database.entities.Location
import de.telbezo.ticketprinter.database.entities.Tariff
import de.telbezo.ticketprinter.database.entities.TariffPrice
import de.telbezo.ticketprinter.database.entities.TariffTriangle
import de.telbezo.ticketprinter.database.entities.TariffVersion
import de.telbezo.ticketprinter.database.entities.TariffZone
import de.telbezo.ticketprinter.database.entities.TicketType
import de.telbezo.ticketprinter.database.entities.Timetable
import de.telbezo.ticketprinter.database.entities.Trip
import de.telbezo.ticketprinter.database.entities.User
import de.telbezo.ticketprinter.database.entities.Version
import de.telbezo.ticketprinter.restapi.entities.GpsRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date
import java.util.concurrent.TimeUnit

interface AwsRestService {

    @GET("customer")
    fun getCustomersService(): Call<List<Customer>>

    @GET("customer")
    fun getCustomerService(@Query("customer_id") customer_id: Int): Call<List<Customer>>

    /**
     * customer_id is nullable here alone, so getAppVersion can ask with only version_code in the
     * URL.
     */
    @GET("appversion")
    fun getAppVersionService(
        @Query("customer_id") customer_id: Int?,
        @Query("version_code") version_code: Int
    ): Call<List<AppVersion>>

    @GET("version")
    fun getVersionsService(
        @Query("customer_id") customer_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Version>>

    @GET("line")
    fun getLineService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Line>>

    @GET("linedirection")
    fun getLineDirectionService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<LineDirection>>

    @GET("trip")
    fun getTripService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Trip>>

    @GET("timetable")
    fun getTimetableService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Timetable>>

    @GET("location")
    fun getLocationService(
        @Query("customer_id") customer_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Location>>

    @GET("additionallocationsale")
    fun getAdditionalLocationSaleService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<AdditionalLocationSale>>

    @GET("directtariffsale")
    fun getDirectTariffSaleService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<DirectTariffSale>>

    @GET("tarifftriangle")
    fun getTariffTriangleService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<TariffTriangle>>

    /**
     * The Accept header asks for CSV, and the String return type lets the scalars converter hand
     * back the raw body text unparsed. The gzip flag defaults to true, which is the value
     * getCombToComb sends because it passes only two arguments.
     */
    @Headers("Accept: text/csv")
    @GET("combtocomb")
    fun getCombToCombService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?,
        @Query("gzip") gzip: Boolean = true
    ): Call<String>

    @GET("tariffversion")
    fun getTariffVersionService(
        @Query("customer_id") customer_id: Int
    ): Call<List<TariffVersion>>

    @GET("tariffzone")
    fun getTariffZoneService(
        @Query("customer_id") customer_id: Int
    ): Call<List<TariffZone>>

    @GET("tariff")
    fun getTariffService(
        @Query("tariff_version_id") tariff_version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Tariff>>

    @GET("tariffprice")
    fun getTariffPriceService(
        @Query("tariff_version_id") tariff_version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<TariffPrice>>

    /**
     * The key sent is tariff_zone_id whatever the Kotlin parameter is called, and getTicketType
     * fills it from its tariffZoneId argument.
     */
    @GET("tickettype")
    fun getTicketTypeService(
        @Query("tariff_zone_id") tariff_version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<TicketType>>

    /**
     * The key sent is customer_id; the double underscore exists only in the Kotlin parameter name,
     * as in the two endpoints below.
     */
    @GET("user")
    fun getUserService(
        @Query("customer_id") customer__id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<User>>

    @GET("device")
    fun getDeviceService(
        @Query("customer_id") customer__id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<Device>>

    @GET("companycalendar")
    fun getCompanyCalendarService(
        @Query("customer_id") customer__id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<CompanyCalendar>>

    @GET("companycalendarday")
    fun getCompanyCalendarDayService(
        @Query("company_calendar_name") company_calendar_name: String,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<CompanyCalendarDay>>

    @GET("daytype")
    fun getDayTypeService(
        @Query("company_calendar_name") company_calendar_name: String,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<DayType>>

    @GET("linetotarifftriangle")
    fun getLineToTariffTriangleService(
        @Query("version_id") version_id: Int,
        @Query("modified_since") modified_since: DateTime?
    ): Call<List<LineToTariffTriangle>>

    /**
     * Unlike the other endpoints, this one returns a Deferred, which the coroutine call adapter
     * registered in create() produces. The Deferred completes with the body or with an exception.
     */
    @POST("gps")
    fun postGpsAsync(
        @Body gpsRequest: GpsRequest
    ) : Deferred<Unit>

    companion object {
        // Built on first access through create() and then reused by every wrapper below. Kotlin's
        // default lazy is synchronized, so concurrent first calls still build only one instance.
        private val awsRestService: AwsRestService by lazy { create() }

        // Internal, so code in the same module can build a separate client with the same settings.
        // The cached one above stays shared.
        internal fun create() : AwsRestService {

            // Reads may wait up to 40 seconds, four times the connect and write limits. A slow
            // server response therefore fails later than an unreachable host.
            val okHttpClient =
                OkHttpClient.Builder()
                    .readTimeout(40, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build()

            // Gson looks adapters up by exact type, so Boolean is registered both as the boxed
            // java.lang.Boolean for nullable fields and as the primitive boolean for non-null
            // ones. The date and time adapters cover the java.util and Joda types used in the
            // entities.
            val gsonInstance =
                GsonBuilder()
                    .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                    .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                    .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                    .registerTypeAdapter(LocalTime::class.java, LocalTimeTypeAdapter())
                    .create()

            // Converter order matters: Retrofit asks factories in the order added. The scalars
            // factory claims String bodies such as combtocomb, and declines lists, which fall
            // through to Gson.
            return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonInstance))
                .client(okHttpClient)
                .baseUrl(serverUrl("https://api.ticketing.example/v2/"))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(AwsRestService::class.java)
        }

        // Enqueues the request instead of blocking, so the caller gets the result later through
        // one of the two callbacks. Only status 200 counts as success. Any other status, including
        // other 2xx codes, calls onError with the HTTP reason phrase.
        fun getCustomers(onSuccess: (customers: List<Customer>) -> Unit, onError: (result: String) -> Unit) {
            awsRestService.getCustomersService().enqueue(object: Callback<List<Customer>> {
                override fun onResponse(call: Call<List<Customer>>, response: Response<List<Customer>>) {
                    if (response.code() == 200) {
                        // A 200 with a null body makes the !! throw inside this callback, so that
                        // case reaches neither onSuccess nor onError.
                        onSuccess(response.body()!!)
                    } else {
                        onError(response.message())
                    }
                }

                override fun onFailure(call: Call<List<Customer>>, t: Throwable) {
                    // A transport or parsing failure reaches onError with the throwable's message,
                    // or with the throwable's string form when it has no message.
                    onError(t.message ?: t.toString())
                }
            })
        }

        // Uses the same path as getCustomers, filtered by customer_id, so the result is still a
        // list.
        fun getCustomer(customerId: Int): RestServiceResponse<List<Customer>> {
            return getResponse<List<Customer>>(awsRestService.getCustomerService(customerId))
        }

        fun getAppVersion(customerId: Int?, versionCode: Int): RestServiceResponse<List<AppVersion>> {
            return getResponse<List<AppVersion>>(awsRestService.getAppVersionService(customerId, versionCode))
        }

        fun getVersions(customerId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Version>> {
            return getResponse<List<Version>>(awsRestService.getVersionsService(customerId, modifiedSince))
        }

        fun getLines(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Line>> {
            return getResponse<List<Line>>(awsRestService.getLineService(versionId, modifiedSince))
        }

        fun getLineDirections(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<LineDirection>> {
            return getResponse<List<LineDirection>>(awsRestService.getLineDirectionService(versionId, modifiedSince))
        }

        fun getTrip(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Trip>> {
            return getResponse<List<Trip>>(awsRestService.getTripService(versionId, modifiedSince))
        }

        fun getTimetable(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Timetable>> {
            return getResponse<List<Timetable>>(awsRestService.getTimetableService(versionId, modifiedSince))
        }

        fun getLocation(customerId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Location>> {
            return getResponse<List<Location>>(awsRestService.getLocationService(customerId, modifiedSince))
        }

        fun getAdditionalLocationSale(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<AdditionalLocationSale>> {
            return getResponse<List<AdditionalLocationSale>>(awsRestService.getAdditionalLocationSaleService(versionId, modifiedSince))
        }

        fun getDirectTariffSale(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<DirectTariffSale>> {
            return getResponse<List<DirectTariffSale>>(awsRestService.getDirectTariffSaleService(versionId, modifiedSince))
        }

        fun getTariffTriangle(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<TariffTriangle>> {
            return getResponse<List<TariffTriangle>>(awsRestService.getTariffTriangleService(versionId, modifiedSince))
        }

        // Returns the CSV body as text through the same synchronous path as the JSON wrappers.
        fun getCombToComb(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<String> {
            return getResponse<String>(awsRestService.getCombToCombService(versionId, modifiedSince))
        }

        fun getTariffVersion(customerId: Int): RestServiceResponse<List<TariffVersion>> {
            return getResponse<List<TariffVersion>>(awsRestService.getTariffVersionService(customerId))
        }

        fun getTariffZone(customerId: Int): RestServiceResponse<List<TariffZone>> {
            return getResponse<List<TariffZone>>(awsRestService.getTariffZoneService(customerId))
        }

        fun getTariff(tariffVersionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Tariff>> {
            return getResponse<List<Tariff>>(awsRestService.getTariffService(tariffVersionId, modifiedSince))
        }

        fun getTariffPirce(tariffVersionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<TariffPrice>> {
            return getResponse<List<TariffPrice>>(awsRestService.getTariffPriceService(tariffVersionId, modifiedSince))
        }

        fun getTicketType(tariffZoneId: Int, modifiedSince: DateTime?): RestServiceResponse<List<TicketType>> {
            return getResponse<List<TicketType>>(awsRestService.getTicketTypeService(tariffZoneId, modifiedSince))
        }

        fun getUser(customerId: Int, modifiedSince: DateTime?): RestServiceResponse<List<User>> {
            return getResponse<List<User>>(awsRestService.getUserService(customerId, modifiedSince))
        }

        fun getDevice(customerId: Int, modifiedSince: DateTime?): RestServiceResponse<List<Device>> {
            return getResponse<List<Device>>(awsRestService.getDeviceService(customerId, modifiedSince))
        }

        fun getCompanyCalendar(customerId: Int, modifiedSince: DateTime?): RestServiceResponse<List<CompanyCalendar>> {
            return getResponse<List<CompanyCalendar>>(awsRestService.getCompanyCalendarService(customerId, modifiedSince))
        }

        fun getCompanyCalendarDay(companyCalendarName: String, modifiedSince: DateTime?): RestServiceResponse<List<CompanyCalendarDay>> {
            return getResponse<List<CompanyCalendarDay>>(awsRestService.getCompanyCalendarDayService(companyCalendarName, modifiedSince))
        }

        fun getDayType(companyCalendarName: String, modifiedSince: DateTime?): RestServiceResponse<List<DayType>> {
            return getResponse<List<DayType>>(awsRestService.getDayTypeService(companyCalendarName, modifiedSince))
        }

        fun getLineToTariffTriangle(versionId: Int, modifiedSince: DateTime?): RestServiceResponse<List<LineToTariffTriangle>> {
            return getResponse<List<LineToTariffTriangle>>(awsRestService.getLineToTariffTriangleService(versionId, modifiedSince))
        }

        // Returns at once. The Deferred from postGpsAsync is not awaited, so the caller never sees
        // the response or any failure.
        fun postGps(gpsRequest: GpsRequest) {
            GlobalScope.launch {
                awsRestService.postGpsAsync(gpsRequest)
            }
        }

        // Turns any Call into a RestServiceResponse without throwing, so callers branch on the
        // success flag instead of catching exceptions.
        private fun <T> getResponse(call: Call<T>): RestServiceResponse<T> {
            var result: T?
            var success: Boolean
            var error: Exception?
            var errorMessage: String? = null
            try {
                // Blocks the calling thread until the server answers, the call fails, or the
                // OkHttp timeouts set in create() expire.
                val response = call.execute()
                // Only exactly 200 is success. For example, a 204 or 201 takes the else branch
                // with success false, a null result, and the reason phrase as message.
                if (response.code() == 200) {
                    success = true
                    error = null
                    // If a 200 carries a null body, the !! throws NullPointerException inside the
                    // try. The catch then resets success to false and reports that exception, so
                    // success true never comes with a null result.
                    result = response.body()!!
                } else {
                    success = false
                    error = null
                    result = null
                    // An HTTP error leaves error null, so callers can tell a server refusal from a
                    // thrown exception by checking whether error is set.
                    errorMessage = response.message()
                }
            } catch (ex: Exception) {
                // Catches any Exception from execute or from the body check, for example an I/O
                // failure, a timeout or a Gson parse error. ex.message can be null, so
                // errorMessage may be null even on failure.
                success = false
                result = null
                errorMessage = ex.message
                error = ex
            }

            // The arguments go in the order result, errorMessage, success, error. Exactly one of
            // two cases holds: success with a non-null result, or failure with a null result.
            return RestServiceResponse<T>(result, errorMessage, success, error)
        }
    }
}
