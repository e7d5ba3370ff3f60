package listening.detail.model;

/**
 * Empty package-private interface that ZenviLioModelImpl implements.
 */
interface ZenviLioModel {

}
