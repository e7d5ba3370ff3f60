package app.lordevan.model;

/**
 * Package-private type that declares no methods of its own.
 */
interface LordeVanModel {

}
