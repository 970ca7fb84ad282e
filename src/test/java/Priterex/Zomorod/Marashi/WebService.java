package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.robolectric.shadows.ShadowToast;

import webservice.ServiceStandIn;

/** The web-service stand-in for a test, and the steps that tests share. */
public class WebService {
    /** Starts the stand-in on a free local port and points the app's setting at it. */
    public static ServiceStandIn start() throws Exception {
        ServiceStandIn s = new ServiceStandIn(0).start();
        System.setProperty("marashi.url", "127.0.0.1:" + s.port());
        return s;
    }

    public static void exec(ServiceStandIn s, String sql) throws SQLException {
        try (Statement st = s.database().createStatement()) {
            st.execute(sql);
        }
    }

    /** The first value that a query on the stand-in's database gives, or null when it gives no row. */
    public static String value(ServiceStandIn s, String sql) throws SQLException {
        try (Statement st = s.database().createStatement(); ResultSet r = st.executeQuery(sql)) {
            return r.next() ? r.getString(1) : null;
        }
    }

    public static String setting(String column) throws Exception {
        return mcode._singleresult(null, "Select " + column + " From TblSetting");
    }

    public static int count(String table) throws Exception {
        return Integer.parseInt(mcode._singleresult(null, "Select Count(*) From " + table));
    }

    /** The settings tab's activation request: code and name sent, and stored once the service has it. */
    public static void request(AppHost host) {
        act_main home = (act_main) host.top();
        home._btngotoactive.getObject().performClick();
        home._txtcodemoshtari.setText("4455");
        home._txtnamevisitor.setText("Reza");
        home._btnsaveactive.getObject().performClick();
        host.runUntil(() -> "Reza".equals(settingUnchecked("FldNameVisitor")), "the activation request");
    }

    /** The same button again: the request exists, so the app reads its state back; the state shown. */
    public static String readState(AppHost host) {
        act_main home = (act_main) host.top();
        ShadowToast.reset();
        home._btngotoactive.getObject().performClick();
        home._btnsaveactive.getObject().performClick();
        host.runUntil(() -> "با موفقیت اعمال شد".equals(AppHost.lastToast()), "the activation state");
        return home._lblvaziat.getText().toString();
    }

    /** Approves the device's request on the service, as the company's operator does. */
    public static void approve(ServiceStandIn s) throws SQLException {
        exec(s, "Update sampledb_owner.tblSettingMovaghat Set fldVaziat = 1");
    }

    /** Activation: the request, the test's own approval of it, then the state read back. */
    public static void activate(AppHost host, ServiceStandIn s) throws Exception {
        request(host);
        approve(s);
        assertEquals("فعال", readState(host));
    }

    /** Drawer item 3: the service_server chain, until it has stored the update's date. */
    public static void receiveData(AppHost host) throws Exception {
        host.clickDrawerItem(2);
        host.runUntil(() -> settingUnchecked("FldDateUpdate").length() > 0, "the received data");
    }

    static String settingUnchecked(String column) {
        try {
            return setting(column);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
