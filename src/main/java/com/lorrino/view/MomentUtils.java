/*
 * Turns a Moment's list of SubObjects into Android views and shows them in a MomentDlg that wraps
 * a swipeable ViewPager. showMoment drives the build: it applies MomentOptions, then walks the
 * ElementsOrder entries through fillScreen, which calls addText, addButton, addImage or addOverlay
 * and places every element of every screen on one shared FrameLayout drawn above the pager. The
 * pager pages are empty FrameLayouts, and pageChangeListener shows the views of the two screens
 * being scrolled, hides the rest and moves animated views through updateProgress. Image loads are
 * tracked in imagesToLoad, and the dialog is created once ready is set and that list is empty,
 * unless cancelled is set. Button clicks are reported to Observable observers and to registered
 * third-party analytics blocks.
 */
package com.lorrino.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorrino.model.LorrinoAction;
import com.lorrino.network.RestClient;
import com.lorrino.network.model.response.Action;
import com.lorrino.network.model.response.Animation;
import com.lorrino.network.model.response.Moment;
import com.lorrino.network.model.response.MomentOptions;
import com.lorrino.network.model.response.ServerKnownUserImages;
import com.lorrino.network.model.response.SubObject;
import com.lorrino.provider.Lorrino;
import com.lorrino.provider.LorrinoBlock;
import com.lorrino.provider.callback.LorrinoResponse;
import com.lorrino.provider.callback.LorrinoResponseType;
import com.lorrino.utils.Utils;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import widget.indicator.PageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds a moment's screens from their server description and shows them in a MomentDlg over a
 * ViewPager. Observers receive LorrinoResponse objects for clicks, events, goals and moment
 * launches.
 */
public class MomentUtils extends Observable {

    private final static String TAG = MomentUtils.class.getSimpleName();

    /**
     * getColor maps this exact string to Color.TRANSPARENT instead of passing it to
     * Color.parseColor.
     */
    private final static String TRANSPARENT_COLOR = "xxxxxx";
    /**
     * Font name, compared ignoring case, for which no asset font is loaded, so the view keeps its
     * default typeface.
     */
    private final static String DEFAULT_FONT_NAME = "roboto";
    /**
     * Keys of the per-call bounceSettings map in parseAnimation; each POS entry holds {left, top}
     * and each SIZE entry {width, height}, both already scaled to screen pixels.
     */
    private final static String INBOUND_POS_KEY = "inboundPos";
    private final static String INBOUND_SIZE_KEY = "inboundSize";
    private final static String OUTBOUND_POS_KEY = "outboundPos";
    private final static String OUTBOUND_SIZE_KEY = "outboundSize";

    /**
     * Set through setCancelled. fillScreen stops building when it sees it, and each runnable that
     * creates the dialog checks it right before doing so, so a cancel that arrives after the build
     * still prevents the dialog.
     */
    private boolean cancelled;
    /**
     * Becomes true near the end of showMoment once all views exist. Image callbacks that finish
     * earlier only remove their entry and leave the show to showMoment; callbacks that finish
     * later show the dialog themselves when they empty imagesToLoad.
     */
    private boolean ready;

    /**
     * Static, so it is filled once per process by the first constructor call with the file names
     * under the Images assets folder. If listing fails, the list stays empty and is not read
     * again, because later constructors see it is no longer null.
     */
    private static List<String> assets;

    /**
     * Filled in the constructor from the default display; its widthPixels, heightPixels, density
     * and densityDpi drive the size, position and image-density choices in this class.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private final Moment moment;
    private final Activity activity;

    private final boolean isOfflineMode;

    /**
     * Sent to observers on each handled button click and handed to user-defined click listeners;
     * when null, no context notification is sent.
     */
    private final Map<String, Object> momentContext;
    /**
     * Analytics callbacks keyed by name; performThirdPartyAnalytics runs a block only for keys
     * that also appear in an e3pa map.
     */
    private final Map<String, LorrinoBlock> thirdPartyAnalytics;

    private final Gson jsonMarshaller = new Gson();

    /**
     * Consulted only when an action name does not match a built-in ActionType; the listener of a
     * matching entry is attached to the button.
     */
    private final List<LorrinoAction> userDefinedActions;

    private final DialogInterface.OnShowListener onShowListener;
    private final RestClient restClient;
    /**
     * Called when a main-thread image load fails, when a background-thread load returns no bitmap,
     * or when addImage throws while building an image.
     */
    private final OnImageLoadingErrorListener onImageLoadingErrorListener;
    /**
     * Created only inside the runnables that show the moment; stays null until then, which
     * dismissMoment, isMomentShowing and the CLOSE_ONBOARDING handler check for.
     */
    private MomentDlg momentDlg;

    /**
     * Paths and URLs whose image has not loaded yet. An entry is added before each load and
     * removed on success, so a failed load leaves its entry behind, and while any entry remains
     * neither showMoment nor the image callbacks create the dialog.
     */
    private List<String> imagesToLoad = new ArrayList<>();

    private final DialogInterface.OnDismissListener onDismissListener;
    /**
     * Screen number to the views placed for that screen, in ElementsOrder order; built by
     * fillScreen and read by pageChangeListener to show, hide and animate each screen.
     */
    private Map<Integer, List<View>> screens;
    /**
     * Root layout to its layout params, handed to MomentDlg; showMoment puts the single root
     * FrameLayout here.
     */
    private final Map<View, FrameLayout.LayoutParams> views = new HashMap<>();

    /**
     * Created anew in each showMoment call; the button handlers and pageChangeListener read it and
     * do nothing while it is null.
     */
    private ViewPager viewPager;

    /**
     * Supplies the base URL and path segment for online images; when any part is null, addImage
     * loads nothing for that element.
     */
    private final ServerKnownUserImages serverKnownUserImages;

    /**
     * Implemented by the caller to learn that an image of the moment could not be loaded.
     */
    public interface OnImageLoadingErrorListener {
        void onImageLoadingError();
    }

    /**
     * Rejects a null activity, moment or restClient with IllegalArgumentException; the other
     * arguments are stored as given and may be null as far as this constructor is concerned.
     */
    public MomentUtils(final Activity activity,
                       final Moment moment,
                       final RestClient restClient,
                       final ServerKnownUserImages serverKnownUserImages,
                       final List<LorrinoAction> userDefinedActions,
                       final Map<String, Object> momentContext,
                       final DialogInterface.OnDismissListener onDismissListener,
                       final Map<String, LorrinoBlock> thirdPartyAnalytics,
                       boolean isOfflineMode,
                       DialogInterface.OnShowListener onShowListener,
                       OnImageLoadingErrorListener onImageLoadingErrorListener) {
        if (activity == null) {
            throw new IllegalArgumentException("activity must be not null");
        }
        if (moment == null) {
            throw new IllegalArgumentException("moment must be not null");
        }
        if (restClient == null) {
            throw new IllegalArgumentException("restClient must be not null");
        }

        this.activity = activity;
        this.moment = moment;
        this.restClient = restClient;
        this.serverKnownUserImages = serverKnownUserImages;
        this.userDefinedActions = userDefinedActions;
        this.momentContext = momentContext;
        this.onDismissListener = onDismissListener;
        this.thirdPartyAnalytics = thirdPartyAnalytics;
        this.isOfflineMode = isOfflineMode;
        this.onShowListener = onShowListener;
        this.onImageLoadingErrorListener = onImageLoadingErrorListener;

        // The metrics captured here are the ones used by all later scaling, including in
        // showMoment calls made long after construction.
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        if (assets == null) {
            assets = new ArrayList<>();
            try {
                // list returns bare file names; addImage compares them with the file name that
                // parseUrlsString picks for the current density.
                String[] images = activity.getResources().getAssets().list("Images");
                if (images != null && images.length > 0) {
                    assets.addAll(Arrays.asList(images));
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    // CALL TO ACTION
    private View addButton(FrameLayout layout, SubObject subObject, Integer screenNumber) {
        // Builds one call-to-action button for one screen. Every per-screen list in subObject is
        // read at index screenNumber, so a list shorter than the screen count throws into the
        // catch at the end. The button comes back even when it is not shown, has no frame or a
        // step fails, and fillScreen adds it anyway without layout params.
        final LorrinoButton button = new LorrinoButton(activity);

        try {
            // buttonShow.get unboxes a Boolean, so a null entry throws NullPointerException into
            // the catch below and the button stays unconfigured.
            if (subObject != null && subObject.buttonShow != null && subObject.buttonShow.get(screenNumber)) {
                if (subObject.frame != null) {
                    int[] positionAndSize = parsePositionAndSize(subObject.frame.get(screenNumber));
                    if (positionAndSize != null) {
                        // Frame numbers are design units on a 360-wide, 592-high canvas: a frame
                        // of 20,500,320,48 on a 1080x1776 screen becomes left 60, top 1500, width
                        // 960 and height 144 pixels.
                        int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                        int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size[0], size[1]);
                        params.leftMargin = position[0] + 0;
                        params.topMargin = position[1];
                        // Gravity.TOP pins the view to the top edge, so topMargin is an offset
                        // from the top of the shared layout.
                        params.gravity = Gravity.TOP;

                        if (subObject.buttonText != null) {
                            button.setText(subObject.buttonText.get(screenNumber));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonText == null");
                        }

                        // Clearing the transformation method keeps the text exactly as sent, since
                        // Button styles can apply an all-caps transformation.
                        button.setTransformationMethod(null);

                        if (subObject.buttonTextColor != null) {
                            button.setTextColor(getColor(subObject.buttonTextColor.get(screenNumber)));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonTextColor == null");
                        }

                        if (subObject.buttonFontSize != null) {
                            // Font size is scaled by heightPixels/640 and set in raw pixels so it
                            // follows screen height: size 16 on a 1280-pixel-high screen gives 32
                            // px.
                            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getYOffsetRatio(subObject.buttonFontSize.get(screenNumber).floatValue()));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonFontSize == null");
                        }

                        if (subObject.buttonTextAlignment != null) {
                            // Horizontal alignment from the element is combined with vertical
                            // centring; an unknown alignment yields Gravity.TOP, which still gets
                            // CENTER_VERTICAL added.
                            button.setGravity(getGravityFromAlignment(subObject.buttonTextAlignment.get(screenNumber))
                                    | Gravity.CENTER_VERTICAL);
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonTextAlignment == null");
                        }

                        if (subObject.buttonFontName != null && subObject.buttonFontName.size() > 0) {
                            String fontName = subObject.buttonFontName.get(screenNumber);
                            // A name equal to roboto in any case keeps the default typeface; any
                            // other name is looked up as the name plus .ttf at the root of the
                            // app's assets, and a failed lookup logs and keeps the default.
                            if (!DEFAULT_FONT_NAME.equalsIgnoreCase(fontName)) {
                                try {
                                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(),
                                            fontName + ".ttf");
                                    button.setTypeface(typeface);
                                } catch (RuntimeException e) {
                                    Log.e(TAG, "Default font will be used instead of: " + fontName
                                            + ". You can add your custom font to your app's assets folder");
                                }
                            } else {
                                Log.e(TAG, "Default font will be used. You can add your custom font into your app's assets folder");
                            }
                        }

                        // One GradientDrawable carries fill colour, corner radius and stroke, so
                        // all three are set on it before it becomes the background.
                        GradientDrawable border = new GradientDrawable();
                        if (subObject.buttonBackgroundColor != null) {
                            border.setColor(getColor(subObject.buttonBackgroundColor.get(screenNumber)));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonBackgroundColor == null");
                        }

                        if (subObject.buttonCornerRadius != null) {
                            // Corner radius is a percentage of half the shorter scaled side; see
                            // calculateCornerRadius for the arithmetic.
                            int cornerRadiusInPixels = calculateCornerRadius(
                                    subObject.buttonCornerRadius.get(screenNumber),
                                    size[0],
                                    size[1]);
                            border.setCornerRadius(cornerRadiusInPixels);
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonCornerRadius == null");
                        }

                        if (subObject.buttonBorderWidth != null
                                && subObject.buttonBorderColor != null) {
                            // Border width is multiplied by density and truncated: width 2 on a
                            // density-3.0 screen gives a 6-pixel stroke. Both the width and the
                            // colour list must exist, or no stroke is drawn.
                            border.setStroke((int) (subObject.buttonBorderWidth.get(screenNumber) * displayMetrics.density),
                                    getColor(subObject.buttonBorderColor.get(screenNumber)));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.buttonBorderWidth == null"
                                    + " || subObject.buttonBorderColor == null");
                        }

                        button.setBackgroundDrawable(border);

                        if (subObject.opacity != null) {
                            float alpha = subObject.opacity.get(screenNumber).floatValue();
                            button.setAlpha(alpha);
                            // The original alpha is kept separately because updateProgress
                            // overwrites the view's alpha during swipes and fades toward or away
                            // from this value.
                            button.setOriginalAlpha(alpha);
                        }

                        if (subObject.action != null && subObject.action.size() > 0) {
                            // The per-screen action is a JSON string parsed with Gson; an empty
                            // string or unparsable JSON gives null and the button gets no click
                            // listener here.
                            String actionStr = subObject.action.get(screenNumber);
                            final Action action = parseAction(actionStr);
                            if (action != null) {
                                setActionForButton(action, button);
                            }
                        }

                        button.setLayoutParams(params);
                        // The original geometry is the resting layout that updateProgress animates
                        // from or to; it must match the params set above, or the view lands
                        // elsewhere after a swipe.
                        button.setOriginalLeftMargin(position[0] + 0);
                        button.setOriginalTopMargin(position[1]);
                        button.setOriginalWidth(size[0]);
                        button.setOriginalHeight(size[1]);

                        // Animation is parsed last because an inbound or outbound transition
                        // without from or to falls back to the position and size passed here.
                        parseAnimation(subObject, screenNumber, button, position, size);
                    } else if (Lorrino.DEBUG_LOG) {
                        Log.d(TAG, "positionAndSize == null");
                    }
                } else if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "subObject.frame == null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return button;
    }

    // IMAGE
    private View addImage(FrameLayout layout, SubObject subObject, Integer screenNumber) {
        // Builds one image element for one screen. In offline mode the per-screen additionalInfo
        // entry maps density keys to asset file names; otherwise it is a string of per-density
        // URLs turned into a remote URL or a bundled asset URL. On the main thread the load is
        // asynchronous and its callback may show the dialog; off it the bitmap is loaded
        // synchronously before returning.
        final LorrinoImageView image = new LorrinoImageView(activity);

        try {
            // A missing show list returns the bare view early; a false entry for this screen falls
            // through and returns it unconfigured at the end.
            if (subObject == null || subObject.show == null) {
                if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "subObject == null || subObject.show");
                }
                return image;
            }
            if (subObject.show.get(screenNumber)) {
                if (subObject.frame != null) {
                    int[] positionAndSize = parsePositionAndSize(subObject.frame.get(screenNumber));
                    if (positionAndSize != null) {
                        int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                        int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);

                        // Params start as MATCH_PARENT but width and height are replaced right
                        // after by the scaled frame size.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        params.leftMargin = position[0] + 0;
                        params.topMargin = position[1];
                        params.width = size[0];
                        params.height = size[1];
                        params.gravity = Gravity.TOP;

                        image.setLayoutParams(params);
                        // FIT_XY stretches the bitmap to the scaled frame, which is also the size
                        // requested from the loader, so the image's aspect ratio is not kept.
                        image.setScaleType(ImageView.ScaleType.FIT_XY);

                        if (subObject.opacity != null) {
                            float alpha = subObject.opacity.get(screenNumber).floatValue();
                            image.setAlpha(alpha);
                            image.setOriginalAlpha(alpha);
                        }

                        if (subObject.additionalInfo != null && subObject.additionalInfo instanceof List<?>) {

                            if (isOfflineMode) {
                                @SuppressWarnings("unchecked")
                                Map<String, String> imagePathsForDensities =
                                        (Map<String, String>) ((ArrayList<?>) subObject.additionalInfo).get(screenNumber);

                                final String path = getImagePathForOfflineMode(imagePathsForDensities);
                                if (path != null) {
                                    if (Utils.isMainThread()) {

                                        // The path is registered before the request so the dialog
                                        // cannot be shown while this load is still running; the
                                        // callback removes it on success.
                                        imagesToLoad.add(path);

                                        restClient.loadImageFromMainThreadWithCallback(
                                                path,
                                                image,
                                                size[0],
                                                size[1],
                                                Picasso.Priority.HIGH,
                                                new Callback() {
                                                    public void onError(Exception e) {
                                                        onImageLoadingErrorListener.onImageLoadingError();
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        imagesToLoad.remove(path);
                                                        // Only the callback that empties the list after
                                                        // showMoment has set ready shows the dialog;
                                                        // completions before that leave it to showMoment's
                                                        // own empty check.
                                                        if (ready && imagesToLoad.isEmpty()) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    try {
                                                                        // cancelled is read inside the UI runnable, so a
                                                                        // cancel between the load finishing and this run
                                                                        // still prevents the dialog.
                                                                        if (cancelled) {
                                                                            return;
                                                                        }
                                                                        // The dialog gets the views map holding the root
                                                                        // layout built in showMoment; setCancelable(false)
                                                                        // and setCanceledOnTouchOutside(false) keep the back
                                                                        // key and outside touches from closing it.
                                                                        momentDlg = new MomentDlg(activity, views);
                                                                        momentDlg.setOnShowListener(onShowListener);
                                                                        momentDlg.setOnDismissListener(
                                                                                onDismissListener);
                                                                        momentDlg.setCanceledOnTouchOutside(false);
                                                                        momentDlg.setCancelable(false);
                                                                        momentDlg.show();

                                                                    } catch (Exception e) {
                                                                        Log.e(TAG, e.getMessage(), e);
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                },
                                                screenNumber);
                                    } else {

                                        // Off the main thread the load blocks until a bitmap or
                                        // null returns, so a successful entry is removed before
                                        // showMoment checks the list; a null bitmap leaves the
                                        // entry in place and reports an error.
                                        imagesToLoad.add(path);

                                        Bitmap bitmap = restClient.loadImageFromBgThread(
                                                path,
                                                size[0],
                                                size[1],
                                                Picasso.Priority.HIGH);
                                        if (bitmap != null) {
                                            imagesToLoad.remove(path);
                                            image.setImageBitmap(bitmap);
                                        } else {
                                            onImageLoadingErrorListener.onImageLoadingError();
                                        }
                                    }
                                }

                            } else {

                                // Online mode: the entry is a string listing one URL per density
                                // group, and parseUrlsString picks the one for this screen's
                                // density.
                                String urls = (String) ((ArrayList<?>) subObject.additionalInfo).get(screenNumber);

                                String[] urlsArray = parseUrlsString(urls);
                                if (urlsArray != null && urlsArray.length > 0) {
                                    String standardUrl;

                                    if (serverKnownUserImages != null
                                            && serverKnownUserImages.baseURL != null
                                            && serverKnownUserImages.knownImages != null
                                            && serverKnownUserImages.knownImages.cn != null
                                            && serverKnownUserImages.knownImages.cn.url != null) {

                                        // The remote URL is baseURL, a slash, the known-images
                                        // path and the chosen file name, with no separator added
                                        // between the path and the file name.
                                        standardUrl = serverKnownUserImages.baseURL + "/"
                                                + serverKnownUserImages.knownImages.cn.url
                                                + urlsArray[0];

                                        if (assets != null && !assets.isEmpty()) {
                                            int index = assets.indexOf(urlsArray[0]);
                                            if (index != -1) {
                                                standardUrl = "file:///android_asset/Images/" + assets.get(index);
                                            }
                                        }

                                        if (Utils.isMainThread()) {
                                            // Screen 0 and later screens take the same
                                            // registration, load and callback steps; screenNumber
                                            // is passed through to the loader in both.
                                            if (screenNumber != 0) {
                                                imagesToLoad.add(standardUrl);
                                                // Copied to a final local so the anonymous callback
                                                // can remove exactly the URL it registered.
                                                final String finalStandardUrl = standardUrl;
                                                restClient.loadImageFromMainThreadWithCallback(
                                                        standardUrl,
                                                        image,
                                                        size[0],
                                                        size[1],
                                                        Picasso.Priority.HIGH,
                                                        new Callback() {
                                                            public void onError(Exception e) {
                                                                onImageLoadingErrorListener.onImageLoadingError();
                                                            }

                                                            @Override
                                                            public void onSuccess() {
                                                                imagesToLoad.remove(finalStandardUrl);
                                                                if (ready && imagesToLoad.isEmpty()) {
                                                                    activity.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            try {
                                                                                if (cancelled) {
                                                                                    return;
                                                                                }
                                                                                momentDlg = new MomentDlg(activity, views);
                                                                                momentDlg.setOnShowListener(onShowListener);
                                                                                momentDlg.setOnDismissListener(onDismissListener);
                                                                                momentDlg.setCanceledOnTouchOutside(false);
                                                                                momentDlg.setCancelable(false);
                                                                                momentDlg.show();
                                                                            } catch (Exception e) {
                                                                                Log.e(TAG, e.getMessage(), e);
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        },
                                                        screenNumber);
                                            } else {
                                                imagesToLoad.add(standardUrl);
                                                final String finalStandardUrl = standardUrl;
                                                restClient.loadImageFromMainThreadWithCallback(
                                                        standardUrl,
                                                        image,
                                                        size[0],
                                                        size[1],
                                                        Picasso.Priority.HIGH,
                                                        new Callback() {
                                                            public void onError(Exception e) {
                                                                onImageLoadingErrorListener.onImageLoadingError();
                                                            }

                                                            @Override
                                                            public void onSuccess() {
                                                                imagesToLoad.remove(finalStandardUrl);
                                                                if (ready && imagesToLoad.isEmpty()) {
                                                                    activity.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            try {
                                                                                if (cancelled) {
                                                                                    return;
                                                                                }
                                                                                momentDlg = new MomentDlg(activity, views);
                                                                                momentDlg.setOnShowListener(onShowListener);
                                                                                momentDlg.setOnDismissListener(onDismissListener);
                                                                                momentDlg.setCanceledOnTouchOutside(false);
                                                                                momentDlg.setCancelable(false);
                                                                                momentDlg.show();
                                                                            } catch (Exception e) {
                                                                                Log.e(TAG, e.getMessage(), e);
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        },
                                                        screenNumber);
                                            }
                                        } else {
                                            // Background thread: synchronous load with the same
                                            // bookkeeping as the offline case, removing the entry
                                            // only when a bitmap comes back.
                                            imagesToLoad.add(standardUrl);
                                            Bitmap bitmap = restClient.loadImageFromBgThread(
                                                    standardUrl,
                                                    size[0],
                                                    size[1],
                                                    Picasso.Priority.HIGH);
                                            if (bitmap != null) {
                                                imagesToLoad.remove(standardUrl);
                                                image.setImageBitmap(bitmap);
                                            } else {
                                                onImageLoadingErrorListener.onImageLoadingError();
                                            }
                                        }
                                    } else if (Lorrino.DEBUG_LOG) {
                                        Log.d(TAG, "serverKnownUserImages == null || "
                                                + "serverKnownUserImages.baseURL == null || "
                                                + "serverKnownUserImages.knownImages == null || "
                                                + "serverKnownUserImages.knownImages.cn == null || "
                                                + "serverKnownUserImages.knownImages.cn.url == null");
                                    }
                                }
                            }
                        }
                        image.setOriginalLeftMargin(position[0] + 0);
                        image.setOriginalTopMargin(position[1]);
                        image.setOriginalWidth(size[0]);
                        image.setOriginalHeight(size[1]);
                        // Image animation uses the scaled frame as its resting geometry, as in the
                        // other builders.
                        parseAnimation(subObject, screenNumber, image, position, size);
                    } else if (Lorrino.DEBUG_LOG) {
                        Log.d(TAG, "positionAndSize == null");
                    }
                } else if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "subObject.frame == null");
                }
            }
        } catch (Exception e) {
            // Any failure while building the image, such as a cast of an unexpected additionalInfo
            // entry, is reported as an image loading error as well as logged.
            Log.e(TAG, e.getMessage(), e);
            onImageLoadingErrorListener.onImageLoadingError();
        }
        return image;
    }

    @Nullable
    private String getImagePathForOfflineMode(Map<String, String> imagePathsForDensities) {
        String path = null;

        if (imagePathsForDensities != null && !imagePathsForDensities.isEmpty()) {
            // Low and medium share mdpi, 280 shares hdpi, 360 shares xhdpi, and 400 through
            // xxxhigh use xxhdpi.
            switch (displayMetrics.densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                case DisplayMetrics.DENSITY_MEDIUM:
                    path = "file:///android_asset/Images/" + imagePathsForDensities.get("mdpi");
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                case DisplayMetrics.DENSITY_280:
                    path = "file:///android_asset/Images/" + imagePathsForDensities.get("hdpi");
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                case DisplayMetrics.DENSITY_360:
                    path = "file:///android_asset/Images/" + imagePathsForDensities.get("xhdpi");
                    break;
                case DisplayMetrics.DENSITY_400:
                case DisplayMetrics.DENSITY_420:
                case DisplayMetrics.DENSITY_XXHIGH:
                case DisplayMetrics.DENSITY_560:
                case DisplayMetrics.DENSITY_XXXHIGH:
                    path = "file:///android_asset/Images/" + imagePathsForDensities.get("xxhdpi");
                    break;
                default:
                    break;
            }

            // path is still null here only when the density matched no case, which then also uses
            // the xxhdpi entry.
            if (path == null) {
                path = "file:///android_asset/Images/" + imagePathsForDensities.get("xxhdpi");
            }
        }

        return path;
    }

    // INDICATOR
    private PageIndicator addIndicator(List<SubObject> subObjects) {
        // Returns a PageIndicator for the first SubObject named Indicator whose first show entry
        // is true, or null. Unlike the other elements it reads show[0], offsetY, color and
        // selectedColor once rather than per screen, and the colours go straight to
        // Color.parseColor, so they must be six or eight hex digits without the hash.
        if (subObjects == null) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "subObjects == null");
            }
            return null;
        }
        for (SubObject subObject : subObjects) {
            if ("Indicator".equals(subObject.name)) {
                if (subObject.show != null && !subObject.show.isEmpty() && subObject.show.get(0)) {

                    PageIndicator indicator = new PageIndicator(activity);

                    // The vertical position is 600 plus offsetY in design units, then scaled by
                    // heightPixels/592: offsetY -40 gives 560, which is 1680 px on a
                    // 1776-pixel-high screen.
                    int offsetY = getPixelsForScreen(600 + subObject.offsetY);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = getCalculatedCoordinates(0, offsetY)[1];
                    params.gravity = Gravity.CENTER_HORIZONTAL;

                    // Dot radius is 5 multiplied by density, so 15 px at density 3.0.
                    indicator.setRadius(5f * displayMetrics.density);
                    indicator.setPageColor(Color.parseColor("#" + subObject.color));
                    indicator.setFillColor(Color.parseColor("#" + subObject.selectedColor));
                    indicator.setStrokeColor(Color.TRANSPARENT);
                    indicator.setLayoutParams(params);

                    return indicator;
                }
            }
        }

        return null;
    }

    // BACKGROUND AND OVERLAY
    private View addOverlay(FrameLayout layout, SubObject subObject, Integer screenNumber) {
        // Builds one overlay or background element; BG and the Overlay names share this builder.
        // One gradient colour gives a solid fill and several give a top-to-bottom gradient in list
        // order. Without a usable gradient the view gets no background drawable, and corner radius
        // and stroke are then skipped too.
        final LorrinoOverlay overlay = new LorrinoOverlay(activity);

        try {
            if (subObject != null && subObject.show != null && subObject.show.get(screenNumber)) {
                if (subObject.frame != null) {
                    int[] positionAndSize = parsePositionAndSize(subObject.frame.get(screenNumber));
                    if (positionAndSize != null) {
                        int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                        int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size[0], size[1]);
                        params.leftMargin = position[0] + 0;
                        params.topMargin = position[1];
                        params.gravity = Gravity.TOP;

                        GradientDrawable gradient = null;

                        if (subObject.gradient != null) {
                            // parseGradientColors reads each eight-character token as RRGGBBAA and
                            // returns null for empty or placeholder input.
                            int[] gradientColors = parseGradientColors(subObject.gradient.get(screenNumber));
                            if (gradientColors != null) {
                                if (gradientColors.length == 1) {
                                    // if only one color set then create drawable with color
                                    gradient = new GradientDrawable();
                                    gradient.setColor(gradientColors[0]);
                                } else {
                                    gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                            gradientColors);
                                }
                            }
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.gradient == null");
                        }

                        if (gradient != null) {
                            if (subObject.cornerRadius != null) {
                                int cornerRadiusInPixels = calculateCornerRadius(
                                        subObject.cornerRadius.get(screenNumber),
                                        size[0],
                                        size[1]);
                                gradient.setCornerRadius(cornerRadiusInPixels);
                            }

                            if (subObject.borderWidth != null && subObject.borderColor != null) {
                                // Stroke width is scaled by density like the button border: 1 at
                                // density 2.0 gives 2 px.
                                gradient.setStroke((int) (subObject.borderWidth.get(screenNumber) * displayMetrics.density),
                                        getColor(subObject.borderColor.get(screenNumber)));
                            } else if (Lorrino.DEBUG_LOG) {
                                Log.d(TAG, "subObject.borderWidth == null"
                                        + " || subObject.borderColor == null");
                            }
                            overlay.setBackgroundDrawable(gradient);
                        }

                        overlay.setLayoutParams(params);

                        if (subObject.opacity != null) {
                            float alpha = subObject.opacity.get(screenNumber).floatValue();
                            overlay.setAlpha(alpha);
                            overlay.setOriginalAlpha(alpha);
                        }
                        overlay.setOriginalLeftMargin(position[0] + 0);
                        overlay.setOriginalTopMargin(position[1]);
                        overlay.setOriginalWidth(size[0]);
                        overlay.setOriginalHeight(size[1]);


                        parseAnimation(subObject, screenNumber, overlay, position, size);

                    } else if (Lorrino.DEBUG_LOG) {
                        Log.d(TAG, "positionAndSize == null");
                    }
                } else if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "subObject.frame == null");
                }
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return overlay;
    }

    // TEXT
    private View addText(FrameLayout layout, final SubObject subObject, Integer screenNumber) {
        // Builds one text element for one screen. The per-screen additionalInfo entry is HTML and
        // is rendered through Html.fromHtml, so markup in it styles the text. The view is
        // transparent and, like the other builders, is returned unconfigured when not shown or
        // when a step throws.
        final LorrinoTextView textView = new LorrinoTextView(activity);

        try {
            textView.setBackgroundColor(Color.TRANSPARENT);

            if (subObject != null && subObject.show != null && subObject.show.get(screenNumber)) {
                if (subObject.frame != null) {
                    int[] positionAndSize = parsePositionAndSize(subObject.frame.get(screenNumber));
                    if (positionAndSize != null) {
                        int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                        int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);

                        int width = 0;
                        // A scaled width reaching the full screen width becomes MATCH_PARENT; the
                        // original width stored below is still the scaled number, so an animation
                        // toward it sets an explicit pixel width.
                        if (size[0] >= displayMetrics.widthPixels) {
                            width = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else {
                            width = size[0];
                        }
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, size[1]);
                        params.leftMargin = position[0];
                        params.topMargin = position[1];
                        params.gravity = Gravity.TOP;

                        if (subObject.additionalInfo != null && subObject.additionalInfo instanceof List<?>) {
                            String text = (String) ((ArrayList<?>) subObject.additionalInfo).get(screenNumber);

                            Spanned spanned = Html.fromHtml(text);
                            textView.setText(spanned);
                        }

                        if (subObject.color != null) {
                            // The colour list is cast to ArrayList<String>; its per-screen entry
                            // is a hex string passed to getColor.
                            String colorHex = ((ArrayList<String>) subObject.color).get(screenNumber);
                            textView.setTextColor(getColor(colorHex));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.color == null");
                        }

                        if (subObject.fontSize != null) {
                            float fontSize = subObject.fontSize.get(screenNumber).floatValue();
                            // Font size scales with screen height exactly as in addButton:
                            // heightPixels/640 times the size, in pixels.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getYOffsetRatio(fontSize));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.fontSize == null");
                        }

                        if (subObject.alignment != null) {
                            textView.setGravity(getGravityFromAlignment(subObject.alignment.get(screenNumber)));
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "subObject.alignment == null");
                        }

                        if (subObject.fontName != null && subObject.fontName.size() > 0) {
                            String fontName = subObject.fontName.get(screenNumber);
                            // Same font rule as addButton: roboto keeps the default, any other
                            // name is loaded from the assets as a .ttf file.
                            if (!DEFAULT_FONT_NAME.equalsIgnoreCase(fontName)) {
                                try {
                                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(),
                                            fontName + ".ttf");
                                    textView.setTypeface(typeface);
                                } catch (RuntimeException e) {
                                    Log.e(TAG, "Default font will be used instead of: " + fontName
                                            + ". You can add your custom font to your app's assets folder");
                                }
                            } else if (Lorrino.DEBUG_LOG) {
                                Log.d(TAG, "Default font will be used. You can add your custom font from the dashboard");
                            }
                        }

                        if (subObject.opacity != null) {
                            float alpha = subObject.opacity.get(screenNumber).floatValue();
                            textView.setAlpha(alpha);
                            textView.setOriginalAlpha(alpha);
                        }

                        textView.setLayoutParams(params);

                        textView.setOriginalLeftMargin(position[0]);
                        textView.setOriginalTopMargin(position[1]);
                        textView.setOriginalWidth(size[0]);
                        textView.setOriginalHeight(size[1]);

                        parseAnimation(subObject, screenNumber, textView, position, size);

                    } else if (Lorrino.DEBUG_LOG) {
                        Log.d(TAG, "positionAndSize == null");
                    }
                } else if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "subObject.frame == null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return textView;
    }

    /**
     * Integer arithmetic: half the shorter side, times ratio, divided by 100. Width 300, height
     * 100 and ratio 50 give 50 * 50 / 100 = 25 px; ratio 100 gives 50, fully rounded ends.
     */
    private int calculateCornerRadius(int ratio,
                                      int elementWidth,
                                      int elementHeight) {
        return (Math.min(elementHeight, elementWidth) / 2) * ratio / 100;
    }

    /**
     * Maps the pager offset into 0..1 within a window of the swipe. For start 0.2 and end 0.6,
     * progress 0.4 gives (0.4 - 0.2) / 0.4 = 0.5, anything up to 0.2 gives 0 and anything from 0.6
     * on gives 1.
     */
    private float normalizeProgress(float progress, float framePositionStart, float framePositionEnd) {
        // A zero-width window is a step and avoids dividing by zero: with both ends 1 the value
        // stays 0 until progress reaches 1; with both 0 it becomes 1 as soon as progress exceeds
        // 0; otherwise it is 0 below the point and 1 from it on.
        if (framePositionStart == framePositionEnd) {
            if (framePositionStart == 1f ? progress < 1f
                    : (framePositionStart == 0f ? !(progress > 0f)
                    : progress != framePositionStart && progress < framePositionStart)) {
                return 0f;
            } else {
                return 1f;
            }
        }
        if (progress <= framePositionStart) {
            return 0f;
        } else if (progress < framePositionEnd) {
            return featureScalingProgress(progress, 0f, 1f, framePositionStart, framePositionEnd);
        } else {
            return 1f;
        }
    }

    /**
     * Builds the view for each ElementsOrder entry of the form screen.type with the builder for
     * that type, adds it to the single shared layout and appends it to that screen's list. Entries
     * are processed in order, so later entries draw above earlier ones. Returns null as soon as
     * cancelled is seen.
     */
    private Map<Integer, List<View>> fillScreen(final List<SubObject> subObjects,
                                                FrameLayout layout,
                                                ArrayList<String> elementsOrder) {
        final Map<Integer, List<View>> result = new HashMap<Integer, List<View>>();

        for (String columnElement : elementsOrder) {
            // split takes a regex, so the dot is escaped; "2.7" gives screen 2 and type value 7,
            // and Integer.valueOf throws NumberFormatException on anything non-numeric.
            String[] parsedelement = columnElement.split("\\.");
            Integer screenNumber = Integer.valueOf(parsedelement[0]);

            List<View> views;
            // Lists are created per screen on first use and stored back with put at the end of
            // each pass.
            if (!result.containsKey(screenNumber)) {
                views = new ArrayList<View>();
            } else {
                views = result.get(screenNumber);
                if (views == null) {
                    views = new ArrayList<View>();
                }
            }

            View subView = null;

            // Sets the shared layout's params on every pass; showMoment later replaces them with
            // the root params.
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // An entry with no type part, or a type value unknown to LorrinoViewType, adds no view
            // but still records the screen, so that screen still gets a pager page.
            if (parsedelement.length > 1 && parsedelement[1] != null) {
                LorrinoViewType elementType = LorrinoViewType.getNameByValue(Integer.valueOf(parsedelement[1]));

                if (elementType != null) {
                    // Each type maps to a SubObject by a fixed name; getSubObjectByName returns
                    // null when none matches, and the builders then return an unconfigured view.
                    switch (elementType) {
                        case TEXT: {
                            subView = addText(layout,
                                    getSubObjectByName("Text", subObjects),
                                    screenNumber);
                            break;
                        }
                        case TEXT2: {
                            subView = addText(layout,
                                    getSubObjectByName("Text2", subObjects),
                                    screenNumber);
                            break;
                        }
                        case TEXT3: {
                            subView = addText(layout,
                                    getSubObjectByName("Text3", subObjects),
                                    screenNumber);
                            break;
                        }
                        case TEXT4: {
                            subView = addText(layout,
                                    getSubObjectByName("Text4", subObjects),
                                    screenNumber);
                            break;
                        }
                        case CTA: {
                            subView = addButton(layout,
                                    getSubObjectByName("CTA", subObjects),
                                    screenNumber);
                            break;
                        }
                        case CTA2: {
                            subView = addButton(layout,
                                    getSubObjectByName("CTA2", subObjects),
                                    screenNumber);
                            break;
                        }
                        case CTA3: {
                            subView = addButton(layout,
                                    getSubObjectByName("CTA3", subObjects),
                                    screenNumber);
                            break;
                        }
                        case CTA4: {
                            subView = addButton(layout,
                                    getSubObjectByName("CTA4", subObjects),
                                    screenNumber);
                            break;
                        }
                        case OVERLAY: {
                            subView = addOverlay(layout,
                                    getSubObjectByName("Overlay", subObjects),
                                    screenNumber);
                            break;
                        }
                        case OVERLAY2: {
                            subView = addOverlay(layout,
                                    getSubObjectByName("Overlay2", subObjects),
                                    screenNumber);
                            break;
                        }
                        case OVERLAY3: {
                            subView = addOverlay(layout,
                                    getSubObjectByName("Overlay3", subObjects),
                                    screenNumber);
                            break;
                        }
                        case BG: {
                            subView = addOverlay(layout,
                                    getSubObjectByName("BG", subObjects),
                                    screenNumber);
                            break;
                        }
                        case IMAGE: {
                            subView = addImage(layout,
                                    getSubObjectByName("Image", subObjects),
                                    screenNumber);
                            break;
                        }
                        case IMAGE2: {
                            subView = addImage(layout,
                                    getSubObjectByName("Image2", subObjects),
                                    screenNumber);
                            break;
                        }
                        case IMAGE3: {
                            subView = addImage(layout,
                                    getSubObjectByName("Image3", subObjects),
                                    screenNumber);
                            break;
                        }
                        case IMAGE4: {
                            subView = addImage(layout,
                                    getSubObjectByName("Image4", subObjects),
                                    screenNumber);
                            break;
                        }
                        case IMAGE5: {
                            subView = addImage(layout,
                                    getSubObjectByName("Image5", subObjects),
                                    screenNumber);
                            break;
                        }
                    }
                }
            }
            // Each builder returns a view in every case, so every known type adds one view to the
            // layout and to its screen's list.
            if (subView != null) {
                layout.addView(subView);
                views.add(subView);
            }

            // Cancellation is checked after each element, so the element just built is already in
            // the layout when the build stops.
            if (cancelled) {
                return null;
            }

            result.put(screenNumber, views);
        }

        return result;
    }

    /**
     * Scales a design-canvas point to pixels: x by widthPixels/360 and y by heightPixels/592,
     * truncated. On a 1080x1776 screen (36, 296) becomes (108, 888); a zero input stays 0.
     */
    private int[] getCalculatedCoordinates(int x, int y) {
        int[] coordinates = new int[2];
        if (x != 0) {
            coordinates[0] = (int) ((float) displayMetrics.widthPixels / 360f * x);
        }
        if (y != 0) {
            coordinates[1] = (int) ((float) displayMetrics.heightPixels / 592f * y);
        }

        return coordinates;
    }

    /**
     * Same scaling for a size: width 180 on a 720-pixel-wide screen gives 360, and height 592
     * gives the full screen height.
     */
    private int[] getCalculatedSize(int width, int height) {
        int[] size = new int[2];
        if (width != 0) {
            size[0] = (int) ((float) displayMetrics.widthPixels / 360f * width);
        }
        if (height != 0) {
            size[1] = (int) ((float) displayMetrics.heightPixels / 592f * height);
        }

        return size;
    }

    /**
     * Linear interpolation for progress already in 0..1: 0 gives the start value, 1 the end value,
     * and 0.25 between 100 and 300 gives 150.
     */
    private float featureScalingProgress(float progress, float startFromValue, float endToValue) {
        float fromStart = 0f;
        float fromEnd = 1f;
        return featureScalingProgress(progress, startFromValue, endToValue, fromStart, fromEnd);
    }

    /**
     * General linear map from the range fromStart..fromEnd onto startFromValue..endToValue; it
     * divides by fromEnd - fromStart, which normalizeProgress keeps nonzero by handling equal ends
     * itself.
     */
    private float featureScalingProgress(float progress, float startFromValue, float endToValue,
                                         float fromStart, float fromEnd) {
        return startFromValue + (progress - fromStart) * (endToValue - startFromValue) / (fromEnd - fromStart);
    }

    /**
     * Interpolates all four geometry values with the same progress and writes them, truncated,
     * into the given params object, which is returned; the caller still has to set it on the view.
     */
    private FrameLayout.LayoutParams featureScalingProgress(FrameLayout.LayoutParams params,
                                                            float progress,
                                                            float startFromLeftMargin,
                                                            float startFromTopMargin,
                                                            float startFromWidth,
                                                            float startFromHeight,
                                                            float endToLeftMargin,
                                                            float endToTopMargin,
                                                            float endToWidth,
                                                            float endToHeight) {
        float leftMargin = featureScalingProgress(progress, startFromLeftMargin, endToLeftMargin);
        float topMargin = featureScalingProgress(progress, startFromTopMargin, endToTopMargin);
        float width = featureScalingProgress(progress, startFromWidth, endToWidth);
        float height = featureScalingProgress(progress, startFromHeight, endToHeight);

        params.leftMargin = (int) leftMargin;
        params.topMargin = (int) topMargin;
        params.width = (int) width;
        params.height = (int) height;

        return params;
    }

    /**
     * Reads the first four numbers of a frame ("{{x, y}, {w, h}}" or "x,y,w,h") on the 360x592
     * design canvas; null when there are fewer.
     */
    private int[] parsePositionAndSize(String frame) {
        if (frame == null) {
            return null;
        }
        // Matches integers and decimals with an optional minus sign, skipping the braces, commas
        // and spaces between them.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(frame);
        int[] positionAndSize = new int[4];
        for (int i = 0; i < positionAndSize.length; i++) {
            if (!matcher.find()) {
                return null;
            }
            // Decimals are truncated toward zero: 12.7 gives 12 and -3.5 gives -3.
            positionAndSize[i] = (int) Float.parseFloat(matcher.group());
        }
        return positionAndSize;
    }

    /**
     * Returns null for null input or for text containing null or {}. Each group of eight word
     * characters is one colour in RRGGBBAA order, and the alpha pair is moved to the front for
     * Color.parseColor, so FF000080 becomes #80FF0000, red at about half opacity. No tokens give
     * null, and a token that is not hex makes Color.parseColor throw to the caller.
     */
    private int[] parseGradientColors(String gradientColors) {
        if (gradientColors == null || gradientColors.contains("null") || gradientColors.contains("{}")) {
            return null;
        }

        int[] gradient = null;

        String regex = "(\\w{8})";
        Pattern pattern = Pattern.compile(regex, 8);
        Matcher matcher = pattern.matcher(gradientColors);

        List<String> elements = null;

        while (matcher.find()) {
            if (elements == null) {
                elements = new ArrayList<String>();
            }
            elements.add(matcher.group(1));
        }

        if (elements != null) {
            try {
                gradient = new int[elements.size()];

                for (int i = 0; i < elements.size(); i++) {

                    final String rgba = elements.get(i).substring(6, 8) + elements.get(i).substring(0, 6);
                    gradient[i] = Color.parseColor("#" + rgba);

                }
            } catch (IndexOutOfBoundsException e) {
                Log.d(TAG, e.getMessage(), e);
            }
        }

        return gradient;
    }

    /**
     * Expects six or eight hex digits without the hash; eight digits are read by Color.parseColor
     * as AARRGGBB, unlike gradient colours. The transparent constant returns before parsing, and
     * other input that is not hex throws IllegalArgumentException into the calling builder's
     * catch.
     */
    private int getColor(String colorHex) {
        if (TRANSPARENT_COLOR.equals(colorHex)) {
            return Color.TRANSPARENT;
        }
        return Color.parseColor("#" + colorHex);
    }

    /**
     * Null or unknown alignment falls back to Gravity.TOP, which sets no horizontal gravity.
     */
    private int getGravityFromAlignment(String alignment) {
        if (alignment != null) {
            Alignment align = Alignment.getAlignmentByString(alignment);
            if (align != null) {
                switch (align) {
                    case LEFT:
                        return Gravity.LEFT;
                    case CENTER:
                        return Gravity.CENTER_HORIZONTAL;
                    case RIGHT:
                        return Gravity.RIGHT;
                }
            }
        }
        return Gravity.TOP;
    }

    /**
     * Counts entries of an image type on screen 0. Every entry must contain a dot, because
     * parsedElement[1] is read before any check.
     */
    private int getImagesCountOnFirstScreen(List<String> elementsOrder) {
        int count = 0;

        for (String columnElement : elementsOrder) {
            String[] parsedElement = columnElement.split("\\.");
            Integer screenNumber = Integer.valueOf(parsedElement[0]);
            Integer viewPosition = Integer.valueOf(parsedElement[1]);
            if (screenNumber != 0 || viewPosition == null) {
                continue;
            }

            LorrinoViewType elementType = LorrinoViewType.getNameByValue(viewPosition);
            if (elementType != null) {
                switch (elementType) {
                    case IMAGE:
                    case IMAGE2:
                    case IMAGE3:
                    case IMAGE4:
                    case IMAGE5:
                        count++;
                }
            }
        }

        return count;
    }

    private int getPixelsForScreen(int pixels) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return pixels;
    }

    private int getStatusBarHeight() {
        int result = (int) (24 * displayMetrics.density);
        return result;
    }

    /**
     * Linear scan that keeps going after a match, so with duplicate names the last SubObject wins;
     * returns null when none matches.
     */
    private SubObject getSubObjectByName(String name, List<SubObject> subObjects) {
        SubObject subObjectResult = null;

        for (SubObject subObject : subObjects) {
            if (name.equals(subObject.name)) {
                subObjectResult = subObject;
            }
        }

        return subObjectResult;
    }

    /**
     * Scales a size by heightPixels/640 and truncates: 14 on a 1920-pixel-high screen gives 42 px.
     */
    private int getYOffsetRatio(float offset) {
        return (int) ((float) displayMetrics.heightPixels / 640f * offset);
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take no part in the shared layout; showViews
     * undoes it.
     */
    private void hideViews(List<View> views) {
        if (views == null) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "views == null");
            }
            return;
        }
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Drives visibility and animation of the shared layout while swiping, because the pager pages
     * themselves hold no views.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Page at the left of the current scroll; onPageScrolled overwrites it on every callback.
        private int currentPage = 0;

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (viewPager == null) {
                if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "viewPager == null");
                }
                return;
            }
            // When scrolling settles, the pager's current item becomes the reference page.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPage = viewPager.getCurrentItem();
            }
        }

        @Override
        public void onPageScrolled(int position, float v, int i1) {
            currentPage = position;
            int nextPage = currentPage + 1;
            if (screens == null) {
                if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "screens == null");
                }
                return;
            }
            List<View> viewslastPage = screens.get(currentPage);
            List<View> viewsnextPage = screens.get(nextPage);
            if (viewslastPage != null) {
                showViews(viewslastPage);
                updateProgress(viewslastPage, v, false);
            }
            if (viewsnextPage != null) {
                showViews(viewsnextPage);
                updateProgress(viewsnextPage, v, true);
            }
            for (Integer screen : screens.keySet()) {
                // Integer compared with int unboxes, so this is a numeric comparison, not an
                // identity check.
                if (screen != currentPage && screen != nextPage) {
                    hideViews(screens.get(screen));
                }
            }
        }
    };

    /**
     * Parses one action JSON string with Gson into an Action; empty input or any parse exception
     * gives null, which leaves the button without an action.
     */
    private Action parseAction(String actionStr) {
        Action action = null;

        if (TextUtils.isEmpty(actionStr)) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "actionStr is empty");
            }
            return action;
        }
        try {
            action = jsonMarshaller.fromJson(actionStr, Action.class);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return action;
    }

    /**
     * Animation is a JSON string per screen. Inbound geometry comes from frame.from and outbound
     * geometry from frame.to, both in canvas units. A parse failure, or a view that is not an
     * LorrinoAnimatedView, is logged and leaves the view without animation.
     */
    private void parseAnimation(final SubObject subObject,
                                final Integer screenNumber,
                                final View view,
                                final int[] initPosition,
                                final int[] initSize) {

        try {
            if (subObject != null && subObject.animation != null && !subObject.animation.isEmpty()) {
                // Per-screen animation entry; null for this screen means the view gets no
                // transitions.
                String animationStr = subObject.animation.get(screenNumber);
                if (animationStr != null) {

                    Animation animation = jsonMarshaller.fromJson(animationStr, Animation.class);

                    Map<String, int[]> bounceSettings = new HashMap<String, int[]>();

                    if (animation.inboundTransition != null) {
                        if (animation.inboundTransition.frame != null) {
                            // With from given, the inbound start geometry is that frame scaled to
                            // pixels; without it the start is the resting geometry, so only alpha
                            // and timing change on the way in.
                            if (animation.inboundTransition.frame.from != null) {
                                int[] positionAndSize = parsePositionAndSize(animation.inboundTransition.frame.from);
                                if (positionAndSize != null) {
                                    int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);
                                    int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                                    bounceSettings.put(INBOUND_POS_KEY, position);
                                    bounceSettings.put(INBOUND_SIZE_KEY, size);
                                } else if (Lorrino.DEBUG_LOG) {
                                    Log.d(TAG, "positionAndSize == null");
                                }
                            } else {
                                bounceSettings.put(INBOUND_POS_KEY, initPosition);
                                bounceSettings.put(INBOUND_SIZE_KEY, initSize);
                            }
                        }
                        ((LorrinoAnimatedView) view).setInboundTransition(animation.inboundTransition);
                    }

                    if (animation.outboundTransition != null) {
                        if (animation.outboundTransition.frame != null) {
                            // Outbound mirrors inbound: to gives the end geometry, and its absence
                            // makes the view end where it rests.
                            if (animation.outboundTransition.frame.to != null) {
                                int[] positionAndSize = parsePositionAndSize(animation.outboundTransition.frame.to);
                                if (positionAndSize != null) {
                                    int[] position = getCalculatedCoordinates(positionAndSize[0], positionAndSize[1]);
                                    int[] size = getCalculatedSize(positionAndSize[2], positionAndSize[3]);
                                    bounceSettings.put(OUTBOUND_POS_KEY, position);
                                    bounceSettings.put(OUTBOUND_SIZE_KEY, size);
                                } else if (Lorrino.DEBUG_LOG) {
                                    Log.d(TAG, "positionAndSize == null");
                                }
                            } else {
                                bounceSettings.put(OUTBOUND_POS_KEY, initPosition);
                                bounceSettings.put(OUTBOUND_SIZE_KEY, initSize);
                            }
                        }
                        ((LorrinoAnimatedView) view).setOutboundTransition(animation.outboundTransition);
                    }

                    // Geometry is copied to the view only after both transitions are read; a
                    // transition without a frame sets no start or end geometry here.
                    if (!bounceSettings.isEmpty()) {
                        if (bounceSettings.containsKey(INBOUND_POS_KEY)) {
                            ((LorrinoAnimatedView) view).setAnimationLeftInboundMargin(bounceSettings.get(INBOUND_POS_KEY)[0] + 0);
                            ((LorrinoAnimatedView) view).setAnimationTopInboundMargin(bounceSettings.get(INBOUND_POS_KEY)[1]);
                            ((LorrinoAnimatedView) view).setInboundWidth(bounceSettings.get(INBOUND_SIZE_KEY)[0]);
                            ((LorrinoAnimatedView) view).setInboundHeight(bounceSettings.get(INBOUND_SIZE_KEY)[1]);
                        }

                        if (bounceSettings.containsKey(OUTBOUND_POS_KEY)) {
                            ((LorrinoAnimatedView) view).setAnimationLeftOutboundMargin(bounceSettings.get(OUTBOUND_POS_KEY)[0] + 0);
                            ((LorrinoAnimatedView) view).setAnimationTopOutboundMargin(bounceSettings.get(OUTBOUND_POS_KEY)[1]);
                            ((LorrinoAnimatedView) view).setOutboundWidth(bounceSettings.get(OUTBOUND_SIZE_KEY)[0]);
                            ((LorrinoAnimatedView) view).setOutboundHeight(bounceSettings.get(OUTBOUND_SIZE_KEY)[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Paints the pager white, then, when the MomentOptions SubObject carries a JSON string,
     * applies its background and runs its e3pa analytics while the moment is being built, before
     * the dialog appears. A failure anywhere is logged and leaves whatever background was set so
     * far.
     */
    private void processMomentOptions(ViewPager layout, final SubObject subObject) {
        try {
            layout.setBackgroundColor(Color.WHITE);

            if (subObject != null && subObject.additionalInfo != null
                    && subObject.additionalInfo instanceof String) {

                String optionsStr = (String) subObject.additionalInfo;
                MomentOptions momentOptions = jsonMarshaller.fromJson(optionsStr,
                        MomentOptions.class);

                setScreenBackground(layout, momentOptions);

                if (momentOptions.e3pa != null) {
                    performThirdPartyAnalytics(momentOptions.e3pa);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Strips braces, brackets, spaces and double quotes, splits on commas and keeps the entry for
     * the screen density, with one result slot per four entries. For [{a.png,b.png,c.png,d.png}]
     * on an xhdpi screen the list is a, b, c, d and the result is {c.png}. Fewer than four entries
     * give an empty array, and empty input gives null.
     */
    private String[] parseUrlsString(String url) {
        if (TextUtils.isEmpty(url)) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "urls are empty");
            }
            return null;
        }

        String[] urlsArray = null;

        url = url.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll(" ", "")
                .replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\"", "");

        String[] urls = url.split("\\,");
        if (urls.length > 0) {
            urlsArray = new String[urls.length / 4];

            for (int i = 0; i < urlsArray.length; i++) {
                // Offsets 0 to 3 follow the density grouping of getImagePathForOfflineMode: low
                // and medium take the first entry, and 400 and above, like unlisted densities,
                // take the fourth.
                switch (displayMetrics.densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                    case DisplayMetrics.DENSITY_MEDIUM:
                        urlsArray[i] = urls[i];
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                    case DisplayMetrics.DENSITY_280:
                        urlsArray[i] = urls[i + 1];
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                    case DisplayMetrics.DENSITY_360:
                        urlsArray[i] = urls[i + 2];
                        break;
                    case DisplayMetrics.DENSITY_400:
                    case DisplayMetrics.DENSITY_420:
                    case DisplayMetrics.DENSITY_XXHIGH:
                    case DisplayMetrics.DENSITY_560:
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        urlsArray[i] = urls[i + 3];
                        break;
                    default:
                        urlsArray[i] = urls[i + 3];
                        break;
                }
            }
        }

        return urlsArray;
    }

    /**
     * Attaches a click listener chosen by the built-in ActionType named by action.n; a name that
     * is not built in is matched against userDefinedActions instead. Most handlers report a
     * context click, then a goal when c is set, dismiss when em is set, then event e and
     * third-party analytics e3pa; CLOSE_ONBOARDING dismisses last and ignores em.
     */
    private void setActionForButton(final Action action, Button button) {
        ActionType actionType = ActionType.getActionTypeByValue(action.n);
        if (actionType != null) {
            switch (actionType) {
                case NEXT_SCREEN: {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewPager == null) {
                                return;
                            }
                            // On the last page setCurrentItem keeps the pager there; the
                            // notifications below run either way.
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                            if (momentContext != null) {
                                notifyObserversAboutButtonClick(momentContext);
                            }

                            if (action.c) {
                                notifyObserversAndCallGoalReached();
                            }

                            if (action.em) {
                                dismissMoment();
                            }
                            if (action.e != null) {
                                notifyObserversAboutEvent(action.e);
                            }

                            if (action.e3pa != null) {
                                performThirdPartyAnalytics(action.e3pa);
                            }
                        }
                    });
                    break;
                }
                case PREVIOUS_SCREEN: {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewPager == null) {
                                return;
                            }
                            // On the first screen the click does nothing at all, including no
                            // notifications.
                            if (viewPager.getCurrentItem() > 0) {
                                viewPager.setCurrentItem(
                                        viewPager.getCurrentItem() - 1);

                                if (momentContext != null) {
                                    notifyObserversAboutButtonClick(momentContext);
                                }

                                if (action.c) {
                                    notifyObserversAndCallGoalReached();
                                }

                                if (action.em) {
                                    dismissMoment();
                                }
                                if (action.e != null) {
                                    notifyObserversAboutEvent(action.e);
                                }

                                if (action.e3pa != null) {
                                    performThirdPartyAnalytics(action.e3pa);
                                }
                            }
                        }
                    });
                    break;
                }
                case CLOSE_ONBOARDING: {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole handler is skipped when no dialog is showing; otherwise it
                            // reports and then dismisses regardless of em.
                            if (momentDlg != null && momentDlg.isShowing()) {
                                if (momentContext != null) {
                                    notifyObserversAboutButtonClick(momentContext);
                                }

                                if (action.c) {
                                    notifyObserversAndCallGoalReached();
                                }

                                if (action.e != null) {
                                    notifyObserversAboutEvent(action.e);
                                }

                                if (action.e3pa != null) {
                                    performThirdPartyAnalytics(action.e3pa);
                                }

                                dismissMoment();
                            }
                        }
                    });

                    break;
                }
                case REDIRECT_TO_APPSTORE: {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Lorrino.DEBUG_LOG) {
                                Log.d(TAG, "redirect to: " + action.u);
                            }
                            try {
                                // action.u is opened with ACTION_VIEW; notifications run only
                                // after startActivity returns, so when no app can handle the URI
                                // nothing is reported.
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(action.u));
                                activity.startActivity(i);

                                if (momentContext != null) {
                                    notifyObserversAboutButtonClick(momentContext);
                                }

                                if (action.c) {
                                    notifyObserversAndCallGoalReached();
                                }

                                if (action.em) {
                                    dismissMoment();
                                }

                                if (action.e != null) {
                                    notifyObserversAboutEvent(action.e);
                                }

                                if (action.e3pa != null) {
                                    performThirdPartyAnalytics(action.e3pa);
                                }
                            } catch (ActivityNotFoundException e) {
                                Log.e(TAG, "Cannot find Google Play app on device");
                            }
                        }
                    });
                    break;
                }
                case LAUNCH_MOMENT: {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (momentContext != null) {
                                notifyObserversAboutButtonClick(momentContext);
                            }

                            if (action.c) {
                                notifyObserversAndCallGoalReached();
                            }

                            if (action.em) {
                                dismissMoment();
                            }
                            if (action.e != null) {
                                notifyObserversAboutEvent(action.e);
                            }

                            if (action.e3pa != null) {
                                performThirdPartyAnalytics(action.e3pa);
                            }

                            // The launch request is the last notification, after any dismiss of
                            // this moment.
                            if (action.mn != null) {
                                notifyObserversAboutLaunchMoment(action.mn);
                            }
                        }
                    });

                    break;
                }
            }
        } else if (userDefinedActions != null && !userDefinedActions.isEmpty()) {
            // Each user action with a matching name configures and attaches its listener, so with
            // duplicate names the last match's listener is the one left on the button. The
            // listener receives the moment context, this MomentUtils and the parsed action.
            for (LorrinoAction lorrinoAction : userDefinedActions) {
                if (lorrinoAction != null && lorrinoAction.getName().equals(action.n)) {
                    if (momentContext != null && lorrinoAction.getClickListener() != null) {
                        lorrinoAction.getClickListener().setContext(momentContext);
                    }
                    if (lorrinoAction.getClickListener() != null) {
                        lorrinoAction.getClickListener().setMomentUtils(this);
                        lorrinoAction.getClickListener().setAction(action);
                    }
                    button.setOnClickListener(lorrinoAction.getClickListener());
                }
            }
        }
    }

    /**
     * Does nothing without options or bgg. When bgg is present but yields no colour, the
     * background drawable is set to null, replacing the white that processMomentOptions set first.
     */
    private void setScreenBackground(ViewPager layout, MomentOptions momentOptions) {
        if (momentOptions == null || momentOptions.bgg == null) {
            return;
        }

        GradientDrawable background = null;

        // Every backslash is removed before the colours are parsed.
        String colorsStr = momentOptions.bgg.replaceAll("\\\\", "");
        int[] colors = parseGradientColors(colorsStr);

        if (colors != null) {
            if (colors.length == 1) {
                // if only one color set then create drawable with color
                background = new GradientDrawable();
                background.setColor(colors[0]);
            } else {
                background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
            }
        }

        layout.setBackgroundDrawable(background);
    }

    /**
     * Makes every view of one screen VISIBLE again after hideViews; a null list is logged and
     * ignored.
     */
    private void showViews(List<View> views) {
        if (views == null) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "views == null");
            }
            return;
        }

        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * v is the pager scroll offset in 0..1. Processing stops at the first null entry, so later
     * views in the list keep their previous state. Only LorrinoAnimatedView instances are
     * moved; other views keep their layout.
     */
    private void updateProgress(List<View> views, float v, boolean isNext) {
        for (int i = 0; i<views.size();i++) {
            final View view = views.get(i);
            if(view == null) {
                if (Lorrino.DEBUG_LOG) {
                    Log.d(TAG, "child == null");
                }
                return;
            } else {
                if (view instanceof LorrinoAnimatedView) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

                    // Inbound applies to the next screen's views: geometry moves from the stored
                    // inbound frame to the resting frame as the offset goes from 0 to 1.
                    if (isNext && ((LorrinoAnimatedView) view).getInboundTransition() != null) {

                        // inbound transition

                        float startLeftMargin = ((LorrinoAnimatedView) view).getAnimationLeftInboundMargin();
                        float endLeftMargin = ((LorrinoAnimatedView) view).getOriginalLeftMargin();
                        float startTopMargin = ((LorrinoAnimatedView) view).getAnimationTopInboundMargin();
                        float endTopMargin = ((LorrinoAnimatedView) view).getOriginalTopMargin();
                        float startWidth = ((LorrinoAnimatedView) view).getInboundWidth();
                        float endWidth = ((LorrinoAnimatedView) view).getOriginalWidth();
                        float startHeight = ((LorrinoAnimatedView) view).getInboundHeight();
                        float endHeight = ((LorrinoAnimatedView) view).getOriginalHeight();

                        float offset = v;

                        // With a frame, movement happens only inside its start..end window of the
                        // swipe; without one it follows v directly.
                        if (((LorrinoAnimatedView) view).getInboundTransition().frame != null) {
                            offset = normalizeProgress(v, ((LorrinoAnimatedView) view).getInboundTransition().frame.start,
                                    ((LorrinoAnimatedView) view).getInboundTransition().frame.end);
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "animatedView.getInboundTransition().frame == null");
                        }

                        float startAlphaOffset = 0f;
                        float endAlphaOffset = 0f;
                        float maxAlpha = ((LorrinoAnimatedView) view).getOriginalAlpha();
                        float startAlpha = 0f;

                        // The original alpha, clamped to 0..1, is the value the view fades up to.
                        maxAlpha = Math.min(1f, Math.max(0f, maxAlpha));

                        if (((LorrinoAnimatedView) view).getInboundTransition().alpha != null) {
                            startAlphaOffset = ((LorrinoAnimatedView) view).getInboundTransition().alpha.start;
                            endAlphaOffset = ((LorrinoAnimatedView) view).getInboundTransition().alpha.end;
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "animatedView.getInboundTransition().alpha == null");
                        }
                        // An alpha start or end of -1 means the default window: inbound fades in
                        // between 0.6 and 1 of the swipe. With no alpha block both stay 0, and
                        // normalizeProgress then jumps from 0 to full as soon as v exceeds 0.
                        if (startAlphaOffset == -1f) {
                            startAlphaOffset = 0.6f;
                        }
                        if (endAlphaOffset == -1f) {
                            endAlphaOffset = 1f;
                        }

                        float alphaOffset = normalizeProgress(v, startAlphaOffset, endAlphaOffset);
                        // With the default window and an original alpha of 0.8, v = 0.8 gives
                        // alphaOffset 0.5 and alpha 0.4.
                        float alpha = featureScalingProgress(alphaOffset, startAlpha, maxAlpha);
                        view.setAlpha(alpha);

                        params = featureScalingProgress(params, offset, startLeftMargin, startTopMargin,
                                startWidth, startHeight, endLeftMargin, endTopMargin, endWidth, endHeight);

                        view.setLayoutParams(params);

                    } else if (!isNext && ((LorrinoAnimatedView) view).getOutboundTransition() != null) {

                        // outbound transition

                        float startLeftMargin = ((LorrinoAnimatedView) view).getOriginalLeftMargin();
                        float endLeftMargin = ((LorrinoAnimatedView) view).getAnimationLeftOutboundMargin();
                        float startTopMargin = ((LorrinoAnimatedView) view).getOriginalTopMargin();
                        float endTopMargin = ((LorrinoAnimatedView) view).getAnimationTopOutboundMargin();
                        float startWidth = ((LorrinoAnimatedView) view).getOriginalWidth();
                        float endWidth = ((LorrinoAnimatedView) view).getOutboundWidth();
                        float startHeight = ((LorrinoAnimatedView) view).getOriginalHeight();
                        float endHeight = ((LorrinoAnimatedView) view).getOutboundHeight();

                        // Outbound applies to the current screen's views, moving from the resting
                        // frame to the stored outbound frame.
                        float offset = v;

                        if (((LorrinoAnimatedView) view).getOutboundTransition().frame != null) {
                            offset = normalizeProgress(v, ((LorrinoAnimatedView) view).getOutboundTransition().frame.start,
                                    ((LorrinoAnimatedView) view).getOutboundTransition().frame.end);
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "animatedView.getInboundTransition().frame == null");
                        }

                        float startAlphaOffset = 0f;
                        float endAlphaOffset = 0f;
                        float maxAlpha = ((LorrinoAnimatedView) view).getOriginalAlpha();
                        float endAlpha = 0f;

                        maxAlpha = Math.min(1f, Math.max(0f, maxAlpha));

                        if (((LorrinoAnimatedView) view).getOutboundTransition().alpha != null) {
                            startAlphaOffset = ((LorrinoAnimatedView) view).getOutboundTransition().alpha.start;
                            endAlphaOffset = ((LorrinoAnimatedView) view).getOutboundTransition().alpha.end;
                        } else if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "animatedView.getInboundTransition().alpha == null");
                        }
                        // Outbound defaults fade from full to 0 over the first 0.4 of the swipe: v
                        // = 0.2 gives alphaOffset 0.5, so an original alpha of 1 becomes 0.5.
                        if (startAlphaOffset == -1f) {
                            startAlphaOffset = 0f;
                        }
                        if (endAlphaOffset == -1f) {
                            endAlphaOffset = 0.4f;
                        }

                        float alphaOffset = normalizeProgress(v, startAlphaOffset, endAlphaOffset);
                        float alpha = featureScalingProgress(alphaOffset, maxAlpha, endAlpha);
                        view.setAlpha(alpha);

                        params = featureScalingProgress(params, offset, startLeftMargin, startTopMargin,
                                startWidth, startHeight, endLeftMargin, endTopMargin, endWidth, endHeight);

                        view.setLayoutParams(params);
                        view.requestLayout();
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the dialog exists and is showing; marks it with setCloseAction(true)
     * before dismiss, after which the dismiss listener given at construction runs.
     */
    public void dismissMoment() {
        if (momentDlg != null && momentDlg.isShowing()) {
            momentDlg.setCloseAction(true);

            momentDlg.dismiss();
        }
    }

    /**
     * False before the dialog has been created, which happens only when the moment is shown.
     */
    public boolean isMomentShowing() {
        return momentDlg != null && momentDlg.isShowing();
    }

    /**
     * setChanged is needed before each notifyObservers, which otherwise sends nothing; the
     * RETURN_CONTEXT response carries the context map and a message naming the moment.
     */
    public void notifyObserversAboutButtonClick(Map<String, Object> momentContext) {
        setChanged();
        notifyObservers(new LorrinoResponse(
                LorrinoResponseType.RETURN_CONTEXT, "Return context from moment: "
                + moment.name, null, momentContext));
    }

    /**
     * An empty or null event name is dropped without notifying observers.
     */
    public void notifyObserversAboutEvent(String e) {
        if (TextUtils.isEmpty(e)) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "eventName is empty");
            }
            return;
        }

        setChanged();
        notifyObservers(new LorrinoResponse(
                LorrinoResponseType.EVENT, null, null, e));
    }

    /**
     * An empty or null moment name is dropped; otherwise observers get a LAUNCH_MOMENT response
     * carrying that name.
     */
    public void notifyObserversAboutLaunchMoment(String momentName) {
        if (TextUtils.isEmpty(momentName)) {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "momentName is empty");
            }
            return;
        }

        setChanged();
        notifyObservers(new LorrinoResponse(
                LorrinoResponseType.LAUNCH_MOMENT, null, null, momentName));
    }

    /**
     * Reports goal reached with this moment's name as the payload.
     */
    public void notifyObserversAndCallGoalReached() {
        setChanged();
        notifyObservers(new LorrinoResponse(
                LorrinoResponseType.CALL_GOAL_REACHED, null, null, moment.name));
    }

    /**
     * For each key in e3pa, every value in its array is passed to the analytics block registered
     * under the same key; keys without a block are skipped. Nothing runs when either map is null
     * or empty.
     */
    public void performThirdPartyAnalytics(Map<String, String[]> e3pa) {
        if (e3pa == null
                || e3pa.isEmpty()
                || thirdPartyAnalytics == null
                || thirdPartyAnalytics.isEmpty()) {
            return;
        }

        for (String key : e3pa.keySet()) {
            for (String value : e3pa.get(key)) {
                LorrinoBlock lorrinoBlock = thirdPartyAnalytics.get(key);
                if (lorrinoBlock != null) {
                    lorrinoBlock.perform(value);
                }
            }
        }
    }

    /**
     * Can be set before or during showMoment; see the cancelled field for where it is read.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * momentName is only checked for emptiness and used in log text; the content comes from the
     * moment given to the constructor. Failures run doIfFail on the UI thread. Views are built on
     * the calling thread, and image loading branches on whether that is the main thread.
     */
    public void showMoment(final String momentName, final Runnable doIfFail) {
        if (TextUtils.isEmpty(momentName)) {
            Log.e(TAG, "showMoment failed: moment name is empty");

            if (doIfFail != null) {
                activity.runOnUiThread(doIfFail);
            }

            return;
        }
        // Refuses while this instance's dialog is showing, reporting failure through doIfFail.
        if (momentDlg != null && momentDlg.isShowing()) {
            Log.e(TAG, "Show moment: " + momentName + " failed because another moment is showing");
            if (doIfFail != null) {
                activity.runOnUiThread(doIfFail);
            }
            return;
        }

        FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        mainLayoutParams.leftMargin = 0;
        mainLayoutParams.topMargin = 0;
        mainLayoutParams.gravity = Gravity.TOP;

        // A new pager for each call, with fading edges and overscroll glow turned off.
        viewPager = new ViewPager(activity);
        viewPager.setHorizontalFadingEdgeEnabled(false);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // The root layout stacks the pager at the bottom, then childLayout and the indicator,
        // added later in that order so they draw above it.
        final FrameLayout layout = new FrameLayout(activity);
        layout.setLayoutParams(mainLayoutParams);

        layout.addView(viewPager);
        // Options are applied before the elements, so the background and options analytics exist
        // before any screen is built.
        if (moment.subObjects != null) {
            processMomentOptions(viewPager, getSubObjectByName("MomentOptions", moment.subObjects));
        } else if (Lorrino.DEBUG_LOG) {
            Log.d(TAG, "moment.subObjects == null");
        }
        List<FrameLayout> views = new ArrayList<>();

        // childLayout holds every element of every screen; screens differ only in which of its
        // views are visible.
        final FrameLayout childLayout = new FrameLayout(activity);

        this.screens = new HashMap<>();
        if (moment.subObjects != null) {
            for (SubObject subObject : moment.subObjects) {
                if ("ElementsOrder".equals(subObject.name)) {
                    // The ElementsOrder additionalInfo is cast to a list of screen.type strings.
                    // Without an ElementsOrder entry, screens stays the empty map created above
                    // and the dialog is still shown, with no pages.
                    ArrayList<String> elementsOrder = (ArrayList<String>) subObject.additionalInfo;
                    if (elementsOrder != null) {
                        screens = fillScreen(moment.subObjects, childLayout, elementsOrder);
                        if (screens != null) {
                            // One empty page per screen key; the pager uses them only for swiping
                            // and scroll offsets.
                            for (int i = 0; i < screens.keySet().size(); i++) {
                                views.add(new FrameLayout(activity));
                            }
                        } else {
                            // A null result means fillScreen saw cancelled, so the moment is
                            // abandoned before anything is shown.
                            if (doIfFail != null) {
                                activity.runOnUiThread(doIfFail);
                            }
                            return;
                        }
                    } else {
                        if (Lorrino.DEBUG_LOG) {
                            Log.d(TAG, "additionalInfo == null");
                        }
                        if (doIfFail != null) {
                            activity.runOnUiThread(doIfFail);
                        }
                        return;
                    }
                }
            }
        } else {
            if (Lorrino.DEBUG_LOG) {
                Log.d(TAG, "showMoment failed: moment.subObjects is null");
            }
            if (doIfFail != null) {
                activity.runOnUiThread(doIfFail);
            }
            return;
        }

        // Pages are added to the pager as children and also handed to CustomPagerAdapter.
        for (FrameLayout item : views) {
            viewPager.addView(item);
        }

        CustomPagerAdapter myCustomPagerAdapter = new CustomPagerAdapter(views);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.setLayoutParams(mainLayoutParams);
        viewPager.addOnPageChangeListener(pageChangeListener);
        PageIndicator pageIndicator = null;

        // The indicator is created only when the pager does not have exactly one child, so a
        // single-screen moment shows none.
        if (viewPager.getChildCount() != 1) {
            pageIndicator = addIndicator(moment.subObjects);

            if (pageIndicator != null) {
                pageIndicator.setViewPager(viewPager);
                pageIndicator.setCurrentItem(0);
            }

        }

        childLayout.setLayoutParams(mainLayoutParams);

        layout.addView(childLayout);
        if (pageIndicator != null) {
            layout.addView(pageIndicator);
        }

        // The root layout and its full-screen params are what MomentDlg receives.
        this.views.put(layout, mainLayoutParams);

        // Every screen but 0 starts hidden; pageChangeListener reveals screens as they scroll in.
        for (Integer screen : screens.keySet()) {
            if (screen == 0) {
                continue;
            }
            hideViews(screens.get(screen));
        }

        // ready is set before the empty check below, so image callbacks completing from now on
        // take over showing the dialog while loads are still pending.
        ready = true;

        // Shows the dialog now only when no image is pending; otherwise the callback that empties
        // imagesToLoad shows it.
        if (imagesToLoad.isEmpty()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A cancel at this point also reports failure through doIfFail, unlike the
                        // image-callback paths, which just return.
                        if (cancelled) {
                            if (doIfFail != null) {
                                activity.runOnUiThread(doIfFail);
                            }
                            return;
                        }

                        momentDlg = new MomentDlg(activity, MomentUtils.this.views);
                        momentDlg.setOnShowListener(onShowListener);
                        momentDlg.setOnDismissListener(onDismissListener);
                        momentDlg.setCanceledOnTouchOutside(false);
                        momentDlg.setCancelable(false);
                        momentDlg.show();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);

                        if (doIfFail != null) {
                            activity.runOnUiThread(doIfFail);
                        }
                    }
                }
            });
        }

        // Runs right after posting the runnable, so the pager is set to the first screen on the
        // calling thread.
        viewPager.setCurrentItem(0);
    }
}
