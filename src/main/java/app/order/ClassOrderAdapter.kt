/*
 * Shows a list of class orders in a RecyclerView behind one fixed header row. Row 0 always gets
 * the header view type and each later row maps to orders[position - 1], so the row count, view
 * types and binding all depend on that one-row offset.
 */
package app.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder
import util.DateUtils
import viewholder.ClassOrderViewHolder
import viewholder.ClassOrderHeaderViewHolder
import java.util.Date
import java.util.Locale

class ClassOrderAdapter constructor(private var orders: List<ClassOrder>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var listener: ClassOrderListener? = null

    override fun getItemCount(): Int {
        // One extra row for the header: 3 orders give 4 rows.
        return orders.size + 1
    }

    override fun getItemViewType(position:Int):Int{
        return if (position == 0) 0 else 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val inflate = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_class_order_header, parent, false)
                return ClassOrderHeaderViewHolder(inflate)
            }
            10 -> {
                val inflate = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_class_order, parent, false)
                return ClassOrderViewHolder(inflate)
            }
            else -> throw IndexOutOfBoundsException("")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder is never bound, so it keeps its inflated layout as is.
        if (holder is ClassOrderViewHolder){
            // Shift past the header: position 1 binds orders[0].
            val bindOrder = orders[position-1]
            holder.dateView.text = String.format("%s %s",DateUtils.format(Date(bindOrder.teachDate.time), "yyyy-MM-dd"),bindOrder.kejianId)
            holder.nameView.text = String.format("%s(%s)",bindOrder.roomId,bindOrder.ywlx)
            holder.balanceView.text = String.format(Locale.CHINA,"剩余名额%d",bindOrder.remainCount)

            // The listener is read when the click happens, so one set later still applies; with
            // none set the click does nothing.
            holder.root.setOnClickListener { _ ->
                this.listener?.onOrderClick(bindOrder)
            }
        }
    }

    fun setOrders(orders:List<ClassOrder>){
        // Copied, so later changes to the caller's list don't show until setOrders is called
        // again.
        this.orders = orders.toList()
        this.notifyDataSetChanged()
    }

    fun setOnOrderClickListener(listener : ClassOrderListener?){
        this.listener = listener
    }

    interface ClassOrderListener {
        fun onOrderClick(order : ClassOrder)
    }

    companion object

}
