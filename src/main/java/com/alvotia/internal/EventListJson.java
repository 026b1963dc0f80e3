package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventListJson {
    public static final String KEY_EVENTS;
    public static final String KEY_EVENT_COUNT;

    static {
        KEY_EVENTS = CipherUtils.decryptToString(new byte[]{});
        KEY_EVENT_COUNT = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(BatteryInfo batteryInfo) {
        JSONObject jSONObject = new JSONObject();
        ArrayList events = batteryInfo.events;
        JSONArray jSONArray = new JSONArray();
        Iterator it = batteryInfo.events.iterator();
        while (it.hasNext()) {
            SignalPayload payload = (SignalPayload) it.next();
            String str = StringKeysD.keyFirst;
            JSONObject jSONObject2 = new JSONObject();
            String first = payload.firstValue;
            if (first != null) {
                jSONObject2.put(StringKeysD.keyFirst, first);
            }
            String second = payload.secondValue;
            if (second != null) {
                jSONObject2.put(StringKeysD.keySecond, second);
            }
            String third = payload.thirdValue;
            if (third != null) {
                jSONObject2.put(StringKeysD.keyThird, third);
            }
            Integer fourth = payload.fourthValue;
            if (fourth != null) {
                jSONObject2.put(StringKeysD.keyFourth, fourth.intValue());
            }
            jSONObject2.put(StringKeysD.keyFifth, payload.fifthValue.longValue());
            String sixth = payload.sixthValue;
            if (sixth != null) {
                jSONObject2.put(StringKeysD.keySixth, sixth);
            }
            jSONObject2.put(StringKeysD.keySeventh, true);
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = payload.eighthValues.iterator();
            while (it2.hasNext()) {
                jSONArray2.put((String) it2.next());
            }
            jSONObject2.put(StringKeysD.keyEighth, jSONArray2);
            Long ninth = payload.ninthValue;
            if (ninth != null) {
                jSONObject2.put(StringKeysD.keyNinth, ninth.longValue());
            }
            jSONArray.put(jSONObject2);
        }
        jSONObject.put(KEY_EVENTS, jSONArray);
        jSONObject.put(KEY_EVENT_COUNT, batteryInfo.flag.booleanValue());
        return jSONObject;
    }
}
