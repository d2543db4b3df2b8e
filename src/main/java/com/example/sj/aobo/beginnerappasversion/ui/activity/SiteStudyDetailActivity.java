/*
 * Shows the site study list in a vertical RecyclerView backed by SiteStudyViewModel. The view
 * model and the adapter are both created lazily on first access. onCreate wires up the list, then
 * observeData subscribes to the view model's live data before asking it to load, so the response
 * reaches the observer. BaseActivity receives the same view model through provideViewModel.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.SiteStudyDetailAdapter;
import app.ui.SiteStudyViewModel;
import util.AppManager;

import kotlin.collections.CollectionsKt;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

public final class SiteStudyDetailActivity extends BaseActivity {
    /**
     * ViewModelLazy looks the view model up through this activity's ViewModelStore and default
     * factory, so the instance survives configuration changes.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SiteStudyViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * The adapter starts with an empty list and is filled only from the observer.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(() -> new SiteStudyDetailAdapter(CollectionsKt.emptyList(), R.layout.item_site_study, SiteStudyDetailActivity.this));

    private final SiteStudyDetailAdapter getAdapter() {
        return (SiteStudyDetailAdapter) adapterDelegate.getValue();
    }

    private final SiteStudyViewModel getViewModel() {
        return (SiteStudyViewModel) viewModelDelegate.getValue();
    }

    private final void observeData() {
        getViewModel().getSiteStudyLiveData().observe(this, (resp) -> {
            if (resp != null) {
                if (resp.isOk()) {
                    // A null result shows the empty-state view, and a non-empty list replaces the
                    // adapter's sites.
                    var result = (List) resp.getResult();
                    if (result != null) {
                        if (!result.isEmpty())
                            getAdapter().setSites(result);
                    } else
                        findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
                } else {
                    // A failure with the special code goes to postWelcomeMessage instead of
                    // showing the server message as a toast.
                    if (resp.isSpecialCode())
                        getViewModel().postWelcomeMessage();
                    else
                        AppManager.showToast(resp.getResMsg());
                }
            }
        });
        getViewModel().loadSiteStudy();
    }

    /**
     * BaseActivity calls this from its onCreate, which runs inside super.onCreate here, so this is
     * where the lazy view model is first created.
     */
    @Override
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_study_detail);
        ((RecyclerView) findViewById(R.id.rvSites)).setLayoutManager(new LinearLayoutManager(SiteStudyDetailActivity.this, RecyclerView.VERTICAL, false));
        ((RecyclerView) findViewById(R.id.rvSites)).setAdapter(getAdapter());
        observeData();
    }
}
