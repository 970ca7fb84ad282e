/*
 * Stand-in for the AppCompat B4A library (de.amberhome.objects.appcompat): ACSpinner, an
 * AppCompatSpinner over an ArrayAdapter of strings. Raises <event>_ItemClick(Position, Value) when
 * the user picks an item (not when code sets SelectedIndex) and <event>_Closed when its list closes.
 */
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class ACSpinnerWrapper extends ViewWrapper<AppCompatSpinner> {
    /**
     * The spinner that tells when its drop-down list closes (its window gets the focus back), and
     * keeps the selection already known to the code: a selection event for it is not an item click.
     */
    static class B4ASpinner extends AppCompatSpinner {
        Runnable onClosed;
        boolean open;
        int known = -1;

        B4ASpinner(Context context) {
            super(context);
        }

        @Override
        public boolean performClick() {
            open = true;
            return super.performClick();
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
            if (hasWindowFocus && open) {
                open = false;
                if (onClosed != null)
                    onClosed.run();
            }
        }
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new B4ASpinner(ba.context));
        super.innerInitialize(ba, eventName, true);
        final B4ASpinner sp = (B4ASpinner) getObject();
        newAdapter();
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == sp.known)
                    return;
                sp.known = position;
                ba.raiseEvent(sp, eventName + "_itemclick", position, adapter().getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp.onClosed = new Runnable() {
            public void run() {
                if (ba.subExists(eventName + "_closed"))
                    ba.raiseEvent(sp, eventName + "_closed");
            }
        };
    }

    private B4ASpinner spinner() {
        return (B4ASpinner) getObject();
    }

    /**
     * A new empty adapter; setting it also drops the spinner's memory of its old selection, which
     * would otherwise win over a SelectedIndex set before the next layout.
     */
    private void newAdapter() {
        ArrayAdapter<String> a = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
        a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner().known = -1;
        getObject().setAdapter(a);
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void Add(CharSequence item) {
        adapter().add(String.valueOf(item));
        firstItemSelected();
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter().add(String.valueOf(items.Get(i)));
        firstItemSelected();
    }

    /** A spinner that gets its first item shows it selected, without an item click. */
    private void firstItemSelected() {
        if (spinner().known < 0 && adapter().getCount() > 0) {
            spinner().known = 0;
            getObject().setSelection(0);
        }
    }

    public void Clear() {
        newAdapter();
    }

    public String GetItem(int index) {
        return adapter().getItem(index);
    }

    public int getSize() {
        return adapter().getCount();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        spinner().known = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().getItem(i);
    }
}
