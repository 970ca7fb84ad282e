/*
 * Stand-in for B4A's HttpUtils2 service module httputils2service, which B4A compiles into the app's
 * package. Not an Android service here: _submitjob runs the job's request with HttpURLConnection on
 * a background thread, then on the main thread sets the job's result and delivers JobDone(Job) to
 * the job's target with CallSubDelayed2. A status of 300 or more is a failure.
 */
package Priterex.Zomorod.Marashi;

import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {
    private static final int TIMEOUT_MS = 30000;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
// What the request needs is read now: the job may be set up for its next request before this one ends.
final String link = _job.link, method = _job.method, contentType = _job.contentType;
final byte[] data = _job.postData;
final String user = _job._username, password = _job._password;
new Thread(new Runnable() {
    public void run() {
        byte[] body = new byte[0];
        boolean success;
        String error;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
            try {
                c.setConnectTimeout(TIMEOUT_MS);
                c.setReadTimeout(TIMEOUT_MS);
                c.setRequestMethod(method);
                if (user != null && user.length() > 0) {
                    String auth = user + ":" + (password == null ? "" : password);
                    c.setRequestProperty("Authorization", "Basic "
                            + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                }
                if (data != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", contentType);
                    c.setFixedLengthStreamingMode(data.length);
                    OutputStream out = c.getOutputStream();
                    out.write(data);
                    out.close();
                }
                int status = c.getResponseCode();
                body = readAll(status >= 400 ? c.getErrorStream() : c.getInputStream());
                success = status < 300;
                if (success) {
                    error = "";
                } else if (body.length > 0) {
                    error = new String(body, StandardCharsets.UTF_8);
                } else {
                    String msg = c.getResponseMessage();
                    error = msg == null || msg.length() == 0 ? "HTTP " + status : msg;
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            success = false;
            error = e.getMessage() == null ? e.toString() : e.getMessage();
            body = new byte[0];
        }
        final byte[] fbody = body;
        final boolean fsuccess = success;
        final String ferror = error;
        BA.handler.post(new Runnable() {
            public void run() {
                _job.response = fbody;
                _job._success = fsuccess;
                _job._errormessage = ferror;
                try {
                    anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.callerBA, _job._target, "JobDone", _job);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}).start();
return "";
}

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null)
            return new byte[0];
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
