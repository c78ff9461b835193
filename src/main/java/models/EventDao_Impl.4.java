package models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room-backed implementation of {@link EventDao}.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * This is the database that this DAO queries. It is also used for the transaction check made
   * before each query.
   */
  private final RoomDatabase __db;

  /**
   * Finds one non-static event of the given type and maps every column of its row onto an
   * Event, or returns null when no such event exists.
   */
  @Override
  public Event findAllByType(final String eventType) {
    // The query returns at most one row, and only from rows whose is_static is 0. With no ORDER
    // BY, SQL does not define which of several matching rows comes back, so callers cannot rely on
    // getting the same one each time.
    final String _sql = "SELECT * FROM event WHERE is_static = 0 AND type = ?"+" LIMIT 1";
    // The statement comes from Room's pool and is sized for exactly one bind argument, matching
    // the single "?" in the SQL. It must be released once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null type binds SQL NULL. Because "type = NULL" is never true in SQL, a null argument
    // matches no row and the method returns null rather than events with a null type.
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    // This check makes Room fail at once if a suspending transaction is active here, instead of
    // running the blocking query below inside it.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null means no
    // cancellation signal is passed. The query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the order of columns in the table does not
      // matter. Any missing name makes getColumnIndexOrThrow throw, and it throws even when no row
      // matches, because every lookup runs before moveToFirst.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
      final int _cursorIndexOfAgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "age_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
      final int _cursorIndexOfIsStatic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_static");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
      final int _cursorIndexOfIsFatherAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_father_alive");
      final int _cursorIndexOfIsMotherAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mother_alive");
      final int _cursorIndexOfMinCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "min_current_balance");
      final int _cursorIndexOfHasEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_education");
      final int _cursorIndexOfHasJob = CursorUtil.getColumnIndexOrThrow(_cursor, "has_job");
      final int _cursorIndexOfHasAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "has_assets");
      final int _cursorIndexOfHasPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "has_partner");
      final int _cursorIndexOfIsMarried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_married");
      final int _cursorIndexOfIsPassedDrivingTest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed_driving_test");
      final int _cursorIndexOfWillHaveBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "will_have_baby");
      final int _cursorIndexOfChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "children_number");
      final int _cursorIndexOfCarsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cars_number");
      final int _cursorIndexOfMotorbikesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorbikes_number");
      final int _cursorIndexOfHousesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houses_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSexualOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual_orientation");
      final int _cursorIndexOfIsGraduatedFromSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_graduated_from_school");
      final int _cursorIndexOfHasMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "has_major");
      final int _cursorIndexOfHasLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "has_loan");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfChildrenMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "children_min_age");
      final int _cursorIndexOfChildrenMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "children_max_age");
      final int _cursorIndexOfHasCar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_car");
      final int _cursorIndexOfHasMotorbike = CursorUtil.getColumnIndexOrThrow(_cursor, "has_motorbike");
      final int _cursorIndexOfHasRealEstate = CursorUtil.getColumnIndexOrThrow(_cursor, "has_real_estate");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfJailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jail_time");
      final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "has_children");
      final int _cursorIndexOfHasPet = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pet");
      final int _cursorIndexOfWidow = CursorUtil.getColumnIndexOrThrow(_cursor, "widow");
      final int _cursorIndexOfIsAffectedByBirthControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_affected_by_birth_control");
      final int _cursorIndexOfMistressesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mistresses_number");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfIsRated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rated");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfShouldShowInPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_in_popup");
      final int _cursorIndexOfMinSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "min_smarts");
      final int _cursorIndexOfMaxSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "max_smarts");
      final int _cursorIndexOfMinLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "min_looks");
      final int _cursorIndexOfMaxLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "max_looks");
      final int _cursorIndexOfMinHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "min_health");
      final int _cursorIndexOfMaxHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "max_health");
      final int _cursorIndexOfMinHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "min_happiness");
      final int _cursorIndexOfMaxHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "max_happiness");
      // The value is assigned exactly once on each branch, either a filled Event or null, so the
      // compiler checks that no path returns it unset.
      final Event _result;
      // An empty result leaves moveToFirst false, and the method then returns null instead of
      // throwing. Only the first row is ever read, which agrees with LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = new Event();
        final long _tmpId;
        // The primary key is read as a primitive long. A NULL here would read as 0, just like any
        // other primitive column.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        // getString returns null for a NULL column, so title, type, action type, description,
        // gender and sexual orientation may all be null on the returned Event.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _result.setActionType(_tmpActionType);
        final int _tmpHappiness;
        // Primitive int columns have no null check, so a NULL stored here reaches setHappiness as
        // 0.
        _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        _result.setHappiness(_tmpHappiness);
        final int _tmpHealth;
        _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        _result.setHealth(_tmpHealth);
        final int _tmpSmarts;
        _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        _result.setSmarts(_tmpSmarts);
        final int _tmpLooks;
        _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        _result.setLooks(_tmpLooks);
        final Integer _tmpPriority;
        // Nullable columns are checked with isNull before getInt, because SQLite reads a NULL as
        // 0. Without the check, a missing priority would be indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        _result.setPriority(_tmpPriority);
        final Integer _tmpMinAge;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _result.setMinAge(_tmpMinAge);
        final Integer _tmpMaxAge;
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMaxAge = null;
        } else {
          _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        _result.setMaxAge(_tmpMaxAge);
        // Id-like columns such as age_id, answer_id, occupation_id, country_id and major_id are
        // read as nullable Long values. Null means the row gives no value, which is different from
        // an id of 0.
        final Long _tmpAgeId;
        if (_cursor.isNull(_cursorIndexOfAgeId)) {
          _tmpAgeId = null;
        } else {
          _tmpAgeId = _cursor.getLong(_cursorIndexOfAgeId);
        }
        _result.setAgeId(_tmpAgeId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsPositive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        // The flag is stored as an integer, and any nonzero value means true, e.g. 0 gives false
        // while 1 and 2 both give true. This column has no null check, so a NULL here reads as
        // false.
        _tmpIsPositive = _tmp != 0;
        _result.setPositive(_tmpIsPositive);
        final boolean _tmpIsStatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsStatic);
        _tmpIsStatic = _tmp_1 != 0;
        _result.setStatic(_tmpIsStatic);
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _result.setAnswerId(_tmpAnswerId);
        final float _tmpBalance;
        // The balance is narrowed to a float, so large values lose precision. For example,
        // 16777217 stored in the row reads back as 16777216.0.
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _result.setEventCount(_tmpEventCount);
        final Boolean _tmpIsFatherAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFatherAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFatherAlive);
        }
        // This is a three-state flag. NULL stays null, 0 becomes false, and any other integer
        // becomes true, so a stored 2 also reads as true.
        _tmpIsFatherAlive = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setFatherAlive(_tmpIsFatherAlive);
        final Boolean _tmpIsMotherAlive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsMotherAlive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMotherAlive);
        }
        _tmpIsMotherAlive = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setMotherAlive(_tmpIsMotherAlive);
        final Float _tmpMinCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfMinCurrentBalance)) {
          _tmpMinCurrentBalance = null;
        } else {
          // This is read as a float like the balance, so the same precision loss applies, but NULL
          // is kept as null instead of becoming 0.
          _tmpMinCurrentBalance = _cursor.getFloat(_cursorIndexOfMinCurrentBalance);
        }
        _result.setMinCurrentBalance(_tmpMinCurrentBalance);
        final Boolean _tmpHasEducation;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasEducation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasEducation);
        }
        _tmpHasEducation = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setHasEducation(_tmpHasEducation);
        final Boolean _tmpHasJob;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasJob)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasJob);
        }
        _tmpHasJob = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setHasJob(_tmpHasJob);
        final Boolean _tmpHasAssets;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasAssets);
        }
        _tmpHasAssets = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setHasAssets(_tmpHasAssets);
        final Boolean _tmpHasPartner;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasPartner)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasPartner);
        }
        _tmpHasPartner = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setHasPartner(_tmpHasPartner);
        final Boolean _tmpIsMarried;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsMarried)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMarried);
        }
        _tmpIsMarried = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setMarried(_tmpIsMarried);
        final Boolean _tmpIsPassedDrivingTest;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsPassedDrivingTest)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsPassedDrivingTest);
        }
        _tmpIsPassedDrivingTest = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setPassedDrivingTest(_tmpIsPassedDrivingTest);
        final Boolean _tmpWillHaveBaby;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWillHaveBaby)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfWillHaveBaby);
        }
        _tmpWillHaveBaby = _tmp_10 == null ? null : _tmp_10 != 0;
        _result.setWillHaveBaby(_tmpWillHaveBaby);
        final int _tmpChildrenNumber;
        // The count columns are read as primitive ints without a null check, so NULL and 0 look
        // the same to the caller.
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        _result.setChildrenNumber(_tmpChildrenNumber);
        final int _tmpCarsNumber;
        _tmpCarsNumber = _cursor.getInt(_cursorIndexOfCarsNumber);
        _result.setCarsNumber(_tmpCarsNumber);
        final int _tmpMotorbikesNumber;
        _tmpMotorbikesNumber = _cursor.getInt(_cursorIndexOfMotorbikesNumber);
        _result.setMotorbikesNumber(_tmpMotorbikesNumber);
        final int _tmpHousesNumber;
        _tmpHousesNumber = _cursor.getInt(_cursorIndexOfHousesNumber);
        _result.setHousesNumber(_tmpHousesNumber);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _result.setSexualOrientation(_tmpSexualOrientation);
        final Boolean _tmpIsGraduatedFromSchool;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsGraduatedFromSchool)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsGraduatedFromSchool);
        }
        _tmpIsGraduatedFromSchool = _tmp_11 == null ? null : _tmp_11 != 0;
        _result.setGraduatedFromSchool(_tmpIsGraduatedFromSchool);
        final Boolean _tmpHasMajor;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfHasMajor)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfHasMajor);
        }
        _tmpHasMajor = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setHasMajor(_tmpHasMajor);
        final Boolean _tmpHasLoan;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHasLoan)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfHasLoan);
        }
        _tmpHasLoan = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setHasLoan(_tmpHasLoan);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _result.setOccupationId(_tmpOccupationId);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Integer _tmpChildrenMinAge;
        if (_cursor.isNull(_cursorIndexOfChildrenMinAge)) {
          _tmpChildrenMinAge = null;
        } else {
          _tmpChildrenMinAge = _cursor.getInt(_cursorIndexOfChildrenMinAge);
        }
        _result.setChildrenMinAge(_tmpChildrenMinAge);
        final Integer _tmpChildrenMaxAge;
        if (_cursor.isNull(_cursorIndexOfChildrenMaxAge)) {
          _tmpChildrenMaxAge = null;
        } else {
          _tmpChildrenMaxAge = _cursor.getInt(_cursorIndexOfChildrenMaxAge);
        }
        _result.setChildrenMaxAge(_tmpChildrenMaxAge);
        final Boolean _tmpHasCar;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfHasCar)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfHasCar);
        }
        _tmpHasCar = _tmp_14 == null ? null : _tmp_14 != 0;
        _result.setHasCar(_tmpHasCar);
        final Boolean _tmpHasMotorbike;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfHasMotorbike)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasMotorbike);
        }
        _tmpHasMotorbike = _tmp_15 == null ? null : _tmp_15 != 0;
        _result.setHasMotorbike(_tmpHasMotorbike);
        final Boolean _tmpHasRealEstate;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHasRealEstate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasRealEstate);
        }
        _tmpHasRealEstate = _tmp_16 == null ? null : _tmp_16 != 0;
        _result.setHasRealEstate(_tmpHasRealEstate);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _result.setMajorId(_tmpMajorId);
        final Integer _tmpJailTime;
        if (_cursor.isNull(_cursorIndexOfJailTime)) {
          _tmpJailTime = null;
        } else {
          _tmpJailTime = _cursor.getInt(_cursorIndexOfJailTime);
        }
        _result.setJailTime(_tmpJailTime);
        final Boolean _tmpHasChildren;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasChildren);
        }
        _tmpHasChildren = _tmp_17 == null ? null : _tmp_17 != 0;
        _result.setHasChildren(_tmpHasChildren);
        final Boolean _tmpHasPet;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHasPet)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasPet);
        }
        _tmpHasPet = _tmp_18 == null ? null : _tmp_18 != 0;
        _result.setHasPet(_tmpHasPet);
        final Boolean _tmpWidow;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfWidow)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfWidow);
        }
        _tmpWidow = _tmp_19 == null ? null : _tmp_19 != 0;
        _result.setWidow(_tmpWidow);
        final Boolean _tmpIsAffectedByBirthControl;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfIsAffectedByBirthControl)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsAffectedByBirthControl);
        }
        _tmpIsAffectedByBirthControl = _tmp_20 == null ? null : _tmp_20 != 0;
        _result.setAffectedByBirthControl(_tmpIsAffectedByBirthControl);
        final Integer _tmpMistressesNumber;
        if (_cursor.isNull(_cursorIndexOfMistressesNumber)) {
          _tmpMistressesNumber = null;
        } else {
          _tmpMistressesNumber = _cursor.getInt(_cursorIndexOfMistressesNumber);
        }
        _result.setMistressesNumber(_tmpMistressesNumber);
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          // server_id is read with getInt into an Integer, so it holds 32-bit values. The id
          // column and the other id columns are read with getLong instead.
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final boolean _tmpIsRated;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsRated);
        _tmpIsRated = _tmp_21 != 0;
        _result.setRated(_tmpIsRated);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _result.setReviewsCount(_tmpReviewsCount);
        final boolean _tmpShouldShowInPopup;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfShouldShowInPopup);
        _tmpShouldShowInPopup = _tmp_22 != 0;
        _result.setShouldShowInPopup(_tmpShouldShowInPopup);
        final Integer _tmpMinSmarts;
        if (_cursor.isNull(_cursorIndexOfMinSmarts)) {
          _tmpMinSmarts = null;
        } else {
          _tmpMinSmarts = _cursor.getInt(_cursorIndexOfMinSmarts);
        }
        _result.setMinSmarts(_tmpMinSmarts);
        final Integer _tmpMaxSmarts;
        if (_cursor.isNull(_cursorIndexOfMaxSmarts)) {
          _tmpMaxSmarts = null;
        } else {
          _tmpMaxSmarts = _cursor.getInt(_cursorIndexOfMaxSmarts);
        }
        _result.setMaxSmarts(_tmpMaxSmarts);
        final Integer _tmpMinLooks;
        if (_cursor.isNull(_cursorIndexOfMinLooks)) {
          _tmpMinLooks = null;
        } else {
          _tmpMinLooks = _cursor.getInt(_cursorIndexOfMinLooks);
        }
        _result.setMinLooks(_tmpMinLooks);
        final Integer _tmpMaxLooks;
        if (_cursor.isNull(_cursorIndexOfMaxLooks)) {
          _tmpMaxLooks = null;
        } else {
          _tmpMaxLooks = _cursor.getInt(_cursorIndexOfMaxLooks);
        }
        _result.setMaxLooks(_tmpMaxLooks);
        final Integer _tmpMinHealth;
        if (_cursor.isNull(_cursorIndexOfMinHealth)) {
          _tmpMinHealth = null;
        } else {
          _tmpMinHealth = _cursor.getInt(_cursorIndexOfMinHealth);
        }
        _result.setMinHealth(_tmpMinHealth);
        final Integer _tmpMaxHealth;
        if (_cursor.isNull(_cursorIndexOfMaxHealth)) {
          _tmpMaxHealth = null;
        } else {
          _tmpMaxHealth = _cursor.getInt(_cursorIndexOfMaxHealth);
        }
        _result.setMaxHealth(_tmpMaxHealth);
        final Integer _tmpMinHappiness;
        if (_cursor.isNull(_cursorIndexOfMinHappiness)) {
          _tmpMinHappiness = null;
        } else {
          _tmpMinHappiness = _cursor.getInt(_cursorIndexOfMinHappiness);
        }
        _result.setMinHappiness(_tmpMinHappiness);
        final Integer _tmpMaxHappiness;
        if (_cursor.isNull(_cursorIndexOfMaxHappiness)) {
          _tmpMaxHappiness = null;
        } else {
          _tmpMaxHappiness = _cursor.getInt(_cursorIndexOfMaxHappiness);
        }
        _result.setMaxHappiness(_tmpMaxHappiness);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing hands the statement back to Room's shared pool, so _statement must not be used
      // after this line.
      _statement.release();
    }
  }
}
