/*
 * Stand-in for the SignatureCapture code module of the B4A examples, which B4A compiles into the
 * app's package: a finger draws lines on a bitmap; Clear whitens it, Save writes it as PNG.
 */
package Priterex.Zomorod.Marashi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class signaturecapture {
private static signaturecapture mostCurrent = new signaturecapture();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * What one signature pad holds. The caller sets Bitmap and Canvas (a Canvas over that Bitmap) and,
 * optionally, Panel: the view that shows the bitmap, invalidated after each change.
 */
public static class _signaturedata {
    public boolean IsInitialized;
    public Canvas Canvas;
    public Bitmap Bitmap;
    public Paint Paint;
    public View Panel;
    public float px;
    public float py;

    /** A black, 3 pixel wide, round-ended pen. */
    public void Initialize() {
        IsInitialized = true;
        Paint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        Paint.setColor(Color.BLACK);
        Paint.setStrokeWidth(3);
        Paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        px = 0;
        py = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

public static String  _process_globals() throws Exception{
return "";
}
/** ACTION_DOWN starts a stroke at (x, y); ACTION_MOVE and ACTION_UP draw from the last point to it. */
public static String  _panel_touch(BA _ba,_signaturedata _sd,int _action,float _x,float _y) throws Exception{
if (_action != MotionEvent.ACTION_DOWN) {
    _sd.Canvas.drawLine(_sd.px, _sd.py, _x, _y, _sd.Paint);
    if (_sd.Panel != null)
        _sd.Panel.invalidate();
}
_sd.px = _x;
_sd.py = _y;
return "";
}
public static String  _clear(BA _ba,_signaturedata _sd) throws Exception{
_sd.Canvas.drawColor(Color.WHITE);
if (_sd.Panel != null)
    _sd.Panel.invalidate();
return "";
}
/** Writes the bitmap to dir/name as PNG. */
public static String  _save(BA _ba,_signaturedata _sd,String _dir,String _name) throws Exception{
OutputStream out = new FileOutputStream(new File(_dir, _name));
try {
    _sd.Bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
} finally {
    out.close();
}
return "";
}
}
