/*
 * Shows the family main menu, where each of five items calls one BrFamilyManager opener:
 * OpenFamilyQuest, OpenFamilyCar, OpenFamilyShop, OpenFamilyUpgrade or OpenFamilyRaiting.
 * onCreateView inflates the layout, and onLayoutShown then finds the items and sets this class as
 * their click listener. onClick picks the opener by the clicked view's id.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.util.UILayout;

public class BrFamilyMain extends UILayout implements View.OnClickListener {

    View inflate;

    View family_item_1,
            family_item_2,
            family_item_3,
            family_item_4,
            family_item_5;

    Activity activity;

    public BrFamilyMain(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent with attach set to false resolves the root's layout params against it
        // without adding the view.
        this.inflate = layoutInflater.inflate(R.layout.families_main_layout, viewGroup, false);
        return this.inflate;
    }

    @Override
    public void onClick(View view) {

        // Ids other than the five items match no case and do nothing.
        switch (view.getId()){
            case R.id.family_item_1:
                BrFamilyManager.getBrFamilyManager().OpenFamilyQuest();
                break;
            case R.id.family_item_2:
                BrFamilyManager.getBrFamilyManager().OpenFamilyCar();
                break;
            case R.id.family_item_3:
                BrFamilyManager.getBrFamilyManager().OpenFamilyShop();
                break;
            case R.id.family_item_4:
                BrFamilyManager.getBrFamilyManager().OpenFamilyUpgrade();
                break;
            case R.id.family_item_5:
                BrFamilyManager.getBrFamilyManager().OpenFamilyRaiting();
                break;

        }

    }

    @Override
    public View getView() {
        return this.inflate;
    }

    @Override
    public void onLayoutShown() {

        // The lookups and listener setup run on the activity's UI thread. onCreateView must
        // already have run, or inflate is still null.
        this.activity.runOnUiThread(() -> {

            family_item_1 = inflate.findViewById(R.id.family_item_1); family_item_1.setOnClickListener(this);
            family_item_2 = inflate.findViewById(R.id.family_item_2); family_item_2.setOnClickListener(this);
            family_item_3 = inflate.findViewById(R.id.family_item_3); family_item_3.setOnClickListener(this);
            family_item_4 = inflate.findViewById(R.id.family_item_4); family_item_4.setOnClickListener(this);
            family_item_5 = inflate.findViewById(R.id.family_item_5); family_item_5.setOnClickListener(this);

        });

    }

    @Override
    public void onLayoutClose() {

    }

}
