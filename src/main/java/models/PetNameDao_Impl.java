/*
 * Maps PetName objects to and from rows of the petname table through Room, and reads names
 * filtered by gender or by a country link held in pet_names_countries. Writes go through insertion
 * and deletion adapters built once in the constructor, each call wrapped in its own transaction on
 * the shared database. Reads take a pooled query, bind its arguments, copy each cursor row into a
 * new PetName, then close the cursor and release the query. getRandom and insertAllWithCountries
 * run the PetNameDao interface's default bodies inside one transaction, so the reads or writes
 * those bodies make commit or roll back together.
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
public final class PetNameDao_Impl implements PetNameDao {
  // Database handle used by every query, adapter and transaction in this class.
  private final RoomDatabase __db;

  // Builds the INSERT statement once and reuses it for both insert and insertAll.
  private final EntityInsertionAdapter<PetName> __insertionAdapterOfPetName;

  private final EntityDeletionOrUpdateAdapter<PetName> __deletionAdapterOfPetName;

  public PetNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetName = new EntityInsertionAdapter<PetName>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a PetName whose id is still 0 is inserted
        // with a NULL id, which lets SQLite choose one for an integer primary key; any other id is
        // stored as given, and OR ABORT makes a conflicting row throw instead of being skipped.
        return "INSERT OR ABORT INTO `petname` (`id`,`name`,`gender`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetName value) {
        stmt.bindLong(1, value.getId());
        // A null name is written as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getGender());
      }
    };
    this.__deletionAdapterOfPetName = new EntityDeletionOrUpdateAdapter<PetName>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the PetName passed in play no part in
        // choosing the row to delete.
        return "DELETE FROM `petname` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetName value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void delete(final PetName petName) {
    __db.assertNotSuspendingTransaction();
    // The transaction starts before the adapter runs, so if the delete throws, endTransaction is
    // reached without setTransactionSuccessful and nothing is committed.
    __db.beginTransaction();
    try {
      // Deletes at most the row with this id; an id with no row deletes nothing and does not fail.
      __deletionAdapterOfPetName.handle(petName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PetName findById(final long id) {
    final String _sql = "SELECT * FROM petname WHERE id LIKE ? LIMIT 1";
    // Takes a pooled query with one argument slot; the finally block must release it so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the result into a memory cursor, so this open cursor
    // has to be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws rather than filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final PetName _result;
      // LIMIT 1 leaves at most one row; when there is none, moveToFirst fails and null is
      // returned, so callers must handle an unknown id.
      if (_cursor.moveToFirst()) {
        _result = new PetName();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is closed and the query released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PetName> getAll() {
    final String _sql = "SELECT * FROM petname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<PetName> _result = new ArrayList<PetName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetName _item;
        _item = new PetName();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PetName> getAllByGender(final int gender) {
    final String _sql = "SELECT * FROM petname WHERE gender LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gender);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final List<PetName> _result = new ArrayList<PetName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetName _item;
        _item = new PetName();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PetName> getAllByGenderAndCountryCode(final int gender, final String countryCode) {
    // Returns names linked to one country: the country test sits in the ON clause, so a name with
    // no matching link gets a NULL pet_names_countries.id and the IS NOT NULL test drops it. A
    // name linked twice to the same country comes back twice, once per link row.
    final String _sql = "\n"
            + "        SELECT petname.* \n"
            + "        FROM petname \n"
            + "        LEFT JOIN pet_names_countries \n"
            + "            ON pet_names_countries.pet_name_id = petname.id \n"
            + "                AND pet_names_countries.country_code = ?\n"
            + "        WHERE gender LIKE ?\n"
            + "            AND pet_names_countries.id IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // countryCode fills the first placeholder, in the ON clause; a null code binds NULL, and
    // country_code = NULL is never true, so the result is then empty.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // gender fills the second placeholder, in WHERE, matching the order the placeholders appear in
    // the SQL text.
    _argIndex = 2;
    _statement.bindLong(_argIndex, gender);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final List<PetName> _result = new ArrayList<PetName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetName _item;
        _item = new PetName();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PetName getRandom(final int gender, final String countryCode,
      final List<String> alphabet) {
    // Whatever queries the interface's default getRandom makes run inside this one transaction, so
    // they all see the same data.
    __db.beginTransaction();
    try {
      PetName _result = PetNameDao.DefaultImpls.getRandom(PetNameDao_Impl.this, gender, countryCode, alphabet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final PetName petName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, which is the key SQLite chose when the id was 0.
      long _result = __insertionAdapterOfPetName.insertAndReturnId(petName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PetName> petNames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: a conflict on any row throws from the adapter,
      // setTransactionSuccessful is skipped, and the rows already inserted in this call are not
      // committed.
      __insertionAdapterOfPetName.insert(petNames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllWithCountries(final AppDatabase database, final List<PetName> petNames,
      final List<PetNamesCountries> crossRef) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body with this DAO and the given database inside one
      // transaction, so the writes it makes on this connection commit together or, if it throws,
      // not at all.
      PetNameDao.DefaultImpls.insertAllWithCountries(PetNameDao_Impl.this, database, petNames, crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
