package syvotec.comlearning.education;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import syvotec.comlearning.education.helpers.AppUtils;
import syvotec.comlearning.education.helpers.AdManager;
import syvotec.comlearning.education.config.AdConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReviewGateActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_review_gate);
        adManager = new AdManager(this);
        utils = new AppUtils(this);
        bannerContainer = (RelativeLayout)findViewById(R.id.adViewContainer);
        nativeContainerTop = (RelativeLayout)findViewById(R.id.nativeContainerTop);
        nativeContainerBottom = (RelativeLayout)findViewById(R.id.nativeContainerBottom);
        review = (Button)findViewById(R.id.button2);
        start = (Button)findViewById(R.id.button3);
        utils.hideView(review);

        Calendar c = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String time = timeFormat.format(c.getTime());
        Log.e("=> Shit tiiiiiime",time);

        int hr = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // Review is only requested within the configured hour ranges
        if (hr >= AdConfig.between_time_1[0] && hr < AdConfig.between_time_1[1]) {
            utils.showView(review);
            AdConfig.isReviewed = false;
        } else if(hr >= AdConfig.between_time_2[0] && hr < AdConfig.between_time_2[1]) {
            utils.showView(review);
            AdConfig.isReviewed = false;
        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdConfig.isReviewed){
                    startActivity(new Intent(ReviewGateActivity.this,InputActivity.class));
                }else{
                    utils.showMessageDialog("Review Required","please take one moment to rate app 5 stars","OK",false);
                }
            }
        });

        review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.openInStore(getPackageName());
                AdConfig.isReviewed = true;
            }
        });

        adManager.createSmartBannerAd(AdConfig.getAdmob(),bannerContainer);
        adManager.createBigNativeAd(AdConfig.getAdmob(),nativeContainerBottom);
        adManager.createNativeAd(AdConfig.getAdmob(),nativeContainerTop);
    }


    public boolean isTimeBetweenTwoTime(String initialTime, String finalTime, String currentTime) throws ParseException {
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";
        if (initialTime.matches(reg) && finalTime.matches(reg) && currentTime.matches(reg)) {
            Date inTime = new SimpleDateFormat("HH:mm:ss").parse(initialTime);
            Calendar initialCalendar = Calendar.getInstance();
            initialCalendar.setTime(inTime);

            Date checkTime = new SimpleDateFormat("HH:mm:ss").parse(currentTime);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(checkTime);

            Date finTime = new SimpleDateFormat("HH:mm:ss").parse(finalTime);
            Calendar finalCalendar = Calendar.getInstance();
            finalCalendar.setTime(finTime);

            // Range crosses midnight
            if (finalTime.compareTo(initialTime) < 0) {
                finalCalendar.add(Calendar.DATE, 1);
                if (currentTime.compareTo(initialTime) < 0) {
                    currentCalendar.add(Calendar.DATE, 1);
                }
            }

            Log.e("====> Inside time",initialTime+" < "+checkTime+" < "+finalTime);

            Date actualTime = currentCalendar.getTime();
            if ((actualTime.after(initialCalendar.getTime()) ||
                    actualTime.compareTo(initialCalendar.getTime()) == 0) &&
                    actualTime.before(finalCalendar.getTime())) {
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

}
