package syvotec.comlearning.education;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import syvotec.comlearning.education.helpers.AppUtils;
import syvotec.comlearning.education.helpers.AdManager;
import syvotec.comlearning.education.config.AdConfig;

public class InputTwoActivity extends AppCompatActivity {

    AdManager adManager;
    AppUtils utils;
    RelativeLayout nativeContainerBottom;
    RelativeLayout nativeContainerTop;
    RelativeLayout bannerContainer;
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_two);
        adManager = new AdManager(this);
        utils = new AppUtils(this);
        bannerContainer = (RelativeLayout)findViewById(R.id.bannerContainerInput2);
        nativeContainerTop = (RelativeLayout)findViewById(R.id.nativeContainerTopInput2);
        nativeContainerBottom = (RelativeLayout)findViewById(R.id.nativeContainerBottomInput2);
        adManager.createSmartBannerAd(AdConfig.getAdmob(),bannerContainer);
        adManager.createBigNativeAd(AdConfig.getAdmob(),nativeContainerBottom);
        adManager.createNativeAd(AdConfig.getAdmob(),nativeContainerTop);
        next = (Button)findViewById(R.id.button5);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTwoActivity.this.startActivity(new Intent(InputTwoActivity.this,InputThreeActivity.class));
                adManager.ShowInterstitial();
            }
        });
    }
}
