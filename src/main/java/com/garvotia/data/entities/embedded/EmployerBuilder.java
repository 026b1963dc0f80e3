/*
 * Collects an id and employer name through chained setters that each return this, then create
 * builds an Employer from them; any field left unset stays 0 or null.
 */
package com.garvotia.data.entities.embedded;

public final class EmployerBuilder {
    private String employerName;
    private int id;

    public static EmployerBuilder builder() {
        return new EmployerBuilder();
    }

    public Employer create() {
        return new Employer(
                this.id,
                this.employerName
        );
    }

    public EmployerBuilder setEmployerName(String employerName) {
        this.employerName = employerName;
        return this;
    }

    public EmployerBuilder setId(int id) {
        this.id = id;
        return this;
    }
}
