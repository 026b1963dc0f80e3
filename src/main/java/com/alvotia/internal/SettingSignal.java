/*
 * Singleton ValueEnum entry whose value is always empty and whose name is read lazily.
 */
package com.alvotia.internal;

public final class SettingSignal extends ValueEnum {
   public static final SettingSignal INSTANCE = new SettingSignal();

   @Override
   public final String value() {
      return "";
   }

   @Override
   public final String name() {
      return (String)LazyStrings.settingSignalName.getValue();
   }
}
