/*
 * Holds one immutable snapshot of the phone-number edit flow: a Stage, an Error, the pending
 * number and a CSRF token. The three-argument constructor derives the stage from the other three
 * values. The Stage constructor and the starting and completed constants set the stage directly,
 * with empty strings and Error.NONE. writeToParcel writes stage name, error name, number and token
 * in that order, and the Parcel constructor reads them back in that same order. equals and
 * hashCode both use all four fields.
 */
package com.garvotia.driver.settings.editphone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class EditPhoneData implements Parcelable {

    /**
     * The derived constructor never picks COMPLETE, so COMPLETE comes only from this Stage
     * constructor or from a parcel.
     */
    public static final EditPhoneData starting = new EditPhoneData(EditPhoneData.Stage.EDIT);
    public static final EditPhoneData completed = new EditPhoneData(EditPhoneData.Stage.COMPLETE);
    public static final Parcelable.Creator<EditPhoneData> CREATOR = new Creator<EditPhoneData>() {

        @Override
        public EditPhoneData createFromParcel(Parcel in) {
            return new EditPhoneData(in);
        }

        @Override
        public EditPhoneData[] newArray(int size) {
            return new EditPhoneData[size];
        }
    };

    public final Stage stage;
    public final Error error;
    public final String pendingPhoneNumber;
    public final String csrfToken;

    /**
     * Reads must follow writeToParcel's order. Enum.valueOf throws IllegalArgumentException for a
     * name that matches no constant.
     */
    public EditPhoneData(Parcel in) {
        stage = EditPhoneData.Stage.valueOf(in.readString());
        error = EditPhoneData.Error.valueOf(in.readString());
        pendingPhoneNumber = in.readString();
        csrfToken = in.readString();
    }

    public EditPhoneData(String pendingPhoneNumber, String csrfToken) {
        this(pendingPhoneNumber, csrfToken, EditPhoneData.Error.NONE);
    }

    /**
     * The token is always empty here, so the stage is never ENTER_CODE.
     */
    public EditPhoneData(String pendingPhoneNumber, EditPhoneData.Error error) {
        this(pendingPhoneNumber, "", error);
    }

    public EditPhoneData(String pendingPhoneNumber) {
        this(pendingPhoneNumber, "", EditPhoneData.Error.NONE);
    }

    /**
     * Example: NONE with "12345" and "tok" gives ENTER_CODE; NONE with "12345" and an empty or
     * null token gives SUCCESS; NONE with an empty or null number gives EDIT; GENERAL or
     * NUMBER_UNAVAILABLE gives EDIT whatever the number.
     */
    public EditPhoneData(String pendingPhoneNumber, String csrfToken, EditPhoneData.Error error) {
        if (error == EditPhoneData.Error.NONE) {
            if (StringUtils.isNotEmpty(pendingPhoneNumber) && StringUtils.isNotEmpty(csrfToken)) {
                stage = EditPhoneData.Stage.ENTER_CODE;
            } else if (!StringUtils.isEmpty(pendingPhoneNumber)) {
                stage = EditPhoneData.Stage.SUCCESS;
            } else {
                stage = EditPhoneData.Stage.EDIT;
            }
        } else {
            stage = EditPhoneData.Stage.EDIT;
        }
        this.pendingPhoneNumber = pendingPhoneNumber;
        this.csrfToken = csrfToken;
        this.error = error;
    }

    public EditPhoneData(EditPhoneData.Stage stage) {
        this.stage = stage;
        this.error = EditPhoneData.Error.NONE;
        this.pendingPhoneNumber = "";
        this.csrfToken = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EditPhoneData) {
            EditPhoneData other = (EditPhoneData) obj;
            // Guava's Objects.equal is null-safe, so two null numbers or two null tokens compare
            // as equal.
            return Objects.equal(stage, other.stage) && Objects.equal(error, other.error) && Objects.equal(pendingPhoneNumber, other.pendingPhoneNumber) && Objects.equal(csrfToken, other.csrfToken);
        }
        return false;
    }

    public String getCsrfToken() {
        return this.csrfToken;
    }

    public EditPhoneData.Error getError() {
        return this.error;
    }

    public String getPendingNumber() {
        return this.pendingPhoneNumber;
    }

    public EditPhoneData.Stage getStage() {
        return this.stage;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[] {stage, error, pendingPhoneNumber, csrfToken});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stage.name());
        dest.writeString(error.name());
        dest.writeString(pendingPhoneNumber);
        dest.writeString(csrfToken);
    }

    public enum Error {
        GENERAL,
        NUMBER_UNAVAILABLE,
        NONE
    }

    // Stage represents which stage of the phone number edit flow the user is on
    public enum Stage {
        EDIT,
        ENTER_CODE,
        SUCCESS,
        COMPLETE
    }

}
