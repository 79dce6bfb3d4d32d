/*
 * Holds id, rang, mute and warn values that never change after construction, plus a clicked flag
 * that starts false.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilyControlModel {
    private int rang;
    private int id;
    private int mute;
    private int warn;
    private boolean isClicked;

    /**
     * Arguments come in the order id, rang, mute, warn, which differs from the field order, so id
     * must be passed first.
     */
    public BrFamilyControlModel(int id,int rang, int mute,int warn) {
        this.rang = rang;
        this.id = id;
        this.mute = mute;
        this.warn = warn;
    }

    public int getRang() {
        return rang;
    }

    public int getId() {
        return id;
    }

    public int getMute() {
        return mute;
    }

    public int getWarn() {
        return warn;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }
}
