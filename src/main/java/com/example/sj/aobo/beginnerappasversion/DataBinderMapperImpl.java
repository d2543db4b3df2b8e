/*
 * Maps layout resources to the generated data-binding classes. A static table gives each of five
 * layouts a local number from 1 to 5. getDataBinder looks up that number, checks that the root
 * view's tag names the same layout, and builds the matching binding. InnerLayoutIdLookup maps tag
 * strings back to layout ids, and InnerBrLookup maps BR ids to property names. For layouts outside
 * these tables this mapper returns null or 0, and collectDependencies adds the base-adapters
 * mapper.
 */
package com.example.sj.aobo.beginnerappasversion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AdminBindingImpl;
import app.databinding.BindFormBindingImpl;
import app.databinding.BookPickBindingImpl;
import app.databinding.UserCourseBindingImpl;
import app.databinding.UserDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids, and the values 1–5 select a case in getDataBinder. SparseIntArray.get
     * returns 0 for an absent key, and the > 0 checks read that as an unknown layout.
     */
    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(5);
        layoutIds.put(R.layout.activity_admin, 1);
        layoutIds.put(R.layout.activity_order, 2);
        layoutIds.put(R.layout.activity_person_info, 3);
        layoutIds.put(R.layout.fragment_detail, 4);
        layoutIds.put(R.layout.fragment_personal_center, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_detail maps to 4, so the view's tag must be
        // "layout/fragment_detail_0", and the result is a BookPickBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout needs a tag: a missing tag throws RuntimeException, and a tag for
            // another layout throws IllegalArgumentException.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if (!"layout/activity_admin_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
                    }
                    return new AdminBindingImpl(component, view);
                case 2:
                    if (!"layout/activity_order_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                    }
                    return new UserCourseBindingImpl(component, view);
                case 3:
                    if (!"layout/activity_person_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
                    }
                    return new BindFormBindingImpl(component, view);
                case 4:
                    if (!"layout/fragment_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
                    }
                    return new BookPickBindingImpl(component, view);
                case 5:
                    if (!"layout/fragment_personal_center_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
                    }
                    return new UserDetailBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, a layout not in the table, or a first view that
        // carries a tag. It throws only when the first view of a known layout has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags and tags not in InnerLayoutIdLookup both give 0.
        if (tag == null) {
            return 0;
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was not registered.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested holder whose static table is built when the class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(5);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.admin, "admin");
            sKeys.put(BR.bookPick, "bookPick");
            sKeys.put(BR.user, "user");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each "_0" tag string maps back to its R.layout
     * id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
            sKeys.put("layout/activity_order_0", R.layout.activity_order);
            sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
            sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
            sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
        }
    }
}
