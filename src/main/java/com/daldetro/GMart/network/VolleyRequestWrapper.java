/*
 * Holds one Volley Request set after construction; both send methods in VolleyManager store their
 * new request in one.
 */
package com.daldetro.GMart.network;

import com.android.volley.Request;

public class VolleyRequestWrapper {
    private Request mRequest;

    public Request getRequest() {
        return mRequest;
    }

    public void setRequest(Request mRequest) {
        this.mRequest = mRequest;
    }
}
