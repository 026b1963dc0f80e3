package com.alvotia.internal;

public final class SettingSignal extends ValueEnum {
   public static final SettingSignal INSTANCE = new SettingSignal();

   @Override
   public final String getDefaultValue() {
      return "";
   }

   @Override
   public final String getName() {
      return (String)LazyStrings.settingSignalName.getValue();
   }
}
