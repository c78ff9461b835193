/*
 * Room data access for city rows: plain insert, update and delete calls, name-sorted listings, and
 * a transactional helper that picks one city at random, optionally within one country.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlin.random.Random

@Dao
interface CityDao {
    @Insert
    fun insert(city: City): Long

    @Update
    fun update(city: City): Int

    @Delete
    fun delete(city: City)

    @Insert
    fun insertAll(countries: List<City>)

    @Query("SELECT * FROM city ORDER BY name ASC")
    fun getAll(): List<City>

    @Query("SELECT * FROM city WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): City

    @Query("SELECT * FROM city WHERE country_id LIKE :countryId ORDER BY name ASC")
    fun findAllByCountryId(countryId: Long): List<City>

    /**
     * A null countryId draws from every city, and an empty list gives null. The upper bound of
     * nextInt is exclusive, so 4 cities yield an index from 0 to 3.
     */
    @Transaction
    fun getRandomCity(countryId: Long? = null): City? {
        val cities: List<City> = if (countryId != null)
            this.findAllByCountryId(countryId)
        else
            this.getAll() // all cities

        return if (cities.isEmpty())
            null
        else
            cities[Random.nextInt(0, cities.size)]
    }
}
