/*
 * A value provider that stores a fixed BooleanPair2 into a RequestPayload when applied and reports
 * its key as its name.
 */
package com.alvotia.internal;

public final class SettingsApplier implements ValueProvider {

    public final String key;
    public final BooleanPair2 value;

    public SettingsApplier(String key, BooleanPair2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void apply(RequestPayload holder) {
        // This replaces any pair the holder already carries.
        holder.booleanPair2 = this.value;
    }

    @Override
    public final String getName() {
        return this.key;
    }
}
