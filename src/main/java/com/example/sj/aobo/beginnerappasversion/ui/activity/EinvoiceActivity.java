/*
 * Shows a pull-to-refresh list of invoices. onCreate wires the refresh layout and recycler view,
 * observes the view model's invoiceList LiveData and starts the first loadInvoices; each later
 * pull calls loadInvoices again. Results arrive in onInvoicesLoaded, which either fills the
 * adapter or shows the empty text. Tapping an invoice goes through InvoiceSelectListener, which
 * reaches the private view model via viewModelOf to request that invoice by its order number.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import kotlin.collections.CollectionsKt;

import app.order.InvoiceAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.InvoiceViewModel;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EinvoiceActivity extends BaseActivity {
    /**
     * Built on first access with an empty list. The item callback holds this activity so that
     * selections can reach the view model.
     */
    private final Lazy invoiceAdapter = LazyKt.lazy(new Function0() {
        @Override
        public final InvoiceAdapter invoke() {
            return new InvoiceAdapter(CollectionsKt.emptyList(), new InvoiceSelectListener(EinvoiceActivity.this));
        }
    });
    /**
     * ViewModelLazy takes the store and factory from this activity, so every access returns the
     * same InvoiceViewModel kept in this activity's ViewModelStore.
     */
    private final Lazy viewModelDelegate = (new ViewModelLazy(Reflection.getOrCreateKotlinClass(InvoiceViewModel.class), new EinvoiceStoreProvider(this), new EinvoiceFactoryProvider(this)));

    /**
     * Static bridge so InvoiceSelectListener can reach the private getter.
     */
    public static final InvoiceViewModel viewModelOf(EinvoiceActivity activity) {
        return activity.getInvoiceViewModel();
    }

    private final InvoiceAdapter getInvoiceAdapter() {
        return (InvoiceAdapter) this.invoiceAdapter.getValue();
    }

    private final InvoiceViewModel getInvoiceViewModel() {
        return (InvoiceViewModel) this.viewModelDelegate.getValue();
    }

    private static final void onRefresh(EinvoiceActivity activity, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getInvoiceViewModel().loadInvoices();
        // Ends the refresh indicator after a 500 ms delay without waiting for the load. New data
        // arrives later through the LiveData observer.
        it.finishRefresh(500);
    }

    private static final void onInvoicesLoaded(EinvoiceActivity activity, Respond it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (it.getSuccess()) {
            List invoices = (List) it.getData();
            boolean empty = false;
            // A null list and an empty list are both treated as empty.
            if (invoices == null || invoices.isEmpty()) {
                empty = true;
            }

            // A success with no invoices and a failed response are shown the same way: the empty
            // text shows the response message, or a fixed fallback when that message is null, and
            // the adapter is cleared.
            if (empty) {
                activity.findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.emptyText)).setText(it.getMessage() != null ? it.getMessage() : "\u65e0\u6cd5\u83b7\u53d6\u53d1\u7968");
                activity.getInvoiceAdapter().setInvoices(CollectionsKt.emptyList());
            } else {
                // The empty text is hidden only when there is data to show.
                activity.findViewById(R.id.emptyText).setVisibility(View.GONE);
                activity.getInvoiceAdapter().setInvoices(invoices);
            }
        } else {
            activity.findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
            ((TextView) activity.findViewById(R.id.emptyText)).setText(it.getMessage() != null ? it.getMessage() : "\u65e0\u6cd5\u83b7\u53d6\u53d1\u7968");
            activity.getInvoiceAdapter().setInvoices(CollectionsKt.emptyList());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_einvoice);
        ((SmartRefreshLayout) this.findViewById(R.id.refreshLayout)).setOnRefreshListener(it -> EinvoiceActivity.onRefresh(this, it));
        ((RecyclerView) this.findViewById(R.id.recyclerView)).setAdapter(this.getInvoiceAdapter());
        // Registered before the first loadInvoices call so that its result reaches
        // onInvoicesLoaded while this activity is active.
        this.getInvoiceViewModel().invoiceList().observe(this, it -> EinvoiceActivity.onInvoicesLoaded(this, it));
        this.getInvoiceViewModel().loadInvoices();
    }

    @Override
    public BaseViewModel provideViewModel() {
        // Gives the base class the same lazily created view model that the activity itself uses.
        return this.getInvoiceViewModel();
    }
}
