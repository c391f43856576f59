package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.ClipboardComponent;
import unnamed.EmojiSupport;
import unnamed.EntryPoints;
import unnamed.KeyboardActionListener;
import unnamed.KeyboardDrawParams;
import unnamed.KeyboardPanel;

/**
 * The emoji panel KeyboardViewController shows in place of the main keyboard: a grid of the
 * emojis of the app's emoji data (the asset emoji/minApi.txt, less those EmojiSupport hides
 * because the device cannot draw them), after the text art chosen on the app's emoji screen
 * (CHOICE_KEY in the app's preferences); a touched emoji is typed through the action listener.
 */
public final class EmojiPalettesView extends LinearLayout implements KeyboardPanel {
    public static final String CHOICE_KEY = "emoji_choice";

    public KeyboardActionListener keyboardActionListener;
    public final GridView emojiGrid;
    public final ArrayList<String> emojis = new ArrayList<>();
    public int labelColor = 0xFF000000;

    public EmojiPalettesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        emojiGrid = new GridView(context);
        emojiGrid.setNumColumns(GridView.AUTO_FIT);
        emojiGrid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        emojiGrid.setGravity(Gravity.CENTER);
        addView(emojiGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadEmojis();
        emojiGrid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(labelColor);
                return view;
            }
        });
        emojiGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (keyboardActionListener != null) {
                keyboardActionListener.onTextInput(emojis.get(position));
            }
        });
    }

    /**
     * Each line of the asset is an API level followed by the emojis of that level.
     */
    public final void loadEmojis() {
        emojis.clear();
        String choice = ((ClipboardComponent) EntryPoints.get(getContext(), ClipboardComponent.class)).sharedPreferences().getString(CHOICE_KEY, null);
        if (choice != null) {
            emojis.add(choice);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("emoji/minApi.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(" ");
                for (int i = 1; i < parts.length; i++) {
                    if (!parts[i].isEmpty() && !EmojiSupport.hiddenEmojis.contains(parts[i])) {
                        emojis.add(parts[i]);
                    }
                }
            }
        } catch (IOException e) {
            // No emoji data: the panel stays empty.
        }
    }

    public final void setKeyboardActionListener(KeyboardActionListener listener) {
        this.keyboardActionListener = listener;
    }

    public final void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        if (enabled) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Takes the keyboard's background and label colours.
     */
    public final void applyKeyVisualAttribute(KeyboardDrawParams params) {
        setBackgroundColor(params.keyboardColor);
        labelColor = params.labelColor;
        ((ArrayAdapter<?>) emojiGrid.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The toolbar shows its search view (mode 2) over the emoji panel.
     */
    public final int getToolbarMode() {
        return 2;
    }

    @Override
    public boolean isVisibleToUser() {
        return isShown();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void stop() {
    }
}
