/*
 * Feeds a RecyclerView with category tiles, one per LabeledValue in the list passed in. Each tile
 * shows the label in the NeoTech font over the drawable whose id is the item's value. The adapter
 * keeps the caller's list itself, so the item count follows later changes to it once the view is
 * notified. There is one view type, so every row uses the same layout and holder.
 */
package com.dralerio.android.puzzlegame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.LabeledValue;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {


    public List<LabeledValue> categories;

    private String title;

    private Context context;
    /**
     * Instantiates a new Category Adapter.
     *
     * @param context    the Context
     * @param categories the ArrayList of categories
     * @param title      the title
     */
    public CategoryAdapter(Context context, List<LabeledValue> categories, String title) {
        this.categories = categories;
        this.context = context;
        this.title = title;
    }


    @Override
    public int getItemCount() {

        return categories.size();
    }

  public CategoryViewHolder createCategoryHolder(ViewGroup parent, int viewType) {
    {
      // attachToRoot is false because RecyclerView adds the row view itself; parent is still
      // passed so the row's layout params apply.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_standard_recycler_items, parent, false);
      CategoryViewHolder custom = new CategoryViewHolder(view);
      return custom;
    }
  }

  @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        return createCategoryHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        bindCategory((CategoryViewHolder) holder, position);

    }
  public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView iconImage;

    /**
     * Instantiates a new CategoryViewHolder.
     *
     * @param view the View
     */
    public CategoryViewHolder(View view) {
      super(view);
      nameText = (TextView) view.findViewById(R.id.textItems);
      iconImage = (ImageView) view.findViewById(R.id.imgItems);
    }
  }

  public void bindCategory(CategoryViewHolder viewHolder, int position) {
    // The font asset is reloaded on every bind, including each time a scrolled row is reused.
    Typeface font = Typeface.createFromAsset(this.context.getAssets(), "fonts/NeoTech Font.otf");
    viewHolder.nameText.setTypeface(font);
    // Set Image and Name of categories to each View
    viewHolder.iconImage.setImageResource(categories.get(position).getValue());
    viewHolder.nameText.setText(categories.get(position).getLabel());

  }

}
