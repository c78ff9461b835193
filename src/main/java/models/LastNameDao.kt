/*
 * Room access for surnames and their country links. getRandom prefers names linked to a country
 * code and falls back to the full table. insertAllWithCountries writes names and remaps their
 * links to the generated ids, both inside a transaction.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface LastNameDao {

    @Query("SELECT * FROM lastname")
    fun getAll(): List<LastName>

    @Query("SELECT * FROM lastname WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): LastName?

    @Insert
    fun insert(lastName: LastName):Long

    @Delete
    fun delete(lastName: LastName)

    @Query("""
        SELECT lastname.* 
        FROM lastname 
        LEFT JOIN last_names_countries 
            ON last_names_countries.last_name_id = lastname.id 
                AND last_names_countries.country_code = :countryCode
        WHERE last_names_countries.id IS NOT NULL
    """)
    fun getAllByCountryCode(countryCode: String): List<LastName>

    /**
     * A code with no linked names falls back to the whole table. An empty table yields a new
     * LastName whose lastName is null, rather than an exception.
     */
    @Transaction
    fun getRandom(countryCode: String? = null): LastName {
        var all: List<LastName> = when(countryCode != null) {
            true -> getAllByCountryCode(countryCode)
            else -> getAll()
        }
        if (countryCode != null && all.isEmpty()) {
            all = getAll()
        }
        return if (all.isNotEmpty()) {
            all[(0 until all.size).random()]
        } else {
            LastName()
        }
    }

    @Insert
    fun insertAll(lastNamesList: List<LastName>)

    @Transaction
    fun insertAllWithCountries(
        db: AppDatabase,
        lastNames: List<LastName>,
        lastNamesCountries: List<LastNamesCountries>
    ) {
        val countriesToInsert = mutableListOf<LastNamesCountries>()
        // Example: the name at index 2, inserted as id 57, turns each incoming link whose
        // lastNameId is 2 into a link with lastNameId 57.
        lastNames.forEachIndexed { index, lastName ->
            val lastNameId: Long = insert(lastName)
            // lastNameId of the incoming entries holds the index of its last name in lastNames
            lastNamesCountries.filter { it.lastNameId == index.toLong() }.forEach {
                val newCountry = LastNamesCountries().apply {
                    countryCode = it.countryCode
                    // A local name wins over the receiver's property, so the right side is the id
                    // from insert, and this. targets the new link's field.
                    this.lastNameId = lastNameId
                }
                countriesToInsert.add(newCountry)
            }
        }
        // Links are written in one batch after every name has its id.
        db.lastNamesCountriesDao().insertAll(countriesToInsert)
    }
}
