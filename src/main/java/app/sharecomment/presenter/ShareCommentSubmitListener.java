package app.sharecomment.presenter;

/**
 * Sends the complaint form: the member's thoughts and an e-mail address to answer them.
 */
public interface ShareCommentSubmitListener {
    void onSubmit(String message, String email);
}
