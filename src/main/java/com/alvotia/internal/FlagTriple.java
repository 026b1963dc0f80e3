package com.alvotia.internal;

public final class FlagTriple {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FlagTriple)) {
                return false;
            }
            FlagTriple other = (FlagTriple) obj;
            if (this.firstFlag != other.firstFlag || this.secondFlag != other.secondFlag || this.thirdFlag != other.thirdFlag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((this.firstFlag ? 1 : 0) * 31) + (this.secondFlag ? 1 : 0)) * 31) + (this.thirdFlag ? 1 : 0);
    }

    public FlagTriple(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
