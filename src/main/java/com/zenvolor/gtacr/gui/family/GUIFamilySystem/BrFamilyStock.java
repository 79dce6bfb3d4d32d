/*
 * Drives a family screen with two modes, status 0 and status 1, chosen from a two-entry list, and
 * shows five resource counts with their labels in mode 0. onCreateView inflates the layout, caches
 * every view, stores the instance in a static field, and connects the back and action buttons to
 * BrFamilyManager. Each onLayoutShown resets the screen to mode 0 and rebuilds the list adapter.
 * Tapping the second entry switches to mode 1 and hides every resource view. AddStockInfo fills in
 * the counts and relies on the views that onCreateView cached.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyStock extends UILayout {

    View rootView;
    /**
     * Menu labels for the list. The adapter holds this same reference, so the two entries added in
     * onLayoutShown are exactly what the list renders.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Set only in onCreateView, so getInstance returns null until the layout has been inflated
     * once.
     */
    public static BrFamilyStock instance;

    @Override
    public View getView() {
        return rootView;
    }

    RecyclerView upgrade_list;
    BrFamilyStockAdapter adapter;
    TextView all_money_value, materials_value, masks_value, title_contents_of_the_safe, oil_value, armor_value,
            all_money, materials, masks, oil, armor, store_title, title_right_block, action_title;

    ImageView button_back_to_menu;
    Button button_go_to_the_contents;

    /**
     * Current mode, 0 or 1. It is read by the action button's listener at click time, not when the
     * listener is registered.
     */
    int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot returns the inflated view unattached, so the UILayout
        // host decides where it goes.
        rootView = inflater.inflate(R.layout.families_menu_the_store_or_the_safe_layout, container, false);
        instance = this;
        upgrade_list = rootView.findViewById(R.id.upgrade_list);
        all_money_value = rootView.findViewById(R.id.all_money_value);
        materials_value = rootView.findViewById(R.id.materials_value);
        masks_value = rootView.findViewById(R.id.masks_value);
        title_contents_of_the_safe = rootView.findViewById(R.id.title_contents_of_the_safe);
        oil_value = rootView.findViewById(R.id.oil_value);
        armor_value = rootView.findViewById(R.id.armor_value);
        all_money = rootView.findViewById(R.id.all_money);
        materials = rootView.findViewById(R.id.materials);
        masks = rootView.findViewById(R.id.masks);
        oil = rootView.findViewById(R.id.oil);
        armor = rootView.findViewById(R.id.armor);
        store_title = rootView.findViewById(R.id.store_title);
        title_right_block = rootView.findViewById(R.id.title_right_block);
        action_title = rootView.findViewById(R.id.action_title);
        button_go_to_the_contents = rootView.findViewById(R.id.button_go_to_the_contents);
        button_back_to_menu = rootView.findViewById(R.id.button_back_to_menu);
        button_back_to_menu.setOnClickListener(v -> BrFamilyManager.getBrFamilyManager().OpenFamilyMainMenu());
        // The lambda reads the status field each time it runs, so BrFamilyManager receives
        // whichever mode was last selected.
        button_go_to_the_contents.setOnClickListener(v -> BrFamilyManager.getBrFamilyManager().ClickFamilyStokeClick(status));
        return rootView;
    }

    /**
     * Call this only after onCreateView has run, because it writes to the cached TextViews. Each
     * resource string is used as a format pattern, with the matching int as its only argument.
     */
    public void AddStockInfo(int moneyvalue, int materialsvalue, int maskvalue, int oilvalue, int armorvalue) {
        all_money_value.setText(String.format(getContext().getString(R.string.families_store_money), moneyvalue));
        materials_value.setText(String.format(getContext().getString(R.string.families_store_materials), materialsvalue));
        masks_value.setText(String.format(getContext().getString(R.string.families_store_masks), maskvalue));
        oil_value.setText(String.format(getContext().getString(R.string.families_store_oil), oilvalue));
        armor_value.setText(String.format(getContext().getString(R.string.families_store_armor), armorvalue));

    }

    @Override
    public void onLayoutShown() {
        // Clearing first stops repeated shows from piling up entries. Without it, a second show
        // would leave four items and the adapter would bind positions 2 and 3 to no branch.
        list.clear();
        list.add("СЕЙФ");
        list.add("СКЛАД");

        title_right_block.setText("Сейф");
        store_title.setText("Сейф");
        action_title.setText("Взаимодействовать с Сейфом");
        // Reset to mode 0 so the action button and the visible rows agree with the header text set
        // just above.
        status = 0;

        upgrade_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on each show, but it wraps the same list object.
        adapter = new BrFamilyStockAdapter(this.getContext(), list);
        upgrade_list.setAdapter(adapter);

        // Restores every view that mode 1 may have hidden during an earlier showing of this
        // layout.
        all_money_value.setVisibility(View.VISIBLE);
        materials_value.setVisibility(View.VISIBLE);
        masks_value.setVisibility(View.VISIBLE);
        oil_value.setVisibility(View.VISIBLE);
        armor_value.setVisibility(View.VISIBLE);
        all_money.setVisibility(View.VISIBLE);
        materials.setVisibility(View.VISIBLE);
        masks.setVisibility(View.VISIBLE);
        oil.setVisibility(View.VISIBLE);
        armor.setVisibility(View.VISIBLE);
        title_contents_of_the_safe.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is torn down on close, so views, status and instance remain until the next show
     * resets them.
     */
    @Override
    public void onLayoutClose() {

    }

    public static BrFamilyStock getInstance() {
        return instance;
    }

    /**
     * Non-static inner class, so click handlers can change the outer screen's views and status
     * directly.
     */
    public class BrFamilyStockAdapter extends RecyclerView.Adapter<BrFamilyStockAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        private final List<String> list;
        Context context;


        BrFamilyStockAdapter(Context context, List<String> list) {
            this.context = context;
            // Keeps the caller's reference rather than copying it, so getItemCount tracks later
            // changes to the outer list.
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_menu_main_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.menu_value.setText(list.get(position));

            // The listener is replaced on every bind and captures the position the row had when it
            // was bound. A position other than 0 or 1 matches neither branch, so the tap does
            // nothing.
            holder.menu_value.setOnClickListener(v -> {
                if (position == 0) {
                    title_right_block.setText("СЕЙФ");
                    store_title.setText("СЕЙФ");
                    action_title.setText("Взаимодействовать с Сейфом");

                    status = 0;

                    all_money_value.setVisibility(View.VISIBLE);
                    materials_value.setVisibility(View.VISIBLE);
                    masks_value.setVisibility(View.VISIBLE);
                    oil_value.setVisibility(View.VISIBLE);
                    armor_value.setVisibility(View.VISIBLE);
                    all_money.setVisibility(View.VISIBLE);
                    materials.setVisibility(View.VISIBLE);
                    masks.setVisibility(View.VISIBLE);
                    oil.setVisibility(View.VISIBLE);
                    armor.setVisibility(View.VISIBLE);
                    title_contents_of_the_safe.setVisibility(View.VISIBLE);

                } else if (position == 1) {
                    title_right_block.setText("СКЛАД");
                    store_title.setText("СКЛАД");
                    action_title.setText("Взаимодействовать с Складом");
                    status = 1;

                    all_money_value.setVisibility(View.GONE);
                    title_contents_of_the_safe.setVisibility(View.GONE);
                    materials_value.setVisibility(View.GONE);
                    masks_value.setVisibility(View.GONE);
                    oil_value.setVisibility(View.GONE);
                    armor_value.setVisibility(View.GONE);
                    all_money.setVisibility(View.GONE);
                    materials.setVisibility(View.GONE);
                    masks.setVisibility(View.GONE);
                    oil.setVisibility(View.GONE);
                    armor.setVisibility(View.GONE);
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView menu_value;

            ViewHolder(View view) {
                super(view);
                // Assumes families_menu_main_item contains a view with id menu_value. Otherwise
                // the field is null and binding fails.
                menu_value = view.findViewById(R.id.menu_value);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Returns the live backing list as a raw List, so callers can change what the adapter
         * shows.
         */
        public List getItems() {
            return list;
        }
    }
}
