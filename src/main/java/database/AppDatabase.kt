/*
 * Defines the app's single Room database: its entity tables, the conversion for YearMonth columns,
 * and the DAO accessors the rest of the app uses to read and write. Callers get the shared
 * instance through getDatabase or getInstance in the companion. The companion builds the instance
 * lazily on first use and then returns the same object. The instance lives in a volatile static
 * field, so clearInstance or setInstance change what every later caller receives. After
 * clearInstance, the next getDatabase call builds a fresh database object over the same file.
 */
package database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswer
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswerDao
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategoryDao
import com.obvivio.simulator.MiniGames.quiz.dao.QuizQuestion
import com.obvivio.simulator.MiniGames.quiz.dao.QuizQuestionDao
import database.converters.YearMonthConverter
import models.Age
import models.AgeDao
import models.Answer
import models.AnswerDao
import models.Asset
import models.AssetDao
import models.Breed
import models.BreedDao
import models.City
import models.CityDao
import models.Country
import models.CountryDao
import models.CriticalDisease
import models.CriticalDiseaseDao
import models.DatingDescription
import models.DatingDescriptionDao
import models.Dealer
import models.DealerDao
import models.DeathCause
import models.DeathCauseDao
import models.DrivingQuestion
import models.DrivingQuestionDao
import models.Education
import models.EducationDao
import models.Event
import models.EventDao
import models.FirstName
import models.FirstNameDao
import models.FirstNamesCountries
import models.FirstNamesCountriesDao
import models.GiftCard
import models.GiftCardDao
import models.Language
import models.LanguageDao
import models.LastName
import models.LastNameDao
import models.LastNamesCountries
import models.LastNamesCountriesDao
import models.Major
import models.MajorDao
import models.News
import models.NewsDao
import models.NotificationPackage
import models.NotificationPackageDao
import models.Occupation
import models.OccupationDao
import models.OccupationMajor
import models.OccupationMajorDao
import models.Option
import models.OptionDao
import models.OptionalValues
import models.OptionalValuesDao
import models.Pet
import models.PetDao
import models.PetDeathCause
import models.PetDeathCauseDao
import models.PetName
import models.PetNameDao
import models.PetNamesCountries
import models.PetNamesCountriesDao
import models.SkinType
import models.SkinTypeDao
import models.User
import models.UserDao
import models.UsersLanguages
import models.UsersLanguagesDao
import models.VacationDestination
import models.VacationDestinationDao
import app.story.data.StoryAnswer
import app.story.data.StoryAnswerDao
import app.story.data.StoryEvent
import app.story.data.StoryEventDao
import app.story.data.StoryHead
import app.story.data.StoryHeadDao

/**
 * Any change to this entity list or to an entity's columns needs the version raised. The builder
 * below adds no migrations and uses fallbackToDestructiveMigration, so a raised version makes Room
 * drop and recreate every table on open, and stored rows are lost. Because exportSchema is false,
 * no schema file is written.
 */
@Database(entities = [User::class, Event::class, Answer::class, Asset::class, Dealer::class,
    Education::class, Occupation::class, OptionalValues::class, Option::class, Major::class,
    FirstName::class, LastName::class, Age::class, News::class, DeathCause::class, CriticalDisease::class,
    DrivingQuestion::class, DatingDescription::class, OccupationMajor::class, Country::class,
    City::class, SkinType::class, Breed::class, PetName::class, Pet::class, PetDeathCause::class,
    FirstNamesCountries::class, LastNamesCountries::class, PetNamesCountries::class,
    Language::class, UsersLanguages::class, VacationDestination::class, NotificationPackage::class,
    GiftCard::class,QuizCategory::class,QuizAnswer::class,QuizQuestion::class
    ,StoryHead::class,StoryEvent::class,StoryAnswer::class], version = 26,exportSchema = false)
/**
 * YearMonthConverter lets entity fields of type YearMonth be stored as one text column and read
 * back.
 */
@TypeConverters(YearMonthConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is abstract and Room supplies its implementation, so a call returns a DAO that
     * works against this database instance.
     */
    abstract fun ageDao(): AgeDao
    abstract fun answerDao(): AnswerDao
    abstract fun assetDao(): AssetDao
    abstract fun breedDao(): BreedDao
    abstract fun cityDao(): CityDao
    abstract fun countryDao(): CountryDao
    abstract fun criticalDiseaseDao(): CriticalDiseaseDao
    abstract fun datingDescriptionDao(): DatingDescriptionDao
    abstract fun dealerDao(): DealerDao
    abstract fun deathCauseDao(): DeathCauseDao
    abstract fun drivingQuestionDao(): DrivingQuestionDao
    abstract fun educationDao(): EducationDao
    abstract fun eventDao(): EventDao
    abstract fun firstNameDao(): FirstNameDao
    abstract fun firstNamesCountriesDao(): FirstNamesCountriesDao
    abstract fun giftCardDao(): GiftCardDao
    abstract fun languageDao(): LanguageDao
    abstract fun lastNameDao(): LastNameDao
    abstract fun lastNamesCountriesDao(): LastNamesCountriesDao
    abstract fun majorDao(): MajorDao
    abstract fun newsDao(): NewsDao
    abstract fun notificationPackageDao(): NotificationPackageDao
    abstract fun occupationDao(): OccupationDao
    abstract fun occupationMajorDao(): OccupationMajorDao
    abstract fun optionDao(): OptionDao
    abstract fun optionalValuesDao(): OptionalValuesDao
    abstract fun petDao(): PetDao
    abstract fun petDeathCauseDao(): PetDeathCauseDao
    abstract fun petNameDao(): PetNameDao
    abstract fun petNamesCountriesDao(): PetNamesCountriesDao
    abstract fun quizAnswerDao():QuizAnswerDao
    abstract fun quizCategoryDao(): QuizCategoryDao
    abstract fun quizQuestionDao(): QuizQuestionDao
    abstract fun skinTypeDao(): SkinTypeDao
    abstract fun storyAnswerDao(): StoryAnswerDao
    abstract fun storyEventDao(): StoryEventDao
    abstract fun storyHeadDao(): StoryHeadDao
    abstract fun userDao(): UserDao
    abstract fun usersLanguagesDao(): UsersLanguagesDao
    abstract fun vacationDestinationDao(): VacationDestinationDao

    companion object {
        /**
         * Volatile makes the instance written under the lock visible to threads that read the
         * field outside the synchronized block in getDatabase.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        /**
         * Only forgets the shared reference, so the next getDatabase call builds and stores a new
         * instance.
         */
        fun clearInstance(){
            setInstance(null)
        }
        /**
         * Double-checked locking: the unlocked null test skips the lock once an instance exists,
         * and the recheck inside the lock stops two threads that both saw null from each building
         * a database. For example, if threads A and B both pass the first test, A builds and
         * stores the instance; B then takes the lock, finds the instance set and returns it.
         */
        fun getDatabase(context: Context): AppDatabase {
            if (getInstanceOrNull() == null) {
                synchronized(AppDatabase::class) {
                    getInstanceOrNull()?.let { return it }

                    // Building from the application context keeps the long-lived database from
                    // holding on to an activity passed in as context. The file on disk is named
                    // myDB.
                    setInstance(Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java, "myDB"
                    )
                            .fallbackToDestructiveMigration()
                            .build())
                }
            }
            return  getInstanceOrNull()!!
        }
        /**
         * Alias of getDatabase, with the same lazy creation.
         */
        fun getInstance(context: Context): AppDatabase = getDatabase(context)
        fun getInstanceOrNull(): AppDatabase? {return INSTANCE}
        fun setInstance(database: AppDatabase?) {INSTANCE = database}
    }


}
