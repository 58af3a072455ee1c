/*
 * Opens the address passed in the "result" extra, which ProbidhanActivity fills from the tapped
 * entry, in a full-screen WebView after applying the saved light or dark theme; the back image
 * closes the screen.
 */
package com.bradalin.diplomaian.View;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

/**
 * Shows the document link given in the "result" extra in a WebView.
 */
public class ResultPDFLoader extends AppCompatActivity {

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_service);

        WebView webView = findViewById(R.id.web_service_webViewId);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links followed from the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("result"));

        findViewById(R.id.web_service_back).setOnClickListener(v -> finish());
    }
}
