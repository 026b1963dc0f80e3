/*
 * Decides whether a password is acceptable. The input is trimmed first, then rejected if it is
 * empty, equals the username's part before the @, is outside 8 to 255 characters, is a run of
 * consecutive digits, repeats one character, or is the word password in any case. The checks are
 * chained with || in isValidPassword, so a later check only runs when every earlier one passed.
 * The digit check depends on this order, because it reads the first digit.
 */
package com.garvotia.driver.helpers;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class PasswordValidator {
    private static final Pattern NUMERICAL_SEQUENCE_REGEX = Pattern.compile("^[0-9]+$");
    /**
     * Matches a string made of one character repeated, for example "zzzzzzzz".
     */
    private static final Pattern SAME_CHARACTER_REGEX = Pattern.compile("^(.)\\1*$");

    @Inject
    public PasswordValidator() {
    }

    /**
     * Only the part before the first @ is compared, and the comparison is case-sensitive. A null
     * username only matches a null password, which cannot occur here because the password is
     * always a trimmed string.
     */
    private static boolean isExactlyMatchesUserName(String username, String password) {
        if(username == null) {
            return password == null;
        }
        int atIndex = username.indexOf("@");
        String localPart = atIndex < 0 ? username : username.substring(0, atIndex);
        return localPart.equals(password);
    }

    private static boolean isValidPasswordLength(String password) {
        // Accepts lengths from 8 to 255 inclusive.
        return !(password == null || password.isEmpty() || password.length() < 8 || password.length() > 255);
    }

    private static boolean isNumericalSequence(String password) {
        // The regex guarantees at least one ASCII digit and nothing else, so isConsecutive never
        // parses a non-digit and always has a first element.
        return NUMERICAL_SEQUENCE_REGEX.matcher(password).find() && isConsecutive(password);
    }

    private static boolean isSameCharacter(String password) {
        return SAME_CHARACTER_REGEX.matcher(password).find();
    }

    private static boolean isPasswordWord(String password) {
        return password.equalsIgnoreCase("password");
    }

    // Descending by one when the first digit is 9, otherwise ascending by one
    private static boolean isConsecutive(String password) {
        int numberOfDigits = password.length();
        int[] digits = new int[numberOfDigits];


        for (int ii = 0; ii < password.length(); ++ii) {
            // Turns each character into its numeric value, so "1234" becomes [1,2,3,4].
            digits[ii] = Integer.parseInt(String.valueOf(password.charAt(ii)));
        }
        int currentValue = digits[0];
        if (currentValue == 9) {
            for (int ii = 1; ii < numberOfDigits; ++ii) {
                // A 0 ends a descending run and a 9 ends an ascending one, so no sequence wraps
                // around. "9876543210" is consecutive; "89012345" is not, because the 9 is
                // followed by 0.
                if (currentValue - 1 != digits[ii] || currentValue == 0) {
                    return false;
                } else {
                    currentValue = digits[ii];
                }
            }

        } else {
            for (int ii = 1; ii < numberOfDigits; ++ii) {
                if (currentValue + 1 != digits[ii] || currentValue == 9) {
                    return false;
                } else {
                    currentValue = digits[ii];
                }
            }

        }
        return true;
    }

    public boolean isValidPassword(String userEmail, char[] password) {
        // Every check works on this trimmed form, so a password that is only spaces counts as
        // empty.
        String passwordString = String.valueOf(password).trim();

        return !(passwordString == null || passwordString.isEmpty()
                || isExactlyMatchesUserName(userEmail, String.valueOf(password).trim())
                || !isValidPasswordLength(String.valueOf(password).trim())
                || isNumericalSequence(String.valueOf(password).trim())
                || isSameCharacter(String.valueOf(password).trim())
                || isPasswordWord(String.valueOf(password).trim()));
    }
}
