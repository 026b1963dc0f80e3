/*
 * Declares a single callback whose execute method takes no arguments and returns nothing.
 */
package com.alvotia.internal;

public interface Action2 {
    public void execute();
}
