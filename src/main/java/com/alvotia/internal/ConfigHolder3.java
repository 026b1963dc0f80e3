/*
 * Holds one JsonStringLists config, set in the constructor and never reassigned.
 */
package com.alvotia.internal;

public final class ConfigHolder3 {
    public final JsonStringLists config;

    public ConfigHolder3(JsonStringLists config) {
        this.config = config;
    }
}
