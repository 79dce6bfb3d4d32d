/*
 * Shows a family ranking screen with two lists: an ordered list of families, and a list of the
 * player's current family row or rows. Both RecyclerViews share the same row layout and are backed
 * by the public lists `list` and `listCurrent`. Rows reach `list` through addItem, which appends
 * without notifying. They are redrawn when onLayoutShown calls notifyDataSetChanged. The int `pos`
 * is shared state: onLayoutShown uses it to pick the place icon and label, and the current-family
 * adapter prints it in every row. onCreateView must run before onLayoutShown or addItem, because
 * both use the views and adapters it creates.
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
import com.zenvolor.gtacr.gui.family.models.BrFamilyRaitingModel;
import com.zenvolor.gtacr.gui.util.UILayout;
import com.zenvolor.gtacr.gui.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyRaiting extends UILayout {
    BrFamilyRaitingAdapter adapter;
    BrFamilyRaitingAdapterCurrent adapterCurrent;
    /**
     * The same list object is handed to the top adapter, so anything appended here or through
     * addItem is what that adapter reads on its next bind.
     */
    public List<BrFamilyRaitingModel> list = new ArrayList<>();
    public List<BrFamilyRaitingModel> listCurrent = new ArrayList<>();
    TextView value_other_top;
    ImageView other_top_icon;
    /**
     * Place number shared by onLayoutShown, which picks the icon and label from it, and the
     * current-family adapter, which shows it in place of a row index.
     */
    int pos;
    RecyclerView family_top;
    RecyclerView current_family;
    Button button_top_prices;
    /**
     * Set on each onCreateView, so getBrFamilyRaiting returns null until a view has been created
     * and afterwards returns the most recently created screen.
     */
    private static BrFamilyRaiting instance;
    View inflate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.families_rating_layout, container, false);
        // The inflated root is kept in the field because getView and onLayoutShown both read it
        // after this method returns.
        this.inflate = inflate;
        instance = this;

        family_top = inflate.findViewById(R.id.family_top);
        current_family = inflate.findViewById(R.id.current_family);
        button_top_prices = inflate.findViewById(R.id.button_top_prices);

        // Clearing here means rows added before the view was rebuilt are discarded, and the
        // adapter starts from an empty list.
        list.clear();
        family_top.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BrFamilyRaitingAdapter(getContext(), list);
        // The list scrolls inside its own fixed-size RecyclerView, which keeps up to 20 off-screen
        // row views cached before recycling them.
        family_top.setHasFixedSize(true);
        family_top.setNestedScrollingEnabled(true);
        family_top.setItemViewCacheSize(20);
        family_top.setDrawingCacheEnabled(true);
        family_top.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        family_top.setAdapter(adapter);



        // The current-family list is emptied the same way but gets a plain setup with none of the
        // caching options used above.
        listCurrent.clear();
        current_family.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterCurrent = new BrFamilyRaitingAdapterCurrent(getContext(), listCurrent);
        current_family.setAdapter(adapterCurrent);

        // The click only asks the family manager to open the reward screen and passes no data from
        // this screen.
        button_top_prices.setOnClickListener(view -> {
            BrFamilyManager.getBrFamilyManager().OpenFamilyRewardTop();
        });


        return inflate;
    }

    @Override
    public View getView() {
        return inflate;
    }

    @Override
    public void onLayoutShown() {
        // These views are looked up on each show, so this method relies on onCreateView having
        // already set the inflate field.
        value_other_top = inflate.findViewById(R.id.value_other_top);
        other_top_icon = inflate.findViewById(R.id.other_top_icon);

        // Rows appended by addItem are not announced one by one, so this full refresh is what
        // makes them appear. The null checks cover calls before the adapters exist.
        if (adapter != null) adapter.notifyDataSetChanged();
        if (adapterCurrent != null) adapterCurrent.notifyDataSetChanged();

        // The label text is always set, but it is only shown for places outside the top three. For
        // example, pos 7 shows "7 место" beside the generic icon.
        value_other_top.setText(String.format("%d", pos) + " место");

        // Places 1 to 3 get their own medal icon, and the numeric label is hidden because the icon
        // already conveys the place.
        if (pos == 1){
            other_top_icon.setImageResource(R.drawable.entertainment_system_top_1_res);
            value_other_top.setVisibility(View.INVISIBLE);
        }
        else if (pos == 2){
            other_top_icon.setImageResource(R.drawable.entertainment_system_top_2_res);
            value_other_top.setVisibility(View.INVISIBLE);
        }
        else if (pos == 3){
            other_top_icon.setImageResource(R.drawable.entertainment_system_top_3_res);
            value_other_top.setVisibility(View.INVISIBLE);
        }
        else {
            other_top_icon.setImageResource(R.drawable.entertainment_system_top_other_res);
            value_other_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLayoutClose() {

    }

    /**
     * Delegates to the top adapter, which appends a model to the shared list. No notify is sent,
     * so the new row shows on the next onLayoutShown.
     */
    public void addItem(String name, int rep, int captur){
        adapter.addItem(name, rep, captur);
    }

    /**
     * Inner, not static, so it belongs to one ranking screen. It renders `list` in order, showing
     * each row's 1-based index as its place.
     */
    public class BrFamilyRaitingAdapter extends RecyclerView.Adapter<BrFamilyRaitingAdapter.ViewHolder> {
         private final LayoutInflater inflater;
         private final List<BrFamilyRaitingModel> list;
        Context context;

         BrFamilyRaitingAdapter(Context context, List<BrFamilyRaitingModel> list) {
             this.context = context;
             this.list = list;
             inflater = LayoutInflater.from(context);
         }

         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View view = inflater.inflate(R.layout.families_rating_item, parent, false);
             return new ViewHolder(view);
         }

         @Override
         public void onBindViewHolder(ViewHolder holder, int position) {

             holder.family_nick.setText(Utils.transfromColors(list.get(position).getName()));
             holder.family_rep.setText(String.valueOf(list.get(position).getRep()));
             holder.value_captured.setText(String.valueOf(list.get(position).getCaptur()));
             // The place shown is derived from the adapter position, so the third element shows
             // "3", and the list order alone decides the ranking.
             holder.top_position.setText(String.valueOf(position + 1));

            // Positions 0, 1 and 2 map to the first, second and third medal images on both sides
            // of the row.
            if (position == 0){
                holder.right_icon.setImageResource(R.drawable.entertainment_system_top_1_right_res);
                holder.left_icon.setImageResource(R.drawable.entertainment_system_top_1_left_res);
            }
            else if (position == 1){
                holder.right_icon.setImageResource(R.drawable.entertainment_system_top_2_right_res);
                holder.left_icon.setImageResource(R.drawable.entertainment_system_top_2_left_res);
            }
            else if (position == 2){
                holder.right_icon.setImageResource(R.drawable.entertainment_system_top_3_right_res);
                holder.left_icon.setImageResource(R.drawable.entertainment_system_top_3_left_res);
            }
            else {
                // Resource 0 clears both images, so a recycled holder that last showed a top-three
                // row does not keep its medals.
                holder.right_icon.setImageResource(0);
                holder.left_icon.setImageResource(0);
            }

         }


         @Override
         public int getItemCount() {
             return list.size();
         }

         public void addItem(String name, int rep, int captur) {
             list.add(new BrFamilyRaitingModel(name, rep, captur));
         }

         public class ViewHolder extends RecyclerView.ViewHolder {
             TextView value_captured;
             TextView family_rep;
             TextView family_nick;
             TextView top_position;
             ImageView right_icon;
             ImageView left_icon;
             ViewHolder(View view) {
                 super(view);
                 value_captured = view.findViewById(R.id.value_captured);
                 family_rep = view.findViewById(R.id.family_rep);
                 family_nick = view.findViewById(R.id.family_nick);
                 top_position = view.findViewById(R.id.top_position);
                 right_icon = view.findViewById(R.id.right_icon);
                 left_icon = view.findViewById(R.id.left_icon);
             }
         }
     }


    /**
     * Same row layout as the top list. Every row shows the outer `pos` as its place rather than
     * its own index, and its icons are never set here.
     */
    public class BrFamilyRaitingAdapterCurrent extends RecyclerView.Adapter<BrFamilyRaitingAdapterCurrent.ViewHolder> {
        private final LayoutInflater inflater;
        private final List<BrFamilyRaitingModel> list;
        Context context;

        BrFamilyRaitingAdapterCurrent(Context context, List<BrFamilyRaitingModel> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilyRaitingAdapterCurrent.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_rating_item, parent, false);
            return new BrFamilyRaitingAdapterCurrent.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilyRaitingAdapterCurrent.ViewHolder holder, int position) {

            holder.family_nick.setText(Utils.transfromColors(list.get(position).getName()));
            holder.family_rep.setText(String.valueOf(list.get(position).getRep()));
            holder.value_captured.setText(String.valueOf(list.get(position).getCaptur()));
            // Reads the enclosing screen's pos at bind time, so a changed pos shows only after the
            // rows are rebound, as onLayoutShown does.
            holder.top_position.setText(String.valueOf(pos));

        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView value_captured;
            TextView family_rep;
            TextView family_nick;
            TextView top_position;
            ImageView right_icon;
            ImageView left_icon;
            ViewHolder(View view) {
                super(view);
                value_captured = view.findViewById(R.id.value_captured);
                family_rep = view.findViewById(R.id.family_rep);
                family_nick = view.findViewById(R.id.family_nick);
                top_position = view.findViewById(R.id.top_position);
                right_icon = view.findViewById(R.id.right_icon);
                left_icon = view.findViewById(R.id.left_icon);
            }
        }
    }

    /**
     * Static access point for other code to reach the live screen, for example to call addItem.
     * Returns null before the first onCreateView.
     */
    public static BrFamilyRaiting getBrFamilyRaiting(){
        return instance;
    }

}
