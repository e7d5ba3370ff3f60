package com.lorrino.view;

import android.util.Log;

import com.lorrino.provider.Lorrino;

/**
 * Used for parsing onClick actions
 */
public enum ActionType {
    /**
     * Labels must stay distinct when case is ignored, since the first match wins.
     */
    NEXT_SCREEN("Next screen"),
    PREVIOUS_SCREEN("Previous screen"),
    CLOSE_ONBOARDING("End OnBoarding"),
    REDIRECT_TO_APPSTORE("Redirect to App store"),
    LAUNCH_MOMENT("Launch moment");

    private String value;

    ActionType(String value) {
        this.value = value;
    }

    /**
     * Converts string to ActionType enum, ignoring case
     *
     * @param type in string format
     * @return ActionType enum
     */
    public static ActionType getActionTypeByValue(String type) {
        // Matching is case-insensitive against these labels, e.g. "next SCREEN" gives NEXT_SCREEN.
        if (Lorrino.DEBUG_LOG) {
            Log.d("Actiontype", type);
        }
        for (int i = 0; i < ActionType.values().length; i++) {
            if (ActionType.values()[i].value.equalsIgnoreCase(type)) {
                return ActionType.values()[i];
            }
        }
        // An unknown label returns null.
        return null;
    }
}
