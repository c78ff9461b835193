package models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {

  // The database every statement in this class runs against.
  private final RoomDatabase __db;

  // Returns every non-static, non-age-bound event with a positive event_count whose conditions all
  // accept this player state. Primitive arguments are always compared. Each nullable argument,
  // when null, keeps only events that leave that condition unset. Any database error propagates
  // after cleanup.
  @Override
  public List<Event> findAllByTypeAndAge(int age, int happiness, int health, int looks, int smarts,
      Boolean isFatherAlive, Boolean isMotherAlive, Float minCurrentBalance,
      Boolean hasEducation, Boolean hasJob, Boolean hasAssets, Boolean hasPartner,
      Boolean isMarried, Boolean isPassedDrivingTest, Boolean willHaveBaby, int childrenNumber,
      int carsNumber, int motorbikesNumber, int housesNumber, String gender,
      String sexualOrientation, Boolean isGraduatedFromSchool, Boolean hasMajor,
      Boolean hasLoan, Long occupationId, Long majorId, Boolean widow, Boolean hasChildren,
      Boolean hasPet, Long countryId, Integer childrenMinAge, Integer childrenMaxAge, Boolean hasCar,
      Boolean hasMotorbike, Boolean hasRealEstate, Boolean shouldAffected,
      Integer mistressesNumber) {
    // Placeholder positions are fixed by this text, so the bindings below follow the order of the
    // ? marks, not the parameter list. A criterion column that is NULL in a row accepts any
    // player. When the bound argument is NULL, "column = ?" is never true in SQL, so only rows
    // whose column is NULL remain. BETWEEN is inclusive at both ends: age 18 matches min_age 18
    // and max_age 30. A row with a NULL bound in any of the five ranges never matches. Only rows
    // with no age_id, is_static 0 and a positive event_count are candidates.
    final String _sql = "SELECT * FROM event WHERE age_id is null AND is_static = 0 AND event_count > 0 AND ? BETWEEN min_age AND max_age AND ? BETWEEN min_happiness AND max_happiness AND ? BETWEEN min_health AND max_health AND ? BETWEEN min_looks AND max_looks AND ? BETWEEN min_smarts AND max_smarts AND (is_father_alive is null OR is_father_alive = ?) AND (is_mother_alive is null OR is_mother_alive = ?) AND (min_current_balance is null OR ? >= min_current_balance) AND (has_education is null OR has_education = ?) AND (has_job is null OR has_job = ?) AND (has_assets is null OR has_assets = ?) AND (has_partner is null OR has_partner = ?) AND (is_married is null OR is_married = ?) AND (is_passed_driving_test is null OR is_passed_driving_test = ?) AND (will_have_baby is null OR will_have_baby = ?) AND ? >= children_number AND ? >= cars_number AND ? >= motorbikes_number AND ? >= houses_number And (gender is null OR gender = ?) AND (sexual_orientation is null OR sexual_orientation = ?) AND (is_graduated_from_school is null OR is_graduated_from_school = ?) AND (has_major is null OR has_major = ?) AND (has_loan is null OR has_loan = ?) AND (major_id is null OR major_id = ?) AND (occupation_id is null OR occupation_id = ?) AND (widow is null OR widow = ?) AND (has_children is null OR has_children = ?) AND (country_id is null OR country_id = ?) AND (children_min_age is NULL OR ? >= children_min_age) AND (children_max_age is NULL OR ? <= children_max_age) AND (has_car is NULL OR has_car = ?) AND (has_motorbike is null OR has_motorbike = ?) AND (has_real_estate is null OR has_real_estate = ?) AND (is_affected_by_birth_control IS NULL OR is_affected_by_birth_control != ?) AND (mistresses_number IS NULL OR mistresses_number <= ?) AND (has_pet is null OR has_pet = ?)";
    // Must equal the number of ? in _sql. A mismatch makes binding or execution fail rather than
    // silently skipping a criterion.
    final int _argCount = 37;
    // The statement comes from a shared pool. It is handed back in the finally block and must not
    // be touched after release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, age);
    _argIndex = 2;
    _statement.bindLong(_argIndex, happiness);
    _argIndex = 3;
    _statement.bindLong(_argIndex, health);
    _argIndex = 4;
    _statement.bindLong(_argIndex, looks);
    _argIndex = 5;
    _statement.bindLong(_argIndex, smarts);
    _argIndex = 6;
    // SQLite has no boolean type, so true and false are bound as 1 and 0. A null Boolean stays
    // null and goes to bindNull, which leaves only the "is null" branch of the clause able to
    // match. Every Boolean criterion below follows the same pattern.
    final Integer _tmp;
    if(isFatherAlive == null) {
      _tmp = null;
    } else {
      _tmp = isFatherAlive ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 7;
    final Integer _tmp_1;
    if(isMotherAlive == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isMotherAlive ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // A null balance makes "? >= min_current_balance" NULL, so every row that sets a minimum
    // balance drops out. Only rows with no minimum remain.
    _argIndex =8;
    if (minCurrentBalance == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Float is widened to double before binding. For example, 0.1f binds as
      // 0.10000000149011612, and that is the value compared against the stored minimum.
      _statement.bindDouble(_argIndex, minCurrentBalance);
    }
    _argIndex = 9;
    final Integer _tmp_2;
    if(hasEducation == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = hasEducation ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final Integer _tmp_3;
    if(hasJob == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = hasJob ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 11;
    final Integer _tmp_4;
    if(hasAssets == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = hasAssets ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 12;
    final Integer _tmp_5;
    if(hasPartner == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = hasPartner ? 1 : 0;
    }
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    _argIndex = 13;
    final Integer _tmp_6;
    if(isMarried == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = isMarried ? 1 : 0;
    }
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_6);
    }
    _argIndex = 14;
    final Integer _tmp_7;
    if(isPassedDrivingTest == null) {
      _tmp_7 = null;
    } else {
      _tmp_7 = isPassedDrivingTest ? 1 : 0;
    }
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_7);
    }
    _argIndex = 15;
    final Integer _tmp_8;
    if(willHaveBaby == null) {
      _tmp_8 = null;
    } else {
      _tmp_8 = willHaveBaby ? 1 : 0;
    }
    if (_tmp_8 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_8);
    }
    // These four counts are minimums the player must reach ("? >= column"). For example,
    // childrenNumber 2 matches rows asking for 0, 1 or 2 children but not 3. They are never null,
    // so every row is tested on them.
    _argIndex = 16;
    _statement.bindLong(_argIndex, childrenNumber);
    _argIndex = 17;
    _statement.bindLong(_argIndex, carsNumber);
    _argIndex = 18;
    _statement.bindLong(_argIndex, motorbikesNumber);
    _argIndex = 19;
    _statement.bindLong(_argIndex, housesNumber);
    _argIndex = 20;
    // A null gender keeps only rows with a NULL gender. A non-null value must equal the stored
    // text exactly. The same applies to sexualOrientation.
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    _argIndex = 21;
    if (sexualOrientation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sexualOrientation);
    }
    _argIndex = 22;
    final Integer _tmp_9;
    if(isGraduatedFromSchool == null) {
      _tmp_9 = null;
    } else {
      _tmp_9 = isGraduatedFromSchool ? 1 : 0;
    }
    if (_tmp_9 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_9);
    }
    _argIndex = 23;
    final Integer _tmp_10;
    if(hasMajor == null) {
      _tmp_10 = null;
    } else {
      _tmp_10 = hasMajor ? 1 : 0;
    }
    if (_tmp_10 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_10);
    }
    _argIndex = 24;
    final Integer _tmp_11;
    if(hasLoan == null) {
      _tmp_11 = null;
    } else {
      _tmp_11 = hasLoan ? 1 : 0;
    }
    if (_tmp_11 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_11);
    }
    // Bound at 25, ahead of occupationId, even though the signature lists occupationId first. This
    // matches the SQL, where major_id is tested before occupation_id. Swapping the two indexes
    // would compare each id against the other column without any error.
    _argIndex = 25;
    if (majorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, majorId);
    }
    _argIndex = 26;
    if (occupationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, occupationId);
    }
    _argIndex = 27;
    final Integer _tmp_12;
    if(widow == null) {
      _tmp_12 = null;
    } else {
      _tmp_12 = widow ? 1 : 0;
    }
    if (_tmp_12 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_12);
    }
    _argIndex = 28;
    final Integer _tmp_13;
    if(hasChildren == null) {
      _tmp_13 = null;
    } else {
      _tmp_13 = hasChildren ? 1 : 0;
    }
    if (_tmp_13 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_13);
    }
    _argIndex = 29;
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, countryId);
    }
    // childrenMinAge must be at least the row's children_min_age. childrenMaxAge (next) must be at
    // most the row's children_max_age. A null argument keeps only rows where that column is NULL.
    _argIndex= 30;
    if (childrenMinAge == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, childrenMinAge);
    }
    _argIndex = 31;
    if (childrenMaxAge == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, childrenMaxAge);
    }
    _argIndex = 32;
    final Integer _tmp_14;
    if(hasCar == null) {
      _tmp_14 = null;
    } else {
      _tmp_14 = hasCar ? 1 : 0;
    }
    if (_tmp_14 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_14);
    }
    _argIndex = 33;
    final Integer _tmp_15;
    if(hasMotorbike == null) {
      _tmp_15 = null;
    } else {
      _tmp_15 = hasMotorbike ? 1 : 0;
    }
    if (_tmp_15 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_15);
    }
    _argIndex = 34;
    final Integer _tmp_16;
    if(hasRealEstate == null) {
      _tmp_16 = null;
    } else {
      _tmp_16 = hasRealEstate ? 1 : 0;
    }
    if (_tmp_16 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_16);
    }
    // The SQL tests this flag with !=, so the meaning is inverted. With true (1), only rows whose
    // is_affected_by_birth_control is NULL or 0 match. With false (0), only rows that are NULL or
    // 1 match. With null, only NULL rows match.
    _argIndex = 35;
    final Integer _tmp_17;
    if(shouldAffected == null) {
      _tmp_17 = null;
    } else {
      _tmp_17 = shouldAffected ? 1 : 0;
    }
    if (_tmp_17 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_17);
    }
    // Unlike the counts above, mistresses_number is a maximum ("column <= ?"). A null argument
    // makes the comparison NULL, so only rows with no limit remain.
    _argIndex = 36;
    if (mistressesNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mistressesNumber);
    }
    // hasPet comes last because its test is the last clause of the SQL, not because of where it
    // sits in the parameter list.
    _argIndex = 37;
    final Integer _tmp_18;
    if(hasPet == null) {
      _tmp_18 = null;
    } else {
      _tmp_18 = hasPet ? 1 : 0;
    }
    if (_tmp_18 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_18);
    }
    // Room throws here if this blocking query is issued while a suspending transaction is active
    // on the database, instead of running it outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs at this point. From here the cursor belongs to this method and is closed in
    // the finally block whatever happens during mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, because SELECT * fixes no column
      // order. A missing column throws here, before any row is read, instead of filling the wrong
      // property.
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
      final int _cursorIndexOfShouldAffected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_affected_by_birth_control");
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
      // Presized from the row count so the list does not grow inside the loop. With no matches,
      // the result is an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final long _tmpId;
        // Columns declared non-null are read with primitive getters. On Android a stored NULL
        // would read as 0 (or false after the != 0 test). getString returns null for a NULL text
        // column.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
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
        // isNull is checked first so that a NULL priority stays null on the Event rather than
        // turning into 0. All nullable numeric columns below follow this rule.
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
        // Any non-zero integer counts as true, not only 1.
        _tmpIsPositive = _cursor.getInt(_cursorIndexOfIsPositive) != 0;
        _item.setPositive(_tmpIsPositive);
        final boolean _tmpIsStatic;
        _tmpIsStatic = _cursor.getInt(_cursorIndexOfIsStatic) != 0;
        _item.setStatic(_tmpIsStatic);
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _item.setAnswerId(_tmpAnswerId);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _item.setEventCount(_tmpEventCount);
        // Nullable flags go through an Integer first so three states survive: NULL becomes null, 0
        // becomes false, and any other value becomes true. This keeps the "no condition" meaning
        // that the WHERE clause relies on.
        final Integer _tmpIsFatherAlive;
        if (_cursor.isNull(_cursorIndexOfIsFatherAlive)) {
          _tmpIsFatherAlive = null;
        } else {
          _tmpIsFatherAlive = _cursor.getInt(_cursorIndexOfIsFatherAlive);
        }
        final Boolean _tmpIsFatherAlive_1;
        if(_tmpIsFatherAlive == null) {
          _tmpIsFatherAlive_1 = null;
        } else {
          _tmpIsFatherAlive_1 = _tmpIsFatherAlive != 0;
        }
        _item.setFatherAlive(_tmpIsFatherAlive_1);
        final Integer _tmpIsMotherAlive;
        if (_cursor.isNull(_cursorIndexOfIsMotherAlive)) {
          _tmpIsMotherAlive = null;
        } else {
          _tmpIsMotherAlive = _cursor.getInt(_cursorIndexOfIsMotherAlive);
        }
        final Boolean _tmpIsMotherAlive_1;
        if(_tmpIsMotherAlive == null) {
          _tmpIsMotherAlive_1 = null;
        } else {
          _tmpIsMotherAlive_1 = _tmpIsMotherAlive != 0;
        }
        _item.setMotherAlive(_tmpIsMotherAlive_1);
        final Float _tmpMinCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfMinCurrentBalance)) {
          _tmpMinCurrentBalance = null;
        } else {
          // The value is read back as a float, so a stored REAL with more precision is rounded on
          // the way into the Event.
          _tmpMinCurrentBalance = _cursor.getFloat(_cursorIndexOfMinCurrentBalance);
        }
        _item.setMinCurrentBalance(_tmpMinCurrentBalance);
        final Integer _tmpHasEducation;
        if (_cursor.isNull(_cursorIndexOfHasEducation)) {
          _tmpHasEducation = null;
        } else {
          _tmpHasEducation = _cursor.getInt(_cursorIndexOfHasEducation);
        }
        final Boolean _tmpHasEducation_1;
        if(_tmpHasEducation == null) {
          _tmpHasEducation_1 = null;
        } else {
          _tmpHasEducation_1 = _tmpHasEducation != 0;
        }
        _item.setHasEducation(_tmpHasEducation_1);
        final Integer _tmpHasJob;
        if (_cursor.isNull(_cursorIndexOfHasJob)) {
          _tmpHasJob = null;
        } else {
          _tmpHasJob = _cursor.getInt(_cursorIndexOfHasJob);
        }
        final Boolean _tmpHasJob_1;
        if(_tmpHasJob == null) {
          _tmpHasJob_1 = null;
        } else {
          _tmpHasJob_1 = _tmpHasJob != 0;
        }
        _item.setHasJob(_tmpHasJob_1);
        final Integer _tmpHasAssets;
        if (_cursor.isNull(_cursorIndexOfHasAssets)) {
          _tmpHasAssets = null;
        } else {
          _tmpHasAssets = _cursor.getInt(_cursorIndexOfHasAssets);
        }
        final Boolean _tmpHasAssets_1;
        if(_tmpHasAssets == null) {
          _tmpHasAssets_1 = null;
        } else {
          _tmpHasAssets_1 = _tmpHasAssets != 0;
        }
        _item.setHasAssets(_tmpHasAssets_1);
        final Integer _tmpHasPartner;
        if (_cursor.isNull(_cursorIndexOfHasPartner)) {
          _tmpHasPartner = null;
        } else {
          _tmpHasPartner = _cursor.getInt(_cursorIndexOfHasPartner);
        }
        final Boolean _tmpHasPartner_1;
        if(_tmpHasPartner == null) {
          _tmpHasPartner_1 = null;
        } else {
          _tmpHasPartner_1 = _tmpHasPartner != 0;
        }
        _item.setHasPartner(_tmpHasPartner_1);
        final Integer _tmpIsMarried;
        if (_cursor.isNull(_cursorIndexOfIsMarried)) {
          _tmpIsMarried = null;
        } else {
          _tmpIsMarried = _cursor.getInt(_cursorIndexOfIsMarried);
        }
        final Boolean _tmpIsMarried_1;
        if(_tmpIsMarried == null) {
          _tmpIsMarried_1 = null;
        } else {
          _tmpIsMarried_1 = _tmpIsMarried != 0;
        }
        _item.setMarried(_tmpIsMarried_1);
        final Integer _tmpIsPassedDrivingTest;
        if (_cursor.isNull(_cursorIndexOfIsPassedDrivingTest)) {
          _tmpIsPassedDrivingTest = null;
        } else {
          _tmpIsPassedDrivingTest = _cursor.getInt(_cursorIndexOfIsPassedDrivingTest);
        }
        final Boolean _tmpIsPassedDrivingTest_1;
        if(_tmpIsPassedDrivingTest == null) {
          _tmpIsPassedDrivingTest_1 = null;
        } else {
          _tmpIsPassedDrivingTest_1 = _tmpIsPassedDrivingTest != 0;
        }
        _item.setPassedDrivingTest(_tmpIsPassedDrivingTest_1);
        final Integer _tmpWillHaveBaby;
        if (_cursor.isNull(_cursorIndexOfWillHaveBaby)) {
          _tmpWillHaveBaby = null;
        } else {
          _tmpWillHaveBaby = _cursor.getInt(_cursorIndexOfWillHaveBaby);
        }
        final Boolean _tmpWillHaveBaby_1;
        if(_tmpWillHaveBaby == null) {
          _tmpWillHaveBaby_1 = null;
        } else {
          _tmpWillHaveBaby_1 = _tmpWillHaveBaby != 0;
        }
        _item.setWillHaveBaby(_tmpWillHaveBaby_1);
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
        final Integer _tmpIsGraduatedFromSchool;
        if (_cursor.isNull(_cursorIndexOfIsGraduatedFromSchool)) {
          _tmpIsGraduatedFromSchool = null;
        } else {
          _tmpIsGraduatedFromSchool = _cursor.getInt(_cursorIndexOfIsGraduatedFromSchool);
        }
        final Boolean _tmpIsGraduatedFromSchool_1;
        if(_tmpIsGraduatedFromSchool == null) {
          _tmpIsGraduatedFromSchool_1 = null;
        } else {
          _tmpIsGraduatedFromSchool_1 = _tmpIsGraduatedFromSchool != 0;
        }
        _item.setGraduatedFromSchool(_tmpIsGraduatedFromSchool_1);
        final Integer _tmpHasMajor;
        if (_cursor.isNull(_cursorIndexOfHasMajor)) {
          _tmpHasMajor = null;
        } else {
          _tmpHasMajor = _cursor.getInt(_cursorIndexOfHasMajor);
        }
        final Boolean _tmpHasMajor_1;
        if(_tmpHasMajor == null) {
          _tmpHasMajor_1 = null;
        } else {
          _tmpHasMajor_1 = _tmpHasMajor != 0;
        }
        _item.setHasMajor(_tmpHasMajor_1);
        final Integer _tmpHasLoan;
        if (_cursor.isNull(_cursorIndexOfHasLoan)) {
          _tmpHasLoan = null;
        } else {
          _tmpHasLoan = _cursor.getInt(_cursorIndexOfHasLoan);
        }
        final Boolean _tmpHasLoan_1;
        if(_tmpHasLoan == null) {
          _tmpHasLoan_1 = null;
        } else {
          _tmpHasLoan_1 = _tmpHasLoan != 0;
        }
        _item.setHasLoan(_tmpHasLoan_1);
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
        final Integer _tmpHasCar;
        if (_cursor.isNull(_cursorIndexOfHasCar)) {
          _tmpHasCar = null;
        } else {
          _tmpHasCar = _cursor.getInt(_cursorIndexOfHasCar);
        }
        final Boolean _tmpHasCar_1;
        if(_tmpHasCar == null) {
          _tmpHasCar_1 = null;
        } else {
          _tmpHasCar_1 = _tmpHasCar != 0;
        }
        _item.setHasCar(_tmpHasCar_1);
        final Integer _tmpHasMotorbike;
        if (_cursor.isNull(_cursorIndexOfHasMotorbike)) {
          _tmpHasMotorbike = null;
        } else {
          _tmpHasMotorbike = _cursor.getInt(_cursorIndexOfHasMotorbike);
        }
        final Boolean _tmpHasMotorbike_1;
        if(_tmpHasMotorbike == null) {
          _tmpHasMotorbike_1 = null;
        } else {
          _tmpHasMotorbike_1 = _tmpHasMotorbike != 0;
        }
        _item.setHasMotorbike(_tmpHasMotorbike_1);
        final Integer _tmpHasRealEstate;
        if (_cursor.isNull(_cursorIndexOfHasRealEstate)) {
          _tmpHasRealEstate = null;
        } else {
          _tmpHasRealEstate = _cursor.getInt(_cursorIndexOfHasRealEstate);
        }
        final Boolean _tmpHasRealEstate_1;
        if(_tmpHasRealEstate == null) {
          _tmpHasRealEstate_1 = null;
        } else {
          _tmpHasRealEstate_1 = _tmpHasRealEstate != 0;
        }
        _item.setHasRealEstate(_tmpHasRealEstate_1);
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
        // jail_time is read and copied onto the Event but plays no part in the WHERE clause.
        _item.setJailTime(_tmpJailTime);
        final Integer _tmpHasChildren;
        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
          _tmpHasChildren = null;
        } else {
          _tmpHasChildren = _cursor.getInt(_cursorIndexOfHasChildren);
        }
        final Boolean _tmpHasChildren_1;
        if(_tmpHasChildren == null) {
          _tmpHasChildren_1 = null;
        } else {
          _tmpHasChildren_1 = _tmpHasChildren != 0;
        }
        _item.setHasChildren(_tmpHasChildren_1);
        final Integer _tmpHasPet;
        if (_cursor.isNull(_cursorIndexOfHasPet)) {
          _tmpHasPet = null;
        } else {
          _tmpHasPet = _cursor.getInt(_cursorIndexOfHasPet);
        }
        final Boolean _tmpHasPet_1;
        if(_tmpHasPet == null) {
          _tmpHasPet_1 = null;
        } else {
          _tmpHasPet_1 = _tmpHasPet != 0;
        }
        _item.setHasPet(_tmpHasPet_1);
        final Integer _tmpWidow;
        if (_cursor.isNull(_cursorIndexOfWidow)) {
          _tmpWidow = null;
        } else {
          _tmpWidow = _cursor.getInt(_cursorIndexOfWidow);
        }
        final Boolean _tmpWidow_1;
        if(_tmpWidow == null) {
          _tmpWidow_1 = null;
        } else {
          _tmpWidow_1 = _tmpWidow != 0;
        }
        _item.setWidow(_tmpWidow_1);
        // The is_affected_by_birth_control column maps to setAffectedByBirthControl. The local
        // names use shouldAffected, the same name as the query parameter.
        final Integer _tmpShouldAffected;
        if (_cursor.isNull(_cursorIndexOfShouldAffected)) {
          _tmpShouldAffected = null;
        } else {
          _tmpShouldAffected = _cursor.getInt(_cursorIndexOfShouldAffected);
        }
        final Boolean _tmpShouldAffected_1;
        if(_tmpShouldAffected == null) {
          _tmpShouldAffected_1 = null;
        } else {
          _tmpShouldAffected_1 = _tmpShouldAffected != 0;
        }
        _item.setAffectedByBirthControl(_tmpShouldAffected_1);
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
        // server_id is read as a 32-bit int, so a stored value outside the int range would not
        // come back unchanged.
        _item.setServerId(_tmpServerId);
        final boolean _tmpIsRated;
        _tmpIsRated = _cursor.getInt(_cursorIndexOfIsRated) != 0;
        _item.setRated(_tmpIsRated);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _item.setReviewsCount(_tmpReviewsCount);
        final boolean _tmpShouldShowInPopup;
        _tmpShouldShowInPopup = _cursor.getInt(_cursorIndexOfShouldShowInPopup) != 0;
        _item.setShouldShowInPopup(_tmpShouldShowInPopup);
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
        // Rows are added in cursor order. The SQL has no ORDER BY, so callers get no ordering
        // guarantee.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on both return and exception, so neither the cursor nor the pooled statement
      // leaks. The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
