/*
 * Maps Breed objects to and from rows of the breeds table through the RoomDatabase held in __db.
 * Writes go through two adapters built once in the constructor: one binds all nine columns for
 * insert, the other binds only id for delete. Each write runs in its own transaction that commits
 * only if the adapter call returns normally. Reads acquire a pooled RoomSQLiteQuery, bind
 * arguments from position 1, run it, and copy each cursor row into a new Breed by looking up
 * column positions by name. The cursor is always closed and the statement released in finally.
 * getRandom and getFullBreedById run the interface's default logic inside a transaction.
 */
package models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the breeds table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BreedDao_Impl implements BreedDao {
  // Database shared by every method here; all transactions begin and end on it, and the adapters
  // are bound to it.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll, so both write exactly the same column list and
  // binding order.
  private final EntityInsertionAdapter<Breed> __insertionAdapterOfBreed;

  // Used only by delete; it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<Breed> __deletionAdapterOfBreed;

  // Only builds the adapters and runs no SQL; every query is issued later, on each method call.
  public BreedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreed = new EntityInsertionAdapter<Breed>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders map to bind positions 1 to 9 in the order listed. nullif turns an
        // id of 0 into NULL, so a new Breed with id 0 is inserted without a stored 0; an id of 5
        // is bound as 5. OR ABORT makes a constraint conflict throw and abort the statement.
        return "INSERT OR ABORT INTO `breeds` (`id`,`name`,`type`,`is_vip`,`min_life_span`,`max_life_span`,`min_price`,`max_price`,`icon_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breed value) {
        // Position 1 is the id passed through nullif above.
        stmt.bindLong(1, value.getId());
        // Text columns bind NULL when the getter returns null, because bindString cannot take
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below map any nonzero value back to true.
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMinLifeSpan());
        stmt.bindLong(6, value.getMaxLifeSpan());
        stmt.bindLong(7, value.getMinPrice());
        stmt.bindLong(8, value.getMaxPrice());
        // The icon getter fills the icon_id column, position 9.
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
      }
    };
    this.__deletionAdapterOfBreed = new EntityDeletionOrUpdateAdapter<Breed>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id with no matching row changes nothing and raises no error.
        return "DELETE FROM `breeds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breed value) {
        // Only the id is read from the Breed, so its other fields may hold any value.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Breed findById(final long id) {
    // LIMIT 1 caps the result at one row, and the bound id is the only argument.
    final String _sql = "SELECT * FROM breeds WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking read while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable, since the cancellation signal passed is null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfMinLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "min_life_span");
      final int _cursorIndexOfMaxLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "max_life_span");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final Breed _result;
      // An empty result returns null instead of throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Breed();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the insert
        // adapter.
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
        final int _tmpMinLifeSpan;
        _tmpMinLifeSpan = _cursor.getInt(_cursorIndexOfMinLifeSpan);
        _result.setMinLifeSpan(_tmpMinLifeSpan);
        final int _tmpMaxLifeSpan;
        _tmpMaxLifeSpan = _cursor.getInt(_cursorIndexOfMaxLifeSpan);
        _result.setMaxLifeSpan(_tmpMaxLifeSpan);
        final int _tmpMinPrice;
        _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
        _result.setMinPrice(_tmpMinPrice);
        final int _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
        _result.setMaxPrice(_tmpMaxPrice);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement free for
      // reuse; it must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Breed breed) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert so that a failure leaves nothing written.
    __db.beginTransaction();
    try {
      // Returns the row id of the newly inserted row. With an id of 0, NULL is bound, so the
      // returned value is the id the database stored rather than 0.
      long _result = __insertionAdapterOfBreed.insertAndReturnId(breed);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Breed> breeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a conflict on any element also rolls back the
      // elements already inserted; an empty list commits nothing.
      __insertionAdapterOfBreed.insert(breeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Breed breed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id equals the Breed's id.
      __deletionAdapterOfBreed.handle(breed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllBreedAnimals() {
    // GROUP BY yields one row per distinct type value, so the list has no duplicates; rows with a
    // null type form one group, which appears as a single null entry.
    final String _sql = "SELECT type FROM breeds GROUP BY type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count presizes the list, so it never has to grow.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so no lookup by name is needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Breed> getAll() {
    // Returns every row with no filter or ordering; an empty table gives an empty list, never
    // null.
    final String _sql = "SELECT * FROM breeds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfMinLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "min_life_span");
      final int _cursorIndexOfMaxLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "max_life_span");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final List<Breed> _result = new ArrayList<Breed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Breed _item;
        _item = new Breed();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final int _tmpMinLifeSpan;
        _tmpMinLifeSpan = _cursor.getInt(_cursorIndexOfMinLifeSpan);
        _item.setMinLifeSpan(_tmpMinLifeSpan);
        final int _tmpMaxLifeSpan;
        _tmpMaxLifeSpan = _cursor.getInt(_cursorIndexOfMaxLifeSpan);
        _item.setMaxLifeSpan(_tmpMaxLifeSpan);
        final int _tmpMinPrice;
        _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final int _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Breed> getAllExcludingAnimals(final List<String> animals) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count matches the list size. For animals ["cat", "dog"], the SQL becomes
    // SELECT * FROM breeds WHERE type NOT IN (?,?).
    _stringBuilder.append("SELECT * FROM breeds WHERE type NOT IN (");
    final int _inputSize = animals.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per list element, so the statement is acquired with exactly as many slots
    // as placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : animals) {
      // A null element is bound as NULL. Under SQL rules, NOT IN then yields NULL instead of true
      // for types not in the list, so those rows are left out.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfMinLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "min_life_span");
      final int _cursorIndexOfMaxLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "max_life_span");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final List<Breed> _result = new ArrayList<Breed>(_cursor.getCount());
      // Rows whose type is null are never returned, because NULL NOT IN a non-empty list is not
      // true.
      while(_cursor.moveToNext()) {
        final Breed _item;
        _item = new Breed();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final int _tmpMinLifeSpan;
        _tmpMinLifeSpan = _cursor.getInt(_cursorIndexOfMinLifeSpan);
        _item.setMinLifeSpan(_tmpMinLifeSpan);
        final int _tmpMaxLifeSpan;
        _tmpMaxLifeSpan = _cursor.getInt(_cursorIndexOfMaxLifeSpan);
        _item.setMaxLifeSpan(_tmpMaxLifeSpan);
        final int _tmpMinPrice;
        _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final int _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Breed> getAllByAnimal(final String animal) {
    // LIKE treats the argument as a pattern, so % and _ act as wildcards and ASCII letters match
    // regardless of case; "Cat" also matches a stored "cat".
    final String _sql = "SELECT * FROM breeds WHERE type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes LIKE evaluate to NULL for every row, so a null animal yields an empty
    // list.
    if (animal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animal);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfMinLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "min_life_span");
      final int _cursorIndexOfMaxLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "max_life_span");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final List<Breed> _result = new ArrayList<Breed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Breed _item;
        _item = new Breed();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final int _tmpMinLifeSpan;
        _tmpMinLifeSpan = _cursor.getInt(_cursorIndexOfMinLifeSpan);
        _item.setMinLifeSpan(_tmpMinLifeSpan);
        final int _tmpMaxLifeSpan;
        _tmpMaxLifeSpan = _cursor.getInt(_cursorIndexOfMaxLifeSpan);
        _item.setMaxLifeSpan(_tmpMaxLifeSpan);
        final int _tmpMinPrice;
        _tmpMinPrice = _cursor.getInt(_cursorIndexOfMinPrice);
        _item.setMinPrice(_tmpMinPrice);
        final int _tmpMaxPrice;
        _tmpMaxPrice = _cursor.getInt(_cursorIndexOfMaxPrice);
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Breed getRandom(final String animal) {
    // The transaction wraps the whole delegated call, so every query it makes sees one consistent
    // state, and an exception rolls it back.
    __db.beginTransaction();
    try {
      // The selection logic is the interface's default, run with this instance so that its queries
      // go through the methods above.
      Breed _result = BreedDao.DefaultImpls.getRandom(BreedDao_Impl.this, animal);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Breed getFullBreedById(final AppDatabase db, final long id) {
    __db.beginTransaction();
    try {
      // Both the passed db and this instance are handed on; only __db's transaction encloses the
      // call.
      Breed _result = BreedDao.DefaultImpls.getFullBreedById(BreedDao_Impl.this, db, id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
