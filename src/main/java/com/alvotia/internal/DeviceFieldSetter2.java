/*
 * Named value provider: apply copies the BatchSettings given at construction into the payload's
 * batchSettings field, and getName returns the construction name.
 */
package com.alvotia.internal;

public final class DeviceFieldSetter2 implements ValueProvider {
   public final String name;
   public final BatchSettings value;

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void apply(RequestPayload payload) {
      // Replaces whatever batchSettings the payload held, including with null.
      payload.batchSettings = this.value;
   }

   public DeviceFieldSetter2(String name, BatchSettings value) {
      this.name = name;
      this.value = value;
   }
}
