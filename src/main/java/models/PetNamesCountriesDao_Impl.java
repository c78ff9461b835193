/*
 * Inserts link rows that tie a pet name id to a country code into pet_names_countries, putting all
 * rows of one call in a single transaction through a reusable insertion adapter.
 */
package models;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetNamesCountriesDao_Impl implements PetNamesCountriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PetNamesCountries> __insertionAdapterOfPetNamesCountries;

  public PetNamesCountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetNamesCountries = new EntityInsertionAdapter<PetNamesCountries>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif so SQLite can assign one; OR ABORT throws on a
        // constraint conflict, and insertAll's transaction then commits none of the batch.
        return "INSERT OR ABORT INTO `pet_names_countries` (`id`,`pet_name_id`,`country_code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PetNamesCountries value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPetNameId());
        // A null country code is stored as SQL NULL, and such a row can never satisfy country_code
        // = ? in the pet name queries.
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PetNamesCountries> petNamesCountries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPetNamesCountries.insert(petNamesCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
