/*
 * Maps DeathCause objects to rows of death_cause through Room, storing the boolean normal flag as
 * the integer 1 or 0. The constructor prepares an insert and a delete-by-id adapter that the write
 * methods run inside transactions on the shared RoomDatabase. getAll filters on the stored flag
 * and rebuilds objects from the cursor, and getRandom wraps the DeathCauseDao interface's default
 * body in a transaction.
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
 * Room DAO for the death_cause table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeathCauseDao_Impl implements DeathCauseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeathCause> __insertionAdapterOfDeathCause;

  private final EntityDeletionOrUpdateAdapter<DeathCause> __deletionAdapterOfDeathCause;

  public DeathCauseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: an id of 0 is bound through nullif as NULL so SQLite picks the key; OR ABORT
    // makes a duplicate key throw instead of overwriting the row.
    this.__insertionAdapterOfDeathCause = new EntityInsertionAdapter<DeathCause>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `death_cause` (`id`,`title`,`is_normal`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeathCause value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // The flag is written as 1 for normal and 0 otherwise; getAll relies on this encoding when
        // it filters.
        _tmp = value.isNormal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // Deletes by id only; the title and flag of the passed object play no part, and an unknown id
    // deletes nothing.
    this.__deletionAdapterOfDeathCause = new EntityDeletionOrUpdateAdapter<DeathCause>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `death_cause` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeathCause value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final DeathCause deathCause) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is discarded and the object is not updated, so a cause inserted with id 0
      // still holds 0 afterwards.
      __insertionAdapterOfDeathCause.insert(deathCause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeathCause deathCause) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeathCause.handle(deathCause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DeathCause> deathCauses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: any aborted row rolls back those already inserted from
      // it.
      __insertionAdapterOfDeathCause.insert(deathCauses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeathCause> getAll(final boolean normalCause) {
    final String _sql = "SELECT * FROM death_cause WHERE is_normal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, so only rows stored with exactly that value match; a row
    // holding 2 is returned by neither call.
    _tmp = normalCause ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
      final List<DeathCause> _result = new ArrayList<DeathCause>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeathCause _item;
        _item = new DeathCause();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpIsNormal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNormal);
        // Any nonzero stored value reads back as true, so a row holding 2 would map to a normal
        // cause.
        _tmpIsNormal = _tmp_1 != 0;
        _item.setNormal(_tmpIsNormal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeathCause getRandom(final boolean normalCause) {
    __db.beginTransaction();
    try {
      // The default body gets this DAO and the flag unchanged and runs inside this transaction,
      // which commits only if it returns without throwing.
      DeathCause _result = DeathCauseDao.DefaultImpls.getRandom(DeathCauseDao_Impl.this, normalCause);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
