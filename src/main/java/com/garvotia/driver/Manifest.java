/*
 * Holds three permission name strings as public constants in a nested class named permission, so
 * code can refer to them by field.
 */
package com.garvotia.driver;

public final class Manifest  {
    public static final class permission {
        public static final String permission = "com.garvotia.driver.editbankinfo.permission";
        /**
         * Allows us to receive GCM messages.
         */
        public static final String C2D_MESSAGE = "com.garvotia.driver.permission.C2D_MESSAGE";
        public static final String RW = "com.garvotia.data.provider.permission.RW";
    }
}
