/*
 * Maps Major objects to and from the `Major` table, with seven columns, over the RoomDatabase
 * passed to the constructor. Insert and delete statements are built once as adapters and reused,
 * and every write runs in its own transaction that commits only if the adapter call returns
 * normally. The four read methods share one pattern. Each acquires a pooled query, resolves all
 * seven column indexes before reading, and builds a Major per row. Nullable columns are turned
 * into null fields, and the 0/1 is_vip value becomes a boolean. In every case the cursor is closed
 * and the query released in a finally block.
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
public final class MajorDao_Impl implements MajorDao {
  private final RoomDatabase __db;

  // Used by insert and insertAll; bind fills positions 1 to 7 in exactly the column order of
  // createQuery, so adding or reordering a column means changing both together.
  private final EntityInsertionAdapter<Major> __insertionAdapterOfMajor;

  private final EntityDeletionOrUpdateAdapter<Major> __deletionAdapterOfMajor;

  public MajorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMajor = new EntityInsertionAdapter<Major>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so the database can assign the key; OR ABORT throws on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `Major` (`id`,`major_id`,`title`,`icon_id`,`education_id`,`graduation_months`,`is_vip`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Major value) {
        stmt.bindLong(1, value.getId());
        // majorId and educationId are nullable Long values, so each is checked and bound as NULL
        // instead of being unboxed, which would throw on null.
        if (value.getMajorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMajorId());
        }
        // Null title and iconId are stored as NULL, since bindString does not take null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconId());
        }
        if (value.getEducationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEducationId());
        }
        // graduationMonths is a primitive and is always bound directly, so it is never NULL when
        // written here.
        stmt.bindLong(6, value.getGraduationMonths());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfMajor = new EntityDeletionOrUpdateAdapter<Major>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the argument are not consulted, and a
        // missing id removes nothing.
        return "DELETE FROM `Major` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Major value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Major major) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id once the insert succeeds; if it throws, the finally block ends the
      // transaction without marking it successful.
      long _result = __insertionAdapterOfMajor.insertAndReturnId(major);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Major> major) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element discards the rows
      // inserted before it.
      __insertionAdapterOfMajor.insert(major);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Major major) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is not passed on; callers cannot tell whether a row was
      // removed.
      __deletionAdapterOfMajor.handle(major);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Major> getAll() {
    final String _sql = "SELECT * FROM major";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query has no arguments; an empty table gives an empty list, not null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Indexes are resolved once per query, not per row; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfGraduationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "graduation_months");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      // Capacity comes from the cursor's row count, so the list does not need to grow while rows
      // are added.
      final List<Major> _result = new ArrayList<Major>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Major _item;
        _item = new Major();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpMajorId;
        // getLong returns 0 for a NULL column, so isNull is checked first to keep a missing
        // major_id as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final String _tmpTitle;
        // getString already yields null for a NULL column, so title and icon_id need no separate
        // check.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final Long _tmpEducationId;
        // Same null guard as major_id: a NULL education_id stays null on the object instead of
        // turning into 0.
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final int _tmpGraduationMonths;
        // graduation_months is read with getInt, so a NULL stored there would come back as 0.
        _tmpGraduationMonths = _cursor.getInt(_cursorIndexOfGraduationMonths);
        _item.setGraduationMonths(_tmpGraduationMonths);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        // Any non-zero value counts as true, so a stored 2 reads as true, just like 1.
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-up steps run even if mapping a row throws; the pooled statement must not be
      // used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Major> findAllByEducationId(final long educationId) {
    // Rows whose education_id is NULL never match, so they are never returned here; no match gives
    // an empty list.
    final String _sql = "SELECT * FROM major WHERE education_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a long at position 1, matching the single placeholder declared when
    // the query was acquired.
    _statement.bindLong(_argIndex, educationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfGraduationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "graduation_months");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      // Each row is mapped the same way as in getAll, so a change to the column mapping must be
      // repeated in all four readers.
      final List<Major> _result = new ArrayList<Major>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Major _item;
        _item = new Major();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _item.setEducationId(_tmpEducationId);
        final int _tmpGraduationMonths;
        _tmpGraduationMonths = _cursor.getInt(_cursorIndexOfGraduationMonths);
        _item.setGraduationMonths(_tmpGraduationMonths);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Major findById(final long id) {
    // LIMIT 1 keeps at most one row; with no match the method returns null instead of throwing.
    final String _sql = "SELECT * FROM major WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfGraduationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "graduation_months");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final Major _result;
      // moveToFirst is false on an empty result, and that is the case that leads to a null return.
      if(_cursor.moveToFirst()) {
        _result = new Major();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _result.setMajorId(_tmpMajorId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _result.setEducationId(_tmpEducationId);
        final int _tmpGraduationMonths;
        _tmpGraduationMonths = _cursor.getInt(_cursorIndexOfGraduationMonths);
        _result.setGraduationMonths(_tmpGraduationMonths);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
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
  public Major findByMajorId(final long majorId) {
    // The query has no ORDER BY, so if several rows share a major_id, the one returned is
    // whichever the database yields first.
    final String _sql = "SELECT * FROM major WHERE major_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, majorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
      final int _cursorIndexOfGraduationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "graduation_months");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final Major _result;
      // With no row carrying this major_id, the method returns null, so callers must check for
      // null before using the result.
      if(_cursor.moveToFirst()) {
        _result = new Major();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _result.setMajorId(_tmpMajorId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final Long _tmpEducationId;
        if (_cursor.isNull(_cursorIndexOfEducationId)) {
          _tmpEducationId = null;
        } else {
          _tmpEducationId = _cursor.getLong(_cursorIndexOfEducationId);
        }
        _result.setEducationId(_tmpEducationId);
        final int _tmpGraduationMonths;
        _tmpGraduationMonths = _cursor.getInt(_cursorIndexOfGraduationMonths);
        _result.setGraduationMonths(_tmpGraduationMonths);
        final boolean _tmpIsVip;
        final int _tmp;
        // The stored integer is read back as a boolean, so a major saved with isVip true loads
        // with isVip true.
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, as in every other read
      // method.
      _cursor.close();
      _statement.release();
    }
  }
}
