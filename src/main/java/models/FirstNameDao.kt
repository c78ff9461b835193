/*
 * Looks up and stores first names, picking a random one by gender and, optionally, by country.
 * getRandom narrows by country through the first_names_countries link table, drops excluded names,
 * and falls back to every name of that gender when the filters leave nothing.
 * insertAllWithCountries stores the names first, then writes link rows that point at the generated
 * ids.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import database.AppDatabase

import kotlin.random.Random

@Dao
interface FirstNameDao {
    @Query("SELECT * FROM firstname WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): FirstName

    @Query("SELECT * FROM firstname")
    fun getAll(): List<FirstName>

    @Query("SELECT * FROM firstname WHERE gender LIKE :gender")
    fun getAllByGender(gender: Int): List<FirstName>

    /**
     * The country code sits in the join condition and WHERE keeps only rows where a link was
     * found, so this acts as an inner join that leaves out names with no link for countryCode.
     */
    @Query("""
        SELECT firstname.* 
        FROM firstname 
        LEFT JOIN first_names_countries 
            ON first_names_countries.first_name_id = firstname.id 
                AND first_names_countries.country_code = :countryCode
        WHERE gender LIKE :gender
            AND first_names_countries.id IS NOT NULL
    """)
    fun getAllByGenderAndCountryCode(gender: Int, countryCode: String): List<FirstName>

    @Transaction
    fun getRandom(gender: Int, countryCode: String? = null, excludedNames: List<String>? = null): FirstName {
        var firstNames: List<FirstName>? = null
        if (countryCode != null) {
            firstNames = getAllByGenderAndCountryCode(gender, countryCode)
        }
        // Room returns an empty list, not null, for list queries, so this branch runs only when no
        // countryCode was given.
        if (firstNames == null) {
            firstNames = getAllByGender(gender)
        }
        if (excludedNames != null) {
            firstNames = firstNames.filter { name -> !excludedNames.contains(name.firstName) }
        }
        // If the country list and exclusions leave nothing, the whole gender list minus excluded
        // names is used; a country with two names that are both excluded falls back this way.
        if (countryCode != null) {
            if (firstNames.isEmpty()) {
                firstNames = if (excludedNames != null)
                    getAllByGender(gender).filter { name -> !excludedNames.contains(name.firstName) }
                else
                    getAllByGender(gender)
            }
        }
        // If even that is empty, a new unsaved FirstName with id 0 and a null firstName is
        // returned.
        return if (firstNames.isNotEmpty()) firstNames[Random.nextInt(0, firstNames.size)] else FirstName()
    }

    @Insert
    fun insertAll(firstNames: MutableList<FirstName>)

    /**
     * All names and links are written in one transaction, with the links inserted in a single
     * batch at the end.
     */
    @Transaction
    fun insertAllWithCountries(db: AppDatabase, lastNames: List<FirstName>, firstNamesCountries: List<FirstNamesCountries>) {
        val countries = mutableListOf<FirstNamesCountries>()
        lastNames.forEachIndexed { index, lastName ->
            val id = insert(lastName)
            // Each link's firstNameId is read as the zero-based position of its name in the input
            // list and replaced by the generated id, so a link with firstNameId 1 ends up pointing
            // at the second name's row.
            val relatedCountries = firstNamesCountries.filter { countries -> countries.firstNameId == index.toLong() }
            relatedCountries.forEachIndexed { _, country ->
                val firstNamesCountries = FirstNamesCountries()
                firstNamesCountries.countryCode = country.countryCode
                firstNamesCountries.firstNameId = id
                countries.add(firstNamesCountries)
            }
        }
        db.firstNamesCountriesDao().insertAll(countries)
    }

    @Insert
    fun insert(firstName: FirstName): Long

    @Delete
    fun delete(firstName: FirstName)
}
