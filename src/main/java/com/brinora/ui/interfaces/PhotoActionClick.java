package com.brinora.ui.interfaces;

/**
 * Told of the server's answer (its JSON text) to a photo request action: 1 grant, 2 revoke,
 * 3 decline, on the row at position.
 */
public interface PhotoActionClick {
    void returnPhotoAction(String result, int action, int position);
}
