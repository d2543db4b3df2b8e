/*
 * Four RecyclerView holders that look up their row views once, when the holder is created, so
 * binding a row later only sets text and images on the kept references. Each id has to exist in
 * the layout the holder is built from.
 */
package app.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.sj.aobo.beginnerappasversion.R

/**
 * Invoice row: subject and order number texts plus the itemLayout view.
 */
class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val subjectText: TextView = view.findViewById(R.id.subjectText)
    val orderNumberText: TextView = view.findViewById(R.id.orderNumberText)
    val itemLayout: View = view.findViewById(R.id.itemLayout)
}

/**
 * Online study row: title, finish time, pass text and three images.
 */
class NetStudyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.findViewById(R.id.titleText)
    val finishTimeText: TextView = view.findViewById(R.id.finishTimeText)
    val passText: TextView = view.findViewById(R.id.passText)
    val firstImage: ImageView = view.findViewById(R.id.firstImage)
    val secondImage: ImageView = view.findViewById(R.id.secondImage)
    val thirdImage: ImageView = view.findViewById(R.id.thirdImage)
}

class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val dateText: TextView = view.findViewById(R.id.dateText)
    val roomText: TextView = view.findViewById(R.id.roomText)
    val kejianText: TextView = view.findViewById(R.id.kejianText)
    val statusText: TextView = view.findViewById(R.id.statusText)
}

/**
 * Like OrderViewHolder, it looks up kejianText and statusText, each within its own row view; here
 * they come with period, address, room name and two images.
 */
class SiteStudyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val kejianText: TextView = view.findViewById(R.id.kejianText)
    val periodText: TextView = view.findViewById(R.id.periodText)
    val addressText: TextView = view.findViewById(R.id.addressText)
    val roomNameText: TextView = view.findViewById(R.id.roomNameText)
    val statusText: TextView = view.findViewById(R.id.statusText)
    val firstImage: ImageView = view.findViewById(R.id.firstImage)
    val secondImage: ImageView = view.findViewById(R.id.secondImage)
}
