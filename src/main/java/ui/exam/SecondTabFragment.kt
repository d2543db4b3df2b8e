package ui.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.AreaBookViewModel
import com.example.sj.aobo.beginnerappasversion.R
import util.DateUtils
import java.util.Date

/** Tab 1 of the book screen: collecting the books in person at the teaching point. */
class SecondTabFragment : Fragment() {
    private val viewModel: AreaBookViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pickup, container, false).apply {
            findViewById<View>(R.id.pickupButton).setOnClickListener {
                // Sends the pick-up mode, its label and today's date as yyyy-MM-dd. Each tap
                // submits again.
                viewModel.submitBookPick(PICK_UP, "教学点自取", DateUtils.format(Date(), "yyyy-MM-dd"))
            }
        }

    companion object {
        /** The delivery mode (jsfs) of books collected in person; "1" is by post. */
        const val PICK_UP = "2"
    }
}
