package com.dortato.supervisor.account.activities;

import android.os.Bundle;

import com.dortato.supervisor.R;

import f.b.c.p_2;
import f.k.g_2;

import app.databinding.BaseItemBinding;

/**
 * Screen that only shows the maintenance layout and handles no input.
 */
public final class ActivityMaintenance extends p_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseItemBinding mBinding = (BaseItemBinding) g_2.d(this, R.layout.activity_maintenance);
    }
}
