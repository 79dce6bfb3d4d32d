/*
 * Holds one car entry: a name fixed at construction, vehid, access and isspawn values that setters
 * can replace later, and a separate clicked flag for selection state.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilyCarModel {
    private String name;
    private int vehid;
    private int access;
    private boolean isspawn;
    /**
     * The constructor does not set this flag, so every new instance starts unclicked (false) until
     * setClicked is called.
     */
    private boolean isClicked;

    public BrFamilyCarModel(String name, int vehid, int access, boolean isspawn) {
        this.name = name;
        this.vehid = vehid;
        this.access = access;
        this.isspawn = isspawn;
    }

    public String getName() {
        return name;
    }

    public int getVehid() {
        return vehid;
    }

    public int getAccess() {
        return access;
    }
    public boolean getIsSpawn() {
        return isspawn;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setVehId(int vehid){
        this.vehid = vehid;
    }

    public void setAccess(int access){
        this.access = access;
    }

    public void setSpawn(boolean spawn){
        this.isspawn = spawn;
    }
}
