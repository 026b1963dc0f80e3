package com.alvotia.internal;

public abstract class CheckDigitCalculator {
   public static final String alphabet = (String)LazyRegistry.checkDigitAlphabet.getValue();

   // Modulo-11 check digit; the weight counts down per digit and wraps from below 2 back to 9.
   public static String compute(int weight, String digits) {
      char[] chars = digits.toCharArray();
      int sum = 0;

      for (char c : chars) {
         sum += (c - 48) * weight;
         if (--weight < 2) {
            weight = 9;
         }
      }

      int remainder = sum % 11;
      if (remainder < 2) {
         return "0";
      } else {
         return String.valueOf(11 - remainder);
      }
   }
}
