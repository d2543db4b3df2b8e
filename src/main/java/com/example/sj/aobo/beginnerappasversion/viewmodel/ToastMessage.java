package com.example.sj.aobo.beginnerappasversion.viewmodel;

import ka.l_2;

import la.h_2;
import la.i_2;

import z9.t_2;

import util.AppManager;

/**
 * One-argument callback for handleError that toasts the message. The message must be non-null, or
 * the check fails.
 */
final class ToastMessage extends i_2 implements l_2 {
    public static final ToastMessage INSTANCE;

    public final void showToast(String message) {
        h_2.e(message, "it");
        AppManager.showToast(message);
    }

    @Override
    public Object i(Object value) {
        showToast((String)value);
        return t_2.a;
    }

    ToastMessage() {
        super(1);
    }

    static {
        ToastMessage instance = new ToastMessage();
        INSTANCE = instance;
    }
}
