/*
 * Maps DrivingQuestion objects, each with image, question and answer text, to rows of
 * driving_question through Room. The constructor prepares three statement adapters on the shared
 * RoomDatabase, an insert, a delete by id and a full-row update by id, which the write methods run
 * inside transactions so a failure rolls back. getAll and findById read rows back through a pooled
 * query and copy each column into a new object, and getRandomDrivingQuestions wraps the
 * DrivingQuestionDao interface's default body in a single transaction.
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
 * Room DAO for the driving_question table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrivingQuestionDao_Impl implements DrivingQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrivingQuestion> __insertionAdapterOfDrivingQuestion;

  private final EntityDeletionOrUpdateAdapter<DrivingQuestion> __deletionAdapterOfDrivingQuestion;

  // Rewrites every column of an existing row, matched by id.
  private final EntityDeletionOrUpdateAdapter<DrivingQuestion> __updateAdapterOfDrivingQuestion;

  public DrivingQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: nullif binds an id of 0 as NULL so SQLite chooses the key; OR ABORT makes a
    // clash with an existing key throw.
    this.__insertionAdapterOfDrivingQuestion = new EntityInsertionAdapter<DrivingQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `driving_question` (`id`,`image`,`question`,`answer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingQuestion value) {
        stmt.bindLong(1, value.getId());
        // Each text column falls back to bindNull when the field is null, since bindString is not
        // given null.
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
      }
    };
    this.__deletionAdapterOfDrivingQuestion = new EntityDeletionOrUpdateAdapter<DrivingQuestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `driving_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingQuestion value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: slot 1 sets id and slot 5 selects the row, both bound from getId, so the key
    // never changes; e.g. an object with id 3 rewrites image, question and answer of row 3 only.
    // OR ABORT makes a constraint failure throw.
    this.__updateAdapterOfDrivingQuestion = new EntityDeletionOrUpdateAdapter<DrivingQuestion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `driving_question` SET `id` = ?,`image` = ?,`question` = ?,`answer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingQuestion value) {
        stmt.bindLong(1, value.getId());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public List<DrivingQuestion> getAll() {
    final String _sql = "SELECT * FROM driving_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the calling thread, so it refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name; a missing column throws instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<DrivingQuestion> _result = new ArrayList<DrivingQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrivingQuestion _item;
        _item = new DrivingQuestion();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImage;
        // getString yields null for a NULL column, so image, question or answer may come back
        // null.
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a lookup throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<DrivingQuestion> DrivingQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes in one transaction, so an aborted row undoes the rows inserted before it.
      __insertionAdapterOfDrivingQuestion.insert(DrivingQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DrivingQuestion DrivingQuestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id; the passed object's own id is not changed, so after inserting
      // with id 0 the caller must use this value to refer to the row.
      long _result = __insertionAdapterOfDrivingQuestion.insertAndReturnId(DrivingQuestion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DrivingQuestion DrivingQuestion) {
    __db.assertNotSuspendingTransaction();
    // Counts changed rows; 0 means no row had this id, and nothing is inserted in that case.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update touched, at most 1 since it matches by id.
      _total +=__updateAdapterOfDrivingQuestion.handle(DrivingQuestion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DrivingQuestion DrivingQuestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound; a question with no row is ignored without error.
      __deletionAdapterOfDrivingQuestion.handle(DrivingQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DrivingQuestion findById(final long id) {
    // LIKE with a bound long and no wildcards matches only the same id, e.g. 7 matches 7 but not
    // 17; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM driving_question WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final DrivingQuestion _result;
      // An empty cursor means no question has that id, so null is returned.
      if(_cursor.moveToFirst()) {
        _result = new DrivingQuestion();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _result.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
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
  public List<DrivingQuestion> getRandomDrivingQuestions(final int count) {
    __db.beginTransaction();
    try {
      // Hands this DAO and the requested count to the interface's default body; the surrounding
      // transaction commits only if it returns without throwing, so its reads and any writes stay
      // together.
      List<DrivingQuestion> _result = DrivingQuestionDao.DefaultImpls.getRandomDrivingQuestions(DrivingQuestionDao_Impl.this, count);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
