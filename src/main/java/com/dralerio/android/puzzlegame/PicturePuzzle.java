/*
 * Holds app-wide state: analytics trackers built lazily, one per TrackerName, the puzzle board
 * handed from the game screen to other screens, and a list of categories. onCreate sets up the
 * analytics instance and Stetho once when the process starts.
 */
package com.dralerio.android.puzzlegame;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.dralerio.android.puzzlegame.model.BitmapHolder;
import com.dralerio.android.puzzlegame.model.LabeledValue;

import java.util.ArrayList;
import java.util.HashMap;

public class PicturePuzzle
        extends Application
{
    private static GoogleAnalytics analytics;
    BitmapHolder puzzleBoard;
    /**
     * Cache so each tracker is built once; getTracker fills it on first request.
     */
    HashMap<TrackerName, Tracker> trackers = new HashMap<>();
    ArrayList<LabeledValue> categories;


    /**
     * Synchronized so that two first calls for the same name can't both build a tracker.
     * APP_TRACKER is built from a property ID string, and the other two names from the
     * global_tracker XML resource.
     */
    public synchronized Tracker getTracker(TrackerName trackerName)
    {
        if (!this.trackers.containsKey(trackerName))
        {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            if (trackerName == TrackerName.APP_TRACKER) {
                tracker = googleAnalytics.newTracker("UA-XXXXXXXX-X");
            } else if (trackerName == TrackerName.GLOBAL_TRACKER) {
                tracker = googleAnalytics.newTracker(R.xml.global_tracker);
            } else {
                tracker = googleAnalytics.newTracker(R.xml.global_tracker);
            }
            this.trackers.put(trackerName, tracker);
        }
        return this.trackers.get(trackerName);
    }

    /**
     * Null until a screen stores a board with setPuzzleBoard.
     */
    public BitmapHolder getPuzzleBoard()
    {
        return this.puzzleBoard;
    }

    public void setPuzzleBoard(BitmapHolder puzzleBoard)
    {
        this.puzzleBoard = puzzleBoard;
    }

    public void setCategories(ArrayList<LabeledValue> categories) {
        this.categories=categories;
    }

    /**
     * Null until setCategories has been called.
     */
    public ArrayList<LabeledValue> getCategories() {
        return this.categories;
    }
    public void onCreate()
    {
        super.onCreate();
        analytics = GoogleAnalytics.getInstance(this);
        Stetho.initializeWithDefaults(this);
    }
    public enum TrackerName
    {
        APP_TRACKER,
        GLOBAL_TRACKER,
        E_COMMERCE_TRACKER
    }
}
