/*
 * Checks that receiving data copies the visitor's settings and every table's rows from the
 * ServiceStandIn server into the local database, and that the stock refresh then updates products
 * only. After the receipt, the server is changed and a local table emptied, so the refresh's
 * effect on each can be told apart.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** Drawer item 3 (receive data) and item 7 (stock refresh) against the web service. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDataTest {
    @Test
    public void receiveDataFillsTheLocalTablesAndTheStockRefreshReloadsProductsAlone() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, server);
        WebService.receiveData(host);
        act_main home = (act_main) host.top();

        // FldC_Visitor also appears on Home with its caption.
        assertEquals("1025", WebService.setting("FldC_Visitor"));
        assertEquals("رضا احمدی", WebService.setting("FldN_Visitor"));
        assertEquals("کد: 1025", home._lblc_visitor.getText());
        assertEquals(4, WebService.count("TblGoroohKala"));
        assertEquals(5, WebService.count("TblKala"));
        assertEquals(2, WebService.count("TblGoroohAshkhas"));
        assertEquals(3, WebService.count("TblAshkhas"));
        assertEquals(5, WebService.count("TblFee"));
        assertEquals(2, WebService.count("TblTasvie"));
        assertEquals(3, WebService.count("TblSooratHesab"));
        assertEquals("120", mcode._singleresult(null, "Select SumMande From TblKala Where FldCodeKala = '10001'"));
        assertEquals("سوپرمارکت نور", mcode._singleresult(null, "Select FldSharheTafzili From TblAshkhas Where FldCodeTafzili = '3001'"));
        assertEquals("600000", mcode._singleresult(null, "Select FldMandeTasfieNashode From TblSooratHesab Where FldShomareFactor = '501'"));

        // On the server, 10001's stock becomes 7 and every customer is deleted; locally, TblFee is
        // emptied.
        WebService.exec(server, "Update tblKala Set fldMojoodi = 7 Where fldCodeKala = '10001'; Delete From tblAshkhas");
        mcode._saveupdate(null, "Delete From TblFee");
        // Drawer indices count from 0, so 6 is the seventh item.
        host.clickDrawerItem(6);
        host.runUntil(() -> AppHost.lastToast().startsWith("لیست کالا"), "the stock refresh");
        // Products take the server's new stock, while customers keep their 3 rows and fees stay
        // empty, so the refresh reloads products alone.
        assertEquals("7", mcode._singleresult(null, "Select SumMande From TblKala Where FldCodeKala = '10001'"));
        assertEquals(3, WebService.count("TblAshkhas"));
        assertEquals(0, WebService.count("TblFee"));
        server.stop();
    }
}
