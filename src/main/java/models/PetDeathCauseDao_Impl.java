/*
 * Keeps pet_death_cause rows, each a title with an is_normal flag, and reads them filtered by that
 * flag. The flag is stored as 1 or 0 on write and read back with any non-zero value meaning true.
 * Writes use adapters built once in the constructor, each in its own transaction. getRandom hands
 * this DAO to the interface's DefaultImpls inside a transaction.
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
 * Room DAO for the pet_death_cause table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDeathCauseDao_Impl implements PetDeathCauseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetDeathCause> __insertionAdapterOfPetDeathCause;

  private final EntityDeletionOrUpdateAdapter<PetDeathCause> __deletionAdapterOfPetDeathCause;

  public PetDeathCauseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetDeathCause = new EntityInsertionAdapter<PetDeathCause>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, and OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `pet_death_cause` (`id`,`title`,`is_normal`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetDeathCause value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isNormal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfPetDeathCause = new EntityDeletionOrUpdateAdapter<PetDeathCause>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pet_death_cause` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetDeathCause value) {
        // Deletion matches on id only; the title and flag of the cause passed in play no part.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final PetDeathCause cause) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPetDeathCause.insert(cause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PetDeathCause cause) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPetDeathCause.handle(cause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PetDeathCause> getAll(final boolean normalCause) {
    // Matches the flag exactly as stored: true binds 1 and false binds 0, so a stored value other
    // than 0 or 1 matches neither.
    final String _sql = "SELECT * FROM pet_death_cause WHERE is_normal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = normalCause ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
      final List<PetDeathCause> _result = new ArrayList<PetDeathCause>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PetDeathCause _item;
        _item = new PetDeathCause();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpIsNormal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNormal);
        // Any non-zero value reads as true; for example, 1 gives true and 0 gives false.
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
  public void insertAll(final List<PetDeathCause> causes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any cause rolls back the whole list inserted in this call.
      __insertionAdapterOfPetDeathCause.insert(causes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PetDeathCause getRandom(final boolean normalCause) {
    __db.beginTransaction();
    try {
      // Passes this DAO and the flag unchanged; every read the body makes runs inside this
      // transaction.
      PetDeathCause _result = PetDeathCauseDao.DefaultImpls.getRandom(PetDeathCauseDao_Impl.this, normalCause);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
