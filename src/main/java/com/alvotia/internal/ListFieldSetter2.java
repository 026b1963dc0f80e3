/*
 * Named value provider: apply stores the ArrayList given at construction into the payload's items
 * field. The same list object is used, so later changes to it show through the payload.
 */
package com.alvotia.internal;

import java.util.ArrayList;

public final class ListFieldSetter2 implements ValueProvider {
   public final String name;
   public final ArrayList value;

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.items = this.value;
   }

   public ListFieldSetter2(String name, ArrayList value) {
      this.name = name;
      this.value = value;
   }
}
