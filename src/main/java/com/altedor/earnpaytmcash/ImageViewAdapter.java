package com.altedor.earnpaytmcash;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ImageViewAdapter extends BaseAdapter {

    private Context context;
    private TextView textView;

    private int[] lengthOfIv;
    private int selectedItem = -1;
    private int smileyCount = 0;

    private static final String TAG = ImageViewAdapter.class.getSimpleName();


    public ImageViewAdapter(Context context, int[] lengthOfIv, TextView textView) {

        this.context = context;
        this.lengthOfIv = lengthOfIv;
        this.textView = textView;
    }

    public void setSelectedItem(int position) {

        selectedItem = position;
    }

    @Override
    public int getCount() {

        return lengthOfIv.length;
    }

    @Override
    public Object getItem(int position) {

        return lengthOfIv[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            assert inflater != null;
            vi = inflater.inflate(R.layout.list_button, null);
        }
        for (int i = 0; i < lengthOfIv.length; i++) {

            final ImageView imgView = vi.findViewById(R.id.imgView);
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position > 8) {

                        if (smileyCount >= 9) {

                            imgView.setImageResource(R.drawable.ic_ship);
                            imgView.setEnabled(false);
                            textView.setText("You Will be Rewarded 10 Rs.Paytm Cash");

                            Intent intent = new Intent(context, WalletActivity.class);
                            String CurrentDate = DateUtil.getDateInddMMyyyy();

                            String StoredDate = PreferencesHelper.getString(WalletActivity.TODAYDATE, "");


                            if (!StoredDate.equals("") && StoredDate.equals(CurrentDate)) {

                                //  10 Rs already add in your wallet
                                context.startActivity(intent);
                                Toast.makeText(context, "You have already earn 10 Rs for Today.",
                                        Toast.LENGTH_LONG).show();
                            } else {

                                int s = PreferencesHelper.getInteger(WalletActivity.MONEY);
                                PreferencesHelper.saveInteger(WalletActivity.MONEY, (s + 10));
                                PreferencesHelper.saveString(WalletActivity.TODAYDATE, DateUtil.getDateInddMMyyyy());
                            }

                        } else
                            Toast.makeText(context, "Please Make Ship all items!!", Toast.LENGTH_LONG).show();


                    } else
                        showFullAd(imgView);
                }
            });
        }
        return vi;
    }

    private void showFullAd(final ImageView imageView) {

        //show spinner
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        final InterstitialAd intAd = new InterstitialAd(context);
        intAd.setAdUnitId(context.getString(R.string.full_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        intAd.loadAd(adRequest);

        intAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (imageView.isEnabled()) {
                    imageView.setImageResource(R.drawable.ic_ship);
                    imageView.setEnabled(false);
                    smileyCount++;
                    Log.e(TAG, "onAdClosed: ");
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                progressDialog.dismiss();
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailedToLoad: ");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                if (intAd.isLoaded()) {
                    progressDialog.dismiss();
                    intAd.show();
                }
            }
        });
    }
}
