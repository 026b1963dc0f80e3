/*
 * Holds two integer rates and converts them to and from JSON with Gson, using the keys
 * acceptance_rate and per_hour_true_up_rate set by the field annotations. fromJson and toJson go
 * through those keys. equals and hashCode compare both fields, so a parsed copy matches a
 * constructed one with the same numbers.
 */
package com.garvotia.driver.pay.model.v2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentRate {
    @SerializedName("acceptance_rate")
    private int acceptanceRate;

    @SerializedName("per_hour_true_up_rate")
    private int perHourTrueUpRate;

    public PaymentRate(int acceptanceRate, int perHourTrueUpRate) {
        this.acceptanceRate = acceptanceRate;
        this.perHourTrueUpRate = perHourTrueUpRate;
    }

    /**
     * Returns null for null, empty or malformed input. A key missing from the JSON leaves its int
     * field at zero, so {"acceptance_rate": 5} gives rates 5 and 0.
     */
    public static PaymentRate fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, PaymentRate.class);
        }
        catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof PaymentRate)) {
            return false;
        }

        PaymentRate rate = (PaymentRate)other;
        return this.acceptanceRate == rate.acceptanceRate
                && this.perHourTrueUpRate == rate.perHourTrueUpRate;
    }

    public int getAcceptanceRate() {
        return acceptanceRate;
    }

    public int getPerHourTrueUpRate() {
        return perHourTrueUpRate;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal rates always give equal
        // hash codes.
        return Objects.hash(acceptanceRate, perHourTrueUpRate);
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
