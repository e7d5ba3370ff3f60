/*
 * Contract for loading one gift's details and sending that gift to a teacher.
 */
package gift.detail.presenter;

public interface GiftDetailPresenter {

    void loadGiftDetail(int categoryId, int productId);

    void sendGift(int categoryId, int productId, int teacherId, String description);

}
