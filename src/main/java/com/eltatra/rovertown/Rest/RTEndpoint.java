/*
 * Declares the client side of the server's REST API as a Retrofit 1 interface, which Retrofit
 * turns into a working client at runtime. Each method pairs an HTTP verb and relative path with
 * its inputs: @Path values fill the path, @Query values go into the URL, and @Field values form a
 * URL-encoded body when the method is @FormUrlEncoded. All but one method return void and report
 * through an RTRestCallback, whose failure side turns a RetrofitError into a RestError;
 * authenticateSync instead blocks and returns its result directly. Many setters share PUT
 * /users/me, each sending only its own fields, and the nested BODY_DELETE annotation lets
 * unfollowStore send a form body with a DELETE.
 */
package com.eltatra.rovertown.Rest;

import com.eltatra.rovertown.Model.ActivityModel;
import com.eltatra.rovertown.Model.AppVersion;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.Badges;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.Bones;
import com.eltatra.rovertown.Model.Category;
import com.eltatra.rovertown.Model.CheckAuthentication;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.Model.Comments;
import com.eltatra.rovertown.Model.Discount;
import com.eltatra.rovertown.Model.Discounts;
import com.eltatra.rovertown.Model.Feed;
import com.eltatra.rovertown.Model.FollowingStore;
import com.eltatra.rovertown.Model.Initialize;
import com.eltatra.rovertown.Model.Leaderboard;
import com.eltatra.rovertown.Model.LeaderboardMeta;
import com.eltatra.rovertown.Model.LeaderboardPayload;
import com.eltatra.rovertown.Model.Majors;
import com.eltatra.rovertown.Model.Payload;
import com.eltatra.rovertown.Model.ReferralCode;
import com.eltatra.rovertown.Model.SearchQuery;
import com.eltatra.rovertown.Model.SponsoredDiscount;
import com.eltatra.rovertown.Model.Statistics;
import com.eltatra.rovertown.Model.Store;
import com.eltatra.rovertown.Model.User;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import retrofit.http.RestMethod;

/**
 * Interface provided to frontend that outlines the ways in which the restful API can be used
 */


public interface RTEndpoint {

  /* Log a push */
  @FormUrlEncoded
  @POST("/users/me/logNotification")
  void logPushNotification(@Field("device_uid") String device_uid,
                           @Field("user_app_notification_id") int user_app_notification_id,
                           @Field("latitude") float latitude,
                           @Field("longitude") float longitude,
                           RTRestCallback<BaseResponse> responseCallback
  );

  /* Check the installed app version against the server */
  @GET("/app/versionCheck")
  void checkVersion(@Query("device_uid") String device_uid,
                    @Query("platform") String platform,
                    @Query("version") String version,
                    RTRestCallback<AppVersion> responseCallback
  );

  /* View a specific store */
  @GET("/stores/{id}")
  void getStore(@Path("id") String store_id,
                RTRestCallback<Store> responseCallback
  );

  /* View the list of stores a user follows */
  @GET("/users/me/followingStores")
  void getFollowingStores(RTRestCallback<FollowingStore> responseCallback
  );

  /* Follow a store */
  @FormUrlEncoded
  @POST("/users/me/followStore")
  void followStore(@Field("store_id") String store_id,
                   RTRestCallback<BaseResponse> responseCallback
  );

  /* Unfollow a store */
  @RTEndpoint.BODY_DELETE("/users/me/followStore")
  @FormUrlEncoded
  void unfollowStore(@Field("store_id") String store_id,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /* Generate authentication link */
  @FormUrlEncoded
  @POST("/authenticate")
  void authenticate(@Field("email") String email,
                    @Field("device_uid") String device_uid,
                    RTRestCallback<Authentication> responseCallback
  );

  /* Generate authentication link Synchronously */
  @FormUrlEncoded
  @POST("/authenticate")
  Authentication authenticateSync(@Field("email") String email,
                                  @Field("device_uid") String device_uid
  );

  /* Update email during authentication */
  @FormUrlEncoded
  @POST("/authenticate/updateEmail")
  void changeAuthEmail(@Field("email") String email,
                       @Field("device_uid") String device_uid,
                       RTRestCallback<BaseResponse> responseCallback
  );

  /* Resend email during authentication */
  @FormUrlEncoded
  @POST("/authenticate/resendEmail")
  void resendEmail(@Field("email") String email,
                   @Field("device_uid") String device_uid,
                   RTRestCallback<BaseResponse> responseCallback
  );

  /* Check if the user click on email verification page */
  @FormUrlEncoded
  @POST("/authenticate/checkStatus")
  void checkAuthentication(@Field("device_uid") String device_uid,
                           RTRestCallback<CheckAuthentication> responseCallback
  );

  /* Sends support ticket if encountering issues during authentication */
  @FormUrlEncoded
  @POST("/authenticate/supportTicket")
  void authSupportTicket(@Field("email") String email,
                         @Field("device_uid") String device_uid,
                         @Field("subject") String subject,
                         @Field("message") String message,
                         RTRestCallback<BaseResponse> responseCallback
  );

  /* Log a user action */
  @FormUrlEncoded
  @POST("/users/me/saveAction")
  void saveAction(@Field("action") String action,
                  @Field("platform") String platform,
                  RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Sends the device's background location reading together with its device_uid. Each float is
   * written into the form body as its decimal text, so a latitude of 40.5f is sent as "40.5".
   * Every field is a primitive, so none can be null and all eight are always present in the body.
   * app_open is a plain int whose meaning is set by the caller and passed through unchanged.
   */
  @FormUrlEncoded
  @POST("/users/me/backgroundLocation")
  void updateNewLocation(@Field("latitude") float latitude,
                         @Field("longitude") float longitude,
                         @Field("altitude") float altitude,
                         @Field("accuracy") float accuracy,
                         @Field("speed") float speed,
                         @Field("course") float course,
                         @Field("device_uid") String device_uid,
                         @Field("app_open") int app_open,
                         RTRestCallback<BaseResponse> responseCallback
  );

  /* Register your gcm token */
  @FormUrlEncoded
  @POST("/users/me/registerNotifications")
  void registerGcmToken(@Field("token") String token,
                        @Field("platform") String platform,
                        RTRestCallback<BaseResponse> responseCallback
  );

  /* Report a discount */
  @FormUrlEncoded
  @POST("/users/me/reportDiscount")
  void reportDiscount(@Field("subject") String subject,
                      @Field("reason") String reason,
                      @Field("message") String message,
                      @Field("store_id") String store_id,
                      @Field("discount_id") String discount_id,
                      @Field("latitude") float latitude,
                      @Field("longitude") float longitude,
                      RTRestCallback<BaseResponse> responseCallback
  );

  /* Request a support ticket */
  @FormUrlEncoded
  @POST("/users/me/supportTicket")
  void supportTicket(@Field("subject") String subject,
                     @Field("message") String message,
                     @Field("reason") String reason,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /*If someone does not have the app installed, the user can suggest this to a friend */
  @FormUrlEncoded
  @POST("/users/me/shareApp")
  void shareApp(@Field("platform") String platform,
                RTRestCallback<BaseResponse> responseCallback
  );

  /* Share a discount */
  @FormUrlEncoded
  @POST("/users/me/share")
  void shareDiscount(@Field("discount_id") String discount_id,
                     @Field("store_id") String store_id,
                     @Field("platform") String platform,
                     @Field("latitude") String latitude,
                     @Field("longitude") String longitude,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /* List the available majors */
  @GET("/users/majors")
  void getMajors(RTRestCallback<Majors> responseCallback
  );

  /* Update your notification settings */
  @FormUrlEncoded
  @PUT("/users/me")
  void setNotifyNearbyDiscount(@Field("notify_nearby_discounts") int notify_nearby_discounts,
                               RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Shares PUT /users/me with the other profile setters, but the body holds only
   * notify_new_discounts. This changes one notification setting without resending the rest of the
   * profile. The int is written as its decimal text, and no range check is done here, so any int
   * the caller passes reaches the server.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setNotifyNewDiscount(@Field("notify_new_discounts") int notify_new_discounts,
                            RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Same pattern as the two setters above it: one int field in a PUT to /users/me. Only
   * notify_expiring_discounts goes in the body. The other notification settings are left out of
   * this request, so it carries no new values for them.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setNotifyExpiringDiscount(@Field("notify_expiring_discounts") int notify_expiring_discounts,
                                 RTRestCallback<BaseResponse> responseCallback
  );

  @FormUrlEncoded
  @PUT("/users/me")
  void setUserName(@Field("first_name") String first_name,
                   @Field("last_name") String last_name,
                   RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Changes the email through the user profile PUT. It sends no device_uid, unlike
   * changeAuthEmail, which posts to /authenticate/updateEmail with the device id during sign-in.
   * The callback's BaseResponse carries the outcome, and any HTTP error status is handed to the
   * RestError failure path by RTRestCallback.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void changeEMail(@Field("email") String email,
                   RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Puts gender into the profile as a free string. The value is not checked against any fixed set
   * here, so the caller decides the exact text the server receives.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setUserGender(@Field("gender") String gender,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Updates the whole "about" section in one PUT. major_id is sent under the key "major", the same
   * key setUserMajor uses. Because it is an int, it can never be null and so is always in the
   * body. The String fields are skipped by Retrofit 1 when null, so for example passing null for
   * job_title leaves that key out of the request. The picture goes under user_profile_picture,
   * which is a different key from the user_profile_image used by updateUserSelfie.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setAboutUser(@Field("first_name") String first_name,
                    @Field("last_name") String last_name,
                    @Field("birthday") String birthday,
                    @Field("gender") String gender,
                    @Field("major") int major_id,
                    @Field("job_name") String job_name,
                    @Field("job_title") String job_title,
                    @Field("job_location") String job_location,
                    @Field("user_profile_picture") String user_profile_picture,
                    RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Sends one string under user_profile_image in a PUT to /users/me. The value is form URL-encoded
   * as given, so a long string makes an equally long request body. Nothing here checks what the
   * string contains.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void updateUserSelfie(@Field("user_profile_image") String user_profile_image,
                        RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Same single-field PUT as updateUserSelfie, but the key is user_card_image. Only that key is
   * written to the body, so the other profile fields are not part of this request.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void updateUserCardImage(@Field("user_card_image") String user_card_image,
                           RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Sends the chosen major's numeric id under the key "major", the same key and type setAboutUser
   * uses for its major_id. The id is an int, so it is always present in the body.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setUserMajor(@Field("major") int major_id,
                    RTRestCallback<BaseResponse> responseCallback
  );

  /**
   * Passes the birthday string through exactly as given, with no parsing or formatting in this
   * layer. The caller must already hold it in the form the server accepts. A null value is dropped
   * from the body by Retrofit.
   */
  @FormUrlEncoded
  @PUT("/users/me")
  void setUserBirthday(@Field("birthday") String birthday,
                       RTRestCallback<BaseResponse> responseCallback
  );

  /* Share a badge */
  @FormUrlEncoded
  @POST("/users/me/shareBadge")
  void shareBadge(@Field("badge_id") int badge_id,
                  @Field("platform") String platform,
                  RTRestCallback<BaseResponse> responseCallback
  );

  /* Share your referral code */
  @FormUrlEncoded
  @POST("/users/me/shareReferralCode")
  void shareReferralCode(@Field("platform") String platform,
                         RTRestCallback<BaseResponse> responseCallback
  );

  /* Submit a referral code */
  @FormUrlEncoded
  @POST("/users/me/referral")
  void submitReferral(@Field("device_uid") String device_uid,
                      @Field("referral_code") String referral_code,
                      RTRestCallback<BaseResponse> responseCallback
  );

  /* Submit a discount suggestion */
  @FormUrlEncoded
  @POST("/users/me/suggestDiscount")
  void suggestDiscount(@Field("business_name") String business_name,
                       @Field("business_address") String business_address,
                       @Field("fine_print") String fine_print,
                       @Field("discount") String discount,
                       @Field("referral_subject") String referral_subject,
                       @Field("photo") String photo,
                       @Field("latitude") String latitude,
                       @Field("longitude") String longitude,
                       RTRestCallback<BaseResponse> responseCallback
  );

  /* Display your referral code */
  @GET("/users/me/referral")
  void getReferralCode(RTRestCallback<ReferralCode> responseCallback
  );

  /* Display your activity feed */
  @GET("/users/me/activity")
  void getFeedActivity(@Query("latitude") float latitude,
                       @Query("longitude") float longitude,
                       @Query("limit") int limit,
                       @Query("start") int start,
                       RTRestCallback<ActivityModel> responseCallback
  );

  /* View individual store activity */
  @GET("/stores/{store_id}/activity")
  void getStoreActivity(@Path("store_id") int store_id,
                        @Query("latitude") float latitude,
                        @Query("longitude") float longitude,
                        @Query("limit") int limit,
                        @Query("start") int start,
                        RTRestCallback<ActivityModel> responseCallback
  );

  /* View individual discount activity */
  @GET("/stores/{store_id}/discounts/{discount_id}/activity")
  void getDiscountActivity(@Path("store_id") int store_id,
                           @Path("discount_id") int discount_id,
                           @Query("latitude") float latitude,
                           @Query("longitude") float longitude,
                           @Query("limit") int limit,
                           @Query("start") int start,
                           RTRestCallback<ActivityModel> responseCallback
  );

  /* View individual discount */
  @GET("/stores/{store_id}/discounts/{discount_id}")
  void getDiscount(@Path("store_id") int store_id,
                   @Path("discount_id") int discount_id,
                   RTRestCallback<Discount> responseCallback
  );

  /* View comments on the discount */
  @GET("/stores/{store_id}/discounts/{discount_id}/comments")
  void getDiscountComments(@Path("store_id") int store_id,
                           @Path("discount_id") int discount_id,
                           @Query("latitude") float latitude,
                           @Query("longitude") float longitude,
                           @Query("limit") int limit,
                           @Query("start") int start,
                           RTRestCallback<Comments> responseCallback
  );

  /* Report and vote on a comment */
  @FormUrlEncoded
  @PUT("/comments/{comment_id}")
  void updateComment(@Path("comment_id") int comment_id,
                     @Field("report_discount") int report_discount,
                     @Field("vote") int vote,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /* Share a comment */
  @FormUrlEncoded
  @POST("/users/me/createDiscountComment")
  void submitComment(@Field("store_id") int store_id,
                     @Field("discount_id") int discount_id,
                     @Field("longitude") float longitude,
                     @Field("latitude") float latitude,
                     @Field("comment") String comment,
                     @Field("image") String image,
                     RTRestCallback<Comment> responseCallback
  );

  /**
   * Fetches the current user's badges with a plain GET that has no parameters. The same Badges
   * type is also what redeemDiscount delivers to its callback.
   */
  @GET("/users/me/badges")
  void getBadges(RTRestCallback<Badges> responseCallback
  );

  /* Report a comment */
  @FormUrlEncoded
  @PUT("/comments/{comment_id}")
  void reportComment(@Path("comment_id") int comment_id,
                     @Field("report_discount") int report_discount,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /* Vote on a comment */
  @FormUrlEncoded
  @PUT("/comments/{comment_id}")
  void voteComment(@Path("comment_id") int comment_id,
                   @Field("vote") int vote,
                   RTRestCallback<BaseResponse> responseCallback
  );

  /* Delete a comment */
  @DELETE("/comments/{comment_id}")
  void deleteComment(@Path("comment_id") int comment_id,
                     RTRestCallback<BaseResponse> responseCallback
  );

  /* ------DISCOUNT MANAGEMENT------- */

  /* View discounts near by */
  @GET("/discounts/nearbyDiscounts")
  void getNearbyDiscounts(@Query("latitude") float latitude,
                          @Query("longitude") float longitude,
                          @Query("limit") int limit,
                          @Query("start") int start,
                          RTRestCallback<Discounts> responseCallback
  );

  /**
   * Unlike the other discount listings in this section, this call takes no limit or start, so it
   * requests the categories near the given coordinates in a single response. The result type is
   * Category, not Discounts.
   */
  @GET("/discounts/nearbyCategories")
  void getNearbyCategories(@Query("latitude") float latitude,
                           @Query("longitude") float longitude,
                           RTRestCallback<Category> responseCallback
  );

  /* View discounts based on the category */
  @GET("/discounts/categoryDiscounts")
  void getCategoryDiscounts(@Query("latitude") float latitude,
                            @Query("longitude") float longitude,
                            @Query("limit") int limit,
                            @Query("start") int start,
                            @Query("category_id") int category_id,
                            RTRestCallback<Discounts> responseCallback
  );

  /* View online discounts */
  @GET("/discounts/onlineDiscounts")
  void getOnlineDiscounts(@Query("latitude") float latitude,
                          @Query("longitude") float longitude,
                          @Query("limit") int limit,
                          @Query("start") int start,
                          RTRestCallback<Discounts> responseCallback
  );

  /* View latest discounts near by */
  @GET("/discounts/newDiscounts")
  void getLatestDiscounts(@Query("latitude") float latitude,
                          @Query("longitude") float longitude,
                          @Query("limit") int limit,
                          @Query("start") int start,
                          RTRestCallback<Discounts> responseCallback
  );

  /* Start redeeming a discount */
  @POST("/discounts/initializeRedeemDiscount")
  @FormUrlEncoded
  void logInitRedeem(@Field("discount_id") int discount_id,
                     @Field("store_id") int store_id,
                     @Field("latitude") String latitude,
                     @Field("longitude") String longitude,
                     RTRestCallback<Initialize> responseCallback
  );

  /* View featured discounts near by */
  @GET("/discounts/featuredDiscounts")
  void getFeaturedDiscounts(@Query("latitude") float latitude,
                            @Query("longitude") float longitude,
                            @Query("limit") int limit,
                            @Query("start") int start,
                            RTRestCallback<Discounts> responseCallback
  );

  /* View popular discounts */
  @GET("/discounts/popularDiscounts")
  void getPopularDiscounts(@Query("latitude") float latitude,
                           @Query("longitude") float longitude,
                           @Query("limit") int limit,
                           @Query("start") int start,
                           RTRestCallback<Discounts> responseCallback
  );

  /* View verified discounts */
  @GET("/discounts/verifiedDiscounts")
  void getVerifiedDiscounts(@Query("latitude") float latitude,
                            @Query("longitude") float longitude,
                            @Query("limit") int limit,
                            @Query("start") int start,
                            RTRestCallback<Discounts> responseCallback
  );

  /* Log dismissal of geofenced discount */
  @POST("/discounts/geoDismissDiscount")
  @FormUrlEncoded
  void logGeoDismissDiscount(@Field("discount_id") int discount_id,
                             @Field("store_id") int store_id,
                             @Field("latitude") String latitude,
                             @Field("longitude") String longitude,
                             RTRestCallback<BaseResponse> callback
  );

  /* Save a discount */
  @FormUrlEncoded
  @POST("/discounts/saveDiscount")
  void saveDiscount(@Field("discount_id") int discount_id,
                    @Field("store_id") int store_id,
                    @Field("latitude") String latitude,
                    @Field("longitude") String longitude,
                    RTRestCallback<BaseResponse> callback
  );

  /* Remove a saved discount */
  @FormUrlEncoded
  @POST("/discounts/unsaveDiscount")
  void unsaveDiscount(@Field("discount_id") int discount_id,
                      @Field("store_id") int store_id,
                      RTRestCallback<BaseResponse> callback
  );

  /* Redeem a discount */
  @FormUrlEncoded
  @POST("/discounts/redeemDiscount")
  void redeemDiscount(@Field("discount_id") int discount_id,
                      @Field("store_id") int store_id,
                      @Field("latitude") String latitude,
                      @Field("longitude") String longitude,
                      @Field("in_range") int in_range,
                      @Field("is_accepted") int is_accepted,
                      RTRestCallback<Badges> callback
  );

  /* Search for discounts */
  @GET("/discounts/searchDiscounts")
  void getSearchDiscounts(@Query("latitude") float latitude,
                          @Query("longitude") float longitude,
                          @Query("limit") int limit,
                          @Query("start") int start,
                          @Query("term") String term,
                          @Query("category") String category,
                          @Query("address") String address,
                          RTRestCallback<Discounts> responseCallback
  );

  @GET("/discounts/searchQuery")
  void getSearchQuery(@Query("term") String term,
                      @Query("latitude") String latitude,
                      @Query("longitude") String longitude,
                      @Query("location_name") String location_name,
                      RTRestCallback<SearchQuery> responseCallback
  );

  /**
   * Takes category_id as a String, while getCategoryDiscounts uses an int. Passing null omits the
   * category_id parameter from the query string entirely. The coordinates are also Strings,
   * formatted by the caller.
   */
  @GET("/discounts/sponsored")
  void getSponsoredDiscount(@Query("category_id") String category_id,
                            @Query("latitude") String latitude,
                            @Query("longitude") String longitude,
                            RTRestCallback<SponsoredDiscount> responseCallback
  );

  /* ----------TROPHY ROOM---------- */
  @GET("/users/me/bones")
  void getBones(RTRestCallback<Bones> responseCallback
  );

  /* ----------LEADERBOARDS-----------*/
  @GET("/users/me/leaderboard/item")
  void getLeaderboardMeta(@Query("time") int time,
                          @Query("location_id") int location_id,
                          RTRestCallback<LeaderboardMeta> responseCallback
  );

  /**
   * Fetches one page of leaderboard rows for a single time value and location_id, paged by limit
   * and start. The payload call below instead takes a List for "time[]". Retrofit 1 repeats the
   * parameter once per element, so a list of 1 and 2 becomes time[]=1&time[]=2, with the brackets
   * URL-encoded.
   */
  @GET("/leaderboard/items")
  void getLeaderboardItems(@Query("time") int time,
                           @Query("location_id") int location_id,
                           @Query("latitude") float latitude,
                           @Query("longitude") float longitude,
                           @Query("limit") int limit,
                           @Query("start") int start,
                           RTRestCallback<Leaderboard> responseCallback
  );

  /* List users leaderboard positions */
  @GET("/leaderboard/items/payload")
  void getLeaderboardPayload(@Query("time[]") List<Integer> time,
                             @Query("location_id") int location_id,
                             @Query("latitude") float latitude,
                             @Query("longitude") float longitude,
                             @Query("limit") int limit,
                             @Query("start") int start,
                             RTRestCallback<LeaderboardPayload> responseCallback
  );

  /* ---------- USERS ----------- */
  @GET("/users/me")
  void getUser(RTRestCallback<User> responseCallback
  );

  /* Get public users */
  @GET("/users/public/{user_id}")
  void getPublicUser(@Path("user_id") int user_id,
                     RTRestCallback<User> responseCallback
  );

  /* Get public user's activity */
  @GET("/users/public/{user_id}/activity")
  void getUserActivity(@Path("user_id") int user_id,
                       @Query("limit") int limit,
                       @Query("start") int start,
                       RTRestCallback<ActivityModel> responseCallback
  );

  /* ----------NOTIFICATION CENTER---------- */
  @GET("/users/me/notifications")
  void getNotifications(RTRestCallback<Feed> responseCallback
  );

  /* ----------statistics stuff---------- */
  @GET("/stores/{store_id}/discounts/{discount_id}/statistics")
  void getStatistics(@Path("store_id") int store_id,
                     @Path("discount_id") int discount_id,
                     @Query("latitude") String latitude,
                     @Query("longitude") String longitude,
                     RTRestCallback<Statistics> responseCallback
  );

  /**
   * Records one beacon sighting as form fields. meters is a boxed Float, so it can be null, and
   * Retrofit then omits it from the body. rssi, minor, major and date are ints and are always
   * sent. The date int is forwarded as given, with no conversion here.
   */
  @FormUrlEncoded
  @POST("/users/me/backgroundBeacon")
  void saveBackgroundBeacon(@Field("device_uid") String device_uid,
                            @Field("beacon_uid") String beacon_uid,
                            @Field("meters") Float meters,
                            @Field("rssi") int rssi,
                            @Field("minor") int minor,
                            @Field("major") int major,
                            @Field("date") int date,
                            RTRestCallback<BaseResponse> callback
  );

  @POST("/users/me/backgroundBeaconPayload")
  void saveBackgroundBeaconPayload(@Body Payload payload,
                                   RTRestCallback<BaseResponse> callback
  );

    /* DELETE request that carries a form body */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @RestMethod(hasBody = true, value = "DELETE")
    public @interface BODY_DELETE
    {
      String value();
    }
}
