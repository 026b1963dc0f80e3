/*
 * Base for remote-toggle configs. Each subclass names its toggle with ConfigAnnotation.
 * getMetaDataValue looks that toggle up in the repository, parses its metadata string as a JSON
 * object and returns one key's value as a string, or the caller's default. The toggle is fetched
 * again on every read, so nothing is cached between calls. The feature-toggle data store arrives
 * through setToggleDataStore after construction.
 */
package com.garvotia.driver.toggle.config;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.garvotia.data.entities.Toggle;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public abstract class Config {

    private IToggleRepository toggleRepository;
    private FeatureToggleDataStore toggleDataStore;

    /**
     * Raw JSON of the last fetched toggle, overwritten by each inflateConfig call; null when the
     * toggle is absent.
     */
    private String metaData;
    private String configName;
    private Gson gson = new Gson();

    private AtomicReference<String> localOverridesMetaData;

    public Config(IToggleRepository toggleRepository) {
        // Uses the runtime class, and ConfigAnnotation is not marked inherited, so the annotation
        // must sit on the concrete subclass; its RUNTIME retention is what makes it readable here.
        ConfigAnnotation annotation = getClass().getAnnotation(ConfigAnnotation.class);
        if(annotation != null) {
            configName = annotation.name();
        }
        else {
            throw new IllegalArgumentException("No feature name defined for " + getClass().getCanonicalName() + ", please use FeatureAnnotation annotation!");
        }
        this.toggleRepository = toggleRepository;
    }

    private void fetchLocalMetadataOverrides() {
       return;
    }

    private boolean hasLocalMetadataOverrides() { return false; }

    private void inflateConfig() {
        fetchLocalMetadataOverrides();
        Toggle toggle = toggleRepository.getToggle(configName);
        if(toggle != null) {
            // hasLocalMetadataOverrides returns false, so this branch takes the toggle's own
            // metadata.
            if(hasLocalMetadataOverrides()) {
                metaData = localOverridesMetaData.get();
            } else {
                metaData = toggle.getMetaData();
            }
        }
        else {
            metaData = null;
        }
    }

    private Unit onLocalOverridesFetched(CountDownLatch countDownLatch, HashMap<String, String> localOverridesHashMap) {
        localOverridesMetaData = new AtomicReference(localOverridesHashMap.get(configName));
        countDownLatch.countDown();
        return Unit.INSTANCE;
    }

    public static String nameOf(@NonNull Class<? extends Config> configClass) {
        // A class without ConfigAnnotation makes getAnnotation return null, and this call then
        // throws NullPointerException.
        return configClass.getAnnotation(ConfigAnnotation.class).name();
    }

    public final String getMetaDataValue(String key, @NonNull String defaultValue) {
        inflateConfig();
        if(metaData == null) return defaultValue;
        JsonObject jo = gson.fromJson(metaData, JsonObject.class);
        // Example: with metadata {"radius":550} and key "radius" the result is "550". A missing
        // key, or a key whose value is JSON null, gives the default.
        return jo.keySet().contains(key) ? jo.get(key).isJsonNull() ? defaultValue : jo.get(key).getAsString() : defaultValue;
    }

    public void setToggleDataStore(FeatureToggleDataStore dataStore) {
        this.toggleDataStore = dataStore;
    }
}
