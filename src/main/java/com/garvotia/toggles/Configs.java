/*
 * Holds one shared instance of each config object in two forms: an ordered list for iteration, and
 * typed static fields picked out of that list by position.
 */
package com.garvotia.toggles;

import com.garvotia.driver.toggle.configV2.AccountDeletionConfig;
import com.garvotia.driver.toggle.configV2.DigitalCardsNotificationConfig;
import com.garvotia.driver.toggle.configV2.OfferRedesignConfig;
import com.garvotia.driver.toggle.configV2.ShowTurbotaxInviteConfig;
import com.garvotia.driver.toggle.featureV2.AlvotiaToggle;

import java.util.ArrayList;
import java.util.List;

public final class Configs {

    /**
     * The double-brace initializer builds an anonymous ArrayList subclass, and the order of the
     * add calls fixes the indices that the fields below read.
     */
    public final static List<BaseConfig> collection = new ArrayList<BaseConfig>() {{
        add(new DigitalCardsNotificationConfig());
        add(new AccountDeletionConfig());
        add(new ShowTurbotaxInviteConfig());
        add(new OfferRedesignConfig());
        add(new AlvotiaToggle());
    }};

    /**
     * Must stay below collection, which Java initializes first in textual order. If the add order
     * changes, this cast throws ClassCastException and class initialization fails.
     */
    public static final DigitalCardsNotificationConfig DigitalCardsNotificationConfig = (DigitalCardsNotificationConfig) collection.get(0);

    public static final AccountDeletionConfig AccountDeletionConfig = (AccountDeletionConfig) collection.get(1);

    public static final ShowTurbotaxInviteConfig ShowTurbotaxInviteConfig = (ShowTurbotaxInviteConfig) collection.get(2);

    public static final OfferRedesignConfig OfferRedesignConfig = (OfferRedesignConfig) collection.get(3);

    public static final AlvotiaToggle AlvotiaConfig = (AlvotiaToggle) collection.get(4);

}
