/*
 * Scans grayscale camera frames with the native BarcodeScanner library and turns the first decoded
 * barcode into a BarcodeAnalyzerResult. init registers the SDK key, applies scan settings from the
 * process parameters and subscribes to EventBus. analyze rejects frames until init has finished,
 * and while another frame is still being analyzed. With result type 2, analyze walks a tagged
 * binary buffer, builds one entry per result, takes the first one and decodes its bytes with a
 * series of charsets. deinit unregisters from EventBus and cleans up the library, after which
 * analyze returns code 2 again.
 */
package com.lanlazo.misnap.barcode.analyzer;

import android.content.Context;
import android.graphics.PointF;

import com.manateeworks.BarcodeScanner;
import com.lanlazo.misnap.barcode.R;
import com.lanlazo.misnap.barcode.events.BarcodeAnalyzerResult;
import com.lanlazo.misnap.barcode.events.SetBarcodeSpeedEvent;
import com.lanlazo.misnap.params.BarcodeParamMgr;
import com.lanlazo.misnap.params.DocType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/*
 * @brief An abstraction class for the barcode analyzer.
 */
public final class BarcodeAnalyzer {
   /**
    * Set only at the end of init and cleared by deinit; analyze returns code 2 while it is false.
    */
   public boolean mIsInitialized;

   public final Context mAppContext;
   public final BarcodeParamMgr mBarcodeParamMgr;

   /**
    * Both orientations feed getScanDirection, which init reads once, so later changes take effect
    * only on the next init.
    */
   public int mDeviceOrientation;
   public int mDocumentOrientation;
   /**
    * Re-entry guard for analyze, cleared in its finally block.
    */
   public boolean mIsAnalyzingFrame;

   public BarcodeAnalyzer(final Context appContext, final JSONObject processParams, final int deviceOrientation, final int documentOrientation) {
      // Keeps the application context, which outlives the passed one, for reading the SDK key in
      // init.
      mAppContext = appContext.getApplicationContext();
      mBarcodeParamMgr = new BarcodeParamMgr(processParams);
      mDeviceOrientation = deviceOrientation;
      mDocumentOrientation = documentOrientation;
   }

   /**
    * Returns code 2 before init, 3 while a frame is in progress, 1 when nothing usable is found,
    * and text with raw bytes on success.
    */
   public final BarcodeAnalyzerResult analyze(final int width, final int height, final byte[] frameBuffer) {
      // not initialized
      if (!mIsInitialized) {
         return new BarcodeAnalyzerResult(2);
      }

      // a frame is already being analyzed
      if (mIsAnalyzingFrame) {
         return new BarcodeAnalyzerResult(3);
      }

      mIsAnalyzingFrame = true;
      try {
      BarcodeScanner.b result = null;

      // init sets result type 2, so the structured branch below is the usual path; type 1 is
      // handled as a plain byte buffer.
      final byte[] mwbResult = BarcodeScanner.MWBscanGrayscaleImage(frameBuffer, width, height);
      if ((mwbResult != null) && (BarcodeScanner.MWBgetResultType() == 2)) {
         final List<BarcodeScanner.b> mwResults = new ArrayList<>();
         byte resultCount = 0;

         // the buffer starts with a three-byte signature, a skipped byte and the result count
         if ((mwbResult[0] == 77) && (mwbResult[1] == 87) && (mwbResult[2] == 82)) {
            // If the signature does not match, resultCount stays 0 and the frame ends with code 1.
            // A truncated buffer makes the reads below throw, and the finally block still clears
            // the flag.
            resultCount = mwbResult[4];
            int position = 5;

            for (int resultIndex = 0; resultIndex < resultCount; resultIndex++) {
               final BarcodeScanner.b mwResult = new BarcodeScanner.b();
               final byte fieldCount = mwbResult[position];
               position++;

               for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
                  // each field: type, name length, name, two-byte content length, content
                  final byte fieldType = mwbResult[position];
                  final byte nameLength = mwbResult[position + 1];
                  // The content length is two bytes after the name, low byte first: low 0x10 and
                  // high 0x01 give 1*256+16 = 272.
                  final int contentLength = (mwbResult[position + 3 + nameLength] & 0xff) * 256
                        + (mwbResult[position + 2 + nameLength] & 0xff);
                  // Content starts after the 4 fixed bytes (type, name length, two length bytes)
                  // and the name, so nameLength 4 puts it at position+8.
                  final int contentPosition = position + nameLength + 4;

                  switch (fieldType) {
                     case 1:
                        mwResult.b = new byte[contentLength];
                        for (int i = 0; i < contentLength; i++) {
                           mwResult.b[i] = mwbResult[contentPosition + i];
                        }
                        break;
                     case 2:
                        mwResult.a = new String(mwbResult, contentPosition, contentLength);
                        break;
                     case 3:
                        // Reads 4 bytes little-endian regardless of contentLength.
                        mwResult.c = ByteBuffer.wrap(mwbResult, contentPosition, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        break;
                     case 7: {
                        final float[] coordinates = new float[8];
                        for (int i = 0; i < 8; i++) {
                           coordinates[i] = ByteBuffer.wrap(mwbResult, i * 4 + contentPosition, 4)
                                 .order(ByteOrder.LITTLE_ENDIAN).getFloat();
                        }
                        final PointF[] corners = new PointF[4];
                        for (int i = 0; i < 4; i++) {
                           corners[i] = new PointF();
                           corners[i].x = coordinates[i * 2];
                           corners[i].y = coordinates[i * 2 + 1];
                        }
                        break;
                     }
                     // the following fields are read but not kept
                     case 4:
                     case 6:
                     case 8:
                     case 9:
                     case 11:
                     case 12:
                     case 16:
                     case 32:
                     case 33:
                     case 34:
                     case 35:
                        ByteBuffer.wrap(mwbResult, contentPosition, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        break;
                     case 10:
                        new String(mwbResult, contentPosition, contentLength);
                        break;
                     case 13:
                     case 14:
                     case 15:
                     case 17:
                     case 18:
                        ByteBuffer.wrap(mwbResult, contentPosition, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
                        break;
                     case 36:
                        // The integer count truncates: contentLength 10 yields 2 ints and the last
                        // 2 bytes are skipped, though position still moves past all 10.
                        mwResult.d = new int[contentLength / 4];
                        for (int i = 0; i < contentLength / 4; i++) {
                           mwResult.d[i] = ByteBuffer.wrap(mwbResult, i * 4 + contentPosition, 4)
                                 .order(ByteOrder.LITTLE_ENDIAN).getInt();
                        }
                        break;
                     default:
                        break;
                  }

                  // Moves to the next field: with nameLength 4 and contentLength 10, the next
                  // field starts 18 bytes on.
                  position += nameLength + contentLength + 4;
               }

               mwResults.add(mwResult);
            }
         }

         if (resultCount > 0) {
            // Only the first result is used, even when the buffer holds several.
            result = mwResults.get(0);
         }
      } else if ((mwbResult != null) && (BarcodeScanner.MWBgetResultType() == 1)) {
         result = new BarcodeScanner.b();
         result.b = mwbResult;
         // Field a gets the bracketed decimal listing of the bytes, which is used as text only if
         // no charset decode succeeds.
         result.a = Arrays.toString(mwbResult);
         result.c = BarcodeScanner.MWBgetLastType();
      }

      BarcodeAnalyzerResult analyzerResult;
      byte[] rawData = null;
      if ((result != null) && ((rawData = result.b) != null)) {
         String parsedResult = null;

         // Tries each charset in order and keeps the first whose decoder accepts every byte; a new
         // decoder reports malformed input by throwing, which moves on to the next charset.
         for (final String charsetName : new String[]
               { "UTF-8", "ISO-8859-1", "US-ASCII", "UTF-16" }) {
            final Charset charset = Charset.forName(charsetName);
            final CharsetDecoder decoder = charset.newDecoder();

            try {
               final CharBuffer charBuffer = decoder.decode(ByteBuffer.wrap(result.b));
               parsedResult = charBuffer.toString();
               break;
            } catch (final CharacterCodingException e) {
               e.printStackTrace();
            }
         }

         if (null == parsedResult) {
            parsedResult = result.a;
         }

         // A negative c, from a type 3 field or from MWBgetLastType, turns even decoded data into
         // code 1.
         if (result.c >= 0) {
            analyzerResult = new BarcodeAnalyzerResult(parsedResult, rawData);
         } else {
            analyzerResult = new BarcodeAnalyzerResult(1);
         }
      } else {
         analyzerResult = new BarcodeAnalyzerResult(1);
      }

      return analyzerResult;
      } finally {
         // Cleared before every return so the next frame is accepted.
         mIsAnalyzingFrame = false;
      }
   }

   /**
    * Returns 2 when the document and device orientations differ between 1 and 2, for example
    * document 1 and device 2; matching values and any other value give 1.
    */
   public final int getScanDirection() {
      int result = 1;

      if (((mDocumentOrientation == 2) && (mDeviceOrientation == 2))
            || ((mDocumentOrientation == 1) && (mDeviceOrientation == 1))) {
         result = 1;
      } else if (((mDocumentOrientation == 1) && (mDeviceOrientation == 2))
            || ((mDocumentOrientation == 2) && (mDeviceOrientation == 1))) {
         result = 2;
      }

      return result;
   }

   /*
   * @brief de-initialize the class - deregister events and clean-up any native resources
   * used.
   */
   public final void deinit() {
      // Undoes the registration made in init, so SetBarcodeSpeedEvent no longer reaches this
      // object.
      EventBus.getDefault().unregister(this);

      BarcodeScanner.MWBcleanupLib();
      mIsInitialized = false;
   }

   /*
   * @brief initialize the barcode analyzer class and the native library.
   */
   public final void init() {
      // Cleared first so analyze returns code 2 while the library is being configured.
      mIsInitialized = false;

      final String mobilewebSdkKey = mAppContext.getResources().getString(R.string.barcode_sdk_key);
      BarcodeScanner.MWBregisterSDK(mobilewebSdkKey, mAppContext);

      // the default active codes depend on the document type
      final DocType docType = mBarcodeParamMgr.getDocType();
      // BarCodeTypes is requested with range 0..4095 and a default of 64 for PDF417 documents,
      // 4063 otherwise.
      BarcodeScanner.MWBsetActiveCodes(
            mBarcodeParamMgr.getIntParameterValueInRange("BarCodeTypes", 0, 4095, docType.name.equals("PDF417") ? 64 : 4063)
      );
      // The direction comes from the orientations given to the constructor.
      BarcodeScanner.MWBsetDirection(getScanDirection());

      // From here on, onEvent can receive SetBarcodeSpeedEvent, so the level it sets may later
      // override the one below.
      EventBus.getDefault().register(this);

      // BarCodeSpeed is requested with range 1..3 and a default of 2.
      BarcodeScanner.MWBsetLevel(
            mBarcodeParamMgr.getIntParameterValueInRange("BarCodeSpeed", 1, 3, 2)
      );

      // Type 2 makes analyze take the structured, signature-checked branch.
      BarcodeScanner.MWBsetResultType(2);

      // The same minimum length of 5 is applied to five code masks.
      BarcodeScanner.MWBsetMinLength(256, 5);
      BarcodeScanner.MWBsetMinLength(8192, 5);

      BarcodeScanner.MWBsetMinLength(8, 5);
      BarcodeScanner.MWBsetMinLength(1024, 5);

      BarcodeScanner.MWBsetMinLength(4096, 5);

      // Set last so frames are accepted only after every setting above is applied.
      mIsInitialized = true;
   }

   /**
    * Any SetBarcodeSpeedEvent sets the level to 3, whatever the BarCodeSpeed value was; the event
    * carries no data.
    */
   @Subscribe
   public void onEvent(final SetBarcodeSpeedEvent event) {
      BarcodeScanner.MWBsetLevel(3);
   }
}
