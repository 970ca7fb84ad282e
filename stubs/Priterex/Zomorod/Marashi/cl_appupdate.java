/*
 * Stand-in for the AppUpdating class module cl_appupdate, which B4A compiles into the app's package:
 * DownloadApk downloads the new version's apk (with an httpjob) into <package>.apk in the folder
 * that the app shares (starter._shared), asks Android to install it (the installer's intent on the
 * file, through the app's FileProvider), then raises <EventName>_UpdateComplete on the callback
 * module; GetStatus tells how it went.
 */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

public class cl_appupdate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Priterex.Zomorod.Marashi.cl_appupdate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** The values of GetStatus. */
    public int _status_none = 0;
    public int _ok_download = 1;
    public int _err_nolink = 2;
    public int _err_download = 3;
    public int _err_save = 4;
    /** The BA given to _initialize: UpdateComplete is raised through it. */
    private BA callerBA;
    public Object _mycallback = null;
    public String _myeventname = "";
    public String _packagename = "";
    public String _newverapk = "";
    public String _username = "";
    public String _password = "";
    public int _status = 0;
    public String _errormessage = "";

public String  _class_globals() throws Exception{
_mycallback = null;
_myeventname = "";
_packagename = "";
_newverapk = "";
_username = "";
_password = "";
_status = _status_none;
_errormessage = "";
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
callerBA = _ba;
_mycallback = _callback;
_myeventname = _eventname;
return "";
}
public String  _setpackagename(String _name) throws Exception{
_packagename = _name;
return "";
}
public String  _setnewverapk(String _link) throws Exception{
_newverapk = _link;
return "";
}
public String  _setcredentials(String _user,String _pass) throws Exception{
_username = _user;
_password = _pass;
return "";
}
public int  _getstatus() throws Exception{
return _status;
}
/** Downloads the apk; _jobdone saves it and reports. */
public String  _downloadapk() throws Exception{
_status = _status_none;
_errormessage = "";
if (_newverapk == null || _newverapk.trim().length() == 0) {
    _status = _err_nolink;
    reportComplete();
    return "";
}
httpjob _job = new httpjob();
_job._initialize(ba, "DownloadApk", this);
_job._username = _username;
_job._password = _password;
_job._download(_newverapk.trim());
return "";
}
public String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
    String _name = _packagename.length() > 0 ? _packagename : ba.context.getPackageName();
    File _apk = new File(starter._shared, _name + ".apk");
    try {
        FileOutputStream _out = new FileOutputStream(_apk);
        try {
            _out.write(_job.response);
        } finally {
            _out.close();
        }
        _status = _ok_download;
        android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        _i.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(ba.context, ba.context.getPackageName() + ".provider", _apk), "application/vnd.android.package-archive");
        _i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        anywheresoftware.b4a.keywords.Common.StartActivity(callerBA, _i);
    } catch (java.io.IOException e) {
        _status = _err_save;
        _errormessage = String.valueOf(e.getMessage());
    }
} else {
    _status = _err_download;
    _errormessage = _job._errormessage;
}
_job._release();
reportComplete();
return "";
}
private void reportComplete() throws Exception {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(callerBA, _mycallback, _myeventname + "_UpdateComplete");
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
