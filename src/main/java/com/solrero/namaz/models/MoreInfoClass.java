/*
 * Holds one heading and value pair as two mutable strings; both stay null until their setters are
 * called, since no constructor sets them.
 */
package com.solrero.namaz.models;

/**
 * One row of the location details.
 */
public class MoreInfoClass {
    String heading;
    String value;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
