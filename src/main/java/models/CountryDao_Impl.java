/*
 * Maps `Country` objects to and from rows of the `country` table through a `RoomDatabase`,
 * following the same shape as the city DAO. The constructor builds insert, delete and update
 * adapters that bind a `Country`'s six fields in column order. Write methods wrap an adapter call
 * in a transaction that commits only when no exception escapes. Queries bind arguments into a
 * pooled statement, read each row into a new `Country` and always close the cursor and release the
 * statement. Several methods run default bodies from `CountryDao.DefaultImpls` inside one
 * transaction on `__db`, with the `AppDatabase` argument passed through to them.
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

/**
 * Room DAO for the country table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // The single database every adapter, query and transaction in this class uses; transactions for
  // the delegating methods are opened here, not on their `db` argument.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL, letting the database pick the key for a new
        // `Country`; the other five placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `country` (`id`,`name`,`code`,`currency`,`currency_exchange`,`country_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        // `getCurrencyExchange` is a boxed Float; a non-null value is widened to double for
        // `bindDouble`, e.g. 1.5f is stored as 1.5.
        if (value.getCurrencyExchange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getCurrencyExchange());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCountryId());
        }
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `country` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Only the id selects the row to delete; name, code and the other fields are not compared.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Six SET placeholders plus a seventh for WHERE; id is written with the same value it is
        // matched on, so the key stays the same.
        return "UPDATE OR ABORT `country` SET `id` = ?,`name` = ?,`code` = ?,`currency` = ?,`currency_exchange` = ?,`country_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getCurrencyExchange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getCurrencyExchange());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCountryId());
        }
        // Placeholder 7 repeats the id; if no row has it, nothing is updated and `update` returns
        // 0.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id; on an `OR ABORT` failure the exception skips the success mark and
      // `endTransaction` rolls back.
      long _result = __insertionAdapterOfCountry.insertAndReturnId(country);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Country country) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` reports the rows changed: 1 for a matching id, 0 otherwise.
      _total +=__updateAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting an id that is not stored returns normally.
      __deletionAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Country> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so one failing item undoes every row inserted
      // before it; an empty list commits nothing.
      __insertionAdapterOfCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCountries(final AppDatabase db, final List<Country> countries) {
    // Opens the transaction before delegating, so all writes the default body makes through this
    // DAO commit or roll back together.
    __db.beginTransaction();
    try {
      CountryDao.DefaultImpls.insertAllCountries(CountryDao_Impl.this, db, countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Country> getAll() {
    // Zero-argument pooled query; the `finally` below returns it with `release` even if reading
    // fails.
    final String _sql = "SELECT * FROM country ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` keeps the cursor uncopied; `null` means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      // Every column index is resolved by name once; a renamed or missing column throws here
      // rather than reading wrong values.
      final int _cursorIndexOfCurrencyExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_exchange");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        // `getFloat` would return 0 for NULL, so the null check keeps a missing exchange rate as
        // null instead of 0.
        final Float _tmpCurrencyExchange;
        if (_cursor.isNull(_cursorIndexOfCurrencyExchange)) {
          _tmpCurrencyExchange = null;
        } else {
          _tmpCurrencyExchange = _cursor.getFloat(_cursorIndexOfCurrencyExchange);
        }
        _item.setCurrencyExchange(_tmpCurrencyExchange);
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
  public Country findById(final long id) {
    // The id is compared by `LIKE` as text; with no wildcard characters in digits, 7 matches id 7
    // but not 17. Returns null when nothing matches.
    final String _sql = "SELECT * FROM country WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCurrencyExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_exchange");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final Country _result;
      if(_cursor.moveToFirst()) {
        _result = new Country();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final Float _tmpCurrencyExchange;
        if (_cursor.isNull(_cursorIndexOfCurrencyExchange)) {
          _tmpCurrencyExchange = null;
        } else {
          _tmpCurrencyExchange = _cursor.getFloat(_cursorIndexOfCurrencyExchange);
        }
        _result.setCurrencyExchange(_tmpCurrencyExchange);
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
  public Country findByName(final String name) {
    // `LIKE` treats `%` and `_` in `name` as wildcards, and SQLite's default `LIKE` ignores ASCII
    // case, so "france" matches "France". Only the first matching row is read.
    final String _sql = "SELECT * FROM country WHERE name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; `name LIKE NULL` is never true, so the query returns no row and the
    // method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCurrencyExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_exchange");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final Country _result;
      // The single row from `LIMIT 1` is read with `moveToFirst`; no row gives a null result.
      if(_cursor.moveToFirst()) {
        _result = new Country();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final Float _tmpCurrencyExchange;
        if (_cursor.isNull(_cursorIndexOfCurrencyExchange)) {
          _tmpCurrencyExchange = null;
        } else {
          _tmpCurrencyExchange = _cursor.getFloat(_cursorIndexOfCurrencyExchange);
        }
        _result.setCurrencyExchange(_tmpCurrencyExchange);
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
  public List<Country> getOnlyThatHaveVacations() {
    // The LEFT JOIN plus `vacation_destination.id IS NOT NULL` keeps only countries with at least
    // one destination row. A country with 3 destinations joins into 3 rows, which `GROUP BY
    // country.id` collapses back to one; a country with none yields a NULL-id row that the WHERE
    // drops.
    final String _sql = "\n"
            + "        SELECT country.* \n"
            + "        FROM country \n"
            + "        LEFT JOIN vacation_destination\n"
            + "            ON vacation_destination.country_id = country.id\n"
            + "        WHERE vacation_destination.id IS NOT NULL\n"
            + "        GROUP BY country.id\n"
            + "        ORDER BY name ASC\n"
            + "    ";
    // No arguments are bound; the query reads only `country.*`, so the cursor columns match those
    // of `getAll`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCurrencyExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_exchange");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // One `Country` per grouped row, already sorted by name from the SQL.
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final Float _tmpCurrencyExchange;
        if (_cursor.isNull(_cursorIndexOfCurrencyExchange)) {
          _tmpCurrencyExchange = null;
        } else {
          _tmpCurrencyExchange = _cursor.getFloat(_cursorIndexOfCurrencyExchange);
        }
        _item.setCurrencyExchange(_tmpCurrencyExchange);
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
  public List<Country> getFullCountries(final AppDatabase db, final boolean onlyVacations) {
    // Delegates to the default body inside one transaction so its several reads see one consistent
    // state; `onlyVacations` is passed through unchanged.
    __db.beginTransaction();
    try {
      List<Country> _result = CountryDao.DefaultImpls.getFullCountries(CountryDao_Impl.this, db, onlyVacations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Country getFullCountryByName(final AppDatabase db, final String name) {
    __db.beginTransaction();
    try {
      // The transaction is opened on `__db` while `db` is handed to the default body as given; the
      // result, possibly null, is returned after commit.
      Country _result = CountryDao.DefaultImpls.getFullCountryByName(CountryDao_Impl.this, db, name);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Country getRandomCountry(final AppDatabase db) {
    __db.beginTransaction();
    try {
      // The default body's result is returned only after `setTransactionSuccessful`; an exception
      // rolls back and propagates without a result.
      Country _result = CountryDao.DefaultImpls.getRandomCountry(CountryDao_Impl.this, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
