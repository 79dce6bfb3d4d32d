/*
 * Shows the first driving-school page: a two-column grid of licence categories with prices, two
 * warning lines with highlighted words, and a button that switches the shared container to the
 * question page. onCreateView fills a fixed category list, styles the warnings, and hands the list
 * to the inner adapter, which binds each card and, after a tap, keeps exactly one card selected
 * through the model's check flag. The adapter edits the same list object this page owns, so
 * selection state lives in the DrivingMainType entries rather than in the views.
 */
package com.zenvolor.gtacr.gui.drivingschool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.util.UILayout;

import java.util.ArrayList;
import java.util.List;

public class GUIDrivingSchoolMain extends UILayout {

    GUIDrivingSchoolMainAdapter adapter;

    View inflate;


    TextView text_2;
    TextView text_3;

    RecyclerView block_witch_type_schools;
    Button button_start_course;

    /**
     * Shared with the adapter by reference; the adapter reads names, prices, icons and flags from
     * it and writes the selection flag back into it.
     */
    List<DrivingMainType> listWithTypeSchools;


    public GUIDrivingSchoolMain() {
        listWithTypeSchools = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without attaching, so layout params come from the parent
        // while the container decides when the view is added.
        inflate = inflater.inflate(R.layout.driving_school_main_layout, container,false);

        // Fixed list of license categories with their price and icon
        listWithTypeSchools.add(new DrivingMainType(0, "Категория А", "driving_school_icon_moto_res", 1500, 1, false));
        listWithTypeSchools.add(new DrivingMainType(1, "Категория B", "driving_school_icon_car_res", 2500, 1, false));
        listWithTypeSchools.add(new DrivingMainType(2, "Категория C", "driving_school_icon_cargo_trunk_res", 5000, 1, false));
        listWithTypeSchools.add(new DrivingMainType(3, "Категория D", "driving_school_icon_bus_res", 3000, 1, false));
        listWithTypeSchools.add(new DrivingMainType(4, "Водный транспорт", "driving_school_icon_ship_res", 20000, 1, false));

        text_2 = inflate.findViewById(R.id.text_2);
        text_3 = inflate.findViewById(R.id.text_3);

        block_witch_type_schools = inflate.findViewById(R.id.block_witch_type_schools);
        button_start_course = inflate.findViewById(R.id.button_start_course);

        setWarningTexts();

        // Two columns laid out vertically, so the five categories fill three rows and the last row
        // holds a single card.
        block_witch_type_schools.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        adapter = new GUIDrivingSchoolMainAdapter(getContext(), listWithTypeSchools);
        block_witch_type_schools.setAdapter(adapter);

        // Relies on GUIDrivingSchool having been constructed, since its static instance is null
        // until then; the switch happens regardless of which category is selected.
        button_start_course.setOnClickListener(v -> {
            GUIDrivingSchool driving_school = GUIDrivingSchool.getInstance();
            driving_school.container.setCurrentLayout(GUIDrivingSchool.GUI_ID.QUESTION);
        });

        return inflate;
    }

    @Override
    public View getView() {
        return inflate;
    }

    /**
     * Span offsets are UTF-16 indices into the literal strings with an exclusive end: 52 to 59
     * covers the word "списаны" in the first line, and 36 to 44 covers "не будут" in the second.
     * Editing either text means recounting both offsets. Each range gets the yellow background
     * color resource plus a black foreground.
     */
    private void setWarningTexts() {
        String text_first_string = "Помните, обучение в автошколе платное. Деньги будут списаны после начала теоретического экзамена.";
        SpannableString spannableStringFirst = new SpannableString(text_first_string);
        BackgroundColorSpan backgroundSpanFirst = new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.diving_school_yellow_text_background));
        spannableStringFirst.setSpan(backgroundSpanFirst, 52, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundSpanFirst = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black));
        spannableStringFirst.setSpan(foregroundSpanFirst, 52, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String text_second_string = "В случае неудачи, деньги возвращены не будут.";
        SpannableString spannableStringSecond = new SpannableString(text_second_string);
        BackgroundColorSpan backgroundSpanSecond = new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.diving_school_yellow_text_background));
        spannableStringSecond.setSpan(backgroundSpanSecond, 36, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundSpanSecond = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black));
        spannableStringSecond.setSpan(foregroundSpanSecond, 36, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_2.setText(spannableStringFirst);
        text_3.setText(spannableStringSecond);
    }

    @Override
    public void onLayoutShown() {

    }

    @Override
    public void onLayoutClose() {

    }

    /**
     * Binds each DrivingMainType to a card and implements single selection: a tap marks the tapped
     * entry and clears every other checked entry, refreshing only the rows that changed.
     */
    public class GUIDrivingSchoolMainAdapter extends RecyclerView.Adapter<GUIDrivingSchoolMainAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        Context context;
        private List<DrivingMainType> list;


        GUIDrivingSchoolMainAdapter(Context context, List<DrivingMainType> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.driving_school_main_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            DrivingMainType data = list.get(position);

            holder.title_main_item.setText(data.getName());
            holder.driving_school_value_price.setText(GUIDrivingSchool.getPriceWithSpaces(data.getPrice()));

            // The icon is resolved by drawable resource name at bind time, and getIdentifier
            // returns 0 when no drawable has that name.
            int iconId =context.getResources().getIdentifier(list.get(position).getImage(), "drawable", context.getPackageName());
            holder.icon_driving_school.setImageResource(iconId);

            // A value of 0 shows the lock mask with a "not enough funds" label, 1 hides the mask,
            // icon and label, and 2 shows the mask with an "already owned" label. Any other value
            // changes none of these views, so a recycled holder keeps whatever they showed for its
            // previous item.
            int isUnBlock = data.isUnBlock();

            if (isUnBlock == 0) {
                holder.bg_mask_driving_school.setVisibility(View.VISIBLE);
                holder.icon_if_no_active_driving_school.setVisibility(View.VISIBLE);
                holder.text_if_not_actual_driving_school.setText("Недостаточно\nсредств");
                holder.text_if_not_actual_driving_school.setVisibility(View.VISIBLE);
            } else if (isUnBlock == 1) {
                holder.bg_mask_driving_school.setVisibility(View.INVISIBLE);
                holder.icon_if_no_active_driving_school.setVisibility(View.INVISIBLE);
                holder.text_if_not_actual_driving_school.setVisibility(View.INVISIBLE);
            } else if (isUnBlock == 2) {
                holder.bg_mask_driving_school.setVisibility(View.VISIBLE);
                holder.icon_if_no_active_driving_school.setVisibility(View.VISIBLE);
                holder.text_if_not_actual_driving_school.setText("Уже имеется");
                holder.text_if_not_actual_driving_school.setVisibility(View.VISIBLE);
            }

            // Both branches set the same three views, so a recycled holder never keeps the
            // previous card's selected look; only a checked card shows its price background.
            if (!data.isCheck()) {
                holder.driving_school_bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.driving_school_not_active_main_item_bg, null));
                holder.driving_school_main_item.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.driving_school_bg_not_active_main_item, null));
                holder.bg_price.setVisibility(View.INVISIBLE);
            } else {
                holder.driving_school_bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.driving_school_active_main_item_bg, null));
                holder.driving_school_main_item.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.driving_school_bg_active_main_item, null));
                holder.bg_price.setVisibility(View.VISIBLE);
            }

            // Marks this entry, redraws it, then unchecks the rest. For example, with entry 2
            // checked, tapping entry 0 sets entry 0, notifies row 0, and the loop clears and
            // notifies only row 2.
            holder.root.setOnClickListener(v -> {
                    System.out.println("click");
                list.get(position).setCheck(true);
                notifyItemChanged(position);
                setOnlyItemCheck(position);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Skips currentPos and notifies only the rows whose flag actually changes, so cards that
         * were already unchecked are not rebound.
         */
        public final void setOnlyItemCheck(int currentPos) {
            for (int i = 0, listSize = list.size(); i < listSize; i++) {
                if (i != currentPos && list.get(i).isCheck()) {
                    list.get(i).setCheck(false);
                    notifyItemChanged(i);
                }
            }
        }


        /**
         * Looks up each card's subviews once per inflated item, so binding does not repeat the
         * findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title_main_item;
            TextView driving_school_value_price;
            TextView text_if_not_actual_driving_school;

            ConstraintLayout root;

            View driving_school_bg;
            View driving_school_main_item;
            View bg_price;
            View bg_mask_driving_school;

            ImageView icon_if_no_active_driving_school;
            ImageView icon_driving_school;


            ViewHolder(View view) {
                super(view);
                root = view.findViewById(R.id.root);
                title_main_item = view.findViewById(R.id.title_main_item);
                driving_school_value_price = view.findViewById(R.id.driving_school_value_price);
                text_if_not_actual_driving_school = view.findViewById(R.id.text_if_not_actual_driving_school);

                driving_school_bg = view.findViewById(R.id.driving_school_bg);
                driving_school_main_item = view.findViewById(R.id.driving_school_main_item);
                bg_price = view.findViewById(R.id.bg_price);
                bg_mask_driving_school = view.findViewById(R.id.bg_mask_driving_school);

                icon_if_no_active_driving_school = view.findViewById(R.id.icon_if_no_active_driving_school);
                icon_driving_school = view.findViewById(R.id.icon_driving_school);
            }
        }

    }
}
