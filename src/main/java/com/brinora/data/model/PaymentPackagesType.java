package com.brinora.data.model;

import org.json.JSONObject;

import java.util.Map;

/**
 * How the membership packs are priced: the currency, and for twin or combo packs the domains they
 * cover (COMBOCBSCOPIEDDOMAIN: domain key to domain name).
 */
public class PaymentPackagesType {
    private String CURRENCY;
    private String TWINCBSDOMAIN;
    private String TWINBMDOMAIN;
    private String COMBOCBSDOMAIN;
    private Map<String, String> COMBOCBSCOPIEDDOMAIN;

    public String getCURRENCY() {
        return CURRENCY;
    }

    public String getTWINCBSDOMAIN() {
        return TWINCBSDOMAIN;
    }

    public String getTWINBMDOMAIN() {
        return TWINBMDOMAIN;
    }

    public String getCOMBOCBSDOMAIN() {
        return COMBOCBSDOMAIN;
    }

    public JSONObject getCOMBOCBSCOPIEDDOMAIN() {
        return new JSONObject(COMBOCBSCOPIEDDOMAIN);
    }
}
