package com.lorrino.view;

import android.view.View;

import com.lorrino.network.model.response.Action;

import java.util.Map;

/**
 * Holds nothing until its setters are called. Without a MomentUtils instance a click does nothing.
 */
public class LorrinoOnClickListener implements View.OnClickListener {

    private Action                action;
    private Map<String, Object>   context;
    private MomentUtils momentUtils;

    public Map<String, Object> getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        // Each check is independent, so one click may trigger several calls in this order: click
        // context, goal, dismiss, event, analytics, moment launch. The moment is dismissed before
        // the later notifications run.
        if (momentUtils != null) {
            if (context != null) {
                momentUtils.notifyObserversAboutButtonClick(context);
            }
            if (action != null && action.c) {
                momentUtils.notifyObserversAndCallGoalReached();
            }
            if (action != null && action.em) {
                momentUtils.dismissMoment();
            }
            if (action != null && action.e != null) {
                momentUtils.notifyObserversAboutEvent(action.e);
            }
            if (action != null && action.e3pa != null) {
                momentUtils.performThirdPartyAnalytics(action.e3pa);
            }
            if (action != null && action.mn != null) {
                momentUtils.notifyObserversAboutLaunchMoment(action.mn);
            }
        }
    }

    /**
     * Set the action that defines what happens on click
     *
     * @param action holds the goal, dismiss, event, analytics and moment launch data
     */
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Set the context that is passed to observers on button click
     *
     * @param context button click context
     */
    public void setContext(Map<String, Object> context) {
        this.context = context;
    }

    /**
     * Set the MomentUtils instance that will be called on click
     *
     * @param momentUtils instance notified on click
     */
    public void setMomentUtils(MomentUtils momentUtils) {
        this.momentUtils = momentUtils;
    }
}
