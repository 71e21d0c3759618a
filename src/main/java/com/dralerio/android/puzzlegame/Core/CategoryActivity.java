/*
 * Supplies a base Activity whose onCreate builds the preference store, the bitmap holder and two
 * empty lists, which the later helpers fill and return. Parallel arrays of category names and
 * drawable ids become labeled list items, and also database rows with a winning level of 0. The
 * permission check requests camera and storage access with request code 1, and
 * onRequestPermissionsResult answers that same code with a toast. Subclasses must let onCreate run
 * before calling the list helpers, since the lists are null until then.
 */
package com.dralerio.android.puzzlegame.Core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.BitmapHolder;
import com.dralerio.android.puzzlegame.model.Category;
import com.dralerio.android.puzzlegame.model.LabeledValue;
import com.dralerio.android.puzzlegame.model.PuzzlePiece;
import com.dralerio.android.puzzlegame.database.DatabaseManager;

import java.util.ArrayList;

/**
 * Base activity with shared helpers for categories, permissions, toasts and fonts.
 */
public class CategoryActivity extends Activity 
{
    PreferenceStore prefs;

    ArrayList<LabeledValue> categories;

    ArrayList<PuzzlePiece> imageItems;

    BitmapHolder gameData;

    /**
     * Index i here pairs with index i in categoryImages; createCategoryItems adds nothing when the
     * two lengths differ, so both arrays must grow together.
     */
    public String[] categoryNames = {"Animals", "Plants", "Cities", "Nature", "Vehicle", "Monument", "Cartoon", "Birds", "People"};

    public int[] categoryImages = {R.drawable.buttonanimals, R.drawable.buttonplants, R.drawable.buttoncities, R.drawable.buttonnature,
            R.drawable.buttonvehicle, R.drawable.buttonmonument, R.drawable.buttoncartoon, R.drawable.buttonbirds, R.drawable.buttonpeople};

    int defaultLevel = 2;

    private void initialize() {
        prefs = new PreferenceStore(this);
        gameData = new BitmapHolder();
        categories = new ArrayList<>();
        imageItems = new ArrayList<>();
    }

  /**
   * Appends one PuzzlePiece per label/icon pair to the shared imageItems list, with its position
   * set to the array index, and returns that same list. Mismatched lengths add nothing, and a
   * second call appends the items again after the first set.
   */
  public ArrayList<PuzzlePiece> createImageItems(String[] arrayLabel, Drawable[] arrayIcon) {
    if (arrayLabel.length == arrayIcon.length) {
      for (int i1 = 0; i1 < arrayLabel.length; i1++) {
        PuzzlePiece model = new PuzzlePiece();
        model.setName(arrayLabel[i1]);
        model.setImage(arrayIcon[i1]);
        model.setPosition(i1);
        imageItems.add(model);
      }
    }
    return imageItems;
  }

    protected void onSetupComplete() {

    }

  /**
     * Checks Permissions for Camera, external storage and write.
     */
  public boolean ensureStoragePermissions() {
    boolean flag;
    int writePermission;
    int cameraPermission;
    int externalStorage;
    flag = true;
    // The method returns true only when all three permissions are already granted; otherwise it
    // starts an asynchronous request and returns false, so the caller must wait for
    // onRequestPermissionsResult.
    cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    externalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    if (externalStorage != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
      String[] PERMISSIONS_STORAGE = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
      };

      if (PERMISSIONS_STORAGE != null && PERMISSIONS_STORAGE.length > 0) {
        // Request code 1 is the value that onRequestPermissionsResult matches in its switch.
        ActivityCompat.requestPermissions(this, //Activity
          PERMISSIONS_STORAGE, //permissions
          1);
        flag = false;
      } else {
        flag =false;
      }
    }

    return flag;
  }

  /**
     * Method for categorising a LabeledValue model with name and images to Categories Arraylist.
     */

  public ArrayList<LabeledValue> createCategoryItems() {
     Log.d("Add",categoryNames.length+"  = "+categoryImages.length);
    // Like createImageItems, this appends to the shared categories list, so nine entries become
    // eighteen if it runs twice.
    if (categoryNames.length == categoryImages.length) {
      for (int i1 = 0; i1 < categoryNames.length; i1++) {
        LabeledValue model = new LabeledValue();
        model.setLabel(categoryNames[i1]);
        model.setValue(categoryImages[i1]);
        categories.add(model);
      }

    }
    return categories;
  }

  /**
     * Saves every category name to the database with a winning level of 0.
     */
  public void saveCategoryLevels() {
    if (categoryNames.length != 0) {
      // Each call inserts every name again with level 0; how repeated names are handled is up to
      // DatabaseManager.
      DatabaseManager database = DatabaseManager.getInstance(getApplicationContext());
      for (int i1 = 0; i1 < categoryNames.length; i1++) {
        Category cat = new Category();
        cat.setCategoryName(categoryNames[i1]);
        cat.setWinningLevel(0);
        database.insertCategory(cat);
      }
    }
  }

  public Typeface getTypeface() {
        // A new Typeface is loaded from the asset on every call.
        return Typeface.createFromAsset(getAssets(), "fonts/NeoTech Font.otf");
    }

    @Override
  public void onBackPressed() {
        super.onBackPressed();
    }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

  /**
     * Method for showing the Toast message.
     */
  protected void showToast(final String message) {
        if (getApplicationContext() != null) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method for Comparing two ArrayLists with Bitmap datatype.
     */
    public boolean areBitmapListsEqual(ArrayList<Bitmap> list1, ArrayList<Bitmap> list2) {

        // Two null lists count as equal and a single null as unequal; otherwise the sizes are
        // compared before ArrayList.equals checks the elements pairwise in order.
        if (list1 == null && list2 == null) {
            return true;
        } else if ((list1 == null && list2 != null)
                || (list1 != null && list2 == null)
                || (list1.size() != list2.size())) {
            return false;
        }

        return list1.equals(list2);
    }

  /**
    * Method for getting Permission's request result after onRequestPermissionsResult.
    */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 1 is handled; results for any other code are ignored.
    switch (requestCode) {
      case 1:
        // Success needs every requested permission granted.
        boolean allGranted = grantResults.length > 0;
        // An empty grantResults array, which Android reports when the request is interrupted,
        // leaves allGranted false and shows the denial toast.
        for (int result : grantResults) {
          allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted)
        {
          showToast("Permission Granted Successfully");
        }
        else
        {

          showToast("You have forcefully denied some of the required permissions " +
            "for this action.");
        }
        break;
    }
  }
}
