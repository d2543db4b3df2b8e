/*
 * Shows a form where the user picks an area from a spinner and types a detailed address, then
 * sends a pick request through an AreaBookViewModel shared with the host activity. onViewCreated
 * attaches a lazily built, initially empty adapter to the spinner and wires the submit button.
 * onActivityCreated, which the lifecycle runs after onViewCreated, fetches the view model,
 * observes its area list so each emission refills the adapter, and then asks it to load areas. On
 * submit, the current selection and address text are checked, and a toast is shown if either is
 * missing.
 */
package com.example.sj.aobo.beginnerappasversion.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AreaBookViewModel;
import util.DateUtils;
import util.AppManager;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.Area;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PostFragment extends Fragment {
    /**
     * Lazy because requireActivity() throws if the fragment is not yet attached, so the adapter
     * cannot be built in the constructor.
     */
    private final Lazy<ArrayAdapter<Area>> areaAdapter;
    /**
     * Assigned in onActivityCreated; submitPost reads it, so button clicks depend on that callback
     * having run first.
     */
    private AreaBookViewModel viewModel;

    public PostFragment() {
        // Builds the spinner adapter on first use, when the host activity is available
        final class AdapterInitializer extends Lambda<ArrayAdapter<Area>> implements Function0<ArrayAdapter<Area>> {
            @Override
            public final ArrayAdapter<Area> invoke() {
                return new ArrayAdapter<>(PostFragment.this.requireActivity(), android.R.layout.simple_spinner_item, new ArrayList<Area>());
            }

            AdapterInitializer() {
                super(0);
            }
        }
        areaAdapter = LazyKt.lazy(new AdapterInitializer());
    }

    private final ArrayAdapter<Area> getAreaAdapter() {
        return areaAdapter.getValue();
    }

    /**
     * Replaces what the adapter holds with the areas, so an emission replayed to a new view or a
     * reload does not add them again.
     */
    private static final void updateAreas(PostFragment postFragment, List<Area> areaList) {
        Intrinsics.checkNotNullParameter(postFragment, "postFragment");
        postFragment.getAreaAdapter().clear();
        postFragment.getAreaAdapter().addAll(areaList);
    }

    /**
     * The area is validated before the address, so only one toast is shown per click. The
     * submitted text is a fixed prefix, then the area's toString(), then the address, joined with
     * no separators.
     */
    private static final void submitPost(PostFragment postFragment, View view) {
        Intrinsics.checkNotNullParameter(postFragment, "postFragment");
        View rootView = postFragment.getView();
        Area selectedArea = (Area) ((Spinner) (rootView == null ? null : rootView.findViewById(R.id.areaSpinner))).getSelectedItem();
        if (selectedArea == null) {
            AppManager.showToast("\u533a\u57df\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        View contentView = postFragment.getView();
        String address = ((EditText) (contentView == null ? null : contentView.findViewById(R.id.addressInput))).getText().toString();
        // isBlank treats whitespace-only input such as "   " the same as empty.
        if (StringsKt.isBlank(address)) {
            AppManager.showToast("\u8be6\u7ec6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        AreaBookViewModel areaBookViewModel = postFragment.viewModel;
        if (areaBookViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The date is the device's current time formatted as yyyy-MM-dd, for example 2024-03-05.
        areaBookViewModel.submitBookPick("1", "\u6d59\u6c5f\u7701\u6e29\u5dde\u5e02" + selectedArea + address, DateUtils.INSTANCE.format(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModel provided = new ViewModelProvider(requireActivity()).get(AreaBookViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProvider(requir\u2026ookViewModel::class.java)");
        AreaBookViewModel viewModel = (AreaBookViewModel) provided;
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // Observing with the view lifecycle removes the observer when the view is destroyed. A
        // recreated view gets a new observer, and the latest list is replayed to it, which
        // updateAreas absorbs by clearing first.
        viewModel.areaList().observe(getViewLifecycleOwner(), areaList -> updateAreas(this, areaList));
        AreaBookViewModel areaBookViewModel = this.viewModel;
        if (areaBookViewModel != null) {
            // Called after the observer is registered, so the loaded list is delivered to the
            // adapter.
            areaBookViewModel.loadAreas();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_post, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Spinner) view.findViewById(R.id.areaSpinner)).setAdapter(getAreaAdapter());
        view.findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PostFragment.submitPost(PostFragment.this, v);
            }
        });
    }
}
