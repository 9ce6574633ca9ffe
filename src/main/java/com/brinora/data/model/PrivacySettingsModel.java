package com.brinora.data.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The member's privacy settings (PHOTO, PHONE, HOROSCOPE: "1" everyone, "2" only members allowed)
 * and, by kind ("Photo", "Phone", "Horoscope"), the members allowed to see it.
 */
public class PrivacySettingsModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public HashMap<String, String> PRIVACY;
    public HashMap<String, ArrayList<CommunicationModel.PROFILEDETAIL>> ALLOWED;
}
