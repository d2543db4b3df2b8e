/*
 * Shows a list of QueryOrder entries in a RecyclerView, loaded once per onCreate from
 * OrderDetailViewModel. The observer sends a successful, non-null list to showOrders, which
 * switches between the order container and the empty view. A special-code failure is handed to
 * postWelcomeMessage, and any other failure reveals the empty view.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.QueryOrder;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import app.order.OrderDetailAdapter;
import kotlin.collections.CollectionsKt;
import app.ui.OrderDetailViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class OrderDetailActivity extends BaseActivity {

    private final Lazy adapter;
    private final Lazy viewModel;

    public OrderDetailActivity() {
        // Lazily built with an empty list so it can be attached in onCreate before fetchOrders
        // answers.
        adapter = LazyKt.lazy(new Function0<OrderDetailAdapter>() {
            @Override
            public final OrderDetailAdapter invoke() {
                return new OrderDetailAdapter(CollectionsKt.emptyList(), R.layout.item_order_detail, OrderDetailActivity.this);
            }
        });

        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this)
        );
    }

    private OrderDetailAdapter getAdapter() {
        return (OrderDetailAdapter) adapter.getValue();
    }

    private OrderDetailViewModel requireViewModel() {
        return (OrderDetailViewModel) viewModel.getValue();
    }

    /**
     * An empty list only swaps the views and never reaches the adapter, so rows from an earlier
     * non-empty list stay in the hidden container. INVISIBLE rather than GONE keeps each hidden
     * view's space in the layout.
     */
    private void showOrders(List<QueryOrder> orders) {
        if (orders.isEmpty()) {
            findViewById(R.id.orderContainer).setVisibility(View.INVISIBLE);
            findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.orderContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.emptyView).setVisibility(View.INVISIBLE);
            getAdapter().setOrders(orders);
        }
    }

    @Override
    public BaseViewModel provideViewModel() {
        return this.requireViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        ((RecyclerView) findViewById(R.id.orderRecycler)).setAdapter(getAdapter());

        requireViewModel().getOrderLiveData().observe(this, resp -> {
            if (resp != null) {
                if (resp.isOk()) {
                    List<QueryOrder> orders = resp.getResult();
                    // A successful response with a null list changes nothing on screen.
                    if (orders != null) {
                        showOrders(orders);
                    }
                } else {
                    if (resp.isSpecialCode()) {
                        requireViewModel().postWelcomeMessage();
                    } else {
                        // Only the empty view is shown here; the order container keeps whatever
                        // visibility it had.
                        findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        requireViewModel().fetchOrders();
    }
}
