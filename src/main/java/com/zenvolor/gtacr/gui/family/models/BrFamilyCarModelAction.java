package com.zenvolor.gtacr.gui.family.models;

/**
 * Holds one action offered for the selected car: the action id sent to the engine and its label.
 */
public class BrFamilyCarModelAction {
    private int id;
    private String name;

    public BrFamilyCarModelAction(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
