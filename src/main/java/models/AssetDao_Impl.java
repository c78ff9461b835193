/*
 * Reads and writes Asset rows through Room, converting between Asset objects and the fifteen
 * columns of the Asset table. Insert, update and delete adapters are built once in the
 * constructor, and a shared YearMonthConverter turns the ownership month to and from text in both
 * directions. Each query binds its arguments to a pooled statement, walks the Cursor with the same
 * per-row mapping and closes everything in finally. Writes run in their own transaction on the
 * shared RoomDatabase. Methods backed by AssetDao.DefaultImpls run their default bodies inside one
 * enclosing transaction, so their separate calls commit or roll back together.
 */
package models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.converters.YearMonthConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the Asset table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDao_Impl implements AssetDao {
  // One converter instance is shared by the insert and update binders and by every query, so the
  // text stored in the owned column and the text parsed back always go through the same pair of
  // conversions.
  private final YearMonthConverter __yearMonthTypeConverter = new YearMonthConverter();

  // The database every statement and transaction in this class runs on.
  private final RoomDatabase __db;

  // Used by insert and insertAll; reused across calls so the insert SQL is prepared once by the
  // adapter.
  private final EntityInsertionAdapter<Asset> __insertionAdapterOfAsset;

  // Removes rows by primary key only; used by delete.
  private final EntityDeletionOrUpdateAdapter<Asset> __deletionAdapterOfAsset;

  // Rewrites every column of the row whose id matches; used by update.
  private final EntityDeletionOrUpdateAdapter<Asset> __updateAdapterOfAsset;

  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAsset = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an Asset that still has id 0 is not stored
        // under key 0 and the column is left to assign one; OR ABORT makes any constraint conflict
        // throw instead of overwriting a row.
        return "INSERT OR ABORT INTO `Asset` (`id`,`asset_info_id`,`name`,`original_price`,`price`,`currency`,`color`,`size`,`age`,`owned`,`condition`,`is_loan`,`is_stolen`,`dealer_id`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // Bind positions 1 to 15 must match the column order in createQuery; the property read by
        // getType is what lands in asset_info_id.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Both prices are bound as doubles but read back with getFloat, so the value a caller gets
        // back is the float held on the Asset.
        stmt.bindDouble(4, value.getOriginalPrice());
        stmt.bindDouble(5, value.getPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSize());
        }
        stmt.bindLong(9, value.getAge());
        final String _tmp;
        // The ownership month is stored as the converter's text, and a null result from the
        // converter binds SQL NULL rather than a string.
        _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateWhenOwned());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindDouble(11, value.getCondition());
        final int _tmp_1;
        // isLoan and isStolen are plain booleans, so they are always stored as 1 or 0 and never
        // NULL; getStolenAssetsByUserId relies on true being stored as exactly 1.
        _tmp_1 = value.isLoan() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isStolen() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // dealer_id and user_id are nullable links; an asset whose user_id is NULL is what the
        // unowned and ready-to-buy queries look for.
        if (value.getDealerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDealerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the other fields of the passed Asset play no part in the
        // delete.
        return "DELETE FROM `Asset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAsset = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the object, and the WHERE clause picks the row by
        // that same id, so an update never moves a row to another key.
        return "UPDATE OR ABORT `Asset` SET `id` = ?,`asset_info_id` = ?,`name` = ?,`original_price` = ?,`price` = ?,`currency` = ?,`color` = ?,`size` = ?,`age` = ?,`owned` = ?,`condition` = ?,`is_loan` = ?,`is_stolen` = ?,`dealer_id` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Asset value) {
        // Positions 1 to 15 bind the new values in the same order and with the same null and
        // boolean handling as the insert binder.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getOriginalPrice());
        stmt.bindDouble(5, value.getPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSize());
        }
        stmt.bindLong(9, value.getAge());
        final String _tmp;
        _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateWhenOwned());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindDouble(11, value.getCondition());
        final int _tmp_1;
        _tmp_1 = value.isLoan() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isStolen() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getDealerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDealerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUserId());
        }
        // The sixteenth argument fills the WHERE id = ? placeholder; it reads the same getId as
        // position 1, so the row matched is the one whose id the object already holds.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public List<Asset> getAll() {
    // Reads every asset, owned or not, with no filter or ordering.
    final String _sql = "SELECT * FROM asset";
    // A pooled statement with no arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking read is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false requests no cursor copy and null gives no cancellation signal, so the live cursor is
    // read here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up once by column name; if the schema lacks any of these columns the
      // call throws before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The asset_info_id column feeds the type property, and the owned column a few lines below
      // feeds dateWhenOwned.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized from the row count; an empty table returns an empty list, not null.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        // The raw text, which is null for a NULL column, goes straight to the converter with no
        // isNull check, unlike dealer_id and user_id below.
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _item.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _item.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        // Any non-zero stored value reads as true, so the stored 1 from the binders round-trips to
        // true and 0 to false.
        _tmpIsLoan = _tmp_1 != 0;
        _item.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _item.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        // The NULL check has to come first, because getLong alone would turn a missing dealer into
        // 0, which cannot be told apart from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Asset findById(final long id) {
    // LIKE with a bound number compares text forms and has no wildcard to expand, so it matches
    // only an identical id; LIMIT 1 stops after the first match.
    final String _sql = "SELECT * FROM asset WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Asset _result;
      // When no row matches, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _result.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _result.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _result.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _result.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _result.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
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
  public List<Asset> findAllByUserId(final long userId) {
    // Matches assets whose user_id prints the same as the argument, so user 7 matches 7 but not
    // 17; rows with a NULL user_id never match.
    final String _sql = "SELECT * FROM asset WHERE user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is a primitive long, so this query cannot be used to ask for assets with no user; the
    // unowned queries use IS NULL for that.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _item.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _item.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _item.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _item.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Asset> findAllByDealerId(final long dealerId) {
    // Same text-form LIKE as findAllByUserId, applied to dealer_id; this returns both owned and
    // unowned assets of a dealer.
    final String _sql = "SELECT * FROM asset WHERE dealer_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _item.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _item.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _item.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _item.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Asset asset) {
    // Fails fast if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, the way a caller learns the key of an asset inserted
      // with id 0.
      long _result = __insertionAdapterOfAsset.insertAndReturnId(asset);
      // Without this mark endTransaction rolls the insert back, and an exception before it skips
      // the mark and rolls back too.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fullInsertAll(final List<Asset> assets) {
    // The default body in AssetDao.DefaultImpls runs under this single transaction, so every write
    // it makes commits or rolls back as a unit; no suspending-transaction check runs first here.
    __db.beginTransaction();
    try {
      AssetDao.DefaultImpls.fullInsertAll(AssetDao_Impl.this, assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Asset> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if the third of five assets aborts on a
      // conflict, the first two are rolled back as well.
      __insertionAdapterOfAsset.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Asset asset) {
    __db.assertNotSuspendingTransaction();
    // The adapter reports how many rows the update changed; the total is 1 when the id exists and
    // 0 when it does not, and no error is raised for a missing id.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAsset.handle(asset);
      // Marking success after the count is taken means a failed update rolls back and throws
      // instead of returning a count.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Asset asset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of removed rows from handle is dropped, so deleting an asset that is not stored
      // does nothing and reports nothing.
      __deletionAdapterOfAsset.handle(asset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Asset getRandomUnownedByIntType(final int type) {
    // The default body in AssetDao.DefaultImpls that turns the int type into a lookup runs inside
    // this one transaction, so all of its reads see one consistent state.
    __db.beginTransaction();
    try {
      Asset _result = AssetDao.DefaultImpls.getRandomUnownedByIntType(AssetDao_Impl.this, type);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Asset getRandomUnownedAssetbyStringTypes(final List<String> types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only assets with no user are candidates, filtered by membership of asset_info_id in the
    // given list.
    _stringBuilder.append("SELECT * FROM asset WHERE user_id IS NULL AND asset_info_id IN (");
    final int _inputSize = types.size();
    // Appends one placeholder per list entry, separated by commas: three types give IN (?,?,?) and
    // an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY RANDOM() shuffles the candidates on each call and LIMIT 1 keeps one, so repeated
    // calls can return different assets.
    _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The statement must be acquired with exactly as many arguments as placeholders, since the
    // binding loop below fills positions 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      // A null entry is bound as SQL NULL; an IN test against NULL is never true, so that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Bind positions start at 1 and advance once per entry in list order, matching the
      // placeholder order built above.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Asset _result;
      // No candidate row gives null, so callers must handle the case where every asset of these
      // types already has a user.
      if(_cursor.moveToFirst()) {
        _result = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _result.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _result.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _result.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _result.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _result.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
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
  public Asset getRandomUnownedAssetByStringType(final String type) {
    // Picks one random asset with no user whose asset_info_id matches type under LIKE, so a % or _
    // inside the string acts as a wildcard, and LIKE ignores ASCII letter case.
    final String _sql = "SELECT * FROM asset WHERE user_id IS NULL AND asset_info_id LIKE ? ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as SQL NULL; LIKE against NULL is never true, so the query then finds
    // no row and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final Asset _result;
      // Returns null when no unowned asset matches the type.
      if(_cursor.moveToFirst()) {
        _result = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _result.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _result.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _result.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _result.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _result.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _result.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _result.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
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
  public List<Asset> getStolenAssetsByUserId(final long userId) {
    // is_stolen = 1 matches the binders, which always store a stolen asset as exactly 1, and the
    // user filter uses the same text-form LIKE as findAllByUserId.
    final String _sql = "SELECT * FROM asset WHERE is_stolen = 1 AND user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // A user with no stolen assets gets an empty list, not null.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _item.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _item.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _item.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _item.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Asset> getUserStolenAssetsByUserIdAndType(final long userId, final int type) {
    // The default body in AssetDao.DefaultImpls that narrows stolen assets by type runs inside
    // this single transaction, so the queries it makes share one consistent view.
    __db.beginTransaction();
    try {
      List<Asset> _result = AssetDao.DefaultImpls.getUserStolenAssetsByUserIdAndType(AssetDao_Impl.this, userId, type);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Asset> findReadyToBuyAssetsByDealerId(final long dealerId) {
    // Unlike the other dealer query this compares with = instead of LIKE and keeps only rows whose
    // user_id is NULL, so assets a user already holds are excluded.
    final String _sql = "SELECT * FROM asset WHERE dealer_id = ? and user_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The dealer id is bound as a number, so = compares it directly against the stored integer.
    _statement.bindLong(_argIndex, dealerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_info_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDateWhenOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfIsLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loan");
      final int _cursorIndexOfIsStolen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stolen");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // A dealer with nothing unowned yields an empty list rather than null.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Asset _item;
        _item = new Asset();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getFloat(_cursorIndexOfOriginalPrice);
        _item.setOriginalPrice(_tmpOriginalPrice);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final YearMonth _tmpDateWhenOwned;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateWhenOwned);
        _tmpDateWhenOwned = __yearMonthTypeConverter.toYearMonth(_tmp);
        _item.setDateWhenOwned(_tmpDateWhenOwned);
        final float _tmpCondition;
        _tmpCondition = _cursor.getFloat(_cursorIndexOfCondition);
        _item.setCondition(_tmpCondition);
        final boolean _tmpIsLoan;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoan);
        _tmpIsLoan = _tmp_1 != 0;
        _item.setLoan(_tmpIsLoan);
        final boolean _tmpIsStolen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStolen);
        _tmpIsStolen = _tmp_2 != 0;
        _item.setStolen(_tmpIsStolen);
        final Long _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getLong(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and statement release sit in finally so both are freed even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
