/*
 * Holds a title string and a value string for one upgrade line, both set only in the constructor.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilyUpgradeModelChild {
    private String titleUpgrade;
    private String valueUpgrade;

    public BrFamilyUpgradeModelChild(String title, String value){
        this.titleUpgrade = title;
        this.valueUpgrade = value;
    }

    public String getTitleUpgrade() {
        return titleUpgrade;
    }

    public String getValueUpgrade() {
        return valueUpgrade;
    }
}
