/*
 * Pairs an action name with an optional click listener; the constructor rejects an empty name, so
 * every instance has a non-empty name.
 */
package com.lorrino.model;

import android.text.TextUtils;

import com.lorrino.view.LorrinoOnClickListener;
import com.google.gson.annotations.Expose;

public class LorrinoAction {
    private final String name;

    /**
     * Being transient, the listener is also skipped by Gson's default serialization, so only the
     * name goes into JSON.
     */
    @Expose(deserialize = false, serialize = false)
    private final transient LorrinoOnClickListener clickListener;

    public LorrinoAction(final String name, final LorrinoOnClickListener listener) {
        // The listener is not checked and may be null.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("name must be not empty");
        }

        this.name = name;
        this.clickListener = listener;
    }

    public LorrinoOnClickListener getClickListener() {
        return clickListener;
    }

    public String getName() {
        return name;
    }
}
