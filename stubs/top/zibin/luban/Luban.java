/*
 * Stand-in for Luban (top.zibin.luban, not served by Maven Central), written from this app's
 * caller: with(context).load(paths).ignoreBy(kb).setCompressListener(l).launch() compresses each
 * image file on a background thread with Android's Bitmap API: decoded with an inSampleSize that
 * brings its longer side to at most MAX_SIDE pixels, written as a JPEG (quality QUALITY) to
 * <cache dir>/luban/. A file not larger than ignoreBy KB, or one whose JPEG would not be smaller,
 * is handed on as it is. onStart, then onSuccess(file) per image or onError(e) for one that cannot
 * be read, all on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreKb;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(List<String> paths) {
            mPaths.addAll(paths);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /** Starts compressing in the background. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> paths = new ArrayList<>(mPaths);
            final OnCompressListener listener = mListener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < paths.size(); i++) {
                        Runnable result;
                        try {
                            final File file = compress(new File(paths.get(i)), i);
                            result = new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(file);
                                    }
                                }
                            };
                        } catch (final Exception e) {
                            result = new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            };
                        }
                        main.post(result);
                    }
                }
            }, "luban").start();
        }

        private File compress(File source, int index) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no such file: " + source);
            }
            if (source.length() <= mIgnoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + source);
            }
            File dir = new File(mContext.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                bitmap.recycle();
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            if (target.length() == 0 || target.length() >= source.length()) {
                target.delete();
                return source;
            }
            return target;
        }
    }
}
