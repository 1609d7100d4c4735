// Stand-in for the Flutter embedding (v1): method calls to and from Dart over a named channel. A call
// travels as UTF-8 JSON {"method": name, "args": arguments}; a reply as a JSON array, [result] for
// success or [code, message, details] for an error; an empty reply means that the other side had no
// handler (notImplemented).
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    /**
     * Calls and replies here are always JSON text, as with the embedding's JSONMethodCodec,
     * whereas the embedding's MethodChannel made with this two-argument constructor uses the
     * binary StandardMethodCodec.
     */
    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, encodeCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            try {
                JSONArray answer = new JSONArray(StringCodec.INSTANCE.decodeMessage(reply));
                if (answer.length() == 1) {
                    callback.success(toJava(answer.opt(0)));
                } else {
                    callback.error(answer.optString(0), answer.optString(1, null), toJava(answer.opt(2)));
                }
            } catch (JSONException e) {
                callback.error("decode", e.getMessage(), null);
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // A RuntimeException from the handler propagates out of this stub, whereas the embedding
        // catches it and replies with an "error" error.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = decodeCall(message);
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(StringCodec.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)).toString()));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(StringCodec.INSTANCE.encodeMessage(new JSONArray().put(errorCode)
                            .put(errorMessage == null ? JSONObject.NULL : errorMessage).put(JSONObject.wrap(errorDetails)).toString()));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }

    /** The bytes of a method call, as this channel sends them (and as Dart's side sends them here). */
    public static java.nio.ByteBuffer encodeCall(String method, Object arguments) {
        // encodeCall is this stub's own; the embedding's MethodChannel has no such public static
        // method.
        JSONObject call = new JSONObject();
        try {
            call.put("method", method);
            call.put("args", arguments == null ? JSONObject.NULL : JSONObject.wrap(arguments));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return StringCodec.INSTANCE.encodeMessage(call.toString());
    }

    private static MethodCall decodeCall(java.nio.ByteBuffer message) {
        try {
            JSONObject call = new JSONObject(StringCodec.INSTANCE.decodeMessage(message));
            return new MethodCall(call.getString("method"), toJava(call.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    /** JSON values as the Java values the embedding hands to handlers (maps, lists, null). */
    private static Object toJava(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toJava(((JSONArray) value).opt(i)));
            }
            return list;
        }
        return value;
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
