/*
 * ValueProvider pairing a fixed name with a GooglePlayServicesVersion. apply writes that version
 * into the payload's googlePlayServicesVersion field, replacing any earlier value.
 */
package com.alvotia.internal;

public final class TypedProvider implements ValueProvider {
   public final String key;
   public final GooglePlayServicesVersion value;

   public TypedProvider(String name, GooglePlayServicesVersion version) {
      this.key = name;
      this.value = version;
   }

   @Override
   public final String getName() {
      return this.key;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.googlePlayServicesVersion = this.value;
   }
}
