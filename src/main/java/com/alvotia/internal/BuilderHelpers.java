package com.alvotia.internal;

import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class BuilderHelpers {
    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }
    public static void setUseBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
