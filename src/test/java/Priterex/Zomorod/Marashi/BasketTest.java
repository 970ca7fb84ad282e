/*
 * Drives the basket screen act_sabad under Robolectric through AppHost. Helpers find views by
 * their text, answer modal dialogs after they open, pick a payment status, choose a buyer from
 * act_main_ashkhas, feed GPS readings and seed TblSabad. invoice reads every saved TblFaktor row
 * as one string. The tests cover pricing and saving from the badge, refusals and clearing, sending
 * and merging into an unsent invoice, and the distance check.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import webservice.ServiceStandIn;

/** The basket (act_sabad): from the products' badge or drawer item 5, to a saved (and sent) invoice. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {
    /** The view of the screen that shows text (the basket's buttons are not module fields). */
    static View withText(View v, String text) {
        // Searches depth-first and returns the first match in child order, or null when no view in
        // the tree shows the text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return v;
        // The loop condition returns null at once for any view that is not a ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    static void tap(AppHost host, String text) {
        // Clicks the match in the top activity's window, then settles so that anything the click
        // started is created.
        withText(host.top().getWindow().getDecorView(), text).performClick();
        host.settle();
    }

    /** Answers the next modal dialog with button, once it shows (the app waits for it in its call). */
    static void answer(final int button) {
        // The runnable is posted before the dialog exists because the app opens it and waits
        // inside its own call. It retries every 10 ms while tries is 0 to 99, so it runs at most
        // 101 times and then stops without clicking.
        BA.handler.post(new Runnable() {
            int tries;

            public void run() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Clicks only an AlertDialog that is actually showing, so an older dismissed
                // dialog is not answered.
                if (d instanceof AlertDialog && d.isShowing())
                    ((AlertDialog) d).getButton(button).performClick();
                else if (tries++ < 100)
                    BA.handler.postDelayed(this, 10);
            }
        });
    }

    /** The user picks a payment status in the spinner and confirms the change. */
    static void payment(AppHost host, act_sabad b, int index) {
        // The confirmation is queued first because changing the selection opens the dialog;
        // run(200) moves the looper so that the posted answer runs.
        answer(DialogInterface.BUTTON_POSITIVE);
        b._acsplblvaziatpardakht.getObject().setSelection(index);
        host.run(200);
    }

    /** The buyer button opens the customer list (act_main_ashkhas). */
    static act_main_ashkhas customers(AppHost host) {
        // "…" is the buyer button; the 500 ms run lets the list load before the cast.
        tap(host, "…");
        host.run(500);
        return (act_main_ashkhas) host.top();
    }

    /** The user chooses the customer at position in the list that the buyer button opens. */
    static void buyer(AppHost host, int position) {
        // Tapping a row picks the customer, and the list closes back to the basket.
        customers(host)._hlvashkhas.getObject().findViewHolderForAdapterPosition(position).itemView.performClick();
        host.run(500);
    }

    /** A GPS fix where the rep stands. */
    static void fix(AppHost host, double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The shadow LocationManager delivers the reading to listeners already registered, and
        // settle runs what they post.
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        host.settle();
    }

    /** Drawer item 5 on a basket holding 2 bottles of 10001 and 1 carton of 10003. */
    static act_sabad basketFromTheDrawer(AppHost host) throws Exception {
        // Seeds 2 loose bottles of 10001 (6 per carton, 45000 each) and 1 carton of 10003 (24 per
        // carton, 60000 each).
        mcode._saveupdate(null, "Insert Into TblSabad (FldCodeKala,FldNameKala,FldTedadDarKarton,FldFeeForoosh,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldNameVahed,FldNameVahed2,FldTozihat,FldMablaghMasrafKonande)"
                + " Values ('10001','آب معدنی ۱.۵ لیتری',6,45000,2,0,'بطری','کارتن','',52000), ('10003','نوشابه قوطی',24,60000,0,1,'قوطی','کارتن','',70000)");
        // Index 4 is the fifth drawer item, because indexes start at 0.
        host.clickDrawerItem(4);
        host.run(500);
        return (act_sabad) host.top();
    }

    private static String invoice() throws Exception {
        // group_concat joins each row's fields with ':' and the rows with ','.
        return mcode._singleresult(null, "Select group_concat(FldRadif||':'||FldShomareFaktor||':'||FldVaziatPardakht||':'||FldC_Tafzili||':'||FldN_Tafzili||':'"
                + "||FldCodeKala||':'||FldFeeForoosh||':'||FldTedadDarSabadJoz||':'||FldTedadDarSabadKol||':'||FldTozih||':'||FldSend) From TblFaktor");
    }

    @Test
    public void fromTheBadgeTheBasketTotalsPricesBySettlementAndSavesTheInvoice() throws Exception {
        ProductsTest.service();
        AppHost host = AppHost.launch();
        act_main_kala2 k = ProductsTest.openProducts(host);
        ProductsTest.tap(host, k._hlvgoroohkala.getObject(), 0);
        ProductsTest.add(host, k, 0, "2", "0");
        ProductsTest.add(host, k, 2, "0", "1");
        k._lblbasketcount.getObject().performClick();
        host.run(500);
        act_sabad b = (act_sabad) host.top();
        assertEquals("سبد خرید", b._lbltitle.getText());
        // Cells are read as (column, row): name, price, pieces and cartons of each line, while
        // column 3 is not checked.
        assertEquals("آب معدنی ۱.۵ لیتری 45000 2 0 | نوشابه قوطی 60000 0 1", b._table1._getvalue(0, 0) + " " + b._table1._getvalue(1, 0) + " "
                + b._table1._getvalue(2, 0) + " " + b._table1._getvalue(4, 0) + " | " + b._table1._getvalue(0, 1) + " "
                + b._table1._getvalue(1, 1) + " " + b._table1._getvalue(2, 1) + " " + b._table1._getvalue(4, 1));
        // (pieces + cartons * pieces in a carton) * price
        assertEquals("1530000 ریال", b._lblmablaghkol.getText());
        // With no status chosen yet, the spinner shows an empty item.
        assertEquals("", b._acsplblvaziatpardakht.getSelectedItem());

        payment(host, b, 1);
        assertEquals("چکی", b._acsplblvaziatpardakht.getSelectedItem());
        // At the settlement's prices stored in the invoice, 2*47000 + 1*24*63000 = 94000 + 1512000
        // = 1606000.
        assertEquals("1606000 ریال", b._lblmablaghkol.getText());
        b._mtxttozih.setText("تحویل صبح");
        buyer(host, 0);
        assertSame(b, host.top());
        assertEquals("آقا/خانم سوپرمارکت نور", b._lblnamekharidar.getText());
        // The basket listens to the GPS from its start; the invoice keeps the last fix.
        fix(host, 35.7, 51.4);
        // The worked total at the base prices is 2*45000 + 1*24*60000 = 90000 + 1440000 = 1530000.
        tap(host, "✓");
        host.run(500);
        assertEquals("فاکتور ثبت شد", AppHost.lastToast());
        // Spinner index 1 is stored as payment status 2, customer 0 is 3001, and FldSend is 0
        // because sending is off.
        assertEquals("1:1:2:3001:سوپرمارکت نور:10001:47000:2:0:تحویل صبح:0,2:1:2:3001:سوپرمارکت نور:10003:63000:0:1:تحویل صبح:0", invoice());
        // The check reads row 2, whose coordinates are those of the last GPS reading.
        assertEquals("35.7,51.4", mcode._singleresult(null, "Select FldLat||','||FldLon From TblFaktor Where FldRadif = 2"));
        // Saving empties TblSabad.
        assertEquals(0, WebService.count("TblSabad"));
        assertTrue(host.top() instanceof act_main_kala2);
        // The badge is hidden once the basket is empty.
        assertFalse(k._lblbasketcount.getVisible());
    }

    @Test
    public void savingWithNoPaymentStatusOrNoBuyerIsRefusedAndClearingEmptiesTheBasket() throws Exception {
        ServiceStandIn server = ProductsTest.service();
        AppHost host = AppHost.launch();
        WebService.activate(host, server);
        WebService.receiveData(host);
        act_sabad b = basketFromTheDrawer(host);
        // The payment status is checked before the buyer, so this is the first refusal.
        tap(host, "✓");
        assertEquals("لطفا وضعیت پرداخت را انتخاب کنید", AppHost.lastToast());
        payment(host, b, 0);
        // Spinner index 0 keeps the base prices, so the total stays 1530000.
        assertEquals("1530000 ریال", b._lblmablaghkol.getText());
        tap(host, "✓");
        assertEquals("لطفا نام خریدار را انتخاب کنید", AppHost.lastToast());
        // Leaving the customer list with back chooses no one.
        customers(host);
        // Back leaves the list without choosing anyone.
        ProductsTest.back(host);
        assertSame(b, host.top());
        tap(host, "✓");
        assertEquals("لطفا نام خریدار را انتخاب کنید", AppHost.lastToast());
        assertEquals(0, WebService.count("TblFaktor"));

        // The clear button asks for confirmation, so the answer is queued before the tap.
        answer(DialogInterface.BUTTON_POSITIVE);
        tap(host, "✕");
        host.run(500);
        // The basket was opened from the drawer, so clearing it returns to act_main.
        assertEquals("سبد خرید خالی است", AppHost.lastToast());
        assertEquals(0, WebService.count("TblSabad"));
        assertTrue(host.top() instanceof act_main);
        // Home's customer list then shows a tapped customer's menu.
        ((act_main) host.top())._btnlistashkhas.getObject().performClick();
        host.run(500);
        ((act_main_ashkhas) host.top())._hlvashkhas.getObject().findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.top() instanceof act_main_ashkhas);
        // Expects exactly 4 entries in the customer's menu dialog.
        assertEquals(4, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void withSendingOnTheSavedInvoiceIsSentAndTheEditSwitchOpensTheUnsentList() throws Exception {
        ServiceStandIn server = ProductsTest.service();
        AppHost host = AppHost.launch();
        ((act_main) host.top())._swsendfactor.getObject().performClick();
        // Sending was switched on just above, before activation.
        WebService.activate(host, server);
        WebService.receiveData(host);
        act_sabad b = basketFromTheDrawer(host);
        payment(host, b, 0);
        buyer(host, 1);
        // The characters + & % check that the note reaches the server unchanged; the server query
        // matches the exact text.
        b._mtxttozih.setText("تحویل 8+2 & 10%");
        fix(host, 35.7, 51.4);
        tap(host, "✓");
        // Waits in real time for the HTTP upload, up to the 20 s limit in runUntil.
        host.runUntil(() -> "فاکتورها با موفقیت ارسال شدند".equals(AppHost.lastToast()), "the invoice sent");
        // Status 1 comes from spinner index 0, customer 1 is 3002, and both rows now have FldSend
        // 1.
        assertEquals("1:1:1:3002:فروشگاه ستاره:10001:45000:2:0:تحویل 8+2 & 10%:1,2:1:1:3002:فروشگاه ستاره:10003:60000:0:1:تحویل 8+2 & 10%:1", invoice());
        assertEquals("2", WebService.value(server, "Select Count(*) From tblFaktor Where FldC_Tafzili = '3002' And FldVisitor = '1025' And FldTozih = 'تحویل 8+2 & 10%'"));
        assertTrue(host.top() instanceof act_main);

        // With the edit switch on, the basket goes into an unsent invoice chosen from their list (one with no note).
        mcode._saveupdate(null, "Update TblFaktor Set FldSend = 0, FldTozih = '' Where FldCodeKala = '10001'");
        // Row 10001 has just been marked unsent with an empty note; the new basket holds the same
        // seeded amounts.
        b = basketFromTheDrawer(host);
        b._acswnoefaktor.getObject().performClick();
        tap(host, "✓");
        // With the edit switch on and no invoice chosen, saving is refused.
        assertEquals("لطفا فاکتور مورد نظر را انتخاب کنید", AppHost.lastToast());
        tap(host, "…");
        act_main_faktor_send list = (act_main_faktor_send) host.top();
        assertEquals("NoSend", mcode._noefaktorclick);
        // The list's children exist only after measure and layout, and 320x400 gives room for the
        // first row.
        list._hlv.getObject().measure(0, 0);
        list._hlv.getObject().layout(0, 0, 320, 400);
        list._hlv.getObject().getChildAt(0).performClick();
        host.run(500);
        // The list hands the invoice back to the basket, still editing.
        assertSame(b, host.top());
        assertTrue(b._acswnoefaktor.getChecked());
        assertEquals("آقا/خانم فروشگاه ستاره", b._lblnamekharidar.getText());
        assertEquals("", b._mtxttozih.getText());
        // Saving merges the basket into the invoice: 10001's pieces become 2+2 = 4 and 10003's
        // cartons 1+1 = 2. Row 1 keeps FldSend 0 and row 2 keeps 1.
        tap(host, "✓");
        host.run(500);
        // The basket's quantities are added to the invoice's rows of the same products; Home, shown
        // again, gives the empty note its default.
        assertEquals("1:1:1:3002:فروشگاه ستاره:10001:45000:4:0:توضیح:0,2:1:1:3002:فروشگاه ستاره:10003:60000:0:2:توضیح:1", invoice());
        ProductsTest.back(host);
        // Going back from the basket resets the invoice mode to "NewFaktor".
        assertEquals("NewFaktor", mcode._noefaktorchecked);
    }

    @Test
    public void withSavingInLocationAnInvoiceFarFromTheCustomerIsRefused() throws Exception {
        ServiceStandIn server = ProductsTest.service();
        AppHost host = AppHost.launch();
        WebService.activate(host, server);
        WebService.receiveData(host);
        // Enables saving only near the customer, with FldMasafat set to 100, and then calls
        // _updatesetting.
        mcode._saveupdate(null, "Update TblSetting Set FldSaveFactorInLocation = '1', FldMasafat = '100'");
        mcode._updatesetting(null);
        mcode._saveupdate(null, "Update TblAshkhas Set FldLat = '35.7', FldLon = '51.4' Where FldCodeTafzili = '3001'");
        act_sabad b = basketFromTheDrawer(host);
        payment(host, b, 0);
        buyer(host, 0);
        // 0.01 degrees of latitude is about 1.1 km from the customer, so saving is refused.
        fix(host, 35.71, 51.4);
        tap(host, "✓");
        assertEquals("ثبت فاکتور در این منطقه مجاز نیست", AppHost.lastToast());
        assertEquals(0, WebService.count("TblFaktor"));
        // 0.0002 degrees is about 22 m, so saving is accepted.
        fix(host, 35.7002, 51.4);
        tap(host, "✓");
        host.run(500);
        // One row is saved for each of the 2 products.
        assertEquals(2, WebService.count("TblFaktor"));
    }
}
