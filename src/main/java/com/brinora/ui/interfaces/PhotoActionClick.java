package com.brinora.ui.interfaces;

/** Told when a photo request was granted or declined from a list or profile (fromAction). */
public interface PhotoActionClick {
    void returnPhotoAction(String fromAction, int position, int photoPosition);
}
