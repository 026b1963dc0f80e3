/*
 * Describes a POST request for a test order, built from a driver id and an order type, with an
 * empty TestOrder object passed to the base class.
 */
package com.garvotia.driver.settings.network;

import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import org.json.JSONObject;

@ServiceCall(baseUrlResource = R.string.url_test_order_base, urlResource = R.string.url_test_order_post)
public class TestOrderPostRequestCreator extends PostRequestCreator<TestOrderPostRequestCreator.TestOrder, JSONObject>
{
    private String driverId;
    private String testOrderType;

    public TestOrderPostRequestCreator(String driverId, String testOrderType)
    {
        super(new TestOrderPostRequestCreator.TestOrder());
        this.driverId = driverId;
        this.testOrderType = testOrderType;
    }

    @Override
    public Object[] getParameterValues()
    {
        // The order type comes before the driver id, the reverse of the constructor's argument
        // order, so keep this order when changing the parameters.
        return new Object[] { testOrderType, driverId };
    }

    public static class TestOrder {
    }
}
