/*
 * Implements BaseAdapter over the list given to the constructor and routes the framework's getView
 * and getDropDownView to abstract versions that also receive the shared LayoutInflater and a
 * layout id. The closed spinner always gets the constructor's layout; the open list gets the same
 * layout until setDropDownViewResource replaces it.
 */
package ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** A Spinner adapter over a list whose rows the subclass fills from the layout it is handed. */
public abstract class DropDownAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutResource;
    /**
     * The list passed in is kept as it is; getItems returns that same list.
     */
    private final List<T> items;
    private int dropDownResource;

    public DropDownAdapter(Context context, int layoutResource, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResource = layoutResource;
        this.dropDownResource = layoutResource;
        this.items = items;
    }

    public final List<T> getItems() {
        return items;
    }

    public final void setDropDownViewResource(int resource) {
        this.dropDownResource = resource;
    }

    public abstract View getView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, int layoutResource);

    public abstract View getDropDownView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, int layoutResource);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow the rows' order, not the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(inflater, position, convertView, parent, layoutResource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(inflater, position, convertView, parent, dropDownResource);
    }
}
