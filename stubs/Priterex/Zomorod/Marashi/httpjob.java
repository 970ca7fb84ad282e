/*
 * Stand-in for B4A's HttpUtils2 class module HttpJob, which B4A compiles into the app's package: one
 * HTTP request (PostString, Download) run by httputils2service; when it ends, JobDone(Job) is raised
 * on the target module given to Initialize. The response body is kept in memory.
 */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Priterex.Zomorod.Marashi.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _jobname = "";
    public boolean _success = false;
    public String _username = "";
    public String _password = "";
    public String _errormessage = "";
    public Object _target = null;
    public Object _tag = null;
    /** The BA given to _initialize: httputils2service raises JobDone through it. */
    BA callerBA;
    /** The request that _submitjob sends next. */
    String link;
    String method;
    byte[] postData;
    String contentType;
    /** The body of the last response, set on the main thread just before JobDone. */
    byte[] response = new byte[0];

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_username = "";
_password = "";
_errormessage = "";
_target = null;
_tag = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
callerBA = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
/** Sends text as the body of a POST, as application/x-www-form-urlencoded. */
public String  _poststring(String _link,String _text) throws Exception{
link = _link;
method = "POST";
postData = _text.getBytes(StandardCharsets.UTF_8);
contentType = "application/x-www-form-urlencoded";
httputils2service._submitjob(this);
return "";
}
public String  _download(String _link) throws Exception{
link = _link;
method = "GET";
postData = null;
contentType = null;
httputils2service._submitjob(this);
return "";
}
/** The response body as UTF-8 text. */
public String  _getstring() throws Exception{
return new String(response, StandardCharsets.UTF_8);
}
/** Frees the response body. */
public String  _release() throws Exception{
response = new byte[0];
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
