package com.zenvolor.gtacr.gui.family.models;

/**
 * Holds one upgrade category row: its title and its level text.
 */
public class BrFamilyUpdateMainModel {
    private String title;
    private String value;

    public BrFamilyUpdateMainModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
