package app.teacherchanged.data;

/**
 * Marker interface with no members; TeacherChangedModel implements it.
 */
public interface TeacherChangedTag {
}
