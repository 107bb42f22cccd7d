/*
 * Callbacks for a request's start, its JSON success response or its failure text, each carrying a
 * RequestTags value naming the request.
 */
package com.daldetro.GMart.utils.interfaces;

import com.daldetro.GMart.utils.RequestTags;

import org.json.JSONObject;

public interface IRequestListener {
    void onSuccess(JSONObject response, RequestTags itemType);
    void onFailure(String error, RequestTags itemType);
    void onRequestStart(RequestTags itemType);
}
