/*
 * Drives the notification list opened from Home through its real views under Robolectric. After
 * activation and a data receipt, rows go straight into TblNotifi, and the list button opens
 * act_notifimessege. Each control is found by the B4A event name kept in its tag, then clicked,
 * and host.settle runs the posted work so assertions see the updated list. titles reads the list's
 * model, and pick fills the date dialog by setting its three number pickers as year, month and day
 * before confirming.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import webservice.ServiceStandIn;

/** Home's message button: the TblNotifi rows, their filters, a date range, search, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static void notifi(String title, String body, String date, String status) throws Exception {
        // The values are spliced into the SQL text between single quotes, so none may contain a
        // quote; the date is an eight-digit yyyymmdd string and every row gets the time 10:30.
        mcode._saveupdate(null, "Insert Into TblNotifi (FldTitle,FldBody,FldDate,FldTime,FldStatus) Values ('"
                + title + "','" + body + "','" + date + "','10:30','" + status + "')");
    }

    /** The titles that the list shows, top first. */
    private static String titles(AppHost host) {
        act_notifimessege m = (act_notifimessege) host.top();
        StringBuilder s = new StringBuilder();
        // Reads _listpush, the list's model, rather than the RecyclerView, so rows not laid out on
        // screen still count.
        for (int i = 0; i < m._listpush.getSize(); i++)
            s.append(i == 0 ? "" : ",").append(((act_notifimessege._adapterlistpush) m._listpush.Get(i)).FldTitle);
        return s.toString();
    }

    /**
     * Unwraps the B4A wrapper to its Android view and clicks that.
     */
    private static void click(AppHost host, anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        click(host, v.getObject());
    }

    /** Taps a date box and picks year/month/day in the Persian date picker. */
    private static void pick(AppHost host, anywheresoftware.b4a.objects.ViewWrapper<?> box, int y, int m, int d) {
        click(host, box);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> p = new ArrayList<>();
        // The pickers come back in depth-first order, and the next three lines take the first as
        // year, the second as month and the third as day.
        collect(dialog.getWindow().getDecorView(), p);
        p.get(0).setValue(y);
        p.get(1).setValue(m);
        p.get(2).setValue(d);
        // The positive button applies the date, and the settle lets the box's text update before
        // the caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private static void collect(View v, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is tested first; this keeps its own children
        // from being searched.
        if (v instanceof NumberPicker)
            out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theListFiltersByStatusAndDateRangeSearchesAndOpeningAMessageMarksItRead() throws Exception {
        ServiceStandIn server = WebService.start();
        AppHost host = AppHost.launch();
        WebService.activate(host, server);
        WebService.receiveData(host);
        notifi("قیمت جدید", "لیست قیمت تابستان", "13990509", "1");
        notifi("کالای جدید", "محصول تازه رسید", "13991220", "1");
        notifi("جلسه", "جلسه فروش فردا", "14000105", "0");
        // Today's Persian date makes this row the newest, so it heads the list, and the range
        // picked later leaves it out.
        notifi("امروز", "پیام امروز", mcode._datepersian(null), "0");

        clickEvent(host, "btnlistpush");
        host.run(500);
        act_notifimessege m = (act_notifimessege) host.top();
        // Newest first: today, then 14000105, 13991220 and 13990509.
        assertEquals("امروز,جلسه,کالای جدید,قیمت جدید", titles(host));
        android.support.v7.widget.RecyclerView rv = m._hlvmain.getObject();
        assertEquals(4, rv.getAdapter().getItemCount());
        // The second child of a row is its title label, shown with its caption in front.
        assertEquals("عنوان: امروز", ((TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(1)).getText().toString());

        // imgshowclose keeps the rows with status 0, and imgshowopen keeps those with status 1.
        clickEvent(host, "imgshowclose");
        assertEquals("امروز,جلسه", titles(host));
        clickEvent(host, "imgshowopen");
        assertEquals("کالای جدید,قیمت جدید", titles(host));

        // A reversed range is refused; the range then bounds the list and its filters.
        pick(host, m._txtaz, 1400, 12, 29);
        pick(host, m._txtta, 1399, 12, 1);
        // The reversed pick is kept as shown; the refusal comes only when btnget is pressed.
        assertEquals("1400/12/29", m._txtaz.getText());
        clickEvent(host, "btnget");
        assertEquals("تاریخ را صحیح وارد نمایید", AppHost.lastToast());
        pick(host, m._txtaz, 1399, 12, 1);
        pick(host, m._txtta, 1400, 12, 29);
        clickEvent(host, "btnget");
        // The range 13991201 to 14001229 keeps 13991220 and 14000105 and drops 13990509 and
        // today's row.
        assertEquals("جلسه,کالای جدید", titles(host));
        clickEvent(host, "imgshowclose");
        assertEquals("جلسه", titles(host));
        clickEvent(host, "imgshowopen");
        assertEquals("کالای جدید", titles(host));
        clickEvent(host, "imgshowall");
        assertEquals("جلسه,کالای جدید", titles(host));

        // Only the row inserted third holds this word, and only in its body, so the search reaches
        // bodies and stays within the date range.
        m._actxtsearch.setText("فروش");
        host.settle();
        assertEquals("جلسه", titles(host));

        host.run(100);
        // The first shown row is the one the search left; clicking it opens the message box and
        // writes status 1 to its row.
        rv.getChildAt(0).performClick();
        host.settle();
        assertEquals("1", mcode._singleresult(null, "Select FldStatus From TblNotifi Where FldTitle = 'جلسه'"));
        assertTrue(m._pnlmessagebox.getVisible());
        assertEquals("جلسه", m._lbltitlemsg.getText());
        // The stored 14000105 is shown as 1400/01/05.
        assertEquals("1400/01/05", m._lbldatemsg.getText());
        assertEquals("جلسه فروش فردا", m._lv1.GetItem(0));
        clickEvent(host, "lblback");
        assertFalse(m._pnlmessagebox.getVisible());
        // Now read, the row has moved to the status-1 filter, next to the other row still in
        // range.
        clickEvent(host, "imgshowopen");
        assertEquals("جلسه,کالای جدید", titles(host));
        server.stop();
    }

    /** The view whose events carry that name (B4A keeps it in the view's tag). */
    private static View findEvent(View v, String event) throws Exception {
        Object tag = v.getTag();
        if (tag != null && tag.getClass().getSimpleName().equals("Tag")) {
            java.lang.reflect.Field f = tag.getClass().getDeclaredField("eventName");
            f.setAccessible(true);
            if (event.equals(f.get(tag)))
                return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEvent(((ViewGroup) v).getChildAt(i), event);
                if (f != null)
                    return f;
            }
        return null;
    }

    private static void clickEvent(AppHost host, String event) throws Exception {
        // Starts at the decor view of the top activity, so only that screen's views are searched.
        click(host, findEvent(host.top().getWindow().getDecorView(), event));
    }

    private static void click(AppHost host, View v) {
        v.performClick();
        host.settle();
    }
}
