/*
 * Shows the levels of the selected category in a three-column grid and starts a puzzle from a
 * tapped level. initViews reads the category name from preferences and the unlocked level count
 * from the database. setupRecycler then loads every image in the asset folder of that name into
 * drawables and hands them to LevelAdapter. A tap on an allowed item picks a grid size from the
 * item's position, stores it, crops the image to a square and passes it to ChunkImageActivity as a
 * Base64 PNG string in preferences. Back and the back icon return to StandardActivity.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.adapter.LevelAdapter;
import com.dralerio.android.puzzlegame.adapter.RecyclerTouchListener;
import com.dralerio.android.puzzlegame.database.DatabaseManager;
import com.dralerio.android.puzzlegame.model.PuzzlePiece;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LevelsActivity extends CategoryActivity {

    @BindView(R.id.standardRecyclerLevels)
    RecyclerView standardRecyclerLevels;
    @BindView(R.id.button_back_level)
    ImageView buttonBackLevel;
    @BindView(R.id.button_selectGameLevel)
    Button buttonSelectGameLevel;
    ArrayList<PuzzlePiece> levelItems;
    /**
     * Unlocked level count for the selected category, read once in initViews; both the adapter and
     * the tap check use it.
     */
    int levelCount;
    /**
     * Sized to nine slots in initViews and filled by index in setupRecycler, in the order the
     * asset listing returns.
     */
    Drawable levelDrawables[];
    DatabaseManager levelLoader;
    String imageFolder;
    PreferenceStore preferences;
    Boolean enabled = true;
    private GridLayoutManager gridLayout;
    String assetFolder;
    private String imageSource = "";
    /**
     * Kept across taps and set only by the position switch in onItemClick.
     */
    int matrixSize;

    private void initViews() {
        Typeface type=getTypeface();
        buttonSelectGameLevel.setTypeface(type);
        preferences = new PreferenceStore(this);
        // The category name stored in preferences serves both as the database lookup key and as
        // the asset folder path.
        levelLoader = DatabaseManager.getInstance(getApplicationContext());
        levelDrawables = new Drawable[9];
        imageFolder = preferences.getSelectedCategory();
        levelCount = levelLoader.getCategoryByName(imageFolder).getWinningLevel();
        assetFolder = imageFolder;
        setupRecycler();
    }
    /**
     * Returns the file names under path in the assets, or null when the folder is empty or cannot
     * be listed.
     */
    private String[] listAssetImages(String path) {
        try{
            String[] list = getAssets().list(path);
            if(list.length>0){
                return list;
            }
        } catch (IOException e) {

        }
        return null;
    }

    private void setupRecycler() {

        String[] levelImages = listAssetImages(imageFolder);
        InputStream inputStream = null;
        for (int i = 0; i < levelImages.length; i++) {
            try {

                // When an image cannot be opened, inputStream is left null and the loop moves on
                // to the next name.
                inputStream = getAssets().open(imageFolder+"/"+levelImages[i]);

            }catch (IOException e){
                e.printStackTrace();
                inputStream = null;
            }
            Drawable d = Drawable.createFromStream(inputStream, null);
            levelDrawables[i] = d;
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Names and drawables are paired by index, so each name and its drawable share a position
        // in levelImages and levelDrawables.
        levelItems = createImageItems(levelImages, levelDrawables);
        gridLayout = new GridLayoutManager(getApplicationContext(), 3);
        standardRecyclerLevels.setHasFixedSize(true);
        standardRecyclerLevels.setLayoutManager(gridLayout);
        LevelAdapter levelAdapter = new LevelAdapter(getApplicationContext(), levelItems, assetFolder, levelCount);
        standardRecyclerLevels.setAdapter(levelAdapter);

        /*----------------------------------RecyclerItemTouchListner START-------------------------------------*/
        standardRecyclerLevels.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // Items are indexed from zero. With levelCount 2, the items at 0, 1 and 2 react to
                // taps and later ones are ignored.
                if (i <= levelCount) {
                    // The cast requires the item's image to be a BitmapDrawable. The position
                    // stored in the item, not the adapter index, chooses the grid size below.
                    Bitmap levelBitmap = ((BitmapDrawable) levelItems.get(i).getImage()).getBitmap();
                    int position = levelItems.get(i).getPosition();
                    // Stored one-based: tapping the first item stores 1.
                    preferences.storeInt("clickedLevel",i+1);
                    // The grid size grows with the level's position
                    switch (position)
                    {
                        // Position 0 gives 3, positions 1 and 2 give 4, 3 to 5 give 5, and 6 to 8
                        // give 6. Any other position keeps the size from the previous tap, or 0 on
                        // the first.
                        case 0:
                            matrixSize = 3;
                            break;
                        case 1:
                            matrixSize = 4;
                            break;
                        case 2:
                            matrixSize = 4;
                            break;

                        case 3:
                            matrixSize = 5;
                            break;
                        case 4:
                            matrixSize = 5;
                            break;
                        case 5:
                            matrixSize = 5;
                            break;
                        case 6:
                            matrixSize = 6;
                            break;
                        case 7:
                            matrixSize = 6;
                            break;
                        case 8:
                            matrixSize = 6;
                            break;

                    }
                    imageSource = "imageFromStandard";
                    // Written under the same matrixLevel key that DifficultyLevelActivity uses, so
                    // both paths hand on the grid size the same way.
                    preferences.saveInt("matrixLevel",matrixSize);
                    // Cropping happens before encoding, so only the centred square is stored.
                    levelBitmap = cropToSquare(levelBitmap);
                    startChunkWithImage(levelBitmap, imageSource);

                }
            }
        }));
/*----------------------------------RecyclerItemTouchListner END-------------------------------------*/
    }

    /**
     * Cuts the largest centred square. For 800 by 600 the width is larger, so a 600 by 600 square
     * starts at x = 400 - 300 = 100. For 600 by 800 the same offset of 100 is applied to y
     * instead.
     */
    public Bitmap cropToSquare(Bitmap bitmap){
        int width  = bitmap.getWidth();
        int height = bitmap.getHeight();
        if(width >= height)
            return Bitmap.createBitmap(bitmap,width / 2 - height / 2 ,0, height,height);
        else
            return Bitmap.createBitmap(bitmap,0,height / 2 - width / 2 , width, width);

    }
    public void startChunkWithImage(Bitmap levelBitmap, String imageSource){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG keeps the pixels exactly; the quality argument of 100 has no effect for this
        // lossless format.
        levelBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        // Base64 turns the bytes into text so they can be kept as a string preference under
        // selectedPicture.
        String base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        preferences.storeString("selectedPicture", base64Image);
        preferences.writeString("", imageSource);
        Intent intent = new Intent(LevelsActivity.this, ChunkImageActivity.class);
        // No task flags are set here, unlike the back paths; finish removes this list from the
        // back stack.
        startActivity(intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        // Opens StandardActivity and finishes this one, so the next visit creates a new instance
        // that reloads levels from the database.
        Intent intent = new Intent(LevelsActivity.this, StandardActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.button_back_level)
    public void onClick() {
        // Same route as the back key.
        Intent intent = new Intent(LevelsActivity.this, StandardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        // Binding must come before initViews, which uses the bound RecyclerView and button.
        ButterKnife.bind(this);
        initViews();
    }

}
