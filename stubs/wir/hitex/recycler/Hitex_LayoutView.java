/*
 * Stand-in for the Hitex recycler library (wir.hitex.recycler): a RecyclerView driven by the first
 * commit's layout.b4a.view.RecyclerRelativeAdapter. The module's subs give the item count
 * (<event>_getitemcount) and fill the items (<event>_oncreateviewholder, _onbindviewholder).
 */
package wir.hitex.recycler;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import layout.b4a.view.RecyclerRelativeAdapter;

public class Hitex_LayoutView extends AbsObjectWrapper<RecyclerView> {
    private BA ba;
    private String eventName;
    private RecyclerRelativeAdapter adapter;
    private RecyclerView.ViewHolder viewHolder;
    private Drawable pressedBackground;

    public Initializer Initializer(BA ba, String EventName) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        return new Initializer();
    }

    public class Initializer {
        private RecyclerView.LayoutManager manager;

        /** A vertical list whose items fill the width. */
        public Initializer ListView() {
            manager = new LinearLayoutManager(ba.context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
                }
            };
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(manager == null ? ListView().manager : manager);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    ba.raiseEvent(recyclerView, eventName + "_onscrollstatechanged", newState);
                }
            });
            setObject(rv);
        }
    }

    /** The item background while pressed. */
    public Ripple Ripple() {
        return new Ripple();
    }

    public class Ripple {
        public Ripple Color(int color) {
            pressedBackground = new ColorDrawable(color);
            return this;
        }
    }

    private int itemCount() {
        Object n = ba.raiseEvent(getObject(), eventName + "_getitemcount");
        return n == null ? 0 : ((Number) n).intValue();
    }

    /** Attaches the adapter with the count that <event>_getitemcount gives. */
    public void Show() {
        adapter = new RecyclerRelativeAdapter(this, ba, eventName, itemCount(), pressedBackground, true,
                ba.subExists(eventName + "_getitemid"), ba.subExists(eventName + "_getitemviewtype"));
        getObject().setAdapter(adapter);
    }

    public void setViewHolder(RecyclerView.ViewHolder holder) {
        viewHolder = holder;
    }

    public void notifyDataSetChanged() {
        adapter.setUpdateCount(itemCount());
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }
}
