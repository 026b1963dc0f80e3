/*
 * Mutable holder for a title, an hours-and-minutes string and a history flag. equals and hashCode
 * both cover all three fields, so two tags with equal values compare equal.
 */
package com.garvotia.driver.scheduling;

import java.util.Objects;

public class HeaderTag {
    String title;
    String hoursMins;
    boolean isHistory;

    public HeaderTag( String title, String hoursMins, boolean isHistory )
    {
        this.title = title;
        this.hoursMins = hoursMins;
        this.isHistory = isHistory;
    }

    @Override
    public boolean equals(Object o) {
        // A null or any other type falls to false through the instanceof test, and the strings
        // compare null-safely.
        if (o instanceof HeaderTag) {
            HeaderTag headerTag = (HeaderTag) o;
            return Objects.equals(title, headerTag.title)
                    && Objects.equals(hoursMins, headerTag.hoursMins)
                    && isHistory == headerTag.isHistory;
        }
        return false;
    }

    public String getHoursMins() {
        return hoursMins;
    }

    public boolean getIsHistory() {
        return isHistory;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, hoursMins, isHistory);
    }

    /**
     * Overwrites all three fields in place and returns this for chaining. Changing a tag that is
     * already stored as a hash key changes its hash code.
     */
    public HeaderTag setValues( String title, String hoursMins, boolean isHistory )
    {
        this.title = title;
        this.hoursMins = hoursMins;
        this.isHistory = isHistory;
        return this;
    }
}
