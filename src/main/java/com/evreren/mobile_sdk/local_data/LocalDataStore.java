/*
 * Contract for a typed key-value store: strings, ints and booleans are read and written by
 * PreferenceKey within a named scope, and a whole scope can be cleared.
 */
package com.evreren.mobile_sdk.local_data;

public interface LocalDataStore {

   void clear(String scope);

   String getString(PreferenceKey key, String scope);

   void setInt(int value, PreferenceKey key, String scope);

   void setString(String value, PreferenceKey key, String scope);

   void setBoolean(boolean value, PreferenceKey key, String scope);

   Boolean getBoolean(PreferenceKey key, String scope);

   Integer getInt(PreferenceKey key, String scope);
}
