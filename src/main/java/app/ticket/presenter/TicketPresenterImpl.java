/*
 * Connects the ticket screen to TicketService. Each request method shows progress, builds a send
 * model from the view's input and the stored session token, and passes this presenter as the
 * callback. The callback methods then trim dates, fill the view or open dialogs, and hide the
 * progress. The session user is read once at construction, and the three request methods take
 * their token from that reference.
 */
package app.ticket.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.main.ticket.view.TicketView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketGetByIdSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertSendModel;

import app.session.UserModel;
import app.session.UserPreferences;
import app.ticket.model.TicketCallback;
import app.ticket.model.TicketService;

import java.util.List;

/**
 * Ticket Presenter Uygulama Sınıfı
 */
public class TicketPresenterImpl implements TicketPresenter, TicketCallback {

    private TicketView view;
    /**
     * The user is fetched once in the constructor. Later requests read the token from this
     * reference rather than calling UserPreferences again.
     */
    private UserModel session;

    public TicketPresenterImpl(TicketView view) {
        this.view = view;
        session = UserPreferences.getInstance().getUser();
    }

    @Override
    public void fetchTicketDetail(String ticketId) {
        view.showProgress();
        TicketDetailSendModel sendModel = new TicketDetailSendModel();
        sendModel.setToken(session.getToken());
        sendModel.setTicketId(ticketId);
        TicketService.getInstance().loadTicketDetail(sendModel,this);
    }

    @Override
    public void sendTicket() {
        view.showProgress();
        // The question text is taken from the view at the moment of sending and is put into the
        // model as it stands.
        String message = view.getMessageText();
        TicketInsertSendModel sendModel = new TicketInsertSendModel();
        sendModel.setQuestion(message);
        // A null speaking id is sent as 0. This line reads the user from UserPreferences again
        // instead of using session.
        sendModel.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId() == null ? 0 : UserPreferences.getInstance().getUser().getSpeakingId());
        // The ticket type is the string "0" for every ticket sent through this method.
        sendModel.setTicketType("0");
        sendModel.setToken(session.getToken());
        TicketService.getInstance().insertTicket(sendModel,this);
    }

    @Override
    public void fetchTicketList() {
        view.showProgress();
        TicketGetByIdSendModel sendModel = new TicketGetByIdSendModel();
        sendModel.setToken(session.getToken());
        TicketService.getInstance().loadTickets(sendModel,this);
    }

    @Override
    public void onTicketInserted(TicketInsertResponseModel insertResponseModel) {
        // The server's message from a successful insert is shown through onMessageSent, and only
        // then is the progress hidden.
        view.onMessageSent(insertResponseModel.getMessage());
        view.hideProgress();
    }

    @Override
    public void onTicketsLoaded(List<TicketList> ticketList) {
        // Saatlerden ayıklama işlemleri yapılıyor
        for (int i = 0; i < ticketList.size(); i++) {
            // Each date keeps only its text before the first "T". For example, "dateTtime" becomes
            // "date", and a value without "T" stays whole because split returns it as the only
            // element.
            String[] tarih = ticketList.get(i).getAnswerDate().split("T");
            ticketList.get(i).setAnswerDate(tarih[0]);
            String[] tarih2 = ticketList.get(i).getCreateDate().split("T");
            ticketList.get(i).setCreateDate(tarih2[0]);
            String[] tarih3 = ticketList.get(i).getReadDate().split("T");
            ticketList.get(i).setReadDate(tarih3[0]);
        }
        // The same list object, now holding the trimmed dates, is passed to the view.
        view.showTickets(ticketList);
        view.hideProgress();
    }

    @Override
    public void onTicketDetail(TicketDetailResponseModel ticketDetailModel) {
        // The loading dialog is closed before the ticket dialog opens, unlike the list and insert
        // callbacks, which close it after updating the view.
        view.hideProgress();
        view.showTicketDialog(ticketDetailModel.getQuestion(),ticketDetailModel.getAnswer());
    }

    /**
     * Network failures close the loading dialog and then show the connection error dialog.
     */
    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean mainPage, Class menu) {
        // A server rejection closes the loading dialog and then hands the message, mainPage flag
        // and target class to navigate.
        view.hideProgress();
        view.navigate(message,mainPage,menu);
    }

}
