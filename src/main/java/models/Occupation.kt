/*
 * Occupation is a Room row for a job with title, salary, currency, retirement age and a VIP flag,
 * and some of its fields carry JSON names for Gson. Its majors live in the occupation_major join
 * table, so majorIds is not a column; OccupationDao fills it and stores it.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

const val OCCUPATION_PROMOTION_MINIMUM_YEARS: Int = 5

@Entity
class Occupation {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @SerializedName("occupation_id")
    @ColumnInfo(name = "occupation_id")
    var occupationId: Long? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "currency")
    var currency: String? = null

    @ColumnInfo(name = "salary")
    var salary: Float? = null

    @Expose
    @SerializedName("retirement_age")
    @ColumnInfo(name = "retirement_age")
    var retirementAge: Int? = null

    @SerializedName("icon_id")
    @ColumnInfo(name = "icon_id")
    var iconId: String? = null

    @SerializedName("is_vip")
    @ColumnInfo(name = "is_vip")
    var isVip: Boolean = false


    @Expose
    @SerializedName("major_ids")
    @Ignore
    var majorIds: MutableList<Long?> = mutableListOf()
}

/**
 * Returns the stored retirementAge unchanged, or 768 when it is null.
 */
val Occupation.retirementAgeInMonths: Int // age in months
    get() = retirementAge ?: 768
