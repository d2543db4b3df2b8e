/*
 * Only inflates the activity_contract layout; no views are looked up or wired here.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sj.aobo.beginnerappasversion.R;

public final class ContractActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_contract);

    }

}
