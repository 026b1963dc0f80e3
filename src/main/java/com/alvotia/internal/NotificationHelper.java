package com.alvotia.internal;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

public abstract class NotificationHelper {
    public static void cancelJob(Context ctx, int jobId) {
        try {
            JobScheduler js = (JobScheduler) ctx.getSystemService("jobscheduler");
            Object jobInfo = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)
                    ? js.getPendingJob(jobId)
                    : findPendingJob(js, jobId);
            if (jobInfo != null) {
                js.cancel(((android.app.job.JobInfo) jobInfo).getId());
            }
        } catch (Throwable ignored) {
        }
    }

    private static JobInfo findPendingJob(JobScheduler scheduler, int id) {
        List<JobInfo> pending = scheduler.getAllPendingJobs();
        if (pending == null) return null;
        for (JobInfo info : pending) {
            if (info.getId() == id) return info;
        }
        return null;
    }
}
