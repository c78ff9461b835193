/*
 * Writes rows that link a last name id to a country code into `last_names_countries`. A single
 * insertion adapter, built once in the constructor, does the work, and the whole list is inserted
 * inside one transaction.
 */
package models;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastNamesCountriesDao_Impl implements LastNamesCountriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastNamesCountries> __insertionAdapterOfLastNamesCountries;

  public LastNamesCountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastNamesCountries = new EntityInsertionAdapter<LastNamesCountries>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL by nullif so the database can assign one; OR ABORT throws on
        // a conflict.
        return "INSERT OR ABORT INTO `last_names_countries` (`id`,`last_name_id`,`country_code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastNamesCountries value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastNameId());
        // A null country code is stored as NULL instead of reaching bindString.
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<LastNamesCountries> lastNamesCountries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, endTransaction rolls back every row of this call, including ones
      // already inserted.
      __insertionAdapterOfLastNamesCountries.insert(lastNamesCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
