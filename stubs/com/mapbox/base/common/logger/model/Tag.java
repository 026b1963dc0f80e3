// Stand-in for Mapbox base's logger Tag (com.mapbox.base.common.logger.model, not served by any
// registry).
package com.mapbox.base.common.logger.model;

public final class Tag {

    private final String tag;

    public Tag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
