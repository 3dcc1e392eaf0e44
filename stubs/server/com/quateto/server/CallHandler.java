package com.quateto.server;

/** One backend call: computes the payload (serialised as the envelope's data) from its arguments. */
@FunctionalInterface
interface CallHandler {
    Object handle(Args args) throws CallFailure;
}
