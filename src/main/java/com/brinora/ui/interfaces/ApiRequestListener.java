package com.brinora.ui.interfaces;

import retrofit2.Response;

/**
 * Told of a server request's outcome. The request type is the tag the caller enqueued it with;
 * the error is "1" when the server could not be reached, else the HTTP status.
 */
public interface ApiRequestListener {

    void onReceiveResult(int requestType, Response response);

    void onReceiveError(int requestType, String error);
}
