/*
 * Reuses the upgrade-check body and response handling of `UpgradeCheckRequest` against a separate
 * URL resource. `includeBearerTokenInHeader` returns false, so the parent's header builder skips
 * the bearer token.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.R;
import com.garvotia.driver.network.ServiceCall;

/**
 * Upgrade check request sent without the bearer token.
 */
@ServiceCall(urlResource = R.string.url_upgrade_check_unsecure)
public class UnsecureUpgradeCheckRequest extends UpgradeCheckRequest {

    public UnsecureUpgradeCheckRequest(String platform, String appVersion) {
        super(platform, appVersion);
    }

    @Override
    public boolean includeBearerTokenInHeader() {
        return false;
    }
}
