package com.alvotia.internal;

public final class FirstSignal extends ValueEnum {
   public static final FirstSignal INSTANCE = new FirstSignal();

   @Override
   public final String getDefaultValue() {
      return "";
   }

   @Override
   public final String getName() {
      return (String)LazyStrings.firstSignalName.getValue();
   }
}
