// Stand-in for ML Kit's on-device translator (com.google.mlkit:translate, not served here). No
// translation model can be downloaded or run, so both calls fail with ML Kit's UNAVAILABLE code.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import java.io.Closeable;

public final class Translator implements Closeable {

    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forException(unavailable());
    }

    private MlKitException unavailable() {
        return new MlKitException("No translation model for " + options.getTargetLanguage() + " is available",
                MlKitException.UNAVAILABLE);
    }

    @Override
    public void close() {
    }
}
