/*
 * Stores and loads DatingDescription objects in the dating_description table, which holds only an
 * id and a text. The constructor builds insert, delete and update adapters that bind these two
 * columns, and each write method runs one of them inside a transaction on the shared RoomDatabase.
 * Reads take a pooled query, map each cursor row into a new object and release the query
 * afterwards. getRandomDatingDescription runs the interface's default body inside one transaction.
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
public final class DatingDescriptionDao_Impl implements DatingDescriptionDao {
  // Every adapter and query runs on this database; writes are bracketed by its transaction calls
  // so an exception rolls them back.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatingDescription> __insertionAdapterOfDatingDescription;

  private final EntityDeletionOrUpdateAdapter<DatingDescription> __deletionAdapterOfDatingDescription;

  private final EntityDeletionOrUpdateAdapter<DatingDescription> __updateAdapterOfDatingDescription;

  public DatingDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatingDescription = new EntityInsertionAdapter<DatingDescription>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh object does not store a literal 0 key; a
        // duplicate id aborts the statement with an exception.
        return "INSERT OR ABORT INTO `dating_description` (`id`,`description`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatingDescription value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfDatingDescription = new EntityDeletionOrUpdateAdapter<DatingDescription>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dating_description` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatingDescription value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatingDescription = new EntityDeletionOrUpdateAdapter<DatingDescription>(__db) {
      @Override
      public String createQuery() {
        // The id is bound at both position 1 and position 3, so the row found by WHERE keeps its
        // id and only the description changes.
        return "UPDATE OR ABORT `dating_description` SET `id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatingDescription value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final DatingDescription description) {
    // Throws if called from inside a coroutine-suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; an exception from the insert skips setTransactionSuccessful,
      // and the transaction rolls back.
      long _result = __insertionAdapterOfDatingDescription.insertAndReturnId(description);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DatingDescription> descriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so one failing row undoes the whole list.
      __insertionAdapterOfDatingDescription.insert(descriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DatingDescription description) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is not returned, and deleting a missing id does nothing.
      __deletionAdapterOfDatingDescription.handle(description);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DatingDescription description) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Yields 0 when no row has the object's id and 1 when it was found.
      _total +=__updateAdapterOfDatingDescription.handle(description);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DatingDescription> getAll() {
    final String _sql = "SELECT * FROM dating_description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name once, before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized to the row count; an empty table yields an empty list.
      final List<DatingDescription> _result = new ArrayList<DatingDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatingDescription _item;
        _item = new DatingDescription();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        // A NULL description comes back as null, matching the null binding on write.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DatingDescription findById(final long descriptionId) {
    // LIKE with a bound number matches the id's text form, so descriptionId 3 finds the row with
    // id 3, and LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM dating_description WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, descriptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final DatingDescription _result;
      // No row leaves the result null, which is what callers get for an unknown id.
      if(_cursor.moveToFirst()) {
        _result = new DatingDescription();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DatingDescription getRandomDatingDescription(final Long genderId) {
    __db.beginTransaction();
    try {
      // The default interface body gets this object as its DAO and a genderId that may be null;
      // the surrounding transaction makes its database work commit or roll back as one.
      DatingDescription _result = DatingDescriptionDao.DefaultImpls.getRandomDatingDescription(DatingDescriptionDao_Impl.this, genderId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
