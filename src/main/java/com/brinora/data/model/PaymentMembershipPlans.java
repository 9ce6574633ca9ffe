package com.brinora.data.model;

import java.util.ArrayList;
import java.util.HashMap;

/** One tab of membership packs: its name and its packs, each a map of the pack's fields. */
public class PaymentMembershipPlans {
    public String TABNAME;
    public ArrayList<HashMap<String, String>> PACKAGES;
}
