/*
 * Shows a list of Products as category cells in a RecyclerView. Each cell shows the category type
 * name and a picture loaded by Glide, with a thumbnail shown while loading and on failure. The
 * ViewHolder sets one click listener when it is created. On a tap it looks up the holder's current
 * position, takes that item from the same list, and passes both to the CategorySelectedListener
 * given to the constructor.
 */
package com.daldetro.GMart.ui.landing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daldetro.GMart.R;
import com.daldetro.GMart.ui.landing.model.productmodel.Products;

import java.util.ArrayList;

public class MainCategoriesAdapter
        extends RecyclerView.Adapter<MainCategoriesAdapter.ViewHolder>
{
  CategorySelectedListener categorySelectedListener;
  private Context context;
  /**
   * This is the caller's own list, not a copy. Binding, item count and clicks all read it, so
   * later changes to it need the matching RecyclerView notify call.
   */
  private ArrayList<Products> categoriesProducts;

  public MainCategoriesAdapter(Context context, ArrayList<Products> items, CategorySelectedListener categorySelectedListener) {
    this.context = context;
    this.categoriesProducts = items;

    this.categorySelectedListener = categorySelectedListener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the view itself. Passing parent still
    // gives the view its layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_categories_adapter, parent, false);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    Products products = this.categoriesProducts.get(position);
    holder.idtvCategoryName.setText(products.getCategory_type_name());
    String imagePath = products.getCategory_type_picture();
    // The thumbnail shows until the image loads, and again if loading fails, for example with a
    // null or unreachable path. clearOnDetach releases the request when the view is detached, so a
    // recycled cell does not keep a stale load.
    Glide.with(this.context)
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.gthumbnail)
            .placeholder(R.drawable.gthumbnail)
            .into(holder.idCategoryImage)
            .clearOnDetach();
  }

  @Override
  public int getItemCount() {
    return this.categoriesProducts.size();
  }

  /**
   * The id is just the position, so an item's id changes when items before it are inserted or
   * removed.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  public class ViewHolder
          extends RecyclerView.ViewHolder {
    ImageView idCategoryImage;
    TextView idtvCategoryName;

    public ViewHolder(View convertView) {
      super(convertView);

      this.idCategoryImage = (ImageView)convertView.findViewById(R.id.idCategoryImage);
      this.idtvCategoryName = (TextView)convertView.findViewById(R.id.idtvCategoryName);

      convertView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // The position is read at click time, not captured during binding, so a recycled holder
          // reports the item it shows now.
          int activeSection = MainCategoriesAdapter.ViewHolder.this.getBindingAdapterPosition();
          Products item = MainCategoriesAdapter.this.categoriesProducts.get(activeSection);

          MainCategoriesAdapter.this.categorySelectedListener.callback(item, activeSection);
        }
      });
    }
  }
}
