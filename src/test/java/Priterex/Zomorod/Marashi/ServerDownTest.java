/*
 * Activates while the server runs, stops it, then starts a receipt from drawer index 2 so the
 * request fails. The progress dialog must show at once and be hidden after the error toast, and no
 * update date may be recorded.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import webservice.ServiceStandIn;

/** With the server down, receiving data shows the connection error and hides its progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class ServerDownTest {
    @Test
    public void receivingWithTheServerDownShowsTheConnectionErrorAndHidesTheProgress() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        s.stop();
        host.clickDrawerItem(2);
        // Read right after the click, before the host runs, so this is the receipt's own dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("در حال دریافت اطلاعات...", shadowOf(progress).getMessage().toString());
        host.runUntil(() -> AppHost.lastToast().equals("خطا در ارتباط با سرور"), "the connection error");
        assertFalse(progress.isShowing());
        // FldDateUpdate stays empty after the failure.
        assertEquals("", WebService.setting("FldDateUpdate"));
    }
}
