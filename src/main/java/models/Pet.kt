package models

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * isVip overrides the PetShopItem property and is stored as a column.
 */
@Entity
class Pet: PetShopItem() {

    @PrimaryKey(true)
    var id: Long = 0


    @ColumnInfo(name = "owner_id")
    var ownerId: Long? = null

    /**
     * Not a column. getFullPetById fills it from ownerId. The other DAO helpers leave it null.
     */
    @Ignore
    var owner: User? = null

    @ColumnInfo(name = "life_span")
    var lifeSpan: Int? = null

    @ColumnInfo(name = "death_description")
    var deathDescription: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    @ColumnInfo(name = "price")
    var price: Int? = null

    @ColumnInfo(name = "type")
    var type: String? = null

    @ColumnInfo(name = "breed_id")
    var breedId: Long? = null

    /**
     * Not a column. The DAO getFull* helpers fill it from breedId, and it stays null when breedId
     * is null.
     */
    @Ignore
    var breed: Breed? = null

    @ColumnInfo(name = "skin_type_id")
    var skinTypeId: Long? = null

    /**
     * Filled the same way from skinTypeId.
     */
    @Ignore
    var skinType: SkinType? = null

    @ColumnInfo(name = "is_vip")
    override var isVip: Boolean = false

    @ColumnInfo(name = "health")
    var health: Float = 0f


    @ColumnInfo(name = "happiness")
    var happiness: Float = 0f

    @ColumnInfo(name = "loyalty")
    var loyalty: Float = 0f

    @ColumnInfo(name = "smarts")
    var smarts: Float = 0f

    @ColumnInfo(name = "is_adoption")
    var isAdoption: Boolean = false

    @ColumnInfo(name = "gender") // 1 for female and 2 for male
    var gender: Int = 1


    /**
     * The column is year_of_birth, not the property name, so SQL has to use year_of_birth.
     */
    @ColumnInfo(name = "year_of_birth")
    var dateOfBirth: YearMonth? = null

    @ColumnInfo(name = "owned_age")
    var ownedAge: Int? = null

    @ColumnInfo(name = "is_alive")
    var isAlive: Boolean = true

    @ColumnInfo(name = "relation")
    var relation: Float = 0f





    /**
     * Any value other than 2 is shown as female, including the default 1.
     */
    fun getGenderStr(context: Context): String {
       return  if (gender == 2) context.getString(R.string.male) else context.getString(R.string.female)
    }

}
