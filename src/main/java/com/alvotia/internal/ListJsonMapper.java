package com.alvotia.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ListJsonMapper {
    public static final String firstValuesKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondValuesKey = CipherUtils.decryptToString(new byte[]{});
    public static final String thirdValuesKey = CipherUtils.decryptToString(new byte[]{});
    public static final String fourthValuesKey = CipherUtils.decryptToString(new byte[]{});
    public static final String labelKey = CipherUtils.decryptToString(new byte[]{});
    public static final String firstNumberKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondNumberKey = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(final LanguageInfo info) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (info.firstValues != null) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = info.firstValues.iterator();
            while (it.hasNext()) {
                jSONArray.put((String) it.next());
            }
            jSONObject.put(firstValuesKey, jSONArray);
        }
        if (info.secondValues != null) {
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = info.secondValues.iterator();
            while (it2.hasNext()) {
                jSONArray2.put((String) it2.next());
            }
            jSONObject.put(secondValuesKey, jSONArray2);
        }
        if (info.thirdValues != null) {
            JSONArray jSONArray3 = new JSONArray();
            Iterator it3 = info.thirdValues.iterator();
            while (it3.hasNext()) {
                jSONArray3.put((String) it3.next());
            }
            jSONObject.put(thirdValuesKey, jSONArray3);
        }
        if (info.fourthValues != null) {
            JSONArray jSONArray4 = new JSONArray();
            Iterator it4 = info.fourthValues.iterator();
            while (it4.hasNext()) {
                jSONArray4.put((String) it4.next());
            }
            jSONObject.put(fourthValuesKey, jSONArray4);
        }
        if (info.label != null) {
            jSONObject.put(labelKey, info.label);
        }
        if (info.firstNumber != null) {
            jSONObject.put(firstNumberKey, info.firstNumber.intValue());
        }
        if (info.secondNumber != null) {
            jSONObject.put(secondNumberKey, info.secondNumber.intValue());
        }
        return jSONObject;
    }
}
