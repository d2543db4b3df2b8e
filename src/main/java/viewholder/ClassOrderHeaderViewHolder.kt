package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The column titles above the classes. */
class ClassOrderHeaderViewHolder(root: View) : RecyclerView.ViewHolder(root)
