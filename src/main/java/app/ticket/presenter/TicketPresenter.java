package app.ticket.presenter;

/**
 * Ticket Presenter Arayüz Sınıfı
 */
public interface TicketPresenter {

    /**
     * Each call shows the loading dialog; the matching callback closes it again.
     */
    void fetchTicketDetail(String ticketId);

    void sendTicket();

    void fetchTicketList();
}
