/*
 * Generic wrapper for API replies mapped by Gson: the serialized names bind the JSON keys Data,
 * Message, Status and StatusCode to these fields, and T types the payload.
 */
package com.dortato.supervisor.core.api;

import com.google.gson.annotations.SerializedName;

public final class Response<T> {
  @SerializedName("Data")
  private T data;

  @SerializedName("Message")
  private String message;

  @SerializedName("Status")
  private boolean status;

  /**
   * Boxed, so a missing StatusCode stays null, while a missing Status leaves the primitive at
   * false.
   */
  @SerializedName("StatusCode")
  private Integer statusCode;

  public final T getData() {
    return this.data;
  }

  public final String getMessage() {
    return this.message;
  }

  public final boolean getStatus() {
    return this.status;
  }

  public final Integer getStatusCode() {
    return this.statusCode;
  }

  public final void setData(T data) {
    this.data = data;
  }

  public final void setMessage(String message) {
    this.message = message;
  }

  public final void setStatus(boolean status) {
    this.status = status;
  }

  public final void setStatusCode(Integer statusCode) {
    this.statusCode = statusCode;
  }
}
