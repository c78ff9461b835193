/*
 * Reads and writes quiz_answer rows through Room. The constructor builds an insertion adapter that
 * binds an answer's four fields into one INSERT, and insert runs it inside a transaction and
 * returns the new row id. findByQuestionId binds the question id into a pooled query, walks the
 * cursor and turns each row back into a QuizAnswer, converting the stored integer flag back into a
 * Boolean. Both paths use the RoomDatabase passed in at construction.
 */
package com.obvivio.simulator.MiniGames.quiz.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Quiz answer dao.
 */
public final class QuizAnswerDaoImpl implements QuizAnswerDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<QuizAnswer> answerInsertionAdapter;

  /**
   * Instantiates a new Quiz answer dao.
   *
   * @param database the database
   */
  public QuizAnswerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.answerInsertionAdapter = new EntityInsertionAdapter<QuizAnswer>(database) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, leaving the key for the database to assign; OR ABORT
        // makes a constraint conflict throw.
        return "INSERT OR ABORT INTO `quiz_answer` (`id`,`desc`,`is_correct`,`questionId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuizAnswer value) {
        statement.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        // is_correct is kept as an integer: true binds 1, false binds 0, and a null Boolean binds
        // NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.getCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getQuestionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getQuestionId());
        }
      }
    };
  }

  @Override
  public List<QuizAnswer> findByQuestionId(Long question_id) {
    final String _sql = "SELECT * FROM quiz_answer WHERE ? = questionId";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the comparison NULL = questionId is never true, so the result is an empty
    // list.
    if (question_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, question_id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      // Pre-sized to the row count; no matching rows gives an empty list, not null.
      final List<QuizAnswer> _result = new ArrayList<QuizAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswer _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Boolean _tmpCorrect;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        }
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and NULL stays null.
        _tmpCorrect = _tmp == null ? null : _tmp != 0;
        final Long _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        }
        _item = new QuizAnswer(_tmpId,_tmpDescription,_tmpCorrect,_tmpQuestionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, closing the cursor and handing the query back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(QuizAnswer answer) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      long _result = answerInsertionAdapter.insertAndReturnId(answer);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
