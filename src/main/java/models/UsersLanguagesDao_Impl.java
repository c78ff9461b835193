/*
 * Writes rows of users_languages, each linking a language id to an optional user id and an
 * optional learned age, and shifts every stored age by a given number of years. Inserts go through
 * a reusable insertion adapter; the age update uses a shared prepared statement that is acquired,
 * bound, run in a transaction and released.
 */
package models;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersLanguagesDao_Impl implements UsersLanguagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsersLanguages> __insertionAdapterOfUsersLanguages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWhenUserGetsYounger;

  public UsersLanguagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsersLanguages = new EntityInsertionAdapter<UsersLanguages>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL so SQLite picks the key; OR ABORT throws on a conflict.
        return "INSERT OR ABORT INTO `users_languages` (`id`,`language_id`,`user_id`,`learned_age`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersLanguages value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLanguageId());
        // User id and learned age may be null and are then bound as SQL NULL rather than unboxed.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getLearnedAge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLearnedAge());
        }
      }
    };
    this.__preparedStmtOfUpdateWhenUserGetsYounger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row changes: learned_age 25 with an argument of 3 becomes 22,
        // a negative argument raises ages, and NULL ages stay NULL.
        final String _query = "UPDATE users_languages SET learned_age = learned_age - ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UsersLanguages usersLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUsersLanguages.insertAndReturnId(usersLanguages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UsersLanguages> usersLanguages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsersLanguages.insert(usersLanguages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWhenUserGetsYounger(final int diffBetweenYears) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared and reused, so the finally block hands it back even when
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWhenUserGetsYounger.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, diffBetweenYears);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWhenUserGetsYounger.release(_stmt);
    }
  }
}
