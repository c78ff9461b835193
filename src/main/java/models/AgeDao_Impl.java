/*
 * Implements the Age DAO with Room. Each query binds its arguments into SQL against the Age
 * table's id, age and user_id columns, and each read maps cursor rows back into Age objects. Every
 * write runs in a transaction marked successful only after the statement returns, so an exception
 * skips setTransactionSuccessful and the endTransaction in finally rolls it back. Methods taking
 * an AppDatabase call the interface's default implementations inside one transaction, so their
 * nested steps commit or roll back together. Cursors and pooled statements are released in finally
 * blocks whatever the outcome.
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

/**
 * Room DAO for the Age table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgeDao_Impl implements AgeDao {
  // The Room database that every statement and transaction here runs against.
  private final RoomDatabase __db;

  // Built once and reused for single and list inserts.
  private final EntityInsertionAdapter<Age> __insertionAdapterOfAge;

  private final EntityDeletionOrUpdateAdapter<Age> __deletionAdapterOfAge;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAfterAge;

  public AgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAge = new EntityInsertionAdapter<Age>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns a new id, which
        // insertAndReturnId hands back. OR ABORT makes a constraint conflict throw, so the
        // surrounding transaction ends without success.
        return "INSERT OR ABORT INTO `Age` (`id`,`age`,`user_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Age value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAge());
        // A missing owner is stored as SQL NULL in user_id.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfAge = new EntityDeletionOrUpdateAdapter<Age>(__db) {
      @Override
      public String createQuery() {
        // Deletes match only the id: the age and user_id of the passed object are ignored, and an
        // unknown id deletes nothing.
        return "DELETE FROM `Age` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Age value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement is reused across calls, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAllAfterAge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with age 30, a user's ages 31 and up go while 30 stays, and
        // other users' rows are untouched.
        final String _query = "DELETE FROM Age WHERE age > ? AND user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Age age) {
    // Throws when called inside a suspending Room transaction, which this blocking path does not
    // support.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAge.insertAndReturnId(age);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithUserId(final Age age, final long userId) {
    __db.beginTransaction();
    try {
      // Runs the interface's default with this DAO as receiver, so it reaches the other methods
      // here.
      long _result = AgeDao.DefaultImpls.insertWithUserId(AgeDao_Impl.this, age, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Age> age) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All ages are inserted in one transaction, so a conflict on any one throws and none are
      // kept.
      __insertionAdapterOfAge.insert(age);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Age age) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAge.handle(age);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Age> findAllByUserId(final long userId) {
    // LIKE without wildcards compares the text forms, so user_id 12 matches only 12, not 112.
    final String _sql = "SELECT * FROM age WHERE user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized to the row count; an empty result gives an empty list, never null.
      final List<Age> _result = new ArrayList<Age>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Age _item;
        _item = new Age();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final Long _tmpUserId;
        // A NULL user_id comes back as a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Age> getAllAgesWithEvents(final AppDatabase db) {
    // One transaction spans all nested reads, so they see one consistent state.
    __db.beginTransaction();
    try {
      List<Age> _result = AgeDao.DefaultImpls.getAllAgesWithEvents(AgeDao_Impl.this, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Age> getAll() {
    // Returns every user's ages, in the order SQLite returns them.
    final String _sql = "SELECT * FROM age";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<Age> _result = new ArrayList<Age>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Age _item;
        _item = new Age();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Age> getAllAgesWithEventsByUserId(final AppDatabase db, final long userId) {
    __db.beginTransaction();
    try {
      // Same wrapping as getAllAgesWithEvents, with userId passed through to the default method.
      List<Age> _result = AgeDao.DefaultImpls.getAllAgesWithEventsByUserId(AgeDao_Impl.this, db, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Age findById(final long id) {
    // LIMIT 1 with LIKE on id gives at most one row.
    final String _sql = "SELECT * FROM age WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Age _result;
      if(_cursor.moveToFirst()) {
        _result = new Age();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
      } else {
        // No row means null, so callers must handle a missing id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMultipleAgesWithAllChildrenObjects(final AppDatabase db, final List<Age> ages) {
    __db.beginTransaction();
    try {
      AgeDao.DefaultImpls.insertMultipleAgesWithAllChildrenObjects(AgeDao_Impl.this, db, ages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAfterAge(final int age, final long userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which is released after the transaction ends, even
    // on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAfterAge.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, age);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAfterAge.release(_stmt);
    }
  }

  @Override
  public void deleteAllWithSubdataAfterAge(final AppDatabase db, final int age, final long userId) {
    __db.beginTransaction();
    try {
      AgeDao.DefaultImpls.deleteAllWithSubdataAfterAge(AgeDao_Impl.this, db, age, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
