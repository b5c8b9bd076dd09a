/*
 * Sets up the earn screen: a ten-cell grid whose ImageViewAdapter also gets the task text view,
 * where the reward message later appears.
 */
package com.altedor.earnpaytmcash;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

public class EarnPayTmCashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_pay_tm_cash);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar gives null when the theme has no action bar, so the title is set
        // only if one exists.
        if (actionBar != null) {
            actionBar.setTitle("Earn PayTm Cash");
        }

        TextView tvTask = findViewById(R.id.tvTask);
        GridView gridView = findViewById(R.id.gridView);
        // nine items to make ships, then the daily reward
        gridView.setAdapter(new ImageViewAdapter(this, new int[10], tvTask));
    }
}
