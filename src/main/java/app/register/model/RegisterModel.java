/*
 * Empty package-private interface that RegisterModelImpl implements; it declares no methods.
 */
package app.register.model;

interface RegisterModel {

}
