package com.example.sj.aobo.beginnerappasversion.ui.activity;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;

import ka.l_2;

import la.h_2;
import la.i_2;

import z9.t_2;

/**
 * Single-argument callback passed to InvoiceAdapter; each selected invoice is turned into a
 * request for that invoice's order number.
 */
final class InvoiceSelectListener extends i_2 implements l_2 {
    final EinvoiceActivity activity;

    public final void onInvoiceSelected(Invoice it) {
        h_2.e(it, "it");
        EinvoiceActivity.viewModelOf(this.activity).requestInvoice(it.getOrderNumber());
    }

    @Override
    public Object i(Object o) {
        this.onInvoiceSelected((Invoice) o);
        // The callback's result carries no information; the same shared value is returned on every
        // call.
        return t_2.a;
    }

    InvoiceSelectListener(EinvoiceActivity activity) {
        super(1);
        this.activity = activity;
    }
}
