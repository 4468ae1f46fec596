/* Stand-in for the platform's file server client: a stored file path becomes a URL under the configured base URL. */
package com.tfedu.fileserver.service;

import com.we.core.common.util.Util;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FilePathService {
    @Value("${fileserver.base-url:http://127.0.0.1:8080/files/}")
    private String baseUrl;

    public String GetFriendlyURLString(String path) {
        if (Util.isEmpty(path)) {
            return "";
        }
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        return baseUrl + path;
    }
}
