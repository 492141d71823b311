/*
 * Holds one prayer-time lookup: the query and calculation method, place data (coordinates,
 * address, qibla direction, timezone), a status block, a list of NamazTime entries and today's
 * weather. Every field except today_weather starts with a sample value, so a new Model reads as a
 * complete, successful record before any setter or JSON mapping fills it. Jackson derives property
 * names from the setters, and these match the snake_case fields, so snake_case JSON keys line up
 * with them; only longitude is renamed, by annotation.
 */
package com.solrero.namaz.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class Model implements Serializable {
    String title = "Title";
    String query = "queryCityName";
    /**
     * The default method 3 is paired with the default prayer_method_name. setMethod does not
     * change the name, so callers must set both to keep them matching.
     */
    int method = 3;
    /**
     * Same text as AppConstants.calculationMethodName.
     */
    String prayer_method_name = "University Of Islamic Sciences, Karachi (Hanafi)";
    int daylight = 0;
    /**
     * Stored as a double so half-hour offsets such as 5.5 fit; daylight is a separate int with a
     * default of 0.
     */
    double timezone = 5.5;
    String map_image = "http://maps.google.com/maps/api/staticmap?center=26.449923,80.331874&sensor=false&zoom=13&size=300x300";
    String sealevel = "2";
    String link = "http://muslimsalat.com/kanpur";
    /**
     * Coordinates and qibla direction are kept as strings, so callers must parse them before doing
     * math, and parsing fails if a setter stored non-numeric text.
     */
    String qibla_direction = "58.51";
    String latitude = "40.714353";
    /**
     * The accessors keep this spelling (getLongitud, setLongitud); in JSON it is "longitude".
     */
    @JsonProperty("longitude")
    String longitud = "80.331874";
    String address = "";
    String city = "city";
    String state = "state";
    String postal_code = "";
    String country = "country";
    String country_code = "XX";
    /**
     * The three status fields default to a success state (1, 1, "Success."), so by status alone a
     * Model that was never filled in looks the same as a valid response.
     */
    int status_valid = 1;
    int status_code = 1;
    String status_description = "Success.";
    /**
     * Starts as an empty list, so getItems is non-null until setItems(null) is called. getItems
     * returns this live list, so changes made through it change this Model.
     */
    ArrayList<NamazTime> items = new ArrayList<>();

    /**
     * Public and null by default, unlike the other fields, so readers must check for null.
     * Serializing a Model also serializes items and this field, so NamazTime and TodaysWeather
     * instances must be serializable or writeObject throws NotSerializableException.
     */
    public TodaysWeather today_weather;



    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setPrayer_method_name(String prayer_method_name) {
        this.prayer_method_name = prayer_method_name;
    }

    public void setDaylight(int daylight) {
        this.daylight = daylight;
    }

    public void setTimezone(double timezone) {
        this.timezone = timezone;
    }

    public void setMap_image(String map_image) {
        this.map_image = map_image;
    }

    public void setSealevel(String sealevel) {
        this.sealevel = sealevel;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setQibla_direction(String qibla_direction) {
        this.qibla_direction = qibla_direction;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setStatus_valid(int status_valid) {
        this.status_valid = status_valid;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setItems(ArrayList<NamazTime> items) {
        this.items = items;
    }

    public void setToday_weather(TodaysWeather today_weather) {
        this.today_weather = today_weather;
    }


    public String getTitle() {
        return title;
    }

    public String getQuery() {
        return query;
    }

    public int getMethod() {
        return method;
    }

    public String getPrayer_method_name() {
        return prayer_method_name;
    }

    public int getDaylight() {
        return daylight;
    }

    public double getTimezone() {
        return timezone;
    }

    public String getMap_image() {
        return map_image;
    }

    public String getSealevel() {
        return sealevel;
    }

    public String getLink() {
        return link;
    }

    public String getQibla_direction() {
        return qibla_direction;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitud() {
        return longitud;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getStatus_valid() {
        return status_valid;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_description() {
        return status_description;
    }

    public ArrayList<NamazTime> getItems() {
        return items;
    }

    public TodaysWeather getToday_weather() {
        return today_weather;
    }
}
