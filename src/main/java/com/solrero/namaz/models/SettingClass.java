package com.solrero.namaz.models;

/**
 * One settings row: what it is, its value and the action label.
 */
public class SettingClass {
    String heading;
    String value;
    String change;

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

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
