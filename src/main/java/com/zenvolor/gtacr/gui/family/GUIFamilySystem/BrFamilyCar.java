/*
 * Runs a family car-park screen with two RecyclerViews: one lists the family's cars and the other
 * lists actions for the car the user tapped. onCreateView stores a static instance, which lets
 * outside code reach the screen through getBrFamilyCar and add rows with addCar. Tapping a car
 * records its index in selected and clears the highlight on every other car. It then calls
 * UpdateAdapter with that car's access, vehid and spawn flag, and UpdateAdapter rebuilds the
 * action list. Action taps and the access +/- buttons call BrFamilyManager.ClickFamilyCar with an
 * action id and the current vehid. onCreateView has to run first, because the car adapter is
 * created there.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyCarModel;
import com.zenvolor.gtacr.gui.family.models.BrFamilyCarModelAction;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyCar extends UILayout {

    /**
     * Set in onCreateView, so getBrFamilyCar returns null before the first inflation and the most
     * recently created screen after it.
     */
    private static BrFamilyCar instance;

    public View inflate;
    Activity activity;

    RecyclerView car_list, action_with_car;

    BrFamilyCarAdapter adapter;
    BrFamilyCarAdapterAction adapterAction;
    /**
     * selected is the index in carList of the last tapped car. access and vehid hold that car's
     * values, and the action rows and +/- buttons read them.
     */
    int selected, access, vehid;
    /**
     * Both lists are handed to their adapters by reference, so the adapters' CarModels and
     * CarModelsAction are these same lists.
     */
    public ArrayList<BrFamilyCarModel> carList = new ArrayList<>();
    public ArrayList<BrFamilyCarModelAction> carListAction = new ArrayList<>();



    public BrFamilyCar(Activity context) {
        activity = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.families_menu_car_park_layout, root, false);
        inflate = view;
        instance = this;
        // Setup runs on the UI thread. Clearing carList means a freshly created view starts with
        // no cars.
        activity.runOnUiThread(() -> {
            car_list = view.findViewById(R.id.car_list);
            action_with_car = view.findViewById(R.id.action_with_car);

            carList.clear();

            car_list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new BrFamilyCarAdapter(getContext(), carList);
            car_list.setAdapter(adapter);
        });
        return view;
    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public void onLayoutClose() {
    }

    @Override
    public void onLayoutShown() {
        // adapterAction stays null until a car is first tapped, hence the check.
        adapter.notifyDataSetChanged();
        if(adapterAction != null)
            adapterAction.notifyDataSetChanged();
    }

    public void addCar(String name, int vehid, int access, boolean spawn) {
        // Only appends to the list without notifying the adapter. The new row appears when
        // something calls notifyDataSetChanged, such as onLayoutShown.
        activity.runOnUiThread(() -> {
            adapter.addItem(name, vehid, access,spawn);
        });
    }

    /**
     * Applies new state to the car at index selected. It is called both from a car tap and
     * directly by outside code.
     */
    public void UpdateAdapter(int access, int vehid, boolean spawn){
        this.access = access;
        this.vehid = vehid;
        // Access 0, vehid 0 and spawn false together mean the selected car is dropped: its row is
        // removed and the action list is emptied.
        if(access == 0 && vehid == 0 && !spawn){
            carListAction.clear();
            adapter.notifyItemRemoved(selected);
            adapter.CarModels.remove(selected);
            adapter.notifyDataSetChanged();
            adapterAction.notifyDataSetChanged();
        }
        else {
            // Otherwise the new values are written into the selected model and only that row is
            // rebound.
            adapter.CarModels.get(selected).setAccess(access);
            adapter.CarModels.get(selected).setVehId(vehid);
            adapter.CarModels.get(selected).setSpawn(spawn);
            adapter.notifyItemChanged(selected);

            carListAction.clear();
            // With spawn true the actions are ids 3, 9, 6, 7, 8. With spawn false they are 3, 4,
            // 5, 6, 7, 8. Both sets contain id 7, the access stepper row.
            if (spawn) {
                carListAction.add(new BrFamilyCarModelAction(3, "Отметить на GPS"));
                carListAction.add(new BrFamilyCarModelAction(9, "Выгрузить транспорт"));
                carListAction.add(new BrFamilyCarModelAction(6, "Вернуть из семьи"));
                carListAction.add(new BrFamilyCarModelAction(7, "Выдать доступ"));
                carListAction.add(new BrFamilyCarModelAction(8, "Сбросить парковку"));
            } else {
                carListAction.add(new BrFamilyCarModelAction(3, "Отметить на GPS"));
                carListAction.add(new BrFamilyCarModelAction(4, "Загрузить транспорт на парковке"));
                carListAction.add(new BrFamilyCarModelAction(5, "Загрузить транспорт на место выгрузки"));
                carListAction.add(new BrFamilyCarModelAction(6, "Вернуть из семьи"));
                carListAction.add(new BrFamilyCarModelAction(7, "Выдать доступ"));
                carListAction.add(new BrFamilyCarModelAction(8, "Сбросить парковку"));
            }

            // A new action adapter is built on every update and replaces the previous one on
            // action_with_car.
            action_with_car.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterAction = new BrFamilyCarAdapterAction(getContext(), carListAction);
            action_with_car.setAdapter(adapterAction);
            adapterAction.notifyDataSetChanged();
        }
    }

    public static BrFamilyCar getBrFamilyCar() {
        return instance;
    }

    public class BrFamilyCarAdapter extends RecyclerView.Adapter<BrFamilyCarAdapter.ViewHolder>{
        private int selectedItem;
        Context context;

        private final List<BrFamilyCarModel> CarModels;
        private final LayoutInflater inflater;

        BrFamilyCarAdapter(Context context, List<BrFamilyCarModel> carModels) {
            this.context = context;
            this.CarModels = carModels;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilyCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_menu_main_item, parent, false);
            return new BrFamilyCarAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilyCarAdapter.ViewHolder holder, final int position) {

            holder.title_car_item.setText(CarModels.get(position).getName());
            // Both branches set a background because recycled holders may still show another row's
            // highlight.
            if(CarModels.get(position).isClicked())
                holder.item.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.families_quest_if_clicked_bg));
            else{
                holder.item.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.entertainment_system_players_item_bg));
            }


            holder.item.setOnClickListener(v -> {
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.button_click));

                // selected must be set before UpdateAdapter runs, since UpdateAdapter indexes
                // CarModels with it.
                selected = position;
                CarModels.get(position).setClicked(true);
                setCheckOnlyElement(position);
                UpdateAdapter(CarModels.get(position).getAccess(),CarModels.get(position).getVehid(),CarModels.get(position).getIsSpawn());
            });
        }

        /**
         * Clears the clicked flag on every other row and rebinds only the rows that changed. The
         * tapped row itself is rebound later by notifyItemChanged in UpdateAdapter.
         */
        public final void setCheckOnlyElement(int position) {
            int size = CarModels.size();
            for (int i = 0; i < size; i++) {
                if (CarModels.get(i).isClicked() && i != position) {
                    CarModels.get(i).setClicked(false);
                    notifyItemChanged(i);
                }
            }
        }

        @Override
        public int getItemCount() {
            return CarModels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView title_car_item;
            ConstraintLayout item;

            ViewHolder(View view){
                super(view);

                title_car_item = view.findViewById(R.id.menu_value);
                item = view.findViewById(R.id.main_item);
            }
        }

        public void addItem(String name, int vehid,int access, boolean spawn){
            CarModels.add(new BrFamilyCarModel(name, vehid,access, spawn));
        }
    }

    public class BrFamilyCarAdapterAction extends RecyclerView.Adapter<BrFamilyCarAdapterAction.ViewHolder>{

        Context context;

        private final List<BrFamilyCarModelAction> CarModelsAction;
        private final LayoutInflater inflater;

        BrFamilyCarAdapterAction(Context context, List<BrFamilyCarModelAction> carModelsAction) {
            this.context = context;
            this.CarModelsAction = carModelsAction;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilyCarAdapterAction.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_players_action_item, parent, false);
            return new BrFamilyCarAdapterAction.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilyCarAdapterAction.ViewHolder holder, final int position) {

            holder.actions_title.setText(CarModelsAction.get(position).getName());

            // Row id 7 shows the current access level with +/- buttons and no row tap. Every other
            // id hides these and sends its own id on tap.
            if(CarModelsAction.get(position).getId() == 7){
                holder.button_minus_action.setVisibility(View.VISIBLE);
                holder.button_plus_action.setVisibility(View.VISIBLE);
                holder.actions_value.setVisibility(View.VISIBLE);
                holder.actions_value.setText(String.valueOf(access));
                // A recycled holder may still carry another action's tap.
                holder.item.setOnClickListener(null);
            }
            else {
                holder.button_minus_action.setVisibility(View.GONE);
                holder.button_plus_action.setVisibility(View.GONE);
                holder.actions_value.setVisibility(View.GONE);
                holder.actions_value.setText("");
                holder.item.setOnClickListener(v -> {
                    // The id is looked up when the tap happens, using the position this row was
                    // bound at.
                    int id = CarModelsAction.get(position).getId();

                    v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.button_click));
                    BrFamilyManager.getBrFamilyManager().ClickFamilyCar(id,vehid);
                });
            }

            // Minus sends action 2 and plus sends action 1, and each is ignored at the end of the
            // range. For example, at access 5 plus does nothing, so requests stay within 1..5.
            // These listeners are set on every row, but the buttons are visible only on id 7.
            holder.button_minus_action.setOnClickListener(v -> {
                if(access == 1) return;
                BrFamilyManager.getBrFamilyManager().ClickFamilyCar(2,vehid);
            });
            holder.button_plus_action.setOnClickListener(v -> {
                if(access == 5) return;
                BrFamilyManager.getBrFamilyManager().ClickFamilyCar(1,vehid);
            });

        }

        @Override
        public int getItemCount() {
            return CarModelsAction.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView actions_title,actions_value;
            ConstraintLayout item;
            ImageView button_plus_action, button_minus_action;

            ViewHolder(View view){
                super(view);

                actions_title = view.findViewById(R.id.actions_title);
                actions_value = view.findViewById(R.id.actions_value);
                item = view.findViewById(R.id.action_item);
                button_plus_action = view.findViewById(R.id.button_plus_action);
                button_minus_action = view.findViewById(R.id.button_minus_action);
            }
        }
    }

}
