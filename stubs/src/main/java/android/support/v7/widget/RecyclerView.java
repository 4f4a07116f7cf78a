/*
 * setAdapter creates and binds a view for every position at once and keeps them all in one
 * horizontal row, unlike Android's RecyclerView, which binds only the items in view and recycles
 * their views.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's RecyclerView, under the names the app calls: setAdapter shows
 * one item view per position, made by the adapter's a() and bound by onBindViewHolder, in a row
 * that scrolls.
 */
public class RecyclerView extends HorizontalScrollView {
    private final LinearLayout row;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    /** The one row is the only layout this stand-in has. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        row.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.a(row);
            adapter.onBindViewHolder(holder, position);
            row.addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder a(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
