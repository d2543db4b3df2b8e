/*
 * Shared callback passed to MaterialDialog.message that installs LinkMovementMethod on the message
 * TextView. That is what lets the ClickableSpans in the message react to taps.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import com.afollestad.materialdialogs.message.DialogMessageSettings;

import android.text.method.LinkMovementMethod;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LinkMovementSetter extends Lambda implements Function1 {
    /**
     * The single instance is created in the static initializer, since the callback keeps no state.
     */
    public static final LinkMovementSetter INSTANCE;

    public final void applyMovementMethod(DialogMessageSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        settings.getMessageTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Object invoke(Object o) {
        this.applyMovementMethod((DialogMessageSettings) o);
        return Unit.INSTANCE;
    }

    LinkMovementSetter() {
        super(1);
    }

    static {
        INSTANCE = new LinkMovementSetter();
    }
}
