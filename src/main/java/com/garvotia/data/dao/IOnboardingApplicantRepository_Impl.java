/*
 * Stores and reads OnboardingApplicant rows in the onboarding_applicants SQLite table through
 * Room. The constructor builds two statement adapters, one for insert-or-replace and one for
 * update by _id, and every method hands its work to DBUtil on the shared RoomDatabase as a
 * suspending call. Fields map one-to-one onto sixteen columns in a fixed order. Nullable Boolean
 * flags are stored as 1, 0 or NULL and decoded the same way when fetch reads a single row back
 * into a new OnboardingApplicant. insertOrUpdate wraps the interface's own default logic in a
 * transaction so its steps commit or fail together.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import com.garvotia.data.entities.OnboardingApplicant;

import androidx.room.util.SQLiteStatementUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method takes a Continuation and returns Object, which is how Kotlin suspend
 * functions from the interface appear in Java; the returned Object is either the result or
 * Kotlin's suspension marker.
 */
public final class IOnboardingApplicantRepository_Impl implements IOnboardingApplicantRepository {
  /**
   * Shared database handle that every query below runs through, so a write committed by one method
   * is visible to the others.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert; its bind order must match the column
   * list in its query.
   */
  private final EntityInsertAdapter<OnboardingApplicant> __insertAdapterOfOnboardingApplicantAsOnboardingApplicant;

  /**
   * Used only for updates in this class; no method here deletes by entity through it.
   */
  private final EntityDeleteOrUpdateAdapter<OnboardingApplicant> __updateAdapterOfOnboardingApplicantAsOnboardingApplicant;

  public IOnboardingApplicantRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOnboardingApplicantAsOnboardingApplicant = new EntityInsertAdapter<OnboardingApplicant>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity with id 0 is not stored under key 0
        // and the table's own key rule applies. Any other id, say 42, is kept, and because of OR
        // REPLACE a row already holding 42 is removed and replaced instead of raising a conflict
        // error.
        return "INSERT OR REPLACE INTO `onboarding_applicants` (`_id`,`APPLICANT_UUID`,`FUNNEL_ID`,`FUNNEL_TITLE`,`LEGAL_FIRST_NAME`,`LEGAL_LAST_NAME`,`CHOSEN_NAME`,`EMAIL`,`PHONE_NUMBER`,`HAS_SECURITY_ACCOUNT`,`HAS_APPLICANT_CLAIM`,`HAS_VERIFIED_EMAIL`,`HAS_VERIFIED_PHONE_NUMBER`,`UTM_DATA_QUERY`,`HAS_APPLICANT_V2_CLAIM`,`DATE_MODIFIED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OnboardingApplicant entity) {
        // Positions 1 to 16 follow the column list in the query exactly, so adding or reordering a
        // column means shifting every index after it. The id is bound as a plain long, which is
        // how an unset id of 0 reaches the nullif above.
        statement.bindLong(1, entity.getId());
        if (entity.getApplicantUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApplicantUUID());
        }
        if (entity.getFunnelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFunnelId());
        }
        if (entity.getFunnelTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFunnelTitle());
        }
        if (entity.getLegalFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLegalFirstName());
        }
        if (entity.getLegalLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLegalLastName());
        }
        if (entity.getChosenName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChosenName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPhoneNumber());
        }
        // Each nullable Boolean passes through an Integer so that three states survive. True binds
        // 1, false binds 0, and null binds SQL NULL rather than defaulting to false. The same
        // pattern repeats for the four flags below.
        final Integer _tmp;
        if (entity.getHasSecurityAccount() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getHasSecurityAccount() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getHasApplicantClaim() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHasApplicantClaim() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getHasVerifiedEmail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasVerifiedEmail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getHasVerifiedPhoneNumber() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getHasVerifiedPhoneNumber() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        if (entity.getUtmDataQuery() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUtmDataQuery());
        }
        final Integer _tmp_4;
        if (entity.getHasApplicantV2Claim() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getHasApplicantV2Claim() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        // DATE_MODIFIED comes from a primitive long, so it is always bound as a number and never
        // as NULL.
        statement.bindLong(16, entity.getDateModified());
      }
    };
    this.__updateAdapterOfOnboardingApplicantAsOnboardingApplicant = new EntityDeleteOrUpdateAdapter<OnboardingApplicant>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change on a constraint conflict
        // instead of replacing rows. _id in the SET list is written with the same value as the
        // WHERE key, so the key never changes here.
        return "UPDATE OR ABORT `onboarding_applicants` SET `_id` = ?,`APPLICANT_UUID` = ?,`FUNNEL_ID` = ?,`FUNNEL_TITLE` = ?,`LEGAL_FIRST_NAME` = ?,`LEGAL_LAST_NAME` = ?,`CHOSEN_NAME` = ?,`EMAIL` = ?,`PHONE_NUMBER` = ?,`HAS_SECURITY_ACCOUNT` = ?,`HAS_APPLICANT_CLAIM` = ?,`HAS_VERIFIED_EMAIL` = ?,`HAS_VERIFIED_PHONE_NUMBER` = ?,`UTM_DATA_QUERY` = ?,`HAS_APPLICANT_V2_CLAIM` = ?,`DATE_MODIFIED` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OnboardingApplicant entity) {
        // Indices 1 to 16 mirror the insert binding, so a column change has to be made in both
        // adapters and in fetch.
        statement.bindLong(1, entity.getId());
        if (entity.getApplicantUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApplicantUUID());
        }
        if (entity.getFunnelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFunnelId());
        }
        if (entity.getFunnelTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFunnelTitle());
        }
        if (entity.getLegalFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLegalFirstName());
        }
        if (entity.getLegalLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLegalLastName());
        }
        if (entity.getChosenName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChosenName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmail());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPhoneNumber());
        }
        final Integer _tmp;
        if (entity.getHasSecurityAccount() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getHasSecurityAccount() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getHasApplicantClaim() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHasApplicantClaim() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getHasVerifiedEmail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasVerifiedEmail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getHasVerifiedPhoneNumber() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getHasVerifiedPhoneNumber() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        if (entity.getUtmDataQuery() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUtmDataQuery());
        }
        final Integer _tmp_4;
        if (entity.getHasApplicantV2Claim() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getHasApplicantV2Claim() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_4);
        }
        statement.bindLong(16, entity.getDateModified());
        // Position 17 is the WHERE `_id` = ? key. With id 7, only the row whose _id is 7 is
        // rewritten; if no such row exists, the update changes nothing and raises no error.
        statement.bindLong(17, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list because SQLite stores every field directly: strings as text, and longs
   * and Booleans as integers. No type converter is needed.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOp(final OnboardingApplicant[] objs,
      final Continuation<? super Unit> $completion) {
    // The flags request a writable connection and a transaction, so an array of several applicants
    // is inserted as one unit. If one insert throws, the whole batch is rolled back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each array element is bound and stepped in turn; an empty array inserts nothing.
      __insertAdapterOfOnboardingApplicantAsOnboardingApplicant.insert(_connection, objs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    // Removes every row, since the statement has no WHERE clause. Afterwards fetch returns null
    // until something is inserted again.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM onboarding_applicants";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step suffices for a DELETE because it yields no rows. The finally block closes
        // the statement even if the step throws.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object update(final OnboardingApplicant applicant,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the applicant into the UPDATE and executes it. The affected-row count it
      // produces is not passed on; the caller only receives Unit.
      __updateAdapterOfOnboardingApplicantAsOnboardingApplicant.handle(_connection, applicant);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the interface's default insert-or-update inside a transaction.
  @Override
  public Object insertOrUpdate(final OnboardingApplicant applicant,
      final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's continuation, so the interface's default suspending
    // code runs inside that transaction. If that code throws, Room rolls back whatever it wrote,
    // leaving the table as it was.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> IOnboardingApplicantRepository.super.insertOrUpdate(applicant, _continuation),
        $completion);
  }

  @Override
  public Object fetch(final Continuation<? super OnboardingApplicant> $completion) {
    // With no ORDER BY, the row returned among several is whichever one SQLite produces first.
    final String _sql = "SELECT * FROM onboarding_applicants LIMIT 1";
    // The flags request a read-only connection outside a transaction, since a single SELECT needs
    // no atomic grouping with other statements.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name before stepping, so nothing depends on the order
        // SELECT * returns them. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfApplicantUUID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "APPLICANT_UUID");
        final int _columnIndexOfFunnelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FUNNEL_ID");
        final int _columnIndexOfFunnelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FUNNEL_TITLE");
        final int _columnIndexOfLegalFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LEGAL_FIRST_NAME");
        final int _columnIndexOfLegalLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LEGAL_LAST_NAME");
        final int _columnIndexOfChosenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CHOSEN_NAME");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EMAIL");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PHONE_NUMBER");
        final int _columnIndexOfHasSecurityAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_SECURITY_ACCOUNT");
        final int _columnIndexOfHasApplicantClaim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_APPLICANT_CLAIM");
        final int _columnIndexOfHasVerifiedEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_VERIFIED_EMAIL");
        final int _columnIndexOfHasVerifiedPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_VERIFIED_PHONE_NUMBER");
        final int _columnIndexOfUtmDataQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UTM_DATA_QUERY");
        final int _columnIndexOfHasApplicantV2Claim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_APPLICANT_V2_CLAIM");
        final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DATE_MODIFIED");
        final OnboardingApplicant _result;
        // step returns false on an empty table, which leads to the null result below instead of an
        // exception.
        if (_stmt.step()) {
          final long _tmpId;
          // _id and DATE_MODIFIED are read without a NULL check because the entity holds them as
          // primitive longs.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpApplicantUUID;
          if (_stmt.isNull(_columnIndexOfApplicantUUID)) {
            _tmpApplicantUUID = null;
          } else {
            _tmpApplicantUUID = _stmt.getText(_columnIndexOfApplicantUUID);
          }
          final String _tmpFunnelId;
          if (_stmt.isNull(_columnIndexOfFunnelId)) {
            _tmpFunnelId = null;
          } else {
            _tmpFunnelId = _stmt.getText(_columnIndexOfFunnelId);
          }
          final String _tmpFunnelTitle;
          if (_stmt.isNull(_columnIndexOfFunnelTitle)) {
            _tmpFunnelTitle = null;
          } else {
            _tmpFunnelTitle = _stmt.getText(_columnIndexOfFunnelTitle);
          }
          final String _tmpLegalFirstName;
          if (_stmt.isNull(_columnIndexOfLegalFirstName)) {
            _tmpLegalFirstName = null;
          } else {
            _tmpLegalFirstName = _stmt.getText(_columnIndexOfLegalFirstName);
          }
          final String _tmpLegalLastName;
          if (_stmt.isNull(_columnIndexOfLegalLastName)) {
            _tmpLegalLastName = null;
          } else {
            _tmpLegalLastName = _stmt.getText(_columnIndexOfLegalLastName);
          }
          final String _tmpChosenName;
          if (_stmt.isNull(_columnIndexOfChosenName)) {
            _tmpChosenName = null;
          } else {
            _tmpChosenName = _stmt.getText(_columnIndexOfChosenName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final Boolean _tmpHasSecurityAccount;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfHasSecurityAccount)) {
            _tmp = null;
          } else {
            // Any nonzero stored value decodes as true, so 1 and 2 both give true, 0 gives false,
            // and NULL stays null. The same three-way decoding applies to each flag below.
            _tmp = (int) (_stmt.getLong(_columnIndexOfHasSecurityAccount));
          }
          if (_tmp == null) {
            _tmpHasSecurityAccount = null;
          } else {
            _tmpHasSecurityAccount = _tmp != 0;
          }
          final Boolean _tmpHasApplicantClaim;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfHasApplicantClaim)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasApplicantClaim));
          }
          if (_tmp_1 == null) {
            _tmpHasApplicantClaim = null;
          } else {
            _tmpHasApplicantClaim = _tmp_1 != 0;
          }
          final Boolean _tmpHasVerifiedEmail;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfHasVerifiedEmail)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHasVerifiedEmail));
          }
          if (_tmp_2 == null) {
            _tmpHasVerifiedEmail = null;
          } else {
            _tmpHasVerifiedEmail = _tmp_2 != 0;
          }
          final Boolean _tmpHasVerifiedPhoneNumber;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfHasVerifiedPhoneNumber)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasVerifiedPhoneNumber));
          }
          if (_tmp_3 == null) {
            _tmpHasVerifiedPhoneNumber = null;
          } else {
            _tmpHasVerifiedPhoneNumber = _tmp_3 != 0;
          }
          final String _tmpUtmDataQuery;
          if (_stmt.isNull(_columnIndexOfUtmDataQuery)) {
            _tmpUtmDataQuery = null;
          } else {
            _tmpUtmDataQuery = _stmt.getText(_columnIndexOfUtmDataQuery);
          }
          final Boolean _tmpHasApplicantV2Claim;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfHasApplicantV2Claim)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasApplicantV2Claim));
          }
          if (_tmp_4 == null) {
            _tmpHasApplicantV2Claim = null;
          } else {
            _tmpHasApplicantV2Claim = _tmp_4 != 0;
          }
          final long _tmpDateModified;
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified);
          // Values are passed in the same sixteen-column order that both adapters bind.
          _result = new OnboardingApplicant(_tmpId,_tmpApplicantUUID,_tmpFunnelId,_tmpFunnelTitle,_tmpLegalFirstName,_tmpLegalLastName,_tmpChosenName,_tmpEmail,_tmpPhoneNumber,_tmpHasSecurityAccount,_tmpHasApplicantClaim,_tmpHasVerifiedEmail,_tmpHasVerifiedPhoneNumber,_tmpUtmDataQuery,_tmpHasApplicantV2Claim,_tmpDateModified);
        } else {
          // A null result means the table is empty, so callers of fetch must handle null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement in every case: when the row was built, when no
        // row existed, or when a column lookup threw.
        _stmt.close();
      }
    }, $completion);
  }
}
