/*
 * Stores and reads rows of the occupation_major table, each pairing an occupation_id with a
 * major_id, implementing OccupationMajorDao with Room. Three statement adapters built in the
 * constructor bind an OccupationMajor's id and its two link columns for insert, delete and update.
 * Each write method runs its adapter call inside one transaction on __db. The three query methods
 * share one pattern: bind any argument into a pooled RoomSQLiteQuery, read every row of the cursor
 * into a new OccupationMajor, then close the cursor and release the statement. Lookups go either
 * by occupation or by major, so the same link can be found from both sides.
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

@SuppressWarnings("unchecked")
public final class OccupationMajorDao_Impl implements OccupationMajorDao {
  /**
   * Shared database for all adapters and queries; transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OccupationMajor> __insertionAdapterOfOccupationMajor;

  private final EntityDeletionOrUpdateAdapter<OccupationMajor> __deletionAdapterOfOccupationMajor;

  private final EntityDeletionOrUpdateAdapter<OccupationMajor> __updateAdapterOfOccupationMajor;

  public OccupationMajorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOccupationMajor = new EntityInsertionAdapter<OccupationMajor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of writing 0 as the key, and INSERT OR
        // ABORT makes any constraint conflict throw.
        return "INSERT OR ABORT INTO `occupation_major` (`id`,`occupation_id`,`major_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccupationMajor value) {
        // Binding order follows the column list: 1 is id, 2 is occupation_id and 3 is major_id. A
        // link whose ends are unset is still written, with NULL in that column.
        stmt.bindLong(1, value.getId());
        if (value.getOccupationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOccupationId());
        }
        if (value.getMajorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMajorId());
        }
      }
    };
    this.__deletionAdapterOfOccupationMajor = new EntityDeletionOrUpdateAdapter<OccupationMajor>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; the occupation and major ids of the passed object are not consulted.
        return "DELETE FROM `occupation_major` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccupationMajor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOccupationMajor = new EntityDeletionOrUpdateAdapter<OccupationMajor>(__db) {
      @Override
      public String createQuery() {
        // The key is set to the value it is matched by, so it stays unchanged and only the two
        // link columns can change.
        return "UPDATE OR ABORT `occupation_major` SET `id` = ?,`occupation_id` = ?,`major_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccupationMajor value) {
        stmt.bindLong(1, value.getId());
        if (value.getOccupationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOccupationId());
        }
        if (value.getMajorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMajorId());
        }
        // Parameter 4 is the WHERE id and repeats parameter 1.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final OccupationMajor occupationMajor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. A conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfOccupationMajor.insertAndReturnId(occupationMajor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OccupationMajor> occupationMajorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every link in the list shares one transaction, so one conflicting row discards the whole
      // batch, and an empty list commits with nothing written.
      __insertionAdapterOfOccupationMajor.insert(occupationMajorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OccupationMajor occupationMajor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and does not throw.
      __deletionAdapterOfOccupationMajor.handle(occupationMajor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OccupationMajor occupationMajor) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfOccupationMajor.handle(occupationMajor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OccupationMajor> findByOccupationId(final long occupationId) {
    // LIKE on an integer compares text forms, and without wildcards it matches exact values only:
    // 4 matches occupation_id 4 but not 14. Rows whose occupation_id is NULL never match.
    final String _sql = "SELECT * FROM occupation_major WHERE occupation_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occupationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      // Presized to the row count; no match gives an empty list rather than null.
      final List<OccupationMajor> _result = new ArrayList<OccupationMajor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccupationMajor _item;
        _item = new OccupationMajor();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpOccupationId;
        // occupation_id and major_id are nullable, so isNull is checked before getLong, which
        // could turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OccupationMajor> findByMajorId(final long majorId) {
    // Mirrors findByOccupationId on the major side: majorId 3 returns every link whose major_id is
    // 3, one entry per row, duplicates included.
    final String _sql = "SELECT * FROM occupation_major WHERE major_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, majorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final List<OccupationMajor> _result = new ArrayList<OccupationMajor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccupationMajor _item;
        _item = new OccupationMajor();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OccupationMajor> getAll() {
    // The query takes no arguments, so the pooled statement is acquired with a count of 0.
    final String _sql = "SELECT * FROM occupation_major";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfMajorId = CursorUtil.getColumnIndexOrThrow(_cursor, "major_id");
      final List<OccupationMajor> _result = new ArrayList<OccupationMajor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccupationMajor _item;
        _item = new OccupationMajor();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final Long _tmpMajorId;
        if (_cursor.isNull(_cursorIndexOfMajorId)) {
          _tmpMajorId = null;
        } else {
          _tmpMajorId = _cursor.getLong(_cursorIndexOfMajorId);
        }
        _item.setMajorId(_tmpMajorId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
