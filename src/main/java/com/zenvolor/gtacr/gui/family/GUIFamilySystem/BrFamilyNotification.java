/*
 * Shows the family announcements list and, for leaders, a text box for posting a new one.
 * onCreateView posts the view lookup and adapter setup to the UI thread, and a text watcher keeps
 * temp_text equal to the box's content. Pressing add sends the text to BrFamilyManager as
 * windows-1251 bytes, empties the shown list and resets the box. Entries are appended one at a
 * time by addNotif. notifList is the same list the adapter reads, so clearing either one clears
 * both.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.R;

import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.family.models.BrFamilyNotificationModel;
import com.zenvolor.gtacr.gui.util.UILayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BrFamilyNotification extends UILayout {
    public View inflate = null;
    Activity activity;
    EditText edit_text_notification;
    ImageView add_new_notification;
    RecyclerView family_notifications;
    public ArrayList<BrFamilyNotificationModel> notifList = new ArrayList<>();
    BrFamilyNotificationAdapter adapter;
    private static BrFamilyNotification instance;
    /**
     * Mirrors the box's text after every edit. It is null after a send until the user types again.
     */
    String temp_text;

    public BrFamilyNotification(Activity activity) {
        this.activity = activity;
        notifList.clear();
    }

    @Override
    public View getView() { return inflate; }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        inflate = layoutInflater.inflate(R.layout.families_notification_layout, viewGroup, false);
        instance = this;
        activity.runOnUiThread(() -> {
            family_notifications = inflate.findViewById(R.id.family_notifications);
            // Emptied on each view creation, so a recreated view starts with no entries.
            notifList.clear();
            family_notifications.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new BrFamilyNotificationAdapter(getContext(), notifList);
            family_notifications.setAdapter(adapter);

            edit_text_notification = inflate.findViewById(R.id.edit_text_notification);
            edit_text_notification.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    temp_text = edit_text_notification.getText().toString();
                }
            });

            add_new_notification = inflate.findViewById(R.id.add_new_notification);
            add_new_notification.setOnClickListener(view -> {
                // Null or empty text does nothing: tapping add on an empty box sends nothing and
                // leaves the keyboard open.
                if(temp_text != null && !temp_text.isEmpty()) {
                    // adapter.list is notifList itself. The screen is emptied before sending and
                    // refills only through later addNotif calls.
                    adapter.list.clear();
                    adapter.notifyDataSetChanged();
                    // The server expects the notification text in windows-1251
                    try {
                        BrFamilyManager.getBrFamilyManager().ClickFamilyNotification(temp_text.getBytes("windows-1251"));
                    } catch (UnsupportedEncodingException e) {
                        // The checked encoding exception is rethrown unchecked. That ends the
                        // click handler before the box is cleared.
                        throw new RuntimeException(e);
                    }
                    // Clearing the box fires the watcher, which sets temp_text to an empty string.
                    // The next line then sets it to null.
                    edit_text_notification.setText("");
                    temp_text = null;
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // The keyboard is closed using the window token of this screen's root view.
                    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
            });
        });
        return inflate;
    }

    public static BrFamilyNotification getBrFamilyNotification() { return instance; }

    @Override
    public void onLayoutShown() {
        // Non-leaders get GONE rather than INVISIBLE, so the input row takes no space and only the
        // list shows.
        if(BrFamilyManager.getBrFamilyManager().getIfLeader()) {
            edit_text_notification.setVisibility(View.VISIBLE);
            add_new_notification.setVisibility(View.VISIBLE);
        } else {
            edit_text_notification.setVisibility(View.GONE);
            add_new_notification.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLayoutClose() {

    }

    /**
     * Delegates to the adapter, so it needs the setup posted by onCreateView to have run.
     */
    public void addNotif(String author, String value) {
        adapter.addNotif(author, value);
    }

    public class BrFamilyNotificationAdapter extends RecyclerView.Adapter<BrFamilyNotificationAdapter.ViewHolder> {
        Context context;
        private final LayoutInflater inflater;
        private final List<BrFamilyNotificationModel> list;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView notifications_value;
            TextView notifications_author;

            ViewHolder(View itemView) {
                super(itemView);
                notifications_value = itemView.findViewById(R.id.notifications_value);
                notifications_author = itemView.findViewById(R.id.notifications_author);
            }
        }

        BrFamilyNotificationAdapter(Context context, List<BrFamilyNotificationModel> list) {
            this.context = context;
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.families_notification_item, parent, false);
            return new BrFamilyNotificationAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BrFamilyNotificationAdapter.ViewHolder holder, int position) {
            holder.notifications_value.setText(list.get(position).getText());
            holder.notifications_author.setText(list.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public List getItems() {
            return list;
        }

        /**
         * Appends at the end and refreshes every row, so the newest entry shows last.
         */
        public void addNotif(String author, String value) {
            list.add(new BrFamilyNotificationModel(author, value));
            notifyDataSetChanged();
        }

        /**
         * Clears the clicked flag on every entry except pos and refreshes only the rows it
         * changed; pos itself is left as it was. For flags [true, false, true] and pos 2, only
         * entry 0 is reset and redrawn.
         */
        public void setCheckOnlyElement(int pos) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if(list.get(i).isClicked() && i != pos) {
                    list.get(i).setClicked(false);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
