/*
 * Stores and reads story header rows in story_head_table through a RoomDatabase. Inserts and
 * updates use two adapters built once in the constructor, which bind a StoryHead's eight fields to
 * statement slots; reads map cursor columns back through StoryHead's setters. Each write runs
 * between beginTransaction, setTransactionSuccessful and endTransaction in a finally block, so a
 * thrown exception leaves the transaction unmarked and nothing is committed.
 * findActiveStoriesForAge first selects matching ids, then calls findStoriesById once per id.
 * insertAllStories and loadStory hand their work to the interface's DefaultImpls inside a
 * transaction.
 */
package app.story.data;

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

public final class StoryHeadDaoImpl implements StoryHeadDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StoryHead> __insertionAdapterOfStoryHead;

  private final EntityDeletionOrUpdateAdapter<StoryHead> __updateAdapterOfStoryHead;

  public StoryHeadDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStoryHead = new EntityInsertionAdapter<StoryHead>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key and the column's definition decides the key. OR ABORT fails the
        // statement on a constraint conflict, such as a duplicate id.
        return "INSERT OR ABORT INTO `story_head_table` (`id`,`is_active`,`desc`,`min_age`,`max_age`,`name`,`prefix`,`gender`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryHead value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean column, so the flag is stored as 1 or 0; findStoriesById reads it
        // back as true for any nonzero value.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        // Ages are nullable Integers and are written as NULL when unset. A row with a NULL min_age
        // or max_age never matches findActiveStoriesForAge, because comparing NULL in SQL yields
        // NULL, which is not true.
        if (value.getMinAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxAge());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrefix());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
      }
    };
    this.__updateAdapterOfStoryHead = new EntityDeletionOrUpdateAdapter<StoryHead>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is located by the id bound to the
        // ninth slot.
        return "UPDATE OR ABORT `story_head_table` SET `id` = ?,`is_active` = ?,`desc` = ?,`min_age` = ?,`max_age` = ?,`name` = ?,`prefix` = ?,`gender` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryHead value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getMinAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinAge());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxAge());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrefix());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        // The WHERE slot takes the entity's own id, so an update of an id with no stored row
        // changes nothing and handle returns 0.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insertAllStories(final AppDatabase db, final List<StoryHead> events) {
    // Wraps the whole batch in one transaction so the stories are committed together or not at
    // all.
    this.db.beginTransaction();
    try {
      StoryHeadDao.DefaultImpls.insertAllStories(StoryHeadDaoImpl.this, db, events);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int updateStory(final StoryHead story) {
    this.db.assertNotSuspendingTransaction();
    int _total = 0;
    this.db.beginTransaction();
    try {
      // handle reports the number of rows changed, which becomes the return value.
      _total +=__updateAdapterOfStoryHead.handle(story);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<StoryHead> findStoriesById(final long id) {
    // ? = id is the same test as id = ?; the result is a list and is empty when no row has that
    // id.
    final String _sql = "SELECT * FROM story_head_table WHERE ? =  id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "max_age");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      // The row count from the cursor presizes the list so it does not grow while filling.
      final List<StoryHead> _result = new ArrayList<StoryHead>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoryHead _item;
        _item = new StoryHead();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final Integer _tmpMinAge;
        // The isNull check is needed because getInt returns 0 for NULL, which would turn an unset
        // age into age 0.
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMinAge = null;
        } else {
          _tmpMinAge = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item.setMinAge(_tmpMinAge);
        final Integer _tmpMaxAge;
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMaxAge = null;
        } else {
          _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        _item.setMaxAge(_tmpMaxAge);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        _item.setPrefix(_tmpPrefix);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoryHead> findActiveStoriesForAge(final int ageInMonths) {
    final List<StoryHead> _result = new ArrayList<StoryHead>();
    // Both bounds are inclusive: for ageInMonths 24, a row with min_age 12 and max_age 36 matches,
    // and so does one with min_age 24 and max_age 24. Unlike the other reads, this runs with no
    // transaction and no suspending-transaction check.
    final Cursor _cursor = db.query("SELECT id FROM story_head_table WHERE is_active = 1 AND min_age <= ? AND max_age >= ?", new Object[]{ageInMonths, ageInMonths});
    try {
      while (_cursor.moveToNext()) {
        // Each matching id costs a second query, and the results keep the order of the id cursor.
        _result.addAll(findStoriesById(_cursor.getLong(0)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insertStory(final StoryHead story) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the new row, which the caller can use when the
      // story was inserted with id 0.
      final long _result = this.__insertionAdapterOfStoryHead.insertAndReturnId(story);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public StoryHead loadStory(final AppDatabase db, final long id) {
    // The transaction is opened on the field this.db. The AppDatabase parameter, which shadows it
    // by name, is only passed on to the default implementation.
    this.db.beginTransaction();
    try {
      StoryHead _result =  StoryHeadDao.DefaultImpls.loadStory(StoryHeadDaoImpl.this, db, id);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }
}
