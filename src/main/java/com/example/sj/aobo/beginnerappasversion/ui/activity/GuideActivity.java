/*
 * Decides on launch whether the user must accept the agreement. When the "Ver" value in the
 * "VERSION_NAME" preferences is at least 51, it goes straight to LoginActivity; otherwise it shows
 * a MaterialDialog. The dialog message is the login_text string with two clickable ranges, made
 * tappable by LinkMovementSetter. Declining finishes the activity. Accepting runs
 * AgreeClickListener, which stores 51 and moves on to login.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.afollestad.materialdialogs.MaterialDialog;
import com.example.sj.aobo.beginnerappasversion.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GuideActivity extends AppCompatActivity {

    /**
     * The span positions are fixed character offsets into login_text, so editing that string can
     * shift the links or break them.
     */
    private final SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(this.getText(R.string.login_text));
        // the two link ranges of the agreement text open the contract and the privacy policy
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                GuideActivity.this.startActivity(new Intent(GuideActivity.this, ContractActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Keeps the link color but drops the underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Offsets 78 to 84 cover six characters. setSpan throws if the text is shorter than the
        // end offset.
        builder.setSpan(span, 78, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                GuideActivity.this.startActivity(new Intent(GuideActivity.this, PrivacyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // The second range, 85 to 91, starts one character after the first range ends.
        builder.setSpan(span, 85, 91, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_guide);
        // Private preferences shared with AgreeClickListener, which writes the same key. With no
        // stored value the default of -1 fails the check, so a first launch shows the dialog.
        SharedPreferences sharedPreferences = this.getSharedPreferences("VERSION_NAME", Context.MODE_PRIVATE);
        // the agreement was already accepted for this version
        if (sharedPreferences.getInt("Ver", -1) >= 51) {
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        } else {
            ((TextView) this.findViewById(R.id.versionText)).setText("1.2.10");
            SpannableStringBuilder builder = this.buildAgreementText();
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(null, "用户协议与隐私政策");
            // Touching outside does not close the dialog, which leaves the buttons as the way to
            // answer.
            dialog.cancelOnTouchOutside(false);
            // LinkMovementSetter makes the message view pass taps on to the ClickableSpans.
            dialog.message(null, builder, LinkMovementSetter.INSTANCE);
            // Declining only finishes this activity and stores nothing, so the dialog appears
            // again on the next launch.
            dialog.negativeButton(null, "暂不使用", new Function1() {
                public final void onCancel(MaterialDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    GuideActivity.this.finish();
                }

                @Override
                public Object invoke(Object o) {
                    this.onCancel((MaterialDialog) o);
                    return Unit.INSTANCE;
                }
            });

            dialog.positiveButton(null, "同意", new AgreeClickListener(sharedPreferences, this));
            dialog.show();
        }
    }
}
