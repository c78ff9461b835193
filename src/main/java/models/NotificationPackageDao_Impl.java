/*
 * Stores and reads NotificationPackage rows in notification_table through Room, over one
 * RoomDatabase that every method shares. Two adapters are built once in the constructor: one holds
 * the insert statement and one the update statement, and each maps an entity's getters onto
 * numbered parameters. The query methods go the other way, turning each cursor row into a new
 * entity through its setters. Each write runs inside its own begin, mark-successful and end
 * sequence, so a failing statement leaves the table as it was. getNotification wraps a call into
 * the interface's DefaultImpls the same way, passing in this DAO.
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
 * Room DAO for the notification_table table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationPackageDao_Impl implements NotificationPackageDao {
  // Database that every method queries and whose transaction calls bracket each write; both
  // adapters are built on it too.
  private final RoomDatabase __db;

  // Built once and reused by insertAll; its statement writes all ten columns and replaces any row
  // that conflicts.
  private final EntityInsertionAdapter<NotificationPackage> __insertionAdapterOfNotificationPackage;

  // Used only by updateNotificationCount; it rewrites every column of the row whose id matches the
  // entity, not just count.
  private final EntityDeletionOrUpdateAdapter<NotificationPackage> __updateAdapterOfNotificationPackage;

  public NotificationPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationPackage = new EntityInsertionAdapter<NotificationPackage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id is already present is removed and written again with
        // these values, so inserting a list whose ids match existing rows overwrites them, count
        // included. nullif(?, 0) sends an id of 0 as NULL, so entities still holding 0 are not all
        // written under the key 0; for example ids 0, 0, 7 go in as NULL, NULL, 7.
        return "INSERT OR REPLACE INTO `notification_table` (`id`,`balance`,`count`,`happiness`,`health`,`looks`,`smarts`,`title`,`type`,`minAge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPackage value) {
        // Parameter numbers follow the column list in createQuery, 1 for id through 10 for minAge;
        // reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Boxed fields may be null and are bound as SQL NULL instead of being unboxed, which would
        // throw a NullPointerException.
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBalance());
        }
        // count comes from a primitive getter, so it is always bound and never NULL.
        stmt.bindLong(3, value.getCount());
        if (value.getHappiness() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHappiness());
        }
        if (value.getHealth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHealth());
        }
        if (value.getLooks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLooks());
        }
        if (value.getSmarts() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSmarts());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getMinAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMinAge());
        }
      }
    };
    // Second adapter, also built once; unlike the insert adapter it is applied to one entity at a
    // time through handle.
    this.__updateAdapterOfNotificationPackage = new EntityDeletionOrUpdateAdapter<NotificationPackage>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: the first ten set every column and the eleventh is the id in the
        // WHERE clause. OR ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `notification_table` SET `id` = ?,`balance` = ?,`count` = ?,`happiness` = ?,`health` = ?,`looks` = ?,`smarts` = ?,`title` = ?,`type` = ?,`minAge` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPackage value) {
        stmt.bindLong(1, value.getId());
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBalance());
        }
        stmt.bindLong(3, value.getCount());
        if (value.getHappiness() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHappiness());
        }
        if (value.getHealth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHealth());
        }
        if (value.getLooks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLooks());
        }
        if (value.getSmarts() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSmarts());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getMinAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMinAge());
        }
        // The id is bound twice, at 1 to set it and at 11 to find the row, so the row keeps its
        // id; an entity whose id matches no row changes nothing.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<NotificationPackage> everydayNotifications) {
    // Room's guard that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction, where it would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and every earlier row from this call is rolled back. An empty list inserts nothing
      // and still commits.
      __insertionAdapterOfNotificationPackage.insert(everydayNotifications);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the inserts are
      // undone and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public NotificationPackage getNotification(final User currentUser) {
    // The delegated body may issue several queries and writes, and the surrounding transaction
    // makes them commit or roll back together.
    __db.beginTransaction();
    try {
      // Passes this instance, so the DefaultImpls body runs its queries through these same methods
      // and database; its result is returned only after the transaction is marked successful.
      NotificationPackage _result = NotificationPackageDao.DefaultImpls.getNotification(NotificationPackageDao_Impl.this, currentUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationPackage> getAll() {
    // Reads every row with no filter and no ordering, so rows come back in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM notification_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<NotificationPackage> _result = new ArrayList<NotificationPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationPackage _item;
        _item = new NotificationPackage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpBalance;
        // getInt reads NULL as 0, so isNull is checked first to keep a missing balance as null
        // rather than a real 0.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final Integer _tmpHappiness;
        if (_cursor.isNull(_cursorIndexOfHappiness)) {
          _tmpHappiness = null;
        } else {
          _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        }
        _item.setHappiness(_tmpHappiness);
        final Integer _tmpHealth;
        if (_cursor.isNull(_cursorIndexOfHealth)) {
          _tmpHealth = null;
        } else {
          _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        }
        _item.setHealth(_tmpHealth);
        final Integer _tmpLooks;
        if (_cursor.isNull(_cursorIndexOfLooks)) {
          _tmpLooks = null;
        } else {
          _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        }
        _item.setLooks(_tmpLooks);
        final Integer _tmpSmarts;
        if (_cursor.isNull(_cursorIndexOfSmarts)) {
          _tmpSmarts = null;
        } else {
          _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        }
        _item.setSmarts(_tmpSmarts);
        final String _tmpTitle;
        // getString already returns null for a NULL column, so no isNull check is needed here.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Integer _tmpMinAge;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item.setMinAge(_tmpMinAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationPackage> selectNotificationsAsc(final int userAge) {
    // A package is picked when its minAge is at most userAge or is unset; for userAge 18, rows
    // with minAge 16 or NULL qualify while 21 does not. Rows come out with the smallest count
    // first, and rows tied on count have no fixed order.
    final String _sql = "SELECT * FROM notification_table WHERE minAge <= ? OR minAge IS NULL ORDER BY count ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userAge is the only parameter and is bound at position 1 as a long.
    _statement.bindLong(_argIndex, userAge);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
      final List<NotificationPackage> _result = new ArrayList<NotificationPackage>(_cursor.getCount());
      // Each row becomes a new NotificationPackage filled field by field, with the same null
      // handling as getAll.
      while(_cursor.moveToNext()) {
        final NotificationPackage _item;
        _item = new NotificationPackage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final Integer _tmpHappiness;
        if (_cursor.isNull(_cursorIndexOfHappiness)) {
          _tmpHappiness = null;
        } else {
          _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        }
        _item.setHappiness(_tmpHappiness);
        final Integer _tmpHealth;
        if (_cursor.isNull(_cursorIndexOfHealth)) {
          _tmpHealth = null;
        } else {
          _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        }
        _item.setHealth(_tmpHealth);
        final Integer _tmpLooks;
        if (_cursor.isNull(_cursorIndexOfLooks)) {
          _tmpLooks = null;
        } else {
          _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        }
        _item.setLooks(_tmpLooks);
        final Integer _tmpSmarts;
        if (_cursor.isNull(_cursorIndexOfSmarts)) {
          _tmpSmarts = null;
        } else {
          _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        }
        _item.setSmarts(_tmpSmarts);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Integer _tmpMinAge;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item.setMinAge(_tmpMinAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateNotificationCount(final NotificationPackage np) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 for a single matching row and 0 when no row
      // has np's id. The whole row is rewritten from np, not only count.
      _total +=__updateAdapterOfNotificationPackage.handle(np);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
