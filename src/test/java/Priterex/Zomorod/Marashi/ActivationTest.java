package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import webservice.ServiceStandIn;

/** Activation against the web service, and receiving data only once active. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Test
    public void receivingBeforeActivationShowsTheInactiveMessageThenActivationStoresCodeNameAndState() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        host.clickDrawerItem(2);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("نرم افزار فعال نیست", shadowOf(d).getMessage().toString());
        assertEquals(0, WebService.count("TblKala"));

        WebService.activate(host);
        assertEquals("4455", WebService.setting("FldCodeMoshtari"));
        assertEquals("device-7", WebService.setting("FldTokenId"));
        assertEquals("با موفقیت اعمال شد", AppHost.lastToast());
        server.stop();
    }
}
