/*
 * Opens a screen that shows the driving test diagram page from the app's assets in a WebView, with
 * an Up arrow to leave.
 */
package com.solraria.trafficlaws.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.solraria.trafficlaws.R;

import base.BaseActivity;

/** Shows the driving test course (the exercises of the practical test) as a diagram page from assets. */
public class DrivingTestInDiagramActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DrivingTestInDiagramActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_test_in_diagram);
        // The Up arrow this turns on is handled by BaseActivity, which finishes the screen.
        setUpMenu();
        setTitle(R.string.home_driving_test);
        WebView webView = findViewById(R.id.driving_test_web_view);
        webView.loadUrl("file:///android_asset/data/driving_test.html");
    }
}
