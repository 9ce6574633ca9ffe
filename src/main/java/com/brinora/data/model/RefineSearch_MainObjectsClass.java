package com.brinora.data.model;

/** A criterion of the search form under the name the server gives its object (e.g. SORTBY). */
public class RefineSearch_MainObjectsClass {
    public String mainObjectsLabel;
    public RefineSearch_ModelClass mainObjects_ModelClass;

    public RefineSearch_MainObjectsClass(String mainObjectsLabel, RefineSearch_ModelClass mainObjects_ModelClass) {
        this.mainObjectsLabel = mainObjectsLabel;
        this.mainObjects_ModelClass = mainObjects_ModelClass;
    }

    public String getMainObjectsLabel() {
        return mainObjectsLabel;
    }

    public RefineSearch_ModelClass getMainObjects_ModelClass() {
        return mainObjects_ModelClass;
    }
}
