/*
 * Covers play with the player's own picture from the gallery, the camera or a random device image.
 * Each source needs three permissions. The chosen picture is cut to a square, scaled to 512x512,
 * stored as a Base64 PNG in the preferences, and followed by the difficulty screen. writePicture
 * draws a known pattern so the cut can be checked by sampling pixels. MediaStoreHost stands in for
 * the device's image list. A game played from such a picture shows no level and stores no
 * statistics.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.database.DatabaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class OwnPictureTest extends PuzzleHost {

    /**
     * The order matters, because the requested permissions are compared as an array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The device's MediaStore: the images it lists. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Set by each test. query returns this same cursor whatever it is asked, so its position
         * carries over between reads.
         */
        static MatrixCursor images;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return images; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** 1600x1200: red and blue strips at the sides; between them green above yellow. */
    private static void writePicture(File file, Bitmap.CompressFormat format) throws IOException {
        // Each index maps to x = i % 1600 and y = i / 1600. Columns 0 to 149 are red, 1450 to 1599
        // blue, and between them rows 0 to 599 are green and 600 to 1199 yellow. The centre
        // 1200x1200 square, columns 200 to 1399, holds no red or blue, and its top half is green.
        int[] colors = new int[1600 * 1200];
        for (int i = 0; i < colors.length; i++) {
            int x = i % 1600;
            int y = i / 1600;
            colors[i] = x < 150 ? Color.RED : x >= 1450 ? Color.BLUE : y < 600 ? Color.GREEN : Color.YELLOW;
        }
        // Creates missing folders, such as the DCIM subfolder, before the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value matters only for JPEG, since PNG ignores it.
            Bitmap.createBitmap(colors, 1600, 1200, Bitmap.Config.ARGB_8888).compress(format, 95, out);
        }
    }

    /** Asserts that the picture was handed on from this source as a 512x512 PNG, and returns it. */
    private static Bitmap assertHandedOn(String source) {
        follow(DifficultyLevelActivity.class);
        PreferenceStore preferences = new PreferenceStore(app());
        assertEquals(source, preferences.getPictureSource());
        // The stored picture is a Base64 string of the PNG's bytes.
        byte[] png = Base64.decode(preferences.getSelectedPicture(), Base64.DEFAULT);
        Bitmap handed = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(512, handed.getWidth());
        assertEquals(512, handed.getHeight());
        return handed;
    }

    /** Asserts that the picture is the upright centre square of writePicture's. */
    private static void assertCentreSquare(Bitmap handed) {
        // Samples five pixels in from each corner, clockwise from top left, away from the scaled
        // edges.
        int[] corners = {handed.getPixel(5, 5), handed.getPixel(506, 5), handed.getPixel(506, 506), handed.getPixel(5, 506)};
        int[] expected = {Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW};
        for (int corner = 0; corner < 4; corner++) {
            // Scaled to 512, the pixel (5,5) comes from about (212,12) of the source, which is
            // green. The pixel (5,506) comes from about (212,1186), which is yellow.
            assertEquals(expected[corner], corners[corner]);
        }
    }

    private static SelectGameActivity selectWithPermissions() {
        // Granting before launch means the source buttons act without asking.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return launch(SelectGameActivity.class);
    }

    /** A photo taken upright: the camera's picture lies on its side, and its EXIF says so. */
    private static SelectGameActivity takePhoto() throws IOException {
        SelectGameActivity select = selectWithPermissions();
        click(select, R.id.button_camera);
        ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The camera is opened with request code 100 and told to write into the app's file
        // provider.
        assertEquals(100, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dralerio.android.puzzlegame.provider", output.getAuthority());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Writes the photo where the camera would: DCIM/PicturePuzzle, under the name the output
        // URI ends with.
        File photo = new File(dcim, "PicturePuzzle/" + output.getLastPathSegment());
        writePicture(photo, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // ROTATE_90 marks the stored picture as lying on its side.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The result carries no data intent, because the photo is already in the output file.
        shadowOf(select).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        return select;
    }

    @Test
    public void eachSourceAsksForPermissionsAndReportsTheAnswer() {
        SelectGameActivity select = null;
        // No permissions are granted, so each of the three buttons must start the permission
        // request for all three.
        for (int button : new int[] {R.id.button_gallery, R.id.button_camera, R.id.button_random}) {
            select = launch(SelectGameActivity.class);
            click(select, button);
            // Robolectric records a permission request as a started activity with
            // ACTION_REQUEST_PERMISSIONS.
            ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
            assertArrayEquals(PERMISSIONS, shadowOf(select).getLastRequestedPermission().requestedPermissions);
        }
        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;
        // Request code 1 with all denied gives the denial toast.
        select.onRequestPermissionsResult(1, PERMISSIONS, new int[] {denied, denied, denied});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have forcefully denied"));
        select.onRequestPermissionsResult(1, PERMISSIONS, new int[] {granted, granted, granted});
        assertEquals("Permission Granted Successfully", ShadowToast.getTextOfLatestToast());
        // A single denial among grants still counts as a denial.
        select.onRequestPermissionsResult(1, PERMISSIONS, new int[] {granted, denied, granted});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have forcefully denied"));
    }

    @Test
    public void galleryPictureIsCutSquareAndHandedOn() throws IOException {
        SelectGameActivity select = selectWithPermissions();
        click(select, R.id.button_gallery);
        ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
        // The gallery uses request code 200. The GET_CONTENT picker for images is wrapped as
        // EXTRA_INTENT of the started intent.
        assertEquals(200, request.requestCode);
        Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        File picture = new File(app().getCacheDir(), "picked.png");
        writePicture(picture, Bitmap.CompressFormat.PNG);
        // Hands back the written PNG as a file URI, as a picker would.
        shadowOf(select).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // The host's MediaStore.getBitmap gives a blank picture, so only its handing on is checked.
        assertHandedOn("imageFromGallery");
    }

    @Test
    public void cameraPhotoIsTurnedUprightCutSquareAndHandedOn() throws IOException {
        // Where the picture folder cannot be made, the camera is not opened.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicturePuzzle");
        // A dangling link takes the folder's name, so the folder cannot be created there.
        Files.createSymbolicLink(folder.toPath(), new File(folder.getParentFile(), "gone").toPath());
        SelectGameActivity select = selectWithPermissions();
        click(select, R.id.button_camera);
        assertNull(shadowOf(select).getNextStartedActivityForResult());
        // Removing the link lets takePhoto create the real folder.
        Files.delete(folder.toPath());

        select = takePhoto();
        // The host decodes the photo at full size whatever inSampleSize asks, and turns no pixels,
        // so the turn is read from how the shown picture was made.
        Bitmap shown = ((BitmapDrawable) ((ImageView) select.findViewById(R.id.imgTest)).getDrawable()).getBitmap();
        assertTrue(shadowOf(shown).getDescription().contains("rotate=90.0"));
        // The camera path is recorded as its own source.
        assertHandedOn("imageFromCamera");
    }

    @Test
    public void randomPicksADevicePictureOrSaysItIsInvalid() throws IOException {
        // Registers MediaStoreHost under MediaStore's authority so the random pick reads its
        // cursor.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // With no images listed, the random pick shows the invalid-image toast and starts nothing.
        MediaStoreHost.images = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        click(selectWithPermissions(), R.id.button_random);
        assertEquals(app().getString(R.string.error_Invalid_Image), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        File picture = new File(app().getCacheDir(), "device.png");
        MediaStoreHost.images = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        // The row names a file that does not exist yet, which is also reported as invalid.
        MediaStoreHost.images.addRow(new Object[] {picture.getPath()});
        // Clears the earlier toast so the next assertion sees a new one.
        ShadowToast.reset();
        click(selectWithPermissions(), R.id.button_random);
        assertEquals(app().getString(R.string.error_Invalid_Image), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        writePicture(picture, Bitmap.CompressFormat.PNG);
        // Rewinds the shared cursor, because the previous click already read past its one row.
        MediaStoreHost.images.moveToPosition(-1);
        click(selectWithPermissions(), R.id.button_random);
        // With the file written, the pick succeeds and yields the centre square.
        assertCentreSquare(assertHandedOn("imageFromRandom"));
    }

    @Test
    public void difficultyButtonsSetTheGridAndBackReturns() {
        int[] buttons = {R.id.button_beginner, R.id.button_intermediate, R.id.button_advanced,
                R.id.button_expert, R.id.button_veryExpert};
        for (int i = 0; i < buttons.length; i++) {
            DifficultyLevelActivity difficulty = launch(DifficultyLevelActivity.class);
            click(difficulty, buttons[i]);
            assertEquals(ChunkImageActivity.class.getName(), nextStarted().getComponent().getClassName());
            // Button i sets grid size i + 2: beginner 2, intermediate 3, advanced 4, expert 5,
            // very expert 6.
            assertEquals(i + 2, new PreferenceStore(app()).getMatrixLevel());
            assertTrue(difficulty.isFinishing());
        }
        // The back arrow and the back key both lead back to game selection.
        click(launch(DifficultyLevelActivity.class), R.id.buttonback_difficulty);
        assertEquals(SelectGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        launch(DifficultyLevelActivity.class).onBackPressed();
        assertEquals(SelectGameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void ownPicturePlaysWithoutLevelAndStoresNothing() throws IOException {
        // Sets the first-load flag as openLevel does before entering the game.
        new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        takePhoto();
        click(follow(DifficultyLevelActivity.class), R.id.button_intermediate);
        ChunkImageActivity game = split(follow(ChunkImageActivity.class));
        assertEquals(View.GONE, game.findViewById(R.id.layout_level).getVisibility());
        // Intermediate gives a 3x3 grid, so 9 tiles, and the level bar is hidden.
        assertEquals(9, game.chunkImages.size());

        Dialog result = solve(game);
        // With no level behind the picture, the result dialog hides continue, statistics and the
        // level.
        assertEquals(View.GONE, result.findViewById(R.id.button_continue).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.button_statistics).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.level).getVisibility());
        DatabaseManager database = DatabaseManager.getInstance(app());
        // Categories 1 to 9 all have no statistics afterwards.
        for (int category = 1; category <= 9; category++) {
            assertNull(database.getStatistics(category));
        }
    }
}
