/*
 * Wraps a map from consent type to ConsentState and answers status questions by scanning it. An
 * empty map counts as not finished, not all given and not waiting.
 */
package com.alvotia;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ConsentResult {
    private final Map<String, ConsentState> result;

    public ConsentResult(@NonNull Map<String, ConsentState> result) {
        this.result = result;
    }

    public ConsentResult() {
        this.result = new HashMap<>();
    }

    /**
     * Returns false on the first state that is not GIVEN, and also for an empty map, so {a: GIVEN,
     * b: DENIED} gives false. A null state throws NullPointerException.
     */
    public boolean areAllConsentTypesGiven() {
        for (Map.Entry<String, ConsentState> entry : this.result.entrySet()) {
            if (!entry.getValue().equals(ConsentState.GIVEN)) {
                return false;
            }
        }
        if (this.result.isEmpty()) {
            return false;
        }
        return true;
    }

    public Map<String, ConsentState> getResult() {
        return this.result;
    }

    public boolean hasFinished() {
        if (this.result.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * True only when the map is non-empty and no entry is GIVEN or DENIED, so one answered type
     * ends the waiting state.
     */
    public boolean isWaitingConsent() {
        for (Map.Entry<String, ConsentState> entry : this.result.entrySet()) {
            if (entry.getValue().equals(ConsentState.GIVEN) || entry.getValue().equals(ConsentState.DENIED)) {
                return false;
            }
        }
        if (this.result.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return this.result.toString();
    }
}
