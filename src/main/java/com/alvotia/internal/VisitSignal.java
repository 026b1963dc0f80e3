/*
 * Singleton ValueEnum entry whose value is always empty and whose name is read lazily.
 */
package com.alvotia.internal;

public final class VisitSignal extends ValueEnum {
   public static final VisitSignal INSTANCE = new VisitSignal();

   @Override
   public final String value() {
      return "";
   }

   @Override
   public final String name() {
      return (String)LazyStrings.visitSignalName.getValue();
   }
}
