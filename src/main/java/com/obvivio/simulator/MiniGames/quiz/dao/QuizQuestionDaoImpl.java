/*
 * Room access for quiz_question rows. insert binds id, text and quiz id into one INSERT inside a
 * transaction and returns the new row id, findRandomByQuizId draws a random sample of a quiz's
 * questions, and findWithAnswers wraps the interface's default body in a transaction on the
 * field's RoomDatabase, only forwarding the AppDatabase argument. The query takes a pooled
 * statement and must release it together with the cursor.
 */
package com.obvivio.simulator.MiniGames.quiz.dao;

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

/**
 * The type Quiz question dao.
 */
public final class QuizQuestionDaoImpl implements QuizQuestionDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<QuizQuestion> questionInsertionAdapter;

  /**
   * Instantiates a new Quiz question dao.
   *
   * @param database the database
   */
  public QuizQuestionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.questionInsertionAdapter = new EntityInsertionAdapter<QuizQuestion>(database) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL so the key is assigned by the database.
        return "INSERT OR ABORT INTO `quiz_question` (`id`,`desc`,`quizId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuizQuestion value) {
        statement.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        // A null quiz id is stored as SQL NULL, and such a row never matches the quizId filter in
        // findRandomByQuizId.
        if (value.getQuizId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getQuizId());
        }
      }
    };
  }

  @Override
  public long insert(QuizQuestion question) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = questionInsertionAdapter.insertAndReturnId(question);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<QuizQuestion> findRandomByQuizId(long quiz_id) {
    // RANDOM() shuffles matching rows and LIMIT caps them at 7: a quiz with 12 questions yields 7
    // picked at random, and one with 4 yields all 4 in random order.
    final String _sql = "SELECT * FROM quiz_question WHERE ? = quizId ORDER BY RANDOM() LIMIT 7";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // quiz_id is a primitive, so unlike the nullable lookups no NULL branch is needed.
    _statement.bindLong(_argIndex, quiz_id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizQuestion _item;
        _item = new QuizQuestion();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmpQuizId;
        // quizId is nullable, so a NULL column maps to a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfQuizId)) {
          _tmpQuizId = null;
        } else {
          _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
        }
        _item.setQuizId(_tmpQuizId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizQuestion> findWithAnswers(AppDatabase database, long category_id) {
    this.database.beginTransaction();
    try {
      // If the default body throws, the transaction ends without the success mark and its writes
      // are rolled back.
      List<QuizQuestion> _result = QuizQuestionDao.DefaultImpls.findWithAnswers(this, database, category_id);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
