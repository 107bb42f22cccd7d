/*
 * Hosts a RecyclerView that lists the injected categories through a SectionRecyclerViewAdapter. A
 * custom LinearLayoutManager watches vertical scrolling, and when the user pulls past the top it
 * asks the OverscrollListener to expand the app bar and scrolls back to the first item.
 * onCreateView inflates the binding first, then configures the layout manager, then attaches the
 * adapter. Both helpers dereference binding with !!, so they depend on that order.
 */
package com.daldetro.GMart.ui.home.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.databinding.FragmentAllProductsBinding
import com.daldetro.GMart.ui.home.adapters.SectionRecyclerViewAdapter
import com.daldetro.GMart.ui.home.models.CategoriesModel
import com.daldetro.GMart.utils.interfaces.OverscrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AllProductsFragment @Inject constructor(
    var list: List<CategoriesModel>,
    var expandListener: OverscrollListener
) : Hilt_AllProductsFragment() {

    var binding: FragmentAllProductsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllProductsBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        setUpRecyclerView()
        populateRecyclerView()
        return root
    }

    private fun setUpRecyclerView() {
        binding!!.allProductsRV.setHasFixedSize(false)
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(
            requireContext()
        ) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State?
            ): Int {
                // super returns the distance actually scrolled, and the rest of dy is overscroll.
                // For example, dy = -30 with only 10 pixels left above gives -10, so overScroll =
                // -20 and the expand path runs. dy = 30 with 10 pixels left below gives 20, which
                // is ignored.
                val scrollRange = super.scrollVerticallyBy(dy, recycler, state)
                val overScroll = dy - scrollRange
                // Overscrolled past the top: expand the app bar and go back to the first item
                if (overScroll < 0) {
                    val handler = Handler(Looper.getMainLooper())
                    // The action runs on the main thread after 400 ms, and each scroll pass that
                    // overscrolls posts its own copy.
                    handler.postDelayed({
                        expandListener.scrollDownAppbar()
                        binding!!.allProductsRV.smoothScrollToPosition(
                            0
                        )
                    }, 400)
                }
                return scrollRange
            }
        }
        binding!!.allProductsRV.layoutManager = layoutManager
        binding!!.allProductsRV.isNestedScrollingEnabled = true
    }

    private fun populateRecyclerView() {
        val rvAdapter = SectionRecyclerViewAdapter(
            requireContext(),
            list
        )
        binding!!.allProductsRV.adapter = rvAdapter
    }

}
