/*
 * Wraps a Retrofit client for the ticket backend in a companion object that holds one lazily built
 * service instance. Its OkHttp client adds the signed-in user's ID token, and Gson is set up with
 * adapters for booleans, dates and Joda times. Each public companion function builds one call and
 * hands it to getResponse, which runs it synchronously. getResponse then folds the outcome into a
 * RestServiceResponse carrying result, message, success flag and exception. Callers block until
 * the request ends or a 10-second timeout fires; only postDeviceInfo returns at once.
 */
package de.telbezo.ticketprinter.restapi

import com.amazonaws.mobile.client.AWSMobileClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import de.telbezo.ticketprinter.database.entities.AwsTicketSale
import de.telbezo.ticketprinter.database.entities.CustomerSettings
import de.telbezo.ticketprinter.database.entities.Permission
import de.telbezo.ticketprinter.database.entities.Role
import de.telbezo.ticketprinter.database.entities.RoleToPermission
import de.telbezo.ticketprinter.database.entities.TripInfo
import de.telbezo.ticketprinter.restapi.entities.AccountingAggregation
import de.telbezo.ticketprinter.restapi.entities.DeviceInfoRequest
import de.telbezo.ticketprinter.restapi.entities.ShopTicket
import de.telbezo.ticketprinter.restapi.entities.StripeConnectionToken
import de.telbezo.ticketprinter.restapi.entities.SumupAccessToken

import java.sql.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.joda.time.DateTime
import org.joda.time.LocalTime

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AwsWebRestService
{
    @GET("customersetting")
    fun getCustomerSettingsService() : Call<List<CustomerSettings>>

    @POST("ticketsale")
    fun postTicketSale(@Query("customer_id") customer_id: Int, @Body  ticketSale : AwsTicketSale) : Call<AwsTicketSale>

    // Retrofit sends non-String query values through toString(), so a java.sql.Date goes out as
    // yyyy-mm-dd.
    @GET("tripinfo")
    fun getTripInformation(@Query("date") day : Date, @Query("language_code") locale : String): Call<List<TripInfo>>

    @PUT("shopticket")
    fun putShopTicket(@Body shopTicket: ShopTicket) : Call<String>

    // A null modified_since is left out of the URL by Retrofit, so the server gets no filter; a
    // DateTime is sent as its toString() ISO-8601 text.
    @GET("role")
    fun getRoleService(@Query("modified_since") modified_since : DateTime?) : Call<List<Role>>

    @GET("permission")
    fun getPermissionService(@Query("modified_since") modified_since : DateTime?) : Call<List<Permission>>

    @GET("roletopermission")
    fun getRoleToPermissionService(@Query("modified_since") modified_since : DateTime?) : Call<List<RoleToPermission>>

    @GET("sumupaccesskey")
    fun getSumupAccesKeyService() : Call<SumupAccessToken>

    @GET("stripeconnectiontoken")
    fun getStripeConnectionToken() : Call<StripeConnectionToken>

    // Returns a Deferred through the coroutine call adapter, so calling it starts the request
    // without blocking, and it is not routed through getResponse.
    @POST("deviceinfo")
    fun postDeviceInfo(@Body deviceInfoRequest: DeviceInfoRequest) : Deferred<Unit>

    @GET("ticketsale")
    fun getTicketSaleAccounting(@Query("sale_month") sale_month: Int, @Query("sale_year") sale_year: Int, @Query("option") option: String) : Call<List<AccountingAggregation>>


    companion object {
        // by lazy is synchronized by default, so the client, Gson and Retrofit setup are built
        // exactly once on first use, even when several threads call the wrappers together.
        private val awsRestService : AwsWebRestService by lazy {
            create()
        }

        @JvmName("getAwsWebRestServiceInstance") // the lazy property above has a getter of the same JVM name
        private fun getAwsRestService() : AwsWebRestService
        {
            return awsRestService
        }

        private fun create() : AwsWebRestService
        {
            // If reading the sign-in state or the tokens throws, the exception is swallowed and
            // the request goes out without the header, so the server sees an anonymous call
            // instead of the caller seeing an error.
            val client = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    var request = chain.request()
                    // Attach the ID token when signed in
                    try {
                        if(AWSMobileClient.getInstance().isSignedIn) {
                            request = request.newBuilder().addHeader("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString).build()
                        }
                    }catch (e:Exception) {
                        // Send the request without authorization
                    }
                    chain.proceed(request)
                }
                .build()

            // Both the boxed and the primitive Boolean are registered because registerTypeAdapter
            // matches exact types, and entity fields may use either kind.
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(java.util.Date::class.java, DateTypeAdapter())
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .registerTypeAdapter(LocalTime::class.java, LocalTimeTypeAdapter())
                .create()

            // The coroutine adapter factory is what allows postDeviceInfo to return a Deferred;
            // the Call-returning methods use Retrofit's built-in adapter.
            val retrofit : Retrofit =  Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(serverUrl("https://ticket-api.example/v1/"))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            return retrofit.create(AwsWebRestService::class.java)
        }

        fun getCustomerSettings() : RestServiceResponse<List<CustomerSettings>>
        {
            return this.getResponse(getAwsRestService().getCustomerSettingsService())
        }

        fun postTicketSale(ticketSale: AwsTicketSale, customerId : Int) : RestServiceResponse<AwsTicketSale>{
            return this.getResponse(getAwsRestService().postTicketSale(customerId, ticketSale))
        }

        fun putTripInfo(shopTicket: ShopTicket) : RestServiceResponse<String>{
            return this.getResponse(getAwsRestService().putShopTicket(shopTicket))
        }

        fun getRole(modifiedSince : DateTime?) : RestServiceResponse<List<Role>>{
            return this.getResponse(getAwsRestService().getRoleService(modifiedSince))
        }

        fun getPermission(modifiedSince : DateTime?) : RestServiceResponse<List<Permission>>{
            return this.getResponse(getAwsRestService().getPermissionService(modifiedSince))
        }

        fun getRoleToPermission(modifiedSince: DateTime?): RestServiceResponse<List<RoleToPermission>>{
            return this.getResponse(getAwsRestService().getRoleToPermissionService(modifiedSince))
        }

        fun getTicketSaleAccountingService(saleMonth: Int, saleYear: Int): RestServiceResponse<List<AccountingAggregation>>{
            // The option query value is fixed here, so callers pick only the month and year.
            return this.getResponse(getAwsRestService().getTicketSaleAccounting(saleMonth, saleYear, "accounting_v3"))
        }

        fun getTripInformationService(day: Date, locale: String) : RestServiceResponse<List<TripInfo>> {
            return this.getResponse(getAwsRestService().getTripInformation(day, locale))
        }

        fun postDeviceInfo(deviceInfoRequest: DeviceInfoRequest) {
            // Runs on the default dispatcher outside any lifecycle; the function returns
            // immediately and the caller receives neither a result nor an error.
            GlobalScope.launch {
                getAwsRestService().postDeviceInfo(deviceInfoRequest)
            }

        }

        fun getSumupAccessKey() : RestServiceResponse<SumupAccessToken> {
             return this.getResponse(getAwsRestService().getSumupAccesKeyService())
        }

        fun getStripeConnectionToken() : RestServiceResponse<StripeConnectionToken>{
            return this.getResponse(getAwsRestService().getStripeConnectionToken())
        }

        // Only status 200 counts as success, so a 201 or 204 gives success=false with the HTTP
        // reason phrase as the message. On 200 the body is asserted non-null; a null body throws a
        // NullPointerException that lands in the catch and is returned as a failure with that
        // exception. Timeouts, network errors and parse failures are also caught rather than
        // thrown, so callers must check success before using result.
        private fun <T> getResponse(call: Call<T>) : RestServiceResponse<T>
        {
            var result : T? = null
            var success = false
            var exception : Exception? = null
            var errorMessage : String? = null

            try
            {
                val response = call.execute()
                if(response.code() == 200)
                {
                    result = response.body()!!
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
    }
}
