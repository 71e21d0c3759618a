/*
 * Runs one puzzle round by loading a picture stored as Base64 in preferences, showing it whole for
 * a second, then cutting it into an n-by-n grid of tiles that is shuffled and shown in a
 * RecyclerView with an ItemTouchHelper. Each move reported by the adapter raises the move count.
 * The first non-winning move starts a one-second tick timer, and a move that restores the original
 * tile order freezes the timer and opens the win dialog. The pausedForDialog flag is shared by the
 * timer, the settings dialog, back handling and the win path, and ticks only reschedule while it
 * is false. Music is re-created on resume unless muted, and the mute choice survives a restart
 * through an intent extra.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.CustomDialogClass;
import com.dralerio.android.puzzlegame.Core.CustomDialogSettings;
import com.dralerio.android.puzzlegame.Core.CustomExitDialog;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.PicturePuzzle;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.adapter.ImageAdapter;
import com.dralerio.android.puzzlegame.model.BitmapHolder;
import com.dralerio.android.puzzlegame.listener.BitmapsListener;
import com.dralerio.android.puzzlegame.listener.TileSwapListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ChunkImageActivity extends CategoryActivity
        implements CustomDialogClass.DialogCallback, CustomDialogSettings.SettingsCallback
{
    @BindView(R.id.gridChunkImages) RecyclerView gridChunkImages;
    @BindView(R.id.textMoves) TextView textMoves;
    @BindView(R.id.textViewLevel) TextView textViewLevel;
    @BindView(R.id.imageViews) ImageView imageViews;
    @BindView(R.id.layout_level) RelativeLayout layoutLevel;
    @BindView(R.id.layout_splitImages) RelativeLayout layoutSplitImages;
    @BindView(R.id.textimer) TextView textimer;
    /**
     * Static, so the solved tile order is shared by every instance; each split replaces it with a
     * new list.
     */
    static ArrayList<Bitmap> originalChunks;
    @BindView(R.id.hintImage) ImageView hintImage;
    @BindView(R.id.adView) AdView adView;
    @BindView(R.id.iconSettings) ImageView iconSettings;
    @BindView(R.id.songStart) ImageView songStart;
    @BindView(R.id.settings) ImageView settings;
    @BindView(R.id.iconSettingsImage) LinearLayout iconSettingsImage;
    CustomDialogSettings settingsDialog;
    CustomExitDialog exitDialog;
    TileSwapListener swapListener;
    private BitmapsListener moveListener;
    /**
     * Carries only timer ticks, so clearing it stops the timer without touching the one-second
     * split posted through handler.
     */
    Handler delayHandler = new Handler();
    private int gridColumns;
    private ImageAdapter chunkAdapter;
    ArrayList<Bitmap> chunkImages;
    Handler handler;
    PreferenceStore gameState;
    CustomDialogClass winDialog;
    MediaPlayer songPlayer;
    BitmapHolder puzzleBoard;
    private long startTime = 1L;
    private Handler timerHandler = new Handler();
    long timeIncrement = 0L;
    long totalTime = 0L;
    long lastTime = 0L;
    /**
     * Counts every move the adapter reports; the value 1 marks the first move.
     */
    int moveCount = 0;
    /**
     * Shown time text, passed as it stands to the win dialog; updateTimerText writes it in m:ss
     * form.
     */
    String timerText = "0.00";
    int levelNumber;
    private boolean songMuted = false;
    /**
     * While true, a pending tick doesn't reschedule, which freezes the timer; set by the settings
     * dialog and by a win.
     */
    private boolean pausedForDialog = false;

    /**
     * Seconds counted by timer ticks; kept across pauses, so resuming continues from the same
     * value.
     */
    private BigDecimal elapsedSeconds = BigDecimal.ZERO;

    /**
     * Called by the settings dialog to close it and resume ticking.
     */
    @Override
    public void onResumeGame() {
        settingsDialog.dismiss();
        this.pausedForDialog = false;
        startTimer();
    }

    @Override
    public void onLevelFull() {}

    /**
     * Called when the user confirms leaving; opens game selection and finishes this screen.
     */
    @Override
    public void onConfirm()
    {
        startActivity(new Intent(this, SelectGameActivity.class));
        finish();
    }
    /**
     * Relaunches this screen for a fresh shuffle, carrying the mute choice in SONG_MUTE so
     * onCreate and onResume keep music off if it was muted.
     */
    @Override
    public void onRestartGame() {
        Intent restart = new Intent(this, ChunkImageActivity.class);
        restart.putExtra("SONG_MUTE", this.songMuted);
        startActivity(restart);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Cuts the picture into gridSize rows by gridSize columns in row-major order. Integer division
     * drops leftover pixels at the right and bottom: a 301-pixel-wide image with gridSize 3 gives
     * 100-pixel columns at x = 0, 100 and 200, and pixel column 300 is never used.
     */
    private void splitImage(ImageView imageView, int gridSize, boolean reload)
    {
        this.chunkImages = new ArrayList<>(gridSize);
        originalChunks = new ArrayList<>(gridSize);
        Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        int chunkHeight = bitmap.getHeight() / gridSize;
        int chunkWidth = bitmap.getWidth() / gridSize;
        int row = 0;
        int y = 0;
        while (row < gridSize)
        {
            int x = 0;
            for (int column = 0; column < gridSize; column++)
            {
                this.chunkImages.add(Bitmap.createBitmap(scaledBitmap, x, y, chunkWidth, chunkHeight));
                x += chunkWidth;
            }
            row++;
            y += chunkHeight;
        }
        // The unshuffled list is kept because the win check compares the player's order against
        // it.
        if ((originalChunks == null) || (originalChunks.size() == 0)) {
            originalChunks.addAll(this.chunkImages);
        }
        // Shuffles only chunkImages, after the copy, so originalChunks keeps the solved order.
        shuffle(this.chunkImages);
        setupGrid(this.chunkImages, reload);
    }

    /**
     * Fisher-Yates shuffle: step i swaps a position from i to size - 1 into i. With 9 tiles, step
     * 0 picks from 0 to 8 and the last step can only swap tile 8 with itself.
     */
    private void shuffle(ArrayList<Bitmap> bitmaps)
    {
        int size = bitmaps.size();
        Random random = new Random();
        random.nextInt();
        for (int i = 0; i < size; i++)
        {
            int swapIndex = random.nextInt(size - i) + i;
            Log.e("original random", "" + swapIndex);
            Collections.swap(bitmaps, i, swapIndex);
        }
    }

    /**
     * With reload false, hides the whole picture and builds the grid, adapter and touch helper;
     * with reload true, restarts this activity from its own intent without animation.
     */
    private void setupGrid(ArrayList<Bitmap> bitmaps, boolean reload)
    {
        if (!reload)
        {
            this.imageViews.setVisibility(View.GONE);
            this.gridChunkImages.setVisibility(View.VISIBLE);
            this.gridChunkImages.setLayoutManager(new GridLayoutManager(getApplicationContext(), this.gridColumns));
            this.swapListener = new TileSwapListener()
            {
                @Override
                public void onTileSwapped(int first, int second) {}
            };
            this.moveListener = new BitmapsListener()
            {
                // Called by the adapter after each move with the tiles in their current order.
                @Override
                public void onBitmapsReady(ArrayList<Bitmap> currentBitmaps)
                {
                    ChunkImageActivity.this.moveCount += 1;
                    ChunkImageActivity.this.textMoves.setText(String.valueOf(ChunkImageActivity.this.moveCount));
                    // A match with the original order is a win.
                    if (ChunkImageActivity.this.areBitmapListsEqual(currentBitmaps, ChunkImageActivity.originalChunks))
                    {
                        // Stops the tick chain so the shown time stays fixed under the win dialog.
                        ChunkImageActivity.this.pausedForDialog = true;
                        // A win on the first move comes before the timer was ever started, so a
                        // minimum time is shown instead.
                        if (ChunkImageActivity.this.moveCount == 1)
                        {
                            ChunkImageActivity.this.startTime = SystemClock.uptimeMillis();
                            ChunkImageActivity.this.timerText = "0:01";
                            ChunkImageActivity.this.textimer.setText(ChunkImageActivity.this.timerText);
                        }
                        // If no tick has run, timerText still holds its initial value, which is
                        // replaced so the dialog doesn't report zero.
                        if (ChunkImageActivity.this.timerText.equals("0.00")) {
                            ChunkImageActivity.this.timerText = "0.01";
                        }
                        ChunkImageActivity.this.totalTime += ChunkImageActivity.this.timeIncrement;
                        ChunkImageActivity.this.textimer.setText(ChunkImageActivity.this.timerText);
                        // The dialog receives the moves, the time text, the player, this activity
                        // as callback and the level number.
                        ChunkImageActivity.this.winDialog = new CustomDialogClass(ChunkImageActivity.this, ChunkImageActivity.this.moveCount, ChunkImageActivity.this.timerText, ChunkImageActivity.this.songPlayer, ChunkImageActivity.this, ChunkImageActivity.this.levelNumber);
                        ChunkImageActivity.this.winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ChunkImageActivity.this.winDialog.setCanceledOnTouchOutside(false);
                        ChunkImageActivity.this.winDialog.show();
                        return;
                    }
                    // Only the first non-winning move starts the timer; later moves leave the
                    // running tick chain alone.
                    if (ChunkImageActivity.this.moveCount == 1) {
                        ChunkImageActivity.this.startTimer();
                    }
                }
            };
            // The adapter holds the tile list and reports moves through the two listeners; the
            // touch helper is handed to it as well.
            this.chunkAdapter = new ImageAdapter(this.chunkImages, this.swapListener, this.moveListener, this);
            SwipeCallback swipeCallback = new SwipeCallback(this.chunkAdapter);
            ItemTouchHelper localItemTouchHelper = new ItemTouchHelper(swipeCallback);
            localItemTouchHelper.attachToRecyclerView(this.gridChunkImages);
            this.chunkAdapter.setTouchHelper(localItemTouchHelper);
            this.chunkAdapter.notifyDataSetChanged();
            this.gridChunkImages.setAdapter(this.chunkAdapter);
            return;
        }
        Intent intent = getIntent();
        finish();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Loads the banner ad and creates the handlers, preferences and music player; loadImage reads
     * gameState, so it must run last.
     */
    private void initComponents()
    {
        AdRequest localAdRequest = new AdRequest.Builder().build();
        this.adView.loadAd(localAdRequest);
        this.handler = new Handler();
        this.puzzleBoard = new BitmapHolder();
        this.gameState = new PreferenceStore(this);
        this.songPlayer = MediaPlayer.create(this, R.raw.song1);
        loadImage();
    }

    private void loadImage()
    {
        String imageSource = this.gameState.getPictureSource();
        // Only the standard source has a level, shown with a leading zero, so level 5 reads 05;
        // other sources hide the level bar.
        if (imageSource.equals("imageFromStandard"))
        {
            this.levelNumber = this.gameState.getClickedLevel();
            this.textViewLevel.setText("0" + this.levelNumber);
        }
        else
        {
            this.layoutLevel.setVisibility(View.GONE);
        }
        // For the four listed sources, the stored picture is Base64-decoded into a bitmap, shown
        // whole and kept in puzzleBoard for openHint.
        if ((imageSource.equals("imageFromRandom")) || (imageSource.equals("imageFromCamera")) || (imageSource.equals("imageFromGallery")) || (imageSource.equals("imageFromStandard")))
        {
            byte[] imageBytes = Base64.decode(this.gameState.getSelectedPicture(), Base64.DEFAULT);
            Bitmap loadbitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            this.imageViews.setVisibility(View.VISIBLE);
            this.gridChunkImages.setVisibility(View.GONE);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), loadbitmap);
            Glide.with(this).load("").placeholder(drawable).into(this.imageViews);
            this.puzzleBoard.setBitmap(loadbitmap);
        }
    }

    private void showExitDialog()
    {
        this.exitDialog = new CustomExitDialog(this);
        this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.exitDialog.setCanceledOnTouchOutside(false);
        this.exitDialog.show();
    }

    /**
     * Schedules one tick; each tick reschedules itself only while not paused, so clearing
     * pausedForDialog and calling this again resumes the timer; a tick still pending is dropped
     * first, so only one tick chain runs.
     */
    private void startTimer()
    {
        this.delayHandler.removeCallbacksAndMessages(null);
        this.delayHandler.postDelayed(new Runnable()
        {
            public void run()
            {
                if (!ChunkImageActivity.this.pausedForDialog)
                {
                    // Adds one second per tick; posting a fresh tick from inside run keeps the
                    // chain going.
                    ChunkImageActivity.this.elapsedSeconds = ChunkImageActivity.this.elapsedSeconds.add(BigDecimal.ONE);
                    ChunkImageActivity.this.updateTimerText();
                    ChunkImageActivity.this.startTimer();
                }
            }
        }, 1000L);
    }

    /**
     * Formats elapsedSeconds as minutes:seconds with hours dropped: 3725 s leaves 125 s within the
     * hour, giving 2 minutes and 5 seconds, shown as 2:05.
     */
    private void updateTimerText()
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                int totalSeconds = (int)ChunkImageActivity.this.elapsedSeconds.longValue();
                int secondsInHour = totalSeconds - totalSeconds / 3600 * 3600;
                int minutes = secondsInHour / 60;
                int seconds = secondsInHour - 60 * minutes;
                ChunkImageActivity.this.timerText = (minutes + ":" + String.format("%02d", seconds));
                ChunkImageActivity.this.textimer.setText(ChunkImageActivity.this.timerText);
            }
        });
    }

    @OnClick({R.id.songStart, R.id.hintImage, R.id.settings})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.settings:
                // The settings dialog pauses the timer; back or onResumeGame restarts it.
                this.startTime = SystemClock.uptimeMillis();
                this.pausedForDialog = true;
                this.settingsDialog = new CustomDialogSettings(this, this);
                this.settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.settingsDialog.setCanceledOnTouchOutside(false);
                this.settingsDialog.show();
                // Back closes the dialog and resumes ticking only if still paused; returning true
                // consumes every key, not only back.
                this.settingsDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
                {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                    {
                        if (keyCode == KeyEvent.KEYCODE_BACK)
                        {
                            ChunkImageActivity.this.settingsDialog.dismiss();
                            if (ChunkImageActivity.this.pausedForDialog)
                            {
                                ChunkImageActivity.this.pausedForDialog = false;
                                ChunkImageActivity.this.startTimer();
                            }
                        }
                        return true;
                    }
                });
                return;
            // Toggles music; the icon shows the new state, and songMuted decides whether onResume
            // starts the music again.
            case R.id.songStart:
                if (this.songPlayer.isPlaying())
                {
                    this.songStart.setImageResource(R.drawable.buttonmute);
                    this.songPlayer.pause();
                    this.songMuted = true;
                    return;
                }
                this.songStart.setImageResource(R.drawable.buttonsound);
                this.songPlayer.start();
                this.songMuted = false;
                return;
            case R.id.hintImage:
                openHint();
                return;
            default:
                return;
        }
    }


    /**
     * Reads the mute extra when extras exist, keeping false otherwise, takes the grid size from
     * preferences, and leaves the whole picture shown for one second before splitImage replaces it
     * with shuffled tiles.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splitscreen);
        ButterKnife.bind(this);
        initComponents();
        if (getIntent().getExtras() != null) {
            this.songMuted = getIntent().getExtras().getBoolean("SONG_MUTE");
        }
        // gameState exists only after initComponents, so this read must follow it.
        this.gridColumns = this.gameState.getMatrixLevel();
        this.handler.postDelayed(new Runnable()
        {
            public void run()
            {
                ChunkImageActivity.this.splitImage(ChunkImageActivity.this.imageViews, ChunkImageActivity.this.gridColumns, false);
            }
        }, 1000L);
    }

    protected void onDestroy()
    {
        super.onDestroy();
        // Pending ticks are removed so none runs after the activity is destroyed.
        this.delayHandler.removeCallbacksAndMessages(null);
        this.songPlayer.release();
        if ((this.settingsDialog != null) && (this.settingsDialog.isShowing())) {
            this.settingsDialog.dismiss();
        }
        if ((this.exitDialog != null) && (this.exitDialog.isShowing())) {
            this.exitDialog.dismiss();
        }
    }

    protected void onPause()
    {
        super.onPause();
        // Music stops whenever the screen leaves the foreground.
        if (this.songPlayer.isPlaying()) {
            this.songPlayer.stop();
        }
    }

    /**
     * The player is re-created because onPause calls stop(), after which a MediaPlayer can't
     * simply be started again; the one it replaces is released.
     */
    protected void onResume()
    {
        super.onResume();
        if (!this.songMuted)
        {
            this.songPlayer.release();
            this.songPlayer = MediaPlayer.create(this, R.raw.song1);
            this.songPlayer.start();
            this.songStart.setImageResource(R.drawable.buttonsound);
            return;
        }
        this.songStart.setImageResource(R.drawable.buttonmute);
    }

    protected void onStop()
    {
        super.onStop();
        // Open dialogs are closed whenever the screen stops being visible.
        if ((this.settingsDialog != null) && (this.settingsDialog.isShowing())) {
            this.settingsDialog.dismiss();
        }
        if ((this.exitDialog != null) && (this.exitDialog.isShowing())) {
            this.exitDialog.dismiss();
        }
    }

    /**
     * When paused by a dialog, back resumes the timer; otherwise, and after a win, it asks before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        // After a win, winDialog is set, so back always goes to the exit dialog.
        if (this.pausedForDialog && this.winDialog == null) {
            this.pausedForDialog = false;
            startTimer();
        } else {
            showExitDialog();
        }
    }

    /**
     * Puts the current board on the application object, where getPuzzleBoard gives it to other
     * screens, and opens the hint screen.
     */
    public void openHint()
    {
        startActivity(new Intent(this, HintImageActivity.class));
        ((PicturePuzzle)getApplication()).setPuzzleBoard(this.puzzleBoard);
        overridePendingTransition(R.anim.bottom, R.anim.stay);
    }
}
