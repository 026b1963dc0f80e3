// Stand-in for ML Kit's downloadable translation model (com.google.mlkit:translate, not served
// here), named by its language tag; ML Kit common's RemoteModelManager finds none downloaded.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public final class TranslateRemoteModel extends RemoteModel {

    private TranslateRemoteModel(String languageTag) {
        super(languageTag, null, ModelType.TRANSLATE);
    }

    public static final class Builder {
        private final String languageTag;

        public Builder(String languageTag) {
            this.languageTag = languageTag;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(languageTag);
        }
    }
}
