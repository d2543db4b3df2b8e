/*
 * A menu screen with three text entries, each opening a detail screen: network study, order detail
 * and site study. The activity is the click listener for all three and routes each click by view
 * id.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;


import com.example.sj.aobo.beginnerappasversion.R;

import kotlin.jvm.internal.Intrinsics;

public final class StudyDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Builds an explicit intent with no extras, so the target screen receives no arguments.
     */
    private final void openActivity(Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_detail);
        findViewById(R.id.tvNet).setOnClickListener(this);
        findViewById(R.id.tvOrderDetail).setOnClickListener(this);
        findViewById(R.id.tvSite).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Kotlin null check on the clicked view: a null view throws before the switch is reached.
        Intrinsics.checkNotNullParameter(v, "v");
        // Any other view id does nothing.
        switch (v.getId()) {
            case R.id.tvNet:
                openActivity(NetStudyDetailActivity.class);
                break;
            case R.id.tvOrderDetail:
                openActivity(OrderDetailActivity.class);
                break;
            case R.id.tvSite:
                openActivity(SiteStudyDetailActivity.class);
                break;
        }
    }
}
