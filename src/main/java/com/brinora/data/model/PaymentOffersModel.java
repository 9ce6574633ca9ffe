package com.brinora.data.model;

import java.util.List;

/** The membership packs on offer to the member, tab by tab, and how they are priced. */
public class PaymentOffersModel {
    public String RESPONSECODE;
    public String ERRORDESC;
    public PaymentPackagesType PAYMENTPACKAGES;
    public List<PaymentMembershipPlans> MEMBERSHIPPLANS;
}
