/*
 * Finds the row's three TextViews once, when the holder is built; a missing id fails there,
 * because each field is declared non-null.
 */
package viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.sj.aobo.beginnerappasversion.R

/** A bookable class: date and course, room, places left. */
class ClassOrderViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val dateView: TextView = root.findViewById(R.id.dateView)
    val nameView: TextView = root.findViewById(R.id.nameView)
    val balanceView: TextView = root.findViewById(R.id.balanceView)
}
