/*
 * Shows the statistics rows that DatabaseManager returns for the category id in the launching
 * intent, one row per line in a single-column grid. The data is read once in initViews, so changes
 * made while the screen is open are not shown. The back key and the bound front image both return
 * to SelectGameActivity and finish this screen.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.adapter.StatisticsAdapter;
import com.dralerio.android.puzzlegame.model.Statistics;
import com.dralerio.android.puzzlegame.database.DatabaseManager;

import java.util.ArrayList;

public class StatisticsActivity extends CategoryActivity {
     @BindView(R.id.statisticsRecycler)
     RecyclerView statisticsRecycler;
     @BindView(R.id.button_statistics)
     Button buttonStatistics;

     @BindView(R.id.buttonFront_statistics)
     ImageView buttonFrontStatistics;
     /**
      * Holds the DatabaseManager instance from getInstance, keyed on the application context.
      */
     DatabaseManager database;

     private GridLayoutManager layoutManager;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_statistics_data);
          ButterKnife.bind(this);
          initViews();
     }

     private void initViews() {
          // Passing the application context keeps the database from holding this activity.
          database = DatabaseManager.getInstance(getApplicationContext());

          // If the intent has no "Category_id" extra, id falls back to 0 and that value is passed
          // to getStatistics.
          int id = getIntent().getIntExtra("Category_id", 0);

          // fetch data for the RecyclerView from database
          ArrayList<Statistics> statistics = database.getStatistics(id);

          // Grid with a single column
          layoutManager = new GridLayoutManager(getApplicationContext(), 1);
          // This tells the RecyclerView that adapter changes never change its own size, so it can
          // skip a full relayout.
          statisticsRecycler.setHasFixedSize(true);
          statisticsRecycler.setLayoutManager(layoutManager);

          StatisticsAdapter statisticsAdapter = new StatisticsAdapter(getApplicationContext(), statistics);
          statisticsRecycler.setAdapter(statisticsAdapter);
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
      * This runs through the debouncing listener that StatisticsActivity_ViewBinding attaches to
      * buttonFront_statistics.
      */
     @OnClick(R.id.buttonFront_statistics)
     public void onClick() {
          startActivity(new Intent(this, SelectGameActivity.class));
          finish();
     }
}
