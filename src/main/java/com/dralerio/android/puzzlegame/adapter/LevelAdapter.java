/*
 * Builds the level grid for one category: each PuzzlePiece becomes a row titled "Level n", where n
 * is its position plus one. Rows up to and including unlockedLevel show the category's button
 * image, and later rows show the lock image. Each row's view id is set to its adapter position so
 * the click listener can tell whether the row is past unlockedLevel.
 */
package com.dralerio.android.puzzlegame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.PuzzlePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates Recyclerview for Select Levels
 */

public class LevelAdapter extends RecyclerView.Adapter {

    public List<PuzzlePiece> levels;

    /**
     * This is the index of the last unlocked row and is compared with adapter positions, not level
     * numbers: a value of 0 unlocks only the first row.
     */
    int unlockedLevel;

    private Context context;

    private String category;

    /**
     * Instantiates a new LevelAdapter.
     *
     * @param context    the Context
     * @param levels      the ArrayList of levels
     * @param title      the name of Category
     * @param unlocked   the Levels that are completed based on category
     */
    public LevelAdapter(Context context, ArrayList<PuzzlePiece> levels, String title, int unlocked) {
        this.levels = levels;
        this.context = context;
        this.category = title;
        this.unlockedLevel = unlocked;
    }

    @Override
    public int getItemCount() {

        return levels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        return createLevelHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        bindLevel((LevelViewHolder) holder, position);
    }

    public void bindLevel(final LevelViewHolder holder, final int position) {
        // Uses the piece's stored position, not the adapter position; for pieces built by
        // createImageItems the two match, so index 4 reads as Level 5.
        int level = levels.get(position).getPosition() + 1;
        Typeface font = Typeface.createFromAsset(this.context.getAssets(), "fonts/NeoTech Font.otf");
        holder.levelText.setTypeface(font);
        // Set the level in View for each items in Category
        holder.levelText.setText("Level " + level);
        // With unlockedLevel 2, positions 0 to 2 get the category image, and position 3 onward
        // gets buttonunlock.
        if (position <= unlockedLevel) {
            // Filter the category and set the respective Image for the items.
            if (category.equals("Animals")) {
                holder.levelImage.setImageResource(R.drawable.buttonanimals);
            }
            if (category.equals("Plants")) {
                holder.levelImage.setImageResource(R.drawable.buttonplants);
            }
            if (category.equals("Cities")) {
                holder.levelImage.setImageResource(R.drawable.buttoncities);
            }
            if (category.equals("Nature")) {
                holder.levelImage.setImageResource(R.drawable.buttonnature);
            }
            if (category.equals("Vehicle")) {
                holder.levelImage.setImageResource(R.drawable.buttonvehicle);
            }
            if (category.equals("Monument")) {
                holder.levelImage.setImageResource(R.drawable.buttonmonument);
            }
            if (category.equals("Cartoon")) {
                holder.levelImage.setImageResource(R.drawable.buttoncartoon);
            }
            if (category.equals("Birds")) {
                holder.levelImage.setImageResource(R.drawable.buttonbirds);
            }
            if (category.equals("People")) {
                holder.levelImage.setImageResource(R.drawable.buttonpeople);
            }

        } else {
            holder.levelImage.setImageResource(R.drawable.buttonunlock);
            // Only the image and text are made unclickable; the row itself keeps its click
            // listener, which handles locked rows below.
            holder.levelImage.setClickable(false);
            holder.levelText.setClickable(false);
        }
        // Set Id for the levels.

      holder.itemView.setId(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on a locked row disables the row, so later taps on that view do nothing
                // until something enables it again.
                if (view.getId() > unlockedLevel) {
                    // Disable the locked levels from clicking.
                    holder.itemView.setEnabled(false);
                    holder.itemView.setClickable(false);
                } else {
                    Log.i("position", "position<currentlevelvalue");

                }
            }
        });

    }

  public LevelViewHolder createLevelHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout, with its textItems and imgItems ids, as CategoryAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_standard_recycler_items, parent, false);
        LevelViewHolder custom = new LevelViewHolder(view);
        return custom;
    }

  public class LevelViewHolder extends RecyclerView.ViewHolder {
        public TextView levelText;

        public ImageView levelImage;

        /**
         * Instantiates a new levelViewHolder.
         *
         * @param view the View
         */
        public LevelViewHolder (View view)
        {
            super(view);
            levelText = (TextView) view.findViewById(R.id.textItems);
            levelImage = (ImageView) view.findViewById(R.id.imgItems);
        }
    }
}
