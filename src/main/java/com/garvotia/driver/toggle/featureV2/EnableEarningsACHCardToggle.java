/*
 * Toggle that overrides its superclass's name, purpose and expiry getters with constant strings,
 * each marked @Override so a signature that stops matching fails to build.
 */
package com.garvotia.driver.toggle.featureV2;

public final class EnableEarningsACHCardToggle extends EnableEarningsACHCard {


    @Override
    public final String getName() {
        return "ach_card";

    }
    @Override
    public final String getPurpose() {
        return "Controls whether or not to enable ACH card from Earnings Activity screen.";

    }

    @Override
    public final String getExpires() {
        return "09/01/2025";

    }

}
