/*
 * Handles the positive button of the agreement dialog built in GuideActivity. It writes 51 under
 * "Ver" in the given preferences, then opens LoginActivity and finishes the guide activity, so the
 * next launch skips the dialog.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AgreeClickListener extends Lambda implements Function1 {
    final SharedPreferences sharedPreferences;
    final GuideActivity activity;

    public final void onConfirm(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // GuideActivity skips the dialog when the stored value is at least 51, so this number must
        // stay in step with that check.
        editor.putInt("Ver", 51);
        editor.apply();
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        // Finishing removes the guide screen from the back stack, so going back from login does
        // not return to the dialog.
        this.activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        // MaterialDialog calls the button callback through the Kotlin Function1 interface, so the
        // argument is cast to the dialog and Unit is returned.
        this.onConfirm((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    AgreeClickListener(SharedPreferences sharedPreferences, GuideActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.sharedPreferences = sharedPreferences;
        this.activity = activity;
    }
}
