package connection

import models.ResponseServer
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface Services {

    /**
     * Initializes the user.
     */
    @POST("user/initialize")
    fun userInitCall(@Body body: String): Call<ResponseServer<Map<String, Any>>>

    /**
     * Initializes the app on this device.
     */
    @POST("app/initialize")
    fun devicesInitCall(): Call<ResponseServer<JSONObject>>

    /**
     * Submits an event review.
     */
    @POST("game/reviewEvent")
    fun reviewEventCall(@Body body: String): Call<ResponseServer<JSONObject>>

    /**
     * Submits a game-level review.
     */
    @POST("game/reviewGame")
    fun reviewGameCall(@Body body: String): Call<ResponseServer<JSONObject>>

    /**
     * Downloads a file using a dynamic URL.
     */
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>
}
