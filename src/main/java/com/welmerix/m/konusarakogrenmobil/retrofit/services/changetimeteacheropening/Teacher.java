package com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.TeacherList;

/**
 * An entry of "Teachers": the same id and name as TeacherList.
 */
public class Teacher extends TeacherList {
}
