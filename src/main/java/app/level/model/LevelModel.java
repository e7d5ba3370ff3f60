/*
 * Empty package-private marker interface that LevelModelImpl implements.
 */
package app.level.model;

interface LevelModel {
}
