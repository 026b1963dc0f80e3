/*
 * Wraps a SplashScreenActivity as a Kotlin Function0. invoke passes the stored activity to a
 * static helper on SplashScreenActivity and returns whatever that helper returns.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.startup.SplashScreenActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class GetOrderFragment$$ExternalSyntheticLambda11 implements Function0 {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda11(SplashScreenActivity splashScreenActivity) {
        this.f$0 = splashScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SplashScreenActivity.$r8$lambda$2dobAq8HWKHFF0WMCzB5LF6Wjbc((SplashScreenActivity) this.f$0);
    }
}
