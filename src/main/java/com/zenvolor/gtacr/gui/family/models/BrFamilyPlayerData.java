/*
 * Holds one member row. name, lvl, nameRang, phone and isOnline are fixed at construction, while
 * rang, warn, mute and id can be replaced through setters. A clicked flag starts false.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilyPlayerData {
    private String name;
    private int lvl;
    private int id;
    /**
     * nameRang is separate from the int rang. setRang changes only the int, so the two can
     * disagree after an update.
     */
    private String nameRang;
    private int rang;
    private int warn;
    private int phone;
    private int mute;
    private boolean isOnline;
    private boolean isClicked;

    /**
     * The parameter order is id, name, lvl, nameRang, rang, warn, phone, mute, isOnline, so id
     * comes first even though name is declared first.
     */
    public BrFamilyPlayerData(int id, String name, int lvl, String nameRang, int rang, int warn, int phone, int mute, boolean isOnline) {
        this.name = name;
        this.id = id;
        this.lvl = lvl;
        this.nameRang = nameRang;
        this.rang = rang;
        this.warn = warn;
        this.phone = phone;
        this.mute = mute;
        this.isOnline = isOnline;
    }

    public String getName() {
        return name;
    }

    public int getLvl() {
        return lvl;
    }

    public int getId() {
        return id;
    }

    public String getNameRang() {
        return nameRang;
    }

    public int getRang() {
        return rang;
    }

    public int getWarn() {
        return warn;
    }

    public int getPhone() {
        return phone;
    }

    public int getMute() {
        return mute;
    }

    public boolean getOnline() {
        return isOnline;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setRang(int rang) {
        this.rang = rang;
    }

    public void setWarn(int warn) {
        this.warn = warn;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setId(int id){
        this.id = id;
    }
}
