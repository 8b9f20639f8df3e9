/*
 * Builds a Retrofit client for a SOAP-style card web service and wraps its single POST in a
 * blocking call that returns a RestServiceResponse. The XML request is passed in as a String and
 * the reply comes back as a String, so callers build and parse the XML themselves. The companion
 * keeps one lazily created instance, made by create() on the first post() call; getResponse()
 * executes the call on the caller's thread and maps status and exceptions to the result.
 */
package de.telbezo.ticketprinter.restapi

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import de.telbezo.ticketprinter.restapi.entities.Coordinates
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalTime
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WintopecardRestService  {
    /**
     * Asks for XML and sends an empty-quoted SOAPAction header with every POST.
     */
    @Headers("Accept: text/xml; charset=utf-8; ", "SOAPAction: ''")
    @POST("wsMsDataService")
    fun onPost(@Body body: String): Call<String>

    companion object {
        private val winopecardRestService: WintopecardRestService by lazy {
            create()
        }

        fun create(): WintopecardRestService {
            // Same 30-second timeouts as the bus client, but no auth interceptor.
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(Date::class.java, OnDemandDateTypeAdapter())
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .registerTypeAdapter(LocalTime::class.java, LocalTimeTypeAdapter())
                .registerTypeAdapter(Coordinates::class.java, CoordinatesTypeAdapter())
                .create()

            // With Scalars first, the String body is written as-is and the String reply is read as
            // text rather than through Gson.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .baseUrl(serverUrl("https://www.cardservice.example/wsMsDataService/ws/"))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            return retrofit.create(WintopecardRestService::class.java)
        }

        fun post(body: String): RestServiceResponse<String> {
            return getResponse(winopecardRestService.onPost(body))
        }

        // Only status 200 sets isSuccessfull; other codes return the HTTP message. A thrown
        // exception, including one from !! on a null 200 body, is stored together with its
        // message.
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
