package app.ticket.model;

/**
 * Ticket Model Arayüz Sınıfı
 */
interface TicketRequest {
}
