/*
 * Builds ApiService so that Gson maps JSON bodies onto the model classes and RxJava2 turns each
 * call into an Rx stream, which callers block on.
 */
package app.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds [ApiService] against the backend at [baseUrl], which ends with a slash. */
object ApiFactory {

    fun create(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
}
