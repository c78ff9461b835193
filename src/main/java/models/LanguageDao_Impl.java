/*
 * Stores and queries Language rows in the language table and answers which languages a user has or
 * has not learned by joining users_languages. The constructor builds an INSERT OR ABORT adapter,
 * used by insert and insertAll, and a DELETE-by-id adapter, used by delete; each write runs in its
 * own transaction. The four readers map cursor rows back into Language objects, converting the
 * is_vip integer column to a nullable Boolean. findById returns at most one object or null, while
 * the other readers return lists that are empty when nothing matches.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

    // Deletion needs only the id; the other fields of the Language passed in are ignored.
    private final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;

    public LanguageDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL so the database chooses the key. OR ABORT
                // makes a conflicting id or unique value throw instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `language` (`id`,`name`,`code`,`color`,`is_vip`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Language value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getColor());
                }
                final Integer _tmp;
                // is_vip is stored as an integer: true becomes 1, false becomes 0 and null stays
                // NULL, so three states survive the round trip.
                _tmp = value.isVip() == null ? null : (value.isVip() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `language` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Language value) {
                // Only the id is bound; a Language whose id matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insert(final Language language) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // insertAndReturnId returns the row id of the inserted row, which is the new key when
            // the entity's id was 0. The id is not written back into the Language object here.
            long _result = this.__insertionAdapterOfLanguage.insertAndReturnId(language);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Language> languages) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All rows go in under one transaction, so an abort on any row rolls back the rows
            // already inserted from the same list.
            this.__insertionAdapterOfLanguage.insert(languages);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(final Language language) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The affected row count from handle is discarded, so callers cannot tell whether a
            // row was removed.
            this.__deletionAdapterOfLanguage.handle(language);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Language findById(final long languageId) {
        // LIMIT 1 together with moveToFirst yields either the single match or null when no row has
        // this id.
        final String _sql = "SELECT * FROM language WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, languageId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final Language _result;
            if(_cursor.moveToFirst()) {
                _result = new Language();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setCode(_cursor.getString(_cursorIndexOfCode));
                _result.setColor(_cursor.getString(_cursorIndexOfColor));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                }
                // Any non-zero value reads back as true: 1 gives true, 0 gives false and NULL
                // gives null.
                _result.setVip(_tmp == null ? null : _tmp != 0);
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
    public List<Language> getAll() {
        // No ORDER BY, so the order of the returned list is not guaranteed.
        final String _sql = "SELECT * FROM language";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Language _item;
                _item = new Language();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setCode(_cursor.getString(_cursorIndexOfCode));
                _item.setColor(_cursor.getString(_cursorIndexOfColor));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                }
                _item.setVip(_tmp == null ? null : _tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Language> getAllNotLearnedByUserId(final long userId) {
        // Anti-join: the user and learned_age conditions sit in the ON clause, so a language is
        // kept with NULL users_languages columns when the user has no learned entry for it, and
        // the WHERE then keeps only those. Moving those conditions into WHERE would drop the
        // unmatched rows and return nothing. For user 5 with a row for language 2 at learned_age
        // 10 and one for language 3 with learned_age NULL, language 3 and every unlinked language
        // are returned, but not 2. WHERE 1 is always true.
        final String _sql = "\n"
                + "        SELECT language.* \n"
                + "        FROM language \n"
                + "        LEFT JOIN users_languages \n"
                + "            ON users_languages.language_id = language.id \n"
                + "                AND users_languages.user_id = ?\n"
                + "                AND users_languages.learned_age IS NOT NULL \n"
                + "        WHERE 1\n"
                + "            AND users_languages.id IS NULL\n"
                + "            ORDER BY language.name ASC\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Only language.* is selected, so "id" here is the language id and not the
            // users_languages id.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Language _item;
                _item = new Language();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setCode(_cursor.getString(_cursorIndexOfCode));
                _item.setColor(_cursor.getString(_cursorIndexOfColor));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                }
                _item.setVip(_tmp == null ? null : _tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Language> getLearnedByUserId(final long userId) {
        // Same join as getAllNotLearnedByUserId but keeps the matched rows, so only languages the
        // user has a non-null learned_age for are returned, earliest learned_age first. Each
        // qualifying users_languages row yields its own result row, so two such rows for one
        // language list that language twice.
        final String _sql = "\n"
                + "        SELECT language.* \n"
                + "        FROM language \n"
                + "        LEFT JOIN users_languages \n"
                + "            ON users_languages.language_id = language.id \n"
                + "                AND users_languages.user_id = ?\n"
                + "                AND users_languages.learned_age IS NOT NULL \n"
                + "        WHERE 1\n"
                + "            AND users_languages.id IS NOT NULL\n"
                + "        ORDER BY users_languages.learned_age ASC\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single ? is the user_id inside the ON clause; the user filter is applied only there.
        _statement.bindLong(_argIndex, userId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Language _item;
                _item = new Language();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setCode(_cursor.getString(_cursorIndexOfCode));
                _item.setColor(_cursor.getString(_cursorIndexOfColor));
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                }
                // Same 0, non-zero or NULL conversion as in findById.
                _item.setVip(_tmp == null ? null : _tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor must be closed before the pooled statement is released, and both steps
            // run even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
