/*
 * Generic server reply envelope that Gson fills from the data, error, response, debug, maintenance
 * and forceUpdate keys; toJSON writes it back out with a default Gson instance.
 */
package models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseServer<T> {
    @SerializedName("data")
    @Expose
    var data: T? = null
    @SerializedName("error")
    @Expose
    var error: Error? = null
    @SerializedName("response")
    @Expose
    var response = true
    @SerializedName("debug")
    @Expose
    var debug: List<Any>? = null

    @SerializedName("maintenance")
    @Expose
    var maintenance = false

    @SerializedName("forceUpdate")
    @Expose
    var forceUpdate = false

    fun toJSON(): String {
        return Gson().toJson(this)
    }
}
