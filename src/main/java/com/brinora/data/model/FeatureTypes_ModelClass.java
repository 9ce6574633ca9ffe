package com.brinora.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * How the registration form shows one field for the chosen community: whether it is asked
 * (feature "1"), whether it must be filled (mandatory "1"), how (display type 1 a picker, 2 a value
 * fixed by the community, 3 typed text), its label, its column on the server and its values.
 */
public class FeatureTypes_ModelClass {
    public String feature = "";
    public String mandatory = "";
    public String displayType = "";
    public String label = "";
    public String dbField = "";
    public List<RefineSearch_StateClass> refineSearchStateClasses = new ArrayList<>();

    public String getFeature() {
        return feature;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getLabel() {
        return label;
    }

    public String getDbField() {
        return dbField;
    }

    public List<RefineSearch_StateClass> getRefineSearchStateClasses() {
        return refineSearchStateClasses;
    }
}
