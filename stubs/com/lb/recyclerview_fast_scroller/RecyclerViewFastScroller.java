/* Stand-in for the lb fast-scroll library: only the interface that layout.b4a.view.RecyclerRelativeAdapter implements. */
package com.lb.recyclerview_fast_scroller;

public class RecyclerViewFastScroller {
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int position);
    }
}
