package com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;

import java.util.List;

/**
 * Defines the callbacks a ticket presenter uses: reading the typed message, reporting a sent
 * message, showing the ticket list or one ticket's exchange, progress, connection errors and
 * navigation.
 */
public interface TicketView {

    String getMessageText();
    void onMessageSent(String msg);

    void showTickets(List<TicketList> ticketList);
    void showTicketDialog(String send, String get);

    void showConnectionError();

    void hideProgress();

    void navigate(String message, boolean status, Class clazz);
    void showProgress();
}
