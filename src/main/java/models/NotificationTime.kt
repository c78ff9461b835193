/*
 * Plain Gson model, not a Room entity, for a time of day given as nullable hour and minutes.
 */
package models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationTime {
    @SerializedName("hour")
    @Expose
    var hour: Int? = null

    @SerializedName("minutes")
    @Expose
    var minutes: Int? = null
}
