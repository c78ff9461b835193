/*
 * Sets up the app's SQLite database through Room: it builds the open helper whose callback
 * creates, drops, checks and opens 40 tables, registers those tables for change tracking, empties
 * them all on request, and hands out 40 lazily created DAOs. Room drives the order of calls.
 * createOpenHelper runs first. When a file is opened, RoomOpenHelper either calls createAllTables
 * and onCreate for a new file or takes the upgrade path that ends in onValidateSchema, and onOpen
 * then turns on foreign keys and starts the invalidation tracker. The same table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means changing all five, along with the schema version and
 * identity hash. Every DAO accessor shares this instance and locks on it.
 */
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswerDao;
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswerDaoImpl;
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategoryDao;
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategoryDaoImpl;
import com.obvivio.simulator.MiniGames.quiz.dao.QuizQuestionDao;
import com.obvivio.simulator.MiniGames.quiz.dao.QuizQuestionDaoImpl;

import app.story.data.StoryAnswerDao;
import app.story.data.StoryAnswerDao_Impl;
import app.story.data.StoryEventDao;
import app.story.data.StoryEventDao_Impl;
import app.story.data.StoryHeadDao;
import app.story.data.StoryHeadDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import models.AgeDao;
import models.AgeDao_Impl;
import models.AnswerDao;
import models.AnswerDao_Impl;
import models.AssetDao;
import models.AssetDao_Impl;
import models.BreedDao;
import models.BreedDao_Impl;
import models.CityDao;
import models.CityDao_Impl;
import models.CountryDao;
import models.CountryDao_Impl;
import models.CriticalDiseaseDao;
import models.CriticalDiseaseDao_Impl;
import models.DatingDescriptionDao;
import models.DatingDescriptionDao_Impl;
import models.DealerDao;
import models.DealerDao_Impl;
import models.DeathCauseDao;
import models.DeathCauseDao_Impl;
import models.DrivingQuestionDao;
import models.DrivingQuestionDao_Impl;
import models.EducationDao;
import models.EducationDao_Impl;
import models.EventDao;
import models.EventDao_Impl;
import models.FirstNameDao;
import models.FirstNameDao_Impl;
import models.FirstNamesCountriesDao;
import models.FirstNamesCountriesDao_Impl;
import models.GiftCardDao;
import models.GiftCardDao_Impl;
import models.LanguageDao;
import models.LanguageDao_Impl;
import models.LastNameDao;
import models.LastNameDao_Impl;
import models.LastNamesCountriesDao;
import models.LastNamesCountriesDao_Impl;
import models.MajorDao;
import models.MajorDao_Impl;
import models.NewsDao;
import models.NewsDao_Impl;
import models.NotificationPackageDao;
import models.NotificationPackageDao_Impl;
import models.OccupationDao;
import models.OccupationDao_Impl;
import models.OccupationMajorDao;
import models.OccupationMajorDao_Impl;
import models.OptionDao;
import models.OptionDao_Impl;
import models.OptionalValuesDao;
import models.OptionalValuesDao_Impl;
import models.PetDao;
import models.PetDao_Impl;
import models.PetDeathCauseDao;
import models.PetDeathCauseDao_Impl;
import models.PetNameDao;
import models.PetNameDao_Impl;
import models.PetNamesCountriesDao;
import models.PetNamesCountriesDao_Impl;
import models.SkinTypeDao;
import models.SkinTypeDao_Impl;
import models.UserDao;
import models.UserDao_Impl;
import models.UsersLanguagesDao;
import models.UsersLanguagesDao_Impl;
import models.VacationDestinationDao;
import models.VacationDestinationDao_Impl;

/**
 * Concrete database class: it answers each abstract DAO getter of the parent and builds the
 * parent's open helper, invalidation tracker and clear operation from the schema written out
 * below. The class is final, so the schema text, the validation and the DAO caching can only be
 * changed by editing this body.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null, and only its accessor ever assigns it, once. volatile makes the
   * assignment done inside the synchronized block visible to threads that read the field without
   * the lock, which the unlocked fast-path check in every accessor relies on. Without it, a thread
   * could see a stale null or a reference whose object is not yet fully published.
   */
  private volatile UserDao _userDao;

  /**
   * Cached by eventDao(). Rows of Event are the parent side of two ON DELETE CASCADE keys, from
   * Answer and OptionalValues, so deleting Event rows through any DAO also removes rows that other
   * DAOs read.
   */
  private volatile EventDao _eventDao;

  /**
   * Cached by answerDao(). Its rows depend on Event through the cascading key on event_id.
   */
  private volatile AnswerDao _answerDao;

  /**
   * Cached by assetDao(). Asset rows are removed automatically when their Dealer row is deleted,
   * once foreign keys are on.
   */
  private volatile AssetDao _assetDao;

  private volatile DealerDao _dealerDao;

  private volatile EducationDao _educationDao;

  private volatile OccupationDao _occupationDao;

  private volatile OptionalValuesDao _optionalValuesDao;

  /**
   * Cached by optionDao(). Option is the second level of the Event, OptionalValues, Option cascade
   * chain.
   */
  private volatile OptionDao _optionDao;

  private volatile MajorDao _majorDao;

  private volatile FirstNameDao _firstNameDao;

  private volatile LastNameDao _lastNameDao;

  /**
   * Cached by ageDao(). Age is the only table whose rows depend on User through a declared foreign
   * key.
   */
  private volatile AgeDao _ageDao;

  private volatile NewsDao _newsDao;

  private volatile DeathCauseDao _deathCauseDao;

  private volatile CriticalDiseaseDao _criticalDiseaseDao;

  private volatile DrivingQuestionDao _drivingQuestionDao;

  private volatile DatingDescriptionDao _datingDescriptionDao;

  private volatile OccupationMajorDao _occupationMajorDao;

  private volatile CountryDao _countryDao;

  private volatile CityDao _cityDao;

  private volatile SkinTypeDao _skinTypeDao;

  private volatile BreedDao _breedDao;

  private volatile PetNameDao _petNameDao;

  /**
   * Cached by petDao(). Unlike Age, Pet rows have no declared link to User, so they are not
   * removed with their owner.
   */
  private volatile PetDao _petDao;

  private volatile PetDeathCauseDao _petDeathCauseDao;

  private volatile FirstNamesCountriesDao _firstNamesCountriesDao;

  private volatile LastNamesCountriesDao _lastNamesCountriesDao;

  private volatile PetNamesCountriesDao _petNamesCountriesDao;

  private volatile LanguageDao _languageDao;

  private volatile UsersLanguagesDao _usersLanguagesDao;

  private volatile VacationDestinationDao _vacationDestinationDao;

  private volatile NotificationPackageDao _notificationPackageDao;

  private volatile GiftCardDao _giftCardDao;

  private volatile QuizAnswerDao _quizAnswerDao;

  private volatile QuizCategoryDao _quizCategoryDao;

  private volatile QuizQuestionDao _quizQuestionDao;

  private volatile StoryHeadDao _storyHeadDao;

  private volatile StoryEventDao _storyEventDao;

  private volatile StoryAnswerDao _storyAnswerDao;

  /**
   * RoomDatabase calls this during initialisation with the builder's configuration. It wraps the
   * schema delegate in a RoomOpenHelper, passes that as the callback of a SupportSQLiteOpenHelper
   * made by the configured factory, and returns the helper. No file is opened here; that happens
   * on the first getWritableDatabase or getReadableDatabase.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 26. RoomOpenHelper compares this number with the
    // version stored in the file to choose between the create, upgrade and downgrade paths. The
    // two strings after the delegate are the identity hash and a legacy hash. The identity hash
    // must equal the value createAllTables writes into room_master_table. The legacy hash is also
    // accepted when the stored hash is checked on open. If the stored hash matches neither,
    // opening fails rather than running against an unknown schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      // Runs for a new, empty file and again after dropAllTables during a destructive fallback,
      // inside the open helper's transaction. IF NOT EXISTS makes each statement do nothing when
      // the table already exists. A table that exists with a different shape is therefore left as
      // it is, and only a later onValidateSchema run would report it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Central User table with 55 columns. The four stat columns happiness, health, smarts and
        // looks are REAL NOT NULL. The link columns such as father_id, mother_id, partner_id and
        // occupation_id are plain nullable INTEGERs with no FOREIGN KEY clause, so SQLite never
        // checks that they point at existing rows. Only Age declares a foreign key into User.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT, `last_name` TEXT, `happiness` REAL NOT NULL, `health` REAL NOT NULL, `smarts` REAL NOT NULL, `looks` REAL NOT NULL, `father_id` INTEGER, `mother_id` INTEGER, `partner_id` INTEGER, `gender` INTEGER NOT NULL, `life_span` INTEGER, `date_of_birth` TEXT, `year_started_dating` TEXT, `is_alive` INTEGER NOT NULL, `description` TEXT, `occupation_id` INTEGER, `education_id` INTEGER, `major_id` INTEGER, `critical_disease_id` INTEGER, `salary` REAL, `savings` REAL NOT NULL, `death_description` TEXT, `is_married` INTEGER NOT NULL, `relation` REAL NOT NULL, `forced_happiness` REAL NOT NULL, `forced_health` REAL NOT NULL, `forced_smarts` REAL NOT NULL, `forced_looks` REAL NOT NULL, `finished_school` INTEGER NOT NULL, `age_last_promotion` INTEGER, `age_started_work` INTEGER, `age_started_university` INTEGER NOT NULL, `exit_jail_age` INTEGER, `total_jail_time` INTEGER NOT NULL, `is_divorced` INTEGER NOT NULL, `has_driving_license` INTEGER NOT NULL, `dating_description` TEXT, `country_id` INTEGER, `city_id` INTEGER, `date_to_have_baby` TEXT, `pregnancy_duration` INTEGER, `is_prenup_signed` INTEGER NOT NULL, `sexual_orientation` TEXT NOT NULL, `skin_color` INTEGER NOT NULL, `is_on_birth_control` INTEGER NOT NULL, `lives_in_asset_id` INTEGER, `is_core_classmate` INTEGER NOT NULL, `is_core_colleague` INTEGER NOT NULL, `glasses_image` TEXT NOT NULL, `hair_style_image` TEXT NOT NULL, `hat_image` TEXT NOT NULL, `outfit_image` TEXT NOT NULL, `neck_accessory_image` TEXT NOT NULL, `accessory_image` TEXT NOT NULL)");
        // Event has 63 columns. Its effect values happiness, health, smarts and looks are INTEGER
        // NOT NULL, while most other columns, such as min_age, has_job or is_married, are
        // nullable, so a row may store no value for them. answer_id and the other *_id columns
        // carry no foreign key. The only enforced links run the other way, from Answer and
        // OptionalValues into Event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `action_type` TEXT, `happiness` INTEGER NOT NULL, `health` INTEGER NOT NULL, `smarts` INTEGER NOT NULL, `looks` INTEGER NOT NULL, `priority` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `age_id` INTEGER, `description` TEXT, `is_positive` INTEGER NOT NULL, `is_static` INTEGER NOT NULL, `answer_id` INTEGER, `balance` REAL NOT NULL, `event_count` INTEGER NOT NULL, `is_father_alive` INTEGER, `is_mother_alive` INTEGER, `min_current_balance` REAL, `has_education` INTEGER, `has_job` INTEGER, `has_assets` INTEGER, `has_partner` INTEGER, `is_married` INTEGER, `is_passed_driving_test` INTEGER, `will_have_baby` INTEGER, `children_number` INTEGER NOT NULL, `cars_number` INTEGER NOT NULL, `motorbikes_number` INTEGER NOT NULL, `houses_number` INTEGER NOT NULL, `gender` TEXT, `sexual_orientation` TEXT, `is_graduated_from_school` INTEGER, `has_major` INTEGER, `has_loan` INTEGER, `occupation_id` INTEGER, `country_id` INTEGER, `children_min_age` INTEGER, `children_max_age` INTEGER, `has_car` INTEGER, `has_motorbike` INTEGER, `has_real_estate` INTEGER, `major_id` INTEGER, `jail_time` INTEGER, `has_children` INTEGER, `has_pet` INTEGER, `widow` INTEGER, `is_affected_by_birth_control` INTEGER, `mistresses_number` INTEGER, `server_id` INTEGER, `is_rated` INTEGER NOT NULL, `reviews_count` INTEGER NOT NULL, `should_show_in_popup` INTEGER NOT NULL, `min_smarts` INTEGER, `max_smarts` INTEGER, `min_looks` INTEGER, `max_looks` INTEGER, `min_health` INTEGER, `max_health` INTEGER, `min_happiness` INTEGER, `max_happiness` INTEGER)");
        // Answer.event_id references Event.id with ON DELETE CASCADE. Once onOpen has switched
        // foreign keys on, deleting Event 7 also deletes every Answer whose event_id is 7.
        // event_id itself is nullable, and SQLite never checks a null value against Event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `happiness` INTEGER NOT NULL, `health` INTEGER NOT NULL, `smarts` INTEGER NOT NULL, `looks` INTEGER NOT NULL, `balance` REAL NOT NULL, `is_positive` INTEGER, `event_id` INTEGER, FOREIGN KEY(`event_id`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child key. On every Event delete, SQLite looks up child rows by event_id to
        // apply the cascade; without this index each such delete would scan all of Answer.
        // onValidateSchema expects exactly this index name, column and non-unique flag.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Answer_event_id` ON `Answer` (`event_id`)");
        // Asset references Dealer, which is only created two statements later. SQLite accepts a
        // foreign key naming a table that does not exist yet and resolves it when rows are
        // written, so this order works. user_id, by contrast, has no constraint at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Asset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_info_id` TEXT, `name` TEXT, `original_price` REAL NOT NULL, `price` REAL NOT NULL, `currency` TEXT, `color` TEXT, `size` TEXT, `age` INTEGER NOT NULL, `owned` TEXT, `condition` REAL NOT NULL, `is_loan` INTEGER NOT NULL, `is_stolen` INTEGER NOT NULL, `dealer_id` INTEGER, `user_id` INTEGER, FOREIGN KEY(`dealer_id`) REFERENCES `Dealer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves the same purpose as the Answer index, here for the cascade lookups triggered by
        // Dealer deletes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Asset_dealer_id` ON `Asset` (`dealer_id`)");
        // Parent of Asset. Deleting a Dealer removes its Asset rows through the cascade declared
        // on Asset, not through anything in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dealer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT)");
        // Parent of Major through Major.education_id. starts_at and grades are nullable, so an
        // Education row may hold only its type and icon.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Education` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `icon_id` TEXT, `starts_at` INTEGER, `grades` REAL)");
        // Occupation keeps its own nullable occupation_id next to the autoincrement id, and
        // nothing ties the two together. is_vip is the only required column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Occupation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon_id` TEXT, `salary` REAL, `currency` TEXT, `retirement_age` INTEGER, `occupation_id` INTEGER, `is_vip` INTEGER NOT NULL)");
        // OptionalValues sits in the middle of a two-level cascade: it belongs to an Event and
        // owns Option rows. Deleting Event 3 removes its OptionalValues rows and, through them,
        // their Option rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionalValues` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `event_id` INTEGER, FOREIGN KEY(`event_id`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index used for the Event-to-OptionalValues cascade lookup; its exact name is checked in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OptionalValues_event_id` ON `OptionalValues` (`event_id`)");
        // Option.optional_value_id references OptionalValues.id with ON DELETE CASCADE, the second
        // level of the chain. Rows with a null optional_value_id belong to no parent and survive
        // any delete elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `optional_value_id` INTEGER, FOREIGN KEY(`optional_value_id`) REFERENCES `OptionalValues`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the Option child key, so a cascade from OptionalValues does not scan all of
        // Option.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Option_optional_value_id` ON `Option` (`optional_value_id`)");
        // Major has both the autoincrement id and a separate nullable major_id. Its foreign key
        // uses education_id, so deleting an Education row removes every Major whose education_id
        // matches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Major` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `major_id` INTEGER, `title` TEXT, `icon_id` TEXT, `education_id` INTEGER, `graduation_months` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, FOREIGN KEY(`education_id`) REFERENCES `Education`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Major_education_id` ON `Major` (`education_id`)");
        // firstname stores a NOT NULL gender per name, and lastname stores none. Links between
        // names and countries live in first_names_countries and last_names_countries and are
        // matched only by id values, because no constraint joins them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `firstname` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT, `gender` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lastname` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_name` TEXT)");
        // Age is the only table with a foreign key into User. Deleting User 12 also deletes Age
        // rows with user_id 12, provided foreign keys are on. The index created next serves that
        // cascade lookup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Age` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `age` INTEGER NOT NULL, `user_id` INTEGER, FOREIGN KEY(`user_id`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Age_user_id` ON `Age` (`user_id`)");
        // news keeps a NOT NULL is_read flag next to a nullable message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `is_read` INTEGER NOT NULL)");
        // death_cause and pet_death_cause below have the same three columns but are separate
        // tables with separate DAOs and separate validation entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `death_cause` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `is_normal` INTEGER NOT NULL)");
        // Every effect column and treatment_success_chance are REAL NOT NULL, and the age bounds
        // are optional. affectSmarts is spelled in camel case, unlike its neighbours, and
        // onValidateSchema expects that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `critical_disease` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `affect_health` REAL NOT NULL, `affect_happiness` REAL NOT NULL, `affect_looks` REAL NOT NULL, `affectSmarts` REAL NOT NULL, `treatment_success_chance` REAL NOT NULL, `min_age` INTEGER, `max_age` INTEGER, `is_cured` INTEGER NOT NULL)");
        // driving_question and dating_description hold only optional text besides their id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `driving_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `question` TEXT, `answer` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dating_description` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT)");
        // occupation_major holds pairs of occupation_id and major_id with no foreign keys and no
        // index, so dangling ids are accepted and lookups by either column scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occupation_major` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `occupation_id` INTEGER, `major_id` INTEGER)");
        // country has both id and a nullable country_id. city, User, Event and
        // vacation_destination each store a country_id, and none is declared as a foreign key, so
        // no constraint ties them to either country column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `currency` TEXT, `currency_exchange` REAL, `country_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `country_id` INTEGER)");
        // breed_id here and in Pet is an unconstrained INTEGER, so a breeds row can be deleted
        // while skin types or pets still carry its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Skin_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `icon_id` TEXT, `price` INTEGER, `breed_id` INTEGER)");
        // breeds stores life span and price ranges as NOT NULL min and max pairs. No CHECK
        // constraint keeps each min at or below its max.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `breeds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `is_vip` INTEGER NOT NULL, `min_life_span` INTEGER NOT NULL, `max_life_span` INTEGER NOT NULL, `min_price` INTEGER NOT NULL, `max_price` INTEGER NOT NULL, `icon_id` TEXT)");
        // petname has the same shape as firstname: an optional name and a required INTEGER gender.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `petname` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `gender` INTEGER NOT NULL)");
        // Pet has 21 columns and no foreign keys. owner_id, breed_id and skin_type_id are plain
        // nullable INTEGERs, so deleting a User leaves that user's Pet rows in place, while the
        // user's Age rows go with the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `happiness` REAL NOT NULL, `health` REAL NOT NULL, `smarts` REAL NOT NULL, `loyalty` REAL NOT NULL, `gender` INTEGER NOT NULL, `life_span` INTEGER, `year_of_birth` TEXT, `owned_age` INTEGER, `is_alive` INTEGER NOT NULL, `description` TEXT, `type` TEXT, `death_description` TEXT, `is_vip` INTEGER NOT NULL, `is_adoption` INTEGER NOT NULL, `price` INTEGER, `relation` REAL NOT NULL, `breed_id` INTEGER, `skin_type_id` INTEGER, `owner_id` INTEGER)");
        // Same three columns as death_cause, stored as a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_death_cause` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `is_normal` INTEGER NOT NULL)");
        // first_names_countries, last_names_countries and pet_names_countries share one shape: a
        // NOT NULL name id and a nullable country_code text. None has an index, so each lookup by
        // code or id scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `first_names_countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name_id` INTEGER NOT NULL, `country_code` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_names_countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_name_id` INTEGER NOT NULL, `country_code` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_names_countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pet_name_id` INTEGER NOT NULL, `country_code` TEXT)");
        // language.is_vip is a nullable INTEGER, whereas is_vip in Occupation, Major, breeds, Pet
        // and vacation_destination is NOT NULL. Validation checks this difference too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `color` TEXT, `is_vip` INTEGER)");
        // users_languages pairs a NOT NULL language_id with a nullable user_id and learned_age.
        // Neither id is constrained, so pairs can outlive the rows they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER NOT NULL, `user_id` INTEGER, `learned_age` INTEGER)");
        // vacation_destination requires cost, is_vip and country_id, unlike the optional
        // country_id columns in other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vacation_destination` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destination_name` TEXT, `cost` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `country_id` INTEGER NOT NULL)");
        // notification_table and gift_card_table have identical columns, including the camel-case
        // minAge and count as their only required field, but they are separate tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance` INTEGER, `count` INTEGER NOT NULL, `happiness` INTEGER, `health` INTEGER, `looks` INTEGER, `smarts` INTEGER, `title` TEXT, `type` TEXT, `minAge` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_card_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance` INTEGER, `count` INTEGER NOT NULL, `happiness` INTEGER, `health` INTEGER, `looks` INTEGER, `smarts` INTEGER, `title` TEXT, `type` TEXT, `minAge` INTEGER)");
        // quiz_category holds only an optional name and color.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `color` TEXT)");
        // quiz_answer stores a nullable is_correct flag and a camel-case questionId with no
        // foreign key or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `is_correct` INTEGER, `questionId` INTEGER)");
        // quiz_question stores a camel-case quizId with no foreign key or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `quizId` INTEGER)");
        // story_head_table requires is_active. Its age bounds, name, prefix and gender are
        // optional, and gender is TEXT here, as in Event, rather than INTEGER as in User.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_head_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_active` INTEGER NOT NULL, `desc` TEXT, `min_age` INTEGER, `max_age` INTEGER, `name` TEXT, `prefix` TEXT, `gender` TEXT)");
        // story_event stores story_head_id and answer_id without constraints. Its flags
        // is_calling_me, is_me and is_animated are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desc` TEXT, `is_calling_me` INTEGER, `bg_image` TEXT, `status_image` TEXT, `person_image` TEXT, `person` TEXT, `answer_id` INTEGER, `story_head_id` INTEGER, `is_me` INTEGER, `is_animated` INTEGER)");
        // answer is TEXT NOT NULL, so inserting a story_answer row with a null answer fails.
        // event_id stays optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `event_id` INTEGER)");
        // Room's bookkeeping table. It has no AUTOINCREMENT and holds one row whose identity_hash
        // is compared with the expected hash every time the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 however often this runs. The stored text
        // must stay equal to the identity hash passed to RoomOpenHelper; if the two differ, the
        // next open is refused.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4df9840133cd17c54df9f64b42537bc')");
      }

      // Used when an upgrade has no migration path and the builder allows destructive fallback.
      // Every table is dropped and createAllTables then rebuilds them empty, so all rows in these
      // 40 tables are lost. IF EXISTS lets the drop succeed on a file where some tables were never
      // created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The list must name every table that createAllTables makes. A table missing here would
        // survive a destructive fallback with its old layout, and CREATE TABLE IF NOT EXISTS would
        // then skip it.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `Answer`");
        _db.execSQL("DROP TABLE IF EXISTS `Asset`");
        _db.execSQL("DROP TABLE IF EXISTS `Dealer`");
        _db.execSQL("DROP TABLE IF EXISTS `Education`");
        _db.execSQL("DROP TABLE IF EXISTS `Occupation`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionalValues`");
        _db.execSQL("DROP TABLE IF EXISTS `Option`");
        _db.execSQL("DROP TABLE IF EXISTS `Major`");
        _db.execSQL("DROP TABLE IF EXISTS `firstname`");
        _db.execSQL("DROP TABLE IF EXISTS `lastname`");
        _db.execSQL("DROP TABLE IF EXISTS `Age`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `death_cause`");
        _db.execSQL("DROP TABLE IF EXISTS `critical_disease`");
        _db.execSQL("DROP TABLE IF EXISTS `driving_question`");
        _db.execSQL("DROP TABLE IF EXISTS `dating_description`");
        _db.execSQL("DROP TABLE IF EXISTS `occupation_major`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `Skin_types`");
        _db.execSQL("DROP TABLE IF EXISTS `breeds`");
        _db.execSQL("DROP TABLE IF EXISTS `petname`");
        _db.execSQL("DROP TABLE IF EXISTS `Pet`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_death_cause`");
        _db.execSQL("DROP TABLE IF EXISTS `first_names_countries`");
        _db.execSQL("DROP TABLE IF EXISTS `last_names_countries`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_names_countries`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `users_languages`");
        _db.execSQL("DROP TABLE IF EXISTS `vacation_destination`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gift_card_table`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_category`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_question`");
        _db.execSQL("DROP TABLE IF EXISTS `story_head_table`");
        _db.execSQL("DROP TABLE IF EXISTS `story_event`");
        _db.execSQL("DROP TABLE IF EXISTS `story_answer`");
        // mCallbacks holds the builder's callback list and is null when none were added. Each
        // callback's onDestructiveMigration runs after all the drops, so it sees a database
        // without these tables. The list size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder callbacks'
      // onCreate, in list order. A callback that seeds rows can do so here because the tables
      // already exist. Foreign keys are still off at this point, because onOpen runs later.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade. The order matters: mDatabase is stored
      // first so the parent class can use the connection, foreign keys are enabled before any
      // caller writes, and the tracker is prepared before builder callbacks that might query or
      // write.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in the parent's field, where the parent's own methods read it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker built by createInvalidationTracker on this connection, so later
        // changes to the listed tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers
      // so a migration can alter tables; every table above is created with a plain CREATE TABLE,
      // so this schema adds none of those triggers itself.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing follows migrations here. Checking the migrated result is left to onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live shape with the layout the entities expect, in the same order
      // the tables are created, and returns at the first difference. A report therefore names only
      // one table even if several are wrong. RoomOpenHelper treats a false result as a failed
      // migration and stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity, 55, equals the number of User columns put into it. Columns
        // are matched by name, so their order in the table does not matter.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(55);
        // Column arguments are the name, the declared type, the NOT NULL flag, the position in the
        // primary key (1 for id, 0 for every other column), the default value (none here) and the
        // source of the definition. For example, first_name is TEXT with notNull false because its
        // CREATE clause omits NOT NULL.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("happiness", new TableInfo.Column("happiness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("health", new TableInfo.Column("health", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("smarts", new TableInfo.Column("smarts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("looks", new TableInfo.Column("looks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("father_id", new TableInfo.Column("father_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mother_id", new TableInfo.Column("mother_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("partner_id", new TableInfo.Column("partner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("life_span", new TableInfo.Column("life_span", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("year_started_dating", new TableInfo.Column("year_started_dating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_alive", new TableInfo.Column("is_alive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("occupation_id", new TableInfo.Column("occupation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("education_id", new TableInfo.Column("education_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("critical_disease_id", new TableInfo.Column("critical_disease_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("salary", new TableInfo.Column("salary", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("savings", new TableInfo.Column("savings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("death_description", new TableInfo.Column("death_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_married", new TableInfo.Column("is_married", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("relation", new TableInfo.Column("relation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("forced_happiness", new TableInfo.Column("forced_happiness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("forced_health", new TableInfo.Column("forced_health", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("forced_smarts", new TableInfo.Column("forced_smarts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("forced_looks", new TableInfo.Column("forced_looks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("finished_school", new TableInfo.Column("finished_school", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age_last_promotion", new TableInfo.Column("age_last_promotion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age_started_work", new TableInfo.Column("age_started_work", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age_started_university", new TableInfo.Column("age_started_university", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("exit_jail_age", new TableInfo.Column("exit_jail_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("total_jail_time", new TableInfo.Column("total_jail_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_divorced", new TableInfo.Column("is_divorced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("has_driving_license", new TableInfo.Column("has_driving_license", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dating_description", new TableInfo.Column("dating_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("date_to_have_baby", new TableInfo.Column("date_to_have_baby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pregnancy_duration", new TableInfo.Column("pregnancy_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_prenup_signed", new TableInfo.Column("is_prenup_signed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sexual_orientation", new TableInfo.Column("sexual_orientation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("skin_color", new TableInfo.Column("skin_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_on_birth_control", new TableInfo.Column("is_on_birth_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lives_in_asset_id", new TableInfo.Column("lives_in_asset_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_core_classmate", new TableInfo.Column("is_core_classmate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_core_colleague", new TableInfo.Column("is_core_colleague", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("glasses_image", new TableInfo.Column("glasses_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hair_style_image", new TableInfo.Column("hair_style_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hat_image", new TableInfo.Column("hat_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("outfit_image", new TableInfo.Column("outfit_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("neck_accessory_image", new TableInfo.Column("neck_accessory_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accessory_image", new TableInfo.Column("accessory_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // User declares no foreign keys or indices, so both expected sets are empty. An index or
        // key added to User by a migration would make the found side differ and fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live table's columns, foreign keys and indices from the open database. A table
        // that does not exist reads back with no columns, so it also fails the comparison.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Any difference in a column, foreign key or index ends validation here, and no later
        // table is checked.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other; this is the text shown when the open fails. For
          // example, a User table without accessory_image would list that column only under
          // Expected.
          return new RoomOpenHelper.ValidationResult(false, "User(models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Event's happiness, health, smarts and looks are expected as INTEGER, while User's
        // columns of the same names are REAL. Each table's check uses only its own types.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(63);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("happiness", new TableInfo.Column("happiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("health", new TableInfo.Column("health", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("smarts", new TableInfo.Column("smarts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("looks", new TableInfo.Column("looks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("age_id", new TableInfo.Column("age_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_static", new TableInfo.Column("is_static", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_count", new TableInfo.Column("event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_father_alive", new TableInfo.Column("is_father_alive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_mother_alive", new TableInfo.Column("is_mother_alive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_current_balance", new TableInfo.Column("min_current_balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_education", new TableInfo.Column("has_education", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_job", new TableInfo.Column("has_job", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_assets", new TableInfo.Column("has_assets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_partner", new TableInfo.Column("has_partner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_married", new TableInfo.Column("is_married", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_passed_driving_test", new TableInfo.Column("is_passed_driving_test", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("will_have_baby", new TableInfo.Column("will_have_baby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("children_number", new TableInfo.Column("children_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cars_number", new TableInfo.Column("cars_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("motorbikes_number", new TableInfo.Column("motorbikes_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("houses_number", new TableInfo.Column("houses_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("sexual_orientation", new TableInfo.Column("sexual_orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_graduated_from_school", new TableInfo.Column("is_graduated_from_school", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_major", new TableInfo.Column("has_major", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_loan", new TableInfo.Column("has_loan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("occupation_id", new TableInfo.Column("occupation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("children_min_age", new TableInfo.Column("children_min_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("children_max_age", new TableInfo.Column("children_max_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_car", new TableInfo.Column("has_car", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_motorbike", new TableInfo.Column("has_motorbike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_real_estate", new TableInfo.Column("has_real_estate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("jail_time", new TableInfo.Column("jail_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_children", new TableInfo.Column("has_children", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("has_pet", new TableInfo.Column("has_pet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("widow", new TableInfo.Column("widow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_affected_by_birth_control", new TableInfo.Column("is_affected_by_birth_control", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("mistresses_number", new TableInfo.Column("mistresses_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_rated", new TableInfo.Column("is_rated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reviews_count", new TableInfo.Column("reviews_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("should_show_in_popup", new TableInfo.Column("should_show_in_popup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_smarts", new TableInfo.Column("min_smarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("max_smarts", new TableInfo.Column("max_smarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_looks", new TableInfo.Column("min_looks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("max_looks", new TableInfo.Column("max_looks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_health", new TableInfo.Column("min_health", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("max_health", new TableInfo.Column("max_health", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("min_happiness", new TableInfo.Column("min_happiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("max_happiness", new TableInfo.Column("max_happiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Event has no foreign keys of its own even though answer_id, occupation_id, major_id and
        // country_id sit in it, so the expected set stays empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(models.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Unlike User's, Answer's entry also needs a foreign key and an index, and both must match
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(9);
        _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("happiness", new TableInfo.Column("happiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("health", new TableInfo.Column("health", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("smarts", new TableInfo.Column("smarts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("looks", new TableInfo.Column("looks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Initial capacity 1, for the single key on event_id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Here they are Event, CASCADE, NO
        // ACTION and event_id to id, mirroring the CREATE clause; changing the action in only one
        // place makes validation fail.
        _foreignKeysAnswer.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag and the columns. The name must match the
        // CREATE INDEX statement, because an index on the same column under another name counts as
        // different.
        _indicesAnswer.add(new TableInfo.Index("index_Answer_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoAnswer = new TableInfo("Answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "Answer");
        if (!_infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "Answer(models.Answer).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        // Asset's original_price, price and condition are required REAL values, and currency,
        // color, size and owned are optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(15);
        _columnsAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("asset_info_id", new TableInfo.Column("asset_info_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("original_price", new TableInfo.Column("original_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("owned", new TableInfo.Column("owned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("condition", new TableInfo.Column("condition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("is_loan", new TableInfo.Column("is_loan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("is_stolen", new TableInfo.Column("is_stolen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("dealer_id", new TableInfo.Column("dealer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(1);
        // Asset to Dealer on dealer_id, deleting with CASCADE. user_id has no entry here, matching
        // its missing constraint in the CREATE statement.
        _foreignKeysAsset.add(new TableInfo.ForeignKey("Dealer", "CASCADE", "NO ACTION",Arrays.asList("dealer_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(1);
        _indicesAsset.add(new TableInfo.Index("index_Asset_dealer_id", false, Arrays.asList("dealer_id")));
        final TableInfo _infoAsset = new TableInfo("Asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final TableInfo _existingAsset = TableInfo.read(_db, "Asset");
        if (!_infoAsset.equals(_existingAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "Asset(models.Asset).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // Dealer has three columns and no keys of its own. Being the parent of the Asset key is
        // not recorded in its own TableInfo.
        final HashMap<String, TableInfo.Column> _columnsDealer = new HashMap<String, TableInfo.Column>(3);
        _columnsDealer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealer.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealer = new TableInfo("Dealer", _columnsDealer, _foreignKeysDealer, _indicesDealer);
        final TableInfo _existingDealer = TableInfo.read(_db, "Dealer");
        if (!_infoDealer.equals(_existingDealer)) {
          return new RoomOpenHelper.ValidationResult(false, "Dealer(models.Dealer).\n"
                  + " Expected:\n" + _infoDealer + "\n"
                  + " Found:\n" + _existingDealer);
        }
        // Education likewise lists nothing for the Major key that points at it; only child tables
        // record their keys.
        final HashMap<String, TableInfo.Column> _columnsEducation = new HashMap<String, TableInfo.Column>(5);
        _columnsEducation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducation.put("icon_id", new TableInfo.Column("icon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducation.put("starts_at", new TableInfo.Column("starts_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducation.put("grades", new TableInfo.Column("grades", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducation = new TableInfo("Education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
        final TableInfo _existingEducation = TableInfo.read(_db, "Education");
        if (!_infoEducation.equals(_existingEducation)) {
          return new RoomOpenHelper.ValidationResult(false, "Education(models.Education).\n"
                  + " Expected:\n" + _infoEducation + "\n"
                  + " Found:\n" + _existingEducation);
        }
        // is_vip is the only required column of Occupation besides id.
        final HashMap<String, TableInfo.Column> _columnsOccupation = new HashMap<String, TableInfo.Column>(8);
        _columnsOccupation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("icon_id", new TableInfo.Column("icon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("salary", new TableInfo.Column("salary", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("retirement_age", new TableInfo.Column("retirement_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("occupation_id", new TableInfo.Column("occupation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupation = new TableInfo("Occupation", _columnsOccupation, _foreignKeysOccupation, _indicesOccupation);
        final TableInfo _existingOccupation = TableInfo.read(_db, "Occupation");
        if (!_infoOccupation.equals(_existingOccupation)) {
          return new RoomOpenHelper.ValidationResult(false, "Occupation(models.Occupation).\n"
                  + " Expected:\n" + _infoOccupation + "\n"
                  + " Found:\n" + _existingOccupation);
        }
        // OptionalValues both has a foreign key, to Event, and is the target of one, from Option.
        // Only the first is listed in its own check.
        final HashMap<String, TableInfo.Column> _columnsOptionalValues = new HashMap<String, TableInfo.Column>(3);
        _columnsOptionalValues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionalValues.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionalValues.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionalValues = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOptionalValues.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOptionalValues = new HashSet<TableInfo.Index>(1);
        _indicesOptionalValues.add(new TableInfo.Index("index_OptionalValues_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoOptionalValues = new TableInfo("OptionalValues", _columnsOptionalValues, _foreignKeysOptionalValues, _indicesOptionalValues);
        final TableInfo _existingOptionalValues = TableInfo.read(_db, "OptionalValues");
        if (!_infoOptionalValues.equals(_existingOptionalValues)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionalValues(models.OptionalValues).\n"
                  + " Expected:\n" + _infoOptionalValues + "\n"
                  + " Found:\n" + _existingOptionalValues);
        }
        // Option completes the Event, OptionalValues, Option chain. Its check expects the key on
        // optional_value_id and the index built on that column.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(3);
        _columnsOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOption.put("optional_value_id", new TableInfo.Column("optional_value_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOption.add(new TableInfo.ForeignKey("OptionalValues", "CASCADE", "NO ACTION",Arrays.asList("optional_value_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(1);
        _indicesOption.add(new TableInfo.Index("index_Option_optional_value_id", false, Arrays.asList("optional_value_id")));
        final TableInfo _infoOption = new TableInfo("Option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "Option");
        if (!_infoOption.equals(_existingOption)) {
          return new RoomOpenHelper.ValidationResult(false, "Option(models.Option).\n"
                  + " Expected:\n" + _infoOption + "\n"
                  + " Found:\n" + _existingOption);
        }
        // Major requires graduation_months and is_vip. education_id is optional and, once foreign
        // keys are on, must match an existing Education id whenever it is set.
        final HashMap<String, TableInfo.Column> _columnsMajor = new HashMap<String, TableInfo.Column>(7);
        _columnsMajor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("icon_id", new TableInfo.Column("icon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("education_id", new TableInfo.Column("education_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("graduation_months", new TableInfo.Column("graduation_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajor.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMajor = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMajor.add(new TableInfo.ForeignKey("Education", "CASCADE", "NO ACTION",Arrays.asList("education_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMajor = new HashSet<TableInfo.Index>(1);
        _indicesMajor.add(new TableInfo.Index("index_Major_education_id", false, Arrays.asList("education_id")));
        final TableInfo _infoMajor = new TableInfo("Major", _columnsMajor, _foreignKeysMajor, _indicesMajor);
        final TableInfo _existingMajor = TableInfo.read(_db, "Major");
        if (!_infoMajor.equals(_existingMajor)) {
          return new RoomOpenHelper.ValidationResult(false, "Major(models.Major).\n"
                  + " Expected:\n" + _infoMajor + "\n"
                  + " Found:\n" + _existingMajor);
        }
        // firstname expects gender as INTEGER. gender is INTEGER in User, firstname, petname and
        // Pet but TEXT in Event and story_head_table, and each check expects its own table's type.
        final HashMap<String, TableInfo.Column> _columnsFirstname = new HashMap<String, TableInfo.Column>(3);
        _columnsFirstname.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstname.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstname.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstname = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstname = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstname = new TableInfo("firstname", _columnsFirstname, _foreignKeysFirstname, _indicesFirstname);
        final TableInfo _existingFirstname = TableInfo.read(_db, "firstname");
        if (!_infoFirstname.equals(_existingFirstname)) {
          return new RoomOpenHelper.ValidationResult(false, "firstname(models.FirstName).\n"
                  + " Expected:\n" + _infoFirstname + "\n"
                  + " Found:\n" + _existingFirstname);
        }
        // lastname has only two columns, the smallest expected map.
        final HashMap<String, TableInfo.Column> _columnsLastname = new HashMap<String, TableInfo.Column>(2);
        _columnsLastname.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastname.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastname = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastname = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastname = new TableInfo("lastname", _columnsLastname, _foreignKeysLastname, _indicesLastname);
        final TableInfo _existingLastname = TableInfo.read(_db, "lastname");
        if (!_infoLastname.equals(_existingLastname)) {
          return new RoomOpenHelper.ValidationResult(false, "lastname(models.LastName).\n"
                  + " Expected:\n" + _infoLastname + "\n"
                  + " Found:\n" + _existingLastname);
        }
        // Age's check expects the cascading key to User and its index. Since User itself declares
        // no keys, this entry is where the side effects of a User delete are checked.
        final HashMap<String, TableInfo.Column> _columnsAge = new HashMap<String, TableInfo.Column>(3);
        _columnsAge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAge.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAge.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAge.add(new TableInfo.ForeignKey("User", "CASCADE", "NO ACTION",Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAge = new HashSet<TableInfo.Index>(1);
        _indicesAge.add(new TableInfo.Index("index_Age_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoAge = new TableInfo("Age", _columnsAge, _foreignKeysAge, _indicesAge);
        final TableInfo _existingAge = TableInfo.read(_db, "Age");
        if (!_infoAge.equals(_existingAge)) {
          return new RoomOpenHelper.ValidationResult(false, "Age(models.Age).\n"
                  + " Expected:\n" + _infoAge + "\n"
                  + " Found:\n" + _existingAge);
        }
        // message is expected optional and is_read required.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(3);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(models.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // death_cause and pet_death_cause build identical column maps, and only the table name
        // tells their checks apart.
        final HashMap<String, TableInfo.Column> _columnsDeathCause = new HashMap<String, TableInfo.Column>(3);
        _columnsDeathCause.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeathCause.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeathCause.put("is_normal", new TableInfo.Column("is_normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeathCause = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeathCause = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeathCause = new TableInfo("death_cause", _columnsDeathCause, _foreignKeysDeathCause, _indicesDeathCause);
        final TableInfo _existingDeathCause = TableInfo.read(_db, "death_cause");
        if (!_infoDeathCause.equals(_existingDeathCause)) {
          return new RoomOpenHelper.ValidationResult(false, "death_cause(models.DeathCause).\n"
                  + " Expected:\n" + _infoDeathCause + "\n"
                  + " Found:\n" + _existingDeathCause);
        }
        // critical_disease has ten expected columns: six required REAL or flag values, optional
        // age bounds, and the title.
        final HashMap<String, TableInfo.Column> _columnsCriticalDisease = new HashMap<String, TableInfo.Column>(10);
        _columnsCriticalDisease.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("affect_health", new TableInfo.Column("affect_health", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("affect_happiness", new TableInfo.Column("affect_happiness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("affect_looks", new TableInfo.Column("affect_looks", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are affectSmarts in camel case. TableInfo reads the live
        // name as stored, so this entry and the CREATE statement must spell it the same way.
        _columnsCriticalDisease.put("affectSmarts", new TableInfo.Column("affectSmarts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("treatment_success_chance", new TableInfo.Column("treatment_success_chance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCriticalDisease.put("is_cured", new TableInfo.Column("is_cured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCriticalDisease = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCriticalDisease = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCriticalDisease = new TableInfo("critical_disease", _columnsCriticalDisease, _foreignKeysCriticalDisease, _indicesCriticalDisease);
        final TableInfo _existingCriticalDisease = TableInfo.read(_db, "critical_disease");
        if (!_infoCriticalDisease.equals(_existingCriticalDisease)) {
          return new RoomOpenHelper.ValidationResult(false, "critical_disease(models.CriticalDisease).\n"
                  + " Expected:\n" + _infoCriticalDisease + "\n"
                  + " Found:\n" + _existingCriticalDisease);
        }
        // Every driving_question column except id is optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsDrivingQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsDrivingQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivingQuestion.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivingQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrivingQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrivingQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrivingQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrivingQuestion = new TableInfo("driving_question", _columnsDrivingQuestion, _foreignKeysDrivingQuestion, _indicesDrivingQuestion);
        final TableInfo _existingDrivingQuestion = TableInfo.read(_db, "driving_question");
        if (!_infoDrivingQuestion.equals(_existingDrivingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "driving_question(models.DrivingQuestion).\n"
                  + " Expected:\n" + _infoDrivingQuestion + "\n"
                  + " Found:\n" + _existingDrivingQuestion);
        }
        // dating_description has just id and an optional description.
        final HashMap<String, TableInfo.Column> _columnsDatingDescription = new HashMap<String, TableInfo.Column>(2);
        _columnsDatingDescription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatingDescription.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatingDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatingDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatingDescription = new TableInfo("dating_description", _columnsDatingDescription, _foreignKeysDatingDescription, _indicesDatingDescription);
        final TableInfo _existingDatingDescription = TableInfo.read(_db, "dating_description");
        if (!_infoDatingDescription.equals(_existingDatingDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "dating_description(models.DatingDescription).\n"
                  + " Expected:\n" + _infoDatingDescription + "\n"
                  + " Found:\n" + _existingDatingDescription);
        }
        // occupation_major expects no index, so an index created on it by a migration without a
        // matching entry here would make the check fail.
        final HashMap<String, TableInfo.Column> _columnsOccupationMajor = new HashMap<String, TableInfo.Column>(3);
        _columnsOccupationMajor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupationMajor.put("occupation_id", new TableInfo.Column("occupation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupationMajor.put("major_id", new TableInfo.Column("major_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupationMajor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupationMajor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupationMajor = new TableInfo("occupation_major", _columnsOccupationMajor, _foreignKeysOccupationMajor, _indicesOccupationMajor);
        final TableInfo _existingOccupationMajor = TableInfo.read(_db, "occupation_major");
        if (!_infoOccupationMajor.equals(_existingOccupationMajor)) {
          return new RoomOpenHelper.ValidationResult(false, "occupation_major(models.OccupationMajor).\n"
                  + " Expected:\n" + _infoOccupationMajor + "\n"
                  + " Found:\n" + _existingOccupationMajor);
        }
        // country_id and currency_exchange are optional. currency_exchange is the only REAL column
        // in country.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(6);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currency_exchange", new TableInfo.Column("currency_exchange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(models.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // city stores an optional country_id with no key, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(3);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(models.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // The variables here are named SkinType while the table is Skin_types. Only the string
        // passed to TableInfo and TableInfo.read decides what is checked.
        final HashMap<String, TableInfo.Column> _columnsSkinType = new HashMap<String, TableInfo.Column>(5);
        _columnsSkinType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinType.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinType.put("icon_id", new TableInfo.Column("icon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinType.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkinType.put("breed_id", new TableInfo.Column("breed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkinType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkinType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkinType = new TableInfo("Skin_types", _columnsSkinType, _foreignKeysSkinType, _indicesSkinType);
        final TableInfo _existingSkinType = TableInfo.read(_db, "Skin_types");
        if (!_infoSkinType.equals(_existingSkinType)) {
          return new RoomOpenHelper.ValidationResult(false, "Skin_types(models.SkinType).\n"
                  + " Expected:\n" + _infoSkinType + "\n"
                  + " Found:\n" + _existingSkinType);
        }
        // breeds has five required INTEGER columns, and the prices are INTEGER rather than REAL,
        // exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBreed = new HashMap<String, TableInfo.Column>(9);
        _columnsBreed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("min_life_span", new TableInfo.Column("min_life_span", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("max_life_span", new TableInfo.Column("max_life_span", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("min_price", new TableInfo.Column("min_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("max_price", new TableInfo.Column("max_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("icon_id", new TableInfo.Column("icon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreed = new TableInfo("breeds", _columnsBreed, _foreignKeysBreed, _indicesBreed);
        final TableInfo _existingBreed = TableInfo.read(_db, "breeds");
        if (!_infoBreed.equals(_existingBreed)) {
          return new RoomOpenHelper.ValidationResult(false, "breeds(models.Breed).\n"
                  + " Expected:\n" + _infoBreed + "\n"
                  + " Found:\n" + _existingBreed);
        }
        // petname expects the same shape as firstname, with the name column called name.
        final HashMap<String, TableInfo.Column> _columnsPetName = new HashMap<String, TableInfo.Column>(3);
        _columnsPetName.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetName.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetName.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetName = new TableInfo("petname", _columnsPetName, _foreignKeysPetName, _indicesPetName);
        final TableInfo _existingPetName = TableInfo.read(_db, "petname");
        if (!_infoPetName.equals(_existingPetName)) {
          return new RoomOpenHelper.ValidationResult(false, "petname(models.PetName).\n"
                  + " Expected:\n" + _infoPetName + "\n"
                  + " Found:\n" + _existingPetName);
        }
        // Pet has 21 expected columns and no keys, matching the CREATE statement, so owner_id is
        // never checked against User.
        final HashMap<String, TableInfo.Column> _columnsPet = new HashMap<String, TableInfo.Column>(21);
        _columnsPet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("happiness", new TableInfo.Column("happiness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("health", new TableInfo.Column("health", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("smarts", new TableInfo.Column("smarts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("loyalty", new TableInfo.Column("loyalty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("life_span", new TableInfo.Column("life_span", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("year_of_birth", new TableInfo.Column("year_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("owned_age", new TableInfo.Column("owned_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("is_alive", new TableInfo.Column("is_alive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("death_description", new TableInfo.Column("death_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("is_adoption", new TableInfo.Column("is_adoption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("relation", new TableInfo.Column("relation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("breed_id", new TableInfo.Column("breed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("skin_type_id", new TableInfo.Column("skin_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPet = new TableInfo("Pet", _columnsPet, _foreignKeysPet, _indicesPet);
        final TableInfo _existingPet = TableInfo.read(_db, "Pet");
        if (!_infoPet.equals(_existingPet)) {
          return new RoomOpenHelper.ValidationResult(false, "Pet(models.Pet).\n"
                  + " Expected:\n" + _infoPet + "\n"
                  + " Found:\n" + _existingPet);
        }
        // Same map as death_cause under the pet_death_cause table name.
        final HashMap<String, TableInfo.Column> _columnsPetDeathCause = new HashMap<String, TableInfo.Column>(3);
        _columnsPetDeathCause.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetDeathCause.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetDeathCause.put("is_normal", new TableInfo.Column("is_normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetDeathCause = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetDeathCause = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetDeathCause = new TableInfo("pet_death_cause", _columnsPetDeathCause, _foreignKeysPetDeathCause, _indicesPetDeathCause);
        final TableInfo _existingPetDeathCause = TableInfo.read(_db, "pet_death_cause");
        if (!_infoPetDeathCause.equals(_existingPetDeathCause)) {
          return new RoomOpenHelper.ValidationResult(false, "pet_death_cause(models.PetDeathCause).\n"
                  + " Expected:\n" + _infoPetDeathCause + "\n"
                  + " Found:\n" + _existingPetDeathCause);
        }
        // The three *_names_countries checks differ only in the table name and the name of the
        // required id column.
        final HashMap<String, TableInfo.Column> _columnsFirstNamesCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsFirstNamesCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstNamesCountries.put("first_name_id", new TableInfo.Column("first_name_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstNamesCountries.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstNamesCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstNamesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstNamesCountries = new TableInfo("first_names_countries", _columnsFirstNamesCountries, _foreignKeysFirstNamesCountries, _indicesFirstNamesCountries);
        final TableInfo _existingFirstNamesCountries = TableInfo.read(_db, "first_names_countries");
        if (!_infoFirstNamesCountries.equals(_existingFirstNamesCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "first_names_countries(models.FirstNamesCountries).\n"
                  + " Expected:\n" + _infoFirstNamesCountries + "\n"
                  + " Found:\n" + _existingFirstNamesCountries);
        }
        final HashMap<String, TableInfo.Column> _columnsLastNamesCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsLastNamesCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastNamesCountries.put("last_name_id", new TableInfo.Column("last_name_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastNamesCountries.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastNamesCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastNamesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastNamesCountries = new TableInfo("last_names_countries", _columnsLastNamesCountries, _foreignKeysLastNamesCountries, _indicesLastNamesCountries);
        final TableInfo _existingLastNamesCountries = TableInfo.read(_db, "last_names_countries");
        if (!_infoLastNamesCountries.equals(_existingLastNamesCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "last_names_countries(models.LastNamesCountries).\n"
                  + " Expected:\n" + _infoLastNamesCountries + "\n"
                  + " Found:\n" + _existingLastNamesCountries);
        }
        final HashMap<String, TableInfo.Column> _columnsPetNamesCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsPetNamesCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetNamesCountries.put("pet_name_id", new TableInfo.Column("pet_name_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetNamesCountries.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetNamesCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetNamesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetNamesCountries = new TableInfo("pet_names_countries", _columnsPetNamesCountries, _foreignKeysPetNamesCountries, _indicesPetNamesCountries);
        final TableInfo _existingPetNamesCountries = TableInfo.read(_db, "pet_names_countries");
        if (!_infoPetNamesCountries.equals(_existingPetNamesCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "pet_names_countries(models.PetNamesCountries).\n"
                  + " Expected:\n" + _infoPetNamesCountries + "\n"
                  + " Found:\n" + _existingPetNamesCountries);
        }
        // is_vip is expected nullable here. If a migration created it NOT NULL, the found column
        // would differ and the open would fail.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(models.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // users_languages expects language_id required and user_id and learned_age optional.
        final HashMap<String, TableInfo.Column> _columnsUsersLanguages = new HashMap<String, TableInfo.Column>(4);
        _columnsUsersLanguages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersLanguages.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersLanguages.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsersLanguages.put("learned_age", new TableInfo.Column("learned_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersLanguages = new TableInfo("users_languages", _columnsUsersLanguages, _foreignKeysUsersLanguages, _indicesUsersLanguages);
        final TableInfo _existingUsersLanguages = TableInfo.read(_db, "users_languages");
        if (!_infoUsersLanguages.equals(_existingUsersLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "users_languages(models.UsersLanguages).\n"
                  + " Expected:\n" + _infoUsersLanguages + "\n"
                  + " Found:\n" + _existingUsersLanguages);
        }
        // country_id is required here, unlike the optional country_id columns elsewhere.
        final HashMap<String, TableInfo.Column> _columnsVacationDestination = new HashMap<String, TableInfo.Column>(5);
        _columnsVacationDestination.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationDestination.put("destination_name", new TableInfo.Column("destination_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationDestination.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationDestination.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacationDestination.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacationDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacationDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacationDestination = new TableInfo("vacation_destination", _columnsVacationDestination, _foreignKeysVacationDestination, _indicesVacationDestination);
        final TableInfo _existingVacationDestination = TableInfo.read(_db, "vacation_destination");
        if (!_infoVacationDestination.equals(_existingVacationDestination)) {
          return new RoomOpenHelper.ValidationResult(false, "vacation_destination(models.VacationDestination).\n"
                  + " Expected:\n" + _infoVacationDestination + "\n"
                  + " Found:\n" + _existingVacationDestination);
        }
        // notification_table and gift_card_table build identical maps, in which count is the only
        // required column besides id.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("happiness", new TableInfo.Column("happiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("health", new TableInfo.Column("health", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("looks", new TableInfo.Column("looks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("smarts", new TableInfo.Column("smarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("minAge", new TableInfo.Column("minAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "notification_table");
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_table(models.NotificationPackage).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // Same columns as notification_table, checked under gift_card_table.
        final HashMap<String, TableInfo.Column> _columnsGiftCardTable = new HashMap<String, TableInfo.Column>(10);
        _columnsGiftCardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("happiness", new TableInfo.Column("happiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("health", new TableInfo.Column("health", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("looks", new TableInfo.Column("looks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("smarts", new TableInfo.Column("smarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCardTable.put("minAge", new TableInfo.Column("minAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftCardTable = new TableInfo("gift_card_table", _columnsGiftCardTable, _foreignKeysGiftCardTable, _indicesGiftCardTable);
        final TableInfo _existingGiftCardTable = TableInfo.read(_db, "gift_card_table");
        if (!_infoGiftCardTable.equals(_existingGiftCardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gift_card_table(models.GiftCard).\n"
                  + " Expected:\n" + _infoGiftCardTable + "\n"
                  + " Found:\n" + _existingGiftCardTable);
        }
        // quiz_category expects only name and color, both optional.
        final HashMap<String, TableInfo.Column> _columnsQuizCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizCategory = new TableInfo("quiz_category", _columnsQuizCategory, _foreignKeysQuizCategory, _indicesQuizCategory);
        final TableInfo _existingQuizCategory = TableInfo.read(_db, "quiz_category");
        if (!_infoQuizCategory.equals(_existingQuizCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_category(com.obvivio.simulator.MiniGames.quizgame.data.entity.QuizCategory).\n"
                  + " Expected:\n" + _infoQuizCategory + "\n"
                  + " Found:\n" + _existingQuizCategory);
        }
        // quiz_answer.is_correct is a nullable INTEGER, so a row can store no correctness value at
        // all.
        final HashMap<String, TableInfo.Column> _columnsQuizAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswer.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswer.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizAnswer = new TableInfo("quiz_answer", _columnsQuizAnswer, _foreignKeysQuizAnswer, _indicesQuizAnswer);
        final TableInfo _existingQuizAnswer = TableInfo.read(_db, "quiz_answer");
        if (!_infoQuizAnswer.equals(_existingQuizAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_answer(com.obvivio.simulator.MiniGames.quizgame.data.entity.QuizAnswer).\n"
                  + " Expected:\n" + _infoQuizAnswer + "\n"
                  + " Found:\n" + _existingQuizAnswer);
        }
        // quiz_question expects desc and quizId, both optional.
        final HashMap<String, TableInfo.Column> _columnsQuizQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestion.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestion.put("quizId", new TableInfo.Column("quizId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizQuestion = new TableInfo("quiz_question", _columnsQuizQuestion, _foreignKeysQuizQuestion, _indicesQuizQuestion);
        final TableInfo _existingQuizQuestion = TableInfo.read(_db, "quiz_question");
        if (!_infoQuizQuestion.equals(_existingQuizQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_question(com.obvivio.simulator.MiniGames.quizgame.data.entity.QuizQuestion).\n"
                  + " Expected:\n" + _infoQuizQuestion + "\n"
                  + " Found:\n" + _existingQuizQuestion);
        }
        // story_head_table requires is_active, and its gender is TEXT.
        final HashMap<String, TableInfo.Column> _columnsStoryHead = new HashMap<String, TableInfo.Column>(8);
        _columnsStoryHead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryHead.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryHead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryHead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryHead = new TableInfo("story_head_table", _columnsStoryHead, _foreignKeysStoryHead, _indicesStoryHead);
        final TableInfo _existingStoryHead = TableInfo.read(_db, "story_head_table");
        if (!_infoStoryHead.equals(_existingStoryHead)) {
          return new RoomOpenHelper.ValidationResult(false, "story_head_table(stories.models.StoryHead).\n"
                  + " Expected:\n" + _infoStoryHead + "\n"
                  + " Found:\n" + _existingStoryHead);
        }
        // story_event has eleven expected columns, all optional except id.
        final HashMap<String, TableInfo.Column> _columnsStoryEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsStoryEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("is_calling_me", new TableInfo.Column("is_calling_me", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("bg_image", new TableInfo.Column("bg_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("status_image", new TableInfo.Column("status_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("person_image", new TableInfo.Column("person_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("story_head_id", new TableInfo.Column("story_head_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("is_me", new TableInfo.Column("is_me", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryEvent.put("is_animated", new TableInfo.Column("is_animated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryEvent = new TableInfo("story_event", _columnsStoryEvent, _foreignKeysStoryEvent, _indicesStoryEvent);
        final TableInfo _existingStoryEvent = TableInfo.read(_db, "story_event");
        if (!_infoStoryEvent.equals(_existingStoryEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "story_event(stories.models.StoryEvent).\n"
                  + " Expected:\n" + _infoStoryEvent + "\n"
                  + " Found:\n" + _existingStoryEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryAnswer = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // answer is the only required non-key column in the three story tables, matching its TEXT
        // NOT NULL clause.
        _columnsStoryAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryAnswer.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryAnswer = new TableInfo("story_answer", _columnsStoryAnswer, _foreignKeysStoryAnswer, _indicesStoryAnswer);
        final TableInfo _existingStoryAnswer = TableInfo.read(_db, "story_answer");
        if (!_infoStoryAnswer.equals(_existingStoryAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "story_answer(stories.models.StoryAnswer).\n"
                  + " Expected:\n" + _infoStoryAnswer + "\n"
                  + " Found:\n" + _existingStoryAnswer);
        }
        // Reached only when all 40 tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a4df9840133cd17c54df9f64b42537bc", "e539156e9b6f9777f9d6388f508d07ac");
    // Builds the helper configuration from the caller's context and database name and attaches the
    // RoomOpenHelper built above. Every create, upgrade and open of this file then passes through
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite binding can be swapped
    // without touching this class. The returned helper has not opened the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes can be observed. The empty shadow-table and view maps mean that
   * no FTS content tables and no database views are tracked.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names match the tables created above. A table left out here would still work for
    // queries, but its changes would never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Event","Answer","Asset","Dealer","Education","Occupation","OptionalValues","Option","Major","firstname","lastname","Age","news","death_cause","critical_disease","driving_question","dating_description","occupation_major","country","city","Skin_types","breeds","petname","Pet","pet_death_cause","first_names_countries","last_names_countries","pet_names_countries","language","users_languages","vacation_destination","notification_table","gift_card_table","quiz_category","quiz_answer","quiz_question","story_head_table","story_event","story_answer");
  }

  /**
   * Deletes every row from all 40 tables in one transaction while keeping the tables, then
   * checkpoints and compacts the file. room_master_table is not touched, so the identity check
   * still passes on the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries; the
    // deletes followed by VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 and later take the deferral path, and older releases switch foreign keys off instead.
    // Either way, tables can be emptied in any order without a constraint failure part-way
    // through.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys while a transaction is open, so enforcement is
      // switched off before beginTransaction rather than after.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Starting the transaction through the parent, rather than on _db directly, lets the parent
      // prepare the invalidation tracker first.
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks to commit and switches itself off when the
      // transaction ends, so it is set inside the transaction and never reset.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order follows table creation, not parent before child. With foreign keys on, deleting
      // User rows already cascades to Age, and deleting Event rows cascades to Answer,
      // OptionalValues and Option, so their later DELETE statements find few or no rows. Since
      // every table ends up empty, nothing dangles at commit.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Answer`");
      _db.execSQL("DELETE FROM `Asset`");
      _db.execSQL("DELETE FROM `Dealer`");
      _db.execSQL("DELETE FROM `Education`");
      _db.execSQL("DELETE FROM `Occupation`");
      _db.execSQL("DELETE FROM `OptionalValues`");
      _db.execSQL("DELETE FROM `Option`");
      _db.execSQL("DELETE FROM `Major`");
      _db.execSQL("DELETE FROM `firstname`");
      _db.execSQL("DELETE FROM `lastname`");
      _db.execSQL("DELETE FROM `Age`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `death_cause`");
      _db.execSQL("DELETE FROM `critical_disease`");
      _db.execSQL("DELETE FROM `driving_question`");
      _db.execSQL("DELETE FROM `dating_description`");
      _db.execSQL("DELETE FROM `occupation_major`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `Skin_types`");
      _db.execSQL("DELETE FROM `breeds`");
      _db.execSQL("DELETE FROM `petname`");
      _db.execSQL("DELETE FROM `Pet`");
      _db.execSQL("DELETE FROM `pet_death_cause`");
      _db.execSQL("DELETE FROM `first_names_countries`");
      _db.execSQL("DELETE FROM `last_names_countries`");
      _db.execSQL("DELETE FROM `pet_names_countries`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `users_languages`");
      _db.execSQL("DELETE FROM `vacation_destination`");
      _db.execSQL("DELETE FROM `notification_table`");
      _db.execSQL("DELETE FROM `gift_card_table`");
      _db.execSQL("DELETE FROM `quiz_category`");
      _db.execSQL("DELETE FROM `quiz_answer`");
      _db.execSQL("DELETE FROM `quiz_question`");
      _db.execSQL("DELETE FROM `story_head_table`");
      _db.execSQL("DELETE FROM `story_event`");
      _db.execSQL("DELETE FROM `story_answer`");
      // Marks the transaction for commit. If any DELETE throws, this is skipped and endTransaction
      // rolls everything back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed and, on old
      // releases, enforcement is always restored.
      super.endTransaction();
      // Restores the enforcement that onOpen set for this connection. It must follow
      // endTransaction for the same reason the switch-off had to come before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already in one, the
      // endTransaction above only closed the nested level, so compaction is skipped and the freed
      // space stays in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single UserDao for this database and creates it on first use. The unlocked read
   * serves every call after the first. Only early callers reach the synchronized block, where the
   * second null check stops a thread that waited for the lock from building another instance. For
   * example, if threads A and B both see null, A enters, builds the DAO and returns it; B then
   * enters, finds the field set and returns A's instance.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // The DAO receives this database, so it shares its open helper, transactions and
          // invalidation tracker.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same pattern as userDao. Because every accessor locks on this instance, a slow DAO constructor
   * delays the first calls to every other DAO as well.
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * After the first call the returned reference never changes for the life of this database
   * object, since nothing resets the field, so callers may keep it.
   */
  @Override
  public AnswerDao answerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  /**
   * clearAllTables empties the tables but leaves every cached DAO in place, so DAOs obtained
   * before a clear stay usable.
   */
  @Override
  public AssetDao assetDao() {
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  /**
   * The outer check reads the volatile field once per call, and the inner check reads it again
   * under the lock, where a concurrent assignment is guaranteed to be visible.
   */
  @Override
  public DealerDao dealerDao() {
    if (_dealerDao != null) {
      return _dealerDao;
    } else {
      synchronized(this) {
        if(_dealerDao == null) {
          _dealerDao = new DealerDao_Impl(this);
        }
        return _dealerDao;
      }
    }
  }

  @Override
  public EducationDao educationDao() {
    if (_educationDao != null) {
      return _educationDao;
    } else {
      synchronized(this) {
        if(_educationDao == null) {
          _educationDao = new EducationDao_Impl(this);
        }
        return _educationDao;
      }
    }
  }

  /**
   * The name and return type override the parent's abstract declaration, so changing one means
   * changing the other.
   */
  @Override
  public OccupationDao occupationDao() {
    if (_occupationDao != null) {
      return _occupationDao;
    } else {
      synchronized(this) {
        if(_occupationDao == null) {
          _occupationDao = new OccupationDao_Impl(this);
        }
        return _occupationDao;
      }
    }
  }

  @Override
  public OptionalValuesDao optionalValuesDao() {
    if (_optionalValuesDao != null) {
      return _optionalValuesDao;
    } else {
      synchronized(this) {
        if(_optionalValuesDao == null) {
          _optionalValuesDao = new OptionalValuesDao_Impl(this);
        }
        return _optionalValuesDao;
      }
    }
  }

  /**
   * Same lazy creation; the first call constructs OptionDao_Impl with this database.
   */
  @Override
  public OptionDao optionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public MajorDao majorDao() {
    if (_majorDao != null) {
      return _majorDao;
    } else {
      synchronized(this) {
        if(_majorDao == null) {
          _majorDao = new MajorDao_Impl(this);
        }
        return _majorDao;
      }
    }
  }

  @Override
  public FirstNameDao firstNameDao() {
    if (_firstNameDao != null) {
      return _firstNameDao;
    } else {
      synchronized(this) {
        if(_firstNameDao == null) {
          _firstNameDao = new FirstNameDao_Impl(this);
        }
        return _firstNameDao;
      }
    }
  }

  @Override
  public LastNameDao lastNameDao() {
    if (_lastNameDao != null) {
      return _lastNameDao;
    } else {
      synchronized(this) {
        if(_lastNameDao == null) {
          _lastNameDao = new LastNameDao_Impl(this);
        }
        return _lastNameDao;
      }
    }
  }

  /**
   * Same lazy creation, cached in _ageDao.
   */
  @Override
  public AgeDao ageDao() {
    if (_ageDao != null) {
      return _ageDao;
    } else {
      synchronized(this) {
        if(_ageDao == null) {
          _ageDao = new AgeDao_Impl(this);
        }
        return _ageDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public DeathCauseDao deathCauseDao() {
    if (_deathCauseDao != null) {
      return _deathCauseDao;
    } else {
      synchronized(this) {
        if(_deathCauseDao == null) {
          _deathCauseDao = new DeathCauseDao_Impl(this);
        }
        return _deathCauseDao;
      }
    }
  }

  @Override
  public CriticalDiseaseDao criticalDiseaseDao() {
    if (_criticalDiseaseDao != null) {
      return _criticalDiseaseDao;
    } else {
      synchronized(this) {
        if(_criticalDiseaseDao == null) {
          _criticalDiseaseDao = new CriticalDiseaseDao_Impl(this);
        }
        return _criticalDiseaseDao;
      }
    }
  }

  @Override
  public DrivingQuestionDao drivingQuestionDao() {
    if (_drivingQuestionDao != null) {
      return _drivingQuestionDao;
    } else {
      synchronized(this) {
        if(_drivingQuestionDao == null) {
          _drivingQuestionDao = new DrivingQuestionDao_Impl(this);
        }
        return _drivingQuestionDao;
      }
    }
  }

  @Override
  public DatingDescriptionDao datingDescriptionDao() {
    if (_datingDescriptionDao != null) {
      return _datingDescriptionDao;
    } else {
      synchronized(this) {
        if(_datingDescriptionDao == null) {
          _datingDescriptionDao = new DatingDescriptionDao_Impl(this);
        }
        return _datingDescriptionDao;
      }
    }
  }

  @Override
  public OccupationMajorDao occupationMajorDao() {
    if (_occupationMajorDao != null) {
      return _occupationMajorDao;
    } else {
      synchronized(this) {
        if(_occupationMajorDao == null) {
          _occupationMajorDao = new OccupationMajorDao_Impl(this);
        }
        return _occupationMajorDao;
      }
    }
  }

  /**
   * Same lazy creation, cached in _countryDao.
   */
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public SkinTypeDao skinTypeDao() {
    if (_skinTypeDao != null) {
      return _skinTypeDao;
    } else {
      synchronized(this) {
        if(_skinTypeDao == null) {
          _skinTypeDao = new SkinTypeDao_Impl(this);
        }
        return _skinTypeDao;
      }
    }
  }

  @Override
  public BreedDao breedDao() {
    if (_breedDao != null) {
      return _breedDao;
    } else {
      synchronized(this) {
        if(_breedDao == null) {
          _breedDao = new BreedDao_Impl(this);
        }
        return _breedDao;
      }
    }
  }

  @Override
  public PetNameDao petNameDao() {
    if (_petNameDao != null) {
      return _petNameDao;
    } else {
      synchronized(this) {
        if(_petNameDao == null) {
          _petNameDao = new PetNameDao_Impl(this);
        }
        return _petNameDao;
      }
    }
  }

  /**
   * Same lazy creation, cached in _petDao.
   */
  @Override
  public PetDao petDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDao_Impl(this);
        }
        return _petDao;
      }
    }
  }

  @Override
  public PetDeathCauseDao petDeathCauseDao() {
    if (_petDeathCauseDao != null) {
      return _petDeathCauseDao;
    } else {
      synchronized(this) {
        if(_petDeathCauseDao == null) {
          _petDeathCauseDao = new PetDeathCauseDao_Impl(this);
        }
        return _petDeathCauseDao;
      }
    }
  }

  @Override
  public FirstNamesCountriesDao firstNamesCountriesDao() {
    if (_firstNamesCountriesDao != null) {
      return _firstNamesCountriesDao;
    } else {
      synchronized(this) {
        if(_firstNamesCountriesDao == null) {
          _firstNamesCountriesDao = new FirstNamesCountriesDao_Impl(this);
        }
        return _firstNamesCountriesDao;
      }
    }
  }

  @Override
  public LastNamesCountriesDao lastNamesCountriesDao() {
    if (_lastNamesCountriesDao != null) {
      return _lastNamesCountriesDao;
    } else {
      synchronized(this) {
        if(_lastNamesCountriesDao == null) {
          _lastNamesCountriesDao = new LastNamesCountriesDao_Impl(this);
        }
        return _lastNamesCountriesDao;
      }
    }
  }

  @Override
  public PetNamesCountriesDao petNamesCountriesDao() {
    if (_petNamesCountriesDao != null) {
      return _petNamesCountriesDao;
    } else {
      synchronized(this) {
        if(_petNamesCountriesDao == null) {
          _petNamesCountriesDao = new PetNamesCountriesDao_Impl(this);
        }
        return _petNamesCountriesDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  /**
   * Same lazy creation, cached in _usersLanguagesDao.
   */
  @Override
  public UsersLanguagesDao usersLanguagesDao() {
    if (_usersLanguagesDao != null) {
      return _usersLanguagesDao;
    } else {
      synchronized(this) {
        if(_usersLanguagesDao == null) {
          _usersLanguagesDao = new UsersLanguagesDao_Impl(this);
        }
        return _usersLanguagesDao;
      }
    }
  }

  @Override
  public VacationDestinationDao vacationDestinationDao() {
    if (_vacationDestinationDao != null) {
      return _vacationDestinationDao;
    } else {
      synchronized(this) {
        if(_vacationDestinationDao == null) {
          _vacationDestinationDao = new VacationDestinationDao_Impl(this);
        }
        return _vacationDestinationDao;
      }
    }
  }

  @Override
  public NotificationPackageDao notificationPackageDao() {
    if (_notificationPackageDao != null) {
      return _notificationPackageDao;
    } else {
      synchronized(this) {
        if(_notificationPackageDao == null) {
          _notificationPackageDao = new NotificationPackageDao_Impl(this);
        }
        return _notificationPackageDao;
      }
    }
  }

  @Override
  public GiftCardDao giftCardDao() {
    if (_giftCardDao != null) {
      return _giftCardDao;
    } else {
      synchronized(this) {
        if(_giftCardDao == null) {
          _giftCardDao = new GiftCardDao_Impl(this);
        }
        return _giftCardDao;
      }
    }
  }

  /**
   * The quiz and story-head accessors construct implementation classes whose names end in Impl
   * without an underscore. Only the constructor call differs from the other accessors.
   */
  @Override
  public QuizAnswerDao quizAnswerDao() {
    if (_quizAnswerDao != null) {
      return _quizAnswerDao;
    } else {
      synchronized(this) {
        if(_quizAnswerDao == null) {
          _quizAnswerDao = new QuizAnswerDaoImpl(this);
        }
        return _quizAnswerDao;
      }
    }
  }

  @Override
  public QuizCategoryDao quizCategoryDao() {
    if (_quizCategoryDao != null) {
      return _quizCategoryDao;
    } else {
      synchronized(this) {
        if(_quizCategoryDao == null) {
          _quizCategoryDao = new QuizCategoryDaoImpl(this);
        }
        return _quizCategoryDao;
      }
    }
  }

  @Override
  public QuizQuestionDao quizQuestionDao() {
    if (_quizQuestionDao != null) {
      return _quizQuestionDao;
    } else {
      synchronized(this) {
        if(_quizQuestionDao == null) {
          _quizQuestionDao = new QuizQuestionDaoImpl(this);
        }
        return _quizQuestionDao;
      }
    }
  }

  /**
   * Builds StoryHeadDaoImpl, while the next two story accessors build classes ending in _Impl. The
   * caching logic is the same.
   */
  @Override
  public StoryHeadDao storyHeadDao() {
    if (_storyHeadDao != null) {
      return _storyHeadDao;
    } else {
      synchronized(this) {
        if(_storyHeadDao == null) {
          _storyHeadDao = new StoryHeadDaoImpl(this);
        }
        return _storyHeadDao;
      }
    }
  }

  @Override
  public StoryEventDao storyEventDao() {
    if (_storyEventDao != null) {
      return _storyEventDao;
    } else {
      synchronized(this) {
        if(_storyEventDao == null) {
          _storyEventDao = new StoryEventDao_Impl(this);
        }
        return _storyEventDao;
      }
    }
  }

  /**
   * Last accessor. Like the others it never returns null, because the field is either already set
   * or assigned under the lock before it is returned.
   */
  @Override
  public StoryAnswerDao storyAnswerDao() {
    if (_storyAnswerDao != null) {
      return _storyAnswerDao;
    } else {
      synchronized(this) {
        if(_storyAnswerDao == null) {
          _storyAnswerDao = new StoryAnswerDao_Impl(this);
        }
        return _storyAnswerDao;
      }
    }
  }
}
