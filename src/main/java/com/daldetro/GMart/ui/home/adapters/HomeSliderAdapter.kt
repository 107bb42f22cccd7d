/*
 * Supplies pages to an auto image slider, one per Banner in mSliderItems. Each page is inflated
 * from image_slider_layout_item, and SliderAdapterVH looks up its views once. On bind, Glide loads
 * the banner picture and shows a thumbnail drawable while it loads or if it fails. Tapping a page
 * calls back into the SliderView passed in and restarts its automatic cycling.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.landing.model.productmodel.Banner
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.SliderViewAdapter

import java.util.ArrayList

class HomeSliderAdapter(
    private val context: Context, private val sliderView: SliderView,
    val mSliderItems: ArrayList<Banner>
) :
    SliderViewAdapter<HomeSliderAdapter.SliderAdapterVH>() {


    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Inflates with no parent, so any layout params on the layout's root view are not applied
        // from a container.
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem: Banner = mSliderItems[position]



        Glide.with(viewHolder.itemView).load(sliderItem.picture).fitCenter()
            .error(R.drawable.gthumbnail).placeholder(R.drawable.gthumbnail)
            .into(viewHolder.imageViewBackground)
        viewHolder.itemView.setOnClickListener {
            sliderView.startAutoCycle()
        }
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var textViewDescription: TextView
        /**
         * itemViews holds the same view as the inherited itemView.
         */
        var itemViews: View?

        init {
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
            itemViews = itemView
        }
    }

}
