/*
 * ValueProvider pairing a fixed name with a KeyDataPair. apply writes it into the payload's
 * keyDataPair field, replacing any earlier value.
 */
package com.alvotia.internal;

public final class ProvidedKeyData implements ValueProvider {
   public final String key;
   public final KeyDataPair value;

   public ProvidedKeyData(String name, KeyDataPair data) {
      this.key = name;
      this.value = data;
   }

   @Override
   public final String getName() {
      return this.key;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.keyDataPair = this.value;
   }
}
