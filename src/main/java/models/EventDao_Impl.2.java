package models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for EventDao. Every query runs against __db, and each method owns its
 * pooled statement and cursor until its finally block returns them.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Reads the events for one age id and maps each cursor row onto an Event,
  // including the nullable and boolean column conversions.
  @Override
  public List<Event> findAllByAgeId(final long ageId) {
    // With no % or _ in the bound value, LIKE matches only rows whose age_id has exactly the same
    // text as the argument. For example, 12 matches 12 but not 120. Rows with a NULL age_id never
    // match, because NULL LIKE anything is not true.
    final String _sql = "SELECT * FROM event WHERE age_id LIKE ?";
    // The argument count 1 must equal the number of ? placeholders. The statement comes from a
    // shared pool and must go back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes are 1-based, so the single placeholder is index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ageId);
    // This blocking read must not run on a thread that holds a suspending transaction, so the
    // check throws there before any query work starts.
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor lazy instead of copying it into memory. The null cancellation signal
    // means this query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, before the loop, so the row loop does no name
      // lookups. SELECT * makes the column set follow the table. A renamed or dropped column
      // throws IllegalArgumentException here instead of reading the wrong column.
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
      // getCount() only sizes the list. An empty result gives an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final long _tmpId;
        // id is read as a primitive long, so a NULL in this column would arrive as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // getString returns null for a NULL column, so text fields such as title may reach the
        // setter as null.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final int _tmpHappiness;
        // The four stat columns are primitive ints. A NULL here reads as 0 and cannot be told
        // apart from a stored 0.
        _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final int _tmpHealth;
        _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final int _tmpSmarts;
        _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final int _tmpLooks;
        _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final Integer _tmpPriority;
        // Nullable numeric columns are tested with isNull first, because getInt on NULL returns 0.
        // This keeps "no value" as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        final Integer _tmpMinAge;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item.setMinAge(_tmpMinAge);
        final Integer _tmpMaxAge;
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMaxAge = null;
        } else {
          _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        _item.setMaxAge(_tmpMaxAge);
        // Rows that pass the WHERE clause always have a non-null age_id, so this null branch does
        // not fire for this query.
        final Long _tmpAgeId;
        if (_cursor.isNull(_cursorIndexOfAgeId)) {
          _tmpAgeId = null;
        } else {
          _tmpAgeId = _cursor.getLong(_cursorIndexOfAgeId);
        }
        _item.setAgeId(_tmpAgeId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsPositive;
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 0
        // gives false, while 1 and 2 both give true. A NULL reads as 0, so it becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        _tmpIsPositive = _tmp != 0;
        _item.setPositive(_tmpIsPositive);
        final boolean _tmpIsStatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsStatic);
        _tmpIsStatic = _tmp_1 != 0;
        _item.setStatic(_tmpIsStatic);
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _item.setAnswerId(_tmpAnswerId);
        final float _tmpBalance;
        // balance is read through getFloat, so a stored value is narrowed to float precision. For
        // example, 16777217 comes back as 16777216, and 0.1 comes back as the nearest float.
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _item.setEventCount(_tmpEventCount);
        // Nullable flags keep three states: NULL gives null, 0 gives false, and any other integer
        // gives true. The Integer step keeps NULL from collapsing into false.
        final Boolean _tmpIsFatherAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFatherAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFatherAlive);
        }
        if (_tmp_2 == null) {
          _tmpIsFatherAlive = null;
        } else {
          _tmpIsFatherAlive = _tmp_2 != 0;
        }
        _item.setFatherAlive(_tmpIsFatherAlive);
        final Boolean _tmpIsMotherAlive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsMotherAlive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMotherAlive);
        }
        if (_tmp_3 == null) {
          _tmpIsMotherAlive = null;
        } else {
          _tmpIsMotherAlive = _tmp_3 != 0;
        }
        _item.setMotherAlive(_tmpIsMotherAlive);
        final Float _tmpMinCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfMinCurrentBalance)) {
          _tmpMinCurrentBalance = null;
        } else {
          // min_current_balance is narrowed to float like balance, but a NULL stays null here
          // instead of becoming 0.0.
          _tmpMinCurrentBalance = _cursor.getFloat(_cursorIndexOfMinCurrentBalance);
        }
        _item.setMinCurrentBalance(_tmpMinCurrentBalance);
        final Boolean _tmpHasEducation;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasEducation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasEducation);
        }
        if (_tmp_4 == null) {
          _tmpHasEducation = null;
        } else {
          _tmpHasEducation = _tmp_4 != 0;
        }
        _item.setHasEducation(_tmpHasEducation);
        final Boolean _tmpHasJob;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasJob)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasJob);
        }
        if (_tmp_5 == null) {
          _tmpHasJob = null;
        } else {
          _tmpHasJob = _tmp_5 != 0;
        }
        _item.setHasJob(_tmpHasJob);
        final Boolean _tmpHasAssets;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasAssets)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasAssets);
        }
        if (_tmp_6 == null) {
          _tmpHasAssets = null;
        } else {
          _tmpHasAssets = _tmp_6 != 0;
        }
        _item.setHasAssets(_tmpHasAssets);
        final Boolean _tmpHasPartner;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasPartner)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasPartner);
        }
        if (_tmp_7 == null) {
          _tmpHasPartner = null;
        } else {
          _tmpHasPartner = _tmp_7 != 0;
        }
        _item.setHasPartner(_tmpHasPartner);
        final Boolean _tmpIsMarried;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsMarried)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMarried);
        }
        if (_tmp_8 == null) {
          _tmpIsMarried = null;
        } else {
          _tmpIsMarried = _tmp_8 != 0;
        }
        _item.setMarried(_tmpIsMarried);
        final Boolean _tmpIsPassedDrivingTest;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsPassedDrivingTest)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsPassedDrivingTest);
        }
        if (_tmp_9 == null) {
          _tmpIsPassedDrivingTest = null;
        } else {
          _tmpIsPassedDrivingTest = _tmp_9 != 0;
        }
        _item.setPassedDrivingTest(_tmpIsPassedDrivingTest);
        final Boolean _tmpWillHaveBaby;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWillHaveBaby)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfWillHaveBaby);
        }
        if (_tmp_10 == null) {
          _tmpWillHaveBaby = null;
        } else {
          _tmpWillHaveBaby = _tmp_10 != 0;
        }
        _item.setWillHaveBaby(_tmpWillHaveBaby);
        // The count columns are primitive ints. A NULL count arrives as 0, the same as an explicit
        // zero.
        final int _tmpChildrenNumber;
        _tmpChildrenNumber = _cursor.getInt(_cursorIndexOfChildrenNumber);
        _item.setChildrenNumber(_tmpChildrenNumber);
        final int _tmpCarsNumber;
        _tmpCarsNumber = _cursor.getInt(_cursorIndexOfCarsNumber);
        _item.setCarsNumber(_tmpCarsNumber);
        final int _tmpMotorbikesNumber;
        _tmpMotorbikesNumber = _cursor.getInt(_cursorIndexOfMotorbikesNumber);
        _item.setMotorbikesNumber(_tmpMotorbikesNumber);
        final int _tmpHousesNumber;
        _tmpHousesNumber = _cursor.getInt(_cursorIndexOfHousesNumber);
        _item.setHousesNumber(_tmpHousesNumber);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpSexualOrientation;
        _tmpSexualOrientation = _cursor.getString(_cursorIndexOfSexualOrientation);
        _item.setSexualOrientation(_tmpSexualOrientation);
        final Boolean _tmpIsGraduatedFromSchool;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsGraduatedFromSchool)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsGraduatedFromSchool);
        }
        if (_tmp_11 == null) {
          _tmpIsGraduatedFromSchool = null;
        } else {
          _tmpIsGraduatedFromSchool = _tmp_11 != 0;
        }
        _item.setGraduatedFromSchool(_tmpIsGraduatedFromSchool);
        final Boolean _tmpHasMajor;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfHasMajor)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfHasMajor);
        }
        if (_tmp_12 == null) {
          _tmpHasMajor = null;
        } else {
          _tmpHasMajor = _tmp_12 != 0;
        }
        _item.setHasMajor(_tmpHasMajor);
        final Boolean _tmpHasLoan;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHasLoan)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfHasLoan);
        }
        if (_tmp_13 == null) {
          _tmpHasLoan = null;
        } else {
          _tmpHasLoan = _tmp_13 != 0;
        }
        _item.setHasLoan(_tmpHasLoan);
        // Foreign-key style ids are boxed Longs, so an absent reference stays null instead of
        // pointing at id 0.
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Integer _tmpChildrenMinAge;
        if (_cursor.isNull(_cursorIndexOfChildrenMinAge)) {
          _tmpChildrenMinAge = null;
        } else {
          _tmpChildrenMinAge = _cursor.getInt(_cursorIndexOfChildrenMinAge);
        }
        _item.setChildrenMinAge(_tmpChildrenMinAge);
        final Integer _tmpChildrenMaxAge;
        if (_cursor.isNull(_cursorIndexOfChildrenMaxAge)) {
          _tmpChildrenMaxAge = null;
        } else {
          _tmpChildrenMaxAge = _cursor.getInt(_cursorIndexOfChildrenMaxAge);
        }
        _item.setChildrenMaxAge(_tmpChildrenMaxAge);
        final Boolean _tmpHasCar;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfHasCar)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfHasCar);
        }
        if (_tmp_14 == null) {
          _tmpHasCar = null;
        } else {
          _tmpHasCar = _tmp_14 != 0;
        }
        _item.setHasCar(_tmpHasCar);
        final Boolean _tmpHasMotorbike;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfHasMotorbike)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasMotorbike);
        }
        if (_tmp_15 == null) {
          _tmpHasMotorbike = null;
        } else {
          _tmpHasMotorbike = _tmp_15 != 0;
        }
        _item.setHasMotorbike(_tmpHasMotorbike);
        final Boolean _tmpHasRealEstate;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHasRealEstate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasRealEstate);
        }
        if (_tmp_16 == null) {
          _tmpHasRealEstate = null;
        } else {
          _tmpHasRealEstate = _tmp_16 != 0;
        }
        _item.setHasRealEstate(_tmpHasRealEstate);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final Integer _tmpJailTime;
        if (_cursor.isNull(_cursorIndexOfJailTime)) {
          _tmpJailTime = null;
        } else {
          _tmpJailTime = _cursor.getInt(_cursorIndexOfJailTime);
        }
        _item.setJailTime(_tmpJailTime);
        final Boolean _tmpHasChildren;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasChildren);
        }
        if (_tmp_17 == null) {
          _tmpHasChildren = null;
        } else {
          _tmpHasChildren = _tmp_17 != 0;
        }
        _item.setHasChildren(_tmpHasChildren);
        final Boolean _tmpHasPet;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfHasPet)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasPet);
        }
        if (_tmp_18 == null) {
          _tmpHasPet = null;
        } else {
          _tmpHasPet = _tmp_18 != 0;
        }
        _item.setHasPet(_tmpHasPet);
        final Boolean _tmpWidow;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfWidow)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfWidow);
        }
        if (_tmp_19 == null) {
          _tmpWidow = null;
        } else {
          _tmpWidow = _tmp_19 != 0;
        }
        _item.setWidow(_tmpWidow);
        final Boolean _tmpIsAffectedByBirthControl;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfIsAffectedByBirthControl)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsAffectedByBirthControl);
        }
        if (_tmp_20 == null) {
          _tmpIsAffectedByBirthControl = null;
        } else {
          _tmpIsAffectedByBirthControl = _tmp_20 != 0;
        }
        _item.setAffectedByBirthControl(_tmpIsAffectedByBirthControl);
        // mistresses_number is nullable, unlike the other count columns, so NULL and 0 stay
        // distinct here.
        final Integer _tmpMistressesNumber;
        if (_cursor.isNull(_cursorIndexOfMistressesNumber)) {
          _tmpMistressesNumber = null;
        } else {
          _tmpMistressesNumber = _cursor.getInt(_cursorIndexOfMistressesNumber);
        }
        _item.setMistressesNumber(_tmpMistressesNumber);
        // server_id is read with getInt into an Integer, so the value must fit in 32 bits to come
        // back unchanged.
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        // is_rated and should_show_in_popup are primitive booleans. A NULL in either column reads
        // as false.
        final boolean _tmpIsRated;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsRated);
        _tmpIsRated = _tmp_21 != 0;
        _item.setRated(_tmpIsRated);
        // reviews_count is a primitive int, so a NULL reads as 0.
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _item.setReviewsCount(_tmpReviewsCount);
        final boolean _tmpShouldShowInPopup;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfShouldShowInPopup);
        _tmpShouldShowInPopup = _tmp_22 != 0;
        _item.setShouldShowInPopup(_tmpShouldShowInPopup);
        // The min/max bound pairs are nullable, so a missing bound stays null and is not read as
        // 0. Nothing in this mapping checks that a min is not greater than its max.
        final Integer _tmpMinSmarts;
        if (_cursor.isNull(_cursorIndexOfMinSmarts)) {
          _tmpMinSmarts = null;
        } else {
          _tmpMinSmarts = _cursor.getInt(_cursorIndexOfMinSmarts);
        }
        _item.setMinSmarts(_tmpMinSmarts);
        final Integer _tmpMaxSmarts;
        if (_cursor.isNull(_cursorIndexOfMaxSmarts)) {
          _tmpMaxSmarts = null;
        } else {
          _tmpMaxSmarts = _cursor.getInt(_cursorIndexOfMaxSmarts);
        }
        _item.setMaxSmarts(_tmpMaxSmarts);
        final Integer _tmpMinLooks;
        if (_cursor.isNull(_cursorIndexOfMinLooks)) {
          _tmpMinLooks = null;
        } else {
          _tmpMinLooks = _cursor.getInt(_cursorIndexOfMinLooks);
        }
        _item.setMinLooks(_tmpMinLooks);
        final Integer _tmpMaxLooks;
        if (_cursor.isNull(_cursorIndexOfMaxLooks)) {
          _tmpMaxLooks = null;
        } else {
          _tmpMaxLooks = _cursor.getInt(_cursorIndexOfMaxLooks);
        }
        _item.setMaxLooks(_tmpMaxLooks);
        final Integer _tmpMinHealth;
        if (_cursor.isNull(_cursorIndexOfMinHealth)) {
          _tmpMinHealth = null;
        } else {
          _tmpMinHealth = _cursor.getInt(_cursorIndexOfMinHealth);
        }
        _item.setMinHealth(_tmpMinHealth);
        final Integer _tmpMaxHealth;
        if (_cursor.isNull(_cursorIndexOfMaxHealth)) {
          _tmpMaxHealth = null;
        } else {
          _tmpMaxHealth = _cursor.getInt(_cursorIndexOfMaxHealth);
        }
        _item.setMaxHealth(_tmpMaxHealth);
        final Integer _tmpMinHappiness;
        if (_cursor.isNull(_cursorIndexOfMinHappiness)) {
          _tmpMinHappiness = null;
        } else {
          _tmpMinHappiness = _cursor.getInt(_cursorIndexOfMinHappiness);
        }
        _item.setMinHappiness(_tmpMinHappiness);
        final Integer _tmpMaxHappiness;
        if (_cursor.isNull(_cursorIndexOfMaxHappiness)) {
          _tmpMaxHappiness = null;
        } else {
          _tmpMaxHappiness = _cursor.getInt(_cursorIndexOfMaxHappiness);
        }
        _item.setMaxHappiness(_tmpMaxHappiness);
        // Rows are added in cursor order. No ORDER BY is given, so that order is whatever SQLite
        // returns.
        _result.add(_item);
      }
      // The finally block still runs after this return, so the list is built before the cursor
      // closes. The list holds no reference to the cursor.
      return _result;
    } finally {
      // The cursor is closed first, while the statement it was built from is still held. Both
      // steps run on every exit, including an exception from a missing column.
      _cursor.close();
      // After release() the pooled statement may be handed to another caller, so it must not be
      // touched past this line.
      _statement.release();
    }
  }
}
