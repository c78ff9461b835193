/*
 * Reads and writes GiftCard rows in gift_card_table through a Room RoomDatabase. The constructor
 * builds two reusable statement adapters: an INSERT OR REPLACE used by insertAll and an UPDATE
 * keyed by id used by updateGiftCount, both binding the ten columns in the same positional order.
 * getAll and selectGiftsAsc run pooled queries and map each cursor row back into a new GiftCard,
 * turning SQL NULL into null for the nullable fields. Each write, and getGift, runs between
 * beginTransaction and endTransaction, so a failure part way through commits nothing.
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
public final class GiftCardDao_Impl implements GiftCardDao {
    // Shared database handle; every query and transaction in this class goes through it.
    private final RoomDatabase db;

    // Built once in the constructor and reused by insertAll, so the insert SQL and its binding
    // live in one place.
    private final EntityInsertionAdapter<GiftCard> __insertionAdapterOfGiftCard;

    // Used only by updateGiftCount; it matches rows by id alone.
    private final EntityDeletionOrUpdateAdapter<GiftCard> __updateAdapterOfGiftCard;

    public GiftCardDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfGiftCard = new EntityInsertionAdapter<GiftCard>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a GiftCard that was never given an
                // id leaves key assignment to the database. OR REPLACE means a row whose id (or
                // another unique column) already exists is deleted and replaced instead of
                // failing.
                return "INSERT OR REPLACE INTO `gift_card_table` (`id`,`balance`,`count`,`happiness`,`health`,`looks`,`smarts`,`title`,`type`,`minAge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GiftCard value) {
                // Parameter positions 1 to 10 must follow the column list in createQuery exactly;
                // reordering one side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                // Boxed fields are checked for null and bound as SQL NULL, because unboxing a null
                // Integer in bindLong would throw a NullPointerException.
                if (value.getBalance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBalance());
                }
                // count is bound directly with no null branch, so it is always written as a
                // number.
                stmt.bindLong(3, value.getCount());
                if (value.getHappiness() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getHappiness());
                }
                if (value.getHealth() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getHealth());
                }
                if (value.getLooks() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getLooks());
                }
                if (value.getSmarts() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSmarts());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getMinAge() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getMinAge());
                }
            }
        };
        this.__updateAdapterOfGiftCard = new EntityDeletionOrUpdateAdapter<GiftCard>(__db) {
            @Override
            public String createQuery() {
                // The row is located by the trailing WHERE `id` = ? and every column, id included,
                // is overwritten from the object. OR ABORT makes a constraint violation fail this
                // statement with an exception rather than skip it.
                return "UPDATE OR ABORT `gift_card_table` SET `id` = ?,`balance` = ?,`count` = ?,`happiness` = ?,`health` = ?,`looks` = ?,`smarts` = ?,`title` = ?,`type` = ?,`minAge` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GiftCard value) {
                // Binding order matches the insert adapter for positions 1 to 10; position 11
                // below feeds the WHERE clause.
                stmt.bindLong(1, value.getId());
                if (value.getBalance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBalance());
                }
                stmt.bindLong(3, value.getCount());
                if (value.getHappiness() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getHappiness());
                }
                if (value.getHealth() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getHealth());
                }
                if (value.getLooks() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getLooks());
                }
                if (value.getSmarts() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSmarts());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getMinAge() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getMinAge());
                }
                // The id is bound a second time for the WHERE match. Because it equals the SET
                // value at position 1, the row keeps its key; a GiftCard whose id matches no row
                // updates nothing.
                stmt.bindLong(11, value.getId());
            }
        };
    }

    @Override
    public List<GiftCard> getAll() {
        // Returns every row in the table, in no guaranteed order, and an empty list when the table
        // is empty.
        final String _sql = "SELECT * FROM gift_card_table";
        // acquire takes a statement from a shared pool; the 0 is the number of ? placeholders and
        // must match the SQL. It is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guards against running this blocking read inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indices are resolved once, before the loop; a missing column throws here, so
            // a schema mismatch fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
            final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
            final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
            final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
            // Sized from the row count so the list does not need to grow while rows are added.
            final List<GiftCard> _result = new ArrayList<GiftCard>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GiftCard _item;
                _item = new GiftCard();
                // id and count use the primitive getters with no null check; each nullable column
                // is tested with isNull first so it becomes null instead of 0.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _item.setBalance(null);
                } else {
                    _item.setBalance(_cursor.getInt(_cursorIndexOfBalance));
                }
                _item.setCount(_cursor.getInt(_cursorIndexOfCount));
                if (_cursor.isNull(_cursorIndexOfHappiness)) {
                    _item.setHappiness(null);
                } else {
                    _item.setHappiness(_cursor.getInt(_cursorIndexOfHappiness));
                }
                if (_cursor.isNull(_cursorIndexOfHealth)) {
                    _item.setHealth(null);
                } else {
                    _item.setHealth(_cursor.getInt(_cursorIndexOfHealth));
                }
                if (_cursor.isNull(_cursorIndexOfLooks)) {
                    _item.setLooks(null);
                } else {
                    _item.setLooks(_cursor.getInt(_cursorIndexOfLooks));
                }
                if (_cursor.isNull(_cursorIndexOfSmarts)) {
                    _item.setSmarts(null);
                } else {
                    _item.setSmarts(_cursor.getInt(_cursorIndexOfSmarts));
                }
                // title and type are read with getString and no isNull check, relying on the
                // cursor returning null for a NULL column.
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfMinAge)) {
                    _item.setMinAge(null);
                } else {
                    _item.setMinAge(_cursor.getInt(_cursorIndexOfMinAge));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled statement released after, on both normal
            // return and exception; skipping release would keep the statement out of the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GiftCard getGift(final User user) {
        GiftCard _tmpResult;
        // Wraps the default implementation from GiftCardDao.DefaultImpls in one transaction, so
        // any reads and writes it makes through this DAO commit together or not at all.
        this.db.beginTransaction();
        try {
            // Passes this instance as the receiver, so the default implementation calls back into
            // the methods of this class.
            _tmpResult = GiftCardDao.DefaultImpls.getGift(GiftCardDao_Impl.this, user);
            // Reached only if the delegate returns normally; if it throws, endTransaction rolls
            // the transaction back and the exception propagates.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _tmpResult;
    }

    @Override
    public void insertAll(final List<GiftCard> gifts) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Inserts the whole list in one transaction: if any row throws, endTransaction rolls
            // back the earlier rows as well. Because of OR REPLACE, duplicate ids within the list
            // leave only the last one stored. An empty list commits an empty transaction.
            this.__insertionAdapterOfGiftCard.insert(gifts);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<GiftCard> selectGiftsAsc(final int userAge) {
        // A card qualifies when it has no minimum age or the minimum does not exceed the user's
        // age. For userAge 18, minAge 16 and NULL are returned and minAge 21 is not. Rows are
        // sorted by count, smallest first; the order among equal counts is not fixed.
        final String _sql = "SELECT * FROM gift_card_table WHERE minAge <= ? OR minAge IS NULL ORDER BY count ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder indices start at 1; userAge fills the single ? for minAge.
        _statement.bindLong(_argIndex, userAge);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
            final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
            final int _cursorIndexOfLooks = CursorUtil.getColumnIndexOrThrow(_cursor, "looks");
            final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minAge");
            final List<GiftCard> _result = new ArrayList<GiftCard>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GiftCard _item;
                _item = new GiftCard();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                    _item.setBalance(null);
                } else {
                    _item.setBalance(_cursor.getInt(_cursorIndexOfBalance));
                }
                _item.setCount(_cursor.getInt(_cursorIndexOfCount));
                if (_cursor.isNull(_cursorIndexOfHappiness)) {
                    _item.setHappiness(null);
                } else {
                    _item.setHappiness(_cursor.getInt(_cursorIndexOfHappiness));
                }
                if (_cursor.isNull(_cursorIndexOfHealth)) {
                    _item.setHealth(null);
                } else {
                    _item.setHealth(_cursor.getInt(_cursorIndexOfHealth));
                }
                if (_cursor.isNull(_cursorIndexOfLooks)) {
                    _item.setLooks(null);
                } else {
                    _item.setLooks(_cursor.getInt(_cursorIndexOfLooks));
                }
                if (_cursor.isNull(_cursorIndexOfSmarts)) {
                    _item.setSmarts(null);
                } else {
                    _item.setSmarts(_cursor.getInt(_cursorIndexOfSmarts));
                }
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                if (_cursor.isNull(_cursorIndexOfMinAge)) {
                    _item.setMinAge(null);
                } else {
                    _item.setMinAge(_cursor.getInt(_cursorIndexOfMinAge));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateGiftCount(final GiftCard gift) {
        // handle returns the number of rows the UPDATE changed, so the result is 1 when a row with
        // gift.id exists and 0 when none does.
        this.db.assertNotSuspendingTransaction();
        int _total = 0;
        this.db.beginTransaction();
        try {
            _total +=__updateAdapterOfGiftCard.handle(gift);
            this.db.setTransactionSuccessful();
            // Returning inside try is fine: setTransactionSuccessful has already run, so the
            // finally block's endTransaction commits before the value reaches the caller.
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }
}
