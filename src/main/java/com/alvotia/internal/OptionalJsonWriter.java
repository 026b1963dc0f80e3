/*
 * Turns a NamedPriority into a JSONObject. Each field is written only when it is non-null.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OptionalJsonWriter {
   public static final String keyName = CipherUtils.decryptToString(new byte[]{});
   public static final String keyValue = CipherUtils.decryptToString(new byte[]{});

   public static JSONObject toJson(NamedPriority entry) throws JSONException {
      JSONObject json = new JSONObject();
      String name = entry.getName();
      // A null name leaves keyName out; a null priority leaves keyValue out. If both are null, the
      // result is an empty object {}.
      if (name != null) {
         json.put(keyName, name);
      }

      Integer priority = entry.priority;
      if (priority != null) {
         // The priority is unboxed here, so it is written as a plain JSON number.
         json.put(keyValue, priority.intValue());
      }

      return json;
   }
}
