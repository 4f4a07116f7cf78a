/*
 * Opens DisplayImage for a tapped grid cell. It passes, as the "path" extra, the path of the
 * ImageItem at that position in the activity's imageList, so position must be a valid index into
 * that list.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    final AllIMGGridActivity activity;

    GridItemClickListener(AllIMGGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, DisplayImage.class);
        intent.putExtra("path", ((ImageItem) activity.imageList.get(position)).path);
        activity.startActivity(intent);
    }
}
