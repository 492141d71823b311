/*
 * Mutable record with public fields for a device name and version plus country, state and city;
 * the no-argument constructor leaves every field null.
 */
package com.solrero.namaz.models;

public class Location {
    public String deviceName;
    public String deviceVerson;
    public String country;
    public String state;
    public String city;

    public Location(){

    }

    public Location(String deviceName, String deviceVerson,String country,String state,String city){
        this.deviceName=deviceName;
        this.deviceVerson=deviceVerson;
        this.country=country;
        this.state=state;
        this.city=city;
    }
}
