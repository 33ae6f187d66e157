package com.eltatra.rovertown.Fragment;

import com.eltatra.rovertown.Model.CommentData;

/**
 * Gets the posted comment, or null when the user cancels.
 */
public interface SubmitCommentFragment$SubmitCommentListener  {
        void onCommentSubmitted(CommentData comment);
    }
