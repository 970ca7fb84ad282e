package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import webservice.ServiceStandIn;
import wir.hitex.recycler.Hitex_LayoutView;

/** Home's customer list (act_main_ashkhas): groups, search, and what the menu of a customer does. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    /**
     * Set by home() for the current test; it is read to query what the app sent and stopped at the
     * test's end.
     */
    private ServiceStandIn server;
    private AppHost host;

    /** Data received from the stand-in (after serverSql ran there), on the home screen. */
    private act_main home(String serverSql) throws Exception {
        server = WebService.start();
        mcode._url = "127.0.0.1:" + server.port(); // process globals ran once, for the first test's server
        if (serverSql != null)
            WebService.exec(server, serverSql);
        host = AppHost.launch();
        // Activation comes before receiving data, matching the order home() always uses.
        WebService.activate(host, server);
        WebService.receiveData(host);
        return (act_main) host.top();
    }

    /** The list opened with Home's customers button. */
    private act_main_ashkhas open(String serverSql) throws Exception {
        // Clicking the customers button while home is on top opens act_main_ashkhas after the 500
        // ms run.
        home(serverSql)._btnlistashkhas.getObject().performClick();
        host.run(500);
        return (act_main_ashkhas) host.top();
    }

    private void click(Hitex_LayoutView lv, int position) {
        // Running the looper first lets the RecyclerView lay out, so a view holder exists for the
        // position.
        host.run(100);
        lv.getObject().findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
    }

    /** Clicks a customer and answers its menu (0 register location, 1 show it, 2 bill, 3 details). */
    private void choose(act_main_ashkhas a, int position, int item) {
        host.run(100);
        BA.handler.post(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item));
        a._hlvashkhas.getObject().findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
    }

    private String name(act_main_ashkhas a, int i) {
        // Reads the list model directly rather than the row views.
        return ((act_main_ashkhas._adapterlistashkhas) a._listashkhas.Get(i)).SharhTafzili;
    }

    @Test
    public void groupsOnlyWithCustomersSubgroupsBackAndSearchByName() throws Exception {
        // Adds group 001001 holding customer 3002 and a group 003 with no customers, which the
        // first level leaves out.
        act_main_ashkhas a = open("Insert Into tblGroupAshkhas Values ('001001', N'زنجیره‌ای'), ('003', N'خالی');"
                + " Update tblAshkhas Set fldGroupId = '001001' Where fldCodeTafzili = '3002'");
        assertEquals("مشتریان", a._lbltitle.getText());
        assertEquals(2, a._listgoroohashkhas.getSize());
        assertEquals(3, a._listashkhas.getSize());

        // The first top-level group narrows the list to two customers and shows one subgroup;
        // clicking that subgroup leaves only customer 3002.
        click(a._hlvgroohashkhas, 0);
        assertEquals(2, a._listashkhas.getSize());
        assertEquals(1, a._listgoroohashkhas.getSize());
        assertEquals("زنجیره‌ای", ((mcode._adaptergoroohashkhas) a._listgoroohashkhas.Get(0)).FldN_Gorooh);
        click(a._hlvgroohashkhas, 0);
        assertEquals(1, a._listashkhas.getSize());
        assertEquals("فروشگاه ستاره", name(a, 0));

        // One back press from the second level restores the top level, with two groups and all
        // three customers.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertEquals(2, a._listgoroohashkhas.getSize());
        assertEquals(3, a._listashkhas.getSize());

        // The search icon lives on mcode._iconview and shows the search box on this screen.
        mcode._iconview.getSearchView().getView().performClick();
        host.settle();
        assertTrue(a._actxtsearch.getVisible());
        // Typing part of a name filters the customer list to the matching one.
        a._actxtsearch.setText("ستاره");
        host.settle();
        assertEquals(1, a._listashkhas.getSize());
        assertEquals("فروشگاه ستاره", name(a, 0));
        server.stop();
    }

    @Test
    public void detailsShowTheCustomerWithItsBalanceRedInParenthesesWhenNegative() throws Exception {
        // Makes 3003's balance negative so the negative format can be compared with 3001's
        // positive one.
        act_main_ashkhas a = open("Update tblAshkhas Set fldMande = -250000 Where fldCodeTafzili = '3003'");
        choose(a, 2, 3);
        assertTrue(a._pnljoziat.getVisible());
        assertEquals("3003", a._lblcodemoshtari.getText());
        assertEquals("رستوران سنتی باغ", a._lblnamemoshtari.getText());
        // The amount is grouped by thousands, wrapped in parentheses when negative and followed by
        // two spaces and the currency word.
        assertEquals("(250,000)  ریال", a._lblmandehesab.getText());
        assertEquals(Common.Colors.Red, a._lblmandehesab.getTextColor());
        assertEquals("02166667788", a._lbltell.getText());
        assertEquals("کرج، بلوار جمهوری", a._lbladdress.getText());
        choose(a, 0, 3);
        assertEquals("1,500,000  ریال", a._lblmandehesab.getText());
        assertEquals(Common.Colors.Green, a._lblmandehesab.getTextColor());
        // Back with the details panel open only hides the panel; the list stays on top.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertFalse(a._pnljoziat.getVisible());
        assertTrue(host.top() == a);
        server.stop();
    }

    @Test
    public void registeringALocationSendsTheGpsFixAndShowingItOpensTheMap() throws Exception {
        act_main_ashkhas a = open(null);
        // Customer 3002 at position 1 has no stored location, so showing it gives a toast instead
        // of a map.
        choose(a, 1, 1);
        host.runUntil(() -> "موقعیتی ثبت نشده است".equals(AppHost.lastToast()), "no location of 3002");

        choose(a, 0, 0);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("در حال دریافت موقعیت...", shadowOf(progress).getMessage().toString());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        host.runUntil(() -> "موقعیت ثبت شد".equals(AppHost.lastToast()), "the location registered");
        assertEquals("35.7", WebService.value(server, "Select FldLat From TblLocation Where FldC_Tafzili = '3001'"));
        assertEquals("51.4", WebService.value(server, "Select FldLon From TblLocation Where FldC_Tafzili = '3001'"));

        choose(a, 0, 1);
        // host.outside collects intents that leave the app; the map is a VIEW intent with a geo
        // URI using the registered coordinates and zoom 15.
        host.runUntil(() -> host.outside.size() == 1, "the map");
        assertEquals("android.intent.action.VIEW", host.outside.get(0).getAction());
        assertEquals("geo:0,0?q=35.7,51.4,15z", host.outside.get(0).getDataString());
        server.stop();
    }

    @Test
    public void theBillShowsTheCustomersStatementRowsAndTheirTotal() throws Exception {
        act_main_ashkhas a = open(null);
        // Customer 3002 has no statement rows, so the bill shows a toast and no new screen opens.
        choose(a, 1, 2);
        assertEquals("صورتحسابی وجود ندارد", AppHost.lastToast());
        assertTrue(host.top() == a);

        choose(a, 0, 2);
        act_soorathesab bill = (act_soorathesab) host.top();
        assertEquals("صورتحساب", bill._lbltitle.getText());
        assertEquals("سوپرمارکت نور", bill._lblnamekharidar.getText());
        assertEquals(2, bill._listsoorathesab.getSize());
        assertEquals("1,500,000  ریال", bill._lblmablaghkol.getText());
        // Lets the bill's RecyclerView lay out before its first row view is read.
        host.run(100);
        android.view.ViewGroup row = (android.view.ViewGroup) bill._hlvsoorathesab.getObject().getChildAt(0);
        assertEquals("فاکتور 501   سررسید 1405/10/01", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        // The first row shows amount, received and balance: 1,000,000 − 400,000 = 600,000.
        assertEquals("مبلغ: 1,000,000   دریافتی: 400,000   مانده: 600,000", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        server.stop();
    }

    @Test
    public void withTheUnsettledInvoicesScreenAsBackPageAChosenCustomerIsHandedToIt() throws Exception {
        act_main_ashkhas a = open(null);
        // With this back page set, a plain click on a row skips the menu and passes the customer's
        // code in act_faktortasfienashode's static field.
        mcode._backpage = "Act_FaktorTasfieNashode";
        click(a._hlvashkhas, 2);
        host.run(100);
        act_faktortasfienashode f = (act_faktortasfienashode) host.top();
        assertEquals("3003", act_faktortasfienashode._c_tafzili);
        assertEquals("رستوران سنتی باغ", f._lblnameshakhs.getText());
        server.stop();
    }

    @Test
    public void aNewCustomerFromHomeIsSavedThenGoesOutWithDrawerItem4() throws Exception {
        home(null)._btnnewashkhas.getObject().performClick();
        host.run(500);
        act_ashkhas_new n = (act_ashkhas_new) host.top();
        assertEquals("مشتری جدید", n._lbltitle.getText());
        assertEquals("نام مشتری", n._mtxtname.getHint());
        // Saving with every field empty shows the fill-in toast, keeps the form on top and writes
        // no row.
        n._acbtnsave.getObject().performClick();
        host.settle();
        assertEquals("لطفا جاهای خالی را پر کنید", AppHost.lastToast());
        assertSame(n, host.top());
        assertEquals("0", local("Select Count(*) From TblAshkhasNew"));
        n._mtxtname.setText("بقالی امید");
        n._mtxttell.setText("09121234567");
        n._mtxtaddress.setText("قم، خیابان صفائیه");
        n._acbtnsave.getObject().performClick();
        host.settle();
        assertTrue(host.top() instanceof act_main);
        // The saved row joins name, visitor code, phone and address with '|' for one comparison.
        assertEquals("بقالی امید|1025|09121234567|قم، خیابان صفائیه", mcode._singleresult(null,
                "Select FldSharheTafzili||'|'||FldVisitor||'|'||FldTell||'|'||FldAddress From TblAshkhasNew"));

        // This drawer item opens the new-customer form again; finishing it returns to home before
        // the send item is clicked.
        host.clickDrawerItem(5);
        assertTrue(host.top() instanceof act_ashkhas_new);
        host.top().finish();
        host.settle();
        host.clickDrawerItem(3);
        host.runUntil(() -> local("Select Count(*) From TblAshkhasNew").equals("0"), "the new customer sent");
        assertEquals("09121234567", WebService.value(server, "Select FldTell From tblAshkhasNew Where FldSharheTafzili = N'بقالی امید'"));
        server.stop();
    }

    @Test
    public void beforeDataIsReceivedHomesCustomerButtonsShowAToastOnly() {
        host = AppHost.launch();
        act_main home = (act_main) host.top();
        home._btnlistashkhas.getObject().performClick();
        host.run(500);
        assertEquals("ابتدا اطلاعات را دریافت کنید", AppHost.lastToast());
        home._btnnewashkhas.getObject().performClick();
        host.run(500);
        assertEquals("ابتدا اطلاعات جدید را دریافت کنید", AppHost.lastToast());
        assertTrue(host.top() == home);
    }

    /**
     * Wraps the checked exception so the query can run inside the runUntil lambda.
     */
    private static String local(String sql) {
        try {
            return mcode._singleresult(null, sql);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
