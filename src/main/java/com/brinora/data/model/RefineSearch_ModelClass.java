package com.brinora.data.model;

import java.util.ArrayList;

/**
 * One criterion of the search form as the server sends it: its label, whether it is offered
 * (availability "1"), which list it belongs to (model "Filter" or "Refine"), its key and the values
 * chosen so far. The SEARCHPROMO row carries a payment promotion instead.
 */
public class RefineSearch_ModelClass {
    public String lable;
    public String availability;
    public String model;
    public String mainKey;
    public ArrayList<RefineSearch_StateClass> refineSearch_StateClasses = new ArrayList<>();
    public RefineSearch_PaymentPromo paymentSearchPromo;

    public String getLable() {
        return lable;
    }

    public String getAvailability() {
        return availability;
    }

    public String getModel() {
        return model;
    }

    public String getMainKey() {
        return mainKey;
    }

    public ArrayList<RefineSearch_StateClass> getRefineSearch_StateClasses() {
        return refineSearch_StateClasses;
    }

    public RefineSearch_PaymentPromo getpaymentSearchPromo() {
        return paymentSearchPromo;
    }
}
