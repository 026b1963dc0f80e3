package com.alvotia.internal;

public abstract class TombstoneKeys {
    public static final String arch = CipherUtils.decryptToString(new byte[] {});
    public static final String buildFingerprint = CipherUtils.decryptToString(new byte[] {});
    public static final String revision = CipherUtils.decryptToString(new byte[] {});
    public static final String timestamp = CipherUtils.decryptToString(new byte[] {});
    public static final String pid = CipherUtils.decryptToString(new byte[] {});
    public static final String tid = CipherUtils.decryptToString(new byte[] {});
    public static final String uid = CipherUtils.decryptToString(new byte[] {});
    public static final String selinuxLabel = CipherUtils.decryptToString(new byte[] {});
    public static final String commandLine = CipherUtils.decryptToString(new byte[] {});
    public static final String processUptime = CipherUtils.decryptToString(new byte[] {});
    public static final String signalInfo = CipherUtils.decryptToString(new byte[] {});
    public static final String abortMessage = CipherUtils.decryptToString(new byte[] {});
    public static final String causes = CipherUtils.decryptToString(new byte[] {});
    public static final String threads = CipherUtils.decryptToString(new byte[] {});
    public static final String pageSize = CipherUtils.decryptToString(new byte[] {});
    public static final String pageSizeCompat = CipherUtils.decryptToString(new byte[] {});
}
