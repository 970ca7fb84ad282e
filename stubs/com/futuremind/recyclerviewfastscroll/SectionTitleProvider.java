/* Stand-in for the futuremind fast-scroll library: the interface that layout.b4a.view.RecyclerRelativeAdapter implements. */
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
