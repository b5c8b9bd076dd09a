package com.altedor.earnpaytmcash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class WalletActivity extends AppCompatActivity {

    private TextView tvWallet;
    private EditText etMobileNo, etReMobileNo;
    private Button btn;
    private AdView adHeader,adFooter;
    private Context context;
    private String todayDate;
    private Handler handler;
    public static final String TODAYDATE = "todayDate";
    public static final String MONEY = "money";
    public static final String TODATDATEINLONG = "todayDateInLong";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        context = this;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Paytm Wallet");
        }

        requestForBannerAd();

        tvWallet = findViewById(R.id.tvWallet);
        etMobileNo = findViewById(R.id.etMobileNo);
        etReMobileNo = findViewById(R.id.etReMobileNo);
        btn = findViewById(R.id.btnWithdraw);

        final int s = PreferencesHelper.getInteger(MONEY,  0);
        todayDate = PreferencesHelper.getString(TODAYDATE, "");
        tvWallet.setText(s + " RS.");

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String m1 = etMobileNo.getText().toString().trim();
                String m2 = etReMobileNo.getText().toString().trim();

                if ((m1 == null || m1.equals("")) && (m2 == null || m2.equals("")))
                    Toast.makeText(context, "Please enter Mobile number and also re enter it!!", Toast.LENGTH_LONG).show();
                else if ((m1 == null || m1.equals("")))
                    Toast.makeText(context, "Please enter Mobile number!!", Toast.LENGTH_LONG).show();
                else if ((m2 == null || m2.equals("")))
                    Toast.makeText(context, "Please Re enter Mobile number!!", Toast.LENGTH_LONG).show();
                else if (!m1.equals(m2))
                    Toast.makeText(context, "Mobile number must be same!!", Toast.LENGTH_LONG).show();
                else if (m1.length() == 10 && m2.length() == 10) {

                    if (s <= 100)
                        Toast.makeText(context, "Your wallet balance is less than 100", Toast.LENGTH_LONG).show();
                    else {
                        final ProgressDialog progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Adding money..");
                        progressDialog.setTitle("Paytm Money");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Something went wrong please try again!!", Toast.LENGTH_LONG).show();
                            }
                        }, 15 * 60 * 1000);
                    }
                } else
                    Toast.makeText(context, "Mobile number not valid", Toast.LENGTH_LONG).show();
            }
        });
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
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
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



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
