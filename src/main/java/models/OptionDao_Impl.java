/*
 * Stores, lists, looks up and deletes Option rows through Room; each row pairs a title with an
 * optional optional_value_id. Inserts and deletes go through adapters built once in the
 * constructor, and each runs in its own transaction over the shared RoomDatabase. Queries bind
 * their arguments, walk a cursor and copy each row into a new Option.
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

/**
 * Room DAO for the Option table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDao_Impl implements OptionDao {
  // Shared by every method, both for queries and for the transaction around each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter<Option> __deletionAdapterOfOption;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id already exists throw instead of overwriting. nullif(?,
        // 0) writes an id of 0 as NULL, so unsaved options do not all claim the key 0.
        return "INSERT OR ABORT INTO `Option` (`id`,`title`,`optional_value_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // A null optional value id is stored as SQL NULL, which leaves the option unlinked.
        if (value.getOptionalValueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOptionalValueId());
        }
      }
    };
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to find the row, so the other fields of the Option passed in have no
        // effect on what is deleted.
        return "DELETE FROM `Option` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public List<Option> getAll() {
    // SQLite matches table names without regard to case, so option here names the same table as
    // `Option` in the write statements.
    final String _sql = "SELECT * FROM option";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOptionalValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_value_id");
      final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Option _item;
        _item = new Option();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Long _tmpOptionalValueId;
        // getLong would read NULL as 0, so the null check keeps an unlinked option's value id
        // null.
        if (_cursor.isNull(_cursorIndexOfOptionalValueId)) {
          _tmpOptionalValueId = null;
        } else {
          _tmpOptionalValueId = _cursor.getLong(_cursorIndexOfOptionalValueId);
        }
        _item.setOptionalValueId(_tmpOptionalValueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Option> findAllByOptionalValueId(final long optionalValueId) {
    // LIKE compares text forms, and a bound integer contains no wildcards, so this acts as
    // equality: 5 matches 5 but not 15 or 50. Rows whose optional_value_id is NULL never match.
    final String _sql = "SELECT * FROM option WHERE optional_value_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, optionalValueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOptionalValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_value_id");
      final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Option _item;
        _item = new Option();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Long _tmpOptionalValueId;
        if (_cursor.isNull(_cursorIndexOfOptionalValueId)) {
          _tmpOptionalValueId = null;
        } else {
          _tmpOptionalValueId = _cursor.getLong(_cursorIndexOfOptionalValueId);
        }
        _item.setOptionalValueId(_tmpOptionalValueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Option findById(final long id) {
    // Same text comparison as above; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM option WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOptionalValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_value_id");
      final Option _result;
      // An empty cursor leaves _result null, so an id that is not present returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new Option();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Long _tmpOptionalValueId;
        if (_cursor.isNull(_cursorIndexOfOptionalValueId)) {
          _tmpOptionalValueId = null;
        } else {
          _tmpOptionalValueId = _cursor.getLong(_cursorIndexOfOptionalValueId);
        }
        _result.setOptionalValueId(_tmpOptionalValueId);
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
  public void insertAll(final List<Option> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one option fails, for example on a duplicate id under OR ABORT, the exception skips
      // setTransactionSuccessful and every option already written in this call is rolled back.
      __insertionAdapterOfOption.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that does not exist deletes nothing and does not throw; the count that handle
      // returns is discarded.
      __deletionAdapterOfOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
