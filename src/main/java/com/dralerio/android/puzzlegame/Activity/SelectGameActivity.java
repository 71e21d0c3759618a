/*
 * Lets the player choose the puzzle picture: the bundled category set, a gallery image, a new
 * camera photo or a random image from the device's media store. Each non-standard source that
 * yields a bitmap ends in openDifficultySelection, which stores the picture as Base64 PNG text in
 * preferences, records its source and opens DifficultyLevelActivity. For the camera,
 * createImageFile sets cameraImagePath, the capture returns on request code 100, and
 * handleCameraResult and decodeRotated read that path; the gallery returns on request code 200.
 * Pictures are centre-cropped to a square and scaled to 512 pixels wide before saving.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.PicturePuzzle;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.LabeledValue;
import com.dralerio.android.puzzlegame.utils.ExifUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class SelectGameActivity extends CategoryActivity {
    /**
     * Set by createImageFile as a file: URI string; read after capture to load the photo and its
     * EXIF orientation.
     */
    private String cameraImagePath;
    @BindView(R.id.button_standard)
    Button buttonStandard;
    @BindView(R.id.button_gallery)
    Button buttonGallery;
    @BindView(R.id.button_camera)
    Button buttonCamera;
    @BindView(R.id.button_random)
    Button buttonRandom;
    @BindView(R.id.imgTest)
    ImageView imgTest;

    @BindView(R.id.button_selectGame)
    Button buttonSelectGame;

    ArrayList<String> imagePaths;
    private Bitmap currentBitmap;
    Handler handler;

    private ArrayList<LabeledValue> categories;
    PreferenceStore preferences;
    /**
     * Becomes imageFromCamera, imageFromGallery or imageFromRandom and is passed to
     * openDifficultySelection.
     */
    private String pictureSource = "";
    /**
     * Holds the last random pick so it can be recycled before the next decode.
     */
    private Bitmap selectedBitmap = null;
    /**
     * True for two seconds after a first Back press; see onBackPressed.
     */
    boolean exitPending = false;
    private int randomIndex;
    private String randomImagePath;
    private Uri cameraUri;
    private final int imageSize = 400;

    /**
     * Returns an upright bitmap and also stores it in currentBitmap, turned as the EXIF orientation
     * of the camera's photo at cameraImagePath asks. Any rotation other than 0, 90, 180 or 270
     * leaves the image as decoded.
     */
    private Bitmap decodeRotated(byte[] data) {
        // Only logged; it does not affect decoding.
        final double density = getResources().getDisplayMetrics().density;
        Log.i("density", "density" + density);
        // data is a PNG made from the photo, with no orientation of its own: it is read from the photo.
        int rotation = ExifUtils.getOrientation(Uri.parse(cameraImagePath).getPath());
        // Decoded before the switch so the rotation cases have a source bitmap; the 0 case decodes
        // the same bytes a second time.
        currentBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        switch (rotation) {
            case 0:
                currentBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                break;
            case 90:
                currentBitmap = TransformationUtils.rotateImage(currentBitmap, 90);
                break;
            case 180:
                currentBitmap = TransformationUtils.rotateImage(currentBitmap, 180);
                break;
            case 270:
                currentBitmap = TransformationUtils.rotateImage(currentBitmap, 270);
                break;
        }
        return currentBitmap;
    }

    /**
     * Returns null when createImageFile throws, and the caller then skips the camera launch.
     */
    private Uri createImageUri(int REQUEST_TAKE_PHOTO) {
        Uri photoURI = null;
        try {
            File photoFile = createImageFile();
            // The authority is the package name plus ".provider", so it has to match a
            // FileProvider registered under that name; the content URI lets the camera app write
            // into the file.
            photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return photoURI;
    }


    /**
     * Hands the category list to the application object rather than the Intent, then finishes so
     * this screen leaves the back stack.
     */
    private void startStandardGame(ArrayList<LabeledValue> categories) {
        Intent intent = new Intent(this, StandardActivity.class);
        ((PicturePuzzle) getApplication()).setCategories(categories);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectgame);
        ButterKnife.bind(this);
        setupViews();
    }

    private void loadImagePaths() {
        imagePaths = new ArrayList<String>();
        final String[] columns = {MediaStore.Images.Media.DATA};
        final String orderBy = "";

        // An empty selection with no arguments matches every image row; only the file path column
        // is read.
        Cursor imageCursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "", null, orderBy);

        // An empty result leaves imagePaths empty, which loadRandomPicture reports as an invalid
        // image.
        if (imageCursor.moveToFirst()) {
            int data = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                imagePaths.add(imageCursor.getString(data));
            } while (imageCursor.moveToNext());
        }
    }

    private void setupViews() {
        final Typeface typeface=getTypeface();
        buttonStandard.setTypeface(typeface);
        buttonGallery.setTypeface(typeface);
        buttonCamera.setTypeface(typeface);
        buttonRandom.setTypeface(typeface);
        buttonSelectGame.setTypeface(typeface);
        handler = new Handler();
        categories = createCategoryItems();
        preferences = new PreferenceStore(this);
        // The first-time load marked by the splash screen fills the Categories table once.
        if (Boolean.TRUE.equals(preferences.getHandleFirstTimeLoad())) {
            saveCategoryLevels();
            preferences.putBooleanObject("handlefirsttimeload", false);
        }
        layoutManager = new LinearLayoutManager(this);
    }

    private LinearLayoutManager layoutManager;

    @Override
    protected void onSetupComplete() {
        // Request code 100 is what onActivityResult matches to treat the result as a camera photo.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraUri = createImageUri(1);
        // If no URI could be made, nothing is launched and no message is shown.
        if (cameraUri!=null) {
            // With EXTRA_OUTPUT set, the camera writes the full image to that file, which is why
            // the result is read from cameraImagePath and not from the returned Intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(cameraIntent, 100);
        }
    }

    private void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 200 routes the chosen image to the gallery branch of onActivityResult.
        startActivityForResult(
                Intent.createChooser(intent, "Select Picture"), 200);
    }

    private void loadRandomPicture() {
        // Set before the empty check, so it changes even when no picture is opened.
        pictureSource = "imageFromRandom";
        if (imagePaths.isEmpty()) {
            showToast(getString(R.string.error_Invalid_Image));
            return;
        }
        pickRandomPath();
        if (selectedBitmap != null) {
            // Frees the previous random bitmap's pixels before the next decode; the old object
            // must not be drawn after this.
            selectedBitmap.recycle();
        }
        // decodeFile returns null for a missing or unreadable file, handled below with a toast.
        selectedBitmap = BitmapFactory.decodeFile(randomImagePath);

        if (selectedBitmap != null) {
            selectedBitmap = cropToSquare(selectedBitmap);
            openDifficultySelection(selectedBitmap, pictureSource);
        } else {
            showToast(getString(R.string.error_Invalid_Image));
        }
    }

    private void pickRandomPath() {
        // nextInt(size) gives 0 to size - 1, e.g. 0 to 4 for five paths; the caller has already
        // ruled out an empty list, where nextInt would throw.
        randomIndex = new Random().nextInt(imagePaths.size());
        randomImagePath = imagePaths.get(randomIndex);
    }

    private File createImageFile() throws IOException {
        // createTempFile adds random characters between the timestamped prefix and ".jpg", so two
        // photos in the same second still get different names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File outDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicturePuzzle");
        if (!outDir.exists()) {
            if (!outDir.mkdirs()) {
                Log.d("PicturePuzzle", "Oops! Failed create " + "PicturePuzzle" + " directory");
                throw new IOException("Failed to create " + outDir);
            }
        }
        File image = File.createTempFile(imageFileName, ".jpg", outDir);
        // The "file:" prefix makes it a URI string; Uri.parse(...).getPath() later turns it back
        // into this absolute path.
        cameraImagePath = "file:" + image.getAbsolutePath();
        return image;
    }

    @OnClick({R.id.button_standard, R.id.button_gallery, R.id.button_camera, R.id.button_random})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_standard:
                startStandardGame(categories);
                break;
            case R.id.button_gallery:
                // Gallery, camera and random picks go ahead only when ensureStoragePermissions
                // returns true.
                if (ensureStoragePermissions()) {
                    openGalleryPicker();
                }
                break;
            case R.id.button_camera:
                if (ensureStoragePermissions()) {
                    onSetupComplete();
                }
                break;
            case R.id.button_random:
                if (ensureStoragePermissions()) {
                    // The image list is rebuilt on each press, so photos added since the last
                    // press are included.
                    loadImagePaths();
                    loadRandomPicture();
                }
                break;
        }
    }


    private void handleCameraResult() {
        try {
            Uri imageUri = Uri.parse(cameraImagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of each dimension, e.g. a 4000 x 3000 photo becomes 500 x 375
            // before cropping.
            options.inSampleSize = 8;
            currentBitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
            pictureSource = "imageFromCamera";
            currentBitmap = cropToSquare(currentBitmap);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG ignores the quality value and is lossless, so the bytes passed to decodeRotated
            // carry the cropped image unchanged.
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // Rotation runs after the crop, so it turns a square and keeps its size.
            currentBitmap = decodeRotated(bytes.toByteArray());
            imgTest.setImageBitmap(currentBitmap);
            openDifficultySelection(currentBitmap, pictureSource);
        } catch (NullPointerException e) {
            // Catches the case where decodeFile returned null and cropToSquare then dereferenced
            // it; the user sees an invalid-image toast.
            e.printStackTrace();
            showToast(getString(R.string.error_Invalid_Image));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // A cancelled capture (any code other than RESULT_OK) is ignored without a message.
            if (resultCode == RESULT_OK) {
                handleCameraResult();
            }
        } else if (requestCode == 200) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                try {
                    // Loads the full-size image from the content URI; an IOException from the
                    // resolver falls to the catch below.
                    Bitmap galleryBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(),
                            data.getData());
                    if (galleryBitmap != null) {
                        pictureSource = "imageFromGallery";
                        openDifficultySelection(cropToSquare(galleryBitmap), pictureSource);
                    } else {
                        showToast(getString(R.string.error_Invalid_Image));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.error_Invalid_Image));
                }

            }
        }
    }


    public Bitmap cropToSquare(Bitmap bitmap) {

        Bitmap croppedBitmap;
        // Crops the centred square whose side is the shorter dimension; e.g. 1200 x 800 starts at
        // x = 600 - 400 = 200 and keeps 800 x 800.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            croppedBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(),
                    bitmap.getHeight()

            );
        } else {
            croppedBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(),
                    bitmap.getWidth()
            );
        }

        // Scales to 512 wide with the height scaled by the same factor; an 800 x 800 crop becomes
        // 512 x 512.
        croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, 512, (int)(croppedBitmap.getHeight()*(512.0/croppedBitmap.getWidth())), true);

        return croppedBitmap;
    }

    public void openDifficultySelection(Bitmap capturedImage,String pictureSource){

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        capturedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // The picture travels as Base64 text in the "selectedPicture" preference rather than as an
        // Intent extra.
        String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        preferences.storeString("selectedPicture", encodedImage);
        preferences.writeString("",pictureSource);
        Log.i("capturedImage", "capturedImage" + capturedImage);
        startActivity(new Intent(this, DifficultyLevelActivity.class));
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back exits only if pressed again within 2000 ms: a press at 0 s arms exitPending and
        // shows the hint, a press at 1.5 s finishes, and one at 2.5 s just shows the hint again.
        if (exitPending) {
            finish();
        } else {
            exitPending = true;
            showToast("Please click BACK again to exit");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }


}
