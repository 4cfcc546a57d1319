/*
 * Stand-in for PhotoPicker (me.iwf.photopicker, not served by Maven Central), written from this
 * app's caller: builder()...start(activity, requestCode) lets the user pick photos with Android's
 * own image picker (through PhotoPickerActivity, which copies the picked images to files) and
 * delivers RESULT_OK with the file paths as a String ArrayList under KEY_SELECTED_PHOTOS.
 * The system picker decides itself whether it offers the camera and has no separate preview, so
 * setShowCamera and setPreviewEnabled change nothing; setShowGif(false) leaves GIFs out.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_PHOTO_COUNT = "PHOTO_COUNT";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int mPhotoCount = 9;
        private boolean mShowGif;

        /** The most photos that may be picked. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPhotoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            mShowGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /** Opens the picker; the result comes to activity.onActivityResult with requestCode. */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_PHOTO_COUNT, mPhotoCount);
            intent.putExtra(EXTRA_SHOW_GIF, mShowGif);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
