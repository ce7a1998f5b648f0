package com.norrono.ballpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.norrono.ballpool.data.Tools;

public class LoadingActivity extends Activity {

    private ProgressBar progressBar;
    private TextView tv_progress;
    private TextView tv_coins;
    private Button btn_share;
    private LinearLayout linearResult;
    private String u_email;
    private String u_coins;
    private String u_keys;
    private TextView tv_console;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /***Console Text ***/
    private ScrollView scrollv1;

    private String[] txt = {
            "" ,
            ">Preparing Generator!",
            ">Importing Packets!",
            ">@8BallPool_SRV -Imported.",
            ">@8BallPool_SRV_2017 -Imported.",
            ">@8BallPool_SRV_v1.3 -Imported.",
            ">@REQUIRE, @8BallPool_SRV*!",
            ">._Waiting.authentication",
            ">Response:  Authenticated.",
            ">@NEXT, WAIT CNX",
            ">8BallPool_SRV@COMUNICATE!",
            ">@REQUIRE, @8BallPool_SRV*!",
            ">._done.authenticate()",
            ">USER IS GOOD!",
            ">RESPONSE IS OK.",
            ">ACCESS POINT: #FFx0854",
            ">MEMORY LOADED CORRECTLY",
            ">PREARING PACKETS #8BallPool_SRV_v1.3",
            ">C_ CONTAINS 1537900 FRAME",
            ">C_ LISTENING GO",
            ">C_ IS COLLECTING TOKENS",
            ">C_ IS BACK WITH TOKENS",
            ">C_ WAIT 3ms",
            ">C_ PACKING",
            ">C_ IS calculating x0839 FOR KEYS",
            ">C_ IS calculating x0851 FOR COINS",
            ">C_.plot_twist(x0x,x0x,x0x)",
            ">C_FINISHED",
            ">@SAVE FOR C_!",
            ">#MEMORY IS FREE",
            ">ACCESS DONE!",
            ">SERVER RESPONSE IS READY.",
            ">ACCESS POINT: #ffX104",
            ">MEMORY LOADED CORRECTLY",
            ">PREPRARING TO INJECT #8BallPool_SERVER_v1.3.C_",
            ">GENERATOR IS IN WAITING MODE",
            ">NOTES: CAN NOT VERIFY SESSION",
            ">WAITING FOR USER",
            "Congratulations! You have generated unlimited PoolCoins and limitless Cash",
            ""
    };

    private int progressStatus = 0;
    private String console ="";
    private int p = 0;
    private Handler handler = new Handler();
    private volatile boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);

        prepareAds();


        tv_console = (TextView) findViewById(R.id.tv_console);
        scrollv1 = (ScrollView) findViewById(R.id.scrollv1);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        linearResult = (LinearLayout) findViewById(R.id.linearResult);
        tv_coins = (TextView) findViewById(R.id.tv_coins);
        btn_share = (Button) findViewById(R.id.btnShare);

        // Retrieve the content
        Intent intent = getIntent();
        u_email = intent.getStringExtra(MainActivity.USER_EMAIL);
        u_coins = intent.getStringExtra(MainActivity.USER_COINS);
        u_keys = intent.getStringExtra(MainActivity.USER_KEYS);

        //disable scrollview
        scrollv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });


        // Start lengthy operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 39 && !destroyed) {

                    progressStatus += 1;
                    // Update the progress bar, progress text and console
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.VISIBLE);
                            showProgressText();
                            showConsoleText();
                        }
                    });
                    try {
                        // Sleep for 0.5 second to show the progress slowly.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // Listeners
        btn_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               Tools.methodShare(LoadingActivity.this,u_coins,u_keys);
            }
        });


    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /***Progress Bar ***/
    private void showProgressText(){
        if (progressStatus == 5) {
            tv_progress.setText("WORKING...");
        }
        else if (progressStatus == 10) {
            tv_progress.setText("Requesting Coins/Cash...");
        }
        else if (progressStatus == 15) {
            tv_progress.setText("Attemping Request for " + u_email + "...");
        }
        else if (progressStatus == 20) {
            tv_progress.setText("Waiting for Request...");
        }
        else if (progressStatus == 23) {
            tv_progress.setText("Connection Good");
        }
        else if (progressStatus == 26) {
            tv_progress.setText("Done baby Done: " + u_email + " Generating: " + u_keys + " Cash | "
                    + u_coins + " PoolCoins" );
        }
        else if (progressStatus == 32) {
            tv_progress.setText("Generating resources...");
        }
        else if (progressStatus == 36) {
            tv_progress.setText("User verification : Success");
        }
        //done
        else if (progressStatus == 39){
            tv_progress.setText("Congratulations!");
            progressBar.setVisibility(View.GONE);
            //set coin/cash result
            tv_coins.setText(String.format(getResources().getString(R.string.tv_coins),u_coins,u_keys));
            //show coin cash result
            linearResult.setVisibility(View.VISIBLE);
            showInterstitial();
        }

    }

    /***Console ***/
    private void showConsoleText(){
        console = tv_console.getText().toString();
        tv_console.setText(console + " " + txt[progressStatus] + " \n" + " \n");
        //scroll to the latest line
        scrollv1.fullScroll(View.FOCUS_DOWN);
    }

    /****Config Google ADS  ****/
    private void prepareAds(){
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.ad_app_id));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /// Interstitial ad initialization
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){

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

}
