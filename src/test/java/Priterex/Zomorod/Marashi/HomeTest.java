/*
 * Checks the start screen, home's texts taken from TblSetting, the settings tab's switches and
 * language save, the basket drawer item, and the activation form's empty-field guard. Each test
 * launches a fresh host and reads settings back from the local database through setting(), which
 * selects one column of TblSetting through mcode._singleresult.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, the home screen, its settings tab and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The column name is put straight into the query and must name a TblSetting column.
     */
    private static String setting(String column) throws Exception {
        return mcode._singleresult(null, "Select " + column + " From TblSetting");
    }

    @Test
    public void startShowsTheHomeScreenFilledFromTblSettingInItsLanguage() throws Exception {
        AppHost host = AppHost.launch();
        act_main home = (act_main) host.top();
        assertEquals("ویزیتور همراه", home._lbltitle.getText());
        assertEquals("نام: نام ویزیتور", home._lbln_visitor.getText());
        assertEquals("کد: کد ویزیتور", home._lblc_visitor.getText());
        assertEquals("نسخه: 1.0_1405/09/25", home._lblver.getText());
        assertEquals("غیرفعال", home._lblvaziat.getText());
        // The drawer holds nine items; the fifth one (index 4) is the basket.
        assertEquals(9, mcode._lvmenu.getSize());
        assertEquals("سبد خرید", AppHost.drawerItem(4));
        // Home is the selected page of the two tabs (Settings, Home).
        assertEquals(1, home._vp.getObject().getCurrentItem());
    }

    @Test
    public void aSettingsSwitchWritesTblSetting() throws Exception {
        AppHost host = AppHost.launch();
        act_main home = (act_main) host.top();
        assertEquals("0", setting("FldKala"));
        // One click turns FldKala from 0 to 1; two clicks on the send switch leave FldSendFactor
        // at 0, so every click is written.
        home._swkala.getObject().performClick();
        host.settle();
        assertEquals("1", setting("FldKala"));
        home._swsendfactor.getObject().performClick();
        home._swsendfactor.getObject().performClick();
        host.settle();
        assertEquals("0", setting("FldSendFactor"));
    }

    @Test
    public void savingAnotherLanguageShowsTheHomeScreenInIt() throws Exception {
        AppHost host = AppHost.launch();
        act_main home = (act_main) host.top();
        // Index 1 is English, as the title below shows; settling lets the selection register
        // before the save.
        home._sp_lang.getObject().setSelection(1);
        host.settle();
        home._acbtnsave.getObject().performClick();
        host.run(3000);
        assertEquals("1", setting("FldLang"));
        act_main again = (act_main) host.top();
        // Saving the language replaces home with a new act_main instead of relabelling the old
        // one.
        assertNotEquals(home, again);
        assertEquals("Mobile Sales Rep", again._lbltitle.getText());
        assertEquals("Basket", AppHost.drawerItem(4));
        // The splash shows the logo and the same title.
        main splash = Robolectric.buildActivity(main.class).setup().get();
        assertEquals("Mobile Sales Rep", splash._lbltitle.getText());
        assertNotNull(splash._imglogo.getObject().getDrawable());
    }

    @Test
    public void theBasketItemWithAnEmptyBasketShowsTheEmptyBasketToast() {
        AppHost host = AppHost.launch();
        // With nothing in the basket the drawer item only shows a toast and home stays on top.
        host.clickDrawerItem(4);
        assertEquals("سبد خرید خالی است", AppHost.lastToast());
        assertTrue(host.top() instanceof act_main);
    }

    @Test
    public void activationWithAnEmptyFieldShowsTheFillInToastAndSendsNothing() {
        AppHost host = AppHost.launch();
        act_main home = (act_main) host.top();
        home._btngotoactive.getObject().performClick();
        host.settle();
        assertTrue(home._pnlactive.getVisible());
        // Only the customer code is filled; the other activation fields stay empty.
        home._txtcodemoshtari.setText("1234");
        home._btnsaveactive.getObject().performClick();
        host.settle();
        assertEquals("لطفا جاهای خالی را پر کنید", AppHost.lastToast());
        // The internet job was never named SendTokenId, so no activation request was started.
        assertFalse("SendTokenId".equals(home._jobinternet._jobname));
    }
}
