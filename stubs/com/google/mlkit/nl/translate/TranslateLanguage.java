// Stand-in for ML Kit's translation language tags (com.google.mlkit:translate, not served here).
// With no translation models, English, the source language, is the only language on offer.
package com.google.mlkit.nl.translate;

import java.util.Collections;
import java.util.List;

public final class TranslateLanguage {

    public static final String ENGLISH = "en";

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return Collections.singletonList(ENGLISH);
    }
}
