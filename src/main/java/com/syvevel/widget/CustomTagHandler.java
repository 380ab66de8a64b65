/*
 * Html.fromHtml calls handleTag at the opening and at the closing of each tag it does not handle
 * itself. Other tags push their start offset at opening and, at closing, pop it and colour the
 * text in between.
 */
package com.syvevel.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;

/**
 * Handles the tags Html.fromHtml does not know. Table rows and hr end a line, table cells are
 * separated by spaces, and the text of any other unknown tag keeps the text view's own colours.
 */
public class CustomTagHandler implements Html.TagHandler {
    private final Context mContext;
    private final ColorStateList mTextColors;
    /**
     * One stack per lower-cased tag name, so nested tags of the same name pair up: for
     * <x>a<x>b</x>c</x> the inner closing spans b and the outer one spans abc.
     */
    private final HashMap<String, ArrayDeque<Integer>> mStarts = new HashMap<>();

    public CustomTagHandler(Context context, ColorStateList textColors) {
        this.mContext = context;
        this.mTextColors = textColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Locale.ROOT keeps the match case-insensitive whatever the device locale.
        String name = tag.toLowerCase(Locale.ROOT);
        switch (name) {
            case "hr":
                newLine(output);
                break;
            case "tr":
            case "table":
                if (!opening) {
                    newLine(output);
                }
                break;
            case "td":
            case "th":
                if (!opening) {
                    // Two spaces follow every closed cell, the last cell of a row as well.
                    output.append("  ");
                }
                break;
            default:
                ArrayDeque<Integer> starts = mStarts.get(name);
                if (opening) {
                    if (starts == null) {
                        starts = new ArrayDeque<>();
                        mStarts.put(name, starts);
                    }
                    starts.push(output.length());
                } else if (starts != null && !starts.isEmpty()) {
                    int start = starts.pop();
                    int end = output.length();
                    // Empty elements get no span, and no span is set when no colours were given.
                    if (end > start && mTextColors != null) {
                        // Null family, style 0 and size -1 leave typeface and size unchanged, so
                        // only the colours apply.
                        output.setSpan(new TextAppearanceSpan(null, 0, -1, mTextColors, null),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }
    }

    private void newLine(Editable output) {
        int length = output.length();
        // Breaks only after text that does not already end in a newline, so </tr></table> gives
        // one break and nothing is added at the very start.
        if (length > 0 && output.charAt(length - 1) != '\n') {
            output.append('\n');
        }
    }
}
