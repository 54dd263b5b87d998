package messages.message.messanger.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.messages.CacheHolder;

/**
 * The launcher. It starts under SplashTheme, takes that theme's post-splash theme (CacheHolder)
 * and hands on to SetDefaultSMSActivity.
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new CacheHolder(this, 0).applyThemeAttributes();
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SetDefaultSMSActivity.class));
        finish();
    }
}
