/*
 * Collects the texts, consent types and Context for a consent dialog through a builder, then puts
 * them into an object whose fields are all final. Callers set values on Builder in any order and
 * then call build. build checks every required field before the private constructor copies the
 * builder's fields across. The getters only read those copies back.
 */
package com.alvotia;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alvotia.core.LQ;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Keep
public class ConsentDialogOptions {
    private final String acceptText;
    /**
     * Holds the same set object the builder had. The Set overload stores the caller's set
     * directly, so later changes to that set show through getConsentTypes. The varargs overload
     * builds a new HashSet instead.
     */
    private final Set<String> consentTypes;
    private final Context context;
    private final String denyText;
    private final String message;
    private final String title;

    @Keep
    public static class Builder {
        private String acceptText;
        private Set<String> consentTypes;
        private final Context context;
        private String denyText;
        private String message;
        private String title;

        /**
         * Context is the only value taken here, and build does not check it, so a null Context
         * passes through to getContext.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder acceptText(@NonNull String acceptText) {
            this.acceptText = acceptText;
            return this;
        }

        /**
         * Fields are checked in a fixed order: title, message, accept text, deny text, then
         * consent types. The first field for which LQ.PLr is true decides the exception, so a
         * builder missing both title and message fails with the Title message. The options object
         * is created only once LQ.PLr is false for all five fields, the consent-types test being
         * the last branch.
         */
        public ConsentDialogOptions build() {
            if (LQ.PLr(this.title)) {
                throw new IllegalArgumentException("The field 'Title' can't be empty or null");
            } else if (LQ.PLr(this.message)) {
                throw new IllegalArgumentException("The field 'Message' can't be empty or null");
            } else if (LQ.PLr(this.acceptText)) {
                throw new IllegalArgumentException("The field 'Accept Text' can't be empty or null");
            } else if (LQ.PLr(this.denyText)) {
                throw new IllegalArgumentException("The field 'Deny Text' can't be empty or null");
            } else if (!LQ.PLr(this.consentTypes)) {
                return new ConsentDialogOptions(this);
            } else {
                throw new IllegalArgumentException("The field 'Consent Types' can't be empty or null");
            }
        }

        public Builder consentTypes(@NonNull Set<String> consentTypes) {
            this.consentTypes = consentTypes;
            return this;
        }

        public Builder denyText(@NonNull String denyText) {
            this.denyText = denyText;
            return this;
        }

        public Builder message(@NonNull String message) {
            this.message = message;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Duplicates collapse in the HashSet, so consentTypes("a", "a", "b") leaves two types, and
         * iteration follows the HashSet rather than the argument order.
         */
        public Builder consentTypes(@NonNull String... consentTypes) {
            this.consentTypes = new HashSet<>(Arrays.asList(consentTypes));
            return this;
        }
    }

    private ConsentDialogOptions(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.acceptText = builder.acceptText;
        this.denyText = builder.denyText;
        this.consentTypes = builder.consentTypes;
    }

    public String getAcceptText() {
        return this.acceptText;
    }

    public Set<String> getConsentTypes() {
        return this.consentTypes;
    }

    public Context getContext() {
        return this.context;
    }

    public String getDenyText() {
        return this.denyText;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }
}
