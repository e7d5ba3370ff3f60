/*
 * Empty marker interface with no members, implemented by TestCreateModel.
 */
package app.testtime.data;

public interface TestCreateTag {
}
