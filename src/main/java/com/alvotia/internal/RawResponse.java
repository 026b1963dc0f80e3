/*
 * Immutable value pairing an int id with a long timestamp. equals and hashCode both use both
 * fields.
 */
package com.alvotia.internal;

public final class RawResponse {
   public final int id;
   public final long timestamp;

   public RawResponse(int id, long timestamp) {
      this.id = id;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawResponse)) {
         return false;
      } else {
         RawResponse response = (RawResponse)other;
         // Two responses are equal only when both the id and the timestamp match.
         if (this.id != response.id) {
            return false;
         } else {
            return this.timestamp == response.timestamp;
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, id 1 and timestamp 2 hash to 1 * 31 + 2 = 33.
      return Integer.hashCode(this.id) * 31 + Long.hashCode(this.timestamp);
   }
}
