package models;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.AppDatabase;
import java.util.List;

/*
 * Room-generated data access code for Event: the prepared insert, delete and update
 * adapters, the delete-by-age statement, and the transaction wrappers that use them.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * Every adapter and statement below is built on this database, and every transaction in this
   * class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * The upsert path: OR REPLACE overwrites an existing row that has the same id.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * The strict insert path: OR ABORT fails on a duplicate id instead of overwriting.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  /**
   * Removes one row, keyed by the Event's id only.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Rewrites every column of the row whose id matches the given Event.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  /**
   * A user-scoped bulk delete, driven by a subquery on Age.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAfterAge;

  /**
   * All adapters are created once per DAO instance and bound to `__db`. Their SQL text is fixed,
   * and only the parameters change per call.
   */
  public EventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as NULL instead of 0, so a new Event whose id is still 0
        // does not store 0 as its key. A nonzero id goes through unchanged. With OR REPLACE, an id
        // that already exists makes SQLite delete that row and insert this one. Every column is
        // then overwritten, and nullable fields left null end up NULL. The 63 column names here
        // must stay in the same order as the bind indices 1 to 63 below.
        return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`type`,`action_type`,`happiness`,`health`,`smarts`,`looks`,`priority`,`min_age`,`max_age`,`age_id`,`description`,`is_positive`,`is_static`,`answer_id`,`balance`,`event_count`,`is_father_alive`,`is_mother_alive`,`min_current_balance`,`has_education`,`has_job`,`has_assets`,`has_partner`,`is_married`,`is_passed_driving_test`,`will_have_baby`,`children_number`,`cars_number`,`motorbikes_number`,`houses_number`,`gender`,`sexual_orientation`,`is_graduated_from_school`,`has_major`,`has_loan`,`occupation_id`,`country_id`,`children_min_age`,`children_max_age`,`has_car`,`has_motorbike`,`has_real_estate`,`major_id`,`jail_time`,`has_children`,`has_pet`,`widow`,`is_affected_by_birth_control`,`mistresses_number`,`server_id`,`is_rated`,`reviews_count`,`should_show_in_popup`,`min_smarts`,`max_smarts`,`min_looks`,`max_looks`,`min_health`,`max_health`,`min_happiness`,`max_happiness`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // getId() is primitive, so 0 is the only value the SQL maps to NULL. This applies to
        // inserts only.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getActionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionType());
        }
        statement.bindLong(5, value.getHappiness());
        statement.bindLong(6, value.getHealth());
        statement.bindLong(7, value.getSmarts());
        statement.bindLong(8, value.getLooks());
        if (value.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPriority());
        }
        if (value.getMinAge() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getMaxAge());
        }
        if (value.getAgeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAgeId());
        }
        if (value.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDescription());
        }
        // SQLite has no boolean type, so non-null flags are stored as 1 or 0 and can never be
        // NULL.
        final int _tmp_1 = value.isPositive() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isStatic() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        if (value.getAnswerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getAnswerId());
        }
        // The balance is stored as a REAL through bindDouble. Fractional amounts keep their
        // fraction, unlike the long-bound counters.
        statement.bindDouble(17, value.getBalance());
        statement.bindLong(18, value.getEventCount());
        // A nullable Boolean has three stored states: NULL when unset, 1 for true and 0 for false.
        // Null must not collapse to false, because NULL and 0 are different values in the column.
        // The same pattern repeats for every nullable flag below.
        final Integer _tmp_3;
        if (value.isFatherAlive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFatherAlive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isMotherAlive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMotherAlive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
        if (value.getMinCurrentBalance() == null) {
          statement.bindNull(21);
        } else {
          // getMinCurrentBalance is nullable, so an unset minimum is stored as NULL rather than
          // 0.0.
          statement.bindDouble(21, value.getMinCurrentBalance());
        }
        final Integer _tmp_5;
        if (value.getHasEducation() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasEducation() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasJob() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasJob() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHasAssets() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHasAssets() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasPartner() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasPartner() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isMarried() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isMarried() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isPassedDrivingTest() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isPassedDrivingTest() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getWillHaveBaby() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getWillHaveBaby() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_11);
        }
        // These counts are primitive, so an unset count is stored as whatever the getter returns,
        // never NULL.
        statement.bindLong(29, value.getChildrenNumber());
        statement.bindLong(30, value.getCarsNumber());
        statement.bindLong(31, value.getMotorbikesNumber());
        statement.bindLong(32, value.getHousesNumber());
        if (value.getGender() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getGender());
        }
        if (value.getSexualOrientation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getSexualOrientation());
        }
        final Integer _tmp_12;
        if (value.isGraduatedFromSchool() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isGraduatedFromSchool() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getHasMajor() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getHasMajor() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasLoan() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasLoan() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_14);
        }
        if (value.getOccupationId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getOccupationId());
        }
        if (value.getCountryId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, value.getCountryId());
        }
        if (value.getChildrenMinAge() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.getChildrenMinAge());
        }
        if (value.getChildrenMaxAge() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getChildrenMaxAge());
        }
        final Integer _tmp_15;
        if (value.getHasCar() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getHasCar() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getHasMotorbike() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getHasMotorbike() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getHasRealEstate() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getHasRealEstate() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_17);
        }
        if (value.getMajorId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getMajorId());
        }
        if (value.getJailTime() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.getJailTime());
        }
        final Integer _tmp_18;
        if (value.getHasChildren() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getHasChildren() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.getHasPet() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getHasPet() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.isWidow() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.isWidow() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.isAffectedByBirthControl() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isAffectedByBirthControl() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_21);
        }
        if (value.getMistressesNumber() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, value.getMistressesNumber());
        }
        if (value.getServerId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, value.getServerId());
        }
        // isRated and getShouldShowInPopup are primitive here, so their columns always get 0 or 1,
        // never NULL.
        final int _tmp_22 = value.isRated() ? 1 : 0;
        statement.bindLong(53, _tmp_22);
        statement.bindLong(54, value.getReviewsCount());
        final int _tmp_23 = value.getShouldShowInPopup() ? 1 : 0;
        statement.bindLong(55, _tmp_23);
        // Each min/max bound is nullable independently. Either side of a range can be NULL while
        // the other holds a value.
        if (value.getMinSmarts() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, value.getMinSmarts());
        }
        if (value.getMaxSmarts() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, value.getMaxSmarts());
        }
        if (value.getMinLooks() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, value.getMinLooks());
        }
        if (value.getMaxLooks() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, value.getMaxLooks());
        }
        if (value.getMinHealth() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, value.getMinHealth());
        }
        if (value.getMaxHealth() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.getMaxHealth());
        }
        if (value.getMinHappiness() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getMinHappiness());
        }
        if (value.getMaxHappiness() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getMaxHappiness());
        }
      }
    };
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // This is the same column list and the same `nullif(?, 0)` id handling as the REPLACE
        // insert. Under OR ABORT, a nonzero id that already exists fails with a constraint error,
        // and the existing row is left as it was.
        return "INSERT OR ABORT INTO `Event` (`id`,`title`,`type`,`action_type`,`happiness`,`health`,`smarts`,`looks`,`priority`,`min_age`,`max_age`,`age_id`,`description`,`is_positive`,`is_static`,`answer_id`,`balance`,`event_count`,`is_father_alive`,`is_mother_alive`,`min_current_balance`,`has_education`,`has_job`,`has_assets`,`has_partner`,`is_married`,`is_passed_driving_test`,`will_have_baby`,`children_number`,`cars_number`,`motorbikes_number`,`houses_number`,`gender`,`sexual_orientation`,`is_graduated_from_school`,`has_major`,`has_loan`,`occupation_id`,`country_id`,`children_min_age`,`children_max_age`,`has_car`,`has_motorbike`,`has_real_estate`,`major_id`,`jail_time`,`has_children`,`has_pet`,`widow`,`is_affected_by_birth_control`,`mistresses_number`,`server_id`,`is_rated`,`reviews_count`,`should_show_in_popup`,`min_smarts`,`max_smarts`,`min_looks`,`max_looks`,`min_health`,`max_health`,`min_happiness`,`max_happiness`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getActionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionType());
        }
        statement.bindLong(5, value.getHappiness());
        statement.bindLong(6, value.getHealth());
        statement.bindLong(7, value.getSmarts());
        statement.bindLong(8, value.getLooks());
        if (value.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPriority());
        }
        if (value.getMinAge() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getMaxAge());
        }
        if (value.getAgeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAgeId());
        }
        if (value.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDescription());
        }
        final int _tmp_1 = value.isPositive() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isStatic() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        if (value.getAnswerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getAnswerId());
        }
        statement.bindDouble(17, value.getBalance());
        statement.bindLong(18, value.getEventCount());
        final Integer _tmp_3;
        if (value.isFatherAlive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFatherAlive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isMotherAlive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMotherAlive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
        if (value.getMinCurrentBalance() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getMinCurrentBalance());
        }
        final Integer _tmp_5;
        if (value.getHasEducation() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasEducation() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasJob() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasJob() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHasAssets() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHasAssets() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasPartner() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasPartner() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isMarried() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isMarried() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isPassedDrivingTest() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isPassedDrivingTest() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getWillHaveBaby() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getWillHaveBaby() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_11);
        }
        statement.bindLong(29, value.getChildrenNumber());
        statement.bindLong(30, value.getCarsNumber());
        statement.bindLong(31, value.getMotorbikesNumber());
        statement.bindLong(32, value.getHousesNumber());
        if (value.getGender() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getGender());
        }
        if (value.getSexualOrientation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getSexualOrientation());
        }
        final Integer _tmp_12;
        if (value.isGraduatedFromSchool() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isGraduatedFromSchool() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getHasMajor() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getHasMajor() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasLoan() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasLoan() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_14);
        }
        if (value.getOccupationId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getOccupationId());
        }
        if (value.getCountryId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, value.getCountryId());
        }
        if (value.getChildrenMinAge() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.getChildrenMinAge());
        }
        if (value.getChildrenMaxAge() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getChildrenMaxAge());
        }
        final Integer _tmp_15;
        if (value.getHasCar() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getHasCar() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getHasMotorbike() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getHasMotorbike() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getHasRealEstate() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getHasRealEstate() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_17);
        }
        if (value.getMajorId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getMajorId());
        }
        if (value.getJailTime() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.getJailTime());
        }
        final Integer _tmp_18;
        if (value.getHasChildren() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getHasChildren() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.getHasPet() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getHasPet() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.isWidow() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.isWidow() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.isAffectedByBirthControl() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isAffectedByBirthControl() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_21);
        }
        if (value.getMistressesNumber() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, value.getMistressesNumber());
        }
        if (value.getServerId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, value.getServerId());
        }
        final int _tmp_22 = value.isRated() ? 1 : 0;
        statement.bindLong(53, _tmp_22);
        statement.bindLong(54, value.getReviewsCount());
        final int _tmp_23 = value.getShouldShowInPopup() ? 1 : 0;
        statement.bindLong(55, _tmp_23);
        if (value.getMinSmarts() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, value.getMinSmarts());
        }
        if (value.getMaxSmarts() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, value.getMaxSmarts());
        }
        if (value.getMinLooks() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, value.getMinLooks());
        }
        if (value.getMaxLooks() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, value.getMaxLooks());
        }
        if (value.getMinHealth() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, value.getMinHealth());
        }
        if (value.getMaxHealth() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.getMaxHealth());
        }
        if (value.getMinHappiness() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getMinHappiness());
        }
        if (value.getMaxHappiness() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getMaxHappiness());
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `id` alone. Every other field of the passed Event is ignored.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // This is the only parameter bound. A mismatch between the passed object and the stored
        // row in any other column does not stop the delete.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement instead of replacing another
        // row. `id` appears both in SET and in WHERE, so 64 parameters are bound, one more than
        // the insert uses. A value whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Event` SET `id` = ?,`title` = ?,`type` = ?,`action_type` = ?,`happiness` = ?,`health` = ?,`smarts` = ?,`looks` = ?,`priority` = ?,`min_age` = ?,`max_age` = ?,`age_id` = ?,`description` = ?,`is_positive` = ?,`is_static` = ?,`answer_id` = ?,`balance` = ?,`event_count` = ?,`is_father_alive` = ?,`is_mother_alive` = ?,`min_current_balance` = ?,`has_education` = ?,`has_job` = ?,`has_assets` = ?,`has_partner` = ?,`is_married` = ?,`is_passed_driving_test` = ?,`will_have_baby` = ?,`children_number` = ?,`cars_number` = ?,`motorbikes_number` = ?,`houses_number` = ?,`gender` = ?,`sexual_orientation` = ?,`is_graduated_from_school` = ?,`has_major` = ?,`has_loan` = ?,`occupation_id` = ?,`country_id` = ?,`children_min_age` = ?,`children_max_age` = ?,`has_car` = ?,`has_motorbike` = ?,`has_real_estate` = ?,`major_id` = ?,`jail_time` = ?,`has_children` = ?,`has_pet` = ?,`widow` = ?,`is_affected_by_birth_control` = ?,`mistresses_number` = ?,`server_id` = ?,`is_rated` = ?,`reviews_count` = ?,`should_show_in_popup` = ?,`min_smarts` = ?,`max_smarts` = ?,`min_looks` = ?,`max_looks` = ?,`min_health` = ?,`max_health` = ?,`min_happiness` = ?,`max_happiness` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // Indices 1 to 63 mirror the insert bind exactly. Only index 64, the WHERE key at the end,
        // is extra.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getActionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionType());
        }
        statement.bindLong(5, value.getHappiness());
        statement.bindLong(6, value.getHealth());
        statement.bindLong(7, value.getSmarts());
        statement.bindLong(8, value.getLooks());
        if (value.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPriority());
        }
        if (value.getMinAge() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getMaxAge());
        }
        if (value.getAgeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAgeId());
        }
        if (value.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDescription());
        }
        final int _tmp_1 = value.isPositive() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isStatic() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        if (value.getAnswerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getAnswerId());
        }
        statement.bindDouble(17, value.getBalance());
        statement.bindLong(18, value.getEventCount());
        final Integer _tmp_3;
        if (value.isFatherAlive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFatherAlive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isMotherAlive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMotherAlive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_4);
        }
        if (value.getMinCurrentBalance() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getMinCurrentBalance());
        }
        final Integer _tmp_5;
        if (value.getHasEducation() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasEducation() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasJob() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasJob() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHasAssets() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHasAssets() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasPartner() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasPartner() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isMarried() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isMarried() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isPassedDrivingTest() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isPassedDrivingTest() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getWillHaveBaby() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getWillHaveBaby() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_11);
        }
        statement.bindLong(29, value.getChildrenNumber());
        statement.bindLong(30, value.getCarsNumber());
        statement.bindLong(31, value.getMotorbikesNumber());
        statement.bindLong(32, value.getHousesNumber());
        if (value.getGender() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getGender());
        }
        if (value.getSexualOrientation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getSexualOrientation());
        }
        final Integer _tmp_12;
        if (value.isGraduatedFromSchool() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isGraduatedFromSchool() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getHasMajor() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getHasMajor() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasLoan() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasLoan() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_14);
        }
        if (value.getOccupationId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getOccupationId());
        }
        if (value.getCountryId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, value.getCountryId());
        }
        if (value.getChildrenMinAge() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, value.getChildrenMinAge());
        }
        if (value.getChildrenMaxAge() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getChildrenMaxAge());
        }
        final Integer _tmp_15;
        if (value.getHasCar() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getHasCar() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getHasMotorbike() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getHasMotorbike() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getHasRealEstate() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getHasRealEstate() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_17);
        }
        if (value.getMajorId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, value.getMajorId());
        }
        if (value.getJailTime() == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, value.getJailTime());
        }
        final Integer _tmp_18;
        if (value.getHasChildren() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getHasChildren() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.getHasPet() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getHasPet() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.isWidow() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.isWidow() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.isAffectedByBirthControl() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isAffectedByBirthControl() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_21);
        }
        if (value.getMistressesNumber() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, value.getMistressesNumber());
        }
        if (value.getServerId() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, value.getServerId());
        }
        final int _tmp_22 = value.isRated() ? 1 : 0;
        statement.bindLong(53, _tmp_22);
        statement.bindLong(54, value.getReviewsCount());
        final int _tmp_23 = value.getShouldShowInPopup() ? 1 : 0;
        statement.bindLong(55, _tmp_23);
        if (value.getMinSmarts() == null) {
          statement.bindNull(56);
        } else {
          statement.bindLong(56, value.getMinSmarts());
        }
        if (value.getMaxSmarts() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, value.getMaxSmarts());
        }
        if (value.getMinLooks() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, value.getMinLooks());
        }
        if (value.getMaxLooks() == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, value.getMaxLooks());
        }
        if (value.getMinHealth() == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, value.getMinHealth());
        }
        if (value.getMaxHealth() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, value.getMaxHealth());
        }
        if (value.getMinHappiness() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getMinHappiness());
        }
        if (value.getMaxHappiness() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getMaxHappiness());
        }
        // Parameter 64 is the WHERE key. It gets the same getId() as parameter 1, so `id` is
        // rewritten to its own value and the key never changes through this adapter.
        statement.bindLong(64, value.getId());
      }
    };
    // This statement is compiled once and reused across calls to deleteAllAfterAge. Callers reach
    // it only through acquire and release.
    this.__preparedStmtOfDeleteAllAfterAge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes the user's events whose `age_id` points at an Age row's `id`, where that
        // Age row's own `age_id` is strictly greater than the given age. For example, age 5 and
        // user 7 remove events attached to user 7's Age rows with `age_id` 6, 7 and so on. Events
        // on the row with `age_id` 5 stay. An event whose `age_id` is NULL never matches the IN
        // list, so it always survives. The Age rows themselves are not deleted.
        final String _query = "DELETE FROM Event WHERE age_id IN (\n"
                + "        SELECT id FROM Age WHERE age_id > ? AND user_id = ?\n"
                + "    )";
        return _query;
      }
    };
  }

  /**
   * All inserts done by the interface's default body run in one transaction, so they commit
   * together or not at all. If that body throws, setTransactionSuccessful is skipped and
   * endTransaction rolls everything back. Unlike the other wrappers, this one makes no
   * assertNotSuspendingTransaction check.
   */
  @Override
  public void addMultipleEventWithAllChildrenObjects(final AppDatabase db,
      final List<Event> events) {
    // This begins a transaction, or joins one already open on this thread. It must be paired with
    // the endTransaction in the finally block.
    __db.beginTransaction();
    try {
      // The default body receives this DAO as its receiver. DAO calls it makes on the same
      // database join this transaction rather than committing on their own.
      EventDao.DefaultImpls.addMultipleEventWithAllChildrenObjects(EventDao_Impl.this, db, events);
      // The transaction is marked successful only after the body returns normally. Any earlier
      // exception leaves it unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. It commits only if setTransactionSuccessful was reached;
      // otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event event) {
    // This throws if the current thread is inside a suspending (coroutine) transaction, because
    // this blocking call is not meant to run there. Remove it only together with the matching
    // check in the other wrappers.
    __db.assertNotSuspendingTransaction();
    // A single-row delete is still wrapped in a transaction, so a failure inside handle leaves no
    // partial change.
    __db.beginTransaction();
    try {
      // Only the id of `event` is used. An id with no matching row deletes nothing and does not
      // throw. The affected-row count is not returned to the caller.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      // When handle throws, the transaction was never marked successful, so this rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAfterAge(final int age, final long userId) {
    // The same suspending-transaction check as delete. This blocking path must not run inside a
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared between calls. Every acquire must be matched by the release
    // in the finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAfterAge.acquire();
    int _argIndex = 1;
    // The int age is widened to a long for binding. Parameter 1 is the `age_id` threshold in the
    // subquery, and parameter 2 is `user_id`.
    _stmt.bindLong(_argIndex, age);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // The arguments are bound before the transaction opens. Binding only fills the placeholders
    // and touches no rows, so the order does not matter for the data.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs after endTransaction and also when the delete throws. This returns the
      // shared statement for the next call whether the transaction committed or rolled back.
      __preparedStmtOfDeleteAllAfterAge.release(_stmt);
    }
  }
}
