/*
 * Contract for saving a list of chosen interest ids.
 */
package app.interest.presenter;

import java.util.List;

public interface InterestSaver {
    void saveInterests(List<Integer> interests);
}
