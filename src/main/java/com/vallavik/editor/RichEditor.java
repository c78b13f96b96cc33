package com.vallavik.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import editor.listener.FlagListener;
import editor.listener.PathListener;

/**
 * The served jp.wasabeef RichEditor (a WebView running the editor page) with the listener forms
 * this project uses and a look at which decorations a stored HTML text holds.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tells the listener whenever the editor gains (true) or loses (false) focus. */
    public void setOnEditorFocusListener(final FlagListener listener) {
        setOnFocusChangeListener(listener == null ? null : new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFlagChanged(hasFocus);
            }
        });
    }

    /** Hands every changed HTML text to the listener. */
    public void setOnTextChangeListener(final PathListener listener) {
        super.setOnTextChangeListener(listener == null ? null : new OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                listener.onTextChanged(text);
            }
        });
    }

    /** The decorations the HTML uses (bold, italic, underline, lists, alignments). */
    public List<Type> getOpTypes(String html) {
        List<Type> types = new ArrayList<>();
        String s = html == null ? "" : html.toLowerCase(Locale.ROOT);
        if (s.contains("<b>") || s.contains("<strong")) types.add(Type.BOLD);
        if (s.contains("<i>") || s.contains("<em")) types.add(Type.ITALIC);
        if (s.contains("<u>")) types.add(Type.UNDERLINE);
        if (s.contains("<ol")) types.add(Type.ORDEREDLIST);
        if (s.contains("<ul")) types.add(Type.UNORDEREDLIST);
        if (s.contains("text-align: center") || s.contains("text-align:center")) types.add(Type.JUSTIFYCENTER);
        if (s.contains("text-align: right") || s.contains("text-align:right")) types.add(Type.JUSTIFYRIGHT);
        if (s.contains("text-align: left") || s.contains("text-align:left")) types.add(Type.JUSTIFYLEFT);
        return types;
    }
}
