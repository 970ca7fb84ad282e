/*
 * Stand-in for the Hitex recycler library (wir.hitex.recycler): a RecyclerView driven by the first
 * commit's layout.b4a.view.RecyclerRelativeAdapter. The module's subs give the item count
 * (<event>_getitemcount) and fill the items (<event>_oncreateviewholder, _onbindviewholder).
 */
package wir.hitex.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
    private int cardColor = 0xFFFFFFFF, cardElevation, cardRadius;

    public Initializer Initializer(BA ba, String EventName) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        return new Initializer();
    }

    public class Initializer {
        private LinearLayoutManager manager;

        /** A vertical list whose items fill the width. */
        public Initializer ListView() {
            manager = new LinearLayoutManager(ba.context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return fill(getOrientation(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
                    return fill(getOrientation(), lp.width, lp.height);
                }
            };
            return this;
        }

        /** A grid of spanCount columns whose items fill their cell's width. */
        public Initializer GridView(int spanCount) {
            manager = new GridLayoutManager(ba.context, spanCount) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new GridLayoutManager.LayoutParams(fill(getOrientation(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                @Override
                public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
                    return new GridLayoutManager.LayoutParams(fill(getOrientation(), lp.width, lp.height));
                }
            };
            return this;
        }

        /** Items follow each other from left to right instead of downwards. */
        public Initializer Horizontal() {
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            return this;
        }

        /** The first item starts at the right. */
        public Initializer RTL() {
            manager.setReverseLayout(manager.getOrientation() == LinearLayoutManager.HORIZONTAL);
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
            rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                public void onChildViewAttachedToWindow(View v) {
                    card(v);
                }

                public void onChildViewDetachedFromWindow(View v) {
                }
            });
            setObject(rv);
        }
    }

    /** Items fill the list across its orientation. */
    private static RecyclerView.LayoutParams fill(int orientation, int width, int height) {
        return orientation == LinearLayoutManager.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                : new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Gives an item the card's colour, corners and elevation, under its pressed background. */
    private void card(View v) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(cardColor);
        g.setCornerRadius(cardRadius);
        Drawable b = v.getBackground();
        if (b instanceof android.graphics.drawable.StateListDrawable)
            ((android.graphics.drawable.StateListDrawable) b).addState(new int[0], g);
        else if (b == null)
            v.setBackground(g);
        v.setElevation(cardElevation);
    }

    public CardView CardView() {
        return new CardView();
    }

    public class CardView {
        public CardView BackgroundColor(int color) {
            cardColor = color;
            return this;
        }

        public CardView CardElevation(int elevation) {
            cardElevation = elevation;
            return this;
        }

        public CardView Radius(int radius) {
            cardRadius = radius;
            return this;
        }
    }

    public Divider Divider() {
        return new Divider();
    }

    public class Divider {
        /** A line of that colour and thickness between the items. */
        public void Add1(final int color, final int height) {
            final Paint paint = new Paint();
            paint.setColor(color);
            getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                    out.set(0, 0, 0, height);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View v = parent.getChildAt(i);
                        c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + height, paint);
                    }
                }
            });
        }
    }

    /** space pixels around the items (and at the list's edges when includeEdge). */
    public void SpacingItemDecoration(final int space, final boolean includeEdge) {
        getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                int half = includeEdge ? space : space / 2;
                out.set(half, half, half, half);
            }
        });
    }

    /** A scroll bar that stays shown, to drag through long lists. */
    public Hitex_LayoutView FastScroller() {
        getObject().setVerticalScrollbarThumbDrawable(new ColorDrawable(0xFF909090));
        getObject().setVerticalScrollBarEnabled(true);
        getObject().setScrollbarFadingEnabled(false);
        return this;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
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

    /** Asked also while the activity is being created (Show in Activity_Create), so allowed during pause. */
    private int itemCount() {
        Object n = ba.raiseEvent2(getObject(), true, eventName + "_getitemcount", false);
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
