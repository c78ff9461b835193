/*
 * Inserts rows linking a first name id to a country code into `first_names_countries`, with each
 * batch in one transaction on the shared database.
 */
package models;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class FirstNamesCountriesDao_Impl implements FirstNamesCountriesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FirstNamesCountries> __insertionAdapterOfFirstNamesCountries;

  public FirstNamesCountriesDao_Impl(RoomDatabase _db) {
    this.db = _db;
    this.__insertionAdapterOfFirstNamesCountries = new EntityInsertionAdapter<FirstNamesCountries>(_db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL. first_name_id comes from a primitive and is bound
        // unconditionally, and only country_code may be NULL.
        return "INSERT OR ABORT INTO `first_names_countries` (`id`,`first_name_id`,`country_code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirstNamesCountries value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstNameId());
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<FirstNamesCountries> firstNamesCountries) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A conflict in any row throws before setTransactionSuccessful, so no row of the list is
      // kept. An empty list commits nothing.
      __insertionAdapterOfFirstNamesCountries.insert(firstNamesCountries);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
