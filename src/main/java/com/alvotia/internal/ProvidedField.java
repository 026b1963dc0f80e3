/*
 * ValueProvider pairing a fixed name with a LanguageInfo. apply writes that LanguageInfo into the
 * payload's languageInfo field, replacing any earlier value.
 */
package com.alvotia.internal;

public final class ProvidedField implements ValueProvider {
   public final String key;
   public final LanguageInfo value;

   public ProvidedField(String name, LanguageInfo language) {
      this.key = name;
      this.value = language;
   }

   @Override
   public final String getName() {
      return this.key;
   }

   @Override
   public final void apply(RequestPayload payload) {
      payload.languageInfo = this.value;
   }
}
