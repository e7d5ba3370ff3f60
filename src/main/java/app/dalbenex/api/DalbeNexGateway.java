package app.dalbenex.api;

/**
 * Marker type for the repository. It declares no methods.
 */
public interface DalbeNexGateway {
}
