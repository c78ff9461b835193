/*
 * Stores User objects in the User table and reads them back, implementing UserDao over one
 * RoomDatabase. The constructor prepares three entity adapters (insert, delete by id, full-row
 * update) and three reusable delete statements, all tied to that database. Each write runs its
 * statement between beginTransaction, setTransactionSuccessful and endTransaction, so a throw
 * before the success mark rolls the change back. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, finds every column index by name and copies each row into a new User. In these
 * copies, 0/1 integers become booleans, NULL-checked columns become boxed values and year-month
 * text passes through the shared YearMonthConverter.
 */
package models;

import android.content.Context;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.AppDatabase;
import database.converters.YearMonthConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies to the whole class and only affects compiler warnings; none of the database behaviour
 * below depends on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // One converter instance serves every bind and every row read in this class. fromYearMonth turns
  // a YearMonth into the text stored in date_of_birth, year_started_dating and date_to_have_baby,
  // and toYearMonth turns that text back. A null result from fromYearMonth is written as SQL NULL.
  // Whatever toYearMonth returns for a NULL column is handed straight to the User setter, so null
  // handling on reads is decided entirely inside the converter.
  private final YearMonthConverter __yearMonthTypeConverter = new YearMonthConverter();

  // The database that every adapter, shared statement and query here runs against. It also owns
  // the transaction state, so a method called while the caller already holds a transaction on this
  // database nests inside it. Its begin/end pair then commits nothing by itself; the outermost
  // transaction decides whether everything is kept.
  private final RoomDatabase __db;

  // Holds the INSERT for User and binds all 55 columns from one entity. insert uses it to get back
  // the new row id, and both insertAll overloads use it to write many entities with the same
  // statement.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Deletes by primary key only: its bind step reads nothing but getId, so every other field of
  // the User passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites every column of the row whose id matches the entity's id. It reports how many rows
  // changed, which update passes back to its caller.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Reusable DELETE for deleteClassmates; it is acquired, bound, executed and released on each
  // call, so the SQL is not rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteClassmates;

  // Reusable DELETE for deleteColleagues, with the same acquire, bind, execute and release cycle
  // as the classmates statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteColleagues;

  // Reusable DELETE for deleteTeachers; unlike the other two it filters on description alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeachers;

  // Only wires the adapters and shared statements to the given database; none of the SQL strings
  // is compiled here. The library compiles each one when its statement is first acquired, so a
  // mistake in any of these strings would only show up on the first call that uses it.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies just two things: the SQL text and how one User fills its
    // placeholders. The base adapter handles compiling, reusing and executing the statement.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 55 placeholders must stay in the same order as the bind indices
        // below: column n is filled by index n. nullif(?, 0) turns a bound id of 0 into NULL, so a
        // User whose id is still 0 does not claim key 0 and SQLite assigns a key instead. OR ABORT
        // makes a constraint violation, such as a clashing key, fail this statement with an
        // exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `User` (`id`,`first_name`,`last_name`,`happiness`,`health`,`smarts`,`looks`,`father_id`,`mother_id`,`partner_id`,`gender`,`life_span`,`date_of_birth`,`year_started_dating`,`is_alive`,`description`,`occupation_id`,`education_id`,`major_id`,`critical_disease_id`,`salary`,`savings`,`death_description`,`is_married`,`relation`,`forced_happiness`,`forced_health`,`forced_smarts`,`forced_looks`,`finished_school`,`age_last_promotion`,`age_started_work`,`age_started_university`,`exit_jail_age`,`total_jail_time`,`is_divorced`,`has_driving_license`,`dating_description`,`country_id`,`city_id`,`date_to_have_baby`,`pregnancy_duration`,`is_prenup_signed`,`sexual_orientation`,`skin_color`,`is_on_birth_control`,`lives_in_asset_id`,`is_core_classmate`,`is_core_colleague`,`glasses_image`,`hair_style_image`,`hat_image`,`outfit_image`,`neck_accessory_image`,`accessory_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution. Each index matches the column at the same
      // position in the INSERT above; for example last_name is the third column, so it gets index
      // 3. Moving a column in the SQL without moving its bind would silently write values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The raw id is bound here. A value of 0 is then nulled by the SQL, so callers do not need
        // to special-case new users.
        stmt.bindLong(1, value.getId());
        // Every nullable String gets the same two-way branch because bindString on an Android
        // statement rejects a null value. A missing first name is therefore stored as SQL NULL and
        // read back as null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        // Each primitive float getter is widened to double by bindDouble. The stored value is that
        // widened double, and reads narrow it back with getFloat. For example 0.1f is stored as
        // 0.10000000149011612 and still reads back as 0.1f, so values round-trip unchanged.
        stmt.bindDouble(4, value.getHappiness());
        stmt.bindDouble(5, value.getHealth());
        stmt.bindDouble(6, value.getSmarts());
        stmt.bindDouble(7, value.getLooks());
        // The parent and partner ids are boxed Longs. The null test has to come first, because
        // passing a null Long to bindLong would unbox it and throw NullPointerException. A user
        // with no known father therefore gets NULL in father_id.
        if (value.getFatherId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFatherId());
        }
        if (value.getMotherId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMotherId());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPartnerId());
        }
        // gender is a plain int with no null branch, so this column always receives a number. The
        // code gives no meaning to its values; it copies them through unchanged.
        stmt.bindLong(11, value.getGender());
        // life_span is an optional Integer, widened to a long for binding when present and NULL
        // otherwise.
        if (value.getLifeSpan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLifeSpan());
        }
        final String _tmp;
        // The YearMonth is first turned into text by the shared converter, and only that text is
        // bound. A converter result of null becomes SQL NULL, so a null date of birth stays null
        // in the table.
        _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        // This value is stored in the year_started_dating column even though the getter is named
        // for a dating date. The read methods map the same column back to setDateStartedDating, so
        // the pair stays consistent.
        _tmp_1 = __yearMonthTypeConverter.fromYearMonth(value.getDateStartedDating());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so each boolean is written as the integer 1 or 0. The read
        // paths treat any non-zero value as true, which means a row edited by hand to hold 2 still
        // reads as alive.
        _tmp_2 = value.isAlive() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        // The four reference ids (occupation, education, major, critical disease) are optional
        // Longs. Each gets the same null-first branch, so a user without an occupation stores NULL
        // rather than 0.
        if (value.getOccupationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOccupationId());
        }
        if (value.getEducationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getEducationId());
        }
        if (value.getMajorId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getMajorId());
        }
        if (value.getCriticalDiseaseId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCriticalDiseaseId());
        }
        // salary is a nullable Float and can be stored as NULL. savings on the next line is a
        // primitive float and is always written as a number, 0.0 at least.
        if (value.getSalary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSalary());
        }
        stmt.bindDouble(22, value.getSavings());
        if (value.getDeathDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeathDescription());
        }
        final int _tmp_3;
        // is_married and is_divorced are two separate flags. Nothing here prevents both from being
        // 1; each is simply copied from its own getter.
        _tmp_3 = value.isMarried() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        // relation and the four forced_* values are primitive floats and are always written, using
        // the same widening to double as the base stats above.
        stmt.bindDouble(25, value.getRelation());
        stmt.bindDouble(26, value.getForcedHappiness());
        stmt.bindDouble(27, value.getForcedHealth());
        stmt.bindDouble(28, value.getForcedSmarts());
        stmt.bindDouble(29, value.getForcedLooks());
        final int _tmp_4;
        // finished_school is read through a getter named get... rather than is..., but it is still
        // a boolean and is encoded as 1 or 0 like the others.
        _tmp_4 = value.getFinishedSchool() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        // Promotion age, start-of-work age and jail exit age are nullable Integers, so NULL means
        // the value was never set. By contrast, age_started_university and total_jail_time are
        // primitive ints and always hold a number.
        if (value.getAgeLastPromotion() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getAgeLastPromotion());
        }
        if (value.getAgeStartedWork() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAgeStartedWork());
        }
        // No null branch here: getAgeStartedUniversity returns a primitive, so a user who never
        // went to university is stored with whatever default the entity holds, not NULL.
        stmt.bindLong(33, value.getAgeStartedUniversity());
        if (value.getExitJailAge() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getExitJailAge());
        }
        // total_jail_time is a primitive int and is bound unconditionally, so it is 0 rather than
        // NULL for a user with no jail time if the entity defaults it that way.
        stmt.bindLong(35, value.getTotalJailTime());
        final int _tmp_5;
        _tmp_5 = value.isDivorced() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHasDrivingLicense() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        if (value.getDatingDescription() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDatingDescription());
        }
        // country_id and city_id are independent nullable Longs. Storing a city without a country,
        // or the reverse, is allowed by this binding.
        if (value.getCountryId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getCountryId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getCityId());
        }
        final String _tmp_7;
        // The third YearMonth column goes through the same converter as date_of_birth; a null
        // result is bound as NULL at index 41.
        _tmp_7 = __yearMonthTypeConverter.fromYearMonth(value.getDateToHaveBaby());
        if (_tmp_7 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_7);
        }
        // The entity's getter counts months, while the column is named pregnancy_duration; the
        // read methods map it back to setPregnancyDurationMonths.
        if (value.getPregnancyDurationMonths() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getPregnancyDurationMonths());
        }
        final int _tmp_8;
        _tmp_8 = value.isPrenupSigned() ? 1 : 0;
        stmt.bindLong(43, _tmp_8);
        // sexual_orientation is stored as free text, nullable like the other strings, and is never
        // validated here.
        if (value.getSexualOrientation() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSexualOrientation());
        }
        // skin_color is a plain int with no null branch; its values are copied through with no
        // interpretation in this class.
        stmt.bindLong(45, value.getSkinColor());
        final int _tmp_9;
        _tmp_9 = value.isOnBirthControl() ? 1 : 0;
        stmt.bindLong(46, _tmp_9);
        // lives_in_asset_id is an optional Long, so NULL is stored when the user has no such asset
        // id.
        if (value.getLivesInAssetId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getLivesInAssetId());
        }
        final int _tmp_10;
        // The classmate and colleague flags are written as 1/0. The shared delete statements later
        // compare these columns against a bound 1 or 0, so the encoding must stay numeric.
        _tmp_10 = value.isCoreClassmate() ? 1 : 0;
        stmt.bindLong(48, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isCoreColleague() ? 1 : 0;
        stmt.bindLong(49, _tmp_11);
        // The last six columns are optional image strings for glasses, hair style, hat, outfit,
        // neck accessory and accessory. Each one that is null is stored as NULL rather than an
        // empty string.
        if (value.getGlassesImage() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getGlassesImage());
        }
        if (value.getHairStyleImage() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getHairStyleImage());
        }
        if (value.getHatImage() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getHatImage());
        }
        if (value.getOutfitImage() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getOutfitImage());
        }
        if (value.getNeckAccessoryImage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNeckAccessoryImage());
        }
        if (value.getAccessoryImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAccessoryImage());
        }
      }
    };
    // The delete adapter needs only the primary key. Passing a User whose id has no row changes
    // nothing and raises no error.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with getId in bind below, so equality on id is the only
        // condition.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Only the id is read, so a User built with nothing but its id set is enough to delete a
        // row.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds the same 55 values as the insert adapter, plus one more for the
    // WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 56 placeholders: 55 in the SET list in table order and a final one in WHERE id
        // = ?. Unlike the insert, id is written plainly with no nullif, so an entity with id 0
        // only updates a row whose key really is 0. OR ABORT fails the statement with an exception
        // on a constraint violation.
        return "UPDATE OR ABORT `User` SET `id` = ?,`first_name` = ?,`last_name` = ?,`happiness` = ?,`health` = ?,`smarts` = ?,`looks` = ?,`father_id` = ?,`mother_id` = ?,`partner_id` = ?,`gender` = ?,`life_span` = ?,`date_of_birth` = ?,`year_started_dating` = ?,`is_alive` = ?,`description` = ?,`occupation_id` = ?,`education_id` = ?,`major_id` = ?,`critical_disease_id` = ?,`salary` = ?,`savings` = ?,`death_description` = ?,`is_married` = ?,`relation` = ?,`forced_happiness` = ?,`forced_health` = ?,`forced_smarts` = ?,`forced_looks` = ?,`finished_school` = ?,`age_last_promotion` = ?,`age_started_work` = ?,`age_started_university` = ?,`exit_jail_age` = ?,`total_jail_time` = ?,`is_divorced` = ?,`has_driving_license` = ?,`dating_description` = ?,`country_id` = ?,`city_id` = ?,`date_to_have_baby` = ?,`pregnancy_duration` = ?,`is_prenup_signed` = ?,`sexual_orientation` = ?,`skin_color` = ?,`is_on_birth_control` = ?,`lives_in_asset_id` = ?,`is_core_classmate` = ?,`is_core_colleague` = ?,`glasses_image` = ?,`hair_style_image` = ?,`hat_image` = ?,`outfit_image` = ?,`neck_accessory_image` = ?,`accessory_image` = ? WHERE `id` = ?";
      }

      // Indices 1 to 55 follow exactly the same order and null handling as the insert adapter's
      // bind. Any column added to one of the two adapters has to be added to the other at the same
      // position.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The id in the SET list is the same value that is used in the WHERE clause at index 56,
        // so the row keeps its key. For example, a User with id 7 rewrites row 7 and sets its id
        // to 7 again.
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        stmt.bindDouble(4, value.getHappiness());
        stmt.bindDouble(5, value.getHealth());
        stmt.bindDouble(6, value.getSmarts());
        stmt.bindDouble(7, value.getLooks());
        if (value.getFatherId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFatherId());
        }
        if (value.getMotherId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMotherId());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPartnerId());
        }
        stmt.bindLong(11, value.getGender());
        if (value.getLifeSpan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLifeSpan());
        }
        final String _tmp;
        // Dates are converted to text exactly as on insert, so an updated row stores the same text
        // form a fresh insert would.
        _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __yearMonthTypeConverter.fromYearMonth(value.getDateStartedDating());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isAlive() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getOccupationId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOccupationId());
        }
        if (value.getEducationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getEducationId());
        }
        if (value.getMajorId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getMajorId());
        }
        if (value.getCriticalDiseaseId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCriticalDiseaseId());
        }
        // The salary null branch matters on update too: setting salary to null on the entity
        // clears the stored salary rather than leaving the old value in place.
        if (value.getSalary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSalary());
        }
        stmt.bindDouble(22, value.getSavings());
        if (value.getDeathDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeathDescription());
        }
        final int _tmp_3;
        _tmp_3 = value.isMarried() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        stmt.bindDouble(25, value.getRelation());
        stmt.bindDouble(26, value.getForcedHappiness());
        stmt.bindDouble(27, value.getForcedHealth());
        stmt.bindDouble(28, value.getForcedSmarts());
        stmt.bindDouble(29, value.getForcedLooks());
        final int _tmp_4;
        _tmp_4 = value.getFinishedSchool() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        if (value.getAgeLastPromotion() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getAgeLastPromotion());
        }
        if (value.getAgeStartedWork() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAgeStartedWork());
        }
        // age_started_university is overwritten with the entity's primitive value on every update,
        // even if the caller only meant to change some other field.
        stmt.bindLong(33, value.getAgeStartedUniversity());
        if (value.getExitJailAge() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getExitJailAge());
        }
        stmt.bindLong(35, value.getTotalJailTime());
        final int _tmp_5;
        _tmp_5 = value.isDivorced() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHasDrivingLicense() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        if (value.getDatingDescription() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDatingDescription());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getCountryId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getCityId());
        }
        final String _tmp_7;
        _tmp_7 = __yearMonthTypeConverter.fromYearMonth(value.getDateToHaveBaby());
        if (_tmp_7 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_7);
        }
        if (value.getPregnancyDurationMonths() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getPregnancyDurationMonths());
        }
        final int _tmp_8;
        _tmp_8 = value.isPrenupSigned() ? 1 : 0;
        stmt.bindLong(43, _tmp_8);
        if (value.getSexualOrientation() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSexualOrientation());
        }
        stmt.bindLong(45, value.getSkinColor());
        final int _tmp_9;
        _tmp_9 = value.isOnBirthControl() ? 1 : 0;
        stmt.bindLong(46, _tmp_9);
        if (value.getLivesInAssetId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getLivesInAssetId());
        }
        final int _tmp_10;
        _tmp_10 = value.isCoreClassmate() ? 1 : 0;
        stmt.bindLong(48, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isCoreColleague() ? 1 : 0;
        stmt.bindLong(49, _tmp_11);
        if (value.getGlassesImage() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getGlassesImage());
        }
        if (value.getHairStyleImage() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getHairStyleImage());
        }
        if (value.getHatImage() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getHatImage());
        }
        if (value.getOutfitImage() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getOutfitImage());
        }
        if (value.getNeckAccessoryImage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNeckAccessoryImage());
        }
        if (value.getAccessoryImage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAccessoryImage());
        }
        // Index 56 is the WHERE placeholder. If no row has this id the statement changes 0 rows,
        // raises no error, and update returns 0.
        stmt.bindLong(56, value.getId());
      }
    };
    // Deletes the rows whose description equals the first argument and that either match the
    // classmate flag or are dead. For example, binding flag 0 removes both the non-core classmates
    // and the dead core classmates that share that description.
    this.__preparedStmtOfDeleteClassmates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT is_alive is true for rows stored with 0, so dead users are removed regardless of
        // their is_core_classmate value.
        final String _query = "DELETE FROM user WHERE description = ? AND (is_core_classmate = ? OR NOT is_alive)";
        return _query;
      }
    };
    // Same shape as the classmates delete but filters on is_core_colleague. Dead rows with the
    // matching description are removed whatever their colleague flag is.
    this.__preparedStmtOfDeleteColleagues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The OR is grouped in parentheses, so the description test applies to both alternatives;
        // a dead user with a different description is kept.
        final String _query = "DELETE FROM user WHERE description = ? AND (is_core_colleague = ? OR NOT is_alive)";
        return _query;
      }
    };
    // The simplest of the three shared deletes: every row whose description equals the bound text
    // is removed, alive or dead, with no flag check.
    this.__preparedStmtOfDeleteTeachers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE description = ?";
        return _query;
      }
    };
  }

  // Inserts one User and returns the key SQLite gave the new row. For a User with id 0, nullif
  // makes SQLite choose the key, and that chosen key is what comes back here; the entity object
  // itself is not updated with it.
  @Override
  public long insert(final User users) {
    // Throws if called from a coroutine-bound transaction, because this method blocks the thread
    // it runs on.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction so that, when called inside a caller's
    // transaction, it nests into it and commits or rolls back with the caller's work.
    __db.beginTransaction();
    try {
      // If the statement throws, for example on a clashing key under OR ABORT, the next line is
      // skipped. The transaction is then ended without being marked successful, so the insert is
      // rolled back.
      long _result = __insertionAdapterOfUser.insertAndReturnId(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed on both the success and the exception path. The
      // exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Writes every given User with the one insert statement inside a single transaction, so the
  // batch is all-or-nothing. If the third of five entities fails, the first two are rolled back
  // too. Called with no arguments, it commits an empty transaction and changes nothing. Generated
  // keys are not returned.
  @Override
  public void insertAll(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs overload but takes a List. The entities are inserted in the list's
  // iteration order, and one failure rolls back the whole list.
  @Override
  public void insertAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals user.getId(). The count of deleted rows is discarded, so
  // callers cannot tell whether a row existed.
  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once; an exception here skips the success mark and
      // rolls back.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose id matches and returns how many rows changed: 1 when
  // the row exists, 0 when it does not.
  @Override
  public int update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The running total is the sum of per-entity counts; with a single entity it is just that
      // entity's count.
      int _total = 0;
      _total += __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The first argument is compared with the description column, not with last_name, and the flag
  // is compared with is_core_classmate. The statement is bound before the transaction opens and
  // executed inside it.
  @Override
  public void deleteClassmates(final String lastName, final boolean isCoreClassmate) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. If another caller is already using it, a
    // separate statement is created instead, so the two calls never overwrite each other's
    // bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassmates.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL. Because description = NULL is never true in SQL, that call
    // deletes nothing.
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 2;
    final int _tmp;
    // The boolean is turned into 1 or 0 so that it can match the numeric flag values written by
    // the adapters.
    _tmp = isCoreClassmate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but ignored, so the method
      // gives no sign of how many users were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first, committing only if the success mark was reached.
      __db.endTransaction();
      // The statement is released only after the transaction ends, and in the finally block, so it
      // is returned for reuse even when the delete throws. Skipping release would keep the shared
      // statement marked as in use, forcing each later call to compile a new one.
      __preparedStmtOfDeleteClassmates.release(_stmt);
    }
  }

  // Mirrors deleteClassmates but uses the colleague statement: description must match the first
  // argument, and either is_core_colleague matches the flag or the user is dead.
  @Override
  public void deleteColleagues(final String lastName, final boolean isCoreColleague) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColleagues.acquire();
    int _argIndex = 1;
    // As with classmates, a null first argument binds NULL and the call deletes nothing.
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 2;
    final int _tmp;
    // true binds 1 and false binds 0. For example, false removes the non-core colleagues with that
    // description plus any dead ones.
    _tmp = isCoreColleague ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The colleague statement is handed back in finally, after the transaction ends, so it stays
      // reusable after an exception.
      __preparedStmtOfDeleteColleagues.release(_stmt);
    }
  }

  // Deletes every user whose description equals the argument, whatever their alive or flag columns
  // hold. Only one placeholder is bound.
  @Override
  public void deleteTeachers(final String lastName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeachers.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so nothing is deleted.
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    __db.beginTransaction();
    try {
      // The delete runs inside its own transaction, or nests in the caller's; the deleted-row
      // count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The teacher statement is released after the transaction ends, on every path.
      __preparedStmtOfDeleteTeachers.release(_stmt);
    }
  }

  // Returns the rows whose id appears in the given array, in whatever order SQLite yields them
  // rather than the array's order. Ids with no row are simply absent, and repeated ids still give
  // one row each. The SQL is built per call because the number of placeholders depends on the
  // array length.
  @Override
  public List<User> loadAllByIds(final long[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM user WHERE id IN (");
    // Passing null throws NullPointerException here, before any query is prepared.
    final int _inputSize = userIds.length;
    // Writes one placeholder per id, separated by commas. For three ids the SQL becomes SELECT *
    // FROM user WHERE id IN (?,?,?); for an empty array the parentheses stay empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Takes a query object from a shared pool, sized for exactly as many arguments as there are
    // ids. It is returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binds ids at indices 1, 2, 3 and so on, in array order. For example {4, 9} binds 4 at index
    // 1 and 9 at index 2.
    for (long _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The check runs after binding but before touching the database, so a call from a
    // coroutine-bound transaction fails before any query runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before the row loop. A missing column, for
      // example after a rename in the schema, throws IllegalArgumentException here instead of
      // returning partly filled users.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      // The list is sized to the cursor's row count, so it does not grow while rows are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // Each pass moves to the next row; the loop ends after the last row, and an empty result
      // returns an empty list rather than null.
      while(_cursor.moveToNext()) {
        final User _item_1;
        // Each row gets a new User built with the no-argument constructor, and every column is
        // then applied through its setter. Any field with no column keeps whatever the constructor
        // gave it.
        _item_1 = new User();
        final long _tmpId;
        // id is read as a long with no null check; it is the key the query matched on.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpFirstName;
        // getString returns null for a NULL column, so nullable text needs no separate check and a
        // missing first name arrives as null.
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item_1.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item_1.setLastName(_tmpLastName);
        final float _tmpHappiness;
        // getFloat narrows the stored double back to float, undoing the widening done when it was
        // bound.
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item_1.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item_1.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item_1.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _item_1.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        // isNull is tested first so that a NULL parent id becomes a null Long instead of 0.
        // Without it, getLong would report 0 and make the user look linked to id 0.
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _item_1.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _item_1.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _item_1.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        // gender is read as a plain int, with no null branch.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item_1.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        // An absent life span stays null in the User rather than turning into 0.
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item_1.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The stored text goes back through the converter, and its result, null included, is
        // passed to setDateOfBirth unchanged.
        _item_1.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        // The year_started_dating column fills setDateStartedDating, the counterpart of the bind
        // step above.
        _item_1.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        // Any non-zero integer reads as true. This mirrors the 1/0 written by the adapters.
        _tmpIsAlive = _tmp_2 != 0;
        _item_1.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item_1.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item_1.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item_1.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _item_1.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        // Only salary is a boxed Float among the money values, so only it keeps NULL as null;
        // savings on the next lines is read as a primitive.
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item_1.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _item_1.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item_1.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _item_1.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item_1.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _item_1.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _item_1.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _item_1.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _item_1.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _item_1.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _item_1.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _item_1.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _item_1.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        // exit_jail_age keeps NULL as null. total_jail_time just below is read with getInt and has
        // no null check.
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _item_1.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _item_1.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _item_1.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _item_1.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _item_1.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item_1.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _item_1.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _item_1.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          // The pregnancy_duration column fills the month-count setter, matching the name used on
          // the write side.
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _item_1.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _item_1.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item_1.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _item_1.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _item_1.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _item_1.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _item_1.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _item_1.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _item_1.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _item_1.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _item_1.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _item_1.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _item_1.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _item_1.setAccessoryImage(_tmpAccessoryImage);
        // The finished User is added only after all 55 columns are set, so the list never holds a
        // partly filled user.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or setter
      // throws, so neither is leaked by a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the interface's default getFullUserById inside a transaction on this DAO's database. The
  // default receives this instance, so any calls it makes back on this DAO join the same
  // transaction and commit together. The result is returned only after the success mark has been
  // set.
  @Override
  public User getFullUserById(final Context context, final AppDatabase db, final long userId) {
    __db.beginTransaction();
    try {
      // UserDao.DefaultImpls holds the interface's own method bodies; this class only wraps them.
      // Any exception thrown there skips setTransactionSuccessful and rolls back whatever the
      // transaction wrote.
      User _result = UserDao.DefaultImpls.getFullUserById(UserDao_Impl.this, context, db, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapper as getFullUserById, around the interface's default
  // getUserFullAliveChildren. The parent entity and database are passed through unchanged.
  @Override
  public List<User> getUserFullAliveChildren(final Context context, final AppDatabase db,
      final User parent) {
    __db.beginTransaction();
    try {
      // The list comes straight from the default implementation; this method neither filters nor
      // copies it.
      List<User> _result = UserDao.DefaultImpls.getUserFullAliveChildren(UserDao_Impl.this, context, db, parent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default getRandomUser in a transaction. The nullable ignoreId is passed
  // on as given, so how null is treated is up to that implementation.
  @Override
  public User getRandomUser(final Long ignoreId) {
    __db.beginTransaction();
    try {
      User _result = UserDao.DefaultImpls.getRandomUser(UserDao_Impl.this, ignoreId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default insertUserWithAllChildrenObjects in one transaction. All writes
  // it makes through this DAO on this database then commit together, or are rolled back together
  // if it throws.
  @Override
  public long insertUserWithAllChildrenObjects(final AppDatabase db, final User mainUser) {
    __db.beginTransaction();
    try {
      // The returned long is whatever the default implementation returns; the transaction only
      // decides whether its writes are kept.
      long _result = UserDao.DefaultImpls.insertUserWithAllChildrenObjects(UserDao_Impl.this, db, mainUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row that matches the given id, or null when there is none. The id is bound
  // as an integer and compared with LIKE, and LIMIT 1 caps the cursor at one row.
  @Override
  public User findById(final long id) {
    // LIMIT 1 is why a single moveToFirst below is enough to read the result.
    final String _sql = "SELECT * FROM user WHERE id LIKE ? LIMIT 1";
    // Exactly one argument slot is requested because the SQL has one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same as in the list queries; a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      final User _result;
      // moveToFirst returns false on an empty result, which sends control to the branch that
      // returns null instead of a User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is set first, so even the single-row result carries its key before any other
        // field is filled.
        _result.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _result.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _result.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _result.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _result.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _result.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _result.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _result.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // A NULL date of birth is passed to the converter as null text, and whatever the converter
        // returns becomes the User's date of birth.
        _result.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _result.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_2 != 0;
        _result.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _result.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _result.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _result.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _result.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          // A stored salary reads back as a Float. For example 1500.5 was stored as a double and
          // narrows exactly back to 1500.5f.
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _result.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _result.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _result.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _result.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _result.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _result.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _result.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _result.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _result.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _result.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _result.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _result.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _result.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _result.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _result.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _result.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _result.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _result.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _result.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _result.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _result.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _result.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _result.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _result.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _result.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _result.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _result.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _result.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _result.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _result.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _result.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _result.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _result.setAccessoryImage(_tmpAccessoryImage);
      } else {
        // When no row matched, null is returned, so callers must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of the table with no filter and no ordering, dead users included. The result
  // is an empty list, never null, when the table is empty.
  @Override
  public List<User> getAll() {
    // With no WHERE clause, no argument is bound and the pooled query is acquired with zero slots.
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      // The list is presized to the full table row count, since every row is returned.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _item.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _item.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _item.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        // is_alive is decoded the same way as every other flag, so dead users come back with
        // isAlive false rather than being skipped.
        _tmpIsAlive = _tmp_2 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _item.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _item.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _item.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _item.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _item.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _item.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _item.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _item.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _item.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _item.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _item.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _item.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _item.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _item.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _item.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _item.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _item.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _item.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _item.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _item.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _item.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _item.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _item.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _item.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _item.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _item.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _item.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _item.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _item.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _item.setAccessoryImage(_tmpAccessoryImage);
        // Rows are appended in cursor order, which with no ORDER BY is whatever order SQLite scans
        // the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user from the table, or null when it is empty. With no ORDER BY, which row comes
  // first depends on SQLite's scan order, not on insertion time or id.
  @Override
  public User getUser() {
    // LIMIT 1 on an unfiltered table means the result depends only on row order, so callers get
    // the same row only as long as that order does not change.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      final User _result;
      // An empty table makes moveToFirst return false and the method return null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _result.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _result.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _result.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _result.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _result.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _result.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _result.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _result.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_2 != 0;
        _result.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _result.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _result.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _result.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _result.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _result.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _result.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _result.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _result.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _result.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _result.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _result.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _result.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _result.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _result.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _result.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _result.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _result.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _result.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _result.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _result.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _result.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _result.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _result.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _result.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _result.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _result.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _result.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _result.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _result.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _result.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _result.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _result.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _result.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _result.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _result.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _result.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _result.setAccessoryImage(_tmpAccessoryImage);
      } else {
        // null is the only result for an empty table; no exception is thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the living users other than the one with the given id. Rows stored with is_alive 0 are
  // excluded, and so is the row with that id whether it is alive or not.
  @Override
  public List<User> getAllButMainUser(final long id) {
    // is_alive = 1 matches exactly the value the adapters write for true. A row holding some other
    // non-zero number would read as alive elsewhere but would not be selected here.
    final String _sql = "SELECT * FROM user WHERE is_alive = 1 AND id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once to the id != ? test. An id with no row excludes nothing, so all living
    // users are returned.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      // The list holds only the living users other than that id, and is empty when there are none.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _item.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _item.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _item.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_2 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _item.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _item.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _item.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _item.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _item.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _item.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _item.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _item.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _item.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _item.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _item.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _item.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _item.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _item.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _item.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _item.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _item.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _item.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _item.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _item.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _item.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _item.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _item.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _item.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _item.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _item.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _item.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _item.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _item.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _item.setAccessoryImage(_tmpAccessoryImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every user whose father_id or mother_id equals the given id, so each child appears
  // once even when both parent columns name the same id. Rows with NULL parent columns never match
  // on those columns.
  @Override
  public List<User> getChildrenOfUserId(final long parentId) {
    // There are two placeholders because the same id has to be compared with both parent columns.
    final String _sql = "SELECT * FROM user WHERE father_id = ? OR mother_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same parentId goes into both slots, at index 1 for father_id and index 2 for mother_id.
    // For example, parentId 12 returns children whose father is 12, children whose mother is 12,
    // and any row where both are 12.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      // Dead children are included, since the query has no is_alive filter.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _item.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _item.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _item.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_2 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _item.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _item.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _item.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _item.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _item.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _item.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _item.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _item.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _item.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _item.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _item.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _item.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _item.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _item.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _item.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _item.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _item.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _item.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _item.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _item.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _item.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _item.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _item.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _item.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _item.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _item.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _item.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _item.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _item.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _item.setAccessoryImage(_tmpAccessoryImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every user whose description equals the argument, alive or dead. The parameter is
  // named lastName but is compared with the description column, matching how the delete methods
  // use the same text.
  @Override
  public List<User> getUsersWithDescription(final String lastName) {
    final String _sql = "SELECT * FROM user WHERE description = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and description = NULL never matches, so the result is an
    // empty list rather than the users with no description.
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "father_id");
      final int _cursorIndexOfMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "mother_id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDateStartedDating = CursorUtil.getColumnIndexOrThrow(_cursor, "year_started_dating");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfCriticalDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "critical_disease_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "savings");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfForcedHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_happiness");
      final int _cursorIndexOfForcedHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_health");
      final int _cursorIndexOfForcedSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_smarts");
      final int _cursorIndexOfForcedLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "forced_looks");
      final int _cursorIndexOfFinishedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_school");
      final int _cursorIndexOfAgeLastPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "age_last_promotion");
      final int _cursorIndexOfAgeStartedWork = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_work");
      final int _cursorIndexOfAgeStartedUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "age_started_university");
      final int _cursorIndexOfExitJailAge = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_jail_age");
      final int _cursorIndexOfTotalJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_jail_time");
      final int _cursorIndexOfIsDivorced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_divorced");
      final int _cursorIndexOfHasDrivingLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "has_driving_license");
      final int _cursorIndexOfDatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "dating_description");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfDateToHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to_have_baby");
      final int _cursorIndexOfPregnancyDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnancy_duration");
      final int _cursorIndexOfIsPrenupSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prenup_signed");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfSkinColor = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_color");
      final int _cursorIndexOfIsOnBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on_birth_control");
      final int _cursorIndexOfLivesInAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "lives_in_asset_id");
      final int _cursorIndexOfIsCoreClassmate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_classmate");
      final int _cursorIndexOfIsCoreColleague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_core_colleague");
      final int _cursorIndexOfGlassesImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glasses_image");
      final int _cursorIndexOfHairStyleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hair_style_image");
      final int _cursorIndexOfHatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hat_image");
      final int _cursorIndexOfOutfitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "outfit_image");
      final int _cursorIndexOfNeckAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "neck_accessory_image");
      final int _cursorIndexOfAccessoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_image");
      // Each matching row becomes a full User, so an empty match gives an empty list.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLooks;
        _tmpLooks = _cursor.getFloat(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final Long _tmpFatherId;
        if (_cursor.isNull(_cursorIndexOfFatherId)) {
          _tmpFatherId = null;
        } else {
          _tmpFatherId = _cursor.getLong(_cursorIndexOfFatherId);
        }
        _item.setFatherId(_tmpFatherId);
        final Long _tmpMotherId;
        if (_cursor.isNull(_cursorIndexOfMotherId)) {
          _tmpMotherId = null;
        } else {
          _tmpMotherId = _cursor.getLong(_cursorIndexOfMotherId);
        }
        _item.setMotherId(_tmpMotherId);
        final Long _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDateStartedDating);
        _item.setDateStartedDating(__yearMonthTypeConverter.toYearMonth(_tmp_1));
        final boolean _tmpIsAlive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_2 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final Long _tmpCriticalDiseaseId;
        if (_cursor.isNull(_cursorIndexOfCriticalDiseaseId)) {
          _tmpCriticalDiseaseId = null;
        } else {
          _tmpCriticalDiseaseId = _cursor.getLong(_cursorIndexOfCriticalDiseaseId);
        }
        _item.setCriticalDiseaseId(_tmpCriticalDiseaseId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item.setSalary(_tmpSalary);
        final float _tmpSavings;
        _tmpSavings = _cursor.getFloat(_cursorIndexOfSavings);
        _item.setSavings(_tmpSavings);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsMarried;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMarried);
        _tmpIsMarried = _tmp_3 != 0;
        _item.setMarried(_tmpIsMarried);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final float _tmpForcedHappiness;
        _tmpForcedHappiness = _cursor.getFloat(_cursorIndexOfForcedHappiness);
        _item.setForcedHappiness(_tmpForcedHappiness);
        final float _tmpForcedHealth;
        _tmpForcedHealth = _cursor.getFloat(_cursorIndexOfForcedHealth);
        _item.setForcedHealth(_tmpForcedHealth);
        final float _tmpForcedSmarts;
        _tmpForcedSmarts = _cursor.getFloat(_cursorIndexOfForcedSmarts);
        _item.setForcedSmarts(_tmpForcedSmarts);
        final float _tmpForcedLooks;
        _tmpForcedLooks = _cursor.getFloat(_cursorIndexOfForcedLooks);
        _item.setForcedLooks(_tmpForcedLooks);
        final boolean _tmpFinishedSchool;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishedSchool);
        _tmpFinishedSchool = _tmp_4 != 0;
        _item.setFinishedSchool(_tmpFinishedSchool);
        final Integer _tmpAgeLastPromotion;
        if (_cursor.isNull(_cursorIndexOfAgeLastPromotion)) {
          _tmpAgeLastPromotion = null;
        } else {
          _tmpAgeLastPromotion = _cursor.getInt(_cursorIndexOfAgeLastPromotion);
        }
        _item.setAgeLastPromotion(_tmpAgeLastPromotion);
        final Integer _tmpAgeStartedWork;
        if (_cursor.isNull(_cursorIndexOfAgeStartedWork)) {
          _tmpAgeStartedWork = null;
        } else {
          _tmpAgeStartedWork = _cursor.getInt(_cursorIndexOfAgeStartedWork);
        }
        _item.setAgeStartedWork(_tmpAgeStartedWork);
        final int _tmpAgeStartedUniversity;
        _tmpAgeStartedUniversity = _cursor.getInt(_cursorIndexOfAgeStartedUniversity);
        _item.setAgeStartedUniversity(_tmpAgeStartedUniversity);
        final Integer _tmpExitJailAge;
        if (_cursor.isNull(_cursorIndexOfExitJailAge)) {
          _tmpExitJailAge = null;
        } else {
          _tmpExitJailAge = _cursor.getInt(_cursorIndexOfExitJailAge);
        }
        _item.setExitJailAge(_tmpExitJailAge);
        final int _tmpTotalJailTime;
        _tmpTotalJailTime = _cursor.getInt(_cursorIndexOfTotalJailTime);
        _item.setTotalJailTime(_tmpTotalJailTime);
        final boolean _tmpIsDivorced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDivorced);
        _tmpIsDivorced = _tmp_5 != 0;
        _item.setDivorced(_tmpIsDivorced);
        final boolean _tmpHasDrivingLicense;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasDrivingLicense);
        _tmpHasDrivingLicense = _tmp_6 != 0;
        _item.setHasDrivingLicense(_tmpHasDrivingLicense);
        final String _tmpDatingDescription;
        _tmpDatingDescription = _cursor.getString(_cursorIndexOfDatingDescription);
        _item.setDatingDescription(_tmpDatingDescription);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Long _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateToHaveBaby);
        _item.setDateToHaveBaby(__yearMonthTypeConverter.toYearMonth(_tmp_7));
        final Integer _tmpPregnancyDurationMonths;
        if (_cursor.isNull(_cursorIndexOfPregnancyDurationMonths)) {
          _tmpPregnancyDurationMonths = null;
        } else {
          _tmpPregnancyDurationMonths = _cursor.getInt(_cursorIndexOfPregnancyDurationMonths);
        }
        _item.setPregnancyDurationMonths(_tmpPregnancyDurationMonths);
        final boolean _tmpIsPrenupSigned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPrenupSigned);
        _tmpIsPrenupSigned = _tmp_8 != 0;
        _item.setPrenupSigned(_tmpIsPrenupSigned);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item.setSexualOrientation(_tmpSexualOrientation);
        final int _tmpSkinColor;
        _tmpSkinColor = _cursor.getInt(_cursorIndexOfSkinColor);
        _item.setSkinColor(_tmpSkinColor);
        final boolean _tmpIsOnBirthControl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnBirthControl);
        _tmpIsOnBirthControl = _tmp_9 != 0;
        _item.setOnBirthControl(_tmpIsOnBirthControl);
        final Long _tmpLivesInAssetId;
        if (_cursor.isNull(_cursorIndexOfLivesInAssetId)) {
          _tmpLivesInAssetId = null;
        } else {
          _tmpLivesInAssetId = _cursor.getLong(_cursorIndexOfLivesInAssetId);
        }
        _item.setLivesInAssetId(_tmpLivesInAssetId);
        final boolean _tmpIsCoreClassmate;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCoreClassmate);
        _tmpIsCoreClassmate = _tmp_10 != 0;
        _item.setCoreClassmate(_tmpIsCoreClassmate);
        final boolean _tmpIsCoreColleague;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCoreColleague);
        _tmpIsCoreColleague = _tmp_11 != 0;
        _item.setCoreColleague(_tmpIsCoreColleague);
        final String _tmpGlassesImage;
        _tmpGlassesImage = _cursor.getString(_cursorIndexOfGlassesImage);
        _item.setGlassesImage(_tmpGlassesImage);
        final String _tmpHairStyleImage;
        _tmpHairStyleImage = _cursor.getString(_cursorIndexOfHairStyleImage);
        _item.setHairStyleImage(_tmpHairStyleImage);
        final String _tmpHatImage;
        _tmpHatImage = _cursor.getString(_cursorIndexOfHatImage);
        _item.setHatImage(_tmpHatImage);
        final String _tmpOutfitImage;
        _tmpOutfitImage = _cursor.getString(_cursorIndexOfOutfitImage);
        _item.setOutfitImage(_tmpOutfitImage);
        final String _tmpNeckAccessoryImage;
        _tmpNeckAccessoryImage = _cursor.getString(_cursorIndexOfNeckAccessoryImage);
        _item.setNeckAccessoryImage(_tmpNeckAccessoryImage);
        final String _tmpAccessoryImage;
        _tmpAccessoryImage = _cursor.getString(_cursorIndexOfAccessoryImage);
        _item.setAccessoryImage(_tmpAccessoryImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id is in the list, all in one statement. The SQL is built and compiled
  // fresh on each call because the number of placeholders follows the list size.
  @Override
  public void deleteAllWithIds(final List<Long> teacherIdsToDelete) {
    // The coroutine-transaction check runs first, before any SQL is built.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user WHERE id in (");
    // One placeholder per list element, so a list of three ids gives DELETE FROM user WHERE id in
    // (?,?,?). An empty list leaves the parentheses empty, and passing a null list throws
    // NullPointerException here.
    StringUtil.appendPlaceholders(_stringBuilder, teacherIdsToDelete.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly on the database instead of coming from a shared
    // statement, since its text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound in list order from index 1. A null element is bound as NULL, which equals
    // no id, so it matches no row. A repeated id is harmless, because the row is deleted once.
    for (Long _item : teacherIdsToDelete) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside a transaction, or nests in the caller's, and commits only if it
    // completes.
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; ids with no matching row are skipped without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
