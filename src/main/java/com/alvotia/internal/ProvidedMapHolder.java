/*
 * ValueProvider pairing a fixed name with a MapHolder. apply writes it into the payload's
 * mapHolder field, replacing any earlier value.
 */
package com.alvotia.internal;

public final class ProvidedMapHolder implements ValueProvider {
   public final String key;
   public final MapHolder value;

   public ProvidedMapHolder(String name, MapHolder map) {
      this.key = name;
      this.value = map;
   }

   @Override
   public final String getName() {
      return this.key;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.mapHolder = this.value;
   }
}
