/*
 * Handles touches on one tag. Every event makes the tag's EditText the activity's current tag and
 * gives it focus, a delete icon on the right and the edtborder background. A release over that
 * icon opens a confirmation dialog whose OK removes tagLayout through RemoveTagOkListener. Presses
 * and moves drag the view vertically, using the start position, grip offset and drag flag kept on
 * the activity, bounded by the AddTagClickListener's layout height.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

final class TagTouchListener implements View.OnTouchListener {


    /**
     * The view removed from the layout when the user confirms deletion.
     */
    final View tagLayout;

    final EditText text;

    final AddTagClickListener outer;

    TagTouchListener(AddTagClickListener listener, final EditText tag, View taglayout) {
        outer = listener;
        text = tag;
        tagLayout = taglayout;
    }

    @SuppressWarnings("deprecation")
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The previous current tag loses focus before the touched one takes over, so only one tag
        // keeps the selected look.
        outer.activity.currentTag.clearFocus();
        text.clearFocus();
        outer.activity.currentTag = text;
        outer.activity.currentTag.requestFocus();
        Log.e(">>>>", "" + outer.activity.currentTag.getText().toString());
        Drawable img = outer.activity.getResources().getDrawable(R.drawable.ic_delete);
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        // The bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with whatever bounds the drawable already has.
        outer.activity.currentTag.setCompoundDrawables(null, null, img, null);
        outer.activity.currentTag.setBackground(outer.activity.getResources().getDrawable(R.drawable.edtborder));
        // a tap released over the delete icon asks whether to remove the tag
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getRawX() >= outer.activity.currentTag.getRight() - outer.activity.currentTag.getCompoundDrawables()[2].getBounds().width()) {

            AlertDialog.Builder builder;
            // From Lollipop on, the Material light alert theme is used; older versions get the
            // activity's default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(outer.activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(outer.activity);
            }
            builder.setTitle("Alert!");
            builder.setMessage("Are You want to Remove the text?");

            builder.setPositiveButton("Ok", new RemoveTagOkListener(this));

            builder.setNegativeButton("Cancel", new RemoveTagCancelListener(this));

            AlertDialog alert = builder.create();
            alert.show();
            // The keyboard is hidden after the dialog is shown, so it does not cover the dialog's
            // buttons.
            MainActivity.hideKeyboard(outer.activity);

        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                outer.activity.touchStartY = view.getY();
                outer.activity.isDragging = false;
                // The grip offset keeps the finger on the same spot of the tag while it moves; for
                // example, a raw y of 400 on a view at y 250 gives an offset of 150.
                outer.activity.touchOffsetY = motionEvent.getRawY() - view.getY();
                outer.activity.touchStartTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                outer.activity.isDragging = true;
                // The new top keeps that offset, so a raw y of 460 with an offset of 150 puts the
                // top at 310.
                float newY = motionEvent.getRawY() - outer.activity.touchOffsetY;
                // view.getY is read before setY below, so this measures how far earlier moves have
                // already shifted the tag from its press position.
                float deltaY = Math.abs(outer.activity.touchStartY - view.getY());

                // Shifts of at most 3 pixels still count as not dragging, so a slightly shaky tap
                // is not treated as a drag.
                if (deltaY <= 3) {
                    outer.activity.isDragging = false;
                } else {
                    outer.activity.isDragging = true;
                }
                // A move that would put the top at or above 0, or the bottom at or past the
                // layout's bottom, is ignored rather than clamped. With a layout height of 1000
                // and a tag height of 80, only tops strictly between 0 and 920 are applied.
                if (newY <= 0 || (newY >= outer.layout.getHeight() - outer.activity.currentTag.getHeight())) {
                    break;
                }

                view.setY(newY);
                break;
            default:
                break;
        }


        // Returning true consumes every event, so the EditText's own touch handling and clicks
        // never run for this view.
        return true;
    }
}
