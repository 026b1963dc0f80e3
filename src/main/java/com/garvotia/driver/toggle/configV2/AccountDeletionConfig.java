/*
 * Describes the account_deletion toggle by name and purpose and exposes its fullurl metadata
 * value.
 */
package com.garvotia.driver.toggle.configV2;

public final class AccountDeletionConfig extends AccountDeletion {
    public AccountDeletionConfig() {
    }

    @Override
    public final String getName() {
        return "account_deletion";
    }

    @Override
    public final String getPurpose() {
        return "Controls whether or not to display the account deletion option";
    }

    public String getFullurl() {
        // Returns the raw string read from the toggle's metadata under the fullurl key.
        return this.getMetaData("fullurl");
    }
}
