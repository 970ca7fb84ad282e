/*
 * Tests activation in Robolectric against a web service started by WebService.start. Before any
 * request, and again while the request waits for approval, drawer item 2 shows the inactive
 * message and TblKala stays empty. After approval, the test checks the stored state, the customer
 * code and the device token.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import webservice.ServiceStandIn;

/** Activation against the web service, which the company approves, and receiving data only once active. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Test
    public void receivingBeforeActivationOrWhileItIsPendingShowsTheInactiveMessageThenTheApprovedStateIsStored() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        // Drawer index 2 is the receive action here; while the app is not active it only opens a
        // dialog.
        host.clickDrawerItem(2);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("نرم افزار فعال نیست", shadowOf(d).getMessage().toString());
        assertEquals(0, WebService.count("TblKala"));

        // The request stays pending until the company approves it: not active, and nothing received.
        WebService.request(host);
        assertEquals("4455", WebService.setting("FldCodeMoshtari"));
        assertEquals("غیرفعال", WebService.readState(host));
        host.clickDrawerItem(2);
        // A new dialog must appear for the second click, not just the first one staying the
        // latest.
        assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("نرم افزار فعال نیست", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, WebService.count("TblKala"));

        WebService.approve(server);
        assertEquals("فعال", WebService.readState(host));
        assertEquals("1", WebService.setting("FldVaziat"));
        // "device-7" is the ANDROID_ID that AppHost.launch writes, so the token stored is the
        // device's id.
        assertEquals("device-7", WebService.setting("FldTokenId"));
        server.stop();
    }
}
