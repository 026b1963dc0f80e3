/*
 * Reads two string constants from lazy StringResources values once, when the class loads.
 */
package com.alvotia.internal;

public final class LabelKeys {
    public static final String TOKEN_KEY = (String) StringResources.tokenKeyName.getValue();
    public static final String SECRET_KEY = (String) StringResources.secretKeyName.getValue();
}
