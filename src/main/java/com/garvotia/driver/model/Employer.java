/*
 * Value object that pairs a display name with an integer id and returns the id boxed through
 * Identifiable. It can travel as Java-serialized data or inside an Android Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order: name first, then id.
 */
package com.garvotia.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serializable and Parcelable value type. Garvotia and Contractor are shared instances with ids 4
 * and 1.
 */
public class Employer implements Identifiable<Integer>, Serializable, Parcelable {

    public static Employer Garvotia = new Employer("Garvotia", 4);
    public static Employer Contractor = new Employer("Contractor", 1);

    private String employerName;
    private int id;

    public Employer(String employerName, int id) {
        this.employerName = employerName;
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Reads in the order writeToParcel writes, a string and then an int. Changing one side alone
     * would shift every value read.
     */
    public Employer(Parcel parcel) {
        employerName = parcel.readString();
        id = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which hands the Parcel to the
     * Parcel constructor.
     */
    public static final Creator<Employer> CREATOR = new Creator<Employer>() {
        @Override
        public Employer createFromParcel(final Parcel parcel) {
            return new Employer(parcel);
        }

        @Override
        public Employer[] newArray(final int size) {
            return new Employer[size];
        }
    };

    public String getEmployerName() {
        return employerName;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(employerName);
        parcel.writeInt(id);
    }
}
