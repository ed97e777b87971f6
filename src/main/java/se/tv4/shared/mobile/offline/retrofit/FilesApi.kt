package se.tv4.shared.mobile.offline.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The backend's file downloads (asset images kept with a download), built by app.di5.FilesApiFactory. */
interface FilesApi {
    /** The file at [url] (absolute, or relative to the API's base URL), streamed. */
    @Streaming
    @GET
    fun getFile(@Url url: String): Call<ResponseBody>
}
