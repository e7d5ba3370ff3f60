/*
 * Empty package-private marker interface that CountryModelImpl implements.
 */
package app.login.model;

interface CountryModel {
}
