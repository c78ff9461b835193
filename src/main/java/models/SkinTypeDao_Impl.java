/*
 * Reads and writes rows of the Skin_types table through Room, each holding an id, description,
 * icon, optional price and optional breed id. Inserts and deletes run through adapters built once
 * in the constructor, each call in its own transaction. Reads bind arguments to a pooled query,
 * copy every cursor row into a new SkinType, and close the cursor and release the query in a
 * finally block. Price and breed id may be null, so both binding and reading check for null
 * instead of writing or reading a number. getRandom runs the SkinTypeDao default body inside one
 * transaction.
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
public final class SkinTypeDao_Impl implements SkinTypeDao {
  // Database handle shared by the adapters, the queries and every transaction in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SkinType> __insertionAdapterOfSkinType;

  private final EntityDeletionOrUpdateAdapter<SkinType> __deletionAdapterOfSkinType;

  public SkinTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkinType = new EntityInsertionAdapter<SkinType>(__db) {
      @Override
      public String createQuery() {
        // desc is quoted in backticks because DESC is an SQL keyword; nullif turns an id of 0 into
        // NULL so SQLite can choose the key, and OR ABORT throws on a conflict.
        return "INSERT OR ABORT INTO `Skin_types` (`id`,`desc`,`icon_id`,`price`,`breed_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkinType value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        // Price and breed id are checked for null first, because unboxing a null for bindLong
        // would throw; null is bound as SQL NULL instead.
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrice());
        }
        if (value.getBreedId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBreedId());
        }
      }
    };
    this.__deletionAdapterOfSkinType = new EntityDeletionOrUpdateAdapter<SkinType>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so description, price and the other fields of the argument are
        // ignored.
        return "DELETE FROM `Skin_types` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkinType value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void delete(final SkinType skinType) {
    __db.assertNotSuspendingTransaction();
    // If the delete throws, endTransaction runs without setTransactionSuccessful and nothing is
    // committed; a SkinType whose id has no row deletes nothing.
    __db.beginTransaction();
    try {
      __deletionAdapterOfSkinType.handle(skinType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SkinType findById(final long id) {
    final String _sql = "SELECT * FROM Skin_types WHERE id LIKE ? LIMIT 1";
    // One argument slot for the id; the query is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final SkinType _result;
      // LIMIT 1 leaves at most one row; with none, moveToFirst fails and null is returned.
      if (_cursor.moveToFirst()) {
        _result = new SkinType();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
        // isNull is checked first because getInt on a NULL column would give a number rather than
        // null, turning a missing price into a real one.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setPrice(null);
        } else {
          _result.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        }
        // Same reason for breed id: a NULL column stays null instead of becoming a numeric breed
        // id.
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _result.setBreedId(null);
        } else {
          _result.setBreedId(_cursor.getLong(_cursorIndexOfBreedId));
        }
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
  public List<SkinType> getAll() {
    final String _sql = "SELECT * FROM Skin_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<SkinType> _result = new ArrayList<SkinType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkinType _item;
        _item = new SkinType();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _item.setBreedId(null);
        } else {
          _item.setBreedId(_cursor.getLong(_cursorIndexOfBreedId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkinType> getAllByBreedId(final long breedId) {
    // Rows whose breed_id is NULL never match, since any comparison with NULL is not true; a
    // breedId with no skins gives an empty list.
    final String _sql = "SELECT * FROM Skin_types WHERE breed_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, breedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final List<SkinType> _result = new ArrayList<SkinType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkinType _item;
        _item = new SkinType();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _item.setBreedId(null);
        } else {
          _item.setBreedId(_cursor.getLong(_cursorIndexOfBreedId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SkinType getRandom(final long breedId) {
    // The default getRandom body runs inside this transaction, so every query it makes sees the
    // same data.
    __db.beginTransaction();
    try {
      SkinType _result = SkinTypeDao.DefaultImpls.getRandom(SkinTypeDao_Impl.this, breedId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SkinType> skinTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction; if any row conflicts, the adapter throws and none
      // of this call's rows are committed.
      __insertionAdapterOfSkinType.insert(skinTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
