package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** Home's unsent and sent invoice lists: grouped by number, search, send, a sent invoice read-only, delete. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListsTest {

    @Test
    public void theUnsentListSendsAnInvoiceWhichTheSentListShowsReadOnlyThenDeletes() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        WebService.receiveData(host);
        Invoices.seed();

        act_main_faktor_send list = Invoices.openList(host, false);
        assertEquals("فاکتورهای ارسال نشده", list._lbltitle.getText());
        // Invoice 1 has two rows but is listed once, so invoices 1 and 2 give two entries.
        assertEquals(2, list._listfaktor.getSize());
        String rows = Invoices.rows(list);
        assertTrue(rows, rows.contains("نام مشتری:  سوپرمارکت نور") && rows.contains("فاکتور: 2"));
        list._actxtsearch.setText("ستاره");
        host.settle();
        assertEquals(1, list._listfaktor.getSize());

        // The note holds '&' and '+' so the test can check they reach the server unchanged.
        mcode._saveupdate(null, "Update TblFaktor Set FldTozih = 'بار دوم & فوری +1' Where FldShomareFaktor = 2");
        // Menu item 1 sends the invoice; the wait ends on the success toast.
        Invoices.answer(1);
        Invoices.clickRow(host, list, 0);
        host.runUntil(() -> "فاکتورها با موفقیت ارسال شدند".equals(AppHost.lastToast()), "the invoice sent");
        assertEquals("بار دوم & فوری +1", WebService.value(s, "Select FldTozih From tblFaktor Where FldShomareFaktor = '2'"));
        assertEquals("1", mcode._singleresult(null, "Select FldSend From TblFaktor Where FldShomareFaktor = 2"));
        assertEquals(1, list._listfaktor.getSize());
        assertEquals("2", WebService.value(s, "Select Max(FldShomareFaktor) From tblFaktor"));

        Invoices.back(host);
        // The sent list holds invoice 2, just sent, and invoice 3, seeded as sent.
        act_main_faktor_send sent = Invoices.openList(host, true);
        assertEquals("فاکتورهای ارسال شده", sent._lbltitle.getText());
        assertEquals(2, sent._listfaktor.getSize());
        sent._actxtsearch.setText("ستاره");
        host.settle();
        Invoices.answer(0);
        Invoices.clickRow(host, sent, 0);
        host.run(500);
        act_riz_faktor riz = (act_riz_faktor) host.top();
        assertEquals("فاکتور:  2", riz._lbltitle.getText());
        // A sent invoice's payment spinner and note are disabled, and clicking a row does not open
        // the edit panel.
        assertFalse(riz._acsplblvaziatpardakht.getObject().isEnabled());
        assertFalse(riz._txttozih.getObject().isEnabled());
        Invoices.find(riz.findViewById(android.R.id.content), "شیر کم چرب").performClick();
        host.settle();
        assertFalse(riz._pnledit.getVisible());
        Invoices.back(host);

        sent._actxtsearch.setText("باغ");
        host.settle();
        assertEquals(1, sent._listfaktor.getSize());
        // BUTTON_POSITIVE is −1, which answer treats as pressing the positive button: menu item 2,
        // then the confirming message box.
        Invoices.answer(2, DialogInterface.BUTTON_POSITIVE);
        Invoices.clickRow(host, sent, 0);
        // The deleted invoice leaves the list and the local table.
        assertEquals(0, sent._listfaktor.getSize());
        assertEquals("0", mcode._singleresult(null, "Select Count(*) From TblFaktor Where FldShomareFaktor = 3"));
        s.stop();
    }
}
