/*
 * Names the offer_redesign toggle and exposes eleven metadata entries. Each getter is a one-line
 * lookup of a fixed key through getMetaData.
 */
package com.garvotia.driver.toggle.configV2;

public final class OfferRedesignConfig extends OfferRedesign {
    public OfferRedesignConfig() {
    }

    @Override
    public final String getName() {
        return "offer_redesign";
    }

    @Override
    public final String getPurpose() {
        return "Enables the display of the redesigned offer screen and provides configuration details";
    }

    /**
     * Every getter here returns the raw String, even for keys that look like flags or numbers, and
     * none of them converts the value. Renaming a key string silently changes which entry is read.
     */
    public String getShowEstimatedTime() {
        return this.getMetaData("show_estimated_time");
    }

    public String getShowTip() {
        return this.getMetaData("show_tip");
    }

    public String getFallbackToStaticMap() {
        return this.getMetaData("fallback_to_static_map");
    }

    public String getForceStaticMap() {
        return this.getMetaData("force_static_map");
    }

    public String getCatchMapCrashes() {
        return this.getMetaData("catch_map_crashes");
    }

    public String getForceRestartOnCrash() {
        return this.getMetaData("force_restart_on_crash");
    }

    public String getShowOrderNumber() {
        return this.getMetaData("show_order_number");
    }

    public String getEnableCardExpansion() {
        return this.getMetaData("enable_card_expansion");
    }

    /**
     * Despite the duration-like key, the value stays an unparsed String, and this class defines no
     * unit for it.
     */
    public String getStaticMapDuration() {
        return this.getMetaData("static_map_duration");
    }

    public String getShowNumberOfTags() {
        return this.getMetaData("show_number_of_tags");
    }

    public String getDisableAutoExpiration() {
        return this.getMetaData("disable_auto_expiration");
    }
}
