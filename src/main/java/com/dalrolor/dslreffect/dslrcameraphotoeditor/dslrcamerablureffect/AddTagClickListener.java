/*
 * Each click inflates a tag layout, makes its EditText the editor's current tag, adds that
 * EditText to the given frame and opens the keyboard for it. MainActivity.currentTag is the state
 * shared with the tag listeners, and it always names the newest tag after a click. The new tag's
 * styling and the frame's own reordering are done before the tag frame's touch listener and the
 * tag's focus, touch and editor listeners are installed, all of which reach the editor through
 * this listener.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

/**
 * Adds an editable text tag to the frame and makes it the current tag. It then wires its focus,
 * drag, delete and editor listeners.
 */
final class AddTagClickListener implements View.OnClickListener {
    /**
     * The frame the new tag is added into; it is then raised above its siblings.
     */
    final FrameLayout layout;


    /**
     * The editor whose currentTag is replaced on every click.
     */
    final MainActivity activity;

    AddTagClickListener(MainActivity mainActivity, FrameLayout frameLayout) {
        activity = mainActivity;
        layout = frameLayout;
    }

    @SuppressLint("NewApi")
    public final void onClick(View view) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are dropped; the MATCH_PARENT
        // by WRAP_CONTENT params set below are the only ones it gets.
        View taglayout = inflater.inflate(R.layout.taglayout, null);
        final EditText newTag = (EditText) taglayout.findViewById(R.id.edtTag);

        // Only one tag holds focus: the previous current tag loses it before the new one takes
        // over.
        if (activity.currentTag != null) {
            activity.currentTag.clearFocus();
        }
        activity.currentTag = newTag;
        taglayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.currentTag.requestFocus();
        activity.currentTag.setBackground(activity.getResources().getDrawable(
                R.drawable.edtborder));


        // After the tag goes in, bringToFront moves the frame to the top of its parent's drawing
        // order, so tags draw over the photo and the brush layer.
        layout.addView(activity.currentTag);
        layout.bringToFront();
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so the user can type into the new tag at once.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // The edit border is swapped for tagborder straight away, so the tag starts in its idle
        // look.
        activity.currentTag.setBackground(activity.getResources()
                .getDrawable(R.drawable.tagborder));
        activity.currentTag.setCompoundDrawables(null, null, null,
                null);
        FrameLayout tagframe = (FrameLayout) activity.findViewById(R.id.tagframe);
        // Each added tag replaces the frame's touch listener, so only the newest tag's frame
        // listener is active.
        tagframe.setOnTouchListener(new TagFrameTouchListener(this, newTag));

        activity.currentTag.setOnFocusChangeListener(new TagFocusChangeListener(this));
        // The touch listener gets the inflated layout as well as the EditText, and the same newTag
        // that the frame listener was given.
        newTag.setOnTouchListener(new TagTouchListener(this, newTag, taglayout));
        activity.currentTag.setOnEditorActionListener(new TagEditorActionListener(this));
    }
}
