/*
 * Room entity for a gift card row, plus two read-only extensions that turn its stat fields into
 * display text and an icon resource. Both extensions check the nullable stat fields in the same
 * fixed order (balance, happiness, health, looks, smarts) and use the first that is non-null and
 * non-zero, treating null as zero. imageRes and description are ignored by Room, so they are not
 * stored.
 */
package models

import com.obvivio.simulator.R
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "gift_card_table")
class GiftCard {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "count")
    var count: Int = 0

    @ColumnInfo(name = "balance")
    var balance: Int? = 0
    @ColumnInfo(name = "happiness")
    var happiness: Int? = 0
    @ColumnInfo(name = "health")
    var health: Int? = 0

    @ColumnInfo(name = "looks")
    var looks: Int? = 0
    @ColumnInfo(name = "smarts")
    var smarts: Int? = 0
    @ColumnInfo(name = "title")
    var title: String = ""
    @ColumnInfo(name = "type")
    var type: String = ""

    @ColumnInfo(name = "minAge")
    var minAge: Int? = 0

    @Ignore
    var imageRes: Int = 0
    @Ignore
    var description: String = ""

}

/**
 * Balance 250 gives "$250", and happiness 10 gives "10%". A card whose stats are all null or zero
 * gives an empty string.
 */
val GiftCard.giftDescirption: String
    get() {
        val gift_description = when {
            (balance ?: 0) != 0 -> "$" + balance!!.toString()
            (happiness ?: 0) != 0 -> happiness!!.toString()+"%"
            (health ?: 0) != 0 -> health!!.toString()+"%"
            (looks ?: 0) != 0 -> looks!!.toString()+"%"
            (smarts ?: 0) != 0 -> smarts!!.toString()+"%"
            else -> {
                ""
            }
        }
        return gift_description
    }

val GiftCard.giftIcon: Int
    get() {
        var gift_icon = when {
            (balance ?: 0) != 0 -> R.drawable.b_wish_stat_icon
            (happiness ?: 0) != 0 -> R.drawable.b_stat_happiness
            (health ?: 0) != 0 -> R.drawable.b_stat_health
            (looks ?: 0) != 0 -> R.drawable.b_stat_looks
            (smarts ?: 0) != 0 -> R.drawable.b_stat_smarts
            else -> {
                // With no stat set, a card whose type is not "powerup" uses the icon that an Asset
                // of the same type reports. A powerup gets 0 instead.
                if(type!="powerup") {
                    Asset().apply {
                        type = this@giftIcon.type
                    }.notificationPackageImageResource
                }else
                    0
            }
        }
        return gift_icon
    }
