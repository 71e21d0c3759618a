/*
 * Connects a ChunkImageActivity to its inflated layout. The constructor looks up each view by id
 * under source, casts it and stores it in the activity's field. For the four clickable views it
 * also installs a listener that forwards the click to the activity's onClick. unbind reverses all
 * of this. The clickable views are also kept here, because unbind clears the activity's fields
 * before it removes the listeners.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.dralerio.android.puzzlegame.R;

public class ChunkImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to refuse a second call.
   */
  private ChunkImageActivity target;

  /**
   * Held only so unbind can remove the click listener. The listeners capture target, so a listener
   * left attached keeps the activity reachable from its view.
   */
  private View viewHintImage;

  private View viewSongStart;

  private View viewSettings;

  private View viewIconSettingsImage;

  public ChunkImageActivity_ViewBinding(final ChunkImageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is not found under source or
    // the view is not of the requested class. A layout change therefore fails at bind time instead
    // of leaving a null for later.
    target.imageViews = Utils.findRequiredViewAsType(source, R.id.imageViews, "field 'imageViews'", ImageView.class);
    target.gridChunkImages = Utils.findRequiredViewAsType(source, R.id.gridChunkImages, "field 'gridChunkImages'", RecyclerView.class);
    target.iconSettings = Utils.findRequiredViewAsType(source, R.id.iconSettings, "field 'iconSettings'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.textMoves = Utils.findRequiredViewAsType(source, R.id.textMoves, "field 'textMoves'", TextView.class);
    target.textimer = Utils.findRequiredViewAsType(source, R.id.textimer, "field 'textimer'", TextView.class);
    // Clickable views are first looked up as a plain View so the same object can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.hintImage, "field 'hintImage' and method 'onClick'");
    target.hintImage = Utils.castView(view, R.id.hintImage, "field 'hintImage'", ImageView.class);
    viewHintImage = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap normally runs onClick
    // once. All four listeners pass the clicked view to the same onClick, which must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.songStart, "field 'songStart' and method 'onClick'");
    target.songStart = Utils.castView(view, R.id.songStart, "field 'songStart'", ImageView.class);
    viewSongStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconSettingsImage, "field 'iconSettingsImage' and method 'onClick'");
    target.iconSettingsImage = Utils.castView(view, R.id.iconSettingsImage, "field 'iconSettingsImage'", LinearLayout.class);
    viewIconSettingsImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.textViewLevel, "field 'textViewLevel'", TextView.class);
    target.layoutSplitImages = Utils.findRequiredViewAsType(source, R.id.layout_splitImages, "field 'layoutSplitImages'", RelativeLayout.class);
    target.layoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'layoutLevel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChunkImageActivity target = this.target;
    // Clearing target first makes any later call fail here rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViews = null;
    target.gridChunkImages = null;
    target.iconSettings = null;
    target.adView = null;
    target.textMoves = null;
    target.textimer = null;
    target.hintImage = null;
    target.songStart = null;
    target.settings = null;
    target.iconSettingsImage = null;
    target.textViewLevel = null;
    target.layoutSplitImages = null;
    target.layoutLevel = null;

    // Listeners are detached after the fields are nulled, using the local copies, which is why
    // they are kept apart from the activity's fields.
    viewHintImage.setOnClickListener(null);
    viewHintImage = null;
    viewSongStart.setOnClickListener(null);
    viewSongStart = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewIconSettingsImage.setOnClickListener(null);
    viewIconSettingsImage = null;
  }
}
