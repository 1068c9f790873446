/*
 * Callback that receives the Response wrapper when an API call succeeds.
 */
package com.dortato.supervisor.core.api;

public interface ApiResult {
    void onSuccess(Response<Object> responseBody);
}
