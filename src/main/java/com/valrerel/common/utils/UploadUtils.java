/*
 * Builds an image/jpeg request body whose content is the file at the given path, for upload/imgs.
 */
package com.valrerel.common.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：上传文件 <br/>
 */
public class UploadUtils {
    public static RequestBody getRequestBody(String path) {
        return RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
    }
}
