/*
 * Result of one analyze call: either an error code, or decoded text with raw bytes.
 */
package com.lanlazo.misnap.barcode.events;

/*
 * @brief The result instance returned from the analyzer class.
 */
public final class BarcodeAnalyzerResult {
   public String barcodeType;
   public byte[] rawData;
   public int resultCode;
   public String text;

   public BarcodeAnalyzerResult(final int errorCode) {
      resultCode = errorCode;
   }

   /**
    * Success leaves resultCode at zero and sets barcodeType to a fixed label.
    */
   public BarcodeAnalyzerResult(final String result, final byte[] _rawData) {
      text = result;
      rawData = _rawData;

      barcodeType = "SuccessPDF417";
   }
}
