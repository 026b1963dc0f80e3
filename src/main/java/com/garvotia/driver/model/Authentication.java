/*
 * Holds a driver's login state: username, password, verification code, CSRF token, courier id and
 * a temporary auth token. It is Parcelable, but the parcel carries the five strings and never the
 * password, so a copy rebuilt through CREATOR has a null password; getPassword then returns an
 * empty array and hasUsernameAndPassword returns false.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Authentication implements Parcelable {

    /**
     * Starts as the empty string so hasUsernameAndPassword can call isEmpty without a null check
     * on a fresh object.
     */
    private String username = "";
    /**
     * Kept as a char array so its contents can be overwritten in place by clearPassword.
     */
    private char[] password;
    /**
     * Has no setter or getter here; it is only filled by the Parcel constructor and written back
     * by writeToParcel.
     */
    private String verificationCode;
    private String csrfToken;
    private String courierId;
    private String tempAuthToken;

    public Authentication() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; reordering either side
     * shifts every value into the wrong field.
     */
    public Authentication(Parcel in) {
        this.username = in.readString();
        this.verificationCode = in.readString();
        this.csrfToken = in.readString();
        this.courierId = in.readString();
        this.tempAuthToken = in.readString();
    }

    /**
     * Overwrites each character with '0' but keeps the array and its length, so {'a','b'} becomes
     * {'0','0'} and hasUsernameAndPassword still returns true. Because setPassword stores the
     * caller's array reference, the caller's array is overwritten too.
     */
    public void clearPassword() {
        if (this.password != null) {
            Arrays.fill(password, '0');
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCourierId() {
        return courierId;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    /**
     * Returns the stored array itself, so changes by the caller affect this object; when no
     * password is set, a new empty array is returned instead of null.
     */
    public char[] getPassword() {
        if (this.password == null) {
            return new char[]{};
        }
        return this.password;
    }

    public String getTempAuthToken() {
        return tempAuthToken;
    }

    public String getUsername() {
        return username;
    }

    public boolean hasUsernameAndPassword() {
        // Both parts are required: an empty username, a null password or a zero-length password
        // each make this false.
        return !username.isEmpty() && (password != null && password.length != 0);
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public void setTempAuthToken(String tempAuthToken) {
        this.tempAuthToken = tempAuthToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Order must match the Parcel constructor: username, verification code, CSRF token, courier
     * id, temp token.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.verificationCode);
        dest.writeString(this.csrfToken);
        dest.writeString(this.courierId);
        dest.writeString(this.tempAuthToken);
    }

    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<Authentication> CREATOR = new Parcelable.Creator<Authentication>() {
        public Authentication createFromParcel(Parcel in) {
            return new Authentication(in);
        }

        @Override
        public Authentication[] newArray(int size) {
            return new Authentication[size];
        }
    };
}
