package tech.cylavik.component.network.fastjson;

/**
 * The server's JSON envelope: code (0 is success), message, and the payload in data.
 */
public class BaseResponse<T> {
    public int code = -1;
    public String message;
    public T data;
}
