package com.alvotia.internal;

public final class TypedKeyProvider extends ValueEnum {
   public static final TypedKeyProvider INSTANCE = new TypedKeyProvider();

   @Override
   public String getKey() {
      return "";
   }

   @Override
   public String getName() {
      return (String)LazyRegistry.typedKeyName.getValue();
   }
}
