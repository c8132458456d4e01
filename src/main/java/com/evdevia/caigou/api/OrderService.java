/*
 * Calls the goods and file endpoints: fetching goods for editing or display, adding and saving
 * goods, uploading a file, and deleting a goods image or a goods record. Every method builds a new
 * ApiRequest from the stored Context, sets a URL constant plus query params, a body or files, and
 * passes it to RequestBuilder with the expected response class. It then returns the GET or POST
 * result. Reads and deletions use GET, while adds, saves and the upload use POST.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FileInfoResponse;
import com.evdevia.caigou.model.GoodsDetail;

import java.util.HashMap;

public class OrderService extends BaseApi {

    /**
     * Passed to each new ApiRequest. Every call builds a fresh request and map, so no request
     * state is shared between calls.
     */
    private Context context;

    public OrderService(Context context) {
        this.context = context;
    }

    /**
     * Sends the id as a string under "id"; the same URL is used by saveGoods, but here as a GET.
     */
    public ApiResponse<GoodsDetail> fetchGoodsForEdit(String commodityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", commodityId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_EDIT_URL);
        request.setParams(params);

        RequestBuilder<GoodsDetail> builder = new RequestBuilder<>(request, GoodsDetail.class);
        return builder.get();
    }

    /**
     * Unlike fetchGoodsForEdit, the id goes in as an int, so the "id" value keeps its numeric type.
     */
    public ApiResponse<GoodsDetail> fetchGoodsDetail(int goodsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.GOODS_APP1_URL);
        request.setParams(params);

        RequestBuilder<GoodsDetail> builder = new RequestBuilder<>(request, GoodsDetail.class);
        return builder.get();
    }

    /**
     * Both maps are passed through as the caller built them, body as the request body and params
     * as the request params. Asking for Object.class means no specific model class is imposed on
     * the response.
     */
    public ApiResponse<Object> addGoods(HashMap<String, Object> body, HashMap<String, Object> params) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_ADD_URL);
        request.setBody(body);
        request.setParams(params);

        RequestBuilder<Object> builder = new RequestBuilder<>(request, Object.class);
        return builder.post();
    }

    /**
     * Posts to the same URL that fetchGoodsForEdit reads with GET.
     */
    public ApiResponse<Object> saveGoods(HashMap<String, Object> body, HashMap<String, Object> params) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_EDIT_URL);
        request.setBody(body);
        request.setParams(params);

        RequestBuilder<Object> builder = new RequestBuilder<>(request, Object.class);
        return builder.post();
    }

    public ApiResponse<FileInfoResponse> uploadFile(HashMap<String, Object> params, String filePath) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.UPLOAD_FILE_URL);
        request.setParams(params);

        // Maps the form field name "file" to the local path. A second file would need another
        // entry in this map, since only one key is set.
        HashMap<String, String> filesMap = new HashMap<>();
        filesMap.put("file", filePath);

        request.setFiles(filesMap);

        RequestBuilder<FileInfoResponse> builder = new RequestBuilder<>(request, FileInfoResponse.class);
        return builder.post();
    }

    public ApiResponse<FileInfoResponse> dropGoodsImage(String fileId) {
        HashMap<String, Object> params = new HashMap<>();
        // The image id is sent as a string under "id", and the deletion is a GET whose reply is
        // parsed as FileInfoResponse.
        params.put("id", fileId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_DROP_IMAGE_URL);
        request.setParams(params);

        RequestBuilder<FileInfoResponse> builder = new RequestBuilder<>(request, FileInfoResponse.class);
        return builder.get();
    }

    public ApiResponse<Object> dropGoods(int goodsId) {
        HashMap<String, Object> params = new HashMap<>();
        // The int id keeps its numeric type in the map, as in fetchGoodsDetail. The reply is
        // parsed as a plain Object.
        params.put("id", goodsId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_DROP_URL);
        request.setParams(params);

        RequestBuilder<Object> builder = new RequestBuilder<>(request, Object.class);
        return builder.get();
    }

}
