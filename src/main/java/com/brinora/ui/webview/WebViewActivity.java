package com.brinora.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;

/** The terms and conditions (extra policyId 1) or the privacy policy (2) as the site's page. */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean terms = getIntent().getIntExtra("policyId", 1) == 1;
        show(this, getString(terms ? R.string.termsconditions : R.string.privacy_policy),
                getString(terms ? R.string.url_terms : R.string.url_privacy_policy));
    }

    /** Shows the page at url (none without one) in the screen's WebView, under the title; its links open there too. */
    public static void show(Activity activity, String title, String url) {
        activity.setContentView(R.layout.web_page);
        activity.setTitle(title);
        WebView page = activity.findViewById(R.id.webPage);
        page.getSettings().setJavaScriptEnabled(true);
        page.setWebViewClient(new WebViewClient());
        if (url != null) {
            page.loadUrl(url);
        }
    }
}
