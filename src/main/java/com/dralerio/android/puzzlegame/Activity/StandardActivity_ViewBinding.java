package com.dralerio.android.puzzlegame.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.dralerio.android.puzzlegame.R;

/**
 * Binds StandardActivity's views by id and routes the back button's clicks to onClick.
 */
public class StandardActivity_ViewBinding implements Unbinder {
     private StandardActivity target;

     private View backButtonView;

     public StandardActivity_ViewBinding(final StandardActivity target, View source) {
          this.target = target;

          View view;
          target.standardRecycler = b.a(source, R.id.standardRecycler, "field 'standardRecycler'", RecyclerView.class);
          // The back button view is found once and kept, because it serves both as a field and as
          // the click target.
          view = b.a(source, R.id.button_back, "field 'buttonBack' and method 'onClick'");
          target.buttonBack = b.b(view, R.id.button_back, "field 'buttonBack'", ImageView.class);
          // Held so the click listener is tied to this exact view.
          backButtonView = view;
          view.setOnClickListener(new butterknife.a.a_2() {
               @Override
               public void a(View v) {
                    target.onClick();
               }
          });
          target.buttonSelectCategory = b.a(source, R.id.button_selectCategory, "field 'buttonSelectCategory'", Button.class);
     }
}
