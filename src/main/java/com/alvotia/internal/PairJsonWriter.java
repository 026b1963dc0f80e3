/*
 * Turns a LongPair2 into a JSONObject with two entries, holding pair.first under keyName and
 * pair.second under keyValue. Both entries are always written.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PairJsonWriter {
   public static final String keyName = CipherUtils.decryptToString(new byte[]{});
   public static final String keyValue = CipherUtils.decryptToString(new byte[]{});

   public static JSONObject toJson(LongPair2 pair) throws JSONException {
      JSONObject json = new JSONObject();
      json.put(keyName, pair.first);
      json.put(keyValue, pair.second);
      return json;
   }
}
