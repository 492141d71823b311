/*
 * Holds one day's prayer times as plain strings, each set on its own through its setter. No field
 * is parsed or checked here, so a value never set stays null and a badly formed one passes through
 * unchanged. Being Serializable, a whole day can be written with Java serialization, and every
 * field takes part since all are strings.
 */
package com.solrero.namaz.models;

import java.io.Serializable;

/**
 * One day of the weekly timings; date_for is "yyyy-MM-dd".
 */
public class NamazTime implements Serializable {
    /**
     * Nothing here checks the stated format; any text is kept as given.
     */
    String date_for;
    String fajr;
    String shurooq;
    String dhuhr;
    String asr;
    String maghrib;
    String isha;

    public String getDate_for() {
        return date_for;
    }

    public void setDate_for(String date_for) {
        this.date_for = date_for;
    }

    public String getFajr() {
        return fajr;
    }

    public void setFajr(String fajr) {
        this.fajr = fajr;
    }

    public String getShurooq() {
        return shurooq;
    }

    public void setShurooq(String shurooq) {
        this.shurooq = shurooq;
    }

    public String getDhuhr() {
        return dhuhr;
    }

    public void setDhuhr(String dhuhr) {
        this.dhuhr = dhuhr;
    }

    public String getAsr() {
        return asr;
    }

    public void setAsr(String asr) {
        this.asr = asr;
    }

    public String getMaghrib() {
        return maghrib;
    }

    public void setMaghrib(String maghrib) {
        this.maghrib = maghrib;
    }

    public String getIsha() {
        return isha;
    }

    public void setIsha(String isha) {
        this.isha = isha;
    }
}
