/*
 * Builds the reward screen for the first three family places from the reward-top list exposed by
 * SplashActivity.getFamilySystemList. Entries 0, 1 and 2 each supply one RecyclerView of reward
 * rows and one day-count label. setCollectionsWithPresents turns an entry's nonzero reward fields
 * into title/value pairs, and a static adapter binds those pairs into rows. All data is read once
 * in onCreateView. The show and close callbacks do nothing, so the screen does not refresh
 * afterwards.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.activity.SplashActivity;

import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;
import com.zenvolor.gtacr.gui.family.models.FamilyPresent;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyRewardTop extends UILayout {
    private View rootView;
    private RecyclerView presents_1;
    private RecyclerView presents_2;
    private RecyclerView presents_3;

    private TextView accessories_1_value_days;
    private TextView accessories_2_value_days;
    private TextView accessories_3_value_days;

    /**
     * One list per place, filled once in onCreateView and then handed to that place's adapter.
     */
    private List<FamilyPresent> listPresents1 = new ArrayList<>();
    private List<FamilyPresent> listPresents2 = new ArrayList<>();
    private List<FamilyPresent> listPresents3 = new ArrayList<>();

    private BrFamilyRewardTopAdapter adapterTop1;
    private BrFamilyRewardTopAdapter adapterTop2;
    private BrFamilyRewardTopAdapter adapterTop3;

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onLayoutShown() {

    }

    @Override
    public void onLayoutClose() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.families_top_presents_layout, container, false);

        // Each call returns a new list, possibly empty, that is appended to the field. Index 0
        // feeds the first-place rows, and so on.
        listPresents1.addAll(setCollectionsWithPresents(0));
        listPresents2.addAll(setCollectionsWithPresents(1));
        listPresents3.addAll(setCollectionsWithPresents(2));

        accessories_1_value_days = rootView.findViewById(R.id.accessories_1_value_days);
        accessories_2_value_days = rootView.findViewById(R.id.accessories_2_value_days);
        accessories_3_value_days = rootView.findViewById(R.id.accessories_3_value_days);

        // The ternary guards the getRewardTopList call, because the family data may still be null
        // when this screen is built.
        List<BrFamilyListModels.BrFamilyRewardTopList> familiesRewardTopList = (SplashActivity.getFamilySystemList() == null) ? null
                : SplashActivity.getFamilySystemList().getRewardTopList();

        // Day counts are read from entries 0, 1 and 2, the same places as the rows, so at least
        // three entries are required. With fewer, all three labels show 0.
        if (familiesRewardTopList != null && familiesRewardTopList.size() >= 3){
            int daysFirst = familiesRewardTopList.get(0).getTime();
            int daysSecond = familiesRewardTopList.get(1).getTime();
            int daysThird = familiesRewardTopList.get(2).getTime();
            setDaysInView(daysFirst, accessories_1_value_days);
            setDaysInView(daysSecond, accessories_2_value_days);
            setDaysInView(daysThird, accessories_3_value_days);
        } else {
            setDaysInView(0, accessories_1_value_days);
            setDaysInView(0, accessories_2_value_days);
            setDaysInView(0, accessories_3_value_days);
        }

        // The inflated root's context is used for the adapters' inflaters and the layout managers.
        Context context = rootView.getContext();

        adapterTop1 = new BrFamilyRewardTopAdapter(context, listPresents1);
        adapterTop2 = new BrFamilyRewardTopAdapter(context, listPresents2);
        adapterTop3 = new BrFamilyRewardTopAdapter(context, listPresents3);

        presents_1 = rootView.findViewById(R.id.presents_1);
        presents_2 = rootView.findViewById(R.id.presents_2);
        presents_3 = rootView.findViewById(R.id.presents_3);

        // Each reward list is a plain top-to-bottom vertical list, not reversed.
        presents_1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        presents_2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        presents_3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        presents_1.setAdapter(adapterTop1);
        presents_2.setAdapter(adapterTop2);
        presents_3.setAdapter(adapterTop3);

        return rootView;
    }

    /**
     * Returns an empty list when the data, its reward list, or the requested index is missing.
     * Otherwise it returns one row per nonzero field, always in the order car slot, money, score,
     * token.
     */
    private List<FamilyPresent> setCollectionsWithPresents(int position){
        List<FamilyPresent> presentCollect = new ArrayList<>();

        // The size check is what stops an index of 1 or 2 from failing when the reward list has
        // fewer entries.
        if (SplashActivity.getFamilySystemList() != null
                && SplashActivity.getFamilySystemList().getRewardTopList() != null
                && position < SplashActivity.getFamilySystemList().getRewardTopList().size()
        ){
            BrFamilyListModels.BrFamilyRewardTopList currentPresent = SplashActivity.getFamilySystemList().getRewardTopList().get(position);
            // A zero field yields no row. For example, addCar 1, money 0, score 500, token 0 gives
            // two rows: "+1" and "+500".
            if (currentPresent.getAddCar() != 0){
                String presentTitle = "— доп. авто слот:";
                String presentValue = "+" + currentPresent.getAddCar();
                presentCollect.add(new FamilyPresent(presentTitle, presentValue));
            }
            if (currentPresent.getMoney() != 0){
                String presentTitle = "— баланс:";
                // Money is the only value shown with a currency suffix and without a leading plus,
                // so 1000 becomes "1000₽".
                String presentValue = currentPresent.getMoney() + "₽";
                presentCollect.add(new FamilyPresent(presentTitle, presentValue));
            }
            if (currentPresent.getScore() != 0){
                String presentTitle = "— семейных монет:";
                String presentValue = "+" + currentPresent.getScore();
                presentCollect.add(new FamilyPresent(presentTitle, presentValue));
            }
            if (currentPresent.getToken() != 0){
                String presentTitle = "— жетонов:";
                String presentValue = "+" + currentPresent.getToken();
                presentCollect.add(new FamilyPresent(presentTitle, presentValue));
            }
        }

        return presentCollect;
    }

    /**
     * Static, so it holds no reference to the screen. It just binds each title/value pair into one
     * row of the present layout.
     */
    public static class BrFamilyRewardTopAdapter extends RecyclerView.Adapter<BrFamilyRewardTopAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final List<FamilyPresent> list;

        BrFamilyRewardTopAdapter(Context context, List<FamilyPresent> list) {
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilyRewardTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_top_present_item, parent, false);
            return new BrFamilyRewardTopAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilyRewardTopAdapter.ViewHolder holder, int position) {
            String presentTitle = list.get(position).getThisPresentsName();
            String presentValue = list.get(position).getThisPresentsValue();

            holder.present_title.setText(presentTitle);
            holder.present_value.setText(presentValue);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView present_title;
            TextView present_value;
            ViewHolder(View itemView) {
                super(itemView);
                present_title = itemView.findViewById(R.id.present_title);
                present_value = itemView.findViewById(R.id.present_value);
            }
        }
    }

    private void setDaysInView(int daysCount, TextView currentDaysView){
        // The noun form switches on a single threshold: below 5 gives "дня" and 5 or more gives
        // "дней". So 3 shows "3 дня", 7 shows "7 дней", and the fallback 0 shows "0 дня".
        String days = daysCount < 5 ? daysCount + " дня" : daysCount + " дней";
        currentDaysView.setText(days);

    }
}
