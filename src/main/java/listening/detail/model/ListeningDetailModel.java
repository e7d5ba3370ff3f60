/*
 * Package-private interface in the listening detail model; it declares no members.
 */
package listening.detail.model;

interface ListeningDetailModel {

}
