/* Stand-in for Hitex's B4A Glide wrapper (com.glide.Hitex_Glide): a small synchronous image loader over BitmapFactory. */
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Load(ba, dir, file).Apply(getRequestOptions().Placeholder(bitmap)).Into(imageView) decodes the file
 * at once, scaled down to about the view's size, and shows it; when the file is missing or does not
 * decode, the placeholder is shown (or nothing, without one).
 */
public class Hitex_Glide {
    public RequestOptions getRequestOptions() {
        return new RequestOptions();
    }

    public RequestBuilder Load(BA ba, String dir, String fileName) {
        return new RequestBuilder(dir == null || dir.length() == 0 ? new File(fileName) : new File(dir, fileName));
    }

    public static class RequestOptions {
        Bitmap placeholder;

        public RequestOptions Placeholder(CanvasWrapper.BitmapWrapper bitmap) {
            placeholder = bitmap == null ? null : bitmap.getObjectOrNull();
            return this;
        }
    }

    public static class RequestBuilder {
        private final File file;
        private RequestOptions options = new RequestOptions();

        RequestBuilder(File file) {
            this.file = file;
        }

        public RequestBuilder Apply(RequestOptions options) {
            this.options = options;
            return this;
        }

        public void Into(ImageViewWrapper imageView) {
            ImageView v = imageView.getObject();
            Bitmap b = file.isFile() ? decode(file.getPath(), v) : null;
            v.setImageBitmap(b != null ? b : options.placeholder);
        }

        private static Bitmap decode(String path, ImageView v) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            int w = v.getWidth() > 0 ? v.getWidth() : v.getLayoutParams() != null ? v.getLayoutParams().width : 0;
            int h = v.getHeight() > 0 ? v.getHeight() : v.getLayoutParams() != null ? v.getLayoutParams().height : 0;
            if (w <= 0 || h <= 0)
                w = h = 1024;
            int sample = 1;
            while (o.outWidth / (sample * 2) >= w && o.outHeight / (sample * 2) >= h)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, o);
        }
    }
}
