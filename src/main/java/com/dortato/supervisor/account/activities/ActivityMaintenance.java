/*
 * Shows a static maintenance screen: onCreate only inflates its layout through data binding and
 * attaches no listener or view model.
 */
package com.dortato.supervisor.account.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.supervisor.R;

import app.databinding.BaseItemBinding;

public final class ActivityMaintenance extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseItemBinding mBinding = (BaseItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_maintenance);
    }
}
