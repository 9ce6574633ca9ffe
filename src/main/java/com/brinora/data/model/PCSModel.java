package com.brinora.data.model;

/**
 * A profile-completeness card: icon and description (resource ids, the description takes one %s),
 * whether it takes text inline, its button label and hint (string ids), the text typed so far,
 * its type (OCCU, EDU, PHOTO, ...) and its place among the cards.
 */
public class PCSModel {
    public int icon;
    public int desc;
    private final boolean editable;
    private final int buttonContent;
    private final String value;
    private final int hint;
    private final String viewType;
    private final int position;

    public PCSModel(int icon, int desc, boolean editable, int buttonContent, String value, int hint, String viewType, int position) {
        this.icon = icon;
        this.desc = desc;
        this.editable = editable;
        this.buttonContent = buttonContent;
        this.value = value;
        this.hint = hint;
        this.viewType = viewType;
        this.position = position;
    }

    public boolean isEditable() {
        return editable;
    }

    public int getButtonContent() {
        return buttonContent;
    }

    public String getValue() {
        return value;
    }

    public int getHint() {
        return hint;
    }

    public String getViewType() {
        return viewType;
    }

    public int getPosition() {
        return position;
    }
}
