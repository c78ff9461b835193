/*
 * Maps rows of the story_event table to and from StoryEvent objects, which carry text, image
 * fields, links to an answer and a story head, and three nullable flags. Inserts go through one
 * adapter built in the constructor. The two finders rebuild objects with the same column-by-column
 * decoding: findAllByStoryId returns every matching row and findByAnswerId returns only the first.
 * Each flag is written as 1, 0 or NULL and decoded back to true, false or null, so writing and
 * reading must keep that encoding in step. findAllWithAnswers and insertAllWithAnswers run the
 * interface's default bodies inside a transaction on db.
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

public final class StoryEventDao_Impl implements StoryEventDao {
  private final RoomDatabase db;

  /**
   * Shared by every insert call; its bind method fixes the order in which the eleven placeholders
   * are filled.
   */
  private final EntityInsertionAdapter<StoryEvent> insertionAdapter;

  public StoryEventDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<StoryEvent>(db) {
      @Override
      public String createQuery() {
        // Columns and placeholders pair up by position, so adding or reordering a column means
        // changing this list and bind together. An id of 0 is inserted as NULL through nullif, and
        // OR ABORT makes a constraint conflict throw.
        return "INSERT OR ABORT INTO `story_event` (`id`,`desc`,`is_calling_me`,`bg_image`,`status_image`,`person_image`,`person`,`answer_id`,`story_head_id`,`is_me`,`is_animated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryEvent value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // The nullable Boolean is stored as an integer: true binds 1, false binds 0, and null
        // binds SQL NULL so that "unknown" stays separate from false.
        final Integer _tmp;
        if (value.isCallingMe() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCallingMe() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBgImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgImage());
        }
        if (value.getStatusImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusImage());
        }
        if (value.getPersonImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonImage());
        }
        if (value.getPerson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerson());
        }
        // answer_id and story_head_id are nullable links, and null binds NULL rather than 0.
        if (value.getAnswerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnswerId());
        }
        if (value.getStoryHeadId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStoryHeadId());
        }
        // is_me and is_animated use the same 1, 0 or NULL encoding as is_calling_me.
        final Integer _tmp_1;
        if (value.isMe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isMe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isAnimated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isAnimated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
      }
    };
  }

  @Override
  public List<StoryEvent> findAllByStoryId(long storyId) {
    // A story id with no matching events gives an empty list.
    final String _sql = "SELECT * FROM story_event WHERE story_head_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storyId);
    // Room check that stops this blocking query from running inside a suspending transaction. It
    // runs before the cursor opens, so a failure leaves nothing to close.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A column missing from the result
      // makes getColumnIndexOrThrow throw, which the finally block still cleans up after.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCallingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_calling_me");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
      final int _cursorIndexOfStatusImage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_image");
      final int _cursorIndexOfPersonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "person_image");
      final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfStoryHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_head_id");
      final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me");
      final int _cursorIndexOfAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_animated");
      // Sized to the row count so the list does not regrow while rows are added.
      final List<StoryEvent> _result = new ArrayList<StoryEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryEvent _item;
        _item = new StoryEvent();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Boolean _tmpIsCallingMe;
        final Integer _tmp;
        // The flag is decoded in two steps so that NULL survives: NULL gives null, 0 gives false,
        // and any other value gives true, for example 2 reads back as true.
        if (_cursor.isNull(_cursorIndexOfCallingMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCallingMe);
        }
        _tmpIsCallingMe = _tmp == null ? null : _tmp != 0;
        _item.setCallingMe(_tmpIsCallingMe);
        _item.setBgImage(_cursor.getString(_cursorIndexOfBgImage));
        _item.setStatusImage(_cursor.getString(_cursorIndexOfStatusImage));
        _item.setPersonImage(_cursor.getString(_cursorIndexOfPersonImage));
        _item.setPerson(_cursor.getString(_cursorIndexOfPerson));
        // NULL link columns stay null on the object instead of becoming 0, which matches how bind
        // writes them.
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _item.setAnswerId(_tmpAnswerId);
        final Long _tmpStoryHeadId;
        if (_cursor.isNull(_cursorIndexOfStoryHeadId)) {
          _tmpStoryHeadId = null;
        } else {
          _tmpStoryHeadId = _cursor.getLong(_cursorIndexOfStoryHeadId);
        }
        _item.setStoryHeadId(_tmpStoryHeadId);
        final Boolean _tmpIsMe;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMe)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMe);
        }
        _tmpIsMe = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setMe(_tmpIsMe);
        final Boolean _tmpIsAnimated;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnimated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAnimated);
        }
        _tmpIsAnimated = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setAnimated(_tmpIsAnimated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement, both in finally, frees the cursor and
      // returns the pooled statement even when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoryEvent> findAllWithAnswers(AppDatabase internalDatabase, long storyId) {
    // The default body from the interface runs between begin and end. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    db.beginTransaction();
    try {
      List<StoryEvent> _result = StoryEventDao.DefaultImpls.findAllWithAnswers(this, internalDatabase, storyId);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAllWithAnswers(AppDatabase internalDatabase, List<StoryEvent> storyEvents) {
    db.beginTransaction();
    try {
      // Whatever the default body writes through this DAO is committed only if it returns
      // normally, and an exception rolls all of it back.
      StoryEventDao.DefaultImpls.insertAllWithAnswers(this, internalDatabase, storyEvents);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(StoryEvent storyEvent) {
    // The single insert runs in its own transaction, and the row id that insertAndReturnId gives
    // back is returned only after the commit is marked.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(storyEvent);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public StoryEvent findByAnswerId(long id) {
    // More than one event can share an answer_id, but only the first row the cursor returns is
    // used. The others are ignored.
    final String _sql = "SELECT * FROM story_event WHERE  answer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCallingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_calling_me");
      final int _cursorIndexOfBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_image");
      final int _cursorIndexOfStatusImage = CursorUtil.getColumnIndexOrThrow(_cursor, "status_image");
      final int _cursorIndexOfPersonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "person_image");
      final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfStoryHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_head_id");
      final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me");
      final int _cursorIndexOfAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_animated");
      final StoryEvent _result;
      // moveToFirst is false when no row matches, so the method returns null rather than an empty
      // object. Callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new StoryEvent();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Boolean _tmpIsCallingMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCallingMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCallingMe);
        }
        _tmpIsCallingMe = _tmp == null ? null : _tmp != 0;
        // Decoding here matches findAllByStoryId field for field, so a change to one mapping must
        // be made in both places.
        _result.setCallingMe(_tmpIsCallingMe);
        _result.setBgImage(_cursor.getString(_cursorIndexOfBgImage));
        _result.setStatusImage(_cursor.getString(_cursorIndexOfStatusImage));
        _result.setPersonImage(_cursor.getString(_cursorIndexOfPersonImage));
        _result.setPerson(_cursor.getString(_cursorIndexOfPerson));
        final Long _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
        }
        _result.setAnswerId(_tmpAnswerId);
        final Long _tmpStoryHeadId;
        if (_cursor.isNull(_cursorIndexOfStoryHeadId)) {
          _tmpStoryHeadId = null;
        } else {
          _tmpStoryHeadId = _cursor.getLong(_cursorIndexOfStoryHeadId);
        }
        _result.setStoryHeadId(_tmpStoryHeadId);
        final Boolean _tmpIsMe;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMe)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMe);
        }
        _tmpIsMe = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setMe(_tmpIsMe);
        final Boolean _tmpIsAnimated;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnimated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAnimated);
        }
        _tmpIsAnimated = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setAnimated(_tmpIsAnimated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
