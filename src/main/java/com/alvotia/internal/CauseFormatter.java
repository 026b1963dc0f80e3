/*
 * Builds a text listing of an error's cause chain, one class name and message per line, returning
 * null if anything fails.
 */
package com.alvotia.internal;

public abstract class CauseFormatter {
    public static String formatCauses(Throwable error) {
        String countKey = null;
        try {
            Throwable error1 = error.getCause();
            StringBuilder builder = new StringBuilder();

            // The listing starts at the first cause, so the given error itself is never listed. A
            // chain of seven causes shows only the first five.
            for(int count = 0; error1 != null && count < 5; error1 = error1.getCause()) {
                ++count;
                builder.append(error1.getClass().getName()).append(": ").append(error1.getMessage()).append("\n");
            }

            countKey = builder.toString();
        } catch (Throwable ignored) {
        }

        return countKey;
    }
}
