/*
 * Binds the shared AreaBookViewModel's book pick into fragment_detail and asks for it each time
 * the view is created.
 */
package ui.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.BookPickBinding
import app.ui.AreaBookViewModel
import com.example.sj.aobo.beginnerappasversion.R

/** Tab 0 of the book screen: the student's book pick (bookDetail). */
class FirstTabFragment : Fragment() {
    /**
     * activityViewModels gives the activity's instance, shared with the other tabs.
     */
    private val viewModel: AreaBookViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BookPickBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.bookPick().observe(viewLifecycleOwner) { binding.setBookPick(it) }
        viewModel.loadBookPick()
        return binding.root
    }
}
