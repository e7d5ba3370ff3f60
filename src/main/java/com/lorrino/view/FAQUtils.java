/*
 * Shows an FAQ list dialog styled from a GetFAQResponse and lets a tap on an FAQ item open the
 * matching experience as a Moment through MomentUtils. The constructor builds the FAQDialog with
 * the listeners below and then styles it. At most one experience runs at a time.
 * currentMomentInProgress is set on a tap and cleared on failure or dismissal, and taps are
 * ignored while it is set. Show events and every LorrinoResponse coming from the running
 * MomentUtils are passed to this object's observers.
 */
package com.lorrino.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lorrino.network.RestClient;
import com.lorrino.network.model.response.Cn;
import com.lorrino.network.model.response.DataInfo;
import com.lorrino.network.model.response.GetExperienceResponse;
import com.lorrino.network.model.response.GetFAQResponse;
import com.lorrino.network.model.response.KnownImages;
import com.lorrino.network.model.response.Moment;
import com.lorrino.network.model.response.ServerKnownUserImages;
import com.lorrino.provider.callback.LorrinoResponse;
import com.lorrino.provider.callback.LorrinoResponseType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Wraps the FAQ dialog. It relays its own SHOW_FAQ events and any LorrinoResponse from the
 * experience it opens to observers of this object.
 */
public class FAQUtils extends Observable {
	private static final String TAG = FAQUtils.class.getSimpleName();

	private final GetFAQResponse getFAQResponse;
	private final Activity activity;
	private final List<GetExperienceResponse> experiences;
	private final FAQDialog faqDialog;
	private final RestClient restClient;
	private final MomentUtils.OnImageLoadingErrorListener imageLoadingErrorListener;
	/**
	 * Non-null only while an experience started from this FAQ is loading or showing; it blocks
	 * further list taps.
	 */
	private Moment currentMomentInProgress;
	private MomentUtils currentMomentUtils;

	public FAQUtils( Activity activityForFAQ, GetFAQResponse getFAQResponse, List<GetExperienceResponse>
			listExperiences, RestClient restClient,
					 DialogInterface.OnDismissListener dismissListener, MomentUtils.OnImageLoadingErrorListener imageLoadingErrorListener){
		this.getFAQResponse = getFAQResponse;
		this.activity = activityForFAQ;
		this.experiences = listExperiences;
		this.restClient = restClient;
		this.imageLoadingErrorListener = imageLoadingErrorListener;
		// The listener fields declared below are already assigned here, because instance
		// initializers run before the constructor body.
		faqDialog = new FAQDialog(activityForFAQ, listClickListener, icEmailClickListener, dialogShowListener,
				dismissListener);

		styleDialog();
	}

	/**
	 * Each colour map holds an "a" alpha fraction plus "r", "g" and "b" integer strings; for
	 * example a of "0.5" gives 127.5, cast to 127. A null map leaves the colour 0, which is
	 * transparent black. A map missing a key or holding a non-numeric value throws.
	 */
	private void styleDialog(){
		Map<String, String> color = getFAQResponse.color;
		int bgColor = 0;
		if(color != null) {
			float a = Float.valueOf(color.get("a")) * 255;
			bgColor = Color.argb((int)a, Integer.valueOf(getFAQResponse.color.get("r")),
					Integer.valueOf( getFAQResponse.color.get("g")),
					Integer.valueOf( getFAQResponse.color.get("b")));
		}

		int subColor = 0;
		Map<String, String> subColorStr = getFAQResponse.subColor;
		if(subColorStr != null){
			float a = Float.valueOf(subColorStr.get("a")) * 255;
			subColor = Color.argb((int)a, Integer.valueOf(getFAQResponse.subColor.get("r")),
					Integer.valueOf( getFAQResponse.subColor.get("g")),
					Integer.valueOf( getFAQResponse.subColor.get("b")));
		}

		int headColor = 0;
		final Map<String, String> headColorStr = getFAQResponse.headColor;
		if(headColorStr != null){
			float a = Float.valueOf(headColorStr.get("a")) * 255;
			headColor = Color.argb((int)a, Integer.valueOf(getFAQResponse.headColor.get("r")),
					Integer.valueOf( getFAQResponse.headColor.get("g")),
					Integer.valueOf( getFAQResponse.headColor.get("b")));
		}

		final List<DataInfo> data = getFAQResponse.data;
		if(data != null){
			// Featured items first
			Collections.sort(data, new Comparator<DataInfo>() {
				@Override
				public int compare(DataInfo dataInfo, DataInfo dataInfo2) {
					Boolean a = dataInfo.isFeatured == 1;
					Boolean b = dataInfo2.isFeatured == 1;
					return b.compareTo(a);
				}
			});

			FAQListAdapter faqListAdapter = new FAQListAdapter(activity, 0, data, bgColor, subColor, headColor,
					(getFAQResponse.showSearch == 1));
			faqDialog.setAdapterForList(faqListAdapter);
		}

		// The email and search flags are on only for the exact value 1.
		faqDialog.styleDialog(bgColor, subColor, headColor, getFAQResponse.showEmail == 1, getFAQResponse.showSearch
				== 1, getFAQResponse.title, getFAQResponse.searchTitle, getFAQResponse.searchSubTitle);
	}

	public void dismissFAQ(){
		Dialog dialog = faqDialog;
		if(dialog != null && dialog.isShowing()){
			faqDialog.dismiss();
		}
	}

	public void showFAQ(){
		Dialog dialog = faqDialog;
		if(dialog != null && !dialog.isShowing()){
			faqDialog.show();
		}
	}

	private AdapterView.OnItemClickListener listClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// Ignores taps while an earlier experience is still loading or open.
			if(currentMomentInProgress != null) return;

			DataInfo dataInfo = (DataInfo) parent.getItemAtPosition(position);
			for (GetExperienceResponse itemExp:experiences) {

				// Item codes match experience codes case-insensitively; an item with a null code
				// or no match opens nothing and leaves the progress bar unchanged.
				if (dataInfo.code != null && dataInfo.code.equalsIgnoreCase(itemExp.c))
				{
					faqDialog.updateProgressBar(true);

					// Custom moment object constructs from getExperiencesResponse object
					Moment moment = new Moment();
					moment.name = itemExp.n;
					moment.show = true;
					moment.subObjects = itemExp.values;
					ServerKnownUserImages knownUserImages = new ServerKnownUserImages();
					// Only the base URL is taken from the experience; the cn image URL is set to
					// an empty string.
					knownUserImages.baseURL = itemExp.images != null ? itemExp.images.baseURL : null;
					KnownImages knownImages = new KnownImages();
					Cn cnLang = new Cn();
					cnLang.url = "";
					knownImages.cn = cnLang;
					knownUserImages.knownImages = knownImages;

					currentMomentInProgress = moment;
					currentMomentUtils = new MomentUtils(activity, currentMomentInProgress, restClient, knownUserImages,
							null, null, experienceDismissListener, null, false,
							expShowListener, imageLoadingErrorListener);
					currentMomentUtils.addObserver(momentUtilsObserver);
					if (itemExp.n != null) {
						// experienceFailed is handed over as the failure callback, and it is also
						// run directly when there is no name to show.
						currentMomentUtils.showMoment(itemExp.n, experienceFailed);
					} else {
						experienceFailed.run();
					}
					break; // experiences add up over repeated FAQs: one tap opens one
				}
			}
		}
	};

	// An experience that cannot be shown hides the progress bar and frees the list for the next tap.
	private final Runnable experienceFailed = new Runnable() {
		@Override
		public void run() {
			faqDialog.updateProgressBar(false);
			// Clearing both fields lets the next list tap start an experience.
			currentMomentInProgress = null;
			currentMomentUtils = null;
		}
	};

	/**
	 * Passed to MomentUtils as the experience's dismiss listener, so closing the experience frees
	 * the list for another tap.
	 */
	private DialogInterface.OnDismissListener experienceDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialogInterface) {
			if(currentMomentInProgress != null){
				Log.d(TAG, "FAQ experience: " + currentMomentInProgress.name  +" was closed");

				currentMomentInProgress = null;
				currentMomentUtils = null;
			}
		}
	};

	/**
	 * Runs once the experience appears: the spinner started on tap is hidden and a SHOW_FAQ
	 * response with the FAQ title is sent to observers.
	 */
	private DialogInterface.OnShowListener expShowListener = new DialogInterface.OnShowListener() {
		@Override
		public void onShow(DialogInterface dialogInterface) {
			faqDialog.updateProgressBar(false);

			// Observable drops notifyObservers calls unless setChanged was called first.
			setChanged();
			LorrinoResponse lorrinoResponse = new LorrinoResponse(LorrinoResponseType.SHOW_FAQ, "FAQ with title" +
					getFAQResponse.title + " was shown", null, getFAQResponse.title);

			notifyObservers(lorrinoResponse);
		}
	};

	/**
	 * Attached to the FAQ dialog itself, so every show of the list reports SHOW_FAQ.
	 */
	private DialogInterface.OnShowListener dialogShowListener = new DialogInterface.OnShowListener() {
		@Override
		public void onShow(DialogInterface dialogInterface) {
			setChanged();
			LorrinoResponse lorrinoResponse = new LorrinoResponse(LorrinoResponseType.SHOW_FAQ, "FAQ with title" +
					getFAQResponse.title + " was shown", null, getFAQResponse.title);

			notifyObservers(lorrinoResponse);
		}
	};

	private View.OnClickListener icEmailClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// With no support address configured, the email icon does nothing.
			if(getFAQResponse.email != null && !getFAQResponse.email.isEmpty()){
				// Opens an email app addressed to the support email
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("message/rfc822");
				intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{getFAQResponse.email});
				intent.putExtra(Intent.EXTRA_SUBJECT, "App support");
				// Without this check, startActivity would throw ActivityNotFoundException on a
				// device with no app that can handle the intent.
				if (intent.resolveActivity(activity.getPackageManager()) != null) {
					activity.startActivity(Intent.createChooser(intent, "Send email with"));
				}
			}
		}
	};

	private Observer momentUtilsObserver = new Observer() {
		@Override
		public void update(Observable observable, Object o) {
			// Only LorrinoResponse payloads from MomentUtils are passed on to this object's
			// observers.
			if(observable instanceof MomentUtils){
				if(o instanceof LorrinoResponse) {
					// setChanged is required again here for the forwarded response to reach
					// observers.
					setChanged();
					notifyObservers(o);
				}
			}
		}
	};
}
