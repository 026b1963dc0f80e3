/*
 * Turns a NameListPair into a JSONObject. The name is always written under keyName. The items are
 * written as an array under keyValues only when the item list is non-null.
 */
package com.alvotia.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SetJsonWriter {
   public static final String keyName = CipherUtils.decryptToString(new byte[]{});
   public static final String keyValues = CipherUtils.decryptToString(new byte[]{});

   public static JSONObject toJson(NameListPair pair) throws JSONException {
      JSONObject json = new JSONObject();
      json.put(keyName, pair.name);
      // A null item list leaves keyValues out, while an empty list writes an empty array.
      if (pair.getItems() != null) {
         JSONArray values = new JSONArray();
         Iterator iterator = pair.getItems().iterator();

         while (iterator.hasNext()) {
            String value = (String)iterator.next();
            values.put(value);
         }

         json.put(keyValues, values);
      }

      return json;
   }
}
