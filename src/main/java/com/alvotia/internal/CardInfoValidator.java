/*
 * Checks a CardInfo's fields against length limits and regex patterns. The patterns are static
 * strings read once during class initialization from lazily computed values.
 */
package com.alvotia.internal;

import com.alvotia.CardInfo;

import kotlin.Lazy;
import kotlin.text.Regex;

public abstract class CardInfoValidator {
   public static final String BIN_PATTERN;
   public static final String LAST_FOUR_PATTERN;
   public static final String EXPIRY_YEAR_PATTERN;
   public static final String EXPIRY_MONTH_PATTERN;

   static {
      // The bin, last-four and expiry-year patterns all come from the same lazy value, so they
      // hold equal strings; only the month pattern has its own source.
      Lazy pattern = LazyStrings.cardFieldPattern;
      BIN_PATTERN = (String)pattern.getValue();
      LAST_FOUR_PATTERN = (String)pattern.getValue();
      EXPIRY_YEAR_PATTERN = (String)pattern.getValue();
      EXPIRY_MONTH_PATTERN = (String)LazyStrings.expiryMonthPattern.getValue();
   }

   public static boolean isValid(CardInfo cardInfo) {
      if (cardInfo != null) {
         String bin = cardInfo.getBin();
         // The bin may be up to six characters long and must match its pattern; the last four
         // digits must be exactly four characters.
         if (bin.length() <= 6 && (new Regex(BIN_PATTERN)).matches(bin)) {
            String lastFourDigits = cardInfo.getLastFourDigits();
            if (lastFourDigits.length() == 4 && (new Regex(LAST_FOUR_PATTERN)).matches(lastFourDigits)) {
               String expiryYear = cardInfo.getExpiryYear();
               // A null expiry year or month is accepted. A present year must be exactly four
               // characters and a present month exactly two, each matching its pattern.
               if (expiryYear == null || expiryYear.length() == 4 && (new Regex(EXPIRY_YEAR_PATTERN)).matches(expiryYear)) {
                  String expiryMonth = cardInfo.getExpiryMonth();
                  if (expiryMonth == null || expiryMonth.length() == 2 && (new Regex(EXPIRY_MONTH_PATTERN)).matches(expiryMonth)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }

      // A null card counts as valid, so only a card that is present can fail.
      return true;
   }
}
