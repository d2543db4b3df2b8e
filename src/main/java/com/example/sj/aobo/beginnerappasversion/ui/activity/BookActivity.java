/*
 * Hosts three fragment pages in a ViewPager kept in step with a TabLayout, under a toolbar whose
 * navigation button closes the screen. The ViewModel and the pager adapter come from lazy
 * factories set up in the constructor and are first resolved in onCreate. By then the activity has
 * its fragment manager and ViewModel store. Each new value from the ViewModel's bookPick sends the
 * pager back to the first page.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.order.FragmentListAdapter;
import app.ui.AreaBookViewModel;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.ui.fragment.PostFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.exam.FirstTabFragment;
import ui.exam.SecondTabFragment;

public final class BookActivity extends AppCompatActivity {
    /**
     * Holds a ViewModelLazy whose getValue creates or reuses an AreaBookViewModel in this
     * activity's store.
     */
    private final Lazy viewModel;
    private final Lazy pagerAdapter;

    private final FragmentListAdapter getPagerAdapter() {
        return (FragmentListAdapter) this.pagerAdapter.getValue();
    }

    private final AreaBookViewModel getViewModel() {
        return (AreaBookViewModel) this.viewModel.getValue();
    }

    private static final void onBackClick(BookActivity activity, View it) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_book);

        ((MaterialToolbar) this.findViewById(R.id.toolbar)).setNavigationOnClickListener((view) -> {
            onBackClick(this, view);
        });

        ViewPager viewPager = this.findViewById(R.id.viewPager);
        // This first read of getPagerAdapter runs the lazy factory defined in the constructor.
        viewPager.setAdapter(this.getPagerAdapter());

        // With three pages, a limit of two keeps every page alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);

        ViewPager tabPager = this.findViewById(R.id.viewPager);
        // Swiping a page moves the tab selection, and the listener below moves the page when a tab
        // is tapped. Together they keep both widgets on the same index.
        tabPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.findViewById(R.id.tabLayout)));
        ((TabLayout) this.findViewById(R.id.tabLayout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    ((ViewPager) BookActivity.this.findViewById(R.id.viewPager)).setCurrentItem(position);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Observing with this ties delivery to the activity lifecycle: updates arrive only while
        // the activity is started and stop on destroy.
        this.getViewModel().bookPick().observe(this, (pick) -> {
            onPickChanged(this, (BookPick) pick);
        });
    }

    private static final void onPickChanged(BookActivity activity, BookPick it) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
    }

    public BookActivity() {
        ViewModelLazy factory = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AreaBookViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

        this.viewModel = factory;

        // super(0) gives the Kotlin lambda arity zero, matching Function0. The lazy wrapper calls
        // invoke once, on the first getValue.
        final class PagerAdapterFactory extends Lambda<FragmentListAdapter> implements Function0<FragmentListAdapter> {
            @Override
            public final FragmentListAdapter invoke() {
                FragmentManager fragmentManager = BookActivity.this.getSupportFragmentManager();
                List<Fragment> fragments = Arrays.asList(new Fragment[]{new FirstTabFragment(), new SecondTabFragment(),
                        new PostFragment()});
                return new FragmentListAdapter(fragmentManager, fragments);
            }

            PagerAdapterFactory() {
                super(0);
            }
        }
        this.pagerAdapter = LazyKt.lazy(new PagerAdapterFactory());
    }

}
