package com.alvotia.internal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SystemInfoReader {
    public final StorageAccess runtimeProvider;
    public final FileSizeHelper fileReader;
    public final Lazy lazyInfo;

    public SystemInfoReader(StorageAccess runtimeProvider, FileSizeHelper fileReader) {
        this.runtimeProvider = runtimeProvider;
        this.fileReader = fileReader;
        this.lazyInfo = LazyKt.lazy(new GuardedLoaderCall(this));
    }

    public static final JsonSource readSystemInfo(SystemInfoReader $self) {
        String filePath = (String) LazyRegistry.filePath.getValue();
        BufferedReader reader = null;
        String procOutput = null;
        try {
            StringBuilder sb = new StringBuilder(512);
            reader = new BufferedReader(new FileReader(filePath));
            String line = reader.readLine();
            if (line != null) {
                // Keeps at most the first 512 characters of the line
                sb.append(line, 0, Math.min(line.length(), 512));
            }
            procOutput = sb.toString();
        } catch (Throwable ignored) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable ignored) {
            }
        }
        StorageAccess runtimeProvider = $self.runtimeProvider;
        String fileInfo = procOutput;
        String command = (String) LazyRegistry.commandLine.getValue();
        Process process = null;
        String commandOutput = null;
        try {
            BufferedReader cmdReader;
            StringBuilder sb2 = new StringBuilder();
            Runtime runtime = runtimeProvider.getRuntime();
            if (runtime != null) {
                process = runtime.exec(command);
            }
            cmdReader = new BufferedReader(new InputStreamReader(process != null ? process.getInputStream() : null));
            try {
                String line2 = cmdReader.readLine();
                if (line2 != null) {
                    commandOutput = sb2.append(line2, 0, Math.min(line2.length(), 512)).toString();
                }
            } catch (Throwable ignored) {
            } finally {
                try {
                    cmdReader.close();
                } catch (Throwable ignored) {
                }
                if (process != null) {
                    process.destroy();
                }
            }
        } catch (Throwable ignored2) {
            if (process != null) {
                process.destroy();
            }
        }

        return new JsonSource(fileInfo, commandOutput);
    }

}
