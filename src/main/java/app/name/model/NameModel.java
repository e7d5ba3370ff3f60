/*
 * Empty package-private interface that NameModelImpl implements; it declares no methods.
 */
package app.name.model;

interface NameModel {

}
