/*
 * Room data access for countries, with transactional helpers that write and read a country
 * together with its cities and vacation destinations. Each insert stores the country first, so its
 * generated id can be set on every child row before the child DAOs reached through the passed
 * AppDatabase store them. Loading runs one country query, then two child queries per country to
 * refill the @Ignore lists. getRandomCountry builds on these loaders and picks one result at
 * random.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import database.AppDatabase

import kotlin.random.Random

@Dao
interface CountryDao {
    @Insert
    fun insert(country: Country): Long

    @Update
    fun update(country: Country): Int

    @Delete
    fun delete(country: Country)

    @Insert
    fun insertAll(countries: List<Country>)

    /**
     * Each country is inserted before its children because the returned row id becomes the
     * countryId of its cities and destinations. New City objects are appended to country.cities,
     * so any cities already in that list are inserted along with them.
     */
    @Transaction
    fun insertAllCountries(db: AppDatabase, countries: List<Country>) {
        countries.forEach { country ->
            val countryId = this.insert(country)

            // add city objects to cities' list
            country.cityNames.forEach { cityName ->
                val city = City()
                city.name = cityName
                city.countryId = countryId
                (country.cities as MutableList<City>) += city
            }
            db.cityDao().insertAll(country.cities)

            // inserting vacation
            val cost = country.vacationDestinations
            val inserting = cost.map { dst ->
                dst.cost = IntRange(dst.minCost, dst.maxCost).random()
                dst.countryId = countryId
                return@map dst
            }.toMutableList()
            db.vacationDestinationDao().insertAll(inserting)
        }
    }

    @Query("SELECT * FROM country ORDER BY name ASC")
    fun getAll(): List<Country>

    @Query("SELECT * FROM country WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Country

    @Query("SELECT * FROM country WHERE name LIKE :name LIMIT 1")
    fun findByName(name: String): Country?


    @Query(
        """
        SELECT country.* 
        FROM country 
        LEFT JOIN vacation_destination
            ON vacation_destination.country_id = country.id
        WHERE vacation_destination.id IS NOT NULL
        GROUP BY country.id
        ORDER BY name ASC
    """
    )
    /**
     * The LEFT JOIN with the IS NOT NULL filter keeps only countries that have at least one
     * destination. GROUP BY collapses a country with three destinations into a single row.
     */
    fun getOnlyThatHaveVacations(): List<Country>

    @Transaction
    fun getFullCountries(db: AppDatabase, onlyVacations: Boolean = false): List<Country> {
        val countries = if (!onlyVacations) {
            this.getAll()
        } else {
            this.getOnlyThatHaveVacations()
        }

        countries.forEach { country ->
            country.cities = db.cityDao().findAllByCountryId(country.id)
            country.cityNames = country.cities.map { it.name }.toMutableList()
            country.vacationDestinations =
                db.vacationDestinationDao().findAllByCountryId(country.id)
        }

        return countries
    }

    @Transaction
    fun getFullCountryByName(db: AppDatabase, name: String): Country? {
        val country = this.findByName(name)

        country?.apply {
            this.cities = db.cityDao().findAllByCountryId(country.id)
            this.cityNames = this.cities.map { it.name }.toMutableList()
            this.vacationDestinations = db.vacationDestinationDao().findAllByCountryId(this.id)
        }

        return country
    }

    @Transaction
    fun getRandomCountry(db: AppDatabase? = null): Country? {
        val countries: List<Country> = when (db) {
            null -> {
                getAll()
            }
            else -> {
                getFullCountries(db)
            }
        }

        return when (countries.isEmpty()) {
            true -> null
            false -> countries[Random.nextInt(0, countries.size)]
        }
    }
}
