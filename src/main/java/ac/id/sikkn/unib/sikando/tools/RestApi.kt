package ac.id.sikkn.unib.sikando.tools

import ac.id.sikkn.unib.sikando.data.ResponseError

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestApi {
    /**
     * Retrofit's baseUrl requires the trailing slash and throws without it. The system property
     * sikando.api.url points the app at another server (runs and tests: the one in stubs/server).
     */
    private val url get() = System.getProperty("sikando.api.url") ?: "https://sikkn.unib.ac.id/mobile/"

    /**
     * Each call builds a new OkHttpClient and Retrofit instance.
     */
    fun services(context: Context): ApiServices {
        val okHttpClient = OkHttpClient.Builder().build()
        // Lenient Gson accepts JSON that the strict parser would reject.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder().baseUrl(url).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        return retrofit.create(ApiServices::class.java)
    }

    /**
     * Never throws. A missing or unreadable error body becomes ResponseError(false, exception
     * text).
     */
    fun parseError(response: Response<*>): ResponseError {
        val converter = Gson()
        return try {
            // errorBody() may be null; the !! then throws, and the catch below handles it.
            converter.fromJson(response.errorBody()!!.charStream(), ResponseError::class.java)
        } catch (e: Exception) {
            Log.e("ApiClient", "$e ${response.body()}")
            ResponseError(false, "$e")
        }
    }
}
