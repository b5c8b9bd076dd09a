package com.altedor.earnpaytmcash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btnTips, btnEarnPayTm, btnWallet;
    private AdView adHeader, adFooter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Earn Paytm Cash");
        }

        btnTips = findViewById(R.id.btnTips);
        btnEarnPayTm = findViewById(R.id.btnEarnPayTm);
        btnWallet = findViewById(R.id.btnWallet);

        btnTips.setOnClickListener(this);
        btnEarnPayTm.setOnClickListener(this);
        btnWallet.setOnClickListener(this);

        requestForBannerAd();

    }

    /**
     * Request banner ad which will be display in this screen
     */
    private void requestForBannerAd() {
        MobileAds.initialize(this, getString(R.string.banner_ad));

        adHeader = findViewById(R.id.adHeader);
        adFooter = findViewById(R.id.adFooter);
        AdRequest adRequest = new AdRequest.Builder().build();
        adHeader.loadAd(adRequest);
        adFooter.loadAd(adRequest);
    }



    @Override
    public void onClick(View v) {

        if (v == btnEarnPayTm) {
            startActivity(new Intent(this, EarnPayTmCashActivity.class));

        } else if (v == btnWallet) {
            startActivity(new Intent(this, WalletActivity.class));

        } else if (v == btnTips) {
            startActivity(new Intent(this, TipsActivity.class));
        }
    }


    @Override
    protected void onPause() {
        if (adHeader != null)
            adHeader.pause();
        if (adFooter != null)
            adFooter.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adHeader != null)
            adHeader.resume();
        if (adFooter != null)
            adFooter.resume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (adHeader != null)
            adHeader.destroy();
        if (adFooter != null)
            adFooter.destroy();
        super.onDestroy();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.shareMenu) {
            shareApp();
        }
        return true;
    }


    /**
     * to share the information about this App
     * in Google Play to other in all social networking site or any other communication mode
     */
    private void shareApp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Earn 100% Paytm cash");
            String title = "\nYour Friend invited you to try this App. \n\n";
            String advertiseString = "\n--Download this app and get 10 Rs. every day, by complete daily 1 minute task.\n\n";
            title = title + advertiseString + "https://play.google.com/store/apps/details?id=com.altedor.earnpaytmcash&h1=en \n\n";
            i.putExtra(Intent.EXTRA_TEXT, title);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
