/*
 * Stand-in for the company's web service (ASP.NET .asmx services on SQL Server), which can't be had
 * here: a small HTTP server on 127.0.0.1 that answers every service name the app posts to
 * (distservice, sampleservice, marashiservice, salesservice...) alike, with the methods the app
 * calls, over an H2 database in SQL Server mode seeded from seed.sql. Replies are what each JobDone
 * expects: the rows as a JSON array, "Ok", "Is Exist" or "No Result".
 * Run: java webservice.ServiceStandIn <port>
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServiceStandIn {
    private final HttpServer server;
    private final Connection db;
    private static int instances;

    /** Listens on 127.0.0.1 at port (0: a free port), with a fresh database from seed.sql. */
    public ServiceStandIn(int port) throws IOException, SQLException {
        db = DriverManager.getConnection("jdbc:h2:mem:service" + (++instances)
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
        try (Statement s = db.createStatement()) {
            s.execute(read(ServiceStandIn.class.getResourceAsStream("seed.sql")));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ServiceStandIn start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() throws SQLException {
        server.stop(0);
        db.close();
    }

    /** The database, for a test to look at what the app sent. */
    public Connection database() {
        return db;
    }

    public static void main(String[] args) throws Exception {
        ServiceStandIn s = new ServiceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Web-service stand-in on http://127.0.0.1:" + s.port());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; )
            out.write(b, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /** The posted form: name=value pairs joined by '&', values URL-decoded and trimmed. */
    static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0)
                continue;
            String v = pair.substring(eq + 1);
            try {
                v = URLDecoder.decode(v, "UTF-8");
            } catch (IllegalArgumentException | IOException e) {
                // not URL-encoded: taken as it is
            }
            f.put(pair.substring(0, eq).trim(), v.trim());
        }
        return f;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] reply;
        int status = 200;
        try {
            if (path.endsWith(".apk")) {
                reply = ("new version of the app: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                int asmx = path.indexOf(".asmx/");
                if (asmx < 0)
                    throw new IllegalArgumentException("No such service: " + path);
                String method = path.substring(asmx + 6);
                Map<String, String> f = form(read(ex.getRequestBody()));
                System.out.println("stand-in: " + method + " " + f.keySet());
                reply = answer(method, f).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    synchronized String answer(String method, Map<String, String> f) throws SQLException {
        String imei = f.getOrDefault("Imei", "");
        switch (method) {
            case "GetAndroid":
                return rows(f.get("Query"));
            case "GetStored": {
                List<Map<String, Object>> q = query("Select fldQuery From tblStored Where fldName = ?", f.get("NameStored"));
                return q.isEmpty() ? "No Result" : rows((String) q.get(0).get("fldQuery"));
            }
            case "GetCurrentDate":
                return OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US));
            case "GetSetting":
                // The rep's settings, for a device whose activation the company has approved.
                if (query("Select fldTokenId From sampledb_owner.tblSettingMovaghat Where fldTokenId = ? And fldVaziat = 1", imei).isEmpty())
                    return "No Result";
                return rows("Select * From tblSettingVisitor");
            case "SaveToken":
                update("Insert Into tblToken (fldImei, fldToken) Values (?, ?)", imei, f.get("Token"));
                return "Ok";
            case "TokenSave2": {
                String id = f.getOrDefault("fldTokenId", "");
                if (!query("Select fldTokenId From sampledb_owner.tblSettingMovaghat Where fldTokenId = ?", id).isEmpty())
                    return "Is Exist";
                // A new request stays pending (fldVaziat 0) until the company's operator approves it.
                update("Insert Into sampledb_owner.tblSettingMovaghat (fldTokenId, fldNameVisitor, fldCodeMoshtari, fldToken, fldVersion, fldVersionNumber, fldDate, fldVaziat) Values (?, ?, ?, ?, ?, ?, ?, 0)",
                        id, f.get("fldNameVisitor"), f.get("fldCodeMoshtari"), f.get("Token"), f.get("fldVersion"),
                        f.get("fldVersionNumber"), f.get("fldDate"));
                return "Ok";
            }
            case "Version": {
                List<Map<String, Object>> v = query("Select FldVersion, FldLink From tblVersion");
                if (v.isEmpty())
                    return "No Result";
                v.get(0).put("FldLink", "http://127.0.0.1:" + port() + "/" + v.get(0).get("FldLink"));
                return json(v);
            }
            case "SaveFaktor2":
                return insertJson("tblFaktor", f.get("JsonDt"), "FldVisitor", f.get("Visitor"), imei);
            case "SaveAshkhasNew":
                return insertJson("tblAshkhasNew", f.get("JsonDt"), null, null, imei);
            case "SaveLocationToziKonande":
                update("Delete From TblLocation Where FldC_Tafzili = ?", f.get("C_Tafzili"));
                update("Insert Into TblLocation (FldC_Tafzili, FldLat, FldLon, FldImei) Values (?, ?, ?, ?)",
                        f.get("C_Tafzili"), f.get("Lat"), f.get("Lon"), imei);
                return "Ok";
            default:
                throw new IllegalArgumentException("No such method: " + method);
        }
    }

    private List<Map<String, Object>> query(String sql, Object... params) throws SQLException {
        try (PreparedStatement p = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++)
                p.setObject(i + 1, params[i]);
            try (ResultSet r = p.executeQuery()) {
                ResultSetMetaData m = r.getMetaData();
                List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();
                while (r.next()) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    for (int c = 1; c <= m.getColumnCount(); c++)
                        row.put(m.getColumnLabel(c), r.getObject(c));
                    l.add(row);
                }
                return l;
            }
        }
    }

    private void update(String sql, Object... params) throws SQLException {
        try (PreparedStatement p = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++)
                p.setObject(i + 1, params[i]);
            p.executeUpdate();
        }
    }

    /** Runs the query the app sent (as the company's service does) and gives its rows. */
    private String rows(String sql) throws SQLException {
        List<Map<String, Object>> l = query(sql);
        return l.isEmpty() ? "No Result" : json(l);
    }

    /** Stores the rows of a JSON array, each key that is a column of the table. */
    private String insertJson(String table, String jsonRows, String extraColumn, String extraValue, String imei)
            throws SQLException {
        List<String> columns = new ArrayList<String>();
        try (ResultSet r = db.getMetaData().getColumns(null, null, table, null)) {
            while (r.next())
                columns.add(r.getString("COLUMN_NAME").toLowerCase(Locale.ROOT));
        }
        for (Map<String, Object> row : Json.parseArray(jsonRows)) {
            if (extraColumn != null)
                row.put(extraColumn, extraValue);
            row.put("FldImei", imei);
            StringBuilder names = new StringBuilder(), marks = new StringBuilder();
            List<Object> values = new ArrayList<Object>();
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (!columns.contains(e.getKey().toLowerCase(Locale.ROOT)))
                    continue;
                names.append(names.length() > 0 ? ", " : "").append(e.getKey());
                marks.append(marks.length() > 0 ? ", " : "").append('?');
                values.add(e.getValue());
            }
            update("Insert Into " + table + " (" + names + ") Values (" + marks + ")", values.toArray());
        }
        return "Ok";
    }

    static String json(List<Map<String, Object>> rows) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, Object> row : rows) {
            sb.append(sb.length() > 1 ? "," : "").append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : row.entrySet()) {
                sb.append(first ? "" : ",").append(Json.quote(e.getKey())).append(':');
                Object v = e.getValue();
                if (v == null)
                    sb.append("null");
                else if (v instanceof Number)
                    sb.append(v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : v.toString());
                else
                    sb.append(Json.quote(v.toString()));
                first = false;
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }
}
