/*
 * Empty marker type that ConfirmModelImpl implements; it declares no methods.
 */
package app.confirmcode.model;

interface ConfirmModel {
}
