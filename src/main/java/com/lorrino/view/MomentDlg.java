/*
 * A full-screen dialog that lays out the given views in one FrameLayout and starts RotationService
 * when it is built. isCloseAction separates a requested close from a detach caused by rotation,
 * which only affects debug logging.
 */
package com.lorrino.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrino.R;
import com.lorrino.provider.Lorrino;
import com.lorrino.provider.RotationService;

import java.util.Map;

class MomentDlg extends Dialog{
	private static final String TAG = MomentDlg.class.getSimpleName();

	/**
	 * Stays false unless setCloseAction(true) is called before dismissal.
	 */
	private boolean isCloseAction;

	MomentDlg(Context context, Map<View, FrameLayout.LayoutParams> mapParamsToView) {
		super(context, R.style.DialogTheme);
		FrameLayout parentLayout = new FrameLayout(context);
		parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
				.LayoutParams.MATCH_PARENT));

		// Views are added in keySet order, and later views draw above earlier ones, so the map's
		// iteration order sets the stacking.
		for(View v : mapParamsToView.keySet()){
			parentLayout.addView(v, mapParamsToView.get(v));
		}
		setContentView(parentLayout);
		RotationService.startService(context);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Logged only when Lorrino.DEBUG_LOG is on and no close action was flagged.
		if(!isCloseAction && Lorrino.DEBUG_LOG){
			Log.d(TAG, "Your dialog was detached from window due to orientation change. \nYou can see an error log" +
					" from Android system that Activity has leaked window. \nDon't pay attention to this error - " +
					"Lorrino SDK will close the dialog automatically and cleanup resources");
		}
	}

	void setCloseAction(boolean isCloseAction) {
		this.isCloseAction = isCloseAction;
	}

	/**
	 * These constructors neither build the layout nor start RotationService.
	 */
	public MomentDlg(Context context, int theme) {
		super(context, theme);
	}

	protected MomentDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
}
