package com.brinora.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.brinora.R;
import com.brinora.config.Constants;

/**
 * A grid of buttons, one per choice written "key~label": who created the profile (page 1, with the
 * smart sign-up listener) or the marital status (page 2). A tap keeps the choice in Constants,
 * marks its button and tells the page.
 */
public class RegisterButtonAdapter extends BaseAdapter {

    private final String[] choices;
    private final Context context;
    private final SmartSignInterface smartSignInterface;
    private final StoreListner storeListner;

    /** Page 1 fills its contact fields from the account once "Self" is chosen. */
    public interface SmartSignInterface {
        void callSmartSignup();
    }

    /** The page keeps its typed values and moves on. */
    public interface StoreListner {
        void storeValues();
    }

    /** Who created the profile. */
    public RegisterButtonAdapter(String[] choices, Context context, SmartSignInterface smartSignInterface, StoreListner storeListner) {
        this.choices = choices;
        this.context = context;
        this.smartSignInterface = smartSignInterface;
        this.storeListner = storeListner;
    }

    /** The marital status. */
    public RegisterButtonAdapter(String[] choices, Context context, StoreListner storeListner) {
        this(choices, context, null, storeListner);
    }

    @Override
    public int getCount() {
        return choices.length;
    }

    @Override
    public Object getItem(int position) {
        return choices[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String chosenKey() {
        return smartSignInterface != null ? Constants.regProfileCreatedByKey : Constants.regMaritalStatusKey;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button button = (Button) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.register_button_item, parent, false));
        final String[] choice = choices[position].split("~", 2);
        button.setText(choice[1]);
        button.setSelected(choice[0].equals(chosenKey()));
        button.setBackgroundResource(button.isSelected() ? R.drawable.rounded_selected_button : R.drawable.rounded_border_edittext);
        button.setOnClickListener(v -> {
            if (smartSignInterface != null) {
                Constants.regProfileCreatedByKey = choice[0];
                Constants.regProfileCreatedBy = choice[1];
            } else {
                Constants.regMaritalStatusKey = choice[0];
                Constants.regMaritalStatus = choice[1];
            }
            notifyDataSetChanged();
            storeListner.storeValues();
            if (smartSignInterface != null) {
                smartSignInterface.callSmartSignup();
            }
        });
        return button;
    }
}
