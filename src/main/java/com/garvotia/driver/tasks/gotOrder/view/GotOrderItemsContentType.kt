package com.garvotia.driver.tasks.gotOrder.view

class GotOrderItemsContentType(
    internal val contentType: Function1<Any?, Any?>,
    internal val items: Array<Any?>
) : Function1<Any?, Any?> {

    /**
     * p1 must be a Number, truncated by toInt (2.7 gives 2). An index outside items throws.
     */
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(i: Int): Any? {
        return this.contentType.invoke(this.items[i])
    }
}
