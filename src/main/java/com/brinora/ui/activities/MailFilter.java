package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;

import java.util.HashMap;

/**
 * The mailbox's filter: which kinds to list in the box (SelectedFrom 0 received, 1 sent). It
 * returns the box ("from") and the kinds ticked ("CheckedId", by position; none means no filter).
 */
public class MailFilter extends AppCompatActivity {

    private static final String[][] KINDS = {
            {"ALL", "INTEREST RECEIVED", "MESSAGE RECEIVED", "REQUEST RECEIVED"},
            {"ALL", "INTEREST SENT", "MESSAGE SENT", "REQUEST SENT"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_filter);
        final int box = getIntent().getIntExtra("SelectedFrom", 0);
        HashMap<Integer, String> checked = (HashMap<Integer, String>) getIntent().getSerializableExtra("CheckedItems");
        final LinearLayout options = findViewById(R.id.filterOptions);
        String[] labels = getResources().getStringArray(box == 0 ? R.array.mail_filter_received : R.array.mail_filter_sent);
        for (int i = 0; i < labels.length; i++) {
            CheckBox option = new CheckBox(this);
            option.setText(labels[i]);
            option.setChecked(checked != null && checked.containsKey(i));
            options.addView(option);
        }
        findViewById(R.id.applyFilter).setOnClickListener(v -> {
            HashMap<Integer, String> ticked = new HashMap<>();
            for (int i = 0; i < options.getChildCount(); i++) {
                if (((CheckBox) options.getChildAt(i)).isChecked()) {
                    ticked.put(i, KINDS[box][i]);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("from", box == 0 ? "Comm_Receive" : "Comm_Sent")
                    .putExtra("CheckedId", ticked.isEmpty() ? null : ticked));
            finish();
        });
    }
}
