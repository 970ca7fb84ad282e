/*
 * Tests the products screen, act_main_kala2, opened from Home's products button. One
 * ServiceStandIn server serves the whole class: each test first calls service, which closes the
 * basket's connection and resets the rep settings. The test then launches the app, and
 * openProducts activates, receives data and opens the screen. tap, add and back drive the views,
 * items reads the shown list rows as text, and the basket is checked both through the badge and by
 * querying TblSabad. FldKalaManfi and FldTaghirFeeKala decide whether stock limits quantities and
 * whether the price can be edited.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.ServiceStandIn;

/** The products screen (act_main_kala2) from Home's products button, after receiving data. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /**
     * Static and started lazily by service, so later tests reuse it; openProducts reads it, so
     * service must run first.
     */
    private static ServiceStandIn server;

    /**
     * The web-service stand-in, one for the test class: the app reads its address once per process.
     * Each test starts with no activation request on it and the rep's settings of its seed, and,
     * as in a new process, with the basket's own connection (a process global) not yet opened on
     * this test's database.
     */
    static ServiceStandIn service() throws Exception {
        // Null before the basket's connection has ever been opened in this process.
        if (act_sabad._sql1 != null)
            act_sabad._sql1.Close();
        if (server == null)
            server = WebService.start();
        // FldKalaManfi '0' makes stock limit quantities and FldTaghirFeeKala '1' leaves the price
        // editable, as the last two tests show; a test that needs other values changes them after
        // this reset and before launch.
        WebService.exec(server, "Delete From sampledb_owner.tblSettingMovaghat;"
                + " Update tblSettingVisitor Set FldKalaManfi = '0', FldTaghirFeeKala = '1'");
        return server;
    }

    /** Activation and received data, then Home's products button (its timer starts the screen). */
    static act_main_kala2 openProducts(AppHost host) throws Exception {
        WebService.activate(host, server);
        WebService.receiveData(host);
        ((act_main) host.top())._btnlistkala.getObject().performClick();
        host.run(500);
        return (act_main_kala2) host.top();
    }

    static void tap(AppHost host, RecyclerView list, int position) {
        host.settle();
        // findViewHolderForAdapterPosition gives null for a position not laid out, so only shown
        // rows can be tapped; the settle before it finishes the layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
    }

    /** The texts of a list's shown items, each item's labels joined by "|". */
    static String items(AppHost host, RecyclerView list) {
        host.settle();
        StringBuilder b = new StringBuilder();
        // Walks only the children attached to the RecyclerView, so rows scrolled out of view are
        // left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) list.getChildAt(i);
            b.append(i == 0 ? "" : " / ");
            for (int j = 0; j < item.getChildCount(); j++)
                if (item.getChildAt(j) instanceof TextView)
                    b.append(j == 0 || j == 1 ? "" : "|").append(((TextView) item.getChildAt(j)).getText());
        }
        return b.toString();
    }

    static void back(AppHost host) {
        // Calls onKeyDown with a down event only, then runs the host so the screen's response
        // completes before the caller checks it.
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.run(500);
    }

    /** Opens the product at position, sets its pieces or cartons, and adds it to the basket. */
    static void add(AppHost host, act_main_kala2 k, int position, String pieces, String cartons) {
        tap(host, k._hlvkala.getObject(), position);
        // Writes the amounts straight into the fields, bypassing the up and down buttons and their
        // caps; add does not check whether the basket took them.
        k._mtxttedadsabadjoz.setText(pieces);
        k._mtxttedadsabadkol.setText(cartons);
        k._acbtnadd.getObject().performClick();
        host.settle();
    }

    private static int[] size(ImageView v) {
        // The view's drawable must be a BitmapDrawable; the size returned is the bitmap's, in
        // pixels, width then height.
        android.graphics.Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return new int[] {b.getWidth(), b.getHeight()};
    }

    @Test
    public void groupsSubgroupsSearchAndTheDetailsWithTheFullScreenPicture() throws Exception {
        service();
        AppHost host = AppHost.launch();
        File dir = new File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(), "Parsik/AksKala");
        dir.mkdirs();
        // A 40 by 30 JPEG named after product 10001 is written before the screen opens and becomes
        // that product's picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "10001.jpg"));
        act_main_kala2 k = openProducts(host);
        RecyclerView groups = k._hlvgoroohkala.getObject(), products = k._hlvkala.getObject();
        assertEquals("کالاها", k._lbltitle.getText());
        assertEquals("نوشیدنی / لبنیات", items(host, groups));
        // The basket badge is hidden while the basket is empty.
        assertFalse(k._lblbasketcount.getVisible());
        // The screen opens on group 100's products.
        String drinks = "کد کالا: 10001|نام کالا: آب معدنی ۱.۵ لیتری|45,000  ریال|0 / کد کالا: 10002|نام کالا: آب معدنی نیم لیتری|25,000  ریال|0"
                + " / کد کالا: 10003|نام کالا: نوشابه قوطی|60,000  ریال|0";
        assertEquals(drinks, items(host, products));

        // Tapping a top group replaces the group list with its subgroups, while the products stay
        // those of the group.
        tap(host, groups, 0);
        assertEquals("آب معدنی / نوشابه", items(host, groups));
        assertEquals(drinks, items(host, products));
        // The order chosen applies to the group shown.
        k._sporderkala.getObject().setSelection(1);
        assertEquals(3, k._listkala.getSize());
        assertTrue(items(host, products).startsWith("کد کالا: 10002|"));
        k._sporderkala.getObject().setSelection(0);
        assertEquals(drinks, items(host, products));
        ImageView card = (ImageView) ((ViewGroup) products.getChildAt(0)).getChildAt(0);
        // Product 10001 shows its 40-pixel-wide file; 10003 has no file and shows a 96-pixel-wide
        // image instead.
        assertEquals(40, size(card)[0]);
        assertEquals(96, size((ImageView) ((ViewGroup) products.getChildAt(2)).getChildAt(0))[0]);

        // The search is opened from the icon view held by mcode, not from a view on this screen.
        mcode._iconview.getSearchView().getView().performClick();
        host.settle();
        assertTrue(k._actxtsearch.getVisible());
        k._actxtsearch.setText("نوشابه");
        assertEquals("کد کالا: 10003|نام کالا: نوشابه قوطی|60,000  ریال|0", items(host, products));
        // 20002 belongs to the other top group, so the search covers all products, by code as well
        // as by name.
        k._actxtsearch.setText("20002");
        assertEquals("کد کالا: 20002|نام کالا: ماست ۹۰۰ گرمی|120,000  ریال|0", items(host, products));
        k._actxtsearch.setText("آب");
        tap(host, products, 0);
        assertTrue(k._pnlkalatozih.getVisible());
        assertEquals("آب معدنی ۱.۵ لیتری", k._lblnamekala.getText());
        assertEquals("10001", k._lblcodekala.getText());
        assertEquals("45000", k._txtfeeforoosh.getText());
        // The carton price is the fee times the units in a carton, 45,000 × 6 = 270,000; a stock
        // of 120 units at 6 a carton is 20 cartons.
        assertEquals("270,000ریال", k._lblfeeforooshkarton.getText());
        assertEquals("6", k._lbltedaddarkarton.getText());
        assertEquals("120 بطری", k._lblmojoodi.getText());
        assertEquals("20 کارتن", k._lblmojoodikarton.getText());
        assertEquals("52,000", k._txtmablaghmasrafkonande.getText());
        assertEquals(40, size(k._imgkala.getObject())[0]);

        k._imgkala.getObject().performClick();
        host.settle();
        assertTrue(k._pnlimage.getVisible());
        assertFalse(k._pnlkalatozih.getVisible());
        // The full-screen bitmap keeps the 40:30 shape of the file: height × 40 / width = 30,
        // whatever its scale.
        assertEquals(30, size(k._imgfullscreen.getObject())[1] * 40 / size(k._imgfullscreen.getObject())[0]);
        // The first back closes the picture and shows the details again.
        back(host);
        assertFalse(k._pnlimage.getVisible());
        assertTrue(k._pnlkalatozih.getVisible());
        // This back and the next two come before the search box is found hidden.
        back(host);
        back(host);
        back(host);
        assertFalse(k._actxtsearch.getVisible());
        // Back climbs from the subgroups to the top groups, with every product listed, then leaves.
        back(host);
        assertEquals("نوشیدنی / لبنیات", items(host, groups));
        // 5 is the whole of TblKala as received.
        assertEquals(5, k._listkala.getSize());
        back(host);
        assertTrue(host.top() instanceof act_main);
    }

    @Test
    public void piecesOrCartonsGoIntoTheBasketAndTheBadgeCountsItsRows() throws Exception {
        service();
        AppHost host = AppHost.launch();
        act_main_kala2 k = openProducts(host);
        RecyclerView products = k._hlvkala.getObject();
        tap(host, k._hlvgoroohkala.getObject(), 0);
        // Product 0 of the first group is 10001.
        tap(host, products, 0);
        assertTrue(k._txtfeeforoosh.getEnabled());
        k._acbtnupjoz.getObject().performClick();
        k._acbtnupjoz.getObject().performClick();
        k._acbtnupjoz.getObject().performClick();
        // Three ups and one down leave 2 pieces.
        k._acbtndownjoz.getObject().performClick();
        assertEquals("2", k._mtxttedadsabadjoz.getText());
        // Pieces and cartons exclude each other.
        k._acbtnupkol.getObject().performClick();
        // With pieces set, the carton up button leaves cartons at 0.
        assertEquals("0", k._mtxttedadsabadkol.getText());
        k._txtfeeforoosh.setText("44000");
        k._txttozihat.setText("یخچالی");
        k._acbtnadd.getObject().performClick();
        host.settle();
        assertFalse(k._pnlkalatozih.getVisible());
        assertEquals("1", k._lblbasketcount.getText());
        // The list row shows the edited price and the pieces now in the basket.
        assertTrue(items(host, products).startsWith("کد کالا: 10001|نام کالا: آب معدنی ۱.۵ لیتری|44,000  ریال|2 / "));

        // Position 2 is 10003; once cartons is 1, the pieces up button leaves pieces at 0.
        tap(host, products, 2);
        k._acbtnupkol.getObject().performClick();
        k._acbtnupjoz.getObject().performClick();
        assertEquals("0", k._mtxttedadsabadjoz.getText());
        assertEquals("1", k._mtxttedadsabadkol.getText());
        k._acbtnadd.getObject().performClick();
        host.settle();
        assertEquals("2", k._lblbasketcount.getText());
        // Each basket row reads code:note:price:pieces:cartons:units per carton:consumer price;
        // 10003 has no note and 24 units to a carton.
        assertEquals("10001:یخچالی:44000:2:0:6:52000,10003::60000:0:1:24:70000", mcode._singleresult(null,
                "Select group_concat(FldCodeKala||':'||FldTozihat||':'||FldFeeForoosh||':'||FldTedadDarSabadJoz||':'||FldTedadDarSabadKol||':'||FldTedadDarKarton||':'||FldMablaghMasrafKonande) From TblSabad"));

        // Added again, the product in the basket takes the amount, price and note of its details.
        tap(host, products, 0);
        // The details take the basket's edited 44000, not the list price of 45000.
        assertEquals("44000", k._txtfeeforoosh.getText());
        k._txtfeeforoosh.setText("43000");
        k._txttozihat.setText("سرد");
        k._acbtnupjoz.getObject().performClick();
        k._acbtnadd.getObject().performClick();
        host.settle();
        // The earlier 2 plus one up gives 3, and the new price and note replace the old ones in
        // the same row.
        assertEquals("10001:سرد:43000:3", mcode._singleresult(null,
                "Select FldCodeKala||':'||FldTozihat||':'||FldFeeForoosh||':'||FldTedadDarSabadJoz From TblSabad Where FldCodeKala = '10001'"));

        // The details open with the amount in the basket; both amounts at 0 take the product out.
        tap(host, products, 0);
        assertEquals("3", k._mtxttedadsabadjoz.getText());
        // Both amounts at 0 remove 10001, leaving only 10003 and a badge of 1.
        add(host, k, 0, "0", "0");
        assertEquals("1", k._lblbasketcount.getText());
        assertEquals("10003", mcode._singleresult(null, "Select group_concat(FldCodeKala) From TblSabad"));
    }

    @Test
    public void withNegativeStockOffNoQuantityBeyondTheStockIsTaken() throws Exception {
        service();
        AppHost host = AppHost.launch();
        act_main_kala2 k = openProducts(host);
        RecyclerView products = k._hlvkala.getObject();
        // Set after the receipt, so it overrides the received stock of 10003.
        mcode._saveupdate(null, "Update TblKala Set SumMande = 239 Where FldCodeKala = '10003'");
        tap(host, k._hlvgoroohkala.getObject(), 0);
        // Position 1, product 10002, is refused with a toast, and its details do not open.
        tap(host, products, 1);
        assertEquals("این کالا در انبار موجود نیست", AppHost.lastToast());
        assertFalse(k._pnlkalatozih.getVisible());

        // 121 pieces is more than 10001's stock of 120, so nothing is added and the details stay
        // open.
        add(host, k, 0, "121", "0");
        assertEquals("تعداد انتخاب شده بیشتر از موجودی است", AppHost.lastToast());
        assertTrue(k._pnlkalatozih.getVisible());
        assertEquals(0, WebService.count("TblSabad"));
        k._mtxttedadsabadjoz.setText("120");
        // At the stock, the up button no longer raises the count.
        k._acbtnupjoz.getObject().performClick();
        assertEquals("120", k._mtxttedadsabadjoz.getText());
        // Now within stock, this add is accepted.
        k._acbtnadd.getObject().performClick();
        // Cartons: 239 cans at 24 a carton are 9 whole cartons.
        add(host, k, 2, "0", "10");
        assertEquals("تعداد انتخاب شده بیشتر از موجودی است", AppHost.lastToast());
        assertTrue(k._pnlkalatozih.getVisible());
        k._mtxttedadsabadkol.setText("9");
        // 9 cartons is the ceiling, so up leaves it at 9.
        k._acbtnupkol.getObject().performClick();
        assertEquals("9", k._mtxttedadsabadkol.getText());
        k._acbtnadd.getObject().performClick();
        assertEquals("10001:120:0,10003:0:9", mcode._singleresult(null,
                "Select group_concat(FldCodeKala||':'||FldTedadDarSabadJoz||':'||FldTedadDarSabadKol) From TblSabad"));
    }

    @Test
    public void withNegativeStockOnAnyQuantityIsTakenAndALockedPriceCannotBeEdited() throws Exception {
        // service returns the reset server, so these values apply on top of the reset and before
        // the app starts.
        WebService.exec(service(), "Update tblSettingVisitor Set FldKalaManfi = '1', FldTaghirFeeKala = '0'");
        AppHost host = AppHost.launch();
        act_main_kala2 k = openProducts(host);
        tap(host, k._hlvgoroohkala.getObject(), 0);
        // With negative stock allowed, 10002 opens even though the previous test had it refused.
        tap(host, k._hlvkala.getObject(), 1);
        assertTrue(k._pnlkalatozih.getVisible());
        // FldTaghirFeeKala '0' disables the price field.
        assertFalse(k._txtfeeforoosh.getEnabled());
        add(host, k, 1, "3", "0");
        // 121 is over the stock of 120, yet it is accepted.
        add(host, k, 0, "121", "0");
        // The subquery sorts by code so the order of the concatenation is fixed.
        assertEquals("10001:121,10002:3", mcode._singleresult(null,
                "Select group_concat(FldCodeKala||':'||FldTedadDarSabadJoz) From (Select * From TblSabad Order By FldCodeKala)"));
    }
}
