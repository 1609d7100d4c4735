package com.torsavex.awesome.uc

/** Hands out a value on each ask (the device id, the sign-in impls): the SDK's name for javax.inject's Provider. */
typealias Provider<T> = javax.inject.Provider<T>
