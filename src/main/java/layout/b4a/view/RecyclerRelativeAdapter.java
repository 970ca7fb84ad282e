/*
 * RecyclerView adapter that hands item creation, binding, view types, item ids and fast-scroll
 * section titles to B4A event subs, each named from the event prefix plus a fixed suffix and
 * raised on LV's object. onCreateViewHolder wraps a new RelativeLayout in a HiRelativeLayout and
 * raises _oncreateviewholder so the sub can fill it. onBindViewHolder gives the holder to LV,
 * raises _onbindviewholder, then sets the pressed background and click listeners. The item count
 * is held here and changes only through setUpdateCount.
 */
package layout.b4a.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import wir.hitex.recycler.HiRelativeLayout;
import wir.hitex.recycler.Hitex_LayoutView;

@BA.ActivityObject
public class RecyclerRelativeAdapter extends RecyclerView.Adapter<RecyclerRelativeAdapter.ViewHolder>
        implements FastScrollRecyclerView.SectionedAdapter,
        RecyclerViewFastScroller.BubbleTextGetter,
        SectionTitleProvider {

    private final BA ba;
    private final String EventName;
    private int Count;
    private final Drawable ItemPressedBackground;
    private final Hitex_LayoutView LV;
    private final boolean HasItemId;
    private final boolean HasViewType;
    private final boolean Clickable;
    private final boolean hasClickEvent;
    private final boolean hasLongClickEvent;

    public RecyclerRelativeAdapter(Hitex_LayoutView LV, BA ba, String EventName, int Count, Drawable Background,
                                   boolean Clickable, boolean HasItemId, boolean HasViewType) {
        this.Count = Count;
        this.ba = ba;
        this.ItemPressedBackground = Background;
        // Lowercased with BA.cul so every sub name built by concatenation below is all lowercase.
        this.EventName = EventName.toLowerCase(BA.cul);
        this.Clickable = Clickable;
        this.LV = LV;
        this.HasViewType = HasViewType;
        this.HasItemId = HasItemId;
        // Stable ids are on only when HasItemId is set; otherwise getItemId returns 0 without
        // raising an event.
        setHasStableIds(HasItemId);
        // Checked once here; the click and long-click listeners are attached only if these subs
        // existed at construction.
        hasClickEvent = ba.subExists(this.EventName + "_itemclick");
        hasLongClickEvent = ba.subExists(this.EventName + "_itemlongclick");
    }

    /**
     * Only stores the new count; no change notification is sent from this method.
     */
    public void setUpdateCount(int value) {
        Count = value;
    }

    @Override
    public int getItemCount() {
        return Count;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // LV receives the holder before the bind event is raised.
        LV.setViewHolder(holder);
        ba.raiseEvent(LV.getObject(), EventName + "_onbindviewholder", holder.relativeLayout, position);
        if (Clickable) {
            if (ItemPressedBackground != null) {
                // A new drawable is built on every bind; it shows ItemPressedBackground only in
                // the pressed state.
                StateListDrawable sld = new StateListDrawable();
                sld.Initialize();
                sld.AddState(android.R.attr.state_pressed, this.ItemPressedBackground);
                holder.relativeLayout.setBackground(sld.getObject());
            }
        }
        if (Clickable) {
            if (hasClickEvent) {
                holder.relativeLayout.getObject().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, not captured at bind time,
                        // so it reflects moves made after binding.
                        ba.raiseEvent(LV.getObject(), EventName + "_itemclick", holder.relativeLayout, holder.getAdapterPosition());
                    }
                });
            }
            if (hasLongClickEvent) {
                holder.relativeLayout.getObject().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        ba.raiseEvent(LV.getObject(), EventName + "_itemlongclick", holder.relativeLayout, holder.getAdapterPosition());
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
            }
        } else
            holder.relativeLayout.getObject().setClickable(false);
    }

    @Override
    @NonNull
    public RecyclerRelativeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
        HiRelativeLayout rl = new HiRelativeLayout();
        rl.setObject(new RelativeLayout(viewGroup.getContext()));
        ba.raiseEvent(LV.getObject(), EventName + "_oncreateviewholder", rl, ViewType);
        return new ViewHolder(rl);
    }

    @Override
    public int getItemViewType(int position) {
        if (HasViewType) {
            // A null result falls back to the default type, which is 0; a non-null result is
            // unboxed as an Integer.
            Object o = ba.raiseEvent(LV.getObject(), EventName + "_getitemviewtype", position);
            if (o != null)
                return (int) o;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The sub's result is cast to long, so it must return a long-compatible boxed value.
        return HasItemId ? (long) ba.raiseEvent2(LV.getObject(), true, EventName + "_getitemid", false, position) : 0;
    }

    /**
     * Keeps the B4A wrapper next to the wrapped view so events can pass the wrapper.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        HiRelativeLayout relativeLayout;

        public ViewHolder(HiRelativeLayout view) {
            super(view.getObject());
            this.relativeLayout = view;
        }
    }

    @Override
    public String getSectionTitle(int i) {
        // Shares its event sub with the other two fast-scroll title methods.
        return (String) ba.raiseEvent2(LV.getObject(), true, EventName + "_getfastscrollsectiontitle", false, i);
    }

    @Override
    public String getTextToShowInBubble(int i) {
        return (String) ba.raiseEvent2(LV.getObject(), true, EventName + "_getfastscrollsectiontitle", false, i);
    }

    @Override
    public String getSectionName(int i) {
        // Unlike the other two title methods, this one checks that the sub exists first and
        // returns an empty string when it does not.
        return ba.subExists(EventName + "_getfastscrollsectiontitle") ? (String) ba.raiseEvent2(LV.getObject(), true, EventName + "_getfastscrollsectiontitle", false, i) : "";
    }
}
