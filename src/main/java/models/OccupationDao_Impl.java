/*
 * Maps Occupation objects to rows of the Occupation table and back, implementing OccupationDao
 * with Room. The constructor builds three statement adapters that bind an Occupation's fields to
 * SQL parameters: one for insert, one for delete and one for update. Each write method wraps one
 * adapter call in a transaction on the shared __db, so a failure rolls back the whole call. The
 * two query methods bind arguments into a pooled RoomSQLiteQuery, walk the cursor and copy every
 * column into a fresh Occupation. The last three methods run the interface's default bodies inside
 * a transaction of their own.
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

@SuppressWarnings("unchecked")
public final class OccupationDao_Impl implements OccupationDao {
  /**
   * Database that every adapter and query in this class works against; all transactions here begin
   * and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; holds the INSERT statement and the rule for binding an
   * Occupation to it.
   */
  private final EntityInsertionAdapter<Occupation> __insertionAdapterOfOccupation;

  private final EntityDeletionOrUpdateAdapter<Occupation> __deletionAdapterOfOccupation;

  /**
   * Used by update only; it binds all eight columns, then binds the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Occupation> __updateAdapterOfOccupation;

  public OccupationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOccupation = new EntityInsertionAdapter<Occupation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw instead of replacing or skipping the
        // row. nullif(?, 0) sends an id of 0 as NULL, so an Occupation whose id is still 0 does
        // not write 0 as its key; any other id, say 7, is written as given.
        return "INSERT OR ABORT INTO `Occupation` (`id`,`title`,`icon_id`,`salary`,`currency`,`retirement_age`,`occupation_id`,`is_vip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Occupation value) {
        // Parameter order must match the column list in createQuery, with 1 as id and 8 as is_vip.
        // A nullable field that is absent is bound as SQL NULL rather than skipped, since every
        // placeholder needs a value.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconId());
        }
        if (value.getSalary() == null) {
          stmt.bindNull(4);
        } else {
          // Salary is written with double precision, but the queries below read it back with
          // getFloat, so a value needing more than float precision comes back rounded.
          stmt.bindDouble(4, value.getSalary());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getRetirementAge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRetirementAge());
        }
        if (value.getOccupationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOccupationId());
        }
        final int _tmp;
        // The flag is stored as an integer, 1 for true and 0 for false; the readers turn any
        // nonzero value back into true.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfOccupation = new EntityDeletionOrUpdateAdapter<Occupation>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so only getId of the passed Occupation matters here; its
        // other fields may hold anything.
        return "DELETE FROM `Occupation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Occupation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOccupation = new EntityDeletionOrUpdateAdapter<Occupation>(__db) {
      @Override
      public String createQuery() {
        // id is set to the same value it is matched by, so the key never changes; if no row has
        // that id, nothing is updated.
        return "UPDATE OR ABORT `Occupation` SET `id` = ?,`title` = ?,`icon_id` = ?,`salary` = ?,`currency` = ?,`retirement_age` = ?,`occupation_id` = ?,`is_vip` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Occupation value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconId());
        }
        if (value.getSalary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSalary());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getRetirementAge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRetirementAge());
        }
        if (value.getOccupationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOccupationId());
        }
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Parameter 9 feeds the WHERE clause and binds the same id as parameter 1.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long insert(final Occupation occupation) {
    // Room check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. On a conflict the insert throws, the success mark below
      // is never set, and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfOccupation.insertAndReturnId(occupation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Occupation> occupationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction. If the third of five rows conflicts, the exception
      // skips setTransactionSuccessful and the first two rows are rolled back too. An empty list
      // writes nothing and still commits.
      __insertionAdapterOfOccupation.insert(occupationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Occupation occupation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an Occupation whose id has no row affects nothing and raises no error.
      __deletionAdapterOfOccupation.handle(occupation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Occupation occupation) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle gives the number of rows the UPDATE changed, which is 0 when no row has that id.
      _total +=__updateAdapterOfOccupation.handle(occupation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Occupation findById(final long occupationId) {
    // LIKE with a bound integer compares the text forms of the values, and with no wildcard in the
    // argument it acts as equality: argument 12 matches id 12 but not 112 or 123. LIMIT 1 keeps
    // only the first match.
    final String _sql = "SELECT * FROM occupation WHERE id LIKE ? LIMIT 1";
    // Takes a statement from Room's pool, sized for one argument; it must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occupationId);
    __db.assertNotSuspendingTransaction();
    // Columns are looked up by name below, so a result missing any of them throws rather than
    // reading the wrong column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfRetirementAge = CursorUtil.getColumnIndexOrThrow(_cursor, "retirement_age");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final Occupation _result;
      // At most one row arrives because of LIMIT 1; with no row, the method returns null rather
      // than an empty Occupation.
      if(_cursor.moveToFirst()) {
        _result = new Occupation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _result.setIconId(_tmpIconId);
        final Float _tmpSalary;
        // Nullable columns are checked with isNull first, because getFloat, getInt and getLong
        // could turn NULL into 0 and lose the difference.
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _result.setSalary(_tmpSalary);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final Integer _tmpRetirementAge;
        if (_cursor.isNull(_cursorIndexOfRetirementAge)) {
          _tmpRetirementAge = null;
        } else {
          _tmpRetirementAge = _cursor.getInt(_cursorIndexOfRetirementAge);
        }
        _result.setRetirementAge(_tmpRetirementAge);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _result.setOccupationId(_tmpOccupationId);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool, whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Occupation> getAll() {
    final String _sql = "SELECT * FROM occupation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfRetirementAge = CursorUtil.getColumnIndexOrThrow(_cursor, "retirement_age");
      final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<Occupation> _result = new ArrayList<Occupation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Occupation _item;
        _item = new Occupation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpIconId;
        _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        _item.setIconId(_tmpIconId);
        final Float _tmpSalary;
        if (_cursor.isNull(_cursorIndexOfSalary)) {
          _tmpSalary = null;
        } else {
          _tmpSalary = _cursor.getFloat(_cursorIndexOfSalary);
        }
        _item.setSalary(_tmpSalary);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final Integer _tmpRetirementAge;
        if (_cursor.isNull(_cursorIndexOfRetirementAge)) {
          _tmpRetirementAge = null;
        } else {
          _tmpRetirementAge = _cursor.getInt(_cursorIndexOfRetirementAge);
        }
        _item.setRetirementAge(_tmpRetirementAge);
        final Long _tmpOccupationId;
        if (_cursor.isNull(_cursorIndexOfOccupationId)) {
          _tmpOccupationId = null;
        } else {
          _tmpOccupationId = _cursor.getLong(_cursorIndexOfOccupationId);
        }
        _item.setOccupationId(_tmpOccupationId);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Occupation> getFullOccupations(final AppDatabase database) {
    // Unlike the methods above, this one has no suspending-transaction check. The interface's
    // default body runs with this DAO passed in, and any statements it issues on __db share this
    // one transaction, committing together or not at all if it throws.
    __db.beginTransaction();
    try {
      final List<Occupation> _result = OccupationDao.DefaultImpls.getFullOccupations(OccupationDao_Impl.this, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Occupation getRandomOccupation(final boolean isVip) {
    // Wrapped the same way as getFullOccupations: the default body gets the isVip flag unchanged,
    // and whatever Occupation it returns, including null, is passed through.
    __db.beginTransaction();
    try {
      final Occupation _result = OccupationDao.DefaultImpls.getRandomOccupation(OccupationDao_Impl.this, isVip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllOccupations(final AppDatabase database, final List<Occupation> occupationList) {
    // Wraps the default body in one transaction, so any writes it makes on __db nest inside it
    // rather than committing one by one.
    __db.beginTransaction();
    try {
      OccupationDao.DefaultImpls.insertAllOccupations(OccupationDao_Impl.this, database, occupationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
