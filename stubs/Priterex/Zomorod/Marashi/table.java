/*
 * Stand-in for B4A's classic Table class module, which B4A compiles into the app's package: a
 * query's rows in a scrollable grid of labels under a header row. Clicking a cell raises
 * <EventName>_CellClick(Col, Row) on the module that initialized it, a long click
 * <EventName>_CellLongClick(Col, Row) when that module has such a sub.
 */
package Priterex.Zomorod.Marashi;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class table extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Priterex.Zomorod.Marashi.table");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** Text size of the header and the cells, in sp. */
    public float _fontsize = 0f;
    /** Background of the header row. */
    public int _headercolor = 0;
    /** Color of the grid lines between the cells. */
    public int _tablecolor = 0;
    private PanelWrapper _pnltable = null;
    /** The BA given to _initialize (the callback module's): cell events are raised through it. */
    private BA callbackBA;
    private String eventName;
    private int numberOfColumns;
    private int tableWidth;
    private String[] header = new String[0];
    private int[] widths = new int[0];
    private final ArrayList<String[]> rows = new ArrayList<String[]>();

public String  _class_globals() throws Exception{
_fontsize = 14f;
_headercolor = Color.GRAY;
_tablecolor = Color.LTGRAY;
_pnltable = new PanelWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname,int _numberofcolumns) throws Exception{
innerInitialize(_ba);
callbackBA = _ba;
eventName = _eventname.toLowerCase(BA.cul);
numberOfColumns = _numberofcolumns;
_pnltable.Initialize(ba, "");
return "";
}
/** Adds the table's panel to the activity at left, top with width, height (pixels). */
public String  _addtoactivity(ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
tableWidth = _width;
_act.AddView((View) _pnltable.getObject(), _left, _top, _width, _height);
build();
return "";
}
/**
 * Runs query and shows its rows, each value as text (NULL as ""); the header shows the column
 * names. sql is opened on dir/fileName when it is not open yet.
 */
public String  _loadsqlitedb(String _dir,String _filename,SQL _sql,String _query) throws Exception{
if (!_sql.IsInitialized())
    _sql.Initialize(_dir, _filename, false);
SQL.CursorWrapper c = _sql.ExecQuery(_query);
try {
    int n = c.getColumnCount();
    numberOfColumns = n;
    header = new String[n];
    for (int i = 0; i < n; i++)
        header[i] = c.GetColumnName(i);
    rows.clear();
    for (int r = 0; r < c.getRowCount(); r++) {
        c.setPosition(r);
        String[] row = new String[n];
        for (int i = 0; i < n; i++) {
            String v = c.GetString2(i);
            row[i] = v == null ? "" : v;
        }
        rows.add(row);
    }
} finally {
    c.Close();
}
build();
return "";
}
/** Widths of the columns in pixels; columns without one share the table's width. */
public String  _setcolumnswidths(int[] _widths) throws Exception{
widths = _widths.clone();
build();
return "";
}
/** Header texts, and the columns' widths in pixels. */
public String  _setheader(String[] _values,int[] _widths) throws Exception{
header = _values.clone();
widths = _widths.clone();
build();
return "";
}
/** The text of the cell at column col of row (both from 0). */
public String  _getvalue(int _col,int _row) throws Exception{
return rows.get(_row)[_col];
}

    private int columnWidth(int col) {
        if (col < widths.length)
            return widths[col];
        if (tableWidth > 0)
            return tableWidth / Math.max(1, numberOfColumns);
        return (int) (100 * ba.context.getResources().getDisplayMetrics().density);
    }

    private TextView cell(Context ctx, String text, int textColor) {
        TextView t = new TextView(ctx);
        t.setText(text);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, _fontsize);
        t.setGravity(Gravity.CENTER);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }

    /** One row of cells, one pixel apart so that the grid color shows between them. */
    private LinearLayout rowView(Context ctx, String[] values, int background, int textColor, int rowHeight, final int row) {
        LinearLayout line = new LinearLayout(ctx);
        line.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < numberOfColumns; i++) {
            TextView t = cell(ctx, i < values.length ? values[i] : "", textColor);
            t.setBackgroundColor(background);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.max(0, columnWidth(i) - 1), rowHeight);
            lp.rightMargin = 1;
            lp.bottomMargin = 1;
            line.addView(t, lp);
            if (row >= 0) {
                final int col = i;
                t.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        callbackBA.raiseEvent(table.this, eventName + "_cellclick", col, row);
                    }
                });
                t.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        if (!callbackBA.subExists(eventName + "_celllongclick"))
                            return false;
                        callbackBA.raiseEvent(table.this, eventName + "_celllongclick", col, row);
                        return true;
                    }
                });
            }
        }
        return line;
    }

    /**
     * Rebuilds the views: a horizontal scroll view holding the header row and, under it, a vertical
     * scroll view of the rows, so the header scrolls sideways with the rows but stays on top. The
     * grid is as tall as its rows, up to the panel's height: below them the views under it show.
     */
    private void build() {
        ViewGroup panel = _pnltable.getObject();
        Context ctx = panel.getContext();
        panel.removeAllViews();
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, _fontsize * 2,
                ctx.getResources().getDisplayMetrics());
        HorizontalScrollView hsv = new HorizontalScrollView(ctx);
        panel.addView(hsv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(_tablecolor);
        hsv.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(rowView(ctx, header, _headercolor, Color.WHITE, rowHeight, -1));
        ScrollView sv = new ScrollView(ctx);
        column.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        sv.addView(body);
        for (int r = 0; r < rows.size(); r++)
            body.addView(rowView(ctx, rows.get(r), r % 2 == 0 ? Color.WHITE : 0xFFF0F0F0, Color.BLACK, rowHeight, r));
    }

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
