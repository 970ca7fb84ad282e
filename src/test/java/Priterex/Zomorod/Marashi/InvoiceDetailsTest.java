package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** An unsent invoice's details: rows, total, editing a row and the note. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailsTest {
    /** From Home's list (sent or unsent), the invoice in row position, displayed. */
    static act_riz_faktor open(AppHost host, boolean sent, int position) {
        // answer(0) is queued before the row click, so the row's menu is answered with its first
        // item, which opens the details.
        act_main_faktor_send list = Invoices.openList(host, sent);
        Invoices.answer(0);
        Invoices.clickRow(host, list, position);
        host.run(500);
        assertTrue(host.top() instanceof act_riz_faktor);
        return (act_riz_faktor) host.top();
    }

    @Test
    public void anUnsentInvoiceShowsItsRowsAndTotalAndARowAndTheNoteAreEdited() throws Exception {
        ServiceStandIn s = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, s);
        WebService.receiveData(host);
        Invoices.seed();

        // Position 1 of the unsent list opens invoice 1, as its title shows.
        act_riz_faktor riz = open(host, false, 1);
        // The seed stores FldVaziatPardakht '1' for every row; it shows here as cash.
        assertEquals("1", mcode._vaziatpardakhtfaktor);
        assertEquals("فاکتور:  1", riz._lbltitle.getText());
        assertEquals("آقا/خانم سوپرمارکت نور", riz._lblnamekharidar.getText());
        assertEquals("نقدی", riz._lblvaziatpardakhti.getText());
        // 2 + 1 carton of 6 at 45000, and 5 at 60000
        assertEquals("660000 ریال", riz._lblmablaghkol.getText());
        View content = riz.findViewById(android.R.id.content);
        // Clicking the row's product name opens the edit panel with that row's units.
        Invoices.find(content, "نوشابه قوطی").performClick();
        host.settle();
        assertTrue(riz._pnledit.getVisible());
        assertEquals("5", riz._mtxttedadsabadjoz.getText());
        // Units go 5 → 6 and cartons 0 → 1 before the edit button saves and hides the panel.
        riz._acbtnupjoz.getObject().performClick();
        riz._acbtnupkol.getObject().performClick();
        riz._acbtnedit.getObject().performClick();
        host.settle();
        assertFalse(riz._pnledit.getVisible());
        assertEquals("6", mcode._singleresult(null, "Select FldTedadDarSabadJoz From TblFaktor Where FldShomareFaktor = 1 And FldCodeKala = '10003'"));
        // 6 + 1 carton of 24 at 60000
        assertEquals("2160000 ریال", riz._lblmablaghkol.getText());

        // The note is saved on both rows of invoice 1, hence the count of 2.
        riz._txttozih.setText("تحویل فردا");
        riz._acbtnsavetozih.getObject().performClick();
        assertEquals("توضیحات فاکتور ویرایش شد", AppHost.lastToast());
        assertEquals("2", mcode._singleresult(null, "Select Count(*) From TblFaktor Where FldShomareFaktor = 1 And FldTozih = 'تحویل فردا'"));
        s.stop();
    }
}
