package com.alvotia.internal;

public interface AppInfoProvider2 {
    public String getAppId();

    public String getAppVersion();

    public String getInstallId();

    public String getPackageName();

    public String getSdkVersion();
}
