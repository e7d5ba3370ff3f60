/*
 * Declares the remote endpoints as a Retrofit interface, which RestClient turns into an
 * implementation. OkHttp carries the calls and Gson decodes each reply into the listed response
 * type. Every method except the snapshot upload posts one object serialised as the JSON body. Each
 * returns a Call that does nothing until it is executed or enqueued. The snapshot upload sends
 * multipart form parts instead.
 */
package com.lorrino.network;

import com.lorrino.network.model.request.ActionsBody;
import com.lorrino.network.model.request.CaseBody;
import com.lorrino.network.model.request.DynamicObjectBody;
import com.lorrino.network.model.request.EventBody;
import com.lorrino.network.model.request.GetExperienceBody;
import com.lorrino.network.model.request.GetFAQBody;
import com.lorrino.network.model.request.MomentsBody;
import com.lorrino.network.model.request.ShareUserInfoBody;
import com.lorrino.network.model.request.SubsyncBody;
import com.lorrino.network.model.request.UserInfoBody;
import com.lorrino.network.model.request.VisitBody;
import com.lorrino.network.model.request.VisitExpBody;
import com.lorrino.network.model.response.DefineMomentsResponse;
import com.lorrino.network.model.response.GetExperienceResponse;
import com.lorrino.network.model.response.GetFAQResponse;
import com.lorrino.network.model.response.SyncRequestResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LorrinoApiService {
    /**
     * Paths begin with a slash, so Retrofit resolves each one against the host root and ignores
     * any path in the base URL.
     */
    @POST("/prod/api/client/sync.php")
    Call<SyncRequestResponse> sync(@Body UserInfoBody userInfoBody);

    @POST("/prod/api/client/defineActions.php")
    Call<DefineMomentsResponse> defineActions(@Body ActionsBody actionsBody);

    @POST("/prod/api/client/defineMoments.php")
    Call<DefineMomentsResponse> defineMoments(@Body MomentsBody momentsBody);

    @POST("/prod/api/client/defineCase.php")
    Call<SyncRequestResponse> defineCase(@Body CaseBody caseBody);

    @POST("/prod/api/client/defineDObj.php")
    Call<SyncRequestResponse> defineDynamicObject(@Body DynamicObjectBody dynamicObjectBody);

    @POST("/prod/api/client/getExperience.php")
    Call<GetExperienceResponse> getExperience(@Body GetExperienceBody getExperienceBody);

    @POST("/prod/api/client/getFirstExperience.php")
    Call<GetExperienceResponse> getFirstExperience(@Body GetExperienceBody getExperienceBody);

    /**
     * The reply is declared as Object, so Gson decodes it into generic maps and lists rather than
     * a model class.
     */
    @POST("/prod/api/client/visitExp.php")
    Call<Object> visitExp(@Body VisitExpBody visitExpBody);

    /**
     * goalReached and visitCase send the same VisitBody type to different scripts.
     */
    @POST("/prod/api/client/goalReached.php")
    Call<SyncRequestResponse> goalReached(@Body VisitBody goalReachBody);

    @POST("/prod/api/client/visit.php")
    Call<SyncRequestResponse> visitCase(@Body VisitBody visitBody);

    @POST("/prod/api/client/event.php")
    Call<SyncRequestResponse> event(@Body EventBody eventBody);

    @POST("/prod/api/client/subSync.php")
    Call<SyncRequestResponse> subSync(@Body SubsyncBody subsyncBody);

    @POST("/prod/api/client/getFAQ.php")
    Call<GetFAQResponse> getFAQ(@Body GetFAQBody getFAQBody);

    @POST("/prod/api/client/userInfo.php")
    Call<SyncRequestResponse> shareUserInfo(@Body ShareUserInfoBody shareUserInfoBody);

    /**
     * The first part name closes the quoted name and appends a filename, so its
     * Content-Disposition reads name stateImage with filename image.jpg. Every other part is a raw
     * RequestBody sent without the converter, carrying its own media type.
     */
    @Multipart
    @POST("/prod/api/client/takeSnapShot.php")
    Call<SyncRequestResponse> takeSnapShot(
            @Part("stateImage\"; filename=\"image.jpg\" ") RequestBody stateImage,
            @Part("sessionID") RequestBody sessionId,
            @Part("caseName") RequestBody caseName,
            @Part("stateNumber") RequestBody stateNumber,
            @Part("isNewState") RequestBody isNewState);
}
