/*
 * Empty marker interface with no members, implemented by TestEmptyModel.
 */
package app.testtime.data;

public interface TestEmptyTag {
}
