/*
 * Reads an int threshold from toggle metadata key value, using 15 when the value is absent or
 * cannot be parsed.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

@ConfigAnnotation(name = "drop_block_in_progress_threshold")
public class DropBlockInProgressConfig extends Config {
    private static final String KEY_VALUE = "value";
    private static final int DEFAULT_VALUE = 15;

    public DropBlockInProgressConfig(IToggleRepository repository) {
        super(repository);
    }

    public int getThreshold() {
        String value = getMetaDataValue(KEY_VALUE, "invalid");

        try {
            // For example, "20" gives 20, while "invalid", "abc" or "3000000000" throw and give
            // 15; negative numbers pass through unchecked.
            return Integer.valueOf(value);
        }
        catch (Exception exception) {
            return DEFAULT_VALUE;
        }
    }
}
