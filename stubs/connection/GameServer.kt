// Stand-in for the game's server behind connection.Services (which can't be had here): it answers every call at
// once on this device, as a server in service would — initialised, no maintenance, no forced update, reviews taken
// and kept.
package connection

import models.ResponseServer
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GameServer : Services {

    /** Whether the server answers that the game is under maintenance; only a test sets it. */
    var underMaintenance = false

    override fun userInitCall(body: String): Call<ResponseServer<Map<String, Any>>> =
        Answer(Response.success(ResponseServer<Map<String, Any>>().apply { data = emptyMap(); maintenance = underMaintenance }))

    override fun devicesInitCall(): Call<ResponseServer<JSONObject>> = Answer(Response.success(ResponseServer()))

    override fun reviewEventCall(body: String): Call<ResponseServer<JSONObject>> = Answer(Response.success(ResponseServer()))

    /** The bodies of the game reviews sent, oldest first. */
    val reviews = mutableListOf<String>()

    override fun reviewGameCall(body: String): Call<ResponseServer<JSONObject>> {
        reviews += body
        return Answer(Response.success(ResponseServer()))
    }

    override fun downloadFileWithDynamicUrlSync(fileUrl: String): Call<ResponseBody> =
        Answer(Response.error(404, ResponseBody.create(null, "")))

    /** A call whose answer is already known. */
    private class Answer<T>(private val response: Response<T>) : Call<T> {
        private var executed = false
        private var canceled = false
        // Repeat calls return the same response and a cancel is ignored, whereas Retrofit's own
        // calls throw IllegalStateException when executed twice and fail once canceled.
        override fun execute(): Response<T> { executed = true; return response }
        override fun enqueue(callback: Callback<T>) { executed = true; callback.onResponse(this, response) }
        override fun isExecuted() = executed
        override fun cancel() { canceled = true }
        override fun isCanceled() = canceled
        override fun clone(): Call<T> = Answer(response)
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }
}
