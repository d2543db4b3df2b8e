/*
 * Binds QueryOrder entries to RecyclerView rows inflated from a layout the caller gives. Each row
 * shows the teach date with its start time, the room id, the kejian id and a fixed status string.
 * setOrders replaces the list and redraws all rows.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.OrderViewHolder;
import util.DateUtils;

import com.example.sj.aobo.beginnerappasversion.model.entity.Date;
import com.example.sj.aobo.beginnerappasversion.model.entity.QueryOrder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class OrderDetailAdapter extends RecyclerView.Adapter<OrderViewHolder>  {
    private List<QueryOrder> orders;
    private final int itemLayoutRes;
    private final Context context;

    public OrderDetailAdapter(List<QueryOrder> list, int itemLayoutRes,
            Context context) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");

        orders=list;
        this.itemLayoutRes=itemLayoutRes;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder vHolder, int position) {
        Intrinsics.checkNotNullParameter(vHolder, "vHolder");
        QueryOrder order = orders.get(position);
        String kejianid = order.getKejianIdValue();
        String roomid = order.getRoomIdValue();
        String starttime = order.getStartTimeValue();
        // teachtime must not be null, since its getTime() is called when the date text is built.
        Date teachtime = order.getTeachDateValue();
        TextView tvDate = vHolder.getDateText();
        // Formats the teach time as yyyy-MM-dd, then adds one space and the start time; start time
        // "09:00" gives the formatted day followed by " 09:00".
        String format = String.format("%s %s",
                DateUtils.INSTANCE.format(new java.util.Date(teachtime.getTime()),
                "yyyy-MM-dd"), starttime);
        tvDate.setText(format);
        vHolder.getRoomText().setText(roomid);
        vHolder.getKejianText().setText(kejianid);
        // The status is the same literal for every order, whatever the order's data.
        vHolder.getStatusText().setText("已预约");
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view =
                LayoutInflater.from(this.context).inflate(this.itemLayoutRes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new OrderViewHolder(view);
    }

    public final void setOrders(List<QueryOrder> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Stores the result of CollectionsKt.toList(list) rather than the caller's list, then rebinds all
        // rows.
        orders = CollectionsKt.toList(list);
        notifyDataSetChanged();
    }
}
