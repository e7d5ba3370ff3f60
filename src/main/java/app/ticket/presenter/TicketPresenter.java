package app.ticket.presenter;

/**
 * Ticket Presenter Arayüz Sınıfı
 */
public interface TicketPresenter {

    /**
     * Each call hides progress; the matching callback shows it again.
     */
    void fetchTicketDetail(String ticketId);

    void sendTicket();

    void fetchTicketList();
}
