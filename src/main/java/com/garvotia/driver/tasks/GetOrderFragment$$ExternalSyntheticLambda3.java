/*
 * Volley Response.Listener bound to a ClockOutIntentService. Each successful response is cast to
 * JSONObject and handed, with the stored service, to a static handler on that service.
 */
package com.garvotia.driver.tasks;

import com.android.volley.Response;
import com.garvotia.driver.availability.ClockOutIntentService;

import org.json.JSONObject;

public final /* synthetic */ class GetOrderFragment$$ExternalSyntheticLambda3 implements Response.Listener {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda3(ClockOutIntentService clockOutIntentService) {
        this.f$0 = clockOutIntentService;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        // A request that delivers anything but a JSONObject fails at this cast.
        ClockOutIntentService.$r8$lambda$f_szj23SWSj_V3zfo8JUZPXZmGY((ClockOutIntentService) this.f$0, (JSONObject) obj);
    }
}
