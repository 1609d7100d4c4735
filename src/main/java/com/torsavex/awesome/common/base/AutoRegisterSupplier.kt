/*
 * Supplies one fixed Service2 instance, the one given at construction, on every call.
 */
package com.torsavex.awesome.common.base

import com.torsavex.awesome.common.base.function.Supplier

class AutoRegisterSupplier(private val service: Service2) : Supplier<Service2> {

    override fun get(): Service2 {
        return service
    }
}
