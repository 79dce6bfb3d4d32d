/*
 * Shows the family shop as a three-column grid of items copied from the list SplashActivity holds
 * when the view is created. Tapping an item sends its object id to
 * BrFamilyManager.ClickFamilyShop. The copy is taken once per onCreateView, so entries changed
 * later appear only after the view is rebuilt.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;
import alvilin.online.activity.SplashActivity;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyShop extends UILayout {
    public View mViewRoot = null;
    RecyclerView market_list;
    List<BrFamilyListModels.BrFamilyShopModel> shop_item = new ArrayList<>();
    BrFamilyShopAdapter adapter;
    int buttonid;

    @Override
    public View getView() {
        return mViewRoot;
    }

    @Override
    public void onLayoutShown() {
    }

    @Override
    public void onLayoutClose() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.families_shop_layout, container, false);
        market_list = view.findViewById(R.id.market_list);

        mViewRoot = view;

        // Cleared before refilling so that recreating the view does not duplicate entries.
        shop_item.clear();
        shop_item.addAll(SplashActivity.getFamilySystemList().getShopList());

        market_list.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new BrFamilyShopAdapter(this.getContext(), shop_item);
        market_list.setAdapter(adapter);


        return view;
    }

    /**
     * Holds the same list object as shop_item rather than a copy, so changes to shop_item show
     * after the adapter is notified.
     */
    public class BrFamilyShopAdapter extends RecyclerView.Adapter<BrFamilyShopAdapter.ViewHolder> {

        private final List<BrFamilyListModels.BrFamilyShopModel> shopModels;
        private final LayoutInflater inflater;
        private int selectedItem;
        Context context;

        BrFamilyShopAdapter(Context context, List<BrFamilyListModels.BrFamilyShopModel> shopModels) {
            this.shopModels = shopModels;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BrFamilyShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_shop_item, parent, false);
            return new BrFamilyShopAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BrFamilyShopAdapter.ViewHolder holder, int position) {
            holder.title_shop_item.setText(shopModels.get(position).getName());
            holder.value_price.setText(shopModels.get(position).getPrice());

            // The icon is looked up by drawable name at bind time, and getIdentifier returns 0
            // when no drawable has that name.
            int imageResId = context.getResources().getIdentifier(shopModels.get(position).getImg(), "drawable", context.getPackageName());
            holder.family_shop_items_icon.setImageResource(imageResId);
            // A tap sends only the item's object id; what follows is up to the manager.
            holder.family_shop_bg_item.setOnClickListener(v -> {
                BrFamilyManager.getBrFamilyManager().ClickFamilyShop(shopModels.get(position).getObjectid());
            });


        }


        @Override
        public int getItemCount() {
            return shopModels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title_shop_item, value_price;
            final ImageView family_shop_items_icon;
            final View family_shop_bg_item;


            ViewHolder(View view) {
                super(view);
                title_shop_item = view.findViewById(R.id.title_shop_item);
                family_shop_items_icon = view.findViewById(R.id.family_shop_items_icon);
                value_price = view.findViewById(R.id.value_price);
                family_shop_bg_item = view.findViewById(R.id.family_shop_bg_item);
            }
        }
    }

}
