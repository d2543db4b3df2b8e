/*
 * Item callback given to InvoiceAdapter in EinvoiceActivity. It passes a selected invoice's order
 * number to the activity's InvoiceViewModel.requestInvoice.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvoiceSelectListener extends Lambda implements Function1 {
    final EinvoiceActivity activity;

    public final void onInvoiceSelected(Invoice it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view model getter is private, so the call goes through the static viewModelOf.
        EinvoiceActivity.viewModelOf(this.activity).requestInvoice(it.getOrderNumber());
    }

    @Override
    public Object invoke(Object o) {
        this.onInvoiceSelected((Invoice) o);
        return Unit.INSTANCE;
    }

    InvoiceSelectListener(EinvoiceActivity activity) {
        super(1);
        this.activity = activity;
    }
}
