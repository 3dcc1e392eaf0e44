package com.quateto.server;

/** A call's failure: answered as {"code":code,"msg":message,"data":null}. */
final class CallFailure extends Exception {
    final int code;

    CallFailure(int code, String message) {
        super(message);
        this.code = code;
    }
}
