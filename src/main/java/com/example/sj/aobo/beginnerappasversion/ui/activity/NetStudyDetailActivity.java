/*
 * Shows a list of net study items in a RecyclerView, fetched through NetStudyDetailViewModel as
 * soon as the screen is created. The adapter starts empty and receives the list from the view
 * model's LiveData. The empty view doubles as a retry button that fetches again. A failure either
 * goes to postWelcomeMessage or is shown as a toast.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;
import com.google.android.material.button.MaterialButton;

import app.order.NetStudyDetailAdapter;
import kotlin.collections.CollectionsKt;
import util.AppManager;
import app.ui.NetStudyDetailViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class NetStudyDetailActivity extends BaseActivity {

    private final Lazy adapter;
    private final Lazy viewModel;

    public NetStudyDetailActivity() {
        // Built on first use with an empty list, so the RecyclerView can be given an adapter in
        // onCreate before any data has arrived.
        adapter = LazyKt.lazy(new Function0<NetStudyDetailAdapter>() {
            @Override
            public final NetStudyDetailAdapter invoke() {
                return new NetStudyDetailAdapter(CollectionsKt.emptyList(), R.layout.item_net_study, NetStudyDetailActivity.this);
            }
        });

        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(NetStudyDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this)
        );
    }

    private NetStudyDetailAdapter getAdapter() {
        return (NetStudyDetailAdapter) adapter.getValue();
    }

    private NetStudyDetailViewModel requireViewModel() {
        return (NetStudyDetailViewModel) viewModel.getValue();
    }

    @Override
    public BaseViewModel provideViewModel() {
        return this.requireViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_study_detail);

        ((RecyclerView) findViewById(R.id.netStudyRecycler)).setAdapter(getAdapter());
        // Each tap starts another fetch, and its result comes back through the same observer
        // below.
        findViewById(R.id.emptyView).setOnClickListener(view -> requireViewModel().fetchNetStudyList());

        requireViewModel().getNetStudyLiveData().observe(this, resp -> {
            // A null response is skipped without touching the views.
            if (resp != null) {
                if (resp.isOk()) {
                    List netStudyList = (List) resp.getResult();
                    // A successful response with a null result shows the retry button, while a
                    // list, empty or not, is handed to the adapter and hides it.
                    if (netStudyList != null) {
                        getAdapter().setDetails(netStudyList);
                        findViewById(R.id.emptyView).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (resp.isSpecialCode()) {
                        requireViewModel().postWelcomeMessage();
                    } else {
                        AppManager.showToast(resp.getResMsg());
                    }
                }
            }
        });

        // Runs on every onCreate, including recreation after a configuration change, so the list
        // is fetched again even though the activity-scoped view model is kept.
        requireViewModel().fetchNetStudyList();
    }
}
