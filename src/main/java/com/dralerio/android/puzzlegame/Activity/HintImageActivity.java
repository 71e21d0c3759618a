/*
 * Shows the current puzzle image full screen. initViews takes the BitmapHolder that the
 * PicturePuzzle application returns from getPuzzleBoard and puts its bitmap in hintImageData. The
 * close icon finishes the activity with a custom exit animation.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.PicturePuzzle;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.BitmapHolder;

public class HintImageActivity extends CategoryActivity {

    @BindView(R.id.hintImageClose)
    ImageView hintImageClose;
    @BindView(R.id.hintImageData)
    ImageView hintImageData;
    BitmapHolder hintHolder;

    private void initViews() {
        hintHolder = ((PicturePuzzle)getApplication()).getPuzzleBoard();
        hintImageData.setImageBitmap(hintHolder.getBitmap());
    }

    @OnClick(R.id.hintImageClose)
    public void onClick() {
        finish();
        // Called after finish so the pair of animations applies to this activity's closing
        // transition.
        overridePendingTransition(R.anim.stay,R.anim.fromtop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hintimage);
        ButterKnife.bind(this);
        initViews();
    }
}
