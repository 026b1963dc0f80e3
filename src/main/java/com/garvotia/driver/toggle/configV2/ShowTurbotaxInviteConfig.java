/*
 * Names the show_turbotax_invite toggle and reads three metadata entries: two offer URLs and a
 * level-based premium value. Each is returned as a raw String from getMetaData.
 */
package com.garvotia.driver.toggle.configV2;

public final class ShowTurbotaxInviteConfig extends ShowTurbotaxInvite {
    public ShowTurbotaxInviteConfig() {
    }

    @Override
    public final String getName() {
        return "show_turbotax_invite";
    }

    @Override
    public final String getPurpose() {
        return "Enables the display of the turbotax screen and provides configuration details";
    }

    /**
     * The keys must match the stored metadata names exactly; nothing here checks them.
     */
    public String getStandardOfferUrl() {
        return this.getMetaData("standard_offer_url");
    }

    public String getTokenOfferUrl() {
        return this.getMetaData("token_offer_url");
    }

    public String getLevelBasedPremium() {
        return this.getMetaData("level_based_premium");
    }
}
