/*
 * Stores and loads Pet objects in the SQLite table `Pet` through Room. Writes go through three
 * adapters built once in the constructor. Each adapter binds a Pet's fields to positional
 * parameters of a fixed INSERT, DELETE or UPDATE statement, and the public write methods wrap each
 * adapter call in a transaction. Reads acquire a pooled query, run it, look up every column index
 * by name, build one Pet per row, and in a finally block close the cursor and release the query.
 * One YearMonthConverter is shared by all binders and readers, so the birth date is turned into
 * text and back the same way. The four getFull methods run PetDao's default implementations inside
 * one transaction on this same instance.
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

import database.AppDatabase;
import database.converters.YearMonthConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PetDao against one RoomDatabase. The suppressed warnings cover Room APIs used below;
 * all fields are final and set only by the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDao_Impl implements PetDao {
  // The database every statement and transaction here runs against. The write methods begin and
  // end transactions on it, and the read methods pass it to DBUtil.query.
  private final RoomDatabase __db;

  // Holds the INSERT statement for a Pet and its binder; insert and both insertAll overloads share
  // it.
  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  // Holds the DELETE statement. It binds only the id, so a Pet passed to delete needs nothing but
  // a correct id.
  private final EntityDeletionOrUpdateAdapter<Pet> __deletionAdapterOfPet;

  // Holds the UPDATE statement, which rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<Pet> __updateAdapterOfPet;

  // The one converter between YearMonth and the text in year_of_birth, used on both the write and
  // the read side. Its two directions must stay inverse, or a birth date written by insert will
  // come back different from findById or the list queries.
  private final YearMonthConverter __yearMonthTypeConverter = new YearMonthConverter();

  // Builds all three adapters against the given database, each as an anonymous class that supplies
  // its SQL and a bind method. None of them runs a statement until a public method calls it.
  public PetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder below fills the 21 placeholders of the INSERT in the same order as the column
    // list, which also matches the SELECT column names read back later.
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail the statement with an exception, which
        // then rolls back the caller's transaction. nullif(?, 0) turns an id of 0 into NULL, so a
        // Pet whose id was never set leaves the key to the database, while a nonzero id such as 7
        // is written as 7.
        return "INSERT OR ABORT INTO `Pet` (`id`,`name`,`happiness`,`health`,`smarts`,`loyalty`,`gender`,`life_span`,`year_of_birth`,`owned_age`,`is_alive`,`description`,`type`,`death_description`,`is_vip`,`is_adoption`,`price`,`relation`,`breed_id`,`skin_type_id`,`owner_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        // The id is always bound as a long, even when it is 0; the nullif in the SQL is what turns
        // 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Strings are checked for null first because SupportSQLiteStatement.bindString refuses a
        // null value. The name is stored as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The four stat values are floats, widened to double for bindDouble. They have no null
        // branch because the getters return primitives.
        stmt.bindDouble(3, value.getHappiness());
        stmt.bindDouble(4, value.getHealth());
        stmt.bindDouble(5, value.getSmarts());
        stmt.bindDouble(6, value.getLoyalty());
        // Gender is a primitive int, so it is always written as an integer and never NULL.
        stmt.bindLong(7, value.getGender());
        // The life span getter returns a boxed Integer. Null goes in as SQL NULL; any other value
        // is unboxed and widened to long.
        if (value.getLifeSpan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLifeSpan());
        }
        // The converter turns the birth YearMonth into the text stored in year_of_birth. If it
        // returns null, the column gets NULL rather than a string.
        final String _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Owned age follows the same boxed-Integer rule as life span: NULL for null, the number
        // otherwise.
        if (value.getOwnedAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOwnedAge());
        }
        // SQLite has no boolean type, so the alive flag is stored as 1 for true and 0 for false.
        // Readers treat any nonzero value as true.
        final int _tmp_1 = value.isAlive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Description is a nullable string. getPetsWithDescription later compares against exactly
        // this stored text.
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        // Type is stored verbatim; getPetsWithType matches it with plain equality, so the same
        // text must be used when querying.
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        // The death description is nullable text, handled like description.
        if (value.getDeathDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeathDescription());
        }
        // The vip and adoption flags use the same 1/0 encoding. loadAllAdoptionPets and
        // loadAllOtherPets filter on is_adoption = 1 and = 0, so this encoding must stay exactly 1
        // and 0 for those filters to find the rows.
        final int _tmp_2 = value.isVip() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isAdoption() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // Price is a boxed Integer and may be absent: NULL for null, else the value widened to
        // long.
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPrice());
        }
        // Relation is a primitive float, so it is always written and never NULL.
        stmt.bindDouble(18, value.getRelation());
        // Breed, skin type and owner ids are boxed Longs that may be null. A null owner_id is what
        // the two load queries look for when selecting unowned pets.
        if (value.getBreedId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBreedId());
        }
        if (value.getSkinTypeId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSkinTypeId());
        }
        // Owner id is the last of the 21 parameters. A null here leaves the pet unowned as far as
        // getPetsOfOwnerId and the load queries are concerned.
        if (value.getOwnerId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getOwnerId());
        }
      }
    };
    // The deletion adapter matches a single row by id. Every other field of the Pet passed in is
    // ignored.
    this.__deletionAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, the id; a Pet whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `Pet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes all 21 columns of the row found by id, so any field left at its
    // default in the passed Pet overwrites the stored value.
    this.__updateAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure throw and roll back. The id column is both
        // set and used in WHERE, and both take the same getId value, so the row keeps its id.
        return "UPDATE OR ABORT `Pet` SET `id` = ?,`name` = ?,`happiness` = ?,`health` = ?,`smarts` = ?,`loyalty` = ?,`gender` = ?,`life_span` = ?,`year_of_birth` = ?,`owned_age` = ?,`is_alive` = ?,`description` = ?,`type` = ?,`death_description` = ?,`is_vip` = ?,`is_adoption` = ?,`price` = ?,`relation` = ?,`breed_id` = ?,`skin_type_id` = ?,`owner_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        // Indexes 1 to 21 mirror the insert binder column for column. Unlike the INSERT there is
        // no nullif, so an id of 0 is bound as 0 and only matches a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getHappiness());
        stmt.bindDouble(4, value.getHealth());
        stmt.bindDouble(5, value.getSmarts());
        stmt.bindDouble(6, value.getLoyalty());
        stmt.bindLong(7, value.getGender());
        if (value.getLifeSpan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLifeSpan());
        }
        // The same converter instance as in the insert binder, so an update writes the birth date
        // in the same text form.
        final String _tmp = __yearMonthTypeConverter.fromYearMonth(value.getDateOfBirth());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getOwnedAge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOwnedAge());
        }
        // The alive, vip and adoption flags are again reduced to 1 or 0 so the is_adoption filters
        // keep working after an update.
        final int _tmp_1 = value.isAlive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        if (value.getDeathDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeathDescription());
        }
        final int _tmp_2 = value.isVip() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isAdoption() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPrice());
        }
        stmt.bindDouble(18, value.getRelation());
        // The three nullable ids keep the insert rule. Setting owner to null on update makes the
        // pet show up again in the unowned load queries.
        if (value.getBreedId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBreedId());
        }
        if (value.getSkinTypeId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSkinTypeId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getOwnerId());
        }
        // Parameter 22 is the WHERE id. It repeats the value bound at index 1, which is what keeps
        // the row's key unchanged.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  // Inserts one Pet and returns the row id SQLite assigned, for example the new key when the Pet's
  // id was 0.
  @Override
  public long insert(final Pet pet) {
    // Room throws here if called inside a suspending transaction, since this blocking path opens
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: the insert is committed only if
    // setTransactionSuccessful is reached. An exception from an aborted INSERT skips that call, so
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the Pet through the insertion adapter's bind method, executes the
      // INSERT and returns the new row id.
      long _result = __insertionAdapterOfPet.insertAndReturnId(pet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every Pet in the array in one transaction. If any row aborts, the rows already
  // inserted by this call are rolled back as well; an empty array inserts nothing and commits.
  @Override
  public void insertAll(final Pet... pets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array, rebinding and executing the shared INSERT for each
      // element in order.
      __insertionAdapterOfPet.insert(pets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The List overload behaves exactly like the varargs one: all elements in one transaction, all
  // or none kept.
  @Override
  public void insertAll(final List<Pet> pets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The elements are inserted in the list's iteration order; a failure partway through
      // discards the earlier ones with the transaction.
      __insertionAdapterOfPet.insert(pets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals pet.getId(). The number of rows removed is not reported, so a
  // missing row looks the same as a deleted one.
  @Override
  public void delete(final Pet pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter and executes the DELETE; the transaction
      // commits only if it returns normally.
      __deletionAdapterOfPet.handle(pet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with this Pet's fields and returns how many rows changed: 1 when the
  // id exists, 0 when it does not.
  @Override
  public int update(final Pet pet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A running total that handle adds to. With a single Pet it ends as either 0 or 1.
      int _total = 0;
      // handle runs the bound UPDATE and returns the count of affected rows from SQLite.
      _total += __updateAdapterOfPet.handle(pet);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of the table as Pet objects, or an empty list when the table is empty, never
  // null.
  @Override
  public List<Pet> getAll() {
    // The table is written in lowercase here and as `Pet` in the write statements; SQLite matches
    // table names without regard to case, so both refer to the same table.
    final String _sql = "SELECT * FROM pet";
    // The query object is taken from Room's pool with room for 0 arguments. It must be released in
    // the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal. The cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the column is missing, so renaming a column in the schema without changing these names
      // fails here at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      // The cursor starts before the first row; moveToNext returns false at once for an empty
      // result, leaving the empty list.
      while (_cursor.moveToNext()) {
        final Pet _item;
        // A fresh Pet is built per row and filled through setters, so Pet needs a no-argument
        // constructor and a setter for each column read.
        _item = new Pet();
        final long _tmpId;
        // The id is read as a long with no null check, so a NULL id would not be kept as null
        // here.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Strings need no isNull check because getString returns null for a NULL column, which
        // passes straight into the setter.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        // The stat columns are read with getFloat, matching the double binding on the write side.
        // Precision beyond float is lost on the way back.
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        // Gender is read as a primitive int, mirroring the int written by the binders.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        // Boxed columns are tested with isNull first, so a stored NULL comes back as null instead
        // of being turned into a number by getInt.
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        // The stored text is handed to the converter, which rebuilds the YearMonth; a NULL column
        // passes null to toYearMonth.
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        // The stored 1 or 0 becomes a boolean by comparing with zero. For example 1 gives true, 0
        // gives false, and any other nonzero value also gives true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        // Price may be NULL and is then kept as null rather than a zero price.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        // Relation is read without a null check, like the other float columns.
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        // The three id columns are read as Long so that NULL survives the round trip from the
        // write binders.
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        // Rows are added in cursor order. The SELECT has no ORDER BY, so callers should not rely
        // on any particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs on every exit path, including an
      // exception thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the pets whose type column equals the argument exactly. With a null argument the
  // comparison type = NULL is never true in SQL, so the result is an empty list.
  @Override
  public List<Pet> getPetsWithType(final String type) {
    final String _sql = "SELECT * FROM pet WHERE type = ?";
    // The pooled query is acquired with room for one bound argument, the type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1; this query has only one.
    int _argIndex = 1;
    // bindNull is used for a null type because bindString does not take null. The result is then
    // empty, as noted above.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The same suspending-transaction check as the write methods, made just before the query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly on the database; everything after it is in try so the cursor
    // cannot leak.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookup runs again for this cursor. Because SELECT * returns all columns, the
      // indexes match those in getAll, but they are resolved by name, not assumed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Sized to the number of matching rows; a type with no pets gives an empty list, not null.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        // Each matching row becomes its own Pet, so two calls return separate objects even for the
        // same row.
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The same converter as the write binders reads year_of_birth back, so the date matches
        // what insert or update stored.
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        // The alive flag is read back with the nonzero test, the inverse of the 1/0 written on
        // insert.
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        // The returned pets' type always equals the argument, since the WHERE clause filtered on
        // it.
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        // A NULL owner_id becomes null, which marks the pet as unowned for callers.
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement goes back to Room's pool only after the cursor is closed; both steps happen
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the pets whose description equals the argument exactly. A null argument matches no
  // rows, for the same reason as getPetsWithType.
  @Override
  public List<Pet> getPetsWithDescription(final String description) {
    final String _sql = "SELECT * FROM pet WHERE description = ?";
    // One argument slot is reserved in the pooled query for the description.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description is bound as SQL NULL instead of passing null to bindString.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    __db.assertNotSuspendingTransaction();
    // From here on the method maps rows exactly as getAll does; only the WHERE clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Capacity comes from the number of matching descriptions; none gives an empty list.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The birth date text is converted back to YearMonth through the shared converter.
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        // Each returned pet's description equals the argument, since the WHERE clause compared on
        // it.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        _result.add(_item);
      }
      // The list is returned from inside try; the finally block still closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns pets stored with is_adoption = 0 and no owner id, so pets flagged for adoption and
  // pets with an owner are both left out.
  @Override
  public List<Pet> loadAllOtherPets() {
    // Both conditions are fixed in the SQL. The 0 relies on the write binders storing false as
    // exactly 0.
    final String _sql = "SELECT * FROM pet WHERE is_adoption = 0 AND owner_id IS NULL";
    // No arguments are bound, so the query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Presized from the count of unowned, non-adoption rows.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        // Every pet returned here has the adoption flag false, since only is_adoption = 0 rows are
        // selected.
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        // Owner id is always null on pets from this query because of the IS NULL filter, but it is
        // still read from the column.
        _item.setOwnerId(_tmpOwnerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns pets stored with is_adoption = 1 and no owner id, the counterpart of loadAllOtherPets.
  // The two queries together cover every unowned row whose flag is 0 or 1.
  @Override
  public List<Pet> loadAllAdoptionPets() {
    // The 1 must match the value the write binders use for true, or no adoption pet would be
    // found.
    final String _sql = "SELECT * FROM pet WHERE is_adoption = 1 AND owner_id IS NULL";
    // Like loadAllOtherPets, this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Sized from the number of unowned adoption rows.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        // Every pet read here has the adoption flag true, because of the filter.
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        // Owner id is null for every row here because of the owner_id IS NULL condition.
        _item.setOwnerId(_tmpOwnerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the pet with the given id, or null when none exists.
  @Override
  public Pet findById(final long id) {
    // LIKE compares the text of id with the text of the bound number. Since a bound integer holds
    // no % or _ wildcards, this acts as equality: 7 matches id 7 but not 17. LIMIT 1 caps the
    // result at one row.
    final String _sql = "SELECT * FROM pet WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Final and assigned on exactly one branch, so the method returns either a filled Pet or
      // null.
      final Pet _result;
      // moveToFirst is false when no row has this id; that is the only way to get a null result.
      if (_cursor.moveToFirst()) {
        // Built only after a row is found, so a missing id never creates an empty Pet.
        _result = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _result.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _result.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _result.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _result.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _result.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // The birth date goes through the same converter as every list query.
        _result.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _result.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _result.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _result.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _result.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _result.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _result.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _result.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _result.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _result.setOwnerId(_tmpOwnerId);
      } else {
        // No matching row gives null, not an exception; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a pet was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the pets whose ids appear in the array. Ids with no row are skipped, and an id listed
  // twice still returns its row once, because IN only tests membership.
  @Override
  public List<Pet> loadAllByIds(final long[] petIds) {
    // The SQL text is built at runtime, because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM pet WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL runs.
    final int _inputSize = petIds.length;
    // appendPlaceholders writes one ? per id, separated by commas. For ids {3, 5, 9} the SQL
    // becomes SELECT * FROM pet WHERE id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the argument count equals the array length,
    // 3 in the example above.
    final int _argCount = 0 + _inputSize;
    // The pooled query is acquired for this exact SQL and argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order to positions 1, 2, 3 and so on, each filling the matching
    // placeholder.
    for (long _item : petIds) {
      _statement.bindLong(_argIndex, _item);
      // The index moves one step per id so every placeholder gets a value before the query runs.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // Rows come back in whatever order SQLite returns them, not in the order of petIds.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // Each pet's birth date is rebuilt through the shared converter, as in the other queries.
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        _item.setOwnerId(_tmpOwnerId);
        // One Pet is added per matching row, so the list can be shorter than the array when ids
        // are missing.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the pets whose owner_id equals the argument. Rows with a NULL owner never match, since
  // NULL is not equal to any number.
  @Override
  public List<Pet> getPetsOfOwnerId(final long ownerId) {
    final String _sql = "SELECT * FROM pet WHERE owner_id = ?";
    // One argument slot, for the owner id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The owner id is bound as a long; it is a primitive, so no null branch is needed.
    _statement.bindLong(_argIndex, ownerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHappiness = CursorUtil.getColumnIndexOrThrow(_cursor, "happiness");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfSmarts = CursorUtil.getColumnIndexOrThrow(_cursor, "smarts");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifeSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "life_span");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "year_of_birth");
      final int _cursorIndexOfOwnedAge = CursorUtil.getColumnIndexOrThrow(_cursor, "owned_age");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_alive");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeathDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "death_description");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsAdoption = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adoption");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "breed_id");
      final int _cursorIndexOfSkinTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skin_type_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      // An owner with no pets yields an empty list.
      final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pet _item;
        _item = new Pet();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final float _tmpHappiness;
        _tmpHappiness = _cursor.getFloat(_cursorIndexOfHappiness);
        _item.setHappiness(_tmpHappiness);
        final float _tmpHealth;
        _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
        _item.setHealth(_tmpHealth);
        final float _tmpSmarts;
        _tmpSmarts = _cursor.getFloat(_cursorIndexOfSmarts);
        _item.setSmarts(_tmpSmarts);
        final float _tmpLoyalty;
        _tmpLoyalty = _cursor.getFloat(_cursorIndexOfLoyalty);
        _item.setLoyalty(_tmpLoyalty);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final Integer _tmpLifeSpan;
        if (_cursor.isNull(_cursorIndexOfLifeSpan)) {
          _tmpLifeSpan = null;
        } else {
          _tmpLifeSpan = _cursor.getInt(_cursorIndexOfLifeSpan);
        }
        _item.setLifeSpan(_tmpLifeSpan);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        // Dates are converted the same way as in every other reader here.
        _item.setDateOfBirth(__yearMonthTypeConverter.toYearMonth(_tmp));
        final Integer _tmpOwnedAge;
        if (_cursor.isNull(_cursorIndexOfOwnedAge)) {
          _tmpOwnedAge = null;
        } else {
          _tmpOwnedAge = _cursor.getInt(_cursorIndexOfOwnedAge);
        }
        _item.setOwnedAge(_tmpOwnedAge);
        final boolean _tmpIsAlive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = _tmp_1 != 0;
        _item.setAlive(_tmpIsAlive);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDeathDescription;
        _tmpDeathDescription = _cursor.getString(_cursorIndexOfDeathDescription);
        _item.setDeathDescription(_tmpDeathDescription);
        final boolean _tmpIsVip;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVip);
        _tmpIsVip = _tmp_2 != 0;
        _item.setVip(_tmpIsVip);
        final boolean _tmpIsAdoption;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdoption);
        _tmpIsAdoption = _tmp_3 != 0;
        _item.setAdoption(_tmpIsAdoption);
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final float _tmpRelation;
        _tmpRelation = _cursor.getFloat(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final Long _tmpBreedId;
        if (_cursor.isNull(_cursorIndexOfBreedId)) {
          _tmpBreedId = null;
        } else {
          _tmpBreedId = _cursor.getLong(_cursorIndexOfBreedId);
        }
        _item.setBreedId(_tmpBreedId);
        final Long _tmpSkinTypeId;
        if (_cursor.isNull(_cursorIndexOfSkinTypeId)) {
          _tmpSkinTypeId = null;
        } else {
          _tmpSkinTypeId = _cursor.getLong(_cursorIndexOfSkinTypeId);
        }
        _item.setSkinTypeId(_tmpSkinTypeId);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        // Owner id on each returned pet equals the argument, because of the WHERE clause.
        _item.setOwnerId(_tmpOwnerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs last, after the list is built or after any failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs PetDao's default getFullAdoptionPets, reached through DefaultImpls, inside one
  // transaction. Everything it reads or writes through this DAO or the given database commits
  // together or rolls back together.
  @Override
  public List<Pet> getFullAdoptionPets(final AppDatabase db) {
    // The transaction is opened before the default method runs, so its several queries share one
    // transaction on this thread.
    __db.beginTransaction();
    try {
      // The DAO passed in is this instance, so the default method's calls come back into the
      // queries above and run inside the open transaction.
      List<Pet> _result = PetDao.DefaultImpls.getFullAdoptionPets(PetDao_Impl.this, db);
      // The transaction is marked successful only if the default method returned without throwing;
      // the result is returned after endTransaction runs in finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The same transaction wrapper, around PetDao's default getFullOthersPets.
  @Override
  public List<Pet> getFullOthersPets(final AppDatabase db) {
    __db.beginTransaction();
    try {
      // This instance and the given database are passed through unchanged; what the default method
      // does with them is defined in PetDao.
      List<Pet> _result = PetDao.DefaultImpls.getFullOthersPets(PetDao_Impl.this, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps PetDao's default getFullPetById in a transaction, passing the id through as given. The
  // result is whatever that method returns, which may be null.
  @Override
  public Pet getFullPetById(final AppDatabase db, final long id) {
    __db.beginTransaction();
    try {
      // If the default method throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back its work.
      Pet _result = PetDao.DefaultImpls.getFullPetById(PetDao_Impl.this, db, id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps PetDao's default getFullPetsOfOwnerId in a transaction, passing the owner id through
  // unchanged.
  @Override
  public List<Pet> getFullPetsOfOwnerId(final AppDatabase db, final long OwnerID) {
    __db.beginTransaction();
    try {
      // The default method receives this DAO, the database and the owner id; its calls into this
      // DAO join the same transaction.
      List<Pet> _result = PetDao.DefaultImpls.getFullPetsOfOwnerId(PetDao_Impl.this, db, OwnerID);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every exit path and commits only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }
}
