/*
 * Declares the app's HTTP API as Retrofit suspend functions. It covers login, user info, home-page
 * asset totals and statistics, fuzzy asset search and single-code lookup, inventory orders with
 * their assets and completion, and inspection lists, details, acceptance and submission. It also
 * covers fetching the image list and uploading an image. Retrofit builds each request from the
 * annotated path, resolved against the base URL that HttpClient configures. Responses are parsed
 * into two wrapper shapes: ResultData for single values and ResultList for the paged or whole
 * lists, and callers unwrap whichever one the method declares.
 */
package com.ja.fcta.client

import com.ja.fcta.model.AssetsInfo
import com.ja.fcta.model.AssetsToast
import com.ja.fcta.model.ImageBean
import com.ja.fcta.model.Inspection
import com.ja.fcta.model.InspectionInfo
import com.ja.fcta.model.InventoryAssets
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.model.PostCreateInventory
import com.ja.fcta.model.PostInspectionSubmit
import com.ja.fcta.model.PostInventoryAssets
import com.ja.fcta.model.PostLogin
import com.ja.fcta.model.ResultData
import com.ja.fcta.model.ResultList
import com.ja.fcta.model.UserInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every method except login takes the Authorization header value as its first argument, so a
 * caller needs that value before making any other call. Login sends PostLogin as the request body
 * instead. Paged calls pass pageNum and pageSize as query parameters, but queryInventory is paged
 * yet returns ResultData rather than ResultList. queryInventoryList is a POST whose arguments all
 * travel as query parameters, with no body. uploadImg is multipart and sends exactly one file
 * part. All of these are suspend functions, so each must be called from a coroutine.
 */
interface ApiDynamic {

    //App登录
    @POST("appLogin")
    suspend fun login(@Body body: PostLogin): ResultData<String>

    //App用户信息
    @GET("assets/app/user/info")
    suspend fun userInfo(
        @Header("Authorization") token: String
    ): ResultData<UserInfo>

    //获取首页资产统计总数
    @GET("assets/app/management/assetTotal")
    suspend fun assetTotal(
        @Header("Authorization") token: String
    ): ResultData<AssetsToast>

    //获取首页资产统计
    @GET("assets/app/management/assetStatistics")
    suspend fun assetStatistics(
        @Header("Authorization") token: String
    ): ResultData<MutableList<AssetsToast>>


    //模糊查询
    @GET("assets/app/management/query")
    suspend fun management(
        @Header("Authorization") token: String,
        @Query("code") query: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResultList<MutableList<AssetsInfo>>

    //扫码查询
    @GET("assets/app/management/queryOne")
    suspend fun queryCode(
        @Header("Authorization") token: String,
        @Query("code") code: String
    ): ResultData<AssetsInfo>

    //创建盘点单
    @POST("assets/app/inventory/createInventory")
    suspend fun createInventory(
        @Header("Authorization") token: String,
        @Body body: PostCreateInventory
    ): ResultData<String>

    //盘点清单
    @POST("assets/app/inventory/queryList")
    suspend fun queryInventoryList(
        @Header("Authorization") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("inventoryStatus") status: Int
    ): ResultList<MutableList<InventoryOrder>>

    //盘点清单-具体资产
    @GET("assets/app/inventory/querySon")
    suspend fun queryInventory(
        @Header("Authorization") token: String,
        @Query("id") id: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sonStatus") sonStatus: Int
    ): ResultData<MutableList<InventoryAssets>>

    //完成盘点
    @GET("assets/app/inventory/completeInventory")
    suspend fun submitInventoryOrder(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): ResultData<String>

    //盘点
    @POST("assets/app/inventory/assetsInventory")
    suspend fun updateInventoryAssets(
        @Header("Authorization") token: String,
        @Body body: PostInventoryAssets
    ): ResultData<String>

    //查询验收清单
    @GET("assets/app/inspection/list")
    suspend fun queryInspectionList(
        @Header("Authorization") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("inspectionStatus") inspectionStatus: Int
    ): ResultList<MutableList<Inspection>>

    //根据是否是负责人查询验收清单
    @GET("assets/app/inspection/queryInspectionListByUser")
    suspend fun queryInspectionListByUser(
        @Header("Authorization") token: String
    ): ResultList<MutableList<Inspection>>

    //查看验收清单详情
    @GET("assets/app/inspection/details")
    suspend fun inspectionDetails(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): ResultData<InspectionInfo>

    //验收
    @GET("assets/app/inspection/inspectionAcceptance")
    suspend fun inspectionAcceptance(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): ResultData<String>

    //验收提交
    @POST("assets/app/inspection/inspection")
    suspend fun inspectionSubmit(
        @Header("Authorization") token: String,
        @Body body: PostInspectionSubmit
    ): ResultData<String>

    //进入app获取图片列表
    @GET("assets/plan/list")
    suspend fun imageLoadList(
        @Header("Authorization") token: String
    ): ResultList<MutableList<ImageBean>>

    //上传图片
    @Multipart
    @POST("common/upload")
    suspend fun uploadImg(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part
    ): ResultData<String>

}
