// Stand-in for ML Kit translation's entry point (com.google.mlkit.nl.translate, from
// com.google.mlkit:translate, which no registry here serves). The on-device models can't be had,
// so the translators it hands out translate nothing (see Translator).
package com.google.mlkit.nl.translate;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
