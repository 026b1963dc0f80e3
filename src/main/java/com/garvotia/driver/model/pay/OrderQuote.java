/*
 * Holds the tip, total and line-item breakdown of an order's price quote and moves them between
 * Android components as a Parcelable. It is built either from a Waypoint, where missing tip or
 * total become 0.0, or from explicit values, or from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must write and read the three fields in the same order.
 */
package com.garvotia.driver.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.garvotia.driver.tasks.model.Waypoint;

import java.util.Arrays;

@SuppressWarnings("unused")
public class OrderQuote implements Parcelable {

    private final Double tip;
    private final Double quoteTotal;
    private final QuoteItem[] quoteBreakdown;

    /**
     * Null tip or total from the waypoint becomes 0.0, so a quote built this way always has
     * non-null amounts to write to a parcel.
     */
    public OrderQuote(final Waypoint waypoint) {
        tip = waypoint.getTip() == null ? 0.0 : waypoint.getTip().doubleValue();
        quoteTotal = waypoint.getQuoteTotal() != null ? waypoint.getQuoteTotal().doubleValue() : 0.0;
        quoteBreakdown = waypoint.getQuoteBreakdown();
    }

    public OrderQuote(final Double tip, final Double quoteTotal, final QuoteItem[] quoteBreakdown) {
        this.tip = tip;
        this.quoteTotal = quoteTotal;
        this.quoteBreakdown = quoteBreakdown;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final OrderQuote that = (OrderQuote) o;

        // The breakdown arrays are compared element by element with QuoteItem.equals, and hashCode
        // uses Arrays.hashCode to stay consistent with this.
        return (Objects.equal(tip, that.tip)
                && Objects.equal(quoteTotal, that.quoteTotal)
                && Arrays.equals(quoteBreakdown, that.quoteBreakdown));
    }

    public QuoteItem[] getQuoteBreakdown() {
        return quoteBreakdown;
    }

    public Double getQuoteTotal() {
        return quoteTotal;
    }

    public Double getTip() {
        return tip;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(tip, quoteTotal);
        result = 31 * result + Arrays.hashCode(quoteBreakdown);
        return result;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeDouble takes a primitive, so a null tip or total passed to the explicit constructor
        // throws NullPointerException here.
        dest.writeDouble(tip);
        dest.writeDouble(quoteTotal);
        // Each item is written with QuoteItem.writeToParcel, and createTypedArray in the Parcel
        // constructor reads them back through QuoteItem.CREATOR.
        dest.writeTypedArray(quoteBreakdown, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them: tip, total, then the typed array.
     */
    public OrderQuote(final Parcel in) {
        tip = in.readDouble();
        quoteTotal = in.readDouble();
        quoteBreakdown = in.createTypedArray(QuoteItem.CREATOR);
    }

    public static final Creator<OrderQuote> CREATOR = new Creator<OrderQuote>() {
        @Override
        public OrderQuote createFromParcel(final Parcel in) {
            return new OrderQuote(in);
        }

        @Override
        public OrderQuote[] newArray(final int size) {
            return new OrderQuote[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
