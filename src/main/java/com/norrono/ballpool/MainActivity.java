package com.norrono.ballpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

    public static final String USER_EMAIL = "com.8ballpool.email";
    public static final String USER_COINS = "com.8ballpool.coins";
    public static final String USER_KEYS = "com.8ballpool.keys";

    private SeekBar seekBar_keys;
    private TextView tvKeys;
    private SeekBar seekBar_coins;
    private TextView tvCoins;
    private Button btn_Generate;
    private EditText et_email;

    private String email;
    private String coins_value;
    private String keys_value;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    //doExitApp()
    private long exitTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prepareAds();

        seekBar_keys = (SeekBar) findViewById(R.id.seekbar_keys);
        tvKeys = (TextView) findViewById(R.id.tvKeys);
        seekBar_coins = (SeekBar) findViewById(R.id.seekbar_coins);
        tvCoins = (TextView) findViewById(R.id.tvCoins);
        btn_Generate = (Button) findViewById(R.id.btnGenerate);
        et_email = (EditText) findViewById(R.id.et_email);

        // Listeners
        seekBar_keys.setOnSeekBarChangeListener(new seekBarKeysListenner());
        seekBar_coins.setOnSeekBarChangeListener(new seekBarCoinsListenner());
        btn_Generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /***Key Values  -Email, Coins, Keys ***/
                email = et_email.getText().toString();

                int seekCoinsValue = seekBar_coins.getProgress();
                coins_value = Integer.toString(seekCoinsValue);

                int seekKeysValue = seekBar_keys.getProgress();
                keys_value = Integer.toString(seekKeysValue);

                //Email email input
                if (email.trim().equals("") || email.trim() == null) {

                    Toast.makeText(getApplicationContext(), "You did not enter an email or username", Toast.LENGTH_SHORT).show();

                } else if (seekKeysValue == 0) {

                    Toast.makeText(getApplicationContext(), "Cash value cannot equal 0", Toast.LENGTH_SHORT).show();

                } else if (seekCoinsValue == 0) {

                    Toast.makeText(getApplicationContext(), "Pool Coins value cannot equal 0", Toast.LENGTH_SHORT).show();

                } else {
                    //Email   click to next view

                    Intent i = new Intent(getApplicationContext(), LoadingActivity.class);
                    i.putExtra(USER_EMAIL, email);
                    i.putExtra(USER_COINS, coins_value);
                    i.putExtra(USER_KEYS, keys_value);

                    showInterstitial();
                    startActivity(i);
                }
            }
        });
    }

    /****Config Google ADS  ****/
    private void prepareAds() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.ad_app_id));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /// Interstitial ad initialization
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**** Keys Listener Inner Classes ***/
    private class seekBarKeysListenner implements SeekBar.OnSeekBarChangeListener {


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.d("DEBUG", "Progress Keys is: " + progress);
            tvKeys.setText("Selected Cash : (" + progress + ")");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /***** Coins Listener Inner Classes ***/
    private class seekBarCoinsListenner implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.d("DEBUG", "Progress Pool Coins is: " + progress);
            tvCoins.setText("Selected Pool Coins : (" + progress + ")");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * back to exit prompt
     */

    public void doExitApp() {

        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, R.string.press_again_exit_app, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        doExitApp();
    }
}
