package com.garvotia.driver.pay;

import android.content.SharedPreferences;

import com.garvotia.driver.pay.model.v2.PaymentRate;

import org.joda.time.DateTimeUtils;

/**
 * Keeps the pay rate in memory and in SharedPreferences; each setter updates the field first, then
 * the stored value.
 */
public class PaymentRateSharedPreferences {
    public static final String KEY_PAY_RATE = "payRate";
    public static final String KEY_PAY_RATE_LAST_UPDATED = "payRateLastUpdated";
    public static final String KEY_SHOW_UPDATE = "payRateShowUpdate";

    public PaymentRate paymentRate;
    public long payRateLastUpdated;
    /**
     * This value is read back from preferences when a new instance is created.
     */
    public boolean showUpdate;

    public SharedPreferences sharedPreferences;

    public PaymentRateSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // When no rate is stored, fromJson receives the empty default, so a first launch depends
        // on how it handles that.
        this.paymentRate = PaymentRate.fromJson(sharedPreferences.getString(KEY_PAY_RATE, ""));
        // 0 means the rate has never been saved.
        this.payRateLastUpdated = sharedPreferences.getLong(KEY_PAY_RATE_LAST_UPDATED, 0);
        this.showUpdate = sharedPreferences.getBoolean(KEY_SHOW_UPDATE, false);
    }

    public long getPayRateLastUpdatedMillis() {
        return payRateLastUpdated;
    }

    public PaymentRate getPaymentRate() {
        return paymentRate;
    }

    public boolean getShowUpdate() {
        return showUpdate;
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }
    public void setPaymentRate(PaymentRate paymentRate) {
        this.paymentRate = paymentRate;
        // The time comes from Joda's DateTimeUtils, so tests can fix the clock.
        this.payRateLastUpdated = DateTimeUtils.currentTimeMillis();

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PAY_RATE, paymentRate.toJson());
        editor.putLong(KEY_PAY_RATE_LAST_UPDATED, payRateLastUpdated);
        // apply() writes in the background; the fields above already hold the new values, so
        // getters see them at once.
        editor.apply();
    }

    public void setShowUpdate(boolean showUpdate) {
        this.showUpdate = showUpdate;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SHOW_UPDATE, showUpdate);
        editor.apply();
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Called when a clock-in event occurs
     * @param clockedInPaymentRate - the payment rate that the driver just clocked in with.
     */
    public void updatePaymentRateFromClockIn(PaymentRate clockedInPaymentRate) {
        // Must run before setPaymentRate, which replaces the cached rate used in this comparison.
        // A cached null rate never compares equal, so the flag is set.
        if (!clockedInPaymentRate.equals(paymentRate)) {
            // Clocked in with a pay rate that is different from the one we cached, show an
            // update message to make them aware.
            setShowUpdate(true);
        }

        setPaymentRate(clockedInPaymentRate);
    }
}
