package com.brinora.data.parser;

import com.brinora.data.model.RefineSearchCheckBox_ModelClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A grouped lookup list (education, occupation): each group's name and its rows, in order. */
public class EducationGrouping {
    public final LinkedHashMap<String, ArrayList<RefineSearchCheckBox_ModelClass>> groups = new LinkedHashMap<>();
}
