/* Stand-in for B4A's core library (anywheresoftware.b4a.objects.drawable.CanvasWrapper): its Bitmap type. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class RectWrapper extends AbsObjectWrapper<android.graphics.Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new android.graphics.Rect(left, top, right, bottom));
        }
    }

    /**
     * B4A's Bitmap loads files with Initialize; this stub has none.
     */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
