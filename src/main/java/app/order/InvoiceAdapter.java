/*
 * Binds Invoice entities to RecyclerView rows inflated from item_invoice, showing a subject label
 * and an order number. A tap on a row is forwarded to the callback given at construction.
 * setInvoices swaps the list and redraws every row.
 */
package app.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.InvoiceViewHolder;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceAdapter extends RecyclerView.Adapter<InvoiceViewHolder>  {
    private List<Invoice> invoices;
    private final Function1<Invoice,Unit> onItemClick;

    /**
     * The list is kept by reference, so a caller's later changes show only after the adapter is
     * notified.
     */
    public InvoiceAdapter(List<Invoice> list, Function1<? super Invoice,Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(callback, "callback");

        invoices=list;
        onItemClick=(Function1<Invoice,Unit>) callback;
    }

    /**
     * Bridge for the row click lambda; the clicked View is unused, and only the invoice reaches
     * the callback.
     */
    private static final void onInvoiceClick(final InvoiceAdapter adapter, Invoice invoice, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        adapter.onItemClick.invoke(invoice);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Invoice invoice = invoices.get(position);
        // The subject sits between two fixed strings; subject "1" gives 科目1发票.
        holder.getSubjectText().setText("科目" + invoice.getSubject() + "发票");
        // A null order number is appended as the text "null".
        holder.getOrderNumberText().setText(Intrinsics.stringPlus("订单编号：", invoice.getOrderNumber()));
        // A new listener is set on every bind, so a recycled row reports the invoice at its
        // current position.
        holder.getItemLayout().setOnClickListener((view) -> onInvoiceClick(InvoiceAdapter.this, invoice, view));
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invoice, viewGroup,
                        false);
        Intrinsics.checkNotNullExpressionValue(view, "from(viewGroup.context).…nvoice, viewGroup, false)");
        return new InvoiceViewHolder(view);
    }

    public final void setInvoices(List<Invoice> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        invoices = list;
        notifyDataSetChanged();
    }
}
