/*
 * Stand-in for B4A's core library (anywheresoftware.b4a.objects): ListView, an
 * android.widget.ListView of single-line items. Each row is drawn from SingleLineLayout (a
 * template Label, a background and the item height); clicking a row raises
 * eventName_itemclick(position, value). The items live in the list view's adapter, so any wrapper
 * of the same view sees them.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** How single-line rows look: the Label's properties and position are copied to each row. */
    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        public Drawable Background;
        private int itemHeight;
        private final BaseAdapter adapter;

        SingleLineLayout(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
            adapter.notifyDataSetChanged();
        }
    }

    private static class Item {
        final CharSequence text;
        final Object value;

        Item(CharSequence text, Object value) {
            this.text = text;
            this.value = value;
        }
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        super.innerInitialize(ba, eventName, true);
        final ListView lv = getObject();
        final Adapter adapter = new Adapter(ba);
        lv.setAdapter(adapter);
        if (ba.subExists(eventName + "_itemclick")) {
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(lv, eventName + "_itemclick", position, adapter.getItem(position));
                }
            });
        }
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        AddSingleLine2(text, text);
    }

    /** Adds a row showing text; its click gives returnValue. */
    public void AddSingleLine2(CharSequence text, Object returnValue) {
        Adapter a = adapter();
        a.items.add(new Item(text, returnValue));
        a.notifyDataSetChanged();
    }

    public void Clear() {
        Adapter a = adapter();
        a.items.clear();
        a.notifyDataSetChanged();
    }

    public int getSize() {
        return adapter().getCount();
    }

    /** The return value of the item at index. */
    public Object GetItem(int index) {
        return adapter().getItem(index);
    }

    private static class Adapter extends BaseAdapter {
        final ArrayList<Item> items = new ArrayList<Item>();
        final SingleLineLayout singleLine = new SingleLineLayout(this);

        Adapter(BA ba) {
            float d = ba.context.getResources().getDisplayMetrics().density;
            singleLine.itemHeight = (int) (50 * d);
            TextView label = new TextView(ba.context);
            label.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            label.setPadding((int) (5 * d), 0, (int) (5 * d), 0);
            singleLine.Label.setObject(label);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * This stub ignores convertView and builds a new row on each call, copying the template
         * Label's current look into it, whereas B4A's ListView reuses its rows.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            BALayout row = new BALayout(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
            Drawable bg = singleLine.Background;
            if (bg != null) {
                Drawable.ConstantState cs = bg.getConstantState();
                row.setBackground(cs != null ? cs.newDrawable(parent.getResources()) : bg);
            }
            TextView template = singleLine.Label.getObject();
            TextView t = new TextView(parent.getContext());
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            t.setTextColor(template.getTextColors());
            t.setTypeface(template.getTypeface());
            t.setGravity(template.getGravity());
            t.setPadding(template.getPaddingLeft(), template.getPaddingTop(), template.getPaddingRight(),
                    template.getPaddingBottom());
            t.setText(items.get(position).text);
            BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
            row.addView(t, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
            return row;
        }
    }
}
