/*
 * Shows the activity_video_konw layout and nothing else, with no listeners and no state.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sj.aobo.beginnerappasversion.R;

public final class VideoKonwActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_konw);

    }
}
