/*
 * Runs a support-ticket screen. When online it shows the ticket layout, lets the user type and
 * send a message, and lists earlier tickets whose details open in a dialog. A presenter does the
 * loading and sending and calls back through showTickets, showTicketDialog, onMessageSent and the
 * progress methods; it reads the typed text through getMessageText. getLayoutId must run before
 * initViews, which branches on the stored layoutId. Leaving by the back key or the back icon
 * starts the main activity and finishes this one.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.konusarakogrenmobil.adapters.TicketListAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.ticket.presenter.TicketPresenter;
import app.ticket.presenter.TicketPresenterImpl;

import java.util.List;

public class TicketActivity extends BaseActivity implements TicketView, View.OnClickListener {

    EditText messageInput;

    ListView messageList;

    Button sendButton;

    AppCompatImageView imgViewGoBack;

    /**
     * Replaced on every showTickets call; the item click listener reads from whichever instance is
     * current.
     */
    TicketListAdapter adapter;
    /**
     * Set by getLayoutId and read by initViews to choose between the ticket views and the
     * no-connection handling.
     */
    int layoutId;
    ConnectionDetector networkChecker;
    BroadcastReceiver receiver;
    private FirebaseAnalytics analytics;

    TicketPresenter presenter;

    @Override
    public String getMessageText() {
        return messageInput.getText().toString();
    }

    @Override
    public void onMessageSent(String message) {
        // After a send, the message goes to the base navigate with no target class, and the ticket
        // list is fetched again.
        navigate(message, false, null);
        presenter.fetchTicketList();
    }

    @Override
    public void navigate(String message, boolean status, Class clazz) {
        super.navigate(message, status, clazz);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {
        networkChecker = new ConnectionDetector(TicketActivity.this);
        if(networkChecker.isConnected()){
            layoutId = R.layout.ticket_fragment;
        }else{
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        // Only the ticket layout has these views; otherwise the screen only registers for
        // connectivity changes.
        if (layoutId == R.layout.ticket_fragment) {
            analytics = FirebaseAnalytics.getInstance(TicketActivity.this);
            messageInput = findViewById(R.id.editText_send_message);
            TextView textViewTitleBar = findViewById(R.id.ticket_konu);
            TextView textViewTitleBar1 = findViewById(R.id.ticket_zamani);
            messageList = findViewById(R.id.listview_onceki_mesaj);


            // Makes the input a fixed ten lines tall, wrapping text instead of scrolling sideways.
            messageInput.setLines(10);
            messageInput.setHorizontallyScrolling(false);

            presenter = new TicketPresenterImpl(this);
            presenter.fetchTicketList();


            sendButton = (Button) findViewById(R.id.btn_send_message);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!networkChecker.isConnected()) {

                        showSnackbar(getResources().getString(R.string.internet_connection_error));

                    } else {

                        // Whitespace-only input counts as empty and is rejected with a toast.
                        if (messageInput.getText().toString().trim().matches("")) {
                            Toast.makeText(getActivityContext2(), "Boş bırakmayınız", Toast.LENGTH_SHORT).show();

                        } else {

                            // Hides the keyboard from the focused view's window before sending.
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                            // getMessageText returns the field's live text, so the field is
                            // cleared only after sendTicket has been called.
                            presenter.sendTicket();
                            messageInput.setText("");
                            // Logs a Send_Ticket analytics event with an empty string under the
                            // same key; the message itself is not logged.
                            Bundle bundle = new Bundle();
                            bundle.putString("Send_Ticket", "");
                            analytics.logEvent("Send_Ticket", bundle);
                        }
                    }
                }
            });
            imgViewGoBack.setOnClickListener(this);
            // Keeps a scrolling parent from stealing drags on the list. Interception is disallowed
            // on ACTION_DOWN and allowed again on ACTION_UP, and the event is still passed to the
            // list and marked consumed.
            messageList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    return true;
                }
            });


        }else{
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showTickets(List<TicketList> ticketLists) {
        adapter = new TicketListAdapter(getActivityContext2(), ticketLists);
        messageList.setAdapter(adapter);

        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("tester", "1");
                // Asks for the clicked ticket's details, passing its id as a string; the answer
                // arrives through showTicketDialog.
                presenter.fetchTicketDetail(String.valueOf(adapter.getItem(position).getId()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it unregisters the receiver, then returns to the main activity and
        // closes this one.
        if(receiver != null)
            unregisterReceiver(receiver);

        startActivity(new Intent(TicketActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The back icon opens the main activity the same way the back key does, without touching
        // the receiver here.
        if (v == imgViewGoBack) {
            startActivity(new Intent(TicketActivity.this, MainActivity.class));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(receiver != null)
            unregisterReceiver(receiver);

    }


    @Override
    public void showTicketDialog(String send, String get) {
        final Dialog ticketDialog = new Dialog(TicketActivity.this);
        ticketDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ticketDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ticketDialog.setContentView(R.layout.dialog_ticket);
        TextView dialogTextSend = ticketDialog.findViewById(R.id.send);
        Button dialogButtonOkay = ticketDialog.findViewById(R.id.btn_ticket_dialog_close);
        TextView dialogTextGet = ticketDialog.findViewById(R.id.get);
        dialogTextGet.setMovementMethod(new ScrollingMovementMethod());
        dialogTextSend.setMovementMethod(new ScrollingMovementMethod());
        dialogTextSend.setText(send);
        dialogTextGet.setText(get);
        dialogButtonOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ticketDialog.dismiss();
            }
        });

        ticketDialog.show();
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }

}
