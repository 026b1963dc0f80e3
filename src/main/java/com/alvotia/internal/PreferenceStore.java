/*
 * Wraps one SharedPreferences file, passing each key through resolveKey and each value through
 * CipherUtils. Reads fall back to the stored text when decryption yields null, and writes fall
 * back to plain text when encryption yields null. Every method catches all throwables, so failures
 * show up only as null reads or dropped writes.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PreferenceStore {
	public final SharedPreferences prefs;

	// Returns the decrypted value, or null; an unreadable entry is removed.
	public final String get(String key) {
		String value;
		try {
			String stored = this.prefs.getString(this.resolveKey(key), null);
			if (stored == null) {
				return null;
			}
			String decrypted = CipherUtils.decryptFromString(stored);
			// A null from decryption keeps the raw stored text, so values stored without
			// encryption still read back.
			value = decrypted != null ? decrypted : stored;
		} catch (Throwable error) {
			// Removing the entry that made the read throw means the next read returns null without
			// throwing again.
			this.remove(key);
			return null;
		}
		return value;
	}

	// Stores the value encrypted when possible; a null value removes the entry.
	public final void put(String key, Object value) {
		try {
			String resolvedKey = this.resolveKey(key);
			String text = value != null ? value.toString() : null;
			String encrypted = text != null ? CipherUtils.encryptToString(text) : null;
			if (encrypted != null) {
				text = encrypted;
			}

			SharedPreferences.Editor editor = this.prefs.edit();
			if (text == null) {
				editor.remove(resolvedKey);
			} else {
				editor.putString(resolvedKey, text);
			}

			// apply updates the in-memory map at once and writes to disk in the background.
			editor.apply();
		} catch (Throwable error) {
			// failures are ignored
		}
	}

	public final void remove(String key) {
		try {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.remove(this.resolveKey(key));
			editor.apply();
		} catch (Throwable error) {
			// failures are ignored
		}
	}

	public final void clear() {
		try {
			SharedPreferences.Editor editor = this.prefs.edit();
			editor.clear();
			editor.apply();
		} catch (Throwable error) {
			// failures are ignored
		}
	}

	public final void removeAllExcept(Set onlyKeys) {
		try {
			Set<String> expectedKeys = new LinkedHashSet<>();
			Iterator iterator = onlyKeys.iterator();

			while (iterator.hasNext()) {
				// Allowed keys are resolved the same way as in put, so they match the stored
				// names.
				expectedKeys.add(this.resolveKey((String) iterator.next()));
			}

			List<String> keysToRemove = new ArrayList<>();
			// Removals are collected first and then applied through one editor. For example,
			// stored keys a, b and c with only a allowed leave just a.
			for (String storedKey : this.prefs.getAll().keySet()) {
				if (!expectedKeys.contains(storedKey)) {
					keysToRemove.add(storedKey);
				}
			}

			if (!keysToRemove.isEmpty()) {
				SharedPreferences.Editor editor = this.prefs.edit();

				for (String key : keysToRemove) {
					editor.remove(key);
				}

				editor.apply();
			}
		} catch (Throwable error) {
			// failures are ignored
		}
	}

	public final String resolveKey(String key) {
		String resolved = StringCodec.decodeString(key);
		if (resolved == null) {
			resolved = key;
		}

		return resolved;
	}

	public PreferenceStore(Context prefs, String name, EmptyMarker marker) {
		this.prefs = prefs.getSharedPreferences(name, 0);
	}
}
