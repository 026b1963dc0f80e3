/*
 * Adapts OfferModel lambda bodies to a five-argument function type. classId picks which static
 * body runs, and the untyped arguments are cast to String?, String?, Long, Int and Boolean before
 * being passed along with model. The result of the chosen body is returned unchanged.
 */
package com.garvotia.driver.offer_redesign

// Forwards the five lambda arguments to the OfferModel lambda body selected by classId.
class OfferModelExternalSyntheticLambda0(
    @JvmField val model: OfferModel,
    @JvmField val classId: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casting p3, p4 and p5 to non-null primitives means a null or wrongly typed argument throws
     * here, before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        // classId 0 through 9 each map to one body; any other value, including negatives, falls to
        // the else branch.
        return when (classId) {
            0 -> OfferModel.r8Lambda_yUmI_GewdbtW9Zj0xL8_0x2jCd0(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            // Bodies 1 and 2 are on OfferModelDoReject1 and body 3 is on OfferModelReject1; all
            // other cases call OfferModel.
            1 -> OfferModelDoReject1.r8Lambda_XkZB54Q9RbDx5Eoq6qVX2KCVqE8(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            2 -> OfferModelDoReject1.r8Lambda_eVXgE0IX5CGd_KVQWWfvdtw5plQ(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            3 -> OfferModelReject1.r8Lambda_y1Pc87ZVRZ89VQmvXoTMTHI_vhc(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            4 -> OfferModel.r8Lambda_4uqSKpYLDjiGndOEQyO_VLKhj_M(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            5 -> OfferModel.r8Lambda_Z3q4FI5y6ulPBd7Ms9DDXaGzTOs(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            6 -> OfferModel.r8Lambda_gN6b7BmB_oeonzmMwsckQVCygpY(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            7 -> OfferModel.r8Lambda_FYA9lOyPTnfbWd2np8AGxl47ufI(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            8 -> OfferModel.r8Lambda_AcOjuOa_0Ukkh310gOgRZScgqeQ(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            9 -> OfferModel.r8Lambda_vDDAHB4DSH6UDNh_8mm6splNscQ(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
            else -> OfferModel.r8Lambda_onK6xfU3R7EEbX_aayQ7bAFFThw(model, p1 as String?, p2 as String?, p3 as Long, p4 as Int, p5 as Boolean)
        }
    }
}
