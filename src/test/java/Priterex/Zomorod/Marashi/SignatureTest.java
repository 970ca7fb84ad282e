/*
 * Drives the signature screen end to end. A local web service is started, the app is activated and
 * loaded with data, and invoices are seeded before an invoice's details are opened. A three-point
 * stroke is then drawn on the panel with raw touch events, and after saving, the written sign.png
 * is decoded and checked pixel by pixel.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import webservice.ServiceStandIn;

/** The details' sign button: the rep signs on the panel, and saving writes sign.png and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    /**
     * Down time and event time are the same uptime, so each event stands alone, and the panel
     * receives it only through dispatchTouchEvent.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void aStrokeOnThePanelIsSavedAsSignPng() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        WebService.receiveData(host);
        Invoices.seed();
        act_riz_faktor riz = InvoiceDetailsTest.open(host, false, 1);

        Invoices.imageButtons(riz).get(1).performClick();
        host.run(500);
        act_signature sign = (act_signature) host.top();
        assertEquals("ذخیره امضا", sign._btnsave.getText());
        View pad = sign._pnlsign.getObject();
        // The stroke runs from (20,20) to (100,60) to (180,20); on the first segment y rises 0.5
        // per x, so x = 60 gives y = 40, the pixel checked as black below, while (20,60) lies off
        // the stroke.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 60);
        touch(pad, MotionEvent.ACTION_UP, 180, 20);
        sign._btnsave.getObject().performClick();
        host.settle();

        assertTrue(host.top() instanceof act_riz_faktor);
        File png = new File(AppHost.app().getFilesDir(), "sign.png");
        Bitmap b = BitmapFactory.decodeFile(png.getPath());
        // The saved image keeps the panel's width, so its pixel coordinates match the touch
        // coordinates.
        assertEquals(sign._pnlsign.getWidth(), b.getWidth());
        assertEquals(Color.BLACK, b.getPixel(60, 40));
        assertEquals(Color.WHITE, b.getPixel(20, 60));
        s.stop();
    }
}
