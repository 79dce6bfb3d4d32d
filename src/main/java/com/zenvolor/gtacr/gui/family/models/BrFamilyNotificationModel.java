/*
 * Holds one family announcement's author line and text, plus a clicked flag that starts false and
 * changes only through setClicked.
 */
package com.zenvolor.gtacr.gui.family.models;

/**
 * Holds one family announcement: its author line and its text.
 */
public class BrFamilyNotificationModel {
    private String name;
    private String text;
    private boolean isClicked;

    public BrFamilyNotificationModel(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }
}
