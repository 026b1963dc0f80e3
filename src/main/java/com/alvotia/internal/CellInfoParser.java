/*
 * Turns a single Android CellInfo into a SessionRecord3 for GSM, LTE and WCDMA cells. Each record
 * holds a per-type marker, the cell id, the area code, the signal in dBm, a wall-clock timestamp
 * and the MCC and MNC as strings. Any other cell type yields null. The timestamp comes from
 * toEpochMillis, which converts the boot-relative cell time using the current clocks.
 */
package com.alvotia.internal;

import android.os.SystemClock;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

import java.util.concurrent.TimeUnit;

public final class CellInfoParser {
    public CellInfoParser(ClockTime clockTime) {
    }

    /**
     * Each branch fills the same seven slots in the same order, so a reader of SessionRecord3 sees
     * matching positions across radio types.
     */
    public final SessionRecord3 parseCellInfo(CellInfo cellInfo) {
        if (cellInfo instanceof CellInfoGsm) {
            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
            CellIdentityGsm cellIdentity = cellInfoGsm.getCellIdentity();
            CellSignalStrengthGsm cellSignalStrength = cellInfoGsm.getCellSignalStrength();
            // On API 28 and later the MCC and MNC come from the string getters. Earlier releases
            // convert the int getters with String.valueOf, so an unknown value shows up as that
            // integer's text.
            return new SessionRecord3(LabeledSingleton.INSTANCE, Integer.valueOf(cellIdentity.getCid()), Integer.valueOf(cellIdentity.getLac()), Integer.valueOf(cellSignalStrength.getDbm()), Long.valueOf(toEpochMillis(cellInfo)), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity.getMccString() : String.valueOf(cellIdentity.getMcc()), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity.getMncString() : String.valueOf(cellIdentity.getMnc()));
        } else if (cellInfo instanceof CellInfoLte) {
            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
            CellIdentityLte cellIdentity2 = cellInfoLte.getCellIdentity();
            CellSignalStrengthLte cellSignalStrength2 = cellInfoLte.getCellSignalStrength();
            // LTE puts getCi into the cell-id slot and getTac into the area slot that GSM and
            // WCDMA fill with the LAC.
            return new SessionRecord3(DefaultLabelProvider.INSTANCE, Integer.valueOf(cellIdentity2.getCi()), Integer.valueOf(cellIdentity2.getTac()), Integer.valueOf(cellSignalStrength2.getDbm()), Long.valueOf(toEpochMillis(cellInfo)), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity2.getMccString() : String.valueOf(cellIdentity2.getMcc()), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity2.getMncString() : String.valueOf(cellIdentity2.getMnc()));
        } else if (!(cellInfo instanceof CellInfoWcdma)) {
            // Other CellInfo subclasses, and a null argument, reach this branch and produce no
            // record.
            return null;
        } else {
            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
            CellIdentityWcdma cellIdentity3 = cellInfoWcdma.getCellIdentity();
            CellSignalStrengthWcdma cellSignalStrength3 = cellInfoWcdma.getCellSignalStrength();
            return new SessionRecord3(DebugProbe.INSTANCE, Integer.valueOf(cellIdentity3.getCid()), Integer.valueOf(cellIdentity3.getLac()), Integer.valueOf(cellSignalStrength3.getDbm()), Long.valueOf(toEpochMillis(cellInfo)), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity3.getMccString() : String.valueOf(cellIdentity3.getMcc()), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? cellIdentity3.getMncString() : String.valueOf(cellIdentity3.getMnc()));
        }
    }

    // Converts the cell timestamp (time since boot) to wall-clock milliseconds
    public final long toEpochMillis(CellInfo cellInfo) {
        long timestampMillis;
        // API 30 and later provide a millisecond timestamp directly; earlier releases give
        // nanoseconds, which are converted to milliseconds.
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 30, 0, 2)) {
            timestampMillis = cellInfo.getTimestampMillis();
        } else {
            timestampMillis = TimeUnit.NANOSECONDS.toMillis(cellInfo.getTimeStamp());
        }
        // Shifts the boot-relative time by the gap between the wall clock and the uptime. For
        // example, with now = 1,000,000, elapsedRealtime = 50,000 and timestamp = 45,000, the
        // result is 1,000,000 + 45,000 − 50,000 = 995,000, which is 5 s before now.
        return (System.currentTimeMillis() + timestampMillis) - SystemClock.elapsedRealtime();
    }
}
