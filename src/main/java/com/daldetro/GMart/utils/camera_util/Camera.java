package com.daldetro.GMart.utils.camera_util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes one photo with the device's camera app and hands it back as a Bitmap.
 *
 * takePicture() starts MediaStore.ACTION_IMAGE_CAPTURE with an output file under the app's files
 * directory, shared through the FileProvider whose authority is "&lt;packageName&gt;.imageprovider"
 * (its paths are res/xml/provider_paths). When the activity gets RESULT_OK for
 * {@link #REQUEST_TAKE_PHOTO}, {@link #getCameraBitmap()} decodes that file, turns it upright
 * from its EXIF orientation if asked to, scales it down to the configured height, writes it back
 * to the file in the configured format and quality, and returns it. deleteImage() removes the
 * file.
 */
public class Camera {

    /**
     * Request code of the capture; the builder sets it to the code given to
     * setTakePhotoRequestCode, so onActivityResult can compare against it.
     */
    public static int REQUEST_TAKE_PHOTO = 1234;

    private static final String AUTHORITY_SUFFIX = ".imageprovider";

    private final Activity activity;
    private final String directory;
    private final String name;
    private final String imageFormat;
    private final int compression;
    private final int imageHeight;
    private final boolean resetToCorrectOrientation;

    private File imageFile;
    private Bitmap cameraBitmap;

    private Camera(Builder builder, Activity activity) {
        this.activity = activity;
        this.directory = builder.directory;
        this.name = builder.name;
        this.imageFormat = builder.imageFormat;
        this.compression = builder.compression;
        this.imageHeight = builder.imageHeight;
        this.resetToCorrectOrientation = builder.resetToCorrectOrientation;
    }

    /**
     * Opens the camera app. The result arrives in the activity's onActivityResult with
     * REQUEST_TAKE_PHOTO.
     *
     * @throws IllegalAccessException when the output file cannot be created or shared, or no
     *                                camera app is installed
     */
    public void takePicture() throws IllegalAccessException {
        File file;
        Uri photoUri;
        try {
            file = createImageFile();
            photoUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + AUTHORITY_SUFFIX, file);
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: the file lies outside the FileProvider's paths.
            throw accessException("Unable to create the image file", e);
        }
        imageFile = file;
        // A new capture replaces the previous picture.
        cameraBitmap = null;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            throw accessException("No camera app found", e);
        }
    }

    /**
     * The captured picture, upright and scaled to the configured height; null when no picture was
     * taken or the file holds no image. Decoded once per capture.
     */
    public Bitmap getCameraBitmap() {
        if (cameraBitmap != null && !cameraBitmap.isRecycled()) {
            return cameraBitmap;
        }
        if (imageFile == null || !imageFile.exists() || imageFile.length() == 0) {
            return null;
        }
        cameraBitmap = decodeResizeAndSave(imageFile);
        return cameraBitmap;
    }

    /**
     * Deletes the picture file, if one was taken. A bitmap already handed out stays usable.
     */
    public void deleteImage() {
        if (imageFile != null && imageFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            imageFile.delete();
        }
    }

    private File createImageFile() throws IOException {
        File folder = new File(activity.getFilesDir(), directory);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, name + "." + imageFormat);
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        return file;
    }

    private Bitmap decodeResizeAndSave(File file) {
        String path = file.getAbsolutePath();

        // Bounds first, so a large camera photo is subsampled while decoding instead of being
        // loaded at full size.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int rotation = resetToCorrectOrientation ? readRotation(path) : 0;
        // After a quarter turn the stored width becomes the height.
        int uprightHeight = (rotation == 90 || rotation == 270) ? bounds.outWidth : bounds.outHeight;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(uprightHeight, imageHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        int height = (rotation == 90 || rotation == 270) ? bitmap.getWidth() : bitmap.getHeight();
        if (imageHeight > 0 && height > imageHeight) {
            float scale = (float) imageHeight / height;
            matrix.postScale(scale, scale);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
            }
            bitmap = transformed;
        }

        // The file is rewritten with the upright, scaled picture, so it matches the bitmap.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat(), compression, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap.CompressFormat compressFormat() {
        String format = imageFormat.toLowerCase();
        if (format.equals("png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (format.equals("webp")) {
            //noinspection deprecation
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private static int readRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The largest power of two that keeps the decoded height at or above the target.
     */
    private static int sampleSize(int sourceHeight, int targetHeight) {
        int sample = 1;
        if (targetHeight <= 0) {
            return sample;
        }
        while (sourceHeight / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static IllegalAccessException accessException(String message, Exception cause) {
        IllegalAccessException exception = new IllegalAccessException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Collects the settings of a Camera; build(activity) makes it.
     */
    public static class Builder {
        private boolean resetToCorrectOrientation = false;
        private int takePhotoRequestCode = REQUEST_TAKE_PHOTO;
        private String directory = "camera";
        private String name = "img_" + System.currentTimeMillis();
        private String imageFormat = "jpeg";
        private int compression = 75;
        private int imageHeight = 1000;

        /** Turn the picture upright from its EXIF orientation. */
        public Builder resetToCorrectOrientation(boolean reset) {
            this.resetToCorrectOrientation = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.takePhotoRequestCode = requestCode;
            return this;
        }

        /** Folder under the app's files directory; nested folders such as "a/b" are allowed. */
        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        /** File name without extension. */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /** "jpeg" (or "jpg"), "png" or "webp"; also the file extension. */
        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        /** Quality 0..100 used when the picture is written back. */
        public Builder setCompression(int compression) {
            this.compression = Math.max(0, Math.min(100, compression));
            return this;
        }

        /** Height in pixels the picture is scaled down to; smaller pictures are kept as they are. */
        public Builder setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            return this;
        }

        public Camera build(Activity activity) {
            REQUEST_TAKE_PHOTO = takePhotoRequestCode;
            return new Camera(this, activity);
        }
    }
}
