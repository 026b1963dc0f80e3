package com.alvotia.internal;

public final class VisitSignal extends ValueEnum {
   public static final VisitSignal INSTANCE = new VisitSignal();

   @Override
   public final String getDefaultValue() {
      return "";
   }

   @Override
   public final String getName() {
      return (String)LazyStrings.visitSignalName.getValue();
   }
}
