package com.brinora.data.model;

/** The answer to asking for a member's horoscope: where to read it. */
public class HoroscopeModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String HOROSCOPEURL;
    public String ASTROPACK;
}
