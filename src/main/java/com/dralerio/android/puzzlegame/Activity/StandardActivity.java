/*
 * Lists the categories held by the application object in a three-column grid. Tapping a cell
 * stores that category's label as "selectedCategory" in PreferenceStore, opens LevelsActivity and
 * finishes this screen. The back key and the bound back image both go to SelectGameActivity.
 * ButterKnife fills the view fields in onCreate, and initViews then uses them.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.PicturePuzzle;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.adapter.CategoryAdapter;
import com.dralerio.android.puzzlegame.adapter.RecyclerTouchListener;
import com.dralerio.android.puzzlegame.model.LabeledValue;

import java.util.ArrayList;

public class StandardActivity extends CategoryActivity {

     @BindView(R.id.standardRecycler)
     RecyclerView standardRecycler;
     @BindView(R.id.button_back)
     ImageView buttonBack;
     @BindView(R.id.button_selectCategory)
     Button buttonSelectCategory;
     /**
      * Created in initViews and used later by the item click handler to record the chosen
      * category.
      */
     PreferenceStore preferences;
     private GridLayoutManager layoutManager;
     /**
      * This is the same list object the adapter receives, so the click handler's index matches the
      * adapter's rows.
      */
     ArrayList<LabeledValue> categories;
     String categoryItem;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_standard);
          // Binding must come before initViews, or the view fields it touches would still be null.
          ButterKnife.bind(this);
          initViews();

     }

     private void initViews() {

          // set font
          Typeface typeface = getTypeface();
          // Only the category button gets the shared typeface.
          buttonSelectCategory.setTypeface(typeface);

          // This string is passed unchanged as the adapter's third argument.
          categoryItem = "category_item";
          preferences = new PreferenceStore(this);
          // The grid rows come from the application object, so the list is shared with anything
          // else that reads it.
          categories = ((PicturePuzzle) getApplication()).getCategories();

          // Grid with three columns
          layoutManager = new GridLayoutManager(getApplicationContext(), 3);
          // This tells the RecyclerView that adapter changes never change its own size, so it can
          // skip a full relayout.
          standardRecycler.setHasFixedSize(true);
          standardRecycler.setLayoutManager(layoutManager);

          CategoryAdapter categoryAdapter = new CategoryAdapter(getApplicationContext(), categories, categoryItem);

          standardRecycler.setAdapter(categoryAdapter);

          // Item touch listener that does nothing
          standardRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
               @Override
               public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return false;
               }

               @Override
               public void onTouchEvent(RecyclerView rv, MotionEvent e) {
               }

               @Override
               public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
               }

          });

          // Handle Recycler Touch
          standardRecycler.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                    new RecyclerTouchListener.ItemClickListener() {
                         @Override
                         public void onItemClick(View view, int position) {
                              // Position indexes straight into categories, which must stay in the
                              // same order as the adapter's list.
                              String categoryName = categories.get(position).getLabel();
                              // The stored label is the only data handed to the next screen; the
                              // intent below carries no extras.
                              preferences.writeValue("selectedCategory", categoryName);
                              Intent intent = new Intent(getApplicationContext(), LevelsActivity.class);
                              startActivity(intent);
                              // Finishing keeps this grid off the back stack once a category is
                              // picked.
                              finish();
                         }
                    }));

     }

     /**
      * Back goes to SelectGameActivity directly instead of popping the back stack.
      */
     @Override
     public void onBackPressed() {
          startActivity(new Intent(this, SelectGameActivity.class));
          finish();
     }

     /**
      * No ids are listed here; StandardActivity_ViewBinding attaches this method to the
      * button_back view.
      */
     @OnClick
     public void onClick() {
          startActivity(new Intent(this, SelectGameActivity.class));
          finish();

     }

}
