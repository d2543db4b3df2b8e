/*
 * Binds a list of VideoInfo2 to item_video rows: each row shows the courseware name, a completion
 * label and a cover loaded by Glide. A tap hands that row's VideoInfo2 to the listener set through
 * setOnVideoClickListener. setData replaces the whole list and redraws every row.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2

/** The courseware rows: cover, name, and whether it was played to the end. */
class VideoListAdapter(private val activity: Activity, private var videos: List<VideoInfo2>) :
    RecyclerView.Adapter<VideoListAdapter.Holder>() {

    interface OnVideoClickListener {
        fun onVideoClick(videoInfo: VideoInfo2)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.videoCover)
        val name: TextView = view.findViewById(R.id.videoName)
        val state: TextView = view.findViewById(R.id.videoState)
    }

    private var listener: OnVideoClickListener? = null

    fun setOnVideoClickListener(listener: OnVideoClickListener) {
        this.listener = listener
    }

    fun setData(list: List<VideoInfo2>) {
        // toList takes a copy, so later changes to the caller's list do not reach the rows until
        // setData is called again.
        videos = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val video = videos[position]
        holder.name.text = video.courseWareName
        // Only a playResult of 1 shows the first label; every other value shows the second.
        holder.state.text = if (video.playResult == 1) "已学完" else "未学完"
        Glide.with(activity).load(video.videoSurfaceUrl).placeholder(R.drawable.default_image_03).into(holder.cover)
        // The listener field is read at tap time, so a listener set after binding still works;
        // with none set, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onVideoClick(video) }
    }
}
