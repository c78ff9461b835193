/*
 * Room access for quiz_category rows. insert binds an entity's id, name and color into one INSERT
 * through the adapter built in the constructor and returns the new row id, while getAll reads
 * every row back into QuizCategory objects through their setters. loadQuestions and
 * insertAllCategories hold no SQL of their own: they run the interface's default bodies, passing
 * this DAO along, inside a transaction on the field's RoomDatabase; the AppDatabase argument is
 * only forwarded.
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
 * The type QuizCategoryDaoImpl.
 */
public final class QuizCategoryDaoImpl implements QuizCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<QuizCategory> categoryInsertionAdapter;

  /**
   * Instantiates a new Quiz category dao.
   *
   * @param database the database
   */
  public QuizCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    categoryInsertionAdapter = new EntityInsertionAdapter<QuizCategory>(database) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL so the database assigns the key; a conflict aborts the
        // statement and throws.
        return "INSERT OR ABORT INTO `quiz_category` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuizCategory value) {
        statement.bindLong(1, value.getId());
        // Name and color are both nullable text; a null binds as SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColor());
        }
      }
    };
  }

  /**
   * Runs the interface's default loadQuestions inside one transaction, so its reads see one
   * database state. The parameter named database shadows the field, hence this.database.
   */
  @Override
  public QuizCategory loadQuestions(QuizCategory category, AppDatabase database) {
    this.database.beginTransaction();
    try {
      // This DAO is passed as the receiver the default body runs against.
      QuizCategory _result = QuizCategoryDao.DefaultImpls.loadQuestions(this, category, database);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(QuizCategory category) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A thrown insert skips setTransactionSuccessful, so endTransaction rolls back.
      long _result = categoryInsertionAdapter.insertAndReturnId(category);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllCategories(AppDatabase database, List<QuizCategory> categories) {
    // Whatever the default body writes commits together: if it throws, the success mark is never
    // set and endTransaction undoes all of its writes.
    this.database.beginTransaction();
    try {
      QuizCategoryDao.DefaultImpls.insertAllCategories(this, database, categories);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<QuizCategory> getAll() {
    final String _sql = "SELECT * FROM quiz_category";
    // No arguments, so zero bind slots; the pooled query is released in the finally block.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      // Pre-sized to the row count; an empty table gives an empty list.
      final List<QuizCategory> _result = new ArrayList<QuizCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizCategory _item;
        _item = new QuizCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
