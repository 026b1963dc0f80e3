package com.alvotia.internal;

public final class DoublePair {

    public final double x;

    public final double y;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoublePair)) {
            return false;
        }
        DoublePair doublePair = (DoublePair) other;
        return Double.compare(this.x, doublePair.x) == 0 && Double.compare(this.y, doublePair.y) == 0;
    }

    public int hashCode() {
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    public DoublePair(double first, double second) {
        this.x = first;
        this.y = second;
    }
}
