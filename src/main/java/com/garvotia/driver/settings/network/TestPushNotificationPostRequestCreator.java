/*
 * Describes a POST request for a test push notification, taking either a ready payload object or a
 * plain message that is wrapped in a new TestPushNotificationsObject.
 */
package com.garvotia.driver.settings.network;

import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_test_push_notification)
public class TestPushNotificationPostRequestCreator extends PostRequestCreator<TestPushNotificationPostRequestCreator.TestPushNotificationsObject, JSONObject>
{
	public TestPushNotificationPostRequestCreator(TestPushNotificationsObject object)
	{
		super(object);
	}

	public TestPushNotificationPostRequestCreator(String testMessage)
	{
		super(new TestPushNotificationsObject(testMessage));
	}

	/**
	 * Carries only the message string, which has no getter or setter and cannot be changed from
	 * outside after construction.
	 */
	public static class TestPushNotificationsObject {
		private String message;

		public TestPushNotificationsObject(String payload) {
			message = payload;
		}
	}
}
