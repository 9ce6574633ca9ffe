package com.brinora.data.model;

/** The answer to asking for a member's horoscope: where to read it, and its details. */
public class HoroscopeModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String HOROSCOPEURL;
    public String ASTROPACK;
    public String STAR;
    public String RAASI;
    public String DATEOFBIRTH;
    public String TIMEOFBIRTH;
    public String PLACEOFBIRTH;
}
