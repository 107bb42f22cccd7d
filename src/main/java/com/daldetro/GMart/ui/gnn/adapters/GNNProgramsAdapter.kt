/*
 * Binds a fixed list of ShowModel items to cells that each show the item's banner image, loaded by
 * Glide, with the same placeholder drawable shown while loading and on error. Tapping a cell opens
 * TalkShowsDetailScreen with that show's url as the "url" extra. The item count is the list's
 * size.
 */
package com.daldetro.GMart.ui.gnn.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.gnn.models.ShowModel
import com.daldetro.GMart.ui.gnn.screens.TalkShowsDetailScreen

class GNNProgramsAdapter(
    val context: Context,
    val talkShowsList: List<ShowModel>
): RecyclerView.Adapter<GNNProgramsAdapter.TalkShowVM>() {


    /**
     * The image view is looked up once per inflated cell and reused each time the cell is bound
     * again.
     */
    class TalkShowVM(view: View): RecyclerView.ViewHolder(view){
        var countryImage: ImageView = itemView.findViewById(R.id.talkshow_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalkShowVM {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.items_talkshows, null)
        return TalkShowVM(view)
    }

    override fun onBindViewHolder(holder: TalkShowVM, position: Int) {

        // Position stays within 0 until talkShowsList.size, the count reported by getItemCount.
        val model: ShowModel = talkShowsList[position]
        Glide.with(context)
            .load(model.banner_image)
            .placeholder(R.drawable.gnn_placeholder)
            .error(R.drawable.gnn_placeholder)
            .into(holder.countryImage)

        // The listener is set again on every bind, so a recycled cell always opens the show now at
        // its position.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, TalkShowsDetailScreen::class.java)
                    .putExtra("url", model.url)
            )
        }

    }

    override fun getItemCount(): Int {
        return talkShowsList.size
    }
}
