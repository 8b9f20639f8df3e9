/*
 * Builds a Retrofit client for an on-call bus trip endpoint and wraps it in a blocking call that
 * returns a RestServiceResponse. The companion keeps one instance, created lazily by create() on
 * the first getFahrten() call and then reused; calling create() directly builds a fresh client.
 * getFahrten() passes the Retrofit Call to getResponse(), which executes it on the caller's thread
 * and folds status, body and exception into one result.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import de.telbezo.ticketprinter.restapi.entities.Coordinates
import de.telbezo.ticketprinter.restapi.entities.Fahrten
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalTime
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

interface OnCallBusRestService {
    /**
     * Requests JSON; the Gson instance set up in create() maps the body to Fahrten.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @GET("fahrten.php")
    fun getFahrten(): Call<Fahrten>

    companion object {
        private val onCallBusRestService: OnCallBusRestService by lazy {
            create()
        }

        fun create(): OnCallBusRestService {
            // Each phase may take up to 30 seconds, and every request passes through the
            // BasicAuthInterceptor.
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(BasicAuthInterceptor("API_USER", "API_PASSWORD"))
                .build()

            // The Boolean adapter is registered for both the boxed and the primitive type so both
            // field forms parse alike.
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(Date::class.java, OnDemandDateTypeAdapter())
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .registerTypeAdapter(LocalTime::class.java, LocalTimeTypeAdapter())
                .registerTypeAdapter(Coordinates::class.java, CoordinatesTypeAdapter())
                .create()

            // Scalars comes first, so types it does not handle, such as Fahrten, fall through to
            // Gson.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .baseUrl(serverUrl("https://api.transit.example/v1/"))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            return retrofit.create(OnCallBusRestService::class.java)
        }

        fun getFahrten(): RestServiceResponse<Fahrten> {
            return getResponse(onCallBusRestService.getFahrten())
        }

        // Only 200 counts as success; any other code, even another 2xx, leaves data null and keeps
        // the HTTP message. A 200 with a null body makes !! throw, so the catch records it as a
        // failure.
        private fun <T> getResponse(call: Call<T>): RestServiceResponse<T> {
            var data: T? = null
            var isSuccess = false
            var ex: Exception? = null
            var errorMsg: String? = null
            try {
                val response = call.execute()
                when (response.code()) {
                    200 -> {
                        data = response.body()!!
                        isSuccess = true
                    }
                    else -> {
                        errorMsg = response.message()
                    }
                }
            } catch (e: Exception) {
                ex = e
                errorMsg = e.message
            }
            return RestServiceResponse(data, errorMsg, isSuccess, ex)
        }
    }
}
