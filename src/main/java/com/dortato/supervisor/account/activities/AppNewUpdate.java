package com.dortato.supervisor.account.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.supervisor.R;

/**
 * Screen opened by SplashActivity when the server has a newer version; it only shows its layout.
 */
public final class AppNewUpdate extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_new_app_update);
    }
}
