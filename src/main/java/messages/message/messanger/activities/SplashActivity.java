package messages.message.messanger.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AppHelpers;
import app.messages.CacheHolder;

/**
 * The launcher. It starts under SplashTheme, takes that theme's post-splash theme (CacheHolder)
 * and hands on to SetDefaultSMSActivity; once onboarding is done, straight to MainActivity (which
 * asks for the SMS role and permissions itself when they are missing).
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new CacheHolder(this, 0).applyThemeAttributes();
        super.onCreate(savedInstanceState);
        boolean onBoardingDone = AppHelpers.getPrefsManager(this).prefs.getBoolean("on_boarding_done", false);
        startActivity(new Intent(this, onBoardingDone ? MainActivity.class : SetDefaultSMSActivity.class));
        finish();
    }
}
