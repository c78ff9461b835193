/*
 * Maps CriticalDisease objects to rows of the critical_disease table and back, through Room's
 * SQLite layer. The constructor builds three statement adapters that write an object's fields into
 * numbered placeholders for insert, delete and update. Each write method runs its adapter inside a
 * transaction on the shared RoomDatabase. The read methods take a pooled query, bind their
 * arguments, walk the cursor and copy each column into a fresh object through its setters.
 * getRandomCriticalDisease wraps the interface's default body in one transaction, so its work on
 * this database commits or rolls back as a unit.
 */
package models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CriticalDiseaseDao_Impl implements CriticalDiseaseDao {
  // Every adapter and query in this class runs against this database, and its transaction calls
  // bracket each write so that a thrown exception rolls the write back.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement; bind positions 1 to 10 line up with the ten columns
  // named in its query.
  private final EntityInsertionAdapter<CriticalDisease> __insertionAdapterOfCriticalDisease;

  // Deletes by id only; the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<CriticalDisease> __deletionAdapterOfCriticalDisease;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<CriticalDisease> __updateAdapterOfCriticalDisease;

  public CriticalDiseaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCriticalDisease = new EntityInsertionAdapter<CriticalDisease>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that still has the default 0 id
        // does not insert a literal 0 key. OR ABORT makes a constraint clash, such as a duplicate
        // id, fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `critical_disease` (`id`,`title`,`affect_health`,`affect_happiness`,`affect_looks`,`affectSmarts`,`treatment_success_chance`,`min_age`,`max_age`,`is_cured`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalDisease value) {
        // Bind positions must follow the column list of the query above; swapping two lines would
        // store, for example, the happiness value in the health column.
        stmt.bindLong(1, value.getId());
        // Title, min age and max age may be null and are bound as SQL NULL; the float fields are
        // primitives and always get a value, widened to double for binding.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getAffectHealth());
        stmt.bindDouble(4, value.getAffectHappiness());
        stmt.bindDouble(5, value.getAffectLooks());
        stmt.bindDouble(6, value.getAffectSmarts());
        stmt.bindDouble(7, value.getTreatmentSuccessChance());
        if (value.getMinAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxAge());
        }
        // The flag is stored as 1 or 0, and the readers below treat any nonzero value as cured.
        final int _tmp = value.isCured() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfCriticalDisease = new EntityDeletionOrUpdateAdapter<CriticalDisease>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `critical_disease` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalDisease value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCriticalDisease = new EntityDeletionOrUpdateAdapter<CriticalDisease>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE and both are bound from the same getter, so the
        // key never changes, and an object whose id has no row updates nothing.
        return "UPDATE OR ABORT `critical_disease` SET `id` = ?,`title` = ?,`affect_health` = ?,`affect_happiness` = ?,`affect_looks` = ?,`affectSmarts` = ?,`treatment_success_chance` = ?,`min_age` = ?,`max_age` = ?,`is_cured` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CriticalDisease value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getAffectHealth());
        stmt.bindDouble(4, value.getAffectHappiness());
        stmt.bindDouble(5, value.getAffectLooks());
        stmt.bindDouble(6, value.getAffectSmarts());
        stmt.bindDouble(7, value.getTreatmentSuccessChance());
        if (value.getMinAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxAge());
        }
        final int _tmp = value.isCured() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Position 11 fills the WHERE clause; with id 7, positions 1 and 11 both get 7.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final CriticalDisease disease) {
    // Throws if called from inside a coroutine-suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid as reported by SQLite.
      long _result = __insertionAdapterOfCriticalDisease.insertAndReturnId(disease);
      // Marks the transaction for commit; if the insert threw, this is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CriticalDisease> diseases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows one by one inside a single transaction, so a clash on any row rolls back
      // every row of the list.
      __insertionAdapterOfCriticalDisease.insert(diseases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CriticalDisease disease) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops; a missing id is not an
      // error.
      __deletionAdapterOfCriticalDisease.handle(disease);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CriticalDisease disease) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The affected-row count is 0 when no row has the object's id and 1 when the row was found.
      _total +=__updateAdapterOfCriticalDisease.handle(disease);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CriticalDisease> getAll() {
    final String _sql = "SELECT * FROM critical_disease";
    // Takes a query object with no arguments from Room's shared pool; the finally block releases
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed after use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by column name, so the column order of SELECT * does not
      // matter; a missing name, such as a table without affectSmarts, throws here before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAffectHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_health");
      final int _cursorIndexOfAffectHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_happiness");
      final int _cursorIndexOfAffectLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_looks");
      final int _cursorIndexOfAffectSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "affectSmarts");
      final int _cursorIndexOfTreatmentSuccessChance = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_success_chance");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
      final int _cursorIndexOfCured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cured");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<CriticalDisease> _result = new ArrayList<CriticalDisease>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CriticalDisease _item;
        _item = new CriticalDisease();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final float _tmpAffectHealth;
        _tmpAffectHealth = _cursor.getFloat(_cursorIndexOfAffectHealth);
        _item.setAffectHealth(_tmpAffectHealth);
        final float _tmpAffectHappiness;
        _tmpAffectHappiness = _cursor.getFloat(_cursorIndexOfAffectHappiness);
        _item.setAffectHappiness(_tmpAffectHappiness);
        final float _tmpAffectLooks;
        _tmpAffectLooks = _cursor.getFloat(_cursorIndexOfAffectLooks);
        _item.setAffectLooks(_tmpAffectLooks);
        final float _tmpAffectSmarts;
        _tmpAffectSmarts = _cursor.getFloat(_cursorIndexOfAffectSmarts);
        _item.setAffectSmarts(_tmpAffectSmarts);
        final float _tmpTreatmentSuccessChance;
        _tmpTreatmentSuccessChance = _cursor.getFloat(_cursorIndexOfTreatmentSuccessChance);
        _item.setTreatmentSuccessChance(_tmpTreatmentSuccessChance);
        final Integer _tmpMinAge;
        // min_age and max_age are checked for NULL first because getInt cannot express NULL, and a
        // missing bound must stay null rather than become a number.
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
        final boolean _tmpCured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCured);
        _tmpCured = _tmp != 0;
        _item.setCured(_tmpCured);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CriticalDisease> findAllByAge(final int age) {
    // BETWEEN is inclusive at both ends: a row with min_age 30 and max_age 60 matches ages 30, 45
    // and 60 but not 61. A row whose min_age or max_age is NULL gives an unknown comparison and
    // never matches.
    final String _sql = "SELECT * FROM critical_disease WHERE ? BETWEEN min_age AND max_age";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The age is the only argument and fills the single placeholder on the left of BETWEEN.
    _statement.bindLong(_argIndex, age);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAffectHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_health");
      final int _cursorIndexOfAffectHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_happiness");
      final int _cursorIndexOfAffectLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_looks");
      final int _cursorIndexOfAffectSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "affectSmarts");
      final int _cursorIndexOfTreatmentSuccessChance = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_success_chance");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
      final int _cursorIndexOfCured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cured");
      final List<CriticalDisease> _result = new ArrayList<CriticalDisease>(_cursor.getCount());
      // Each matching row is copied column by column exactly as in getAll; only the row filter
      // differs.
      while(_cursor.moveToNext()) {
        final CriticalDisease _item;
        _item = new CriticalDisease();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final float _tmpAffectHealth;
        _tmpAffectHealth = _cursor.getFloat(_cursorIndexOfAffectHealth);
        _item.setAffectHealth(_tmpAffectHealth);
        final float _tmpAffectHappiness;
        _tmpAffectHappiness = _cursor.getFloat(_cursorIndexOfAffectHappiness);
        _item.setAffectHappiness(_tmpAffectHappiness);
        final float _tmpAffectLooks;
        _tmpAffectLooks = _cursor.getFloat(_cursorIndexOfAffectLooks);
        _item.setAffectLooks(_tmpAffectLooks);
        final float _tmpAffectSmarts;
        _tmpAffectSmarts = _cursor.getFloat(_cursorIndexOfAffectSmarts);
        _item.setAffectSmarts(_tmpAffectSmarts);
        final float _tmpTreatmentSuccessChance;
        _tmpTreatmentSuccessChance = _cursor.getFloat(_cursorIndexOfTreatmentSuccessChance);
        _item.setTreatmentSuccessChance(_tmpTreatmentSuccessChance);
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
        final boolean _tmpCured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCured);
        _tmpCured = _tmp != 0;
        _item.setCured(_tmpCured);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CriticalDisease findById(final long id) {
    // LIKE compares the bound number with id as text; a number holds no wildcards, so id 12
    // matches only a row whose id reads 12. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM critical_disease WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAffectHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_health");
      final int _cursorIndexOfAffectHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_happiness");
      final int _cursorIndexOfAffectLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "affect_looks");
      final int _cursorIndexOfAffectSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "affectSmarts");
      final int _cursorIndexOfTreatmentSuccessChance = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_success_chance");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
      final int _cursorIndexOfCured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cured");
      final CriticalDisease _result;
      // moveToFirst is false on an empty result, so an unknown id leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new CriticalDisease();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final float _tmpAffectHealth;
        _tmpAffectHealth = _cursor.getFloat(_cursorIndexOfAffectHealth);
        _result.setAffectHealth(_tmpAffectHealth);
        final float _tmpAffectHappiness;
        _tmpAffectHappiness = _cursor.getFloat(_cursorIndexOfAffectHappiness);
        _result.setAffectHappiness(_tmpAffectHappiness);
        final float _tmpAffectLooks;
        _tmpAffectLooks = _cursor.getFloat(_cursorIndexOfAffectLooks);
        _result.setAffectLooks(_tmpAffectLooks);
        final float _tmpAffectSmarts;
        _tmpAffectSmarts = _cursor.getFloat(_cursorIndexOfAffectSmarts);
        _result.setAffectSmarts(_tmpAffectSmarts);
        final float _tmpTreatmentSuccessChance;
        _tmpTreatmentSuccessChance = _cursor.getFloat(_cursorIndexOfTreatmentSuccessChance);
        _result.setTreatmentSuccessChance(_tmpTreatmentSuccessChance);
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
        final boolean _tmpCured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCured);
        _tmpCured = _tmp != 0;
        _result.setCured(_tmpCured);
      } else {
        // Callers receive null, not an exception, when no row has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CriticalDisease getRandomCriticalDisease(final int age) {
    // One transaction surrounds the whole default body, so what it does on this database commits
    // together or, if it throws, rolls back together.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's own method body; this object is passed in as the DAO
      // that body works on, and its result is returned unchanged.
      CriticalDisease _result = CriticalDiseaseDao.DefaultImpls.getRandomCriticalDisease(CriticalDiseaseDao_Impl.this, age);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
