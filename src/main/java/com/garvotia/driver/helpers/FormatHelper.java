package com.garvotia.driver.helpers;

import java.math.BigDecimal;

public class FormatHelper {
    private FormatHelper() {
        throw new AssertionError();
    }

    /**
     * A null name gives "". Example: "Jane Q Doe" becomes "Jane D." and a single word is returned
     * unchanged.
     */
    public static String getDinerDisplayName(String dinerName) {
        if (dinerName == null) return "";

        // Validate we think we have a name in the form of: "First Last"
        // if so, take first name, and first initial of last name.
        if (dinerName.contains(" ")) {
            String[] parts = dinerName.split(" ");
            int partsLength = parts.length - 1;

            if (partsLength > 0) {
                dinerName = parts[0] + " " + parts[partsLength].substring(0, 1) + ".";
            }
        }

        return dinerName;
    }

    public static String noExtraDecimal(double orderTotal) {
        // Whole values drop the ".0", so 12.0 gives "12" and 12.5 gives "12.5".
        return ((long) orderTotal == orderTotal) ? String.valueOf((long) orderTotal) : String.valueOf(orderTotal);
    }

    public static String noTrailingZeroes(double value, int scale) {
        // returns a number that has trailing zeroes (and possibly the decimal separator) removed.
        if ((long) value == value) {
            return String.valueOf((long) value);
        }
        // Rounds half up at the given scale. For example, 3.14159 at scale 2 gives 3.14, and 2.50
        // prints as "2.5".
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP);
        // a value rounded to zero is printed as plain "0"
        return (rounded.signum() == 0 ? BigDecimal.ZERO : rounded.stripTrailingZeros()).toPlainString();
    }
}
