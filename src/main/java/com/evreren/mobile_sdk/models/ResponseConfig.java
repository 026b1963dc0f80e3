/*
 * Parses a list of numeric strings into fixed configuration fields by position. It also offers
 * mix, which picks one of ten integer formulas from digits of its last two arguments.
 */
package com.evreren.mobile_sdk.models;

import java.util.List;

public final class ResponseConfig {
   public final int delay;
   public final int level;
   public final int maxAttempts;
   public final int retryCount;
   public final int score;
   public final int timeout;
   public final long timestamp;
   public final String token;

   /**
    * Needs at least ten elements, each a String; index 0 is not read. Fewer elements throw
    * IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
    */
   public ResponseConfig(List config) {
      String header = (String)config.get(1);
      this.timestamp = Long.parseLong((String)config.get(2));
      this.token = (String)config.get(3);
      this.maxAttempts = Integer.parseInt((String)config.get(4));
      this.timeout = Integer.parseInt((String)config.get(5));
      this.retryCount = Integer.parseInt((String)config.get(6));
      this.delay = Integer.parseInt((String)config.get(7));
      this.level = Integer.parseInt((String)config.get(8));
      this.score = Integer.parseInt((String)config.get(9));
   }

   /**
    * Example: mix(3, 4, 7, 25) takes digit 5, selector 7 % 5 = 2, and returns 3*3*4 = 36. Java
    * remainders keep the sign, so a negative prev can give a negative selector and return -1;
    * products wrap on overflow.
    */
   public static int mix(int x1, int x2, int prev, int other) {
      int otherDigit = other % 10;
      int selector = otherDigit;
      if (otherDigit != 0) {
         selector = prev % otherDigit;
      } else {
         selector = prev % 10;
      }

      switch (selector) {
         case 0:
            return x1 * x1 + x2;
         case 1:
            return x1 + x2 * x2;
         case 2:
            return x1 * x1 * x2;
         case 3:
            return x1 ^ x2;
         case 4:
            return x1 - x2 * x2;
         case 5:
            return (x1 + 783) * (x1 + 783) + x2 * x2;
         case 6:
            return (x1 ^ x2) + x2;
         case 7:
            return x1 * x1 - x2 * x2;
         case 8:
            return x1 * x2;
         case 9:
            return x2 * x1 - x1;
         default:
            return -1;
      }
   }
}
