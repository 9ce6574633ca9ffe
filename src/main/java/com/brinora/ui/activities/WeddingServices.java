package com.brinora.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.ui.webview.WebViewActivity;

/** A wedding service's page (extra landingUrls) under its name (extra title). */
public class WeddingServices extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActivity.show(this, getIntent().getStringExtra("title"), getIntent().getStringExtra("landingUrls"));
    }
}
