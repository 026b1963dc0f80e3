/*
 * Stores and reads driver records in the SQLite table drivers through Room. The constructor builds
 * one insertion adapter, one update adapter and a set of reusable single-purpose statements, all
 * tied to the same RoomDatabase. Each targeted write acquires its statement, binds its arguments,
 * runs it inside a transaction on Room's coroutine executor and then releases it. insert and
 * update wrap the interface's default bodies in an outer withTransaction, while fetch and
 * setAvailability call theirs directly. observeFlow and fetchDriver run the same single-row SELECT
 * and map the cursor to a Driver by hand: the first as a Flow that re-queries whenever drivers
 * changes, the second once.
 */
package com.garvotia.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.garvotia.data.entities.Driver;
import com.garvotia.data.entities.embedded.Employer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class IDriverRepository_Impl implements IDriverRepository {
  /**
   * Shared by every adapter, statement and query in this class; each transaction below begins and
   * ends on this one database object.
   */
  private final RoomDatabase db;

  /**
   * Writes all 38 columns with INSERT OR REPLACE, so a row that clashes on a primary or unique key
   * is removed and replaced by the new one rather than raising an error.
   */
  private final EntityInsertionAdapter<Driver> __insertAdapterOfDriver;

  /**
   * Rewrites every column of the row whose _id equals the Driver's courier id; the number of rows
   * touched is not checked by _update, so a Driver that matches no row changes nothing and reports
   * no error.
   */
  private final EntityDeletionOrUpdateAdapter<Driver> __updateAdapterOfDriver;

  /**
   * Each SharedSQLiteStatement below reuses one compiled statement while it is free, handing it
   * out through acquire; every caller must give it back through release. None of these statements
   * has a WHERE clause, so each one touches every row in drivers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfSetClockIn;

  private final SharedSQLiteStatement __preparedStmtOfSetClockOut;

  /**
   * The increment is computed by SQLite itself, so the new count never depends on a value read
   * into Java first.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementPatches;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNextClockInTimestamp;

  /**
   * Sets clocked_in and clock_in_toggle_in_progress in one statement, so the two columns always
   * change together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailabilityState;

  private final SharedSQLiteStatement __preparedStmtOfSetAvailabilityToggleInProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMaxDropoffDistance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAutoAcceptOffers;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePhone;

  /**
   * Writes phone type, clocked-in state and both terms-of-use columns in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTermsOfService;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDriverAddress;

  /**
   * Static entry that takes the repository as an explicit first argument, letting code outside the
   * class, such as case 0 of IDriverRepository_Impl$$ExternalSyntheticLambda1, reach the private
   * insertWithDefaults below.
   */
  public static Object insertWithDefaults(IDriverRepository_Impl impl, Driver driver,
      boolean flag, Continuation continuation) {
    return impl.insertWithDefaults(driver, flag, continuation);
  }

  /**
   * Same kind of static bridge, for the private updateWithDefaults.
   */
  public static Object updateWithDefaults(IDriverRepository_Impl impl, Driver driver,
      Driver otherDriver, Continuation continuation) {
    return impl.updateWithDefaults(driver, otherDriver, continuation);
  }

  /**
   * Nothing here touches the database: each adapter and statement only defines its SQL through
   * createQuery, and Room prepares that SQL when the object is first acquired.
   */
  public IDriverRepository_Impl(@NonNull RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfDriver = new EntityInsertionAdapter<Driver>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 38 placeholders must stay in the same order as the bind indices
        // below; adding a column means adding a placeholder here and a bind call at the next
        // index.
        return "INSERT OR REPLACE INTO `drivers` (`_id`,`first_name`,`last_name`,`chosen_name`,`phone`,`phone_type`,`delivery_method`,`photo_url`,`address_1`,`address_2`,`city`,`state`,`zip`,`email`,`clocked_in`,`dps_payment_toggle`,`terms_of_use_date`,`terms_of_use_version`,`time_zone_id`,`region_id`,`tier_id`,`tier_name`,`lifecycle_status`,`created`,`last_region_boundaries_sync`,`last_address_update`,`is_new_driver`,`e_tax_form_opt_in`,`clock_in_time`,`location_patches`,`next_clock_in_timestamp`,`clock_in_toggle_in_progress`,`max_dropoff_distance`,`auto_accept_offers_enabled`,`learning_hub_url`,`grocery_delivery_eligible`,`employer_id`,`employer_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Driver value) {
        // Each nullable String column binds SQL NULL when its getter returns null instead of
        // handing null to bindString; the same pattern repeats for every text column down to index
        // 24.
        if (value.getCourierId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourierId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getChosenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChosenName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneType());
        }
        if (value.getDeliveryMethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryMethod());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZip());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.getClockedIn() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDpsPaymentToggle() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getTermsOfUseDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTermsOfUseDate());
        }
        if (value.getTermsOfUseVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTermsOfUseVersion());
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeZoneId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionId());
        }
        if (value.getTierId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTierId());
        }
        if (value.getTierName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTierName());
        }
        if (value.getLifecycleStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLifecycleStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated());
        }
        // These primitive long fields bind directly with no null branch, so the columns always
        // receive a number on write.
        stmt.bindLong(25, value.getLastRegionBoundarySync());
        stmt.bindLong(26, value.getLastAddressUpdate());
        final int _tmp_2;
        _tmp_2 = value.isNewDriver() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getETaxFormOptIn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        // clock_in_time is a boxed Long: null binds NULL, otherwise the value is unboxed into
        // bindLong.
        if (value.getClockInTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getClockInTime());
        }
        stmt.bindLong(30, value.getLocationPatches());
        stmt.bindLong(31, value.getNextClockInTimestamp());
        final int _tmp_4;
        _tmp_4 = value.isClockInToggleInProgress() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        if (value.getMaxDropoffDistance() == null) {
          stmt.bindNull(33);
        } else {
          // Stored through bindDouble as a floating-point value; a null distance leaves the column
          // NULL.
          stmt.bindDouble(33, value.getMaxDropoffDistance());
        }
        final Integer _tmp_5;
        // Three-state flag: null stays NULL, true becomes 1 and false becomes 0, so the readers
        // below can tell an unset value from false.
        if (value.getAutoAcceptOffersEnabled() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAutoAcceptOffersEnabled() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        if (value.getLearningHubUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLearningHubUrl());
        }
        final int _tmp_6;
        _tmp_6 = value.getGroceryDeliveryEligible() ? 1 : 0;
        stmt.bindLong(36, _tmp_6);
        // The Employer is flattened into employer_id and employer_name. getEmployer() is
        // dereferenced without a null check, so each Driver passed in must carry an Employer.
        final Employer _tmpEmployer = value.getEmployer();
        stmt.bindLong(37, _tmpEmployer.getId());
        if (_tmpEmployer.getEmployerName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmpEmployer.getEmployerName());
        }
      }
    };
    this.__updateAdapterOfDriver = new EntityDeletionOrUpdateAdapter<Driver>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement, undo its change and
        // throw. The 39th placeholder is the WHERE key, bound after the 38 column values.
        return "UPDATE OR ABORT `drivers` SET `_id` = ?,`first_name` = ?,`last_name` = ?,`chosen_name` = ?,`phone` = ?,`phone_type` = ?,`delivery_method` = ?,`photo_url` = ?,`address_1` = ?,`address_2` = ?,`city` = ?,`state` = ?,`zip` = ?,`email` = ?,`clocked_in` = ?,`dps_payment_toggle` = ?,`terms_of_use_date` = ?,`terms_of_use_version` = ?,`time_zone_id` = ?,`region_id` = ?,`tier_id` = ?,`tier_name` = ?,`lifecycle_status` = ?,`created` = ?,`last_region_boundaries_sync` = ?,`last_address_update` = ?,`is_new_driver` = ?,`e_tax_form_opt_in` = ?,`clock_in_time` = ?,`location_patches` = ?,`next_clock_in_timestamp` = ?,`clock_in_toggle_in_progress` = ?,`max_dropoff_distance` = ?,`auto_accept_offers_enabled` = ?,`learning_hub_url` = ?,`grocery_delivery_eligible` = ?,`employer_id` = ?,`employer_name` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Driver value) {
        // Indices 1 to 38 mirror the insert binding exactly, column for column, including the null
        // branches and the 1/0 encoding of booleans.
        if (value.getCourierId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourierId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getChosenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChosenName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneType());
        }
        if (value.getDeliveryMethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryMethod());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZip());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        final int _tmp;
        _tmp = value.getClockedIn() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDpsPaymentToggle() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getTermsOfUseDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTermsOfUseDate());
        }
        if (value.getTermsOfUseVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTermsOfUseVersion());
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeZoneId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionId());
        }
        if (value.getTierId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTierId());
        }
        if (value.getTierName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTierName());
        }
        if (value.getLifecycleStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLifecycleStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated());
        }
        stmt.bindLong(25, value.getLastRegionBoundarySync());
        stmt.bindLong(26, value.getLastAddressUpdate());
        final int _tmp_2;
        _tmp_2 = value.isNewDriver() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getETaxFormOptIn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getClockInTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getClockInTime());
        }
        stmt.bindLong(30, value.getLocationPatches());
        stmt.bindLong(31, value.getNextClockInTimestamp());
        final int _tmp_4;
        _tmp_4 = value.isClockInToggleInProgress() ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        if (value.getMaxDropoffDistance() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getMaxDropoffDistance());
        }
        final Integer _tmp_5;
        if (value.getAutoAcceptOffersEnabled() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAutoAcceptOffersEnabled() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        if (value.getLearningHubUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLearningHubUrl());
        }
        final int _tmp_6;
        _tmp_6 = value.getGroceryDeliveryEligible() ? 1 : 0;
        stmt.bindLong(36, _tmp_6);
        final Employer _tmpEmployer = value.getEmployer();
        stmt.bindLong(37, _tmpEmployer.getId());
        if (_tmpEmployer.getEmployerName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmpEmployer.getEmployerName());
        }
        // Placeholder 39 feeds WHERE `_id` = ? with the same courier id that index 1 writes, so
        // the row keeps its key. A null id binds NULL, and because NULL = NULL is not true in SQL
        // the update then matches no row.
        if (value.getCourierId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCourierId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every driver row; the statement has no placeholders, so delete binds nothing.
        final String _query = "DELETE FROM drivers";
        return _query;
      }
    };
    this.__preparedStmtOfSetClockIn = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clock-in sets clocked_in to 1, resets location_patches to 0 and stamps clock_in_time
        // from the only placeholder, all in one statement. Example: a row at 7 patches with
        // clock_in_time NULL, clocked in at 1000, becomes clocked_in = 1, location_patches = 0,
        // clock_in_time = 1000.
        final String _query = "UPDATE drivers SET clocked_in = 1, location_patches = 0, clock_in_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetClockOut = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears clocked_in only; clock_in_time and location_patches keep the values the last
        // clock-in or increment left.
        final String _query = "UPDATE drivers SET clocked_in = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementPatches = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: a row at 4 patches becomes 5. A NULL count would stay NULL, because NULL + 1 is
        // NULL in SQL.
        final String _query = "UPDATE drivers SET location_patches = location_patches + 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNextClockInTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE drivers SET next_clock_in_timestamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvailabilityState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders in order are clocked_in then clock_in_toggle_in_progress, matching bind
        // indices 1 and 2 in updateAvailabilityState.
        final String _query = "UPDATE drivers SET clocked_in = ?, clock_in_toggle_in_progress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAvailabilityToggleInProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE drivers SET clock_in_toggle_in_progress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaxDropoffDistance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE drivers SET max_dropoff_distance = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAutoAcceptOffers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE drivers SET auto_accept_offers_enabled = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE drivers SET phone = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTermsOfService = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite matches table names without regard to case, so DRIVERS names the same table, and
        // the surrounding newlines and spaces are ignored by the SQL parser. Placeholder order is
        // phone_type, clocked_in, terms_of_use_date, terms_of_use_version, matching indices 1 to 4
        // in updateTermsOfService.
        final String _query = "\n"
                + "        UPDATE DRIVERS SET \n"
                + "        phone_type = ?, clocked_in = ?, terms_of_use_date = ?,\n"
                + "        terms_of_use_version = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDriverAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five placeholders in the order address_1, address_2, city, state, zip;
        // updateDriverAddress binds them at indices 1 to 5 in that order.
        final String _query = "\n"
                + "        UPDATE drivers SET \n"
                + "        address_1 = ?, address_2 = ?, city = ?, state = ?, zip = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Calls the interface's default insert body in IDriverRepository.DefaultImpls with this DAO as
   * the receiver, so any DAO calls that body makes run against this class.
   */
  private Object insertWithDefaults(Driver driver, boolean flag, Continuation continuation) {
    return IDriverRepository.DefaultImpls.insert(this, driver, flag, continuation);
  }

  /**
   * Same for the default update body, which receives both Driver arguments in the order given.
   */
  private Object updateWithDefaults(Driver driver, Driver otherDriver, Continuation continuation) {
    return IDriverRepository.DefaultImpls.update(this, driver, otherDriver, continuation);
  }

  /**
   * Writes the whole Driver row through the INSERT OR REPLACE adapter. CoroutinesRoom.execute with
   * true runs the Callable on Room's transaction dispatcher and resumes the continuation with Unit
   * once it finishes.
   */
  @Override
  public Object _insert(final Driver driver, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped
        // and endTransaction in the finally rolls the write back before the exception reaches the
        // caller.
        db.beginTransaction();
        try {
          __insertAdapterOfDriver.insert(driver);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object _update(final Driver driver, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the Driver and runs the UPDATE; the affected-row count it returns is
          // discarded, so a Driver that matches no row completes without error.
          __updateAdapterOfDriver.handle(driver);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final Driver driver, final boolean flag, final Continuation<? super Unit> continuation) {
    // withTransaction runs the lambda inside one transaction. It calls
    // insertWithDefaults with the driver and the flag, so everything the interface's default
    // insert writes through this DAO commits or rolls back together. The transactions opened by
    // the inner calls nest inside this one.
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> insertWithDefaults(driver, flag, __cont), continuation);
  }

  @Override
  public Object update(final Driver driver, final Driver otherDriver, final Continuation<? super Unit> continuation) {
    // Same transactional wrapping as insert, through updateWithDefaults.
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> updateWithDefaults(driver, otherDriver, __cont), continuation);
  }

  /**
   * Passes straight to the interface's default fetch; unlike insert and update, no outer
   * withTransaction is opened here.
   */
  @Override
  public Object fetch(final Continuation<? super Driver> continuation) {
    return IDriverRepository.DefaultImpls.fetch(this, continuation);
  }

  /**
   * Also delegated directly to the default body, with no outer transaction opened by this method.
   */
  @Override
  public Object setAvailability(final boolean available, final Continuation<? super Unit> continuation) {
    return IDriverRepository.DefaultImpls.setAvailability(this, available, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the outer try, so the finally that releases it runs
        // only once it is really held, and it still runs when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. It is ignored here, so
            // deleting from an empty table finishes as a no-op.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object _setClockIn(final long clockInTime, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetClockIn.acquire();
        // SQLite parameters are numbered from 1; clockInTime fills the only placeholder of the
        // clock-in statement.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clockInTime);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Returns the statement to its shared slot so the next _setClockIn can reuse it instead
          // of preparing a new one.
          __preparedStmtOfSetClockIn.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object _setClockOut(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No placeholders to bind, so the statement runs exactly as prepared.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetClockOut.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetClockOut.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object incrementPatches(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Each call adds exactly one. Two calls both take effect, since each runs in its own
        // transaction and SQLite computes every increment from the stored value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementPatches.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncrementPatches.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object updateNextClockInTimestamp(final long nextClockInTimeInMillis,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextClockInTimestamp.acquire();
        int _argIndex = 1;
        // The timestamp is bound as given, with no range check here, so zero or negative values
        // are stored as well.
        _stmt.bindLong(_argIndex, nextClockInTimeInMillis);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNextClockInTimestamp.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAvailabilityState(final boolean isClockedIn,
      final boolean isClockInToggleInProgress, final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailabilityState.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Example: isClockedIn = true and isClockInToggleInProgress = false bind 1 and then 0,
        // giving clocked_in = 1 and clock_in_toggle_in_progress = 0 on every row.
        _tmp = isClockedIn ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = isClockInToggleInProgress ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAvailabilityState.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object setAvailabilityToggleInProgress(final boolean isClockInToggleInProgress,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAvailabilityToggleInProgress.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Only the in-progress flag changes; clocked_in keeps its stored value.
        _tmp = isClockInToggleInProgress ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetAvailabilityToggleInProgress.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateMaxDropoffDistance(final Double distance_miles,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaxDropoffDistance.acquire();
        int _argIndex = 1;
        // A null distance writes NULL, which observeFlow and fetchDriver read back as a null
        // Double rather than 0.
        if (distance_miles == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, distance_miles);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMaxDropoffDistance.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAutoAcceptOffers(final Boolean autoAcceptEnabled,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutoAcceptOffers.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        // Keeps all three states: null binds NULL, true binds 1 and false binds 0; the readers
        // turn NULL back into a null Boolean.
        if (autoAcceptEnabled == null) {
          _tmp = null;
        } else {
          _tmp = autoAcceptEnabled ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAutoAcceptOffers.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updatePhone(final String phone, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
        int _argIndex = 1;
        // A null phone stores NULL in the column rather than an empty string.
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePhone.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateTermsOfService(final String newPhoneType, final boolean newClockedInState,
      final Long newTermsOfUseTimestampInMilliseconds, final String newTermsOfUseVersion,
      final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTermsOfService.acquire();
        int _argIndex = 1;
        // Indices follow the placeholder order of the terms-of-service statement; changing the SQL
        // means renumbering these bindings.
        if (newPhoneType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newPhoneType);
        }
        _argIndex = 2;
        final int _tmp;
        // newClockedInState is a plain boolean, so this call always sets clocked_in to 0 or 1.
        _tmp = newClockedInState ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // The terms-of-use timestamp is a boxed Long bound as an integer; null stores NULL.
        if (newTermsOfUseTimestampInMilliseconds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, newTermsOfUseTimestampInMilliseconds);
        }
        _argIndex = 4;
        if (newTermsOfUseVersion == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newTermsOfUseVersion);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTermsOfService.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateDriverAddress(final String address1, final String address2,
      final String city, final String state, final String zip, final Continuation<? super Unit> arg5) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDriverAddress.acquire();
        int _argIndex = 1;
        // Each address part is bound on its own: any of the five may be null and binds NULL
        // without affecting the others.
        if (address1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address1);
        }
        _argIndex = 2;
        if (address2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address2);
        }
        _argIndex = 3;
        if (city == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, city);
        }
        _argIndex = 4;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex = 5;
        if (zip == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, zip);
        }
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDriverAddress.release(_stmt);
        }
      }
    }, arg5);
  }

  /**
   * Returns a Flow of the first drivers row that re-emits after each change to the table; it emits
   * null while the table is empty.
   */
  @Override
  public Flow<Driver> observeFlow() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with more than one
    // row present, which Driver comes back is not fixed.
    final String _sql = "SELECT * FROM drivers LIMIT 1";
    // The query takes no arguments. This one RoomSQLiteQuery is reused on every re-run of the Flow
    // and goes back to Room's pool only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the drivers table: each change to it re-runs call() and emits the new
    // Driver or null. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"drivers"}, new Callable<Driver>() {
      @Override
      public Driver call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfCourierId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfChosenName = CursorUtil.getColumnIndexOrThrow(_cursor, "chosen_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_type");
          final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfClockedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "clocked_in");
          final int _cursorIndexOfDpsPaymentToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_payment_toggle");
          final int _cursorIndexOfTermsOfUseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_date");
          final int _cursorIndexOfTermsOfUseVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_version");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_id");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_id");
          final int _cursorIndexOfTierName = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_name");
          final int _cursorIndexOfLifecycleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lifecycle_status");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastRegionBoundarySync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_region_boundaries_sync");
          final int _cursorIndexOfLastAddressUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_address_update");
          final int _cursorIndexOfIsNewDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_driver");
          final int _cursorIndexOfETaxFormOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "e_tax_form_opt_in");
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clock_in_time");
          final int _cursorIndexOfLocationPatches = CursorUtil.getColumnIndexOrThrow(_cursor, "location_patches");
          final int _cursorIndexOfNextClockInTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_clock_in_timestamp");
          final int _cursorIndexOfIsClockInToggleInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "clock_in_toggle_in_progress");
          final int _cursorIndexOfMaxDropoffDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "max_dropoff_distance");
          final int _cursorIndexOfAutoAcceptOffersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_accept_offers_enabled");
          final int _cursorIndexOfLearningHubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_hub_url");
          final int _cursorIndexOfGroceryDeliveryEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_delivery_eligible");
          final int _cursorIndexOfEmployerId = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_id");
          final int _cursorIndexOfEmployerName = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_name");
          final Driver _result;
          // An empty table makes moveToFirst return false, and the Flow emits null; only the first
          // row of the cursor is ever mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpCourierId;
            // Nullable text columns read NULL back as null rather than calling getString; the same
            // check repeats for every text column below.
            if (_cursor.isNull(_cursorIndexOfCourierId)) {
              _tmpCourierId = null;
            } else {
              _tmpCourierId = _cursor.getString(_cursorIndexOfCourierId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpChosenName;
            if (_cursor.isNull(_cursorIndexOfChosenName)) {
              _tmpChosenName = null;
            } else {
              _tmpChosenName = _cursor.getString(_cursorIndexOfChosenName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhoneType;
            if (_cursor.isNull(_cursorIndexOfPhoneType)) {
              _tmpPhoneType = null;
            } else {
              _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
            }
            final String _tmpDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfDeliveryMethod)) {
              _tmpDeliveryMethod = null;
            } else {
              _tmpDeliveryMethod = _cursor.getString(_cursorIndexOfDeliveryMethod);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpClockedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClockedIn);
            // Any nonzero integer counts as true: 1 and 2 both read as true, 0 as false.
            _tmpClockedIn = _tmp != 0;
            final boolean _tmpDpsPaymentToggle;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDpsPaymentToggle);
            _tmpDpsPaymentToggle = _tmp_1 != 0;
            final String _tmpTermsOfUseDate;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseDate)) {
              _tmpTermsOfUseDate = null;
            } else {
              _tmpTermsOfUseDate = _cursor.getString(_cursorIndexOfTermsOfUseDate);
            }
            final String _tmpTermsOfUseVersion;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseVersion)) {
              _tmpTermsOfUseVersion = null;
            } else {
              _tmpTermsOfUseVersion = _cursor.getString(_cursorIndexOfTermsOfUseVersion);
            }
            final String _tmpTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpTierId;
            if (_cursor.isNull(_cursorIndexOfTierId)) {
              _tmpTierId = null;
            } else {
              _tmpTierId = _cursor.getString(_cursorIndexOfTierId);
            }
            final String _tmpTierName;
            if (_cursor.isNull(_cursorIndexOfTierName)) {
              _tmpTierName = null;
            } else {
              _tmpTierName = _cursor.getString(_cursorIndexOfTierName);
            }
            final String _tmpLifecycleStatus;
            if (_cursor.isNull(_cursorIndexOfLifecycleStatus)) {
              _tmpLifecycleStatus = null;
            } else {
              _tmpLifecycleStatus = _cursor.getString(_cursorIndexOfLifecycleStatus);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final long _tmpLastRegionBoundarySync;
            // Long columns that bind without a null branch are read with no isNull check.
            _tmpLastRegionBoundarySync = _cursor.getLong(_cursorIndexOfLastRegionBoundarySync);
            final long _tmpLastAddressUpdate;
            _tmpLastAddressUpdate = _cursor.getLong(_cursorIndexOfLastAddressUpdate);
            final boolean _tmpIsNewDriver;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewDriver);
            _tmpIsNewDriver = _tmp_2 != 0;
            final boolean _tmpETaxFormOptIn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfETaxFormOptIn);
            _tmpETaxFormOptIn = _tmp_3 != 0;
            final Long _tmpClockInTime;
            // clock_in_time keeps NULL as a null Long, so a missing time stays distinct from 0.
            if (_cursor.isNull(_cursorIndexOfClockInTime)) {
              _tmpClockInTime = null;
            } else {
              _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            }
            final long _tmpLocationPatches;
            _tmpLocationPatches = _cursor.getLong(_cursorIndexOfLocationPatches);
            final long _tmpNextClockInTimestamp;
            _tmpNextClockInTimestamp = _cursor.getLong(_cursorIndexOfNextClockInTimestamp);
            final boolean _tmpIsClockInToggleInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsClockInToggleInProgress);
            _tmpIsClockInToggleInProgress = _tmp_4 != 0;
            final Double _tmpMaxDropoffDistanceMiles;
            if (_cursor.isNull(_cursorIndexOfMaxDropoffDistanceMiles)) {
              _tmpMaxDropoffDistanceMiles = null;
            } else {
              // The distance comes back as a boxed Double; NULL stays null.
              _tmpMaxDropoffDistanceMiles = _cursor.getDouble(_cursorIndexOfMaxDropoffDistanceMiles);
            }
            final Boolean _tmpAutoAcceptOffersEnabled;
            final Integer _tmp_5;
            // Two steps: NULL becomes a null Integer and then a null Boolean; a stored 0 becomes
            // false and any other value true.
            if (_cursor.isNull(_cursorIndexOfAutoAcceptOffersEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAutoAcceptOffersEnabled);
            }
            if (_tmp_5 == null) {
              _tmpAutoAcceptOffersEnabled = null;
            } else {
              _tmpAutoAcceptOffersEnabled = _tmp_5 != 0;
            }
            final String _tmpLearningHubUrl;
            if (_cursor.isNull(_cursorIndexOfLearningHubUrl)) {
              _tmpLearningHubUrl = null;
            } else {
              _tmpLearningHubUrl = _cursor.getString(_cursorIndexOfLearningHubUrl);
            }
            final boolean _tmpGroceryDeliveryEligible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfGroceryDeliveryEligible);
            _tmpGroceryDeliveryEligible = _tmp_6 != 0;
            final int _tmpEmployerId;
            // employer_id is read with getInt, so the Employer id is an int here while the insert
            // side binds it through bindLong.
            _tmpEmployerId = _cursor.getInt(_cursorIndexOfEmployerId);
            final String _tmpEmployerName;
            if (_cursor.isNull(_cursorIndexOfEmployerName)) {
              _tmpEmployerName = null;
            } else {
              _tmpEmployerName = _cursor.getString(_cursorIndexOfEmployerName);
            }
            final Employer _tmpEmployer;
            // The two employer columns are regrouped into one Employer before the Driver is built.
            _tmpEmployer = new Employer(_tmpEmployerId,_tmpEmployerName);
            // Driver's constructor takes the Employer right after created, not last as in the
            // column list, so the argument order here differs from the column order.
            _result = new Driver(_tmpCourierId,_tmpFirstName,_tmpLastName,_tmpChosenName,_tmpPhone,_tmpPhoneType,_tmpDeliveryMethod,_tmpPhotoUrl,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpEmail,_tmpClockedIn,_tmpDpsPaymentToggle,_tmpTermsOfUseDate,_tmpTermsOfUseVersion,_tmpTimeZoneId,_tmpRegionId,_tmpTierId,_tmpTierName,_tmpLifecycleStatus,_tmpCreated,_tmpEmployer,_tmpLastRegionBoundarySync,_tmpLastAddressUpdate,_tmpIsNewDriver,_tmpETaxFormOptIn,_tmpClockInTime,_tmpLocationPatches,_tmpNextClockInTimestamp,_tmpIsClockInToggleInProgress,_tmpMaxDropoffDistanceMiles,_tmpAutoAcceptOffersEnabled,_tmpLearningHubUrl,_tmpGroceryDeliveryEligible);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after each run of the Flow, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize keeps the query object alive for every re-run of the Flow; it goes
        // back to Room's pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Reads the first drivers row once and returns it, or null when the table is empty.
   */
  @Override
  public Object fetchDriver(final Continuation<? super Driver> arg0) {
    // The same single-row SELECT as observeFlow, with the same unordered LIMIT 1.
    final String _sql = "SELECT * FROM drivers LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without a transaction; the continuation resumes with the mapped
    // Driver or null.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Driver>() {
      @Override
      public Driver call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfCourierId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfChosenName = CursorUtil.getColumnIndexOrThrow(_cursor, "chosen_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_type");
          final int _cursorIndexOfDeliveryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfClockedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "clocked_in");
          final int _cursorIndexOfDpsPaymentToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "dps_payment_toggle");
          final int _cursorIndexOfTermsOfUseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_date");
          final int _cursorIndexOfTermsOfUseVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_use_version");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_id");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_id");
          final int _cursorIndexOfTierName = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_name");
          final int _cursorIndexOfLifecycleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lifecycle_status");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastRegionBoundarySync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_region_boundaries_sync");
          final int _cursorIndexOfLastAddressUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_address_update");
          final int _cursorIndexOfIsNewDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_driver");
          final int _cursorIndexOfETaxFormOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "e_tax_form_opt_in");
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clock_in_time");
          final int _cursorIndexOfLocationPatches = CursorUtil.getColumnIndexOrThrow(_cursor, "location_patches");
          final int _cursorIndexOfNextClockInTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "next_clock_in_timestamp");
          final int _cursorIndexOfIsClockInToggleInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "clock_in_toggle_in_progress");
          final int _cursorIndexOfMaxDropoffDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "max_dropoff_distance");
          final int _cursorIndexOfAutoAcceptOffersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_accept_offers_enabled");
          final int _cursorIndexOfLearningHubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_hub_url");
          final int _cursorIndexOfGroceryDeliveryEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_delivery_eligible");
          final int _cursorIndexOfEmployerId = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_id");
          final int _cursorIndexOfEmployerName = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_name");
          final Driver _result;
          // The mapping matches observeFlow field for field, including the NULL handling and the
          // Employer grouping.
          if (_cursor.moveToFirst()) {
            final String _tmpCourierId;
            if (_cursor.isNull(_cursorIndexOfCourierId)) {
              _tmpCourierId = null;
            } else {
              _tmpCourierId = _cursor.getString(_cursorIndexOfCourierId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpChosenName;
            if (_cursor.isNull(_cursorIndexOfChosenName)) {
              _tmpChosenName = null;
            } else {
              _tmpChosenName = _cursor.getString(_cursorIndexOfChosenName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhoneType;
            if (_cursor.isNull(_cursorIndexOfPhoneType)) {
              _tmpPhoneType = null;
            } else {
              _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
            }
            final String _tmpDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfDeliveryMethod)) {
              _tmpDeliveryMethod = null;
            } else {
              _tmpDeliveryMethod = _cursor.getString(_cursorIndexOfDeliveryMethod);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpClockedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClockedIn);
            _tmpClockedIn = _tmp != 0;
            final boolean _tmpDpsPaymentToggle;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDpsPaymentToggle);
            _tmpDpsPaymentToggle = _tmp_1 != 0;
            final String _tmpTermsOfUseDate;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseDate)) {
              _tmpTermsOfUseDate = null;
            } else {
              _tmpTermsOfUseDate = _cursor.getString(_cursorIndexOfTermsOfUseDate);
            }
            final String _tmpTermsOfUseVersion;
            if (_cursor.isNull(_cursorIndexOfTermsOfUseVersion)) {
              _tmpTermsOfUseVersion = null;
            } else {
              _tmpTermsOfUseVersion = _cursor.getString(_cursorIndexOfTermsOfUseVersion);
            }
            final String _tmpTimeZoneId;
            if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpTierId;
            if (_cursor.isNull(_cursorIndexOfTierId)) {
              _tmpTierId = null;
            } else {
              _tmpTierId = _cursor.getString(_cursorIndexOfTierId);
            }
            final String _tmpTierName;
            if (_cursor.isNull(_cursorIndexOfTierName)) {
              _tmpTierName = null;
            } else {
              _tmpTierName = _cursor.getString(_cursorIndexOfTierName);
            }
            final String _tmpLifecycleStatus;
            if (_cursor.isNull(_cursorIndexOfLifecycleStatus)) {
              _tmpLifecycleStatus = null;
            } else {
              _tmpLifecycleStatus = _cursor.getString(_cursorIndexOfLifecycleStatus);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final long _tmpLastRegionBoundarySync;
            _tmpLastRegionBoundarySync = _cursor.getLong(_cursorIndexOfLastRegionBoundarySync);
            final long _tmpLastAddressUpdate;
            _tmpLastAddressUpdate = _cursor.getLong(_cursorIndexOfLastAddressUpdate);
            final boolean _tmpIsNewDriver;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewDriver);
            _tmpIsNewDriver = _tmp_2 != 0;
            final boolean _tmpETaxFormOptIn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfETaxFormOptIn);
            _tmpETaxFormOptIn = _tmp_3 != 0;
            final Long _tmpClockInTime;
            if (_cursor.isNull(_cursorIndexOfClockInTime)) {
              _tmpClockInTime = null;
            } else {
              _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            }
            final long _tmpLocationPatches;
            _tmpLocationPatches = _cursor.getLong(_cursorIndexOfLocationPatches);
            final long _tmpNextClockInTimestamp;
            _tmpNextClockInTimestamp = _cursor.getLong(_cursorIndexOfNextClockInTimestamp);
            final boolean _tmpIsClockInToggleInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsClockInToggleInProgress);
            _tmpIsClockInToggleInProgress = _tmp_4 != 0;
            final Double _tmpMaxDropoffDistanceMiles;
            if (_cursor.isNull(_cursorIndexOfMaxDropoffDistanceMiles)) {
              _tmpMaxDropoffDistanceMiles = null;
            } else {
              _tmpMaxDropoffDistanceMiles = _cursor.getDouble(_cursorIndexOfMaxDropoffDistanceMiles);
            }
            final Boolean _tmpAutoAcceptOffersEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoAcceptOffersEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAutoAcceptOffersEnabled);
            }
            if (_tmp_5 == null) {
              _tmpAutoAcceptOffersEnabled = null;
            } else {
              _tmpAutoAcceptOffersEnabled = _tmp_5 != 0;
            }
            final String _tmpLearningHubUrl;
            if (_cursor.isNull(_cursorIndexOfLearningHubUrl)) {
              _tmpLearningHubUrl = null;
            } else {
              _tmpLearningHubUrl = _cursor.getString(_cursorIndexOfLearningHubUrl);
            }
            final boolean _tmpGroceryDeliveryEligible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfGroceryDeliveryEligible);
            _tmpGroceryDeliveryEligible = _tmp_6 != 0;
            final int _tmpEmployerId;
            _tmpEmployerId = _cursor.getInt(_cursorIndexOfEmployerId);
            final String _tmpEmployerName;
            if (_cursor.isNull(_cursorIndexOfEmployerName)) {
              _tmpEmployerName = null;
            } else {
              _tmpEmployerName = _cursor.getString(_cursorIndexOfEmployerName);
            }
            final Employer _tmpEmployer;
            _tmpEmployer = new Employer(_tmpEmployerId,_tmpEmployerName);
            // Builds the Driver with the Employer placed after created, as in observeFlow.
            _result = new Driver(_tmpCourierId,_tmpFirstName,_tmpLastName,_tmpChosenName,_tmpPhone,_tmpPhoneType,_tmpDeliveryMethod,_tmpPhotoUrl,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpEmail,_tmpClockedIn,_tmpDpsPaymentToggle,_tmpTermsOfUseDate,_tmpTermsOfUseVersion,_tmpTimeZoneId,_tmpRegionId,_tmpTierId,_tmpTierName,_tmpLifecycleStatus,_tmpCreated,_tmpEmployer,_tmpLastRegionBoundarySync,_tmpLastAddressUpdate,_tmpIsNewDriver,_tmpETaxFormOptIn,_tmpClockInTime,_tmpLocationPatches,_tmpNextClockInTimestamp,_tmpIsClockInToggleInProgress,_tmpMaxDropoffDistanceMiles,_tmpAutoAcceptOffersEnabled,_tmpLearningHubUrl,_tmpGroceryDeliveryEligible);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike observeFlow, the query object goes back to Room's pool right after the single
          // read, since it is never run again.
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Returns an empty list: every column is converted by hand in this class, so no type converter
   * classes are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
