package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** Drawer item 8: the version check, and the download of a newer version. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {
    @Test
    public void anEqualVersionShowsTheLatestVersionToastANewerOneIsDownloaded() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        host.clickDrawerItem(7);
        assertEquals("در حال بررسی نسخه نرم افزار...", AppHost.lastToast());
        host.runUntil(() -> AppHost.lastToast().equals("شما آخرین نسخه را دارید"), "the version check");

        WebService.exec(server, "Update tblVersion Set FldVersion = '1.1'");
        File apk = new File(AppHost.app().getFilesDir(), "Priterex.Zomorod.Marashi.apk");
        host.clickDrawerItem(7);
        host.runUntil(apk::exists, "the new version's file");
        assertEquals("1.1", mcode._newversion);
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("Marashi.apk"));
        server.stop();
    }
}
