/*
 * Named value provider: apply writes the fixed ConfigSnapshot into the payload's configSnapshot
 * field, replacing any earlier value. getName returns the construction name.
 */
package com.alvotia.internal;

public final class FieldSetter implements ValueProvider {
   public final String name;
   public final ConfigSnapshot value;

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.configSnapshot = this.value;
   }

   public FieldSetter(String name, ConfigSnapshot value) {
      this.name = name;
      this.value = value;
   }
}
