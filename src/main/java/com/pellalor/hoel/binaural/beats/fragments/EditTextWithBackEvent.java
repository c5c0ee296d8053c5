/*
 * An input field that, when the back key is released before the input method sees it, asks its
 * listener to sync field values to the engine, then passes the event on for normal dispatch.
 */
package com.pellalor.hoel.binaural.beats.fragments;

import a.a.a_2;
import a.a.f.q;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import app.binaural.tab.BinauralTabFragment;
import app.binaural.tab.BinauralTabView;

public class EditTextWithBackEvent extends q {

    public BinauralTabView imeBackListener;

    public EditTextWithBackEvent(Context context) {
        super(context);
    }

    public EditTextWithBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs, a_2.editTextStyle);
    }
    public EditTextWithBackEvent(Context context,
                                 AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Listens for the back key being released and, if a listener is set, notifies it.
     *
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the back key code and ACTION_UP must match, so the key-down half of the press does
        // nothing here.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_UP){
                if(imeBackListener != null){
                    ((BinauralTabFragment) imeBackListener).syncFieldsToEngine();
                }
            }
        }
        // The event is always dispatched, whether or not a listener was notified.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Assign the listener for the back key up event
     *
     */
    public void setOnEditTextImeBackListener(BinauralTabView listener){

        // Passing null turns the back-key sync off; the listener must be a BinauralTabFragment, as
        // onKeyPreIme casts to it.
        imeBackListener = listener;
    }
}
