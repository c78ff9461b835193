/*
 * Rebuilds the local database from bundled localized JSON files. seedDatabase closes and deletes
 * the current database, opens a fresh one, then reads each file in turn through
 * LocalizedFileReader. It parses each file with Gson or org.json and hands the rows to the
 * matching DAO. A read that returns null skips only that file's block, and the others still run.
 * The name, pet name and breed data need link rows or child rows built by hand, so those blocks
 * walk the JSON themselves.
 */
package managers

import android.content.Context
import com.google.gson.Gson
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import app.story.data.StoryHead
import database.AppDatabase
import kotlin.random.Random
import models.Breed
import models.Country
import models.CriticalDisease
import models.DatingDescription
import models.Dealer
import models.DeathCause
import models.DrivingQuestion
import models.Education
import models.Event
import models.FirstName
import models.FirstNamesCountries
import models.GiftCard
import models.Language
import models.LastName
import models.LastNamesCountries
import models.News
import models.NotificationPackage
import models.Occupation
import models.PetDeathCause
import models.PetName
import models.PetNamesCountries
import models.SkinType
import org.json.JSONObject
import models.GENDER_FEMALE
import models.GENDER_MALE

object DatabaseSeeder {
    /**
     * JvmStatic exposes seedDatabase to Java callers as a static method.
     */
    @JvmStatic
    fun seedDatabase(context: Context) {
        // The order matters here. The open instance is closed before deleteDatabase removes the
        // "myDB" file, and the cached instance is cleared before getDatabase below is called.
        val database = AppDatabase.getInstanceOrNull()
        database?.close()
        context.deleteDatabase("myDB")
        AppDatabase.clearInstance()
        val mDb = AppDatabase.getDatabase(context)

        val gson = Gson()
        // data.json holds several sections, so if it cannot be read all of them are skipped at
        // once.
        var jsonString = LocalizedFileReader.readLocalizedFile(context, "data.json")

        if (jsonString != null) {
            val json = JSONObject(jsonString)

            // Occupations
            var jsonData = json.optString("occupation")
            // Sections with a fixed shape are parsed straight into model arrays by Gson. The
            // occupation, education and dealer DAOs also receive mDb along with the list.
            var data = gson.fromJson(jsonData, Array<Occupation>::class.java).toList()
            mDb.occupationDao().insertAllOccupations(mDb, data.toMutableList())

            // Educations
            jsonData = json.optString("education")
            val educationsData = gson.fromJson(jsonData, Array<Education>::class.java).toList()
            mDb.educationDao().addMultipleEducationsWithMajors(mDb, educationsData)

            // Dealers
            jsonData = json.optString("dealers")
            val dealers = gson.fromJson(jsonData, Array<Dealer>::class.java).toList()
            mDb.dealerDao().addMultipleDealersWithAllChildrenObjects(mDb, dealers)

            //Death Causes
            jsonData = json.optString("death_causes")
            val deathCauses = gson.fromJson(jsonData, Array<DeathCause>::class.java).toList()
            mDb.deathCauseDao().insertAll(deathCauses)

            //Critical Diseases
            jsonData = json.optString("critical_diseases")
            val criticalDiseases =
                gson.fromJson(jsonData, Array<CriticalDisease>::class.java).toList()
            mDb.criticalDiseaseDao().insertAll(criticalDiseases)

            //Driving questions
            jsonData = json.optString("driving_questions")
            val drivingQuestions =
                gson.fromJson(jsonData, Array<DrivingQuestion>::class.java).toList()
            mDb.drivingQuestionDao().insertAll(drivingQuestions)

            //LastNames
            val lastNames = ArrayList<LastName>()
            val lastNamesCountriesData = ArrayList<LastNamesCountries>()
            val lastNamesJsonArray = json.optJSONArray("lastnames")
            var lastNamesLength = lastNamesJsonArray.length()
            // Each last name becomes one LastName row plus one LastNamesCountries row per country
            // code. A link row refers to its name by the name's position in lastNames, not by a
            // database id, so the third name's countries get lastNameId 2.
            for (lastNameIndex in 0 until lastNamesLength) {
                val lastNameJson = lastNamesJsonArray.optJSONObject(lastNameIndex)
                val lastName = LastName()
                lastName.lastName = lastNameJson.optString("lastname")
                lastNames.add(lastName)
                val countriesJson = lastNameJson.optJSONArray("countries")
                val countriesCount = countriesJson.length()
                for (c in 0 until countriesCount) {
                    val lastNameCountry = LastNamesCountries()
                    lastNameCountry.lastNameId = lastNameIndex.toLong()
                    lastNameCountry.countryCode = countriesJson.optString(c)
                    lastNamesCountriesData.add(lastNameCountry)
                }
            }
            // The names and their link rows are passed together, so the DAO receives the list
            // positions that the link rows refer to.
            mDb.lastNameDao().insertAllWithCountries(mDb, lastNames, lastNamesCountriesData)

            //FirstNames
            val firstNameObject = json.optJSONObject("firstnames")
            val maleFirstNamesJsonArray = firstNameObject.optJSONArray("male")
            val firstNames = ArrayList<FirstName>()
            val firstNamesCountries = ArrayList<FirstNamesCountries>()
            var namesLength = maleFirstNamesJsonArray.length()
            // Male names are added first, so their link rows use positions 0 up to the male count
            // minus 1.
            for (firstNameIndex in 0 until namesLength) {
                val male = maleFirstNamesJsonArray.optJSONObject(firstNameIndex)
                val firstName = FirstName()
                firstName.firstName = male.optString("firstname")
                firstName.gender = GENDER_MALE
                firstNames.add(firstName)
                val countriesArray = male.optJSONArray("countries")
                val countriesLength = countriesArray.length()
                for (c in 0 until countriesLength) {
                    val firstNameCountries = FirstNamesCountries()
                    firstNameCountries.firstNameId = firstNameIndex.toLong()
                    firstNameCountries.countryCode = countriesArray.optString(c)
                    firstNamesCountries.add(firstNameCountries)
                }
            }

            val femaleNamesArray = firstNameObject.optJSONArray("female")
            namesLength = femaleNamesArray.length()
            // Female names follow the male ones in firstNames, so their positions are offset by
            // the male count. With 120 male names, the first female name gets firstNameId 120.
            for (femaleNameIndex in 0 until namesLength) {
                val male = femaleNamesArray.optJSONObject(femaleNameIndex)
                val firstName = FirstName()
                firstName.firstName = male.optString("firstname")
                firstName.gender = GENDER_FEMALE
                firstNames.add(firstName)
                val countriesArray = male.optJSONArray("countries")
                val countriesLength = countriesArray.length()
                for (c in 0 until countriesLength) {
                    val firstNameCountries = FirstNamesCountries()
                    firstNameCountries.firstNameId = (femaleNameIndex + maleFirstNamesJsonArray.length()).toLong()
                    firstNameCountries.countryCode = countriesArray.optString(c)
                    firstNamesCountries.add(firstNameCountries)
                }
            }

            mDb.firstNameDao().insertAllWithCountries(mDb, firstNames, firstNamesCountries)

            //News
            val newsJsonArray = json.optJSONArray("news")
            val newsData = ArrayList<News>()
            val newsLength = newsJsonArray.length()
            // Each news item in the JSON is a plain string and is stored as one News row.
            for (newsIndex in 0 until newsLength) {
                val news = News()
                news.message = newsJsonArray.optString(newsIndex)
                newsData.add(news)
            }
            mDb.newsDao().insertAll(newsData)

            //Dating Descriptions
            val datingDescriptionsJson = json.optJSONArray("dating_descriptions")
            val datingDescriptions = ArrayList<DatingDescription>()
            val length = datingDescriptionsJson.length()
            // Each string in dating_descriptions becomes one DatingDescription row.
            for (datingDescriptionIndex in 0 until length) {
                val description = DatingDescription()
                description.description = datingDescriptionsJson.optString(datingDescriptionIndex)
                datingDescriptions.add(description)
            }
            mDb.datingDescriptionDao().insertAll(datingDescriptions)
        }

        //Countries
        jsonString = LocalizedFileReader.readLocalizedFile(context, "countries.json")
        if (jsonString != null) {
            val countriesData = gson.fromJson(jsonString, Array<Country>::class.java).toList()
            mDb.countryDao().insertAllCountries(mDb, countriesData)
        }

        //Languages
        jsonString = LocalizedFileReader.readLocalizedFile(context, "languages.json")
        if (jsonString != null) {
            val languagesData = gson.fromJson(jsonString, Array<Language>::class.java).toList()
            mDb.languageDao().insertAll(languagesData)
        }

        //Notification Package
        jsonString = LocalizedFileReader.readLocalizedFile(context, "notify_package.json")
        if (jsonString != null) {
            val notifyPackagesData = gson.fromJson(jsonString, Array<NotificationPackage>::class.java).toList()
            mDb.notificationPackageDao().insertAll(notifyPackagesData)
        }

        //QuizCategory
        jsonString = LocalizedFileReader.readLocalizedFile(context, "quizes.json")
        if (jsonString != null) {
            val quizCategories = gson.fromJson(jsonString, Array<QuizCategory>::class.java).toList()
            mDb.quizCategoryDao().insertAllCategories(mDb, quizCategories)
        }

        //GiftCard
        jsonString = LocalizedFileReader.readLocalizedFile(context, "daily_gifts.json")
        if (jsonString != null) {
            val giftCards = gson.fromJson(jsonString, Array<GiftCard>::class.java).toList()
            mDb.giftCardDao().insertAll(giftCards)
        }

        //Stories
        jsonString = LocalizedFileReader.readLocalizedFile(context, "stories.json")
        if (jsonString != null) {
            val storyHeads = gson.fromJson(jsonString, Array<StoryHead>::class.java).toList()
            mDb.storyHeadDao().insertAllStories(mDb, storyHeads)
        }

        //Events
        jsonString = LocalizedFileReader.readLocalizedFile(context, "events.json")
        if(jsonString != null) {
            val events = gson.fromJson(jsonString, Array<Event>::class.java).toList()
            mDb.eventDao().addMultipleEventWithAllChildrenObjects(mDb, events)
        }

        //Pets Data
        jsonString = LocalizedFileReader.readLocalizedFile(context, "pets_data.json")
        if(jsonString != null) {
            val petsData = JSONObject(jsonString)
            // Pet Names
            val jsonPetNameObject = petsData.optJSONObject("pet_names")
            val maleJsonNames = jsonPetNameObject.optJSONArray("male")
            val femaleJsonNames = jsonPetNameObject.optJSONArray("female")
            val petNamesCountries = ArrayList<PetNamesCountries>()
            val petNames = ArrayList<PetName>()

            val maleNamesLength = maleJsonNames.length()
            // Pet names follow the same scheme as first names: male entries come first at
            // positions 0 upward, female entries are offset by the male count, and each country
            // code becomes one PetNamesCountries row.
            for(maleNameIndex in 0 until maleNamesLength){
                val maleJsonName = maleJsonNames.optJSONObject(maleNameIndex)
                val maleName = PetName()
                maleName.gender = GENDER_MALE
                maleName.name = maleJsonName.optString("firstname")
                petNames.add(maleName)
                val countriesArray = maleJsonName.optJSONArray("countries")
                val countriesLength = countriesArray.length()
                for (c in 0 until countriesLength) {
                    val firstNameCountries = PetNamesCountries()
                    firstNameCountries.petNameId = maleNameIndex.toLong()
                    firstNameCountries.countryCode = countriesArray.optString(c)
                    petNamesCountries.add(firstNameCountries)
                }
            }

            val femaleNamesLength = femaleJsonNames.length()
            for(femaleNameIndex in 0 until femaleNamesLength){
                val femaleJsonName = femaleJsonNames.optJSONObject(femaleNameIndex)
                val femaleName = PetName()
                femaleName.gender = GENDER_FEMALE
                femaleName.name = femaleJsonName.optString("firstname")
                petNames.add(femaleName)
                val countriesArray = femaleJsonName.optJSONArray("countries")
                val countriesLength = countriesArray.length()
                for (c in 0 until countriesLength) {
                    val firstNameCountries = PetNamesCountries()
                    // With 40 male pet names, for example, the second female name gets petNameId
                    // 41.
                    firstNameCountries.petNameId = (femaleNameIndex + maleJsonNames.length()).toLong()
                    firstNameCountries.countryCode = countriesArray.optString(c)
                    petNamesCountries.add(firstNameCountries)
                }
            }

            mDb.petNameDao().insertAllWithCountries(mDb, petNames, petNamesCountries)

            // Breeds and skin types
            val skinTypes = ArrayList<SkinType>()
            val petBreedsArray = petsData.optJSONArray("pet_breeds")
            val petBreedsLength = petBreedsArray.length()
            // Breeds are inserted one at a time because the id returned by insert is stamped on
            // that breed's skin types before they are stored.
            for (j in 0 until petBreedsLength) {
                // The same array element is read twice: once as a string for Gson to build the
                // Breed, and once as a JSONObject to pull out its skin_type array. getJSONArray
                // throws JSONException when that key is missing.
                val breed = gson.fromJson(petBreedsArray.optString(j), Breed::class.java)
                val breedId = mDb.breedDao().insert(breed)
                val breedObject = petBreedsArray.optJSONObject(j)
                val skinTypeJson = breedObject.getJSONArray("skin_type")
                val skinTypeData = gson.fromJson(skinTypeJson.toString(), Array<SkinType>::class.java).toList()
                val skinTypesBreed = ArrayList<SkinType>()
                for (skinType in skinTypeData) {
                    skinType.breedId = breedId
                    // Each skin type gets its own price, drawn from minPrice up to but not
                    // including maxPrice. nextInt throws when maxPrice is not greater than
                    // minPrice.
                    skinType.price = Random.nextInt(breed.minPrice, breed.maxPrice)
                    skinTypesBreed.add(skinType)
                }
                skinTypes.addAll(skinTypesBreed)
            }
            // The skin types of all breeds are inserted in a single call after the loop.
            mDb.skinTypeDao().insertAll(skinTypes)

            val jsonData = petsData.optString("death_causes")
            val petDeathCauses = gson.fromJson(jsonData, Array<PetDeathCause>::class.java).toList()
            mDb.petDeathCauseDao().insertAll(petDeathCauses)

            // PetHelper builds the pets from mDb after the breeds and skin types are stored, and
            // all pets are then inserted together. createStartingPets has to return a mutable list
            // because addAll is called on it.
            val pets = PetHelper.createStartingPets(mDb)
            val extraPets = PetHelper.createPetsPerBreedType(mDb)
            pets.addAll(extraPets)
            mDb.petDao().insertAll(pets)
        }

        //Static events
        jsonString = LocalizedFileReader.readLocalizedFile(context, "static_events.json")
        // Static events go through the same DAO call as the events.json block above.
        if(jsonString != null) {
            val events = gson.fromJson(jsonString, Array<Event>::class.java).toList()
            mDb.eventDao().addMultipleEventWithAllChildrenObjects(mDb, events)
        }
    }
}
