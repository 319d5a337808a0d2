/*
 * Runs a rewarded video ad to earn coins. onCreate gets the rewarded ad instance, registers this
 * activity as its listener and starts loading. The load callback shows the ad and finishes the
 * screen at once. The reward callback credits the static q1.score that the question screens read,
 * and a failed load, a closed ad or leaving the app also finishes the activity.
 */
package com.minetra.animeschool;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class addcoin extends AppCompatActivity implements RewardedVideoAdListener{

    Button showBtn;
    Button backBtn;
    private RewardedVideoAd mAd;
    ProgressBar coinBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcoin);
        showBtn = findViewById(R.id.showBtn);
        backBtn = findViewById(R.id.addCoinBack);
        coinBar = findViewById(R.id.coinBar);

        // The listener is registered before loadAd, so the loaded and failed callbacks reach this
        // activity.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);

        loadRewardedVideoAd();
    }

    /**
     * The empty body swallows the back press, so the screen closes only through an ad callback or
     * onShow.
     */
    @Override
    public void onBackPressed(){

    }

    private void loadRewardedVideoAd() {
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows the ad as soon as it loads and finishes right after, without waiting for a tap on
        // showBtn.
        mAd.show();
        finish();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        finish();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Credits 10 coins to the shared static score; for example, 7 coins become 17, which is
        // enough for a 10-coin hint.
        q1.score+=10;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        finish();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Hides the loading bar and reports the error before the activity closes.
        coinBar.setVisibility(View.INVISIBLE);
        Toast.makeText(this, "Error loading video", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void onShow(View view) {
        // Shows the ad only if it has finished loading; on both paths the activity then finishes.
        if(mAd != null && mAd.isLoaded()){
            mAd.show();
            finish();
        }else{
            finish();
        }
    }
}
