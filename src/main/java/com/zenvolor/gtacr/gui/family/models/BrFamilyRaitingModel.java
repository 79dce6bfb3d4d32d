/*
 * Holds a name with int rep and captur values, all set once in the constructor and exposed only
 * through getters.
 */
package com.zenvolor.gtacr.gui.family.models;

public class BrFamilyRaitingModel {
    private String name;
    private int rep;
    private int captur;

    public BrFamilyRaitingModel(String name, int rep, int captur) {
        this.name = name;
        this.rep = rep;
        this.captur = captur;
    }

    public String getName() {
        return name;
    }

    public int getRep() {
        return rep;
    }

    public int getCaptur() {
        return captur;
    }
}
