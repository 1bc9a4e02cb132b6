package syvotec.comlearning.education;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import syvotec.comlearning.education.helpers.AdManager;
import syvotec.comlearning.education.config.AdConfig;

public class MainActivity extends AppCompatActivity {

    AdManager adManager;
    RelativeLayout bannerContainer;
    RelativeLayout nativeContainerTop;
    RelativeLayout nativeContainerBottom;
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adManager = new AdManager(this);
        bannerContainer = (RelativeLayout)findViewById(R.id.startBannerContainer);
        nativeContainerTop = (RelativeLayout)findViewById(R.id.startNativeContainerTop);
        nativeContainerBottom = (RelativeLayout)findViewById(R.id.startNativeContainerBottom);

        start = (Button)findViewById(R.id.button5);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(new Intent(MainActivity.this,ReviewGateActivity.class));
                adManager.ShowInterstitial();
            }
        });

        adManager.createSmartBannerAd(AdConfig.getAdmob(),bannerContainer);
        adManager.createBigNativeAd(AdConfig.getAdmob(),nativeContainerBottom);
        adManager.createNativeAd(AdConfig.getAdmob(),nativeContainerTop);
    }
}
