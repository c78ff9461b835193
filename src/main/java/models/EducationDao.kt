/*
 * Room DAO for the education table whose full variants also handle majors, which the entity does
 * not store. Readers load education rows, then fill majors for each row through the passed
 * AppDatabase's major DAO. The writer inserts each education before its majors, all within one
 * transaction.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import database.AppDatabase

@Dao
interface EducationDao {
    @Query("SELECT * FROM education")
    fun getAll(): List<Education>

    @Transaction
    fun getAllFullEducations(db: AppDatabase): List<Education> {
        val listOfAllEducations = getAll()
        for (person in listOfAllEducations) {
            // This runs one major query for each education, since the row itself carries no
            // majors.
            person.majors = db.majorDao().findAllByEducationId(person.id)
        }
        return listOfAllEducations
    }

    @Insert
    fun insertAll(vararg educations: Education)

    @Transaction
    fun addMultipleEducationsWithMajors(db: AppDatabase, educations: List<Education>) {
        var educationId: Long
        for (education in educations) {
            educationId = insert(education)
            for (major in education.majors) {
                // The generated id from insert is copied into each major before the majors are
                // inserted, so they point at the row just created.
                major.educationId = educationId
            }
            db.majorDao().insertAll(education.majors)
        }
    }


    @Insert
    fun insert(education: Education): Long

    @Update
    fun update(education: Education): Int

    @Delete
    fun delete(education: Education)

    @Query("SELECT * FROM education WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Education?

    @Transaction
    fun getFullEducationsById(db: AppDatabase, id: Long): Education? {
        val education: Education? = findById(id)
        if (education != null) {
            education.majors = db.majorDao().findAllByEducationId(education.id)
        }
        return education
    }

    // matches the education whose start falls in the same year (months / 12)
    @Query("SELECT * FROM education WHERE starts_at / 12 LIKE :startsAt / 12 LIMIT 1")
    fun findByStartsAt(startsAt: Int): Education?

    @Transaction
    fun getFullEducationsByStartsAt(db: AppDatabase, startsAt: Int): Education? {
        // For example, startsAt 30 gives 30 / 12 = 2, so any row with starts_at from 24 to 35 can
        // match, and only one is returned.
        val education: Education? = findByStartsAt(startsAt)
        if (education != null) {
            education.majors = db.majorDao().findAllByEducationId(education.id)
        }
        return education
    }
}
