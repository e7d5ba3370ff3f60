/*
 * Empty package-private interface with no members, implemented by JobModel.
 */
package app.job.model;

interface JobTag {
}
