/*
 * Runs the version check from the drawer twice against a local web service. The first run uses the
 * service's version row unchanged and ends on a toast. The second runs after that row is raised to
 * 1.1: it downloads the apk into the shared folder and hands it to Android's installer through an
 * intent, which the test reads from the host's list of outside intents.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
    public void anEqualVersionShowsTheLatestVersionToastANewerOneIsDownloadedAndOfferedToTheInstaller() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        // Index 7 is the drawer's eighth item; the first toast is shown as soon as the check
        // starts.
        host.clickDrawerItem(7);
        assertEquals("در حال بررسی نسخه نرم افزار...", AppHost.lastToast());
        host.runUntil(() -> AppHost.lastToast().equals("شما آخرین نسخه را دارید"), "the version check");

        WebService.exec(server, "Update tblVersion Set FldVersion = '1.1'");
        File apk = new File(starter._shared, "Priterex.Zomorod.Marashi.apk");
        host.clickDrawerItem(7);
        host.runUntil(() -> !host.outside.isEmpty(), "the installer's intent");
        assertEquals("1.1", mcode._newversion);
        // The file holds the body the service sent for the download, saved under the package name
        // plus .apk.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("Marashi.apk"));
        // The updater asks Android to install the downloaded file, through the app's FileProvider.
        Intent install = host.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://Priterex.Zomorod.Marashi.provider/shared/Priterex.Zomorod.Marashi.apk", install.getDataString());
        // The flag is masked out, so other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        server.stop();
    }
}
