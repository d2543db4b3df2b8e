/*
 * Screen that only shows the activity_login_konw layout, with no behavior of its own.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.sj.aobo.beginnerappasversion.R;

public final class LoginKonwActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login_konw);
    }


}
