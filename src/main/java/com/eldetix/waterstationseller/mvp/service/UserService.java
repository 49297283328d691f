/*
 * Retrofit interface with one GET request to /users. The request pages with the since and per_page
 * query values, sends a fixed Accept header and emits the parsed list as a Flowable.
 */
package com.eldetix.waterstationseller.mvp.service;

import com.eldetix.waterstationseller.mvp.entity.User;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 示例 api服务接口
 */
public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Flowable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);


}
