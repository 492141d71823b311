/*
 * Callback pair through which request results or errors come back.
 */
package com.solrero.namaz.interfaces;

import java.io.IOException;

public interface ApiResponseListener {
    void onResponse(String response, int requestCode) throws IOException;

    void onError(String error,int requestCode);
}
