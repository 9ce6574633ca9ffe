package com.brinora.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;

/**
 * Stand-in for the payment gateway's page, an outside service that can't be had here. It takes
 * the order as the app hands it over (extra "params": the payment request's fields as
 * "name=value&..."; "product_id", "option_selected") and answers as a gateway does when the
 * payment is not completed: it shows the failure. Nothing is charged and the member stays unpaid.
 */
public class Gateway extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_gateway);
        String order = Uri.parse("?" + getIntent().getStringExtra("params")).getQueryParameter("ORDERID");
        ((TextView) findViewById(R.id.gateway_status)).setText(getString(R.string.payment_failed, order));
        findViewById(R.id.gateway_close).setOnClickListener(v -> finish());
    }
}
