/*
 * A listener that receives the SubjectData item a click was made on.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Model.SubjectData;

public interface SubjectDataHandler {
    void onSubjectDataClick(SubjectData subjectData);
}
