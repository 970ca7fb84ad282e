/* Stand-in for B4A's DBUtils code module, which B4A compiles into the app's package: InsertMaps. */
package Priterex.Zomorod.Marashi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Inserts each map of listOfMaps (a Map.MyMap or a Map wrapper) as a row of tableName: its keys
 * name the columns, its values are bound as parameters. All rows go in one transaction; on an
 * error nothing is inserted and the error is rethrown.
 */
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
if (_listofmaps == null || !_listofmaps.IsInitialized() || _listofmaps.getSize() == 0) {
    BA.LogInfo("InsertMaps: the list of maps is empty.");
    return "";
}
_sql.BeginTransaction();
try {
    for (int i = 0; i < _listofmaps.getSize(); i++) {
        Object o = _listofmaps.Get(i);
        java.util.Map<?, ?> m = o instanceof anywheresoftware.b4a.objects.collections.Map
                ? ((anywheresoftware.b4a.objects.collections.Map) o).getObject() : (java.util.Map<?, ?>) o;
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List args = new List();
        args.Initialize();
        for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
            if (args.getSize() > 0) {
                cols.append(", ");
                marks.append(", ");
            }
            cols.append('[').append(e.getKey()).append(']');
            marks.append('?');
            args.Add(e.getValue());
        }
        _sql.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + cols + ") VALUES (" + marks + ")", args);
    }
    _sql.TransactionSuccessful();
} finally {
    _sql.EndTransaction();
}
return "";
}
}
