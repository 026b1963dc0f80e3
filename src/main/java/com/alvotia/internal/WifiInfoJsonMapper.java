/*
 * Writes the six integer fields of an IntegerSextet to JSON under six key constants resolved at
 * class load. As WifiInfoSource fills the sextet from DhcpInfo, each value is the raw packed int,
 * not a dotted address; a null element throws on unboxing.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WifiInfoJsonMapper {
    public static final String IP_ADDRESS_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String GATEWAY_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String NETMASK_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String DNS1_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String DNS2_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String SERVER_ADDRESS_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(IntegerSextet integerSextet) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(IP_ADDRESS_KEY, integerSextet.first.intValue());
        jsonObj.put(GATEWAY_KEY, integerSextet.second.intValue());
        jsonObj.put(NETMASK_KEY, integerSextet.third.intValue());
        jsonObj.put(DNS1_KEY, integerSextet.fourth.intValue());
        jsonObj.put(DNS2_KEY, integerSextet.fifth.intValue());
        jsonObj.put(SERVER_ADDRESS_KEY, integerSextet.sixth.intValue());
        return jsonObj;
    }
}
