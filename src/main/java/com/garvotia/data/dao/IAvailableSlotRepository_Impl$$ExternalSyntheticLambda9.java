/*
 * Holds two longs and an id given by the caller, and on invoke forwards both longs with its
 * argument to one of two static methods. Id 0 casts the argument to SQLiteConnection and calls
 * runUpdateNonNullColumns. Any other id casts it to EarningsFilterState for the
 * EarningsDateFilterModel method.
 */
package com.garvotia.data.dao;

import androidx.sqlite.SQLiteConnection;

import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel;
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsFilterState;

import kotlin.jvm.functions.Function1;

public final class IAvailableSlotRepository_Impl$$ExternalSyntheticLambda9 implements Function1 {
    public final int $r8$classId;
    public final long f$0;
    public final long f$1;

    public IAvailableSlotRepository_Impl$$ExternalSyntheticLambda9(long first, long second, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The first stored long becomes the endTime parameter and the second becomes
                // startTime, so the constructor's argument order decides which column gets which
                // value.
                return IAvailableSlotRepository_Impl.runUpdateNonNullColumns(this.f$0, this.f$1, (SQLiteConnection) obj);
            default:
                return EarningsDateFilterModel.$r8$lambda$JGCgcbMPO3PLVjNckrhbfWZBqE4(this.f$0, this.f$1, (EarningsFilterState) obj);
        }
    }
}
