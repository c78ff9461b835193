/*
 * Maps rows of the vacation_destination table to and from VacationDestination objects using the
 * Room database given to the constructor. Three adapters built there hold the INSERT, DELETE and
 * UPDATE statements and their bindings. Every write method wraps its adapter call in a
 * transaction, and the three finders share one decoding pattern. Unlike the story tables, every
 * column except the name is read and written as a non-null primitive, and the VIP flag is stored
 * as 1 or 0.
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

public final class VacationDestinationDao_Impl implements VacationDestinationDao {
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so one statement serves single and batch inserts.
   */
  private final EntityInsertionAdapter<VacationDestination> __insertionAdapterOfVacationDestination;

  /**
   * The delete and update adapters share a base type and differ only in their SQL and bindings.
   */
  private final EntityDeletionOrUpdateAdapter<VacationDestination> __deletionAdapterOfVacationDestination;

  private final EntityDeletionOrUpdateAdapter<VacationDestination> __updateAdapterOfVacationDestination;

  public VacationDestinationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacationDestination = new EntityInsertionAdapter<VacationDestination>(__db) {
      @Override
      public String createQuery() {
        // The five values bind in column order. An id of 0 is sent as NULL through nullif, and OR
        // ABORT makes a conflict throw.
        return "INSERT OR ABORT INTO `vacation_destination` (`id`,`destination_name`,`cost`,`is_vip`,`country_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationDestination value) {
        stmt.bindLong(1, value.getId());
        if (value.getDestinationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestinationName());
        }
        // cost, is_vip and country_id are bound without null checks, and the VIP flag is encoded
        // as 1 for true and 0 for false.
        stmt.bindLong(3, value.getCost());
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCountryId());
      }
    };
    this.__deletionAdapterOfVacationDestination = new EntityDeletionOrUpdateAdapter<VacationDestination>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the object passed in have no effect on
        // which row is deleted.
        return "DELETE FROM `vacation_destination` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationDestination value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVacationDestination = new EntityDeletionOrUpdateAdapter<VacationDestination>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 rewrites the id column and placeholder 6 picks the
        // row. Both bind getId, so the key is left unchanged and a row whose id is not in the
        // table is not touched.
        return "UPDATE OR ABORT `vacation_destination` SET `id` = ?,`destination_name` = ?,`cost` = ?,`is_vip` = ?,`country_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacationDestination value) {
        stmt.bindLong(1, value.getId());
        if (value.getDestinationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestinationName());
        }
        stmt.bindLong(3, value.getCost());
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCountryId());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void delete(VacationDestination vacationDestination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped here, so a missing id ends
      // silently.
      __deletionAdapterOfVacationDestination.handle(vacationDestination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VacationDestination> findAllByCountryId(long countryId) {
    // The number is bound with no wildcard characters, so LIKE matches rows whose country_id text
    // equals it, for example 7 matches 7 but not 17. Results are sorted by name in ascending
    // order.
    final String sql = "SELECT * FROM vacation_destination WHERE country_id LIKE ? ORDER BY destination_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final List<VacationDestination> _result = new ArrayList<VacationDestination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VacationDestination _item;
        _item = new VacationDestination();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDestinationName;
        _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpCost;
        // cost is read with getInt, so it comes back as a 32-bit int whatever width it was bound
        // with.
        _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
        final boolean _tmpIsVip;
        final int _tmp;
        // Any nonzero stored value reads back as true and 0 as false, which matches the 1 or 0
        // that the adapters write.
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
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
  public VacationDestination findById(long id) {
    // LIMIT 1 stops after the first match, and as in findAllByCountryId the bound id is compared
    // by LIKE.
    final String sql = "SELECT * FROM vacation_destination WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final VacationDestination _result;
      // With no matching row, the method returns null instead of an object.
      if(_cursor.moveToFirst()) {
        _result = new VacationDestination();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDestinationName;
        _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        _result.setDestinationName(_tmpDestinationName);
        final int _tmpCost;
        _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        _result.setCost(_tmpCost);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _result.setVip(_tmpIsVip);
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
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
  public List<VacationDestination> getAll() {
    // Takes no arguments, so the statement is acquired with zero placeholders and nothing is
    // bound.
    final String sql = "SELECT * FROM vacation_destination ORDER BY destination_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_name");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final List<VacationDestination> _result = new ArrayList<VacationDestination>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VacationDestination _item;
        _item = new VacationDestination();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDestinationName;
        _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
        _item.setDestinationName(_tmpDestinationName);
        final int _tmpCost;
        _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
        final boolean _tmpIsVip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp != 0;
        _item.setVip(_tmpIsVip);
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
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
  public long insert(VacationDestination vacationDestination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row once the transaction is marked successful.
      long _result = __insertionAdapterOfVacationDestination.insertAndReturnId(vacationDestination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<VacationDestination> vacationDestinations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the same prepared statement in one transaction. If any insert
      // aborts, the exception skips setTransactionSuccessful and the earlier rows of the batch
      // roll back. An empty list writes nothing.
      __insertionAdapterOfVacationDestination.insert(vacationDestinations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(VacationDestination vacationDestination) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows changed, so the result is 1 when the id exists and 0 when
    // it does not.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVacationDestination.handle(vacationDestination);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
