/*
 * Holds a market's earning potential and an expiry timestamp string, sends both fields to and from
 * JSON with Gson, and checks whether the expiry has passed. MarketStatePreferences saves it as
 * JSON, MarketStateRequest builds it from a server body, and isExpired reads the same UTC pattern
 * that MarketStateCache writes for default expiries.
 */
package com.garvotia.driver.marketstate;

import com.google.common.base.Objects;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

@Instrumented
public class MarketState {
    /**
     * Starts as UNKNOWN, so a no-arg instance, including the one fromJson returns for empty input,
     * means unknown.
     */
    public EarningPotential earningPotential = EarningPotential.UNKNOWN;
    public String expiresAt;

    public MarketState() {
    }

    public MarketState(String earningPotential, String expiresAt) {
        this.earningPotential = earningPotentialFromString(earningPotential);
        this.expiresAt = expiresAt;
    }

    /**
     * Matching is case-sensitive, so "high" or any unlisted text gives UNKNOWN; a null argument
     * throws NullPointerException from the String switch.
     */
    public static EarningPotential earningPotentialFromString(String rawEarningPotential) {
        switch (rawEarningPotential) {
            case "HIGH":
                return EarningPotential.HIGH;
            case "LOW":
                return EarningPotential.LOW;
            case "NORMAL":
                return EarningPotential.NORMAL;
            default:
                return EarningPotential.UNKNOWN;
        }
    }

    /**
     * Null or empty input gives a default UNKNOWN state with no expiry instead of reaching Gson.
     */
    public static MarketState fromJson(String json) {
        if (!StringUtils.isEmpty(json)) {
            return GsonInstrumentation.fromJson(new Gson(), json, MarketState.class);
        }
        return new MarketState();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance is never equal to a MarketState.
        if (o == null || MarketState.class != o.getClass()) return false;
        MarketState that = (MarketState) o;
        return earningPotential == that.earningPotential &&
                Objects.equal(expiresAt, that.expiresAt);
    }

    public EarningPotential getEarningPotential() {
        return earningPotential;
    }

    public String getExpiresAt() { return expiresAt; }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{earningPotential, expiresAt});
    }


    public boolean isExpired() {
        boolean isExpired = true;
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(timeZone);
        try {
            // A null expiresAt (NullPointerException) or an unparseable one (ParseException) is
            // caught and leaves the result true, so a missing expiry counts as expired; an expiry
            // equal to the current instant is not before it, so it is not expired.
            Date expiryDate = df.parse(getExpiresAt());
            Date currentDate = new Date();
            isExpired = expiryDate.before(currentDate);
        } catch (ParseException | NullPointerException e) {
            // no-op, return expired
        }

        return isExpired;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String toJson() {
        return GsonInstrumentation.toJson(new Gson(), this);
    }

    public enum EarningPotential {
        HIGH,
        LOW,
        NORMAL,
        UNKNOWN
    }
}
