/*
 * Holds status, name, uname and color from the constructor. Only name and access can change
 * afterwards.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilySettingModel {
    /**
     * access is not a constructor argument, so each instance starts with it false until
     * setAccess(true) is called.
     */
    private boolean access = false;
    private String name;
    private String uname;
    private int status;
    private String color;

    public BrFamilySettingModel(int status, String name, String uname, String color) {
        this.name = name;
        this.uname = uname;
        this.status = status;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getUname() {
        return uname;
    }

    public int getStatus() {
        return status;
    }

    public String getColor(){
        return color;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public void setName(String name){
        this.name = name;
    }

    public boolean getAccess(){
        return access;
    }
}
