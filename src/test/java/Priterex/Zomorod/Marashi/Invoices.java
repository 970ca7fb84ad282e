package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.robolectric.shadows.ShadowAlertDialog;

/** Invoices as the basket saves them, and the steps that the invoice tests share. */
public class Invoices {
    /** After receiving data: invoices 1 (two rows) and 2 unsent, 3 sent. */
    public static void seed() throws Exception {
        String date = clstranslate._getdatenow(null, 0);
        row(1, 1, "3001", "سوپرمارکت نور", "10001", "آب معدنی ۱.۵ لیتری", 45000, 6, 2, 1, date, 0);
        row(2, 1, "3001", "سوپرمارکت نور", "10003", "نوشابه قوطی", 60000, 24, 5, 0, date, 0);
        row(1, 2, "3002", "فروشگاه ستاره", "20001", "شیر کم چرب", 90000, 10, 3, 0, date, 0);
        row(1, 3, "3003", "رستوران سنتی باغ", "20002", "ماست ۹۰۰ گرمی", 120000, 6, 0, 2, date, 1);
    }

    private static void row(int radif, int number, String customerCode, String customer, String code, String name,
                            int fee, int perCarton, int units, int cartons, String date, int sent) throws Exception {
        mcode._saveupdate(null, "Insert Into TblFaktor (FldRadif,FldShomareFaktor,FldVaziatPardakht,FldC_Tafzili,FldN_Tafzili,FldCodeKala,FldNamekala,FldFeeForoosh,FldTedadDarKarton,FldTedadDarSabadJoz,FldTedadDarSabadKol,FldMablaghMasrafKonande,FldTozihat,FldTarikh,FldLat,FldLon,FldSend,FldTozih) Values ("
                + radif + "," + number + ",'1','" + customerCode + "','" + customer + "','" + code + "','" + name + "',"
                + fee + "," + perCarton + "," + units + "," + cartons + ",0,'','" + date + "','0','0'," + sent + ",'')");
    }

    /** Home's button for the sent (true) or unsent list, and the list it opens. */
    public static act_main_faktor_send openList(AppHost host, boolean sent) {
        act_main home = (act_main) host.top();
        (sent ? home._btnsendfaktor : home._btnnosend).getObject().performClick();
        host.run(1000);
        assertTrue(host.top() instanceof act_main_faktor_send);
        return (act_main_faktor_send) host.top();
    }

    /** The back key on the screen on top. */
    public static void back(AppHost host) {
        host.top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        host.run(500);
    }

    /**
     * Answers the modal dialogs that the next action opens, in turn: an item index of a list, or
     * DialogInterface.BUTTON_POSITIVE for the positive button of a message box.
     */
    public static void answer(int... choices) {
        answerFrom(choices, 0);
    }

    private static void answerFrom(final int[] choices, final int k) {
        if (k == choices.length)
            return;
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            answerFrom(choices, k + 1);
            if (choices[k] >= 0)
                shadowOf(d).clickOnItem(choices[k]);
            else
                d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    /** Clicks row position of the list, as a finger would. */
    public static void clickRow(AppHost host, act_main_faktor_send list, int position) {
        RecyclerView rv = list._hlv.getObject();
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        clickable(item).performClick();
        host.settle();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners())
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null)
                    return c;
            }
        return null;
    }

    /** The texts that the list's rows show, one row a line. */
    public static String rows(act_main_faktor_send list) {
        RecyclerView rv = list._hlv.getObject();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++)
            s.append(texts(rv.getChildAt(i))).append('\n');
        return s.toString();
    }

    /** The texts of the views under v, separated by " | ". */
    public static String texts(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText() + " | ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The clickable pictures of an activity, in the order its layout has them. */
    public static java.util.List<View> imageButtons(android.app.Activity a) {
        java.util.List<View> found = new java.util.ArrayList<>();
        images(a.findViewById(android.R.id.content), found);
        return found;
    }

    private static void images(View v, java.util.List<View> found) {
        if (v instanceof android.widget.ImageView && v.hasOnClickListeners())
            found.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                images(((ViewGroup) v).getChildAt(i), found);
    }

    /** The first view under v showing text. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        return null;
    }
}
