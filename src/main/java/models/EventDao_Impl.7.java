package models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps every row of the event table to an Event by column name. Each column keeps its SQLite
 * storage type, and nullable columns stay null rather than falling back to a default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  // Runs the query on the calling thread and blocks until all rows are mapped. There is no ORDER
  // BY, so SQLite does not guarantee the order of the returned list. An empty table gives an empty
  // list, never null.
  @Override
  public List<Event> getAll() {
    final String _sql = "SELECT * FROM event";
    // The statement comes from a shared pool with zero bind arguments. It must go back through
    // release() in the finally block, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the caller is inside a suspending transaction. A blocking read there could
    // deadlock or run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is returned as-is rather than copied. Passing null means the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved once, before any row is read. A missing or renamed column
      // therefore throws IllegalArgumentException up front, and no half-filled list comes back.
      // Lookup is by name because SELECT * makes positions depend on the table's column order.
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
      // Sizing the list from getCount() avoids regrowth. On a windowed cursor this call may itself
      // walk the whole result once.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() lands on row one. It
      // returns false at once when there are no rows.
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final long _tmpId;
        // Primitive columns are read without an isNull check. On an Android SQLite cursor a NULL
        // there comes back as 0, so these columns must never hold NULL if 0 is a meaningful value.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // String columns need no null check, because getString passes NULL through as null.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final int _tmpHappiness;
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
        // isNull is checked before getInt because getInt would turn NULL into 0. That would make
        // an absent value look like 0. All Integer, Long and Float columns below follow the same
        // rule.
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
        // Id-like columns are read as 64-bit longs, so large row ids survive unchanged.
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
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1 or
        // -1 gives true, and only 0 gives false. A NULL here reads as 0 and so becomes false.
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
        // The value is read as a 32-bit float, so a REAL stored with more precision loses digits.
        // For example, 1234567.89 comes back as 1234567.9.
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _item.setEventCount(_tmpEventCount);
        final Boolean _tmpIsFatherAlive;
        // Nullable booleans take two steps: first NULL-aware to Integer, then to Boolean. This
        // keeps three states: NULL gives null, 0 gives false, and anything else gives true.
        // Callers must handle null, not just true and false.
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
          // Same NULL-aware read as above, with the float precision limit of the balance column.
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
        // Count columns are primitive ints, so NULL reads as 0 here. This differs from the
        // nullable count columns further down.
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
        // Unlike the other counts, this one is nullable, so an absent value stays null instead of
        // becoming 0.
        final Integer _tmpMistressesNumber;
        if (_cursor.isNull(_cursorIndexOfMistressesNumber)) {
          _tmpMistressesNumber = null;
        } else {
          _tmpMistressesNumber = _cursor.getInt(_cursorIndexOfMistressesNumber);
        }
        _item.setMistressesNumber(_tmpMistressesNumber);
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        // Same non-null boolean rule as above: nonzero gives true, while 0 or NULL gives false.
        final boolean _tmpIsRated;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsRated);
        _tmpIsRated = _tmp_21 != 0;
        _item.setRated(_tmpIsRated);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _item.setReviewsCount(_tmpReviewsCount);
        final boolean _tmpShouldShowInPopup;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfShouldShowInPopup);
        _tmpShouldShowInPopup = _tmp_22 != 0;
        _item.setShouldShowInPopup(_tmpShouldShowInPopup);
        // Each bound from here on is read on its own. The row may hold just one side of a min/max
        // pair, and either may be null. Nothing here checks that min does not exceed max.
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
        // The row is added only after every column has been set. If a read throws partway through,
        // no partly built Event is returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release() the statement may be handed to another query, so nothing in this method
      // touches it again.
      _statement.release();
    }
  }
}
