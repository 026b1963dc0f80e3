package com.alvotia.internal;

import java.io.File;
import java.util.List;

public final class FileSizeHelper {

    public static Long fileLength(String path) {
        try {
            return new File(path).length();
        } catch (Throwable ignored) {

        }
        return null;
    }

    public final native List fep(List paths);
}
