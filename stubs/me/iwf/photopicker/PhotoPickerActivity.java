/*
 * Part of the PhotoPicker stand-in (me.iwf.photopicker, not served by Maven Central): a screenless
 * activity that opens Android's image picker (ACTION_GET_CONTENT, image/*), copies each picked
 * image (at most the requested count) to a file in the cache dir and returns RESULT_OK with their
 * paths under PhotoPicker.KEY_SELECTED_PHOTOS; RESULT_CANCELED when nothing was picked or no
 * picker exists. Needs <activity android:name="me.iwf.photopicker.PhotoPickerActivity" /> in the
 * manifest.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs once per pick: onCreate sends the system picker request, unless the activity is being
 * recreated, and onActivityResult turns the returned URIs into cached file paths, sets the result
 * and finishes.
 */
public class PhotoPickerActivity extends Activity {

    private static final String TAG = "PhotoPicker";
    private static final int REQUEST_PICK = 1;

    private int mPhotoCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotoCount = Math.max(1, getIntent().getIntExtra(PhotoPicker.EXTRA_PHOTO_COUNT, 1));
        if (savedInstanceState != null) {
            return; // the system picker is already open
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mPhotoCount > 1 && Build.VERSION.SDK_INT >= 18) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (!getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false) && Build.VERSION.SDK_INT >= 19) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no image picker", e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            for (Uri uri : pickedUris(data)) {
                // The system picker takes no maximum, so picks beyond the requested count are
                // dropped here without notice, whereas the library's own picker stops the user
                // from choosing more.
                if (paths.size() >= mPhotoCount) {
                    break;
                }
                File file = copyToFile(uri, paths.size());
                if (file != null) {
                    paths.add(file.getPath());
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = Build.VERSION.SDK_INT >= 16 ? data.getClipData() : null;
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the picked content to cache/photopicker/; null when it cannot be read. */
    private File copyToFile(Uri uri, int index) {
        // A file URI is returned as it is, not copied into the cache dir.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String ext = null;
        try {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        } catch (RuntimeException e) {
            // a provider that cannot name the type: the file gets .jpg
        }
        File dir = new File(getCacheDir(), "photopicker");
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
