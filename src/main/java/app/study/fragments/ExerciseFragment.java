/*
 * Shows one exercise either as a text description or as an image, and opens the image's address in
 * a full-screen WebView dialog when the image is tapped. onViewCreated reads the exercise_desc and
 * exercisesimage arguments. A description takes priority and hides the image; otherwise Picasso
 * loads the image address, or a bundled default image when the address is null or empty. The
 * RotateLoading spinner starts before any loading, and each branch stops it. The tap handler
 * checks connectionChecker first and shows a red AppSnackbar instead of the dialog when offline.
 */
package app.study.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

import ui.widget.snackbar.AppSnackbar;

public class   ExerciseFragment extends Fragment{

    TextView exerciseDescView;
    ImageView exerciseImageView;
    /**
     * Spinner shown until the description or picture is in place.
     */
    RotateLoading loadingView;
    ConnectionDetector connectionChecker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exercises_frag_exercises, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the isAdded check; only the tap handler below reads it.
        connectionChecker = new ConnectionDetector(getContext());

        if (isAdded()) {
            exerciseDescView = (TextView) view.findViewById(R.id.textview_exercise_desc);
            exerciseImageView = (ImageView) view.findViewById(R.id.image_view_exercises);
            loadingView = (RotateLoading) view.findViewById(R.id.rotateloading_from_exercises_frag);
            // The text branch and the default-image branch stop this spinner at once, and the
            // remote branch stops it from the Picasso callback.
            loadingView.start();

            // Any non-null description wins, even an empty one: "" passes this test, so the text
            // view shows nothing and the image stays hidden.
            if(getArguments().getString("exercise_desc") != null){
                exerciseDescView.setText(getArguments().getString("exercise_desc"));
                exerciseImageView.setVisibility(View.GONE);
                exerciseDescView.setVisibility(View.VISIBLE);
                loadingView.stop();
            }
            else{
                // Null and empty addresses both fall through to the default image, since
                // equalsIgnoreCase against "" is true only for the empty string.
                if(getArguments().getString("exercisesimage") != null && !getArguments().getString("exercisesimage").equalsIgnoreCase("")){
                    // On a failed download Picasso shows default_image, and onError still stops
                    // the spinner.
                    Picasso.get().load(getArguments().getString("exercisesimage"))
                            .error(R.mipmap.default_image)
                            .into(exerciseImageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    loadingView.stop();
                                }

                                @Override
                                public void onError(Exception e) {
                                    loadingView.stop();
                                }
                            });
                }
                else{
                    // The bundled image needs no network, so the spinner is stopped right away
                    // with no callback.
                    Picasso.get().load(R.mipmap.default_image)
                            .into(exerciseImageView);
                    loadingView.stop();
                }
            }

            // Set on every branch, but in the description branch the image is GONE and cannot be
            // tapped.
            exerciseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without a connection no dialog is built; only the AppSnackbar calls below run.
                    if(!connectionChecker.isConnected()){
                        AppSnackbar appSnackbar =  AppSnackbar.with(getContext());
                        appSnackbar.setTitle(getResources().getString(R.string.internet_connection_error), -1);
                        appSnackbar.setDuration(4000);
                        appSnackbar.setAutoHide(true);
                        appSnackbar.setHeight(75);
                        appSnackbar.show(R.color.snack_bar_red);
                    }
                    else if (getArguments().getString("exercisesimage") != null && !getArguments().getString("exercisesimage").equalsIgnoreCase("")) {

                        // Reached only with a non-empty address, so tapping the default image
                        // while online does nothing.
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_webview);
                        // With a transparent window background and MATCH_PARENT in both
                        // directions, the dialog fills the screen and only its own layout is
                        // visible.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                        // Any exception while wiring the WebView or showing the dialog is printed,
                        // and the tap then has no visible effect.
                        try {
                            WebView webView = (WebView) dialog.findViewById(R.id.webview_dialog);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.setWebViewClient(new ExerciseWebViewClient());
                            // Page JavaScript runs, but it may not open new windows on its own.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                            webView.loadUrl(getArguments().getString("exercisesimage"));
                            webView.clearView();
                            // Wide viewport plus overview mode fits a wide page to the screen
                            // width; pinch zoom stays on while the on-screen zoom buttons are
                            // hidden.
                            webView.getSettings().setUseWideViewPort(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setBuiltInZoomControls(true);
                            webView.getSettings().setDisplayZoomControls(false);
                            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                            ImageView closeDialog = (ImageView) dialog.findViewById(R.id.imageview_dialog_close);
                            closeDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each tap builds a new Dialog and WebView, so dismissing
                                    // discards this one.
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            });
        }
    }

    /**
     * Loading the link here keeps navigation inside this WebView instead of handing it to another
     * app; returning true stops the WebView from loading it a second time.
     */
    private class ExerciseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
