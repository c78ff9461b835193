/*
 * Maps rows of the story_answer table to and from StoryAnswer objects through the Room database
 * passed to the constructor. The constructor builds one insertion adapter that binds an answer's
 * id, text and event id into a prepared INSERT, and insert runs that adapter inside its own
 * transaction. findAllByEventId runs a select and rebuilds one object per row, column by column.
 * The two methods that take an AppDatabase run the interface's default bodies inside a transaction
 * opened on db.
 */
package app.story.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class StoryAnswerDao_Impl implements StoryAnswerDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call, so the statement text and the
   * binding order are defined only here.
   */
  private final EntityInsertionAdapter<StoryAnswer> insertionAdapter;

  public StoryAnswerDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<StoryAnswer>(db) {
      @Override
      public String createQuery() {
        // Values bind by position, so 1 is id, 2 is answer and 3 is event_id. nullif turns an id
        // of 0 into NULL, so an answer whose id is still 0 is not written with key 0. OR ABORT
        // makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `story_answer` (`id`,`answer`,`event_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryAnswer value) {
        stmt.bindLong(1, value.getId());
        // Answer text and event id may be null, and a null field binds SQL NULL instead of calling
        // the typed binder.
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventId());
        }
      }
    };
  }

  @Override
  public List<StoryAnswer> findAllByEventId(long eventId) {
    final String _sql = "SELECT * FROM story_answer WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    db.assertNotSuspendingTransaction();
    // The query runs only after the single placeholder holds eventId. An event id with no rows
    // gives an empty list, not null.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final List<StoryAnswer> _result = new ArrayList<StoryAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryAnswer _item;
        _item = new StoryAnswer();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        final Long _tmpEventId;
        // A NULL event_id stays null on the object instead of reading back as 0.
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
      // Both calls are in finally, so the cursor is closed and the pooled statement is released
      // even when a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllWithStories(AppDatabase internalDatabase,
      List<StoryAnswer> storyAnswers) {
    db.beginTransaction();
    try {
      // An exception from the default body skips setTransactionSuccessful, and endTransaction then
      // rolls the transaction back.
      StoryAnswerDao.DefaultImpls.insertAllWithStories(this, internalDatabase, storyAnswers);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<StoryAnswer> findAllWithStories(AppDatabase internalDatabase, long eventId) {
    db.beginTransaction();
    try {
      List<StoryAnswer> _result = StoryAnswerDao.DefaultImpls.findAllWithStories(this, internalDatabase, eventId);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(StoryAnswer storyAnswer) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(storyAnswer);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }
}
