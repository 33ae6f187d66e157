package com.eltatra.rovertown.Rest;

import android.content.Context;

import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Util.RTNetworkHelper;
import com.eltatra.rovertown.Util.RTConstants;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Custom RTRestCallback that lets failure methods be defined in callback rather than individual api methods.
 * Custom RTRestCallback inherits from {@link retrofit.Callback} interface
 * and overrides the failure behavior
 * so that any failures are split into separate cases
 *
 * @see   Callback
 * @param <T> type of the response body
 */
public abstract class RTRestCallback<T> implements Callback<T> {

  //Defining the context of the application
  private static Context appContext = null;

  /**
   * Determines which failure event has occured and directs it to failure method
   * @param retrofitError of response failure
   */
  @Override
  public void failure(RetrofitError retrofitError) {

    // The network check runs first. A connection failure has no HTTP response, so this path
    // reports code 40001, for example with the message "40001: We are having trouble…".
    if (!RTNetworkHelper.isNetworkAvailable())
    {
      /* Error code 40001 corresponding to device not being connected to network */
      failure(new RestError(RTConstants.RTERR_NO_NETWORK, Integer.toString(RTConstants.RTERR_NO_NETWORK) + ": We are having trouble connecting to the server right now. Check you connection and try again"));
    } else {

      /* Forbidden responses are ignored; any other status is reported back with its reason.
       * If the response cannot be read, an unexpected error is reported */
      try {
        // When the failure carries no response, getResponse() returns null. The exception that
        // follows is caught below and reported with code 0.
        switch (retrofitError.getResponse().getStatus()) {

          // A 403 calls neither failure(RestError) nor success.
          case 403: // Forbidden
            // Because nothing is reported here, a caller's callback receives nothing for this
            // request.
            break;

          // Every status other than 403 reaches the subclass.
          default:
            // The status code and reason phrase are passed straight through, for example 404 with
            // "Not Found".
            failure(new RestError(retrofitError.getResponse().getStatus(), retrofitError.getResponse().getReason()));
        }

      } catch (Exception exception) {

        // Code 0 marks a failure that has no readable response. It stays distinct from HTTP
        // statuses and from 40001.
        failure(new RestError(0, "Unexpected error"));
      }
    }
  }

  /**
   * Subclasses receive every reported failure here: code 40001 when offline, the HTTP status, or
   * 0.
   */
  public abstract void failure(RestError restError);

    /**
     * These name the request kinds RTEndpoint uses. BODY_DELETE stands for the DELETE that carries a
     * form body.
     */
    public enum HttpAnnotationType {POST, PUT, GET, BODY_DELETE}
}
