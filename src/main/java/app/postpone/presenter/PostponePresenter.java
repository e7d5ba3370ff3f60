package app.postpone.presenter;

/**
 * Sınıf Tehir İşlemleri Arayüz Sınıfı
 */
public interface PostponePresenter {

    /**
     * Loads postpone information; a speakingId of 0 selects the stored user's id.
     */
    void postponeOpening(int speakingId, String token);

    void postponeLesson(int lessonId, int postponeDate);
}
