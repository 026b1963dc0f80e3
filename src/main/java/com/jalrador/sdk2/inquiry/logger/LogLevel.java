/*
 * Three log levels, Debug, Warning and Error, with an entries list built once from values() when
 * the enum class initializes.
 */
package com.jalrador.sdk2.inquiry.logger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * LogLevel defines an enum for log levels
 */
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
