package com.example.sj.aobo.beginnerappasversion.ui.activity;

import a3.a_2;

import android.text.method.LinkMovementMethod;

import ka.l_2;

import la.h_2;
import la.i_2;

import z9.t_2;

/**
 * Stateless singleton that sets LinkMovementMethod on the dialog's message text view so that its
 * ClickableSpans receive taps.
 */
final class LinkMovementSetter extends i_2 implements l_2 {
    public static final com.example.sj.aobo.beginnerappasversion.ui.activity.LinkMovementSetter INSTANCE;

    public final void applyMovementMethod(a_2 $this$message) {
        h_2.e($this$message, "$this$message");
        $this$message.a().setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Object i(Object o) {
        this.applyMovementMethod((a_2) o);
        return t_2.a;
    }

    LinkMovementSetter() {
        super(1);
    }

    static {
        // Created once during class initialization and shared by every dialog.
        com.example.sj.aobo.beginnerappasversion.ui.activity.LinkMovementSetter instance = new com.example.sj.aobo.beginnerappasversion.ui.activity.LinkMovementSetter();
        INSTANCE = instance;
    }
}
