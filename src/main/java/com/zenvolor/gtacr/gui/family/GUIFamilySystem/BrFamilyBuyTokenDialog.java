/*
 * Shows a dialog where the player types a token amount, previews a value and sends the purchase to
 * BrFamilyManager. The constructor inflates the view unattached and wires all listeners. show()
 * then puts it into the activity's extra render container, and close() removes it after a short
 * delay. As the user types, a label shows the entered number multiplied by 10. The buy button
 * passes the raw typed number, not the multiplied value, to ClickBuyTokenFamily and then closes.
 */
package com.zenvolor.gtacr.gui.family.GUIFamilySystem;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.family.BrFamilyManager;
import com.zenvolor.gtacr.gui.util.Utils;

public class BrFamilyBuyTokenDialog {

    private Activity mActivity;
    private View mView;
    private View MainRoot;

    private ConstraintLayout main_butoken;
    private TextView text_value_buy_token;
    private EditText edit_text_token_value;
    private Button button_buy_token,button_cancel;

    public BrFamilyBuyTokenDialog(Activity activity, LayoutInflater layoutInflater, View root){
        mActivity = activity;
        MainRoot = root;
        // Inflated unattached, with root used only for layout params. The view is attached in
        // show().
        mView = layoutInflater.inflate(R.layout.families_buy_token_dialog, (ViewGroup) root, false);

        text_value_buy_token = mView.findViewById(R.id.text_value_buy_token);
        main_butoken = mView.findViewById(R.id.main_butoken);
        edit_text_token_value = mView.findViewById(R.id.edit_text_token_value);
        NvEventQueueActivity.fixEditTextForAndroid10Xiaomi(edit_text_token_value);
        button_buy_token = mView.findViewById(R.id.button_buy_token);
        button_cancel = mView.findViewById(R.id.button_cancel);

        // Starts the preview at "0" so the label is filled in before any input arrives.
        text_value_buy_token.setText(mActivity.getString(R.string.families_buy_token_value_bc,"0"));

        edit_text_token_value.setCursorVisible(false);
        // On Enter the keyboard is hidden and the field gives up focus. Focusable-in-touch-mode
        // stays on so a later tap can focus it again.
        edit_text_token_value.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_text_token_value.getWindowToken(), 0);
                    edit_text_token_value.setFocusable(false);
                    edit_text_token_value.setFocusableInTouchMode(true);
                    // Returning true consumes Enter so the field does not act on it. Other keys
                    // return false and are handled normally.
                    return true;
                }
                else
                    return false;
            }
        });

        edit_text_token_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, for example after deleting every digit, resets the preview to
                // "0" rather than parsing an empty string.
                if(s.toString().isEmpty()){
                    text_value_buy_token.setText(String.format(mActivity.getString(R.string.families_buy_token_value_bc),"0"));
                }else {
                    // The preview is the typed count times 10. For example, typing "12" fills the
                    // format with 120.
                    text_value_buy_token.setText(String.format(mActivity.getString(R.string.families_buy_token_value_bc),Integer.parseInt(s.toString())*10));
                }
            }
        });

        button_buy_token.setOnClickListener(v -> {
            // With an empty field nothing is sent, but the dialog still closes.
            if(!edit_text_token_value.getText().toString().isEmpty()){
                BrFamilyManager.getBrFamilyManager().ClickBuyTokenFamily(Integer.parseInt(edit_text_token_value.getText().toString()));
            }
            close();
        });

        button_cancel.setOnClickListener(v -> {
            close();
        });


    }

    public void show() {
        // A view can have only one parent, and ViewGroup.addView throws if the child is already
        // attached. Detaching it first lets show() run again after an earlier show.
        if (mView.getParent() != null)
        {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        NvEventQueueActivity.getInstance().mRenderMoreViews.addView(mView);
        Utils.ShowLayout(main_butoken, true);
    }

    public void close() {
        // The view is removed 150 ms later instead of at once. The parent check makes a repeated
        // close, or a close on a view that is already detached, do nothing.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mView != null && mView.getParent() != null) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
            }
        }, 150);
    }

}
