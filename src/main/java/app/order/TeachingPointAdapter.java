/*
 * Supplies views for a TeachingPoint drop-down through DropDownAdapter, which passes in the
 * inflater and layout id. The closed view shows a point's name and address, and each drop-down row
 * shows only its name. Both methods reuse convertView when given, and the layout must contain the
 * text views they look up, or setText fails on null.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.TeachingPoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.base.DropDownAdapter;

public final class TeachingPointAdapter extends DropDownAdapter<TeachingPoint> {
    public TeachingPointAdapter(Context context, int layoutId, List<TeachingPoint> objects) {
        super(context, layoutId, objects);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objects, "objects");
    }

    @Override
    public View getView(LayoutInflater inflater, final int position,
            View convertView, ViewGroup parent, int layoutResource) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A reused convertView keeps its old texts until both are overwritten below.
        View view = convertView == null ? inflater.inflate(layoutResource, parent, false)
                : convertView;
        TextView tvpoint = view.findViewById(R.id.tv_dept_item_drop);
        TextView tvaddress = view.findViewById(R.id.tv_dept_item_drop_desc);
        // The item is looked up twice by position, which must be within getItems().
        tvpoint.setText(getItems().get(position).getName());
        tvaddress.setText(getItems().get(position).getAddress());
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public View getDropDownView(LayoutInflater inflater, final int position,
            View convertView, ViewGroup parent, int layoutResource) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the same reuse rule as getView but a different text view id, tv_dept_item_top.
        View view= convertView == null ? inflater.inflate(layoutResource,parent,false)
                : convertView;
//要显示的内容
        TextView tvpoint = view.findViewById(R.id.tv_dept_item_top);
        tvpoint.setText(getItems().get(position).getName());
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }
}
