/*
 * Stand-in for FlycoDialog's ActionSheetDialog (served by no registry here): a dialog with a title
 * and a list of actions; tapping one calls the listener.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
    private final TextView titleView;
    private final ListView listView;
    private final String[] items;
    private int itemTextColor = Color.BLACK;
    private OnOperItemClickL listener;

    /**
     * animateView is ignored here, so showing and dismissing run no animation.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        listView = new ListView(context);
        layout.addView(titleView);
        layout.addView(listView);
        setContentView(layout);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOperItemClick(parent, view, position, id);
            }
            // Dismisses after every tap; FlycoDialog's ActionSheetDialog leaves that to the
            // listener.
            dismiss();
        });
    }

    public ActionSheetDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        this.itemTextColor = color;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(itemTextColor);
                return view;
            }
        });
        super.show();
    }
}
