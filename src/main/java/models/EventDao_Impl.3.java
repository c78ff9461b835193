package models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that turns rows of the event table into Event objects. It holds no state
 * besides the database handle, so one instance can serve repeated calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database every query in this class runs against. Statements are acquired and released per
  // call, so nothing query-specific is kept here between calls.
  private final RoomDatabase __db;

  // Returns every event whose answer_id equals the argument, one Event per row. The list is empty,
  // never null, when nothing matches. There is no ORDER BY, so row order is whatever SQLite yields
  // and callers must not rely on it.
  @Override
  public List<Event> findAllByAnswerId(long answerId) {
    // SELECT * with columns looked up by name below means the table's column order does not
    // matter, but every column named below must exist. Rows whose answer_id is NULL never match,
    // because NULL = ? is not true in SQL.
    final String _sql = "SELECT * FROM event WHERE answer_id = ?";
    // The second argument is the number of ? placeholders, here 1. The statement comes from a
    // shared pool and must be handed back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, answerId);
    // Throws if called from inside a suspending transaction, where this blocking query on the
    // calling thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null means no cancellation
    // signal. Rows are read lazily while the loop runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once, before the row loop, rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a renamed
      // or dropped column fails here instead of silently reading the wrong field.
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
      // Pre-sizes the list to the row count; with zero rows the loop never runs and an empty list
      // is returned.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        // Columns read straight through getInt, getLong or getFloat are treated as always present.
        // A NULL there would come back as 0, indistinguishable from a real zero.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // getString returns null for a NULL column, so text columns need no isNull check.
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setActionType(_cursor.getString(_cursorIndexOfActionType));
        _item.setHappiness(_cursor.getInt(_cursorIndexOfHappiness));
        _item.setHealth(_cursor.getInt(_cursorIndexOfHealth));
        _item.setSmarts(_cursor.getInt(_cursorIndexOfSmarts));
        _item.setLooks(_cursor.getInt(_cursorIndexOfLooks));
        // For nullable numeric columns, isNull is checked before getInt because getInt alone would
        // turn NULL into 0. Keeping null lets "no limit set" differ from a limit of 0. The same
        // pattern repeats for every boxed Integer, Long and Float field below.
        final Integer _tmpPriority;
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
        // Reference ids are read as Long so a NULL column stays null instead of becoming id 0.
        final Long _tmpAgeId;
        if (_cursor.isNull(_cursorIndexOfAgeId)) {
          _tmpAgeId = null;
        } else {
          _tmpAgeId = _cursor.getLong(_cursorIndexOfAgeId);
        }
        _item.setAgeId(_tmpAgeId);
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // Booleans are stored as INTEGER, and any nonzero value counts as true: 0 gives false,
        // while 1 or 2 give true. This field is a primitive boolean, so a NULL here would read as
        // false.
        final boolean _tmpIsPositive;
        _tmpIsPositive = _cursor.getInt(_cursorIndexOfIsPositive) != 0;
        _item.setPositive(_tmpIsPositive);
        final boolean _tmpIsStatic;
        _tmpIsStatic = _cursor.getInt(_cursorIndexOfIsStatic) != 0;
        _item.setStatic(_tmpIsStatic);
        // The WHERE clause only matches rows whose answer_id equals the argument, so in this query
        // this value is never null and always equals answerId.
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _item.setAnswerId(_tmpAnswerId);
        // The balance column is read as a 32-bit float, so REAL values keep only float precision.
        _item.setBalance(_cursor.getFloat(_cursorIndexOfBalance));
        _item.setEventCount(_cursor.getInt(_cursorIndexOfEventCount));
        // Tri-state flag: the column is first read as a nullable Integer, then mapped so that NULL
        // stays null, 0 becomes false and any other value becomes true. Every boxed Boolean below
        // follows these two steps.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFatherAlive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFatherAlive);
        }
        final Boolean _tmpIsFatherAlive;
        if (_tmp == null) {
          _tmpIsFatherAlive = null;
        } else {
          _tmpIsFatherAlive = _tmp != 0;
        }
        _item.setFatherAlive(_tmpIsFatherAlive);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsMotherAlive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMotherAlive);
        }
        final Boolean _tmpIsMotherAlive;
        if (_tmp_1 == null) {
          _tmpIsMotherAlive = null;
        } else {
          _tmpIsMotherAlive = _tmp_1 != 0;
        }
        _item.setMotherAlive(_tmpIsMotherAlive);
        // min_current_balance is nullable, unlike balance above, so a missing threshold stays null
        // instead of 0.0.
        final Float _tmpMinCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfMinCurrentBalance)) {
          _tmpMinCurrentBalance = null;
        } else {
          _tmpMinCurrentBalance = _cursor.getFloat(_cursorIndexOfMinCurrentBalance);
        }
        _item.setMinCurrentBalance(_tmpMinCurrentBalance);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasEducation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasEducation);
        }
        final Boolean _tmpHasEducation;
        if (_tmp_2 == null) {
          _tmpHasEducation = null;
        } else {
          _tmpHasEducation = _tmp_2 != 0;
        }
        _item.setHasEducation(_tmpHasEducation);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasJob)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasJob);
        }
        final Boolean _tmpHasJob;
        if (_tmp_3 == null) {
          _tmpHasJob = null;
        } else {
          _tmpHasJob = _tmp_3 != 0;
        }
        _item.setHasJob(_tmpHasJob);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasAssets)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasAssets);
        }
        final Boolean _tmpHasAssets;
        if (_tmp_4 == null) {
          _tmpHasAssets = null;
        } else {
          _tmpHasAssets = _tmp_4 != 0;
        }
        _item.setHasAssets(_tmpHasAssets);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPartner)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPartner);
        }
        final Boolean _tmpHasPartner;
        if (_tmp_5 == null) {
          _tmpHasPartner = null;
        } else {
          _tmpHasPartner = _tmp_5 != 0;
        }
        _item.setHasPartner(_tmpHasPartner);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsMarried)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMarried);
        }
        final Boolean _tmpIsMarried;
        if (_tmp_6 == null) {
          _tmpIsMarried = null;
        } else {
          _tmpIsMarried = _tmp_6 != 0;
        }
        _item.setMarried(_tmpIsMarried);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPassedDrivingTest)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassedDrivingTest);
        }
        final Boolean _tmpIsPassedDrivingTest;
        if (_tmp_7 == null) {
          _tmpIsPassedDrivingTest = null;
        } else {
          _tmpIsPassedDrivingTest = _tmp_7 != 0;
        }
        _item.setPassedDrivingTest(_tmpIsPassedDrivingTest);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfWillHaveBaby)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfWillHaveBaby);
        }
        final Boolean _tmpWillHaveBaby;
        if (_tmp_8 == null) {
          _tmpWillHaveBaby = null;
        } else {
          _tmpWillHaveBaby = _tmp_8 != 0;
        }
        _item.setWillHaveBaby(_tmpWillHaveBaby);
        // Counts are plain ints; a NULL count would read as 0.
        _item.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        _item.setCarsNumber(_cursor.getInt(_cursorIndexOfCarsNumber));
        _item.setMotorbikesNumber(_cursor.getInt(_cursorIndexOfMotorbikesNumber));
        _item.setHousesNumber(_cursor.getInt(_cursorIndexOfHousesNumber));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setSexualOrientation(_cursor.getString(_cursorIndexOfSexualOrientation));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsGraduatedFromSchool)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsGraduatedFromSchool);
        }
        final Boolean _tmpIsGraduatedFromSchool;
        if (_tmp_9 == null) {
          _tmpIsGraduatedFromSchool = null;
        } else {
          _tmpIsGraduatedFromSchool = _tmp_9 != 0;
        }
        _item.setGraduatedFromSchool(_tmpIsGraduatedFromSchool);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHasMajor)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasMajor);
        }
        final Boolean _tmpHasMajor;
        if (_tmp_10 == null) {
          _tmpHasMajor = null;
        } else {
          _tmpHasMajor = _tmp_10 != 0;
        }
        _item.setHasMajor(_tmpHasMajor);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfHasLoan)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfHasLoan);
        }
        final Boolean _tmpHasLoan;
        if (_tmp_11 == null) {
          _tmpHasLoan = null;
        } else {
          _tmpHasLoan = _tmp_11 != 0;
        }
        _item.setHasLoan(_tmpHasLoan);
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
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfHasCar)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfHasCar);
        }
        final Boolean _tmpHasCar;
        if (_tmp_12 == null) {
          _tmpHasCar = null;
        } else {
          _tmpHasCar = _tmp_12 != 0;
        }
        _item.setHasCar(_tmpHasCar);
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfHasMotorbike)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfHasMotorbike);
        }
        final Boolean _tmpHasMotorbike;
        if (_tmp_13 == null) {
          _tmpHasMotorbike = null;
        } else {
          _tmpHasMotorbike = _tmp_13 != 0;
        }
        _item.setHasMotorbike(_tmpHasMotorbike);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfHasRealEstate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfHasRealEstate);
        }
        final Boolean _tmpHasRealEstate;
        if (_tmp_14 == null) {
          _tmpHasRealEstate = null;
        } else {
          _tmpHasRealEstate = _tmp_14 != 0;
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
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasChildren);
        }
        final Boolean _tmpHasChildren;
        if (_tmp_15 == null) {
          _tmpHasChildren = null;
        } else {
          _tmpHasChildren = _tmp_15 != 0;
        }
        _item.setHasChildren(_tmpHasChildren);
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHasPet)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasPet);
        }
        final Boolean _tmpHasPet;
        if (_tmp_16 == null) {
          _tmpHasPet = null;
        } else {
          _tmpHasPet = _tmp_16 != 0;
        }
        _item.setHasPet(_tmpHasPet);
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfWidow)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfWidow);
        }
        final Boolean _tmpWidow;
        if (_tmp_17 == null) {
          _tmpWidow = null;
        } else {
          _tmpWidow = _tmp_17 != 0;
        }
        _item.setWidow(_tmpWidow);
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfIsAffectedByBirthControl)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsAffectedByBirthControl);
        }
        final Boolean _tmpIsAffectedByBirthControl;
        if (_tmp_18 == null) {
          _tmpIsAffectedByBirthControl = null;
        } else {
          _tmpIsAffectedByBirthControl = _tmp_18 != 0;
        }
        _item.setAffectedByBirthControl(_tmpIsAffectedByBirthControl);
        // Unlike the other counts above, this one is boxed, so NULL is kept as null.
        final Integer _tmpMistressesNumber;
        if (_cursor.isNull(_cursorIndexOfMistressesNumber)) {
          _tmpMistressesNumber = null;
        } else {
          _tmpMistressesNumber = _cursor.getInt(_cursorIndexOfMistressesNumber);
        }
        _item.setMistressesNumber(_tmpMistressesNumber);
        // server_id is read as a nullable Integer through getInt, unlike the Long ids above.
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        // is_rated and should_show_in_popup are primitive booleans: 0 is false, anything else is
        // true, and NULL reads as false.
        final boolean _tmpIsRated;
        _tmpIsRated = _cursor.getInt(_cursorIndexOfIsRated) != 0;
        _item.setRated(_tmpIsRated);
        _item.setReviewsCount(_cursor.getInt(_cursorIndexOfReviewsCount));
        final boolean _tmpShouldShowInPopup;
        _tmpShouldShowInPopup = _cursor.getInt(_cursorIndexOfShouldShowInPopup) != 0;
        _item.setShouldShowInPopup(_tmpShouldShowInPopup);
        // The min/max bounds below are each nullable on their own, so one side of a range can be
        // set while the other stays null.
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
        // Each Event is fully filled before it is added, so the list never holds a half-built
        // item.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exceptions, including a missing column above, so the cursor
      // is always closed and the pooled statement always returned. The statement must not be used
      // after release().
      _cursor.close();
      _statement.release();
    }
  }
}
