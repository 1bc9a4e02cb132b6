package syvotec.comlearning.education;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import syvotec.comlearning.education.helpers.AppUtils;
import syvotec.comlearning.education.helpers.AdManager;
import syvotec.comlearning.education.config.AdConfig;

public class ErrorActivity extends AppCompatActivity {
    AdManager adManager;
    AppUtils utils;
    RelativeLayout nativeContainerBottom;
    RelativeLayout nativeContainerTop;
    RelativeLayout bannerContainer;
    Button start;
    Button review;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        adManager = new AdManager(this);
        utils = new AppUtils(this);
        bannerContainer = (RelativeLayout)findViewById(R.id.adViewContainerError);
        nativeContainerTop = (RelativeLayout)findViewById(R.id.nativeContainerTopError);
        nativeContainerBottom = (RelativeLayout)findViewById(R.id.nativeContainerBottomError);
        start = (Button)findViewById(R.id.button8);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ErrorActivity.this,MainActivity.class));
                adManager.ShowInterstitial();
            }
        });
        review = (Button)findViewById(R.id.button7);
        review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.SHORT_URL)));
            }
        });

        adManager.createSmartBannerAd(AdConfig.getAdmob(),bannerContainer);
        adManager.createBigNativeAd(AdConfig.getAdmob(),nativeContainerBottom);
        adManager.createNativeAd(AdConfig.getAdmob(),nativeContainerTop);
    }
}
