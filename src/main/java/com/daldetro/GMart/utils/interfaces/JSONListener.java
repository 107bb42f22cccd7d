/*
 * Single-method callback that receives one JSONObject result.
 */
package com.daldetro.GMart.utils.interfaces;

import org.json.JSONObject;

public interface JSONListener {
    void onResult(JSONObject obj);
}
