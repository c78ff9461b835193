/*
 * Maps rows of the Answer table to Answer objects and back through Room. Two statement adapters,
 * built once in the constructor, turn an Answer into positional bind arguments for insert and
 * delete. Each query method binds its arguments to a pooled RoomSQLiteQuery, walks the Cursor and
 * fills a new Answer per row through its setters. Every write runs in its own transaction on the
 * shared RoomDatabase and commits only if setTransactionSuccessful is reached before
 * endTransaction. The two methods that take an AppDatabase run the default bodies in
 * AnswerDao.DefaultImpls inside one enclosing transaction.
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
 * Room DAO for the Answer table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  // The database every method runs on; it supplies both the statements and the transaction calls,
  // so all work in this class shares its connection and transaction state.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll, so the insert SQL is prepared by the adapter
  // rather than rebuilt on each call.
  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  private final EntityDeletionOrUpdateAdapter<Answer> __deletionAdapterOfAnswer;

  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an Answer whose id is still 0 is never stored
        // with key 0 and the column is left to assign one; with OR ABORT a constraint conflict
        // fails the statement and throws instead of replacing a row.
        return "INSERT OR ABORT INTO `Answer` (`id`,`description`,`happiness`,`health`,`smarts`,`looks`,`balance`,`is_positive`,`event_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Bind positions 1 to 9 follow the column list in createQuery one for one; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getHappiness());
        stmt.bindLong(4, value.getHealth());
        stmt.bindLong(5, value.getSmarts());
        stmt.bindLong(6, value.getLooks());
        stmt.bindDouble(7, value.getBalance());
        final Integer _tmp;
        // is_positive keeps three states: true binds 1, false binds 0 and null binds SQL NULL,
        // which the readers below turn back into null rather than false.
        _tmp = value.isPositive() == null ? null : (value.isPositive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // A null event id is stored as NULL, so such an answer is never returned by
        // findAllByEventId.
        if (value.getEventId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEventId());
        }
      }
    };
    this.__deletionAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; every other field of the passed Answer is
        // ignored.
        return "DELETE FROM `Answer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Answer answer) {
    // Fails fast if called from within a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the only way a caller learns the key when it
      // inserted with id 0.
      long _result = __insertionAdapterOfAnswer.insertAndReturnId(answer);
      // Without this mark, endTransaction in the finally block rolls the insert back; an exception
      // thrown before it skips the mark and so also rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Answer> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All answers go in under one transaction, so if one row aborts, for example on a key
      // conflict, the rows inserted before it are rolled back too.
      __insertionAdapterOfAnswer.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Answer answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; deleting an id that is
      // not present changes nothing and raises no error.
      __deletionAdapterOfAnswer.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Answer> findAllByEventId(final long eventId) {
    // LIKE with a bound number compares text forms, and a number has no wildcard characters, so it
    // only matches identical values: 5 matches event_id 5 but not 15 or 50.
    final String _sql = "SELECT * FROM answer WHERE event_id LIKE ?";
    // Takes a statement from Room's pool sized for one argument; the finally block must release it
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal, so the live
    // cursor is read directly and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query by name, not per row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      // getCount sizes the list up front so it does not grow while rows are added.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpHappiness;
        _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final int _tmpHealth;
        _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final int _tmpSmarts;
        _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final int _tmpLooks;
        _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final Boolean _tmpIsPositive;
        final Integer _tmp;
        // The NULL check has to come before getInt, because getInt alone cannot tell NULL from 0
        // and would turn an unknown value into false.
        if (_cursor.isNull(_cursorIndexOfIsPositive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        }
        // Any non-zero stored value counts as true, so 1 and 2 both read back as true, while NULL
        // stays null.
        _tmpIsPositive = _tmp == null ? null : _tmp != 0;
        _item.setPositive(_tmpIsPositive);
        final Long _tmpEventId;
        // event_id is read into a Long so NULL comes back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement both happen in finally, so a failure
      // while mapping a row still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Answer findById(final long id) {
    // LIMIT 1 stops at the first match, and the LIKE comparison behaves as equality for a bound
    // number, as in findAllByEventId.
    final String _sql = "SELECT * FROM answer WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final Answer _result;
      // An empty result leaves _result null, so callers get null rather than an exception when the
      // id does not exist.
      if(_cursor.moveToFirst()) {
        _result = new Answer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpHappiness;
        _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        _result.setHappiness(_tmpHappiness);
        final int _tmpHealth;
        _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        _result.setHealth(_tmpHealth);
        final int _tmpSmarts;
        _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        _result.setSmarts(_tmpSmarts);
        final int _tmpLooks;
        _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        _result.setLooks(_tmpLooks);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final Boolean _tmpIsPositive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPositive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        }
        _tmpIsPositive = _tmp == null ? null : _tmp != 0;
        _result.setPositive(_tmpIsPositive);
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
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
  public List<Answer> getAll() {
    final String _sql = "SELECT * FROM answer";
    // No placeholders, so the pooled statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      // An empty table yields an empty list, never null.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpHappiness;
        _tmpHappiness = _cursor.getInt(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final int _tmpHealth;
        _tmpHealth = _cursor.getInt(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final int _tmpSmarts;
        _tmpSmarts = _cursor.getInt(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final int _tmpLooks;
        _tmpLooks = _cursor.getInt(_cursorIndexOfLooks);
        _item.setLooks(_tmpLooks);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final Boolean _tmpIsPositive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPositive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPositive);
        }
        _tmpIsPositive = _tmp == null ? null : _tmp != 0;
        _item.setPositive(_tmpIsPositive);
        final Long _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void addAllAnswersWithAllChildrenObjects(final AppDatabase db, final List<Answer> answers) {
    // Everything the default body writes through this DAO and the passed database happens inside
    // this one transaction, so a failure part-way rolls back all of it; unlike the
    // single-statement methods, no suspending-transaction check runs first.
    __db.beginTransaction();
    try {
      AnswerDao.DefaultImpls.addAllAnswersWithAllChildrenObjects(AnswerDao_Impl.this, db, answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Answer> findAllFullAnswers(final AppDatabase db, final long eventId) {
    __db.beginTransaction();
    try {
      // The reads made by the default body share one transaction, so they all see the same
      // committed state; the list is returned only after the transaction is marked successful.
      List<Answer> _result = AnswerDao.DefaultImpls.findAllFullAnswers(AnswerDao_Impl.this, db, eventId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
