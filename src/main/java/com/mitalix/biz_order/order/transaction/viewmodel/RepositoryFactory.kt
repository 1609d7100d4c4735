/*
 * Supplies a lambda that builds a new TransactionRepository on every call.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import repository.TransactionRepository

internal class RepositoryFactory{
    companion object {
        internal val INSTANCE: () -> TransactionRepository = { TransactionRepository() }
    }
}
