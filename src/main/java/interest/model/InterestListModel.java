/*
 * Empty package-private interface implemented by InterestModelImpl; the loading methods live on
 * that class.
 */
package interest.model;

interface InterestListModel {
}
