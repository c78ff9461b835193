/*
 * Maps LastName objects to and from the `lastname` table over the RoomDatabase passed to the
 * constructor. Inserts and deletes go through two statement adapters built once in the
 * constructor, and each write runs inside its own transaction, which is committed only if the
 * adapter call returns without throwing. The read methods acquire a pooled query, bind its
 * argument, and copy each cursor row into a new LastName. They always close the cursor and release
 * the query. getRandom and insertAllWithCountries wrap the interface's default bodies in a
 * transaction on the same database.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastNameDao_Impl implements LastNameDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAll; the statement binds id to position 1 and last_name to position
  // 2, in the column order named in createQuery.
  private final EntityInsertionAdapter<LastName> __insertionAdapterOfLastName;

  private final EntityDeletionOrUpdateAdapter<LastName> __deletionAdapterOfLastName;

  public LastNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastName = new EntityInsertionAdapter<LastName>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved LastName with id 0 lets the database
        // assign the key; on a constraint conflict OR ABORT throws and the surrounding transaction
        // is rolled back.
        return "INSERT OR ABORT INTO `lastname` (`id`,`last_name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastName value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString cannot take null.
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
      }
    };
    this.__deletionAdapterOfLastName = new EntityDeletionOrUpdateAdapter<LastName>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed object are ignored; a
        // missing id deletes nothing and does not throw.
        return "DELETE FROM `lastname` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastName value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final LastName lastName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is returned only after setTransactionSuccessful; if the insert throws,
      // endTransaction in finally rolls the work back.
      long _result = __insertionAdapterOfLastName.insertAndReturnId(lastName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LastName> lastNames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so if any element fails, none of the list is
      // kept.
      __insertionAdapterOfLastName.insert(lastNames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastName lastName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastName.handle(lastName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LastName getRandom(final String countryCode) {
    // Unlike the adapter-backed methods, this wrapper and insertAllWithCountries do not call
    // assertNotSuspendingTransaction before opening the transaction.
    __db.beginTransaction();
    try {
      // Kotlin interface default body, run inside a transaction
      LastName _result = LastNameDao.DefaultImpls.getRandom(this, countryCode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllWithCountries(final AppDatabase db, final List<LastName> lastNames,
      final List<LastNamesCountries> lastNamesCountries) {
    // Whatever the default body writes for both lists commits or rolls back together, because it
    // runs inside this single transaction.
    __db.beginTransaction();
    try {
      LastNameDao.DefaultImpls.insertAllWithCountries(this, db, lastNames, lastNamesCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LastName> getAll() {
    final String _sql = "SELECT * FROM lastname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the
    // result has no such column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      // The list is presized to the row count, and an empty table yields an empty list, never
      // null.
      final List<LastName> _result = new ArrayList<LastName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LastName _item;
        _item = new LastName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastName;
        // A NULL last_name comes back from getString as null and is stored as such.
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LastName findById(final long id) {
    // Gives back at most one row, or null when nothing matches.
    final String _sql = "SELECT * FROM lastname WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final LastName _result;
      if(_cursor.moveToFirst()) {
        _result = new LastName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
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
  public List<LastName> getAllByCountryCode(final String countryCode) {
    // The country filter sits in the ON clause, and the IS NOT NULL test then drops names without
    // a matching link, so only linked names are returned. A name with two link rows for the same
    // country appears twice.
    final String _sql = "\n"
            + "        SELECT lastname.* \n"
            + "        FROM lastname \n"
            + "        LEFT JOIN last_names_countries \n"
            + "            ON last_names_countries.last_name_id = lastname.id \n"
            + "                AND last_names_countries.country_code = ?\n"
            + "        WHERE last_names_countries.id IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `country_code = NULL` never true, so a null countryCode returns an empty
    // list.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final List<LastName> _result = new ArrayList<LastName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LastName _item;
        _item = new LastName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
