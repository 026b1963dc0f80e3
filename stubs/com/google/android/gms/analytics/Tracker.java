// Stand-in for com.google.android.gms.analytics.Tracker (Play services Analytics; its classes are in
// play-services-analytics-impl, which no registry serves). Only the type is named by the callers.
package com.google.android.gms.analytics;

public class Tracker {
}
