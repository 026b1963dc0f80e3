/*
 * Read-only holder for a chat department and tag list; with no setters, both stay null unless
 * filled reflectively.
 */
package com.garvotia.driver.model;

public class ChatRouting {

    private String department;
    private String[] tags;

    public ChatRouting() {

    }

    public String getDepartment() {
        return department;
    }

    public String[] getTags() {
        return tags;
    }
}
