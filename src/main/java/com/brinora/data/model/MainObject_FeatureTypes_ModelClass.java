package com.brinora.data.model;

/** A registration field's rules under the name the server gives it (RELIGION, CASTEMAPPING, ...). */
public class MainObject_FeatureTypes_ModelClass {
    public String mainTitle;
    public FeatureTypes_ModelClass featureTypes_ModelClass;

    public MainObject_FeatureTypes_ModelClass(String mainTitle, FeatureTypes_ModelClass featureTypes_ModelClass) {
        this.mainTitle = mainTitle;
        this.featureTypes_ModelClass = featureTypes_ModelClass;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public FeatureTypes_ModelClass getFeatureTypes_ModelClass() {
        return featureTypes_ModelClass;
    }
}
