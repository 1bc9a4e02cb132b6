package syvotec.comlearning.education;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

import syvotec.comlearning.education.config.AdConfig;

public class SplashActivity extends AppCompatActivity {
    String rootPackagePart = "syvotec.";
    String learningPackagePart = "learning.";
    String educationPackagePart = "education";
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        // Deliberately crash when running under a different package name
        if (getPackageName().compareTo(rootPackagePart+ AdConfig.comPackagePart+learningPackagePart+educationPackagePart)!=0){
            String msg = null;
            msg.getBytes();
        }

        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this,MainActivity.class));
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
