/*
 * Maps Education objects to rows of the `Education` table through SQL run on the shared
 * RoomDatabase. The constructor builds three adapters once, holding the insert, delete and update
 * SQL, and each adapter binds an object's fields by placeholder position. Each write method wraps
 * one adapter call in its own transaction. The read methods bind their arguments into a pooled
 * query, copy each cursor row's five columns into a new Education, then close the cursor and
 * release the query. The methods that take an AppDatabase run the interface's default
 * implementations inside one transaction on this DAO's database.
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

import database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class EducationDao_Impl implements EducationDao {
  /**
   * Every query and transaction in this class runs on this database, including the transactions
   * that wrap the AppDatabase-taking methods.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Education> __insertionAdapterOfEducation;

  private final EntityDeletionOrUpdateAdapter<Education> __deletionAdapterOfEducation;

  private final EntityDeletionOrUpdateAdapter<Education> __updateAdapterOfEducation;

  public EducationDao_Impl(RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfEducation = new EntityInsertionAdapter<Education>(_db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0. OR ABORT makes a constraint
        // conflict fail the statement with an exception, which skips setTransactionSuccessful in
        // the calling method.
        return "INSERT OR ABORT INTO `Education` (`id`,`type`,`icon_id`,`starts_at`,`grades`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        // Placeholders are numbered from 1 in the column order of the SQL above. The id comes from
        // a primitive and is bound unconditionally, while each nullable field below binds NULL
        // when absent.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconId());
        }
        if (value.getStartsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartsAt());
        }
        if (value.getGrades() == null) {
          stmt.bindNull(5);
        } else {
          // Grades are bound as a double, but the queries below read them back with getFloat, so a
          // round trip keeps only float precision.
          stmt.bindDouble(5, value.getGrades());
        }
      }
    };
    this.__deletionAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(_db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the passed object's other fields play no part.
        return "DELETE FROM `Education` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(_db) {
      @Override
      public String createQuery() {
        // The same id is both SET and used in the WHERE clause, so the row with the object's id is
        // overwritten, and this statement cannot change a row's id.
        return "UPDATE OR ABORT `Education` SET `id` = ?,`type` = ?,`icon_id` = ?,`starts_at` = ?,`grades` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconId());
        }
        if (value.getStartsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartsAt());
        }
        if (value.getGrades() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getGrades());
        }
        // The sixth placeholder is the WHERE id, bound from the same getter as the first.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void addMultipleEducationsWithMajors(final AppDatabase _db,
      final List<Education> educations) {
    // The transaction is opened on the field db, not on the _db argument. setTransactionSuccessful
    // is reached only if the default implementation returns without throwing, so an exception
    // rolls back what it wrote through this database.
    db.beginTransaction();
    try {
      EducationDao.DefaultImpls.addMultipleEducationsWithMajors(this, _db, educations);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Education... students) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, where this
    // blocking call is not allowed.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All objects are inserted in one transaction, so if any insert aborts, none of them is
      // kept. An empty varargs call commits nothing.
      __insertionAdapterOfEducation.insert(students);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final Education student) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which is how a caller learns the id after inserting
      // with id 0.
      long _result = __insertionAdapterOfEducation.insertAndReturnId(student);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Education student) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded, so deleting an object whose id has no row
      // does nothing and raises no error.
      __deletionAdapterOfEducation.handle(student);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final Education student) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, so the result is 0 when no row has
      // the object's id.
      _total +=__updateAdapterOfEducation.handle(student);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Education> getAll() {
    final String _sql = "SELECT * FROM education";
    // The query comes from a shared pool, so it is released in finally and must not be used after
    // that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // any of the five columns is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
      final int _cursorIndexOfGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "grades");
      // The list is sized to the row count, and an empty table yields an empty list, never null.
      final List<Education> _result = new ArrayList<Education>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Education _item;
        _item = new Education();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final Integer _tmpStartsAt;
        // isNull is checked before getInt so that a NULL starts_at stays null instead of being
        // turned into a number.
        if (_cursor.isNull(_cursorIndexOfStartsAt)) {
          _tmpStartsAt = null;
        } else {
          _tmpStartsAt = _cursor.getInt(_cursorIndexOfStartsAt);
        }
        _item.setStartsAt(_tmpStartsAt);
        final Float _tmpGrades;
        // The same check keeps a NULL grades value as null.
        if (_cursor.isNull(_cursorIndexOfGrades)) {
          _tmpGrades = null;
        } else {
          _tmpGrades = _cursor.getFloat(_cursorIndexOfGrades);
        }
        _item.setGrades(_tmpGrades);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Education> getAllFullEducations(final AppDatabase _db) {
    this.db.beginTransaction();
    try {
      // This follows the same transaction pattern as addMultipleEducationsWithMajors. The result
      // is captured before the commit is marked and is returned after finally ends the
      // transaction.
      List<Education> _result = EducationDao.DefaultImpls.getAllFullEducations(this, _db);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Education findById(final long id) {
    // The bound long is compared with LIKE on its text form. An integer's text holds no % or _
    // wildcard, so id 7 matches only a row whose id reads 7. LIMIT 1 keeps a single row.
    final String _sql = "SELECT * FROM education WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
      final int _cursorIndexOfGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "grades");
      final Education _result;
      // An empty cursor means no match, and the method then returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new Education();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final Integer _tmpStartsAt;
        if (_cursor.isNull(_cursorIndexOfStartsAt)) {
          _tmpStartsAt = null;
        } else {
          _tmpStartsAt = _cursor.getInt(_cursorIndexOfStartsAt);
        }
        _result.setStartsAt(_tmpStartsAt);
        final Float _tmpGrades;
        if (_cursor.isNull(_cursorIndexOfGrades)) {
          _tmpGrades = null;
        } else {
          _tmpGrades = _cursor.getFloat(_cursorIndexOfGrades);
        }
        _result.setGrades(_tmpGrades);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Education getFullEducationsById(final AppDatabase _db, final long id) {
    this.db.beginTransaction();
    try {
      Education _result = EducationDao.DefaultImpls.getFullEducationsById(this, _db, id);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Education findByStartsAt(final int startsAt) {
    // Both sides are divided by 12 with integer division before the comparison. For example,
    // startsAt 30 gives 2, which matches rows whose starts_at is 24 to 35. Rows with NULL
    // starts_at never match. LIMIT 1 with no ORDER BY returns one of possibly several matching
    // rows.
    final String _sql = "SELECT * FROM education WHERE starts_at / 12 LIKE ? / 12 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startsAt);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
      final int _cursorIndexOfGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "grades");
      final Education _result;
      // When no row falls in the block of 12, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Education();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final Integer _tmpStartsAt;
        if (_cursor.isNull(_cursorIndexOfStartsAt)) {
          _tmpStartsAt = null;
        } else {
          _tmpStartsAt = _cursor.getInt(_cursorIndexOfStartsAt);
        }
        _result.setStartsAt(_tmpStartsAt);
        final Float _tmpGrades;
        if (_cursor.isNull(_cursorIndexOfGrades)) {
          _tmpGrades = null;
        } else {
          _tmpGrades = _cursor.getFloat(_cursorIndexOfGrades);
        }
        _result.setGrades(_tmpGrades);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Education getFullEducationsByStartsAt(final AppDatabase _db, final int startsAt) {
    // Passes startsAt to the default implementation inside one transaction on the field db, and
    // returns its result once the transaction has ended.
    this.db.beginTransaction();
    try {
      Education _result = EducationDao.DefaultImpls.getFullEducationsByStartsAt(this, _db, startsAt);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }
}
