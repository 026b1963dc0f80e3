/*
 * Holds a new password as a char array, paired with a token; only the token is readable.
 */
package com.garvotia.driver.model;

public class PasswordReset {
    private char[] newPassword;
    private String token;

    public PasswordReset(char[] newPassword, String token) {
        this.newPassword = newPassword;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
