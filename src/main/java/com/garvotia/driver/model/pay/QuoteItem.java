/*
 * One line of an order quote's breakdown: the rule it came from, its cost and rate, a reason
 * string and a type. The is... methods compare the reason against three fixed reason codes. The
 * class is parcelable so that OrderQuote can write an array of items with writeTypedArray and read
 * it back through CREATOR. Equality and hashing cover all five fields.
 */
package com.garvotia.driver.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

@SuppressWarnings("unused")
public class QuoteItem implements Parcelable {
    /**
     * Reason codes matched by isVehicleBased, isDistanceBased and isUnconditional.
     */
    public static final String REASON_VEHICLE = "VEHICLE";
    public static final String REASON_DISTANCE = "DISTANCE";
    public static final String REASON_UNCONDITIONAL = "UNCONDITIONAL";

    private String ruleId;
    private Double cost;
    private Double rate;
    private String reason;
    private String type;

    /**
     * Leaves every field null; only ruleId can be set afterwards through this class.
     */
    public QuoteItem() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final QuoteItem quoteItem = (QuoteItem) o;

        // Objects.equal treats two nulls as equal, so items with the same missing fields compare
        // equal.
        return (Objects.equal(ruleId, quoteItem.ruleId) && Objects.equal(cost, quoteItem.cost)
                && Objects.equal(rate, quoteItem.rate) && Objects.equal(reason, quoteItem.reason)
                && Objects.equal(type, quoteItem.type));
    }


    public Double getCost() {
        return cost;
    }

    public Double getRate() {
        return rate;
    }

    public String getReason() {
        return reason;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ruleId, cost, rate, reason, type);
    }

    /**
     * The constant is the receiver of equals, so a null reason gives false instead of throwing.
     */
    public boolean isDistanceBased() {
        return REASON_DISTANCE.equals(getReason());
    }

    public boolean isUnconditional() {
        return REASON_UNCONDITIONAL.equals(getReason());
    }

    public boolean isVehicleBased() {
        return REASON_VEHICLE.equals(getReason());
    }

    public void setRuleId(final String id) {
        ruleId = id;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(ruleId);
        // writeValue records a type tag before the value, so null cost or rate survive the round
        // trip, unlike the writeDouble calls in OrderQuote.
        dest.writeValue(cost);
        dest.writeValue(rate);
        dest.writeString(reason);
        dest.writeString(type);
    }

    /**
     * Reads back in the same order as writeToParcel; readValue returns null for a written null,
     * and the cast to Double matches the value type that was written.
     */
    public QuoteItem(final Parcel in) {
        ruleId = in.readString();
        cost = (Double) in.readValue(Double.class.getClassLoader());
        rate = (Double) in.readValue(Double.class.getClassLoader());
        reason = in.readString();
        type = in.readString();
    }

    public static final Creator<QuoteItem> CREATOR = new Creator<QuoteItem>() {
        @Override
        public QuoteItem createFromParcel(final Parcel in) {
            return new QuoteItem(in);
        }

        @Override
        public QuoteItem[] newArray(final int size) {
            return new QuoteItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
