/*
 * Gson model of an error: a numeric code and a description, both nullable.
 */
package models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("description")
    var description: String? = null
}
