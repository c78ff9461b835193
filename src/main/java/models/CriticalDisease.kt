/*
 * Room entity for critical_disease rows read from JSON. Each row holds the stat effects of a
 * disease, a treatment success chance and an age window that CriticalDiseaseDao.findAllByAge
 * searches.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "critical_disease")
class CriticalDisease {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @ColumnInfo(name = "title")
    var title: String? = null

    @Expose
    @SerializedName("affect_smarts")
    var affectSmarts = 0F

    @Expose
    @SerializedName("affect_looks")
    @ColumnInfo(name = "affect_looks")
    var affectLooks = 0F

    @Expose
    @SerializedName("affect_health")
    @ColumnInfo(name = "affect_health")
    var affectHealth = 0F

    @Expose
    @SerializedName("affect_happiness")
    @ColumnInfo(name = "affect_happiness")
    var affectHappiness = 0F

    @Expose
    @SerializedName("treatment_success_chance")
    @ColumnInfo(name = "treatment_success_chance")
    var treatmentSuccessChance = 0F

    /**
     * A null minAge or maxAge keeps the disease out of every age search, because BETWEEN against
     * NULL never matches.
     */
    @Expose
    @SerializedName("min_age")
    @ColumnInfo(name = "min_age")
    var minAge: Int? = null

    @Expose
    @SerializedName("max_age")
    @ColumnInfo(name = "max_age")
    var maxAge: Int? = null

    @ColumnInfo(name = "is_cured")
    var isCured = false

}
