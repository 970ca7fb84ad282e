/*
 * Sends a new customer and an unsent invoice from the local database to the ServiceStandIn server
 * through drawer index 3, then checks both sides. Locally, the new-customer table is emptied and
 * the invoice marked sent; the server holds their fields. A second send then finds nothing left.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** Drawer item 4: new customers go first, then the unsent invoices; with nothing left, its toast. */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    @Test
    public void newCustomersThenInvoicesAreSentAndMarkedThenNothingIsLeft() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        WebService.receiveData(host);
        // The phone and address hold '+', '&' and '%', which must reach the server unchanged.
        mcode._saveupdate(null, "Insert Into TblAshkhasNew (FldCodeTafzili,FldSharheTafzili,FldVisitor,FldTell,FldAddress) Values ('N1','فروشگاه تازه','1025','+98912','قم & کاشان 100%')");
        // FldSend 0 marks the invoice as unsent.
        mcode._saveupdate(null, "Insert Into TblFaktor (FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldTarikh,FldSend,FldTozih) Values (1,1,'نقدی','3001','سوپرمارکت نور','10001','آب معدنی',45000,6,2,1,'14050925',0,'توضیح')");

        host.clickDrawerItem(3);
        host.runUntil(() -> AppHost.lastToast().equals("فاکتورها با موفقیت ارسال شدند"), "the invoices sent");
        assertEquals(0, WebService.count("TblAshkhasNew"));
        assertEquals("1", mcode._singleresult(null, "Select FldSend From TblFaktor"));
        assertEquals("فروشگاه تازه +98912 قم & کاشان 100%", WebService.value(s, "Select FldSharheTafzili||' '||FldTell||' '||FldAddress From tblAshkhasNew"));
        assertEquals("3001", WebService.value(s, "Select FldC_Tafzili From tblFaktor Where FldShomareFaktor = '1'"));
        // The visitor code comes from the received settings, not from the invoice row.
        assertEquals("1025", WebService.value(s, "Select FldVisitor From tblFaktor"));

        // With every invoice marked, the second send only shows its toast.
        host.clickDrawerItem(3);
        assertEquals("فاکتوری برای ارسال وجود ندارد", AppHost.lastToast());
        s.stop();
    }
}
