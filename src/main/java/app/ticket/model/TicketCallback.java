/*
 * Listener for the three ticket requests. Each success method receives that request's data, while
 * failures and server rejections arrive through the onRequestFailed and showMessage methods that
 * TicketService calls on it.
 */
package app.ticket.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertResponseModel;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface TicketCallback extends BaseViewCallback {
    void onTicketInserted(TicketInsertResponseModel insertResponseModel);

    void onTicketsLoaded(List<TicketList> ticketList);

    void onTicketDetail(TicketDetailResponseModel ticketDetailModel);
}
