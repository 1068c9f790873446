package com.dortato.supervisor.account.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.supervisor.R;

import app.databinding.SplashBinding;
import app.ui.listener.ViewClickListener;

/**
 * Screen opened by SplashActivity when the server has a newer version; its Update button opens the app's
 * page in the store app.
 */
public final class AppNewUpdate extends AppCompatActivity implements ViewClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_app_update);
        binding.setHandler(this);
    }

    @Override
    public void onViewClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
