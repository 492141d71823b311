/*
 * Carries two readings, pressure and temperature, as strings kept exactly as given, with no units
 * attached and no parsing. Both stay null until set.
 */
package com.solrero.namaz.models;

import java.io.Serializable;

/**
 * The weather the timings server reports for the city today.
 */
public class TodaysWeather implements Serializable {
    String pressure;
    String temperature;

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
