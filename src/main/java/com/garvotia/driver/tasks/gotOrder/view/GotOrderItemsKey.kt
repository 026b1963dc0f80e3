package com.garvotia.driver.tasks.gotOrder.view

class GotOrderItemsKey(
    internal val key: Function1<Any?, Any?>,
    internal val items: Array<Any?>
) : Function1<Any?, Any?> {

    /**
     * index must be a Number, truncated by toInt (2.7 gives 2). An index outside items throws.
     */
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return this.key.invoke(this.items[index])
    }
}
