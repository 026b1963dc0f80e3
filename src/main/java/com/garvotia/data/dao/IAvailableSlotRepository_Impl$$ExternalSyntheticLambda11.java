/*
 * Holds a String or a FilterData, together with a long, and on invoke forwards both stored values
 * with its single argument to a static method chosen by $r8$classId. The String-first constructor
 * sets id 0, so invoke casts its argument to SQLiteConnection, runs runUpdateBusinessDay and
 * returns its changed-row count. The long-first constructor sets id 1, so invoke casts its
 * argument to EarningsFilterState for the EarningsDateFilterModel method.
 */
package com.garvotia.data.dao;

import androidx.sqlite.SQLiteConnection;

import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel;
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsFilterState;
import com.garvotia.driver.pay.version4.dateFilter.model.FilterData;

import kotlin.jvm.functions.Function1;

public final class IAvailableSlotRepository_Impl$$ExternalSyntheticLambda11 implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final long f$1;

    public IAvailableSlotRepository_Impl$$ExternalSyntheticLambda11(long value, FilterData filterData) {
        this.$r8$classId = 1;
        this.f$0 = filterData;
        this.f$1 = value;
    }

    public IAvailableSlotRepository_Impl$$ExternalSyntheticLambda11(String businessDay, long startTime) {
        this.$r8$classId = 0;
        this.f$0 = businessDay;
        this.f$1 = startTime;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return IAvailableSlotRepository_Impl.runUpdateBusinessDay((String) this.f$0, this.f$1, (SQLiteConnection) obj);
            default:
                // Every id other than 0 lands here, and an argument of the wrong type fails with
                // ClassCastException at the cast.
                return EarningsDateFilterModel.$r8$lambda$W7TLTjbu9zQ_EgupD2nDqnS2J34(this.f$1, (FilterData) this.f$0, (EarningsFilterState) obj);
        }
    }
}
