/*
 * Builds a non-cancelable FAQ dialog around a ListView of rows from a FAQListAdapter, with an
 * optional search header that is inflated separately and added as a list header. The host passes
 * item-click, email-click, show and dismiss callbacks to the constructor, then calls
 * setAdapterForList, styleDialog and updateProgressBar. Typing in the header's EditText sends the
 * lower-cased query to the adapter's filter. The IME Done action, or a drag on the list, hides the
 * soft keyboard. The close icon records that the dismissal was deliberate, and
 * onDetachedFromWindow reads that to decide whether to log a rotation note.
 */
package com.lorrino.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrino.provider.Lorrino;
import com.lorrino.provider.RotationService;

import com.lorrino.R;

import java.util.Locale;

/**
 * Customized view for FAQ. Internally uses list of questions
 */
class FAQDialog extends Dialog {

    private static final String TAG = FAQDialog.class.getSimpleName();
    private FrameLayout actionBar;
    /**
     * Set only by the close icon before dismissing, so it stays false when the window is detached
     * any other way, such as when the activity is recreated.
     */
    private boolean isCloseAction;
    private ListView listView;
    private LinearLayout ltSearch;
    private ImageView icClose;
    private ImageView icEmail;
    private ProgressBar progressBar;
    private TextView txtFAQTitle;
    private TextView txtFAQHeaderTitle;
    private TextView txtFAQHeaderDesc;
    private EditText etSearch;

    FAQDialog(Activity context, AdapterView.OnItemClickListener onItemClickListener, View.OnClickListener
            onIcEmailClick, DialogInterface.OnShowListener onShowListener, DialogInterface.OnDismissListener
            onDismissListener) {
        super(context, R.style.DialogTheme);

        this.setContentView(R.layout.faq_dlg);
        // Neither outside touches nor the back key close the dialog, which leaves the close icon
        // or a dismiss call from the host as the way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setOnShowListener(onShowListener);
        setOnDismissListener(onDismissListener);

        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setItemsCanFocus(true);
        listView.setOnScrollListener(listScrollListener);

        actionBar = (FrameLayout) findViewById(R.id.lt_action_bar);

        icClose = (ImageView) findViewById(R.id.ic_close);
        icClose.setOnClickListener(icCloseClickListener);

        icEmail = (ImageView) findViewById(R.id.ic_mail);
        icEmail.setOnClickListener(onIcEmailClick);

        txtFAQTitle = (TextView) findViewById(R.id.txt_faq_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Inflated with a null parent because ListView.addHeaderView attaches it later in
        // styleDialog, so its child views must be looked up through ltSearch rather than the
        // dialog's findViewById.
        ltSearch = (LinearLayout) context.getLayoutInflater().inflate(R.layout.li_header, null);
        txtFAQHeaderTitle = (TextView) ltSearch.findViewById(R.id.txt_faq_header_title);
        txtFAQHeaderDesc = (TextView) ltSearch.findViewById(R.id.txt_faq_header_description);
        etSearch = (EditText) ltSearch.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(etSearchTextWatcher);
        etSearch.clearFocus();
        etSearch.setOnEditorActionListener(etSearchActionListener);

        RotationService.startService(context);
    }

    /**
     * Only calls the Dialog constructor: no content view is set, every view field stays null and
     * RotationService is not started, so the null checks in the other methods turn them into
     * no-ops.
     */
    public FAQDialog(Context context) {
        super(context);
    }

    private View.OnClickListener icCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sets the flag before dismiss(), so it is already true when the detach that follows
            // is reported to onDetachedFromWindow.
            if (isShowing()) {
                isCloseAction = true;
                dismiss();
            }
        }
    };

    private TextWatcher etSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etSearch != null && listView != null) {
                // An empty field gives an empty string, which makes filter restore every item. The
                // cast on the next line needs the list adapter to be a HeaderViewListAdapter
                // wrapping a FAQListAdapter, which ListView builds when a header such as the
                // search layout is present.
                String text = etSearch.getText().toString().toLowerCase(Locale.getDefault());
                ((FAQListAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).filter(text);
            }
        }
    };

    private TextView.OnEditorActionListener etSearchActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only Done is consumed: it hides the keyboard for this field's window, drops focus
            // and returns true, while other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (etSearch != null) {
                    etSearch.clearFocus();
                }
                return true;
            }
            return false;
        }
    };

    private AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Fires only when the user starts dragging the list, not on a fling or when scrolling
            // stops.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                if (etSearch != null) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
            // no op
        }
    };

    void setAdapterForList(final FAQListAdapter faqListAdapter) {
        if (listView != null) {
            listView.setAdapter(faqListAdapter);
        }
    }

    /**
     * The header color tints both the action bar and the progress spinner. Showing search adds
     * ltSearch as a selectable header and sets its texts and colors; otherwise the header is
     * removed only if the list has any headers. GONE hides the email icon without keeping its
     * space.
     */
    void styleDialog(int colorBackgroundHeader, int textColorSubTitle, int textColorTitle, boolean isVisibleEmail,
                            boolean isVisibleSearch, String faqTitle, String searchHeaderTitle, String
                                    searchHeaderDescription) {
        if (actionBar != null) {
            actionBar.setBackgroundColor(colorBackgroundHeader);
        }

        if (isVisibleSearch && listView != null && txtFAQHeaderTitle != null && txtFAQHeaderDesc != null) {
            listView.addHeaderView(ltSearch, null, true);
            txtFAQHeaderTitle.setTextColor(textColorTitle);
            txtFAQHeaderDesc.setTextColor(textColorSubTitle);
            txtFAQHeaderTitle.setText(searchHeaderTitle);
            txtFAQHeaderDesc.setText(searchHeaderDescription);
        } else if (listView != null && listView.getHeaderViewsCount() > 0) {
            listView.removeHeaderView(ltSearch);
        }

        if (txtFAQTitle != null) {
            txtFAQTitle.setText(faqTitle);
        }
        if (progressBar != null) {
            // SRC_IN keeps the spinner's shape and replaces its pixels with the header color.
            progressBar.getIndeterminateDrawable().setColorFilter(colorBackgroundHeader, PorterDuff.Mode
                    .SRC_IN);
        }
        if (icEmail != null) {
            icEmail.setVisibility(isVisibleEmail ? View.VISIBLE : View.GONE);
        }
    }

    void updateProgressBar(boolean isVisible) {
        if (progressBar != null) {
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // A false isCloseAction means the detach did not come from the close icon, and the note is
        // logged only while Lorrino.DEBUG_LOG is on.
        if (!isCloseAction && Lorrino.DEBUG_LOG) {
            Log.d(TAG,
                    "Your dialog was detached from window due to orientation change. \nYou can see an error log " +
                            "from Android system that Activity has leaked window. " +
                            "\nDon't pay attention to this error - Lorrino SDK will close the dialog " +
                            "automatically and cleanup resources");
        }
    }
}
