package com.alvotia.internal;

public final class StaticNameProvider extends ValueEnum {
   public static final StaticNameProvider INSTANCE = new StaticNameProvider();

   @Override
   public String getKey() {
      return (String)LazyRegistry.staticKey.getValue();
   }

   @Override
   public String getName() {
      return (String)LazyRegistry.staticName.getValue();
   }
}
