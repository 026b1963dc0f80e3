/*
 * Turns a ListPair into a JSONObject. The first list is always written as an array under listKey.
 * The second list is written under optionalListKey only when it is present.
 */
package com.alvotia.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ListJsonWriter {
   public static final String listKey = CipherUtils.decryptToString(new byte[]{});
   public static final String optionalListKey = CipherUtils.decryptToString(new byte[]{});

   public static JSONObject toJson(ListPair pair) throws JSONException {
      JSONObject json = new JSONObject();
      JSONArray names = new JSONArray();
      // The first list is required, and a null first list throws a NullPointerException here.
      Iterator iterator = pair.getFirst().iterator();

      while (iterator.hasNext()) {
         String name = (String)iterator.next();
         names.put(name);
      }

      json.put(listKey, names);
      // A null second list leaves its key out entirely. An empty second list still writes an empty
      // array.
      if (pair.getSecond() != null) {
         JSONArray optional = new JSONArray();
         iterator = pair.getSecond().iterator();

         while (iterator.hasNext()) {
            String value = (String)iterator.next();
            optional.put(value);
         }

         json.put(optionalListKey, optional);
      }

      return json;
   }
}
