/*
 * Persists OptionalValues rows, each with a title and an optional event_id, and answers lookups by
 * id and by event. Simple reads and writes run SQL directly against the shared RoomDatabase, with
 * each write in its own transaction. The methods that take an AppDatabase instead hand this DAO
 * and that database to the interface's DefaultImpls inside one transaction, so the reads or writes
 * made there commit or roll back together. Rows are mapped to new OptionalValues objects through
 * their setters, and NULL event ids stay null.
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

/**
 * Room DAO for the OptionalValues table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionalValuesDao_Impl implements OptionalValuesDao {
  // Shared by all methods; its transactions also wrap the DefaultImpls calls that receive a
  // separate AppDatabase argument.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionalValues> __insertionAdapterOfOptionalValues;

  private final EntityDeletionOrUpdateAdapter<OptionalValues> __deletionAdapterOfOptionalValues;

  public OptionalValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionalValues = new EntityInsertionAdapter<OptionalValues>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so new entries do not all take the key 0. OR
        // ABORT makes a duplicate id throw rather than replace the row.
        return "INSERT OR ABORT INTO `OptionalValues` (`id`,`title`,`event_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionalValues value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // A null event id is written as NULL, leaving the entry tied to no event.
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventId());
        }
      }
    };
    this.__deletionAdapterOfOptionalValues = new EntityDeletionOrUpdateAdapter<OptionalValues>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the title and event id of the object passed in are ignored.
        return "DELETE FROM `OptionalValues` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionalValues value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public List<OptionalValues> getAll() {
    final String _sql = "SELECT * FROM optionalvalues";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final List<OptionalValues> _result = new ArrayList<OptionalValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionalValues _item;
        _item = new OptionalValues();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Long _tmpEventId;
        // A NULL event_id is kept as null, since getLong alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionalValues> getAllFullOptionalValues(final AppDatabase db) {
    // One transaction covers every query the delegated body makes, so that body reads a consistent
    // set of rows.
    __db.beginTransaction();
    try {
      // Passes both this DAO and db, so the body can reach this table through these methods and
      // other tables through db.
      List<OptionalValues> _result = OptionalValuesDao.DefaultImpls.getAllFullOptionalValues(OptionalValuesDao_Impl.this, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMultipleOptionValueWithOptions(final AppDatabase db, final OptionalValues optionValue) {
    __db.beginTransaction();
    try {
      // Writes made by the delegated body share this transaction: if any of them throws, none are
      // kept.
      OptionalValuesDao.DefaultImpls.addMultipleOptionValueWithOptions(OptionalValuesDao_Impl.this, db, optionValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OptionalValues findById(final long id) {
    // LIKE with a bound integer acts as equality on the text form, so 3 matches id 3 but not 13;
    // an id that is not present returns null.
    final String _sql = "SELECT * FROM optionalvalues WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final OptionalValues _result;
      if(_cursor.moveToFirst()) {
        _result = new OptionalValues();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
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
  public OptionalValues findAllByEventId(final long eventId) {
    // LIMIT 1 returns only the first matching row SQLite yields, or null when no row has this
    // event_id. With no ORDER BY, which of several matching rows comes first is not fixed.
    final String _sql = "SELECT * FROM optionalvalues WHERE event_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final OptionalValues _result;
      if(_cursor.moveToFirst()) {
        _result = new OptionalValues();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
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
  public OptionalValues getFullOptionalValuesByEventId(final AppDatabase db, final long eventId) {
    __db.beginTransaction();
    try {
      // The delegated body runs inside this transaction, and its result is returned once the
      // transaction is marked successful.
      OptionalValues _result = OptionalValuesDao.DefaultImpls.getFullOptionalValuesByEventId(OptionalValuesDao_Impl.this, db, eventId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final OptionalValues optionValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid SQLite assigned, so an entity inserted with id 0
      // receives its new key here; nothing in this method sets that key on the object.
      long _result = __insertionAdapterOfOptionalValues.insertAndReturnId(optionValue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final OptionalValues... optionalValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array is inserted in one transaction. Passing no arguments inserts nothing,
      // and a failure on any element rolls back the others.
      __insertionAdapterOfOptionalValues.insert(optionalValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OptionalValues optionalValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOptionalValues.handle(optionalValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
