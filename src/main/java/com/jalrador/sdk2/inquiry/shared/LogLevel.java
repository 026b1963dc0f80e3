/*
 * Three log severity levels declared in the order Debug, Warning, Error, with getEntries giving a
 * list of them cached once.
 */
package com.jalrador.sdk2.inquiry.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
    Debug,
    Warning,
    Error;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }
}
