package com.alvotia.internal;

public final class SettingsApplier implements ValueProvider {

    public final String key;
    public final BooleanPair2 value;

    public SettingsApplier(String key, BooleanPair2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void applyTo(FlagHolder holder) {
        holder.value = this.value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
