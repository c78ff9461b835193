/*
 * Room access to pet names and their country links. getRandom narrows names by gender, optionally
 * to one country code, drops names passed in as already used, and picks one at random, widening to
 * the whole gender when the country has none left. insertAllWithCountries inserts names one by one
 * and points each country link at the new row id, then stores the links through the database's
 * other DAO, all in one transaction.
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
interface PetNameDao {
    @Insert
    fun insert(petName: PetName): Long

    @Insert
    fun insertAll(petNames: List<PetName>)

    @Delete
    fun delete(petName: PetName)

    @Query("SELECT * FROM petname")
    fun getAll(): List<PetName>

    @Query("SELECT * FROM petname WHERE gender LIKE :gender")
    fun getAllByGender(gender: Int): List<PetName>

    @Query("SELECT * FROM petname WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): PetName

    /**
     * The join is limited to link rows for the given country, so the IS NOT NULL test keeps only
     * names linked to that country.
     */
    @Query("""
        SELECT petname.* 
        FROM petname 
        LEFT JOIN pet_names_countries 
            ON pet_names_countries.pet_name_id = petname.id 
                AND pet_names_countries.country_code = :countryCode
        WHERE gender LIKE :gender
            AND pet_names_countries.id IS NOT NULL
    """)
    fun getAllByGenderAndCountryCode(gender: Int, countryCode: String): List<PetName>

    @Transaction
    fun getRandom(gender: Int, countryCode: String? = null, names: List<String>? = null): PetName {
        var names_ = countryCode?.let { getAllByGenderAndCountryCode(gender, it) }
            ?: getAllByGender(gender)

        // Leave out names that are already taken
        names?.let { excluded ->
            names_ = names_.filter { !excluded.contains(it.name) }
        }

        // No name left for the country: fall back to all names of the gender
        if (countryCode != null && names_.isEmpty()) {
            // Example: a country has two names and both are in names, so the list is empty; names
            // of the gender from every country are then filtered by the same exclusions.
            names_ = names?.let { names ->
                getAllByGender(gender).filter { !names.contains(it.name) }
            } ?: getAllByGender(gender)
        }

        // When even the fallback list is empty, an empty PetName() is returned instead of a stored
        // row.
        return if (names_.isNotEmpty())
            names_[Random.nextInt(0, names_.size)]
        else
            PetName()
    }

    @Transaction
    fun insertAllWithCountries(db: AppDatabase, petNames: List<PetName>, petNamesCountries: List<PetNamesCountries>) {
        val realPetNamesCountries = arrayListOf<PetNamesCountries>()
        for ((index, petName) in petNames.withIndex()) {
            // Example: names [A, B] and links with petNameId 0 and 1; if B is inserted as id 42,
            // its link is stored with 42.
            val id = insert(petName)

            // Incoming country rows refer to the name by its list index; remap them to the inserted id
            val filteredPetNamesCountries = petNamesCountries.filter {
                it.petNameId == index.toLong()
            }

            for (petNameCountry in filteredPetNamesCountries) {
                realPetNamesCountries.add(PetNamesCountries().apply {
                    countryCode = petNameCountry.countryCode
                    petNameId = id
                })
            }
        }

        db.petNamesCountriesDao().insertAll(realPetNamesCountries)
    }
}
