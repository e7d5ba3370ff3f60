/*
 * Empty package-private marker interface that LoginModelImpl implements.
 */
package app.login.model;

interface LoginModel {
}
