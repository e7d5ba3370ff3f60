package app.ixrovia.data;

/**
 * Marker interface with no members; IxroViaModel implements it.
 */
public interface IxroViaTag {
}
