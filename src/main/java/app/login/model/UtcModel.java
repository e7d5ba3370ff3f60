/*
 * Empty package-private marker interface that UtcModelImpl implements.
 */
package app.login.model;

interface UtcModel {
}
