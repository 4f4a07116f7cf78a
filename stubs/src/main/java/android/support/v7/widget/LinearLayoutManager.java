package android.support.v7.widget;

/**
 * Stand-in for the support library's LinearLayoutManager: the stand-in RecyclerView lays its
 * items out in one scrolling row, so the manager holds nothing.
 */
public class LinearLayoutManager {
}
