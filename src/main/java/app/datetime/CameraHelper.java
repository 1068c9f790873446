package app.datetime;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CameraHelper {
    public String lastImageUri;

    public CameraHelper(Context context) {
        lastImageUri = "";
    }

    // Downscales the image to at most 700px per side, applies EXIF rotation and saves it as JPEG.
    public final String resizeAndSaveImage(Activity activity, String imageUri) {
        Uri uri = Uri.parse(imageUri);
        // A content Uri is mapped to a file path through MediaStore's DATA column; when the query
        // gives no cursor, the Uri's own path is used instead.
        Cursor cursor = activity.getContentResolver()
                .query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(idx);
            cursor.close();
        }
        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        // Bounds-only pass: outWidth and outHeight are filled without decoding any pixels, so bmp
        // stays null here.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        float maxHeight = 700f;
        float maxWidth = 700f;
        float imgRatio = (float) actualWidth / actualHeight;
        int newWidth;
        int newHeight;

        // Only images over 700px on some side shrink: the longer side becomes 700 and the other
        // keeps the aspect ratio, e.g. 4000x3000 gives 700x525, 3000x4000 gives 525x700, and a
        // square gives 700x700.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < 1) {
                newWidth = (int) (maxHeight / actualHeight * actualWidth);
                newHeight = (int) maxHeight;
            } else if (imgRatio > 1) {
                newHeight = (int) (maxWidth / actualWidth * actualHeight);
                newWidth = (int) maxWidth;
            } else {
                newHeight = (int) maxHeight;
                newWidth = (int) maxWidth;
            }
        } else {
            newWidth = actualWidth;
            newHeight = actualHeight;
        }
        int inSampleSize = 1;
        if (actualHeight > newHeight || actualWidth > newWidth) {
            int heightRatio = Math.round((float) actualHeight / (float) newHeight);
            int widthRatio = Math.round((float) actualWidth / (float) newWidth);
            if (heightRatio < widthRatio) {
                inSampleSize = heightRatio;
            } else {
                inSampleSize = widthRatio;
            }
        }
        // The loop below raises the sample until the decoded pixels are at most twice the
        // target's. For 4000x3000 both ratios round 5.71 to 6, and 12,000,000/36 = 333,333 is
        // already under 700*525*2 = 735,000, so 6 stays.
        float totalPixels = (float) (actualWidth * actualHeight);
        float totalReqPixelsCap = (float) (newWidth * newHeight * 2);
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) inSampleSize++;
        options.inSampleSize = inSampleSize;
        // The decoder rounds the sample size down to a power of two, so the real decode of
        // 4000x3000 with a sample of 6 yields 1000x750.
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            bmp = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        Bitmap scaledBitmap = null;
        try {
            // An unreadable file leaves the bounds at -1, which gives a non-positive target and an
            // empty-string result.
            if (newWidth <= 0 || newHeight <= 0) {
                return "";
            }
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // These ratios use the decoded size read back from options, so the scale fits that bitmap
        // exactly: 700/1000 and 525/750 both give 0.7.
        float ratioX = newWidth / (float) options.outWidth;
        float ratioY = newHeight / (float) options.outHeight;
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(
                bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(
                        Paint.FILTER_BITMAP_FLAG
                )
        );
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // EXIF values 6, 3 and 8 need 90, 180 and 270 degree clockwise turns to display
            // upright; any other value leaves the matrix as identity and the bitmap unrotated.
            if (orientation == 6) {
                matrix.postRotate(90f);
            } else if (orientation == 3) {
                matrix.postRotate(180f);
            } else if (orientation == 8) {
                matrix.postRotate(270f);
            }
            scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,
                    true
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The output reuses the source's file name, so processing the same source again replaces
        // the earlier result.
        String filename = path.substring(path.lastIndexOf("/") + 1);
        String outPath = getImageOutputPath(filename);
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was written, so no path is returned and the camera screen asks to try again.
            return null;
        }
        return outPath;
    }

    /**
     * Locale.ENGLISH keeps the timestamp in ASCII digits, and two calls within the same second
     * give the same name. Only the folder is created, not the file, and any exception returns null
     * with lastImageUri unchanged.
     */
    public final File createImageFile() {
        File image;
        try {
            String imageFileName = "PIC_" + new SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.ENGLISH
            ).format(
                    new Date()
            ) + ".jpeg";
            File storageDir = new File(Environment.getExternalStorageDirectory(), "AcmeWorkEmployee");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            image = new File(storageDir.getAbsolutePath(), imageFileName);

            lastImageUri = String.format("file://%s", image.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            image = null;
        }
        return image;
    }

    /**
     * listFiles gives null for a plain file, which is then deleted directly, while directories are
     * emptied depth-first. The result comes only from the last delete, so a missing path or a
     * directory that kept a child gives false.
     */
    public final boolean deleteRecursive(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return path.delete();
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursive(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return path.delete();
    }

    /**
     * Creates the folder when absent and deletes any file already at the returned path.
     */
    public final String getImageOutputPath(String fileName) {
        File storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = storageDir.getAbsolutePath() + "/AcmeWork";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        path = folder.getAbsolutePath();
        File file = new File(path, fileName);
        if (file.exists()) {
            file.delete();
        }
        return file.getAbsolutePath();
    }

    public final void dispatchCameraIntent(Context activity, int cameraRequest) {
        // If either permission is missing, both are requested with code 0 and nothing launches, so
        // the caller must call again after the grant. The context must be an Activity for the
        // casts.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                    (Activity) activity, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 0
            );
        } else {


            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (photoFile != null) {
                    // The camera app writes the photo to the file behind this FileProvider Uri,
                    // and the result comes back to the activity under cameraRequest.
                    Uri photoURI = FileProvider.getUriForFile(
                            activity,
                            "com.dortato.supervisor.provider",
                            photoFile
                    );
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    ((Activity) activity).startActivityForResult(intent, cameraRequest);
                }
            }
        }
    }
}
