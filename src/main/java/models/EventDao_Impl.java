/*
 * Stores Event objects in the SQLite table Event through Room and reads them back, turning every
 * field into a column value and back again. The constructor builds four statement adapters and one
 * shared delete statement, held in final fields and reused on every call. Each write method wraps
 * its adapter in beginTransaction, setTransactionSuccessful and endTransaction, so a thrown error
 * rolls the change back. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments,
 * looks up every column index by name, copies each row into a new Event, and closes the cursor and
 * releases the query in finally. Booleans travel as 1, 0 or NULL, nullable numbers are kept apart
 * from 0 with isNull, and the composite methods run EventDao.DefaultImpls bodies inside one
 * transaction.
 */
package models;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import database.AppDatabase;
import java.util.ArrayList;
import java.util.List;

/*
 * Room-generated data access code for Event: the prepared insert, delete and update
 * adapters, the delete-by-age statement, and the transaction wrappers that use them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The one database handle that every method here uses. Writes call beginTransaction and
  // endTransaction on it, reads pass it to DBUtil.query, and the five statement holders built in
  // the constructor are all created against it. They therefore share its connection and its
  // transaction state, which is what lets the composite methods further down group several calls
  // into one commit.
  private final RoomDatabase __db;

  // Used only by insertAll. Its INSERT OR REPLACE means an incoming row whose id already exists
  // replaces the stored row instead of failing. For example, inserting a list that holds an Event
  // with id 7 while row 7 already exists leaves a single row 7 that carries the new object's
  // values, and none of the old ones.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Used only by insert, which returns the new key. Its INSERT OR ABORT makes a clash with an
  // existing row, such as a second Event with id 7, throw an exception rather than overwrite.
  // insert lets that exception escape, and its transaction rolls back, so the stored row is left
  // as it was.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent_1;

  // Used only by delete. It matches on id alone, so the Event passed in needs only a correct id
  // and every other field on it is ignored. An id with no matching row deletes nothing and raises
  // no error.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Used only by update. It writes every column of the row whose id equals the object's id. Any
  // nullable field left null on the object is stored as NULL, and any primitive left at 0 is
  // stored as 0, replacing whatever the row held before. Passing a partly filled Event therefore
  // clears the fields that were not filled in.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Backs deleteAllAfterAge. The SQL text is fixed, and each call takes the statement with
  // acquire, binds the two arguments, runs it and hands it back with release. The same compiled
  // delete therefore serves repeated calls instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAfterAge;

  // Only builds the statement holders. Each one returns its SQL from createQuery, and each entity
  // adapter also has a bind method that fills the placeholders. The order of the column list in
  // each SQL string is the contract that every bind index below must follow.
  public EventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The REPLACE variant, for insertAll. Its SQL names 63 columns with 63 placeholders, and bind
    // writes placeholder n from the field that is n-th in that list. Adding or moving a column
    // means changing the list, the placeholder count and the bind indexes together; otherwise
    // values land in the wrong columns or a placeholder stays unbound.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 arrive as NULL, so an Event that was never saved is stored
        // under a key SQLite picks rather than under 0. Any other id is used as given: binding 42
        // writes row 42, or with REPLACE overwrites it if it is already present.
        return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`type`,`action_type`,`happiness`,`health`,`smarts`,`looks`,`priority`,`min_age`,`max_age`,`age_id`,`description`,`is_positive`,`is_static`,`answer_id`,`balance`,`event_count`,`is_father_alive`,`is_mother_alive`,`min_current_balance`,`has_education`,`has_job`,`has_assets`,`has_partner`,`is_married`,`is_passed_driving_test`,`will_have_baby`,`children_number`,`cars_number`,`motorbikes_number`,`houses_number`,`gender`,`sexual_orientation`,`is_graduated_from_school`,`has_major`,`has_loan`,`occupation_id`,`country_id`,`children_min_age`,`children_max_age`,`has_car`,`has_motorbike`,`has_real_estate`,`major_id`,`jail_time`,`has_children`,`has_pet`,`widow`,`is_affected_by_birth_control`,`mistresses_number`,`server_id`,`is_rated`,`reviews_count`,`should_show_in_popup`,`min_smarts`,`max_smarts`,`min_looks`,`max_looks`,`min_health`,`max_health`,`min_happiness`,`max_happiness`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the INSERT for one Event. The adapter calls this once per object, so insertAll with
      // ten events runs it ten times against the same compiled statement, each time rebinding all
      // 63 positions before the statement executes.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // getId returns a primitive, so position 1 is always bound as a number. The conversion of
        // 0 to NULL happens in the SQL through nullif, not here.
        statement.bindLong(1, value.getId());
        // Strings are tested for null first because bindString rejects null. A null title is
        // therefore written with bindNull, and the read methods later get it back as null from
        // getString.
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
        // These four stats are bound straight from their getters with no null branch, and the read
        // methods fill them with getInt. findAllByTypeAndAge never filters on these columns; it
        // tests the user's values against each event's min and max columns instead.
        statement.bindLong(5, value.getHappiness());
        statement.bindLong(6, value.getHealth());
        statement.bindLong(7, value.getSmarts());
        statement.bindLong(8, value.getLooks());
        // Nullable Integer columns such as priority keep NULL when the field is unset. On the way
        // back the readers call isNull before getInt, so NULL returns as null rather than
        // collapsing to 0, which would look like a real priority value.
        if (value.getPriority() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getPriority());
        }
        // min_age and max_age bound the user's age in findAllByTypeAndAge through BETWEEN. If
        // either of them is NULL, the BETWEEN test is never true, so such an event is never picked
        // by that search, whatever age is passed.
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
        // age_id ties the event to an Age row. findAllByTypeAndAge only returns events where it is
        // NULL, findAllByAgeId looks events up by it, and deleteAllAfterAge removes events whose
        // age_id points at a later Age row of the user.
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
        // Primitive booleans become 1 for true and 0 for false, so NULL cannot occur in these
        // columns. The readers turn any nonzero integer back into true, so a row edited by hand to
        // hold 2 still reads as true.
        final int _tmp_1 = value.isPositive() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isStatic() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // answer_id is the key that findAllByAnswerId matches with =, so an Event with NULL here
        // is never returned by that search.
        if (value.getAnswerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getAnswerId());
        }
        // balance is widened from float to double for binding, and the readers call getFloat.
        // Every float is exactly representable as a double, so the value comes back unchanged:
        // 12.5f is written and 12.5f is read.
        statement.bindDouble(17, value.getBalance());
        // event_count is a primitive int. findAllByTypeAndAge skips rows where it is 0 or less, so
        // writing 0 hides the event from that search while getAll and the id, age and answer
        // lookups still return it.
        statement.bindLong(18, value.getEventCount());
        // Nullable Boolean fields have three states: null is written as NULL, true as 1 and false
        // as 0. The Integer step keeps a null Boolean from being unboxed, which would throw.
        // findAllByTypeAndAge relies on the NULL state, treating an event with NULL here as
        // matching any user.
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
        // min_current_balance is a Float, bound with bindDouble when present. NULL means the event
        // sets no minimum, and findAllByTypeAndAge then accepts any balance; a number is a floor
        // that the user's balance must reach.
        if (value.getMinCurrentBalance() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getMinCurrentBalance());
        }
        // The Boolean flags from has_education to will_have_baby use the same three-state
        // encoding. In findAllByTypeAndAge a NULL flag accepts every user, while 1 or 0 accepts
        // only users whose argument has that same value.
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
        // These four counts are primitives and are always bound. findAllByTypeAndAge keeps an
        // event only when the user's count is at least the stored one, so 0 here lets any
        // non-negative count pass and 2 demands at least two.
        statement.bindLong(29, value.getChildrenNumber());
        statement.bindLong(30, value.getCarsNumber());
        statement.bindLong(31, value.getMotorbikesNumber());
        statement.bindLong(32, value.getHousesNumber());
        // Gender and sexual orientation are strings. NULL means the event applies to any value. A
        // stored string must equal the query argument exactly, because = compares text
        // case-sensitively by default in SQLite, so Male and male do not match.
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
        // occupation_id and country_id are nullable Long keys. NULL lets findAllByTypeAndAge
        // accept any occupation or country, while a number restricts the event to users passing
        // that one id.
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
        // children_min_age and children_max_age are compared with the childrenMinAge and
        // childrenMaxAge arguments: the stored minimum must be at most the first argument, and the
        // stored maximum at least the second. NULL in either column drops that test.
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
        // major_id pairs with has_major: the flag says whether a major is needed, and this key,
        // when not NULL, limits the event to users passing that exact major id.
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
        // Unlike the four primitive counts, this one may be NULL, and findAllByTypeAndAge then
        // skips the test. Otherwise it is a minimum: a stored 2 accepts a user argument of 2 or 3
        // and rejects 1.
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
        // is_rated and should_show_in_popup are primitive booleans, so these columns always hold 0
        // or 1; reviews_count sits between them at position 54.
        final int _tmp_22 = value.isRated() ? 1 : 0;
        statement.bindLong(53, _tmp_22);
        statement.bindLong(54, value.getReviewsCount());
        final int _tmp_23 = value.getShouldShowInPopup() ? 1 : 0;
        statement.bindLong(55, _tmp_23);
        // The eight range bounds from here to max_happiness work like min_age and max_age.
        // findAllByTypeAndAge tests the user's smarts, looks, health and happiness with BETWEEN,
        // inclusive at both ends, and a NULL bound excludes the event. Smarts 50 passes min 40,
        // max 50, and fails min 51.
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
          // Position 63 is the last placeholder; the INSERT has no WHERE clause, so nothing else
          // is bound.
          statement.bindLong(63, value.getMaxHappiness());
        }
      }
    };
    // The ABORT variant, for insert. Its column list, its nullif on id and its bind body match the
    // REPLACE adapter position for position; only the conflict clause differs. A change to one
    // bind has to be repeated here and in the update adapter, or the same Event is stored
    // differently depending on which method wrote it.
    this.__insertionAdapterOfEvent_1 = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an insert that breaks a constraint stops this statement and raises an
        // exception. insert lets it escape, so endTransaction runs without the success flag and
        // nothing is written.
        return "INSERT OR ABORT INTO `Event` (`id`,`title`,`type`,`action_type`,`happiness`,`health`,`smarts`,`looks`,`priority`,`min_age`,`max_age`,`age_id`,`description`,`is_positive`,`is_static`,`answer_id`,`balance`,`event_count`,`is_father_alive`,`is_mother_alive`,`min_current_balance`,`has_education`,`has_job`,`has_assets`,`has_partner`,`is_married`,`is_passed_driving_test`,`will_have_baby`,`children_number`,`cars_number`,`motorbikes_number`,`houses_number`,`gender`,`sexual_orientation`,`is_graduated_from_school`,`has_major`,`has_loan`,`occupation_id`,`country_id`,`children_min_age`,`children_max_age`,`has_car`,`has_motorbike`,`has_real_estate`,`major_id`,`jail_time`,`has_children`,`has_pet`,`widow`,`is_affected_by_birth_control`,`mistresses_number`,`server_id`,`is_rated`,`reviews_count`,`should_show_in_popup`,`min_smarts`,`max_smarts`,`min_looks`,`max_looks`,`min_health`,`max_health`,`min_happiness`,`max_happiness`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 63 positions as the REPLACE bind, with the same null tests and the same 1/0 encoding
      // for booleans, so a row written here reads back identically through every finder.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // As in the REPLACE bind, an id of 0 is sent and nullif turns it into NULL. insert then
        // returns the key SQLite chose, which the caller can copy back onto the object.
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
        // Position 12 is age_id. Because this adapter and the REPLACE one share every index, an
        // Event written by insert and one written by insertAll give identical rows for identical
        // field values.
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
        // is_static is position 15. findAllByType and findAllByTypeAndAge only return rows where
        // it is 0, so saving true keeps the event out of both searches. getAll, findById and the
        // age and answer lookups still return it.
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
        // Position 21 is tested in findAllByTypeAndAge as a floor: the event is kept only when the
        // minCurrentBalance argument is at least this value. A stored 100.0 passes an argument of
        // 150 and fails 99.5.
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
          // is_affected_by_birth_control is position 50 and is the only flag findAllByTypeAndAge
          // tests with != rather than =. An event storing 1 is returned only when the
          // shouldAffected argument is false, one storing 0 only when it is true, and NULL always
          // passes.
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
          // Position 63 ends the ABORT bind. Unlike the update bind there is no 64th position,
          // because an INSERT has no WHERE clause.
          statement.bindLong(63, value.getMaxHappiness());
        }
      }
    };
    // Holds DELETE by primary key. handle, called from delete, runs it for one Event and reports
    // how many rows were removed, a count that delete does not use.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only the id is in the WHERE, so rows are matched by key and not by content; two Event
        // objects with the same id delete the same row.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // Binds the id exactly as stored, with no nullif. An Event with id 0 therefore targets a
        // row whose id is 0, while both insert adapters turn 0 into NULL, so they do not store a
        // row under 0 themselves.
        statement.bindLong(1, value.getId());
      }
    };
    // Holds UPDATE OR ABORT by primary key, for update. It shares the 63 column positions of the
    // insert binds and adds a 64th position for the WHERE clause.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // SET also assigns id, with the same value the WHERE matches, so the key is left unchanged
        // by this statement. OR ABORT means a constraint failure raises an exception rather than
        // being skipped or resolved by replacement.
        return "UPDATE OR ABORT `Event` SET `id` = ?,`title` = ?,`type` = ?,`action_type` = ?,`happiness` = ?,`health` = ?,`smarts` = ?,`looks` = ?,`priority` = ?,`min_age` = ?,`max_age` = ?,`age_id` = ?,`description` = ?,`is_positive` = ?,`is_static` = ?,`answer_id` = ?,`balance` = ?,`event_count` = ?,`is_father_alive` = ?,`is_mother_alive` = ?,`min_current_balance` = ?,`has_education` = ?,`has_job` = ?,`has_assets` = ?,`has_partner` = ?,`is_married` = ?,`is_passed_driving_test` = ?,`will_have_baby` = ?,`children_number` = ?,`cars_number` = ?,`motorbikes_number` = ?,`houses_number` = ?,`gender` = ?,`sexual_orientation` = ?,`is_graduated_from_school` = ?,`has_major` = ?,`has_loan` = ?,`occupation_id` = ?,`country_id` = ?,`children_min_age` = ?,`children_max_age` = ?,`has_car` = ?,`has_motorbike` = ?,`has_real_estate` = ?,`major_id` = ?,`jail_time` = ?,`has_children` = ?,`has_pet` = ?,`widow` = ?,`is_affected_by_birth_control` = ?,`mistresses_number` = ?,`server_id` = ?,`is_rated` = ?,`reviews_count` = ?,`should_show_in_popup` = ?,`min_smarts` = ?,`max_smarts` = ?,`min_looks` = ?,`max_looks` = ?,`min_health` = ?,`max_health` = ?,`min_happiness` = ?,`max_happiness` = ? WHERE `id` = ?";
      }

      // Fills all 64 positions for one Event: 1 to 63 in the same order and with the same
      // conversions as the insert binds, and 64 with the id again for the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Event value) {
        // Position 1 writes the id back into SET. There is no nullif here, so an Event with id 0
        // is matched as 0 by position 64 and, with no such row, changes nothing.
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
        // The boolean positions in SET are bound exactly as in the insert binds, so an Event that
        // was read, changed and passed to update keeps the same 0, 1 and NULL encoding the finders
        // expect.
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
        // Position 64 feeds WHERE id = ? and carries the same id as position 1. If no row has this
        // id, the UPDATE touches 0 rows and update returns 0.
        statement.bindLong(64, value.getId());
      }
    };
    // Built like the adapters but with no bind method: deleteAllAfterAge binds position 1 as the
    // age and position 2 as the user id on each call, and the same compiled DELETE is reused.
    this.__preparedStmtOfDeleteAllAfterAge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes the user's events whose `age_id` points at an Age row's `id`, where that
        // Age row's `age` is strictly greater than the given age. For example, age 5 and user 7
        // remove events attached to user 7's Age rows with `age` 6, 7 and so on. Events on the row
        // with `age` 5 stay. An event whose `age_id` is NULL never matches the IN
        // list, so it always survives. The Age rows themselves are not deleted.
        final String _query = "DELETE FROM Event WHERE age_id IN (\n"
                + "        SELECT id FROM Age WHERE age > ? AND user_id = ?\n"
                + "    )";
        return _query;
      }
    };
  }

  // Runs the interface's default body from EventDao.DefaultImpls, with this object as the DAO,
  // inside one transaction. Every write that body makes through this DAO therefore commits
  // together or, if anything throws, rolls back together.
  @Override
  public void addMultipleEventWithAllChildrenObjects(final AppDatabase db,
      final List<Event> events) {
    // Opened before delegating. If the body calls insert, update or delete here, their own
    // beginTransaction calls nest inside this one. On Android, a nested transaction that ends
    // without success marks the outer one as failed, so the whole batch is undone.
    __db.beginTransaction();
    try {
      // Passes EventDao_Impl.this so the default body calls back into this class's own query and
      // write methods. db is forwarded unchanged, and events is whatever list the caller gave, an
      // empty one included.
      EventDao.DefaultImpls.addMultipleEventWithAllChildrenObjects(EventDao_Impl.this, db, events);
      // Reached only if the body returned normally; an exception skips it, and endTransaction then
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits when the success flag was set and rolls back otherwise, and
      // either way ends the transaction this method opened.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches event.getId(), inside its own transaction. The Event object
  // itself is not changed.
  @Override
  public void delete(final Event event) {
    // Room's guard against running this blocking call inside a suspending transaction on the
    // current thread; it throws instead of running the delete there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and executes the DELETE. The count it
      // returns is dropped, so the caller cannot tell whether a row existed.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the user's events tied to ages above the given one, as one transaction; the method
  // returns nothing.
  @Override
  public void deleteAllAfterAge(final int age, final long userId) {
    // The same suspending-transaction guard as in delete, checked before the shared statement is
    // taken, so a refused call holds nothing.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement ready for binding. It has to be paired with release,
    // which the finally below does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAfterAge.acquire();
    int _argIndex = 1;
    // The int age is widened to a long for binding. Parameter 1 is the `age` threshold in the
    // subquery, and parameter 2 is `user_id`.
    _stmt.bindLong(_argIndex, age);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // Binding happens before the transaction opens, and the delete itself runs inside it, so a
    // failure during execution leaves every event in place.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many events were removed. The value is discarded, so a
      // caller cannot see whether 0 or 50 rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back so the next deleteAllAfterAge can reuse it. It sits in the same
      // finally as endTransaction, so it also happens when the delete throws.
      __preparedStmtOfDeleteAllAfterAge.release(_stmt);
    }
  }

  // ---- methods formerly in EventDao_Impl.2.java ----
  // Reads the events for one age id and maps each cursor row onto an Event,
  // including the nullable and boolean column conversions.
  @Override
  public List<Event> findAllByAgeId(final long ageId) {
    // age_id LIKE ? compares the text form of age_id with the text form of the bound number. A
    // number holds no % or _ wildcard, so this is an exact match: 12 finds age_id 12 but not 120.
    // A NULL age_id never matches.
    final String _sql = "SELECT * FROM event WHERE age_id LIKE ?";
    // Takes a query object from Room's pool with room for one argument. release in finally returns
    // it, so every path out of the method reaches that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder. The long goes in as a number, and SQLite turns it into
    // text for the LIKE comparison.
    _statement.bindLong(_argIndex, ageId);
    // Guard against running this blocking read inside a suspending transaction; it comes after
    // binding but before any cursor exists.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the result and without a cancellation signal. The returned
    // Cursor reads rows on demand and must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and the indexes are reused for every
      // row. getColumnIndexOrThrow throws when a name is missing, so a column renamed in the table
      // but not here fails on the first call instead of returning wrong data.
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
      // getCount sizes the list up front. An age with no events yields an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops when it
      // returns false; with zero rows the body never runs.
      while(_cursor.moveToNext()) {
        final Event _item;
        // One new Event per row, filled entirely through setters, so Event needs a no-argument
        // constructor and a setter for every column read here.
        _item = new Event();
        final long _tmpId;
        // id, title, type and action_type are read without an isNull test. getString yields null
        // for a NULL text column, and id is taken as a plain long for the primitive setter.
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
        // These four are read as plain ints because their fields are primitives; the writers in
        // this class always store a number in them.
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
        // isNull is checked before getInt so that a NULL priority becomes a null Integer. Calling
        // getInt alone would give a number, and the field could no longer tell an unset priority
        // from a real one.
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
        // age_id is a Long here. A NULL row value stays null on the Event, which is the state
        // findAllByTypeAndAge requires for an event to be eligible.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        // Any nonzero integer becomes true and zero becomes false; this is the read half of the
        // 1/0 encoding the binds use.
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
        // balance is read with getFloat, the reverse of the bindDouble in the binds; a value
        // written from a float comes back as the same float.
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _item.setEventCount(_tmpEventCount);
        // Three-state read: NULL gives null, otherwise nonzero is true. Reading into an Integer
        // first keeps NULL from turning into 0, which would wrongly become false.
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
          // min_current_balance returns as a Float or null. Null on the Event means the event sets
          // no balance floor.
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
          // server_id is read with getInt into an Integer, matching the Integer field that the
          // binds write with bindLong.
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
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
        // Each mapped Event is appended in cursor order. No ORDER BY is given, so that order is
        // whatever SQLite returns.
        _result.add(_item);
      }
      // The list is returned from inside try; the finally block still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      // Closing the cursor frees the rows it holds. This runs on the normal return and also when a
      // getColumnIndexOrThrow or a setter throws.
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this line.
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.3.java ----
  // The database every query in this class runs against. Statements are acquired and released per
  // call, so nothing query-specific is kept here between calls.

  @Override
  public List<Event> findAllByAnswerId(long answerId) {
    // Uses = with the bound number, so only rows whose answer_id equals answerId match, and rows
    // with NULL answer_id never do. Unlike findAllByAgeId there is no LIKE, so the comparison is
    // numeric.
    final String _sql = "SELECT * FROM event WHERE answer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, answerId);
    __db.assertNotSuspendingTransaction();
    // Same read path as the other finders: the cursor is closed and the pooled query released in
    // the finally below, whether the method returns or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Sized from the cursor's row count. The result holds one Event per matching row in SQLite's
      // order, since there is no ORDER BY; no match gives an empty list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        // Most columns that cannot be NULL are written straight into the setters without locals.
        // The values and conversions are the same as in findAllByAgeId; only the layout differs.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setActionType(_cursor.getString(_cursorIndexOfActionType));
        _item.setHappiness(_cursor.getInt(_cursorIndexOfHappiness));
        _item.setHealth(_cursor.getInt(_cursorIndexOfHealth));
        _item.setSmarts(_cursor.getInt(_cursorIndexOfSmarts));
        _item.setLooks(_cursor.getInt(_cursorIndexOfLooks));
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
        final Long _tmpAgeId;
        if (_cursor.isNull(_cursorIndexOfAgeId)) {
          _tmpAgeId = null;
        } else {
          _tmpAgeId = _cursor.getLong(_cursorIndexOfAgeId);
        }
        _item.setAgeId(_tmpAgeId);
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final boolean _tmpIsPositive;
        // is_positive and is_static are tested with != 0 inline. A row from this search may be
        // static, since this SQL does not filter on is_static.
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
        _item.setBalance(_cursor.getFloat(_cursorIndexOfBalance));
        _item.setEventCount(_cursor.getInt(_cursorIndexOfEventCount));
        // From here on, each Boolean flag is read into an Integer first and then into a Boolean,
        // so a NULL column becomes a null field instead of false.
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
        // server_id is read with the same isNull test as the other nullable Integers, so an unset
        // server id stays null.
        _item.setServerId(_tmpServerId);
        final boolean _tmpIsRated;
        _tmpIsRated = _cursor.getInt(_cursorIndexOfIsRated) != 0;
        _item.setRated(_tmpIsRated);
        _item.setReviewsCount(_cursor.getInt(_cursorIndexOfReviewsCount));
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
        _result.add(_item);
      }
      // The list is returned after the loop has mapped every row; an answer id with no events
      // returns an empty list.
      return _result;
    } finally {
      // Closes the cursor on every path out of the try, the normal return included.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.4.java ----

  /**
   * Finds one non-static event of the given type and maps every column of its row onto an
   * Event, or returns null when no such event exists.
   */
  @Override
  public Event findAllByType(final String eventType) {
    // Despite the name, this returns a single Event or null. LIMIT 1 stops after the first row
    // with is_static = 0 and the given type, and with several matches which one comes back is up
    // to SQLite, since no ORDER BY is given.
    final String _sql = "SELECT * FROM event WHERE is_static = 0 AND type = ?"+" LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventType is bound as NULL. type = NULL is never true in SQL, so the call then
    // returns null even if rows with a NULL type exist.
    if (eventType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventType);
    }
    // The suspending-transaction guard runs after binding and before the query, as in the other
    // finders.
    __db.assertNotSuspendingTransaction();
    // At most one row can come back because of the LIMIT, but the cursor is still closed in the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // final and assigned once in each branch below: a mapped Event when a row exists, null
      // otherwise.
      final Event _result;
      // moveToFirst returns false on an empty result, which sends control to the else branch and a
      // null return, so callers have to handle null.
      if(_cursor.moveToFirst()) {
        _result = new Event();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _result.setActionType(_tmpActionType);
        final int _tmpHappiness;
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
        // The same three-state mapping as in the list readers, written as a conditional
        // expression: NULL gives null, 0 gives false, and any other number true.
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
        // No non-static event of this type exists, or eventType was null; the method returns null
        // rather than throwing.
        _result = null;
      }
      // The single Event or null leaves here, after the finally block has closed the cursor and
      // released the query.
      return _result;
    } finally {
      // Runs whether or not a row was found, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.5.java ----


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
    // One event search for the caller's current profile. Fixed conditions keep only non-static,
    // unattached events (age_id NULL) with event_count above 0, and the rest test the 37 bound
    // values. Most nullable event columns act as a wildcard through an is null OR test, while the
    // age and stat ranges and the four counts have no such escape.
    final String _sql = "SELECT * FROM event WHERE age_id is null AND is_static = 0 AND event_count > 0 AND ? BETWEEN min_age AND max_age AND ? BETWEEN min_happiness AND max_happiness AND ? BETWEEN min_health AND max_health AND ? BETWEEN min_looks AND max_looks AND ? BETWEEN min_smarts AND max_smarts AND (is_father_alive is null OR is_father_alive = ?) AND (is_mother_alive is null OR is_mother_alive = ?) AND (min_current_balance is null OR ? >= min_current_balance) AND (has_education is null OR has_education = ?) AND (has_job is null OR has_job = ?) AND (has_assets is null OR has_assets = ?) AND (has_partner is null OR has_partner = ?) AND (is_married is null OR is_married = ?) AND (is_passed_driving_test is null OR is_passed_driving_test = ?) AND (will_have_baby is null OR will_have_baby = ?) AND ? >= children_number AND ? >= cars_number AND ? >= motorbikes_number AND ? >= houses_number And (gender is null OR gender = ?) AND (sexual_orientation is null OR sexual_orientation = ?) AND (is_graduated_from_school is null OR is_graduated_from_school = ?) AND (has_major is null OR has_major = ?) AND (has_loan is null OR has_loan = ?) AND (major_id is null OR major_id = ?) AND (occupation_id is null OR occupation_id = ?) AND (widow is null OR widow = ?) AND (has_children is null OR has_children = ?) AND (country_id is null OR country_id = ?) AND (children_min_age is NULL OR ? >= children_min_age) AND (children_max_age is NULL OR ? <= children_max_age) AND (has_car is NULL OR has_car = ?) AND (has_motorbike is null OR has_motorbike = ?) AND (has_real_estate is null OR has_real_estate = ?) AND (is_affected_by_birth_control IS NULL OR is_affected_by_birth_control != ?) AND (mistresses_number IS NULL OR mistresses_number <= ?) AND (has_pet is null OR has_pet = ?)";
    // Must equal the number of ? marks in _sql. The binds below fill positions 1 to 37 in the
    // order the placeholders appear, not in the order of the parameters: majorId is 25 before
    // occupationId at 26, and hasPet is last at 37.
    final int _argCount = 37;
    // The pooled query is acquired with room for 37 arguments; release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Position 1 is the user's age, tested with BETWEEN min_age AND max_age, inclusive at both
    // ends: against min 18 and max 25, age 18 passes and age 26 fails.
    _statement.bindLong(_argIndex, age);
    _argIndex = 2;
    // Positions 2 to 5 are happiness, health, looks and smarts, in that order, each tested with
    // BETWEEN against its min and max columns. Looks comes before smarts here, unlike the column
    // order in the Event table.
    _statement.bindLong(_argIndex, happiness);
    _argIndex = 3;
    _statement.bindLong(_argIndex, health);
    _argIndex = 4;
    _statement.bindLong(_argIndex, looks);
    _argIndex = 5;
    _statement.bindLong(_argIndex, smarts);
    _argIndex = 6;
    // Boolean filters bind NULL, 1 or 0. With true or false, events whose column is NULL or equal
    // to the argument pass. With a null argument, is_father_alive = NULL is never true, so only
    // events with NULL in that column pass.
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
    // Position 8 is the user's balance, compared with ? >= min_current_balance: 150.0 passes
    // events requiring 100.0 and fails those requiring 200.0. A null argument keeps only events
    // with no minimum.
    _argIndex =8;
    if (minCurrentBalance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, minCurrentBalance);
    }
    // Positions 9 to 15 repeat the three-state Boolean test for education, job, assets, partner,
    // marriage, driving test and will_have_baby, each against its own column.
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
    _argIndex = 16;
    // Positions 16 to 19 are the user's counts of children, cars, motorbikes and houses. An event
    // is kept only when each count is at least the stored one: 2 cars pass an event needing 1 and
    // fail one needing 3. These columns are always written as numbers, so they have no wildcard.
    _statement.bindLong(_argIndex, childrenNumber);
    _argIndex = 17;
    _statement.bindLong(_argIndex, carsNumber);
    _argIndex = 18;
    _statement.bindLong(_argIndex, motorbikesNumber);
    _argIndex = 19;
    _statement.bindLong(_argIndex, housesNumber);
    _argIndex = 20;
    // Positions 20 and 21 are text. A null gender binds NULL, and then only events with NULL
    // gender pass; any other value has to match the column's text exactly.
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
    _argIndex = 25;
    // Position 25 is majorId and 26 is occupationId, the reverse of their order in the parameter
    // list. Swapping these two binds would test each id against the wrong column, with no error
    // raised.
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
    // Position 29 is the country id. Events with NULL country_id pass for any argument, and a null
    // argument lets only those events through.
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, countryId);
    }
    _argIndex= 30;
    // The stored children_min_age must be at most position 30, and children_max_age at least
    // position 31. With stored bounds 3 and 10, arguments of 4 and 9 pass, while a first argument
    // of 2 fails. NULL in a column skips that test; a null argument fails any row whose bound is
    // set.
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
    // Position 35 feeds the != test described at the binds. True binds 1 and keeps rows storing 0
    // or NULL; false binds 0 and keeps rows storing 1 or NULL; null binds NULL and keeps only rows
    // storing NULL.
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
    _argIndex = 36;
    // Position 36: the event is kept when its mistresses_number is NULL or at most this value. A
    // null argument fails every row that stores a number.
    if (mistressesNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mistressesNumber);
    }
    // Position 37, hasPet, is the last placeholder in _sql even though it sits earlier in the
    // parameter list.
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
    // The guard is checked only after all 37 positions are bound, just before the query runs.
    __db.assertNotSuspendingTransaction();
    // The search result may be empty; then the loop below never runs and an empty list is
    // returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups are the same as in the other finders, so a missing column fails here with
      // an exception before any row is mapped.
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
      // The birth-control column's index is held under the name _cursorIndexOfShouldAffected,
      // after the shouldAffected argument, but it reads the is_affected_by_birth_control column
      // like the other finders.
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
      // One Event per surviving row, in SQLite's order; the caller gets every eligible event, not
      // a chosen one.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final long _tmpId;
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
        // Here the raw Integer and the resulting Boolean are separate locals, _tmpIsFatherAlive
        // and _tmpIsFatherAlive_1, but NULL still maps to null and any nonzero value to true, as
        // in the other readers.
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
        // The value read through _cursorIndexOfShouldAffected lands in setAffectedByBirthControl,
        // so the Event field and the filter argument refer to the same column.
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
        _result.add(_item);
      }
      // Returns the filtered list once every row is mapped; the finally block runs first.
      return _result;
    } finally {
      // Frees the cursor even if a setter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.6.java ----
  @Override
  public Event findById(long id) {
    // id LIKE ? compares the id's text with the bound number's text. With no wildcards that is an
    // exact match: 5 finds row 5 and not 15 or 50. LIMIT 1 stops after the first hit.
    final String _sql = "SELECT * FROM event WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is the only argument; it is bound as a number and becomes text for the LIKE
    // comparison.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final Event _result;
      // moveToFirst is false when no row has this id, which leads to a null return.
      if(_cursor.moveToFirst()) {
        _result = new Event();
        // Columns that cannot be NULL are passed straight to the setters, as in findAllByAnswerId;
        // the nullable ones below keep the isNull tests.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setActionType(_cursor.getString(_cursorIndexOfActionType));
        _result.setHappiness(_cursor.getInt(_cursorIndexOfHappiness));
        _result.setHealth(_cursor.getInt(_cursorIndexOfHealth));
        _result.setSmarts(_cursor.getInt(_cursorIndexOfSmarts));
        _result.setLooks(_cursor.getInt(_cursorIndexOfLooks));
        final Integer _tmpPriority;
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
        final Long _tmpAgeId;
        if (_cursor.isNull(_cursorIndexOfAgeId)) {
          _tmpAgeId = null;
        } else {
          _tmpAgeId = _cursor.getLong(_cursorIndexOfAgeId);
        }
        _result.setAgeId(_tmpAgeId);
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final boolean _tmpIsPositive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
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
        _result.setBalance(_cursor.getFloat(_cursorIndexOfBalance));
        _result.setEventCount(_cursor.getInt(_cursorIndexOfEventCount));
        final Boolean _tmpIsFatherAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFatherAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFatherAlive);
        }
        // Conditional form of the three-state read: a NULL flag stays null instead of becoming
        // false.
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
        _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        _result.setCarsNumber(_cursor.getInt(_cursorIndexOfCarsNumber));
        _result.setMotorbikesNumber(_cursor.getInt(_cursorIndexOfMotorbikesNumber));
        _result.setHousesNumber(_cursor.getInt(_cursorIndexOfHousesNumber));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setSexualOrientation(_cursor.getString(_cursorIndexOfSexualOrientation));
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
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final boolean _tmpIsRated;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsRated);
        _tmpIsRated = _tmp_21 != 0;
        _result.setRated(_tmpIsRated);
        _result.setReviewsCount(_cursor.getInt(_cursorIndexOfReviewsCount));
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
        // No event with this id: null is returned rather than an exception thrown.
        _result = null;
      }
      // The single Event or null, returned after the cursor is closed and the query released.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.7.java ----
  // Runs the query on the calling thread and blocks until all rows are mapped. There is no ORDER
  // BY, so SQLite does not guarantee the order of the returned list. An empty table gives an empty
  // list, never null.
  @Override
  public List<Event> getAll() {
    // No WHERE clause, so every row is mapped, static or not, attached to an age or not, and the
    // whole result is held in memory at once.
    final String _sql = "SELECT * FROM event";
    // Acquired with zero arguments since the SQL has no placeholders; it still has to be released,
    // which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The blocking read is refused inside a suspending transaction, as in the other finders.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Sized to the full table's row count.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Each row of the table is visited once.
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final long _tmpId;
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
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpEventCount;
        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
        _item.setEventCount(_tmpEventCount);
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
        // Appended in cursor order.
        _result.add(_item);
      }
      // Returned after the finally block has run.
      return _result;
    } finally {
      // The cursor is closed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- methods formerly in EventDao_Impl.8.java ----
    @Override
    public List<Event> getAllFullEvents(AppDatabase database) {
        // Opens a transaction around the interface's default body, so the reads it makes through
        // this DAO all run within one transaction and see one state of the database.
        __db.beginTransaction();
        try {
            // Passes this DAO and the database through. The list comes from the default body and
            // is returned unchanged after the transaction commits.
            List<Event> _result = EventDao.DefaultImpls.getAllFullEvents(this, database);
            // Marks success before returning. Because a return inside try waits for finally,
            // endTransaction commits before the caller gets the list.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path, rolling back if the default body threw before
            // the success flag was set.
            __db.endTransaction();
        }
    }

    // The same transaction wrapper for the default body that collects full events for one answer
    // id.
    @Override
    public List<Event> getAllFullEventsByAnswerId(AppDatabase database, final long answerId) {
        __db.beginTransaction();
        try {
            // answerId is forwarded as given, together with this DAO and the database.
            List<Event> _result = EventDao.DefaultImpls.getAllFullEventsByAnswerId(this, database, answerId);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The same wrapper for a single full event by type. Whatever the default body returns, null
    // included, passes through, and the transaction still commits.
    @Override
    public Event getFullEventByType(AppDatabase database, final String type) {
        __db.beginTransaction();
        try {
            // type is forwarded as given, null included.
            Event _result = EventDao.DefaultImpls.getFullEventByType(this, database, type);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the default random-event body in one transaction, so the reads it makes through this
    // DAO share that transaction.
    @Override
    public Event getRandomEvent(AppDatabase database, final boolean isObjOnly, final User user) {
        __db.beginTransaction();
        try {
            // isObjOnly and user are forwarded untouched; how they steer the choice lives in the
            // default body, not here.
            Event _result = EventDao.DefaultImpls.getRandomEvent(this, database, isObjOnly, user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The same wrapper around the default body that picks a random event using parameters taken
    // from user.
    @Override
    public Event getRandomEventUsingParams(AppDatabase database, final boolean isObjOnly, final User user) {
        __db.beginTransaction();
        try {
            // The default body receives this DAO, the database and both arguments; its result is
            // returned after commit.
            Event _result = EventDao.DefaultImpls.getRandomEventUsingParams(this, database, isObjOnly, user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The same wrapper around the default body that picks a random related event for the given
    // answer id.
    @Override
    public Event getRandomRelatedEventByAnswerId(AppDatabase database, final long id) {
        __db.beginTransaction();
        try {
            // id is forwarded to the default body as given.
            Event _result = EventDao.DefaultImpls.getRandomRelatedEventByAnswerId(this, database, id);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts one Event through the ABORT adapter and returns the SQLite row id of the new row.
    @Override
    public long insert(final Event event) {
        // Declared outside the try so it can be returned after finally. It is always assigned
        // before use, because any path that skips the assignment throws.
        long _result;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId runs the INSERT OR ABORT and yields the new row id. For id 0 this
            // is the key SQLite chose; a clash with an existing id throws instead of returning.
            _result = __insertionAdapterOfEvent_1.insertAndReturnId(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // Returned only after endTransaction has committed, so the id refers to a stored row.
        return _result;
    }

    // Writes a list through the REPLACE adapter in one transaction, so the whole list lands or, if
    // any row throws, none of it does.
    @Override
    public void insertAll(final List<Event> quotes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the REPLACE statement once per element in list order. If the list
            // holds two Events with the same nonzero id, the later one wins; each Event with id 0
            // gets its own new row. An empty list executes nothing and still commits.
            __insertionAdapterOfEvent.insert(quotes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the row matching event's id with all of its fields and returns the number of rows
    // changed, 0 when no row has that id.
    @Override
    public int update(final Event event) {
        // Starts at 0 and receives the count from handle.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds all 64 positions through the update adapter and executes. An OR ABORT
            // constraint failure throws here, skipping the success flag, so endTransaction rolls
            // back.
            _total += __updateAdapterOfEvent.handle(event);
            __db.setTransactionSuccessful();
            // Returned from inside try; endTransaction in finally still runs first and commits,
            // since the success flag was just set.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
