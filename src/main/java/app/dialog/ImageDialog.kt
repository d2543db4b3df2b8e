package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.sj.aobo.beginnerappasversion.R

/** A photo shown whole in a dialog; a tap closes it. */
class ImageDialog(context: Context, private val url: String?) : Dialog(context) {
    override fun show() {
        val image = ImageView(context).apply {
            // Keeps the photo's aspect ratio under the WRAP_CONTENT height.
            adjustViewBounds = true
            setOnClickListener { dismiss() }
        }
        setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The window is as wide as the screen, so the image gets a width and Glide starts the load.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A failed load shows default_image_03.
        Glide.with(context).load(url).error(R.drawable.default_image_03).into(image)
        // Content and window size are set before showing, so the dialog opens with the image in
        // place.
        super.show()
    }
}
