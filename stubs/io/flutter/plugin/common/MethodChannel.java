// Stand-in for the Flutter embedding (v1): method calls to and from Dart over a named channel. The
// method name travels as a UTF-8 string; an empty reply means that Dart had no handler (notImplemented).
package io.flutter.plugin.common;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, StringCodec.INSTANCE.encodeMessage(method), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else {
                callback.success(StringCodec.INSTANCE.decodeMessage(reply));
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMethodCall(new MethodCall(StringCodec.INSTANCE.decodeMessage(message), null), new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(StringCodec.INSTANCE.encodeMessage(String.valueOf(result)));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(StringCodec.INSTANCE.encodeMessage(errorCode));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                }));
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
