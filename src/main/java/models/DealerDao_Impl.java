/*
 * Maps Dealer objects to rows of the Dealer table and back through Room. The constructor builds
 * two reusable statement adapters, an insert and a delete by id, and every write method runs one
 * of them inside a transaction on the shared RoomDatabase. The read methods take a pooled query,
 * copy each cursor row into a new Dealer through its setters, then close the cursor and release
 * the query. Two methods instead wrap the DealerDao interface's default bodies in one transaction,
 * so the DAO calls those bodies make commit or roll back together.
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
 * Room DAO for the Dealer table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DealerDao_Impl implements DealerDao {
  // Database that every statement and transaction in this DAO runs on; both adapters below are
  // built on the same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Dealer> __insertionAdapterOfDealer;

  private final EntityDeletionOrUpdateAdapter<Dealer> __deletionAdapterOfDealer;

  public DealerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: nullif turns an id of 0 into NULL, so an unsaved Dealer with id 0 lets
    // SQLite pick the key, while any other id is written as given. OR ABORT makes a clash with an
    // existing key fail the statement with an exception instead of replacing the row.
    this.__insertionAdapterOfDealer = new EntityInsertionAdapter<Dealer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Dealer` (`id`,`name`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dealer value) {
        stmt.bindLong(1, value.getId());
        // A null name or type is bound as SQL NULL rather than passed to bindString.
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
      }
    };
    // Delete adapter binds only the id, so the other fields of the passed Dealer are ignored; an
    // id with no row deletes nothing and raises no error.
    this.__deletionAdapterOfDealer = new EntityDeletionOrUpdateAdapter<Dealer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Dealer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dealer value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Dealer dealer) {
    // Refuses to run inside a suspending Room transaction, because this call blocks. If the insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; the passed Dealer's own id field is not updated,
      // so a caller that inserted with id 0 must keep this value.
      long _result = __insertionAdapterOfDealer.insertAndReturnId(dealer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Dealer dealer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDealer.handle(dealer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Dealer> dealers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row aborts, the rows already written for
      // this list are rolled back too, so the list is saved whole or not at all.
      __insertionAdapterOfDealer.insert(dealers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMultipleDealersWithAllChildrenObjects(final AppDatabase db, final List<Dealer> dealers) {
    __db.beginTransaction();
    try {
      // The interface's default body gets this DAO and db, so the inserts it makes through them
      // nest inside this transaction and commit only if it returns without throwing.
      DealerDao.DefaultImpls.addMultipleDealersWithAllChildrenObjects(DealerDao_Impl.this, db, dealers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Dealer> getAll() {
    final String _sql = "SELECT * FROM dealer";
    // Takes a query object with zero arguments from Room's shared pool; the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal; rows are read
    // one by one below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Dealer> _result = new ArrayList<Dealer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dealer _item;
        _item = new Dealer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL column, so name and type may come back null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so neither the cursor nor the pooled query is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Dealer> getAllFullDealers(final AppDatabase db) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body, given this DAO and db, inside one transaction so
      // everything it does through them commits or rolls back together.
      List<Dealer> _result = DealerDao.DefaultImpls.getAllFullDealers(DealerDao_Impl.this, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Dealer findById(final long id) {
    // LIKE with a bound long and no wildcards matches only the same id, e.g. 5 matches id 5 but
    // not 15; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM dealer WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Dealer _result;
      // An empty cursor means no dealer has that id, so null is returned instead of a Dealer.
      if(_cursor.moveToFirst()) {
        _result = new Dealer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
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
  public List<Dealer> findByType(final String type) {
    // LIKE makes this a pattern match: % and _ in type act as wildcards and ASCII letters match in
    // any case, so "car" also returns rows typed "Car" and "c%" returns every type starting with
    // c.
    final String _sql = "SELECT * FROM dealer WHERE type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and NULL LIKE anything is never true, so the result is an empty list
    // rather than the dealers with no type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<Dealer> _result = new ArrayList<Dealer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dealer _item;
        _item = new Dealer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
