/*
 * Stores FirstName rows in the `firstname` table and reads them back by id, by gender, and by
 * gender plus a country code through the `first_names_countries` link table. The constructor
 * builds an insertion adapter and a deletion adapter that hold the write SQL and bind fields by
 * position. Each write wraps its adapter call in a transaction on the shared database. Queries
 * bind their arguments into a pooled statement, copy id, first_name and gender from each row into
 * a new FirstName, and close the cursor and release the statement in finally.
 * insertAllWithCountries and getRandom run the interface's default implementations inside one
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

import database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class FirstNameDao_Impl implements FirstNameDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FirstName> __insertionAdapterOfFirstName;

  private final EntityDeletionOrUpdateAdapter<FirstName> __deletionAdapterOfFirstName;

  public FirstNameDao_Impl(RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfFirstName = new EntityInsertionAdapter<FirstName>(_db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL. OR ABORT turns a constraint conflict into an exception
        // that ends the surrounding transaction without committing.
        return "INSERT OR ABORT INTO `firstname` (`id`,`first_name`,`gender`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstName value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        // Gender is a primitive int and is bound unconditionally, so first_name is the only column
        // here that can be bound as NULL.
        stmt.bindLong(3, value.getGender());
      }
    };
    this.__deletionAdapterOfFirstName = new EntityDeletionOrUpdateAdapter<FirstName>(_db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so the passed object's name and gender are ignored.
        return "DELETE FROM `firstname` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstName value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final FirstName firstName) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which gives the caller the id after inserting with
      // id 0.
      long _result = __insertionAdapterOfFirstName.insertAndReturnId(firstName);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FirstName> firstName) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one aborted insert leaves none of the
      // list stored. An empty list commits nothing.
      __insertionAdapterOfFirstName.insert(firstName);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final FirstName firstName) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so an id with no row is deleted without error.
      __deletionAdapterOfFirstName.handle(firstName);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAllWithCountries(final AppDatabase _db,
      final List<FirstName> firstNames, final List<FirstNamesCountries> firstNamesCountries) {
    // The transaction on the field db wraps the default implementation. Names and country links
    // that it writes through this database commit together, or are all rolled back if it throws.
    db.beginTransaction();
    try {
      FirstNameDao.DefaultImpls.insertAllWithCountries(this, _db, firstNames, firstNamesCountries);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<FirstName> getAll() {
    final String _sql = "SELECT * FROM firstname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      // The list is sized to the row count, and an empty table gives an empty list.
      final List<FirstName> _result = new ArrayList<FirstName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirstName _item;
        _item = new FirstName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FirstName> getAllByGender(final int gender) {
    // The int gender is compared with LIKE on its text form. Integer text has no wildcard
    // characters, so gender 1 matches rows with gender 1 but not 10.
    final String _sql = "SELECT * FROM firstname WHERE gender LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gender);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final List<FirstName> _result = new ArrayList<FirstName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirstName _item;
        _item = new FirstName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FirstName> getAllByGenderAndCountryCode(final int gender, final String countryCode) {
    // The country test sits in the LEFT JOIN's ON clause, and the WHERE keeps only rows whose
    // joined link id is not NULL. A name is therefore returned only when it has a link row for
    // that code, and a name linked twice to the same code appears twice.
    final String _sql = "\n"
            + "        SELECT firstname.* \n"
            + "        FROM firstname \n"
            + "        LEFT JOIN first_names_countries \n"
            + "            ON first_names_countries.first_name_id = firstname.id \n"
            + "                AND first_names_countries.country_code = ?\n"
            + "        WHERE gender LIKE ?\n"
            + "            AND first_names_countries.id IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // countryCode is the first placeholder in the SQL, so it takes index 1 and gender takes index
    // 2. A null code binds NULL, which never compares equal, so no link joins and the result is
    // empty.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, gender);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final List<FirstName> _result = new ArrayList<FirstName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirstName _item;
        _item = new FirstName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FirstName getRandom(final int gender, final String countryCode, final List<String> exclude) {
    // The default implementation's queries all run inside one transaction on the field db. Its
    // result is returned after finally ends that transaction.
    this.db.beginTransaction();
    try {
      FirstName _result = FirstNameDao.DefaultImpls.getRandom(this, gender, countryCode, exclude);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public FirstName findById(final long id) {
    // The id is bound as a long and compared with LIKE on its text. When nothing matches, the
    // cursor is empty and the method returns null.
    final String _sql = "SELECT * FROM firstname WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final FirstName _result;
      if(_cursor.moveToFirst()) {
        _result = new FirstName();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
