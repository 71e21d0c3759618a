package com.dralerio.android.puzzlegame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.Statistics;

import java.util.ArrayList;

/**
 * Generates Recyclerview for Statistics
 */

public class StatisticsAdapter extends RecyclerView.Adapter {

  ArrayList<Statistics> statistics;
  Context context;

  /**
   * Instantiates a new Statistics Adapter.
   *
   * @param context    the Context
   * @param statistics the statistics to show
   */
  public StatisticsAdapter(Context context, ArrayList<Statistics> statistics) {
    this.context = context;
    this.statistics = statistics;
  }

  @Override
  public int getItemCount() {

    return statistics.size();
  }


  /**
   * Creates a new StatisticsViewHolder.
   */
  public StatisticsViewHolder createStatisticsHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_statistics_recycler_items, parent, false);
    StatisticsViewHolder custom = new StatisticsViewHolder(view);
    return custom;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

    return createStatisticsHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    bindStatistics((StatisticsViewHolder) holder, position);
  }

  // Assign value to each view elements using ViewHolder.
  public void bindStatistics(final StatisticsViewHolder holder, final int position) {
    // Numbers are wrapped in String.valueOf because setText(int) would treat them as resource ids.
    holder.levelText.setText(String.valueOf(statistics.get(position).getWinningLevel()));

    holder.movesText.setText(String.valueOf(statistics.get(position).getMoves()));

    // Time is already a string, so it is set directly.
    holder.timerText.setText(statistics.get(position).getTime());

  }

  public class StatisticsViewHolder extends RecyclerView.ViewHolder {

    public TextView levelText;
    public TextView movesText;
    public TextView timerText;

    /**
     * Instantiates a new StatisticsViewHolder.
     *
     * @param view the View
     */
    public StatisticsViewHolder(View view) {
      super(view);

      // Text views showing the level, moves and time.
      levelText = (TextView) view.findViewById(R.id.text_level);
      movesText = (TextView) view.findViewById(R.id.text_moves);
      timerText = (TextView) view.findViewById(R.id.text_timer);

    }
  }

}
