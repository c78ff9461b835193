/*
 * Maps `City` objects to and from rows of the `city` table through a `RoomDatabase`. The three
 * adapters built in the constructor each hold one SQL write statement and fill its `?`
 * placeholders from a `City`. The write methods run those adapters inside a transaction, which
 * commits only if no exception was thrown. The read methods bind their arguments into a pooled
 * query, walk the cursor and build a fresh `City` per row; they close the cursor and release the
 * query in `finally`. `getRandomCity` runs the interface's default body inside one transaction.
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
 * Room DAO for the city table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // Shared by every adapter and method; all transactions and queries go through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final EntityDeletionOrUpdateAdapter<City> __deletionAdapterOfCity;

  private final EntityDeletionOrUpdateAdapter<City> __updateAdapterOfCity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so a new, unsaved `City` with id 0
        // leaves the key for the database to assign instead of inserting a literal 0. `OR ABORT`
        // makes a constraint violation throw.
        return "INSERT OR ABORT INTO `city` (`id`,`name`,`country_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Binding order must follow the column list above: 1 = id, 2 = name, 3 = country_id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // `getCountryId` is a boxed Long that may be null, so NULL is bound explicitly rather than
        // unboxing it.
        if (value.getCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountryId());
        }
      }
    };
    this.__deletionAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed `City` is ignored when
        // deleting.
        return "DELETE FROM `city` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 4 selects the row and placeholder 1 rewrites id; both get the same value, so
        // the key never changes through this statement.
        return "UPDATE OR ABORT `city` SET `id` = ?,`name` = ?,`country_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountryId());
        }
        // Placeholder 4 repeats the id for the WHERE clause; a `City` whose id matches no row
        // updates nothing and `handle` reports 0.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final City city) {
    // Checks Room's rule against running this blocking call inside a suspending transaction,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; if `OR ABORT` throws, `setTransactionSuccessful` is skipped and
      // `endTransaction` rolls the insert back.
      long _result = __insertionAdapterOfCity.insertAndReturnId(city);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final City city) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, so `_total` is 1 on a match and 0 when no row
      // has that id.
      _total +=__updateAdapterOfCity.handle(city);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final City city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from `handle` is discarded, so deleting a missing id completes
      // silently.
      __deletionAdapterOfCity.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<City> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside this one transaction: if any item aborts, the rows
      // already inserted are rolled back too. An empty list commits with no change.
      __insertionAdapterOfCity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<City> getAll() {
    final String _sql = "SELECT * FROM city ORDER BY name ASC";
    // Takes a pooled query with zero arguments; it must be handed back with `release`, done in the
    // `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` asks for the cursor as returned, not a copy; `null` passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // Sized from the row count so the list does not grow while it is being filled.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // `getString` yields null for a NULL name, so no null check is needed here.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Long _tmpCountryId;
        // `getLong` would turn NULL into 0, which is why country_id is tested with `isNull` first
        // and kept as a null Long.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public City findById(final long id) {
    // The bound number is matched by `LIKE` as text; digits hold no wildcards, so 12 matches a row
    // with id 12 but not 112.
    final String _sql = "SELECT * FROM city WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final City _result;
      // `moveToFirst` is false when no row matched, and the method then returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new City();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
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
  public List<City> findAllByCountryId(final long countryId) {
    // Same `LIKE` text matching as `findById`, applied to country_id, with results sorted by name.
    final String _sql = "SELECT * FROM city WHERE country_id LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Long _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public City getRandomCity(final Long countryId) {
    // The default body may issue several queries; one transaction makes them see a single state of
    // the database.
    __db.beginTransaction();
    try {
      // Runs the default body from `CityDao.DefaultImpls`, passing this DAO so its queries go
      // through the methods above; a null `countryId` is passed through unchanged.
      City _result = CityDao.DefaultImpls.getRandomCity(CityDao_Impl.this, countryId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
