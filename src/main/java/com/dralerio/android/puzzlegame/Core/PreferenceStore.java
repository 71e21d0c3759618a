/*
 * Wraps one private SharedPreferences file with typed writers and key-specific readers. Every
 * writer goes through putString, putInt or putBoolean, which commit synchronously and return false
 * for a null key. Every reader goes through getPreference and casts the raw stored value. Many
 * store, write and save methods are plain aliases that drop the commit result. Readers with
 * defaults fall back only when the key is absent, so a value stored under another type fails at
 * the cast.
 */
package com.dralerio.android.puzzlegame.Core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dralerio.android.puzzlegame.model.FileInfo;

import java.util.Map;

public class PreferenceStore
{

    private Context context;
    public PreferenceStore(Context context) {
        this.context=context;
    }

    /**
     * Scans every stored entry for an exact key match rather than doing a typed lookup, so it
     * returns whatever type was stored, or null for a null or missing key.
     */
    public Object getPreference(String key)
    {
        if (key != null)
        {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.picturepuzzle.Preference", Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> preference : sharedPreferences.getAll().entrySet())
            {
                if (preference.getKey().equals(key))
                {
                    return preference.getValue();
                }
            }
        }
        return null;
    }

    public boolean putString(String key, String value)
    {
        boolean flag = false;
        if (key != null)
        {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.picturepuzzle.Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes to disk before returning and yields true on success; putInt and
            // putBoolean follow the same pattern.
            flag = editor.commit();
        }
        return flag;
    }

    public boolean putInt(String key, int value)
    {
        boolean flag = false;
        if (key != null)
        {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.picturepuzzle.Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value);
            flag = editor.commit();
        }
        return flag;
    }

    public boolean putBoolean(String key, boolean value)
    {
        boolean flag = false;
        if (key != null)
        {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.picturepuzzle.Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            flag = editor.commit();
        }
        return flag;
    }


    /**
     * Method for storing and converting FileInfo object to gson string.
     */


    public void putObject(String key, FileInfo value) {

        // The FileInfo is stored as its Gson JSON text under key, so reading it back needs a Gson
        // parse of the string.
        Gson gson = new Gson();
        putString(key, gson.toJson(value));
    }

    public void putBooleanObject(String key, Boolean value) {
        // value must be non-null, because it is unboxed to boolean for putBoolean.
        putBoolean(key, value);
    }

    public int getSpinnerPosition() {
        // getPreference runs twice here and scans the store each time. The cast needs an Integer
        // under this key, and 0 is returned when the key is absent.
        if(this.getPreference("spinnePosition")!=null)
        {
            return (int)this.getPreference("spinnePosition");
        }
        return 0;
    }

    public Boolean getNewButtonClicked() {
        if (this.getPreference("newButtonClicked") != null)
            return (Boolean) this.getPreference("newButtonClicked");
        return false;
    }

    public void storeInt(String key, int value) {
        putInt(key, value);
    }

    public void storeBooleanObject(String key, Boolean value) {
        putBoolean(key, value);
    }

    public void storeString(String key, String value) {
        putString(key, value);
    }

    public void writeInt(String key, int value) {
        putInt(key, value);
    }

    public void writeString(String key, String value) {
        putString(key, value);
    }

    public void writeValue(String key, String value) {
        putString(key, value);
    }

    public String getPictureSource() {
        return (String) this.getPreference("");
    }

    public String getSelectedCategory() {
        return (String) this.getPreference("selectedCategory");
    }

    public String getSelectedPicture() {
        return (String) this.getPreference("selectedPicture");
    }

    public int getClickedLevel() {
        // Falls back to 2 when no level was saved, the same value as defaultLevel in
        // CategoryActivity.
        if (this.getPreference("clickedLevel") != null) {
            return (int) this.getPreference("clickedLevel");
        }
        return 2;
    }

    public void saveBooleanObject(String key, Boolean value) {
        putBoolean(key, value);
    }

    public void saveInt(String key, int value) {
        putInt(key, value);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }


    public Boolean getTermsAccepted() {
        if (this.getPreference("handleTermsandConditions") != null) {
            return (Boolean) this.getPreference("handleTermsandConditions");
        }
        return false;
    }


    public Boolean getHandleFirstTimeLoad() {
        // Unlike the other boolean readers, this has no default: a missing key returns null, and
        // unboxing that in the caller throws NullPointerException.
        return (Boolean) this.getPreference("handlefirsttimeload");
    }

    public int getMatrixLevel() {
        if (this.getPreference("matrixLevel") != null) {
            return (int) this.getPreference("matrixLevel");
        }
        return 2;
    }

    public String getFirstTimeLaunch() {
        return (String) this.getPreference("isFirstTimeLaunch");
    }


}
